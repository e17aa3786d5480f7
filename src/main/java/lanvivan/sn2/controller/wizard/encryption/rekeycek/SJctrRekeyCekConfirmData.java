package lanvivan.sn2.controller.wizard.encryption.rekeycek;

/**
 * Confirm data of the Rekey CEK dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRekeyCekConfirmData {
}
