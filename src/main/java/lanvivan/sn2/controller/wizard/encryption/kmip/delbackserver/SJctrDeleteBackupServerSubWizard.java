package lanvivan.sn2.controller.wizard.encryption.kmip.delbackserver;

/**
 * Sub-wizard that deletes the backups on the key server. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrDeleteBackupServerSubWizard {
}
