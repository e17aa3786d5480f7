package lanvivan.sn2.controller.wizard.encryption.com;

import lanvivan.sn2.controller.com.SJctrError;

/**
 * Carries a table key and key data in addition to the codes passed to SJctrError.
 */
public class SJctrEncryptionKeyError extends SJctrError{
	private static final long serialVersionUID = -2226836096808605968L;
	/** String １行目のキー*/
	private String strAssignTableKey = "";
	/** キー値データ */
	private Object keyData = null;
	
	public SJctrEncryptionKeyError(int iFunc, int iModule, int iErrorCode){
		super(iFunc, iModule, iErrorCode);
	}

	/**
	 * String １行目のキーを取得する。
	 * @return String １行目のキー
	 */
	public String getStrAssignTableKey() {
		// Returns "" until a value is set.
		return this.strAssignTableKey;
	}

	/** 
	 *  String １行目のキーを設定する。
	 *   @param strTableKey String １行目のキー
	 */
	public void setStrAssignTableKey(String strTableKey) {
		this.strAssignTableKey = strTableKey;
	}

	/**
	 * キー値データを取得する。 
	 * @return キー値データ
	 **/
	public Object getkeyData(){
		// Returns null until a value is set.
		return this.keyData;
	}

	/** 
	 * キー値データを設定する。 
	 * @param objKeyData キー値データ
	 */
	public void setkeyData(Object objKeyData){
		this.keyData = objKeyData;
	}

}
