package lanvivan.sn2.controller.wizard.encryption.deletekeys;

/**
 * Data controller of the Delete Keys confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrDeleteKeysConfirmDC {
}
