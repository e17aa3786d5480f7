/*
 * Holds one integer condition code, starting at zero, that callers read and overwrite with no
 * range check.
 */
package lanvivan.sn2.datasupplier;

public class SJdsSupplierCondition implements SJdsSupplierConst
{
	private int m_iCondition = 0;

	public SJdsSupplierCondition()
	{
		// *** 初期化 ***
		m_iCondition = 0;
	}
	public int getCondition()
	{
		return this.m_iCondition;
	}
	public void setCondition(int iCondition)
	{
		this.m_iCondition = iCondition;
	}
}
