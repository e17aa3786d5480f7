/*
 * Supplies an LDEV row's capacity as its cell value unchanged, with no unit conversion or
 * formatting done here.
 */
package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * Column of the capacity of a SJmoLdevDetail row.
 */
public class SJctrCapacityColumnFromLdevDetail extends SJctrColumn {

	public SJctrCapacityColumnFromLdevDetail(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoLdevDetail ldev = (SJmoLdevDetail) rowData;
		return ldev.getLCapacity();
	}
}
