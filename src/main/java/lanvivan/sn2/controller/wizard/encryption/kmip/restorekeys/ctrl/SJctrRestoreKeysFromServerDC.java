package lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys.ctrl;

/**
 * Data controller of the Restore Keys from Server dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRestoreKeysFromServerDC {
}
