/*
 * Table column that gives the RAID level text of a parity-group detail row; the table model's
 * getValueAt passes each row object to getValue.
 */
package lanvivan.sn2.controller.topwindow.arraygroup.column;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;

/**
 * Column of the RAID level of a SJmoPgDetail row.
 */
public class SJctrPgRaidLevelFromPgDetailColumn extends SJctrColumn {

	public SJctrPgRaidLevelFromPgDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		// Rows must be SJmoPgDetail objects, or this cast throws ClassCastException.
		final SJmoPgDetail pg = (SJmoPgDetail) rowData;
		return pg.getStrRaidLevel();
	}
}
