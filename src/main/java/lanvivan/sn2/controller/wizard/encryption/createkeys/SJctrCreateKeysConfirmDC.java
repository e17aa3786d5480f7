package lanvivan.sn2.controller.wizard.encryption.createkeys;

/**
 * Data controller of the Create Keys confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrCreateKeysConfirmDC {
}
