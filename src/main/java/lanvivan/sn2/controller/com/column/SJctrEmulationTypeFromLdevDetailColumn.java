package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * Column of the emulation type of a SJmoLdevDetail row.
 */
public class SJctrEmulationTypeFromLdevDetailColumn extends SJctrColumn {

	public SJctrEmulationTypeFromLdevDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoLdevDetail ldev = (SJmoLdevDetail) rowData;
		return ldev.getStrEmulationType();
	}
}
