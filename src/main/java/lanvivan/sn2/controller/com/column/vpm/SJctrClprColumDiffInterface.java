package lanvivan.sn2.controller.com.column.vpm;

/**
 * Cache key of the CLPR list that the CLPR columns compare against.
 */
public interface SJctrClprColumDiffInterface {

	/** 比較用CLPR情報リストのキャッシュキー */
	String KEY_CLASS_DIFF_CLPR_INFO_LIST = "KEY_CLASS_DIFF_CLPR_INFO_LIST";
}
