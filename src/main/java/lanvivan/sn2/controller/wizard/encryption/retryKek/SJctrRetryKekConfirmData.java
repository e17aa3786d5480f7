package lanvivan.sn2.controller.wizard.encryption.retryKek;

/**
 * Confirm data of the Retry KEK Acquisition dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRetryKekConfirmData {
}
