/*
 * Builds the parity-group cell as FB4 and PG joined by a hyphen; for example FB4 1 and PG 3 give
 * "1-3".
 */
package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.system.SJmoDiskAddress;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;

/**
 * Column of the parity-group ID (FB4-PG) of a SJmoPgDetail row.
 */
public class SJctrArrayGroupFromPgDetailColumn extends SJctrColumn {

	public SJctrArrayGroupFromPgDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		// The cast throws ClassCastException when the table's rows are not SJmoPgDetail.
		final SJmoPgDetail pg = (SJmoPgDetail) rowData;
		final SJmoDiskAddress adr = pg.getDiskAddress();
		return adr.getFB4() + "-" + adr.getPG();
	}
}
