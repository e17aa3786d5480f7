package lanvivan.sn2.controller.wizard.encryption.kmip.delbackserver;

/**
 * Data controller of the delete-backup-server confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrDeleteBackupServerConfirmDC {
}
