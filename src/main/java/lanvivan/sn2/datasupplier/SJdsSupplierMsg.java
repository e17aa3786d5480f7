package lanvivan.sn2.datasupplier;

/**
 * RAID SSとの通信において不都合が発生する理由とメッセージを管理します。
 * パート、エラー発生モジュール、エラー発生理由、ログに記録するメッセージを集約します。
 *
 */
public class SJdsSupplierMsg {
	/** エラーメッセージパートID */	private	int		m_iPart			=	0;
	/** エラーID */					private	int		m_iError		=	0;
	/** エラーレベル */				private	int		m_iErrorLevel	=	0;
	/** エラーメッセージ */			private	String	m_strErrorMsg	=	"";

	/**
	 * コンストラクタ
	 */
	public SJdsSupplierMsg() {
	}

	/**
	 * エラーメッセージを設定します。
	 *
	 * @param	iPart			パートID
	 * @param	iError			エラーID
	 * @param	iErrorLevel		エラーレベル
	 * @param	strErrorMsg		エラーメッセージ
	 */
	public void setInformation(int iPart, int iError, int iErrorLevel, String strErrorMsg)
	{
		m_iPart	=	iPart;
		m_iError	=	iError;
		m_iErrorLevel	=	iErrorLevel;
		// A null message is stored as "". Together with the field's initial value and
		// delInformation, this means getErrorMsg never returns null.
		if ( strErrorMsg == null ) m_strErrorMsg	=	"";
		else m_strErrorMsg	=	strErrorMsg;
	}

	/**
	 * エラーメッセージを削除します。
	 */
	public void delInformation()
	{
		// These are the same values a new instance starts with, so a cleared object cannot be told
		// apart from a fresh one.
		m_iPart	=	0;
		m_iError	=	0;
		m_iErrorLevel	=	0;
		m_strErrorMsg	=	"";
	}

	/**
	 * パートIDを返却します。
	 * @return		パートID
	 *
	 */
	public int getPart()
	{
		return m_iPart;
	}

	/**
	 * エラーIDを返却します。
	 * @return		エラーID
	 *
	 */
	public int getError()
	{
		return m_iError;
	}

	/**
	 * エラーレベルIDを返却します。
	 * @return		エラーレベル
	 *
	 */
	public int getErrorLevel()
	{
		return m_iErrorLevel;
	}

	/**
	 * エラーメッセージを返却します。
	 * @return		エラーメッセージ
	 *
	 */
	public String getErrorMsg()
	{
		return m_strErrorMsg;
	}
}
