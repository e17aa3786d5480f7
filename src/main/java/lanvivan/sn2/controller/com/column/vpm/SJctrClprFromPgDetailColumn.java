package lanvivan.sn2.controller.com.column.vpm;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;

/**
 * Column of the CLPR of the parity group (number:name) of a SJmoPgDetail row.
 */
public class SJctrClprFromPgDetailColumn extends SJctrColumn {

	public SJctrClprFromPgDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoPgDetail pg = (SJmoPgDetail) rowData;
		return pg.getSClpr() + ":" + pg.getStrClprName();
	}
}
