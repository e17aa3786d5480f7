package lanvivan.sn2.controller.wizard.encryption.retryKek;

/**
 * Data controller of the Retry KEK Acquisition confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRetryKekConfirmDC {
}
