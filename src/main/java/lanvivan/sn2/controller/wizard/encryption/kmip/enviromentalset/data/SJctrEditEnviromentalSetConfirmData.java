package lanvivan.sn2.controller.wizard.encryption.kmip.enviromentalset.data;

/**
 * Confirm data of the Encryption Environmental Settings dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrEditEnviromentalSetConfirmData {
}
