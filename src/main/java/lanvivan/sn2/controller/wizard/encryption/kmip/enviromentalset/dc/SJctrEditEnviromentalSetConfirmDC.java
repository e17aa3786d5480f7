package lanvivan.sn2.controller.wizard.encryption.kmip.enviromentalset.dc;

/**
 * Data controller of the Encryption Environmental Settings confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrEditEnviromentalSetConfirmDC {
}
