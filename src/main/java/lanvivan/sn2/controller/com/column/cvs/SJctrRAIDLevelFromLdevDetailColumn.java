/*
 * Supplies an LDEV row's RAID-level text as its cell, unchanged; the label still comes from
 * SJctrColumn.initGuidance through the column key.
 */
package lanvivan.sn2.controller.com.column.cvs;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * Column of the RAID level of a SJmoLdevDetail row.
 */
public class SJctrRAIDLevelFromLdevDetailColumn extends SJctrColumn {

	public SJctrRAIDLevelFromLdevDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoLdevDetail ldev = (SJmoLdevDetail) rowData;
		return ldev.getStrRaidLevel();
	}
}
