package lanvivan.sn2.controller.topwindow.comdialog.encryption.kmip.viewbackserver;

/**
 * Data controller of the dialog that shows the keys backed up on the key server. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrKmipViewBackupKeyServerDC {
}
