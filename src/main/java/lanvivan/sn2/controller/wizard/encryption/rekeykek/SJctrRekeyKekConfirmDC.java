package lanvivan.sn2.controller.wizard.encryption.rekeykek;

/**
 * Data controller of the Rekey KEK confirm dialog. Named only as a class constant in SJctrEncryptionKeyDef.
 */
public class SJctrRekeyKekConfirmDC {
}
