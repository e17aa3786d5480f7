package lanvivan.sn2.controller.com;

import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * LDEV helpers: the kind of volume, from its emulation type.
 */
public class SJctrLdevUtility {

	/** オープンボリュームのエミュレーションタイプ接頭辞 */
	private static final String EMU_OPEN = "OPEN-";
	/** メインフレームボリュームのエミュレーションタイプ接頭辞 */
	private static final String[] EMU_MF = {"3390-", "3380-"};

	/**
	 * @return true: an open-system volume (emulation OPEN-*)
	 */
	public static boolean isOpenVolume(final SJmoLdevDetail ldev) {
		final String strEmu = ldev.getStrEmulationType();
		return strEmu != null && strEmu.startsWith(EMU_OPEN);
	}

	/**
	 * @return true: a mainframe volume (emulation 3390-* or 3380-*)
	 */
	public static boolean isMFVolume(final SJmoLdevDetail ldev) {
		final String strEmu = ldev.getStrEmulationType();
		if (strEmu != null) {
			for (final String strMF : EMU_MF) {
				if (strEmu.startsWith(strMF)) {
					return true;
				}
			}
		}
		return false;
	}
}
