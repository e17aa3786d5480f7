package lanvivan.sn2.model.inf;

/**
 * Limits of the model data.
 */
public interface SJmoDataMacro_IF {

	/** LDEV slots: LDKC 0-1 x 256 CU x 256 LDEV */
	int MAX_EQIP_LDEV_LDKC = 0x20000;
	/** CU slots: LDKC 0-1 x 256 CU */
	int CUMAX_LDKC = 0x200;
	/** highest journal group ID */
	int NUM_MAX_RC_JNLG_ID = 255;
}
