package lanvivan.sn2.controller.wizard.encryption.kmip.backupkeys;

/**
 * Sub-wizard of Backup Keys to Server. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrBackupKeysToServerSubWizard {
}
