/*
 * Holds a function, module and message code triple that callers clear to zero, set directly, or
 * derive from a combined legacy part code.
 */
package lanvivan.sn2.datasupplier;

public class SJdsRmiErrorInf
{
	private int m_iFuncID = 0;					// 機能コード
	private int m_iModuleID = 0;				// ﾓｼﾞｭｰﾙコード
	private int m_iMsgID = 0;					// リターンコード

	public void setInformation(int iFuncID,int iModuleID,int iMsgID)
	{
		m_iFuncID = iFuncID;
		m_iModuleID = iModuleID;
		m_iMsgID = iMsgID;
	}
	/**
	 * The part code is split by decimal digits: 1234 gives function 12 and module 34, and 7 gives
	 * function 0 and module 7.
	 */
	public void setInformationFromOldCode(int iPart,int iError)
	{
		int iFuncID = iPart / 100;				// 機能コード(上位桁)
		int iModuleID = iPart % 100;			// ﾓｼﾞｭｰﾙｺｰﾄﾞ(下2桁)
		setInformation(iFuncID,iModuleID,iError);
	}
	public void delInformation()
	{
		m_iFuncID = 0;
		m_iModuleID = 0;
		m_iMsgID = 0;
	}
	public int getFuncID()
	{
		return m_iFuncID;
	}
	public int getModuleID()
	{
		return m_iModuleID;
	}
	public int getMsgID()
	{
		return m_iMsgID;
	}
}
