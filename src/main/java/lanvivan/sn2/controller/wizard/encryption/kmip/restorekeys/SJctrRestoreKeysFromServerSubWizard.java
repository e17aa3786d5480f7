package lanvivan.sn2.controller.wizard.encryption.kmip.restorekeys;

/**
 * Sub-wizard of Restore Keys from Server. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRestoreKeysFromServerSubWizard {
}
