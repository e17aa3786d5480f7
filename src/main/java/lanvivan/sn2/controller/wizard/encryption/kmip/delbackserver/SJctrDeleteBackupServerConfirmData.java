package lanvivan.sn2.controller.wizard.encryption.kmip.delbackserver;

/**
 * Confirm data of the delete-backup-server dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrDeleteBackupServerConfirmData {
}
