package lanvivan.sn2.controller.com.column.cvs;

import lanvivan.sn2.controller.com.column.SJctrColumn;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;

/**
 * Column of the resource group name of a SJmoPgDetail row.
 */
public class SJctrRsgFromPgDetailColumn extends SJctrColumn {

	public SJctrRsgFromPgDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoPgDetail pg = (SJmoPgDetail) rowData;
		return pg.getStrRsgName();
	}
}
