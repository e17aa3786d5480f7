package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.volume.SJmoPgDetail;

/**
 * Column of the base emulation type of a SJmoPgDetail row.
 */
public class SJctrBaseEmulationTypeFromPgDetailColumn extends SJctrColumn {

	public SJctrBaseEmulationTypeFromPgDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoPgDetail pg = (SJmoPgDetail) rowData;
		return pg.getStrEmulationType();
	}
}
