package lanvivan.sn2.controller.wizard.encryption.rekeykek;

/**
 * Confirm data of the Rekey KEK dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRekeyKekConfirmData {
}
