package lanvivan.sn2.model.data.util;

/**
 * Helpers on model data.
 */
public class SJmoDataUtility {

	/**
	 * @return true when every bit of iChkBit is on in iBitMap
	 */
	public static boolean chkAllBitOn(int iChkBit, int iBitMap) {
		return (iBitMap & iChkBit) == iChkBit;
	}
}
