package lanvivan.sn2.controller.wizard.encryption.kmip.backupkeys.ctrl;

/**
 * Data controller of the Backup Keys to Server dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrBackupKeysToServerDC {
}
