package lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys.msg.ctrl;

/**
 * Data controller of the Restore message dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRestoreKeysFromServerMsgConfirmDC {
}
