/*
 * Keeps the list passed to the constructor and returns that same reference from its getter,
 * without copying it.
 */
package lanvivan.sn2.datasupplier;

import java.util.ArrayList;

public class SJdsDataChange implements SJdsSupplierConst
{
	private ArrayList m_DatChgTblList = null;

	public SJdsDataChange(ArrayList DataChgTblList)
	{
		m_DatChgTblList = DataChgTblList;
	}

	public ArrayList getDatChgTblList()
	{
		return m_DatChgTblList;
	}
}
