package lanvivan.sn2.controller.wizard.encryption.rekeycek;

/**
 * Data controller of the Rekey CEK confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRekeyCekConfirmDC {
}
