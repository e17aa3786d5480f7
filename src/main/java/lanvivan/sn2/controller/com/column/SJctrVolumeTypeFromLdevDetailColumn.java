package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * Column of the volume type of a SJmoLdevDetail row.
 */
public class SJctrVolumeTypeFromLdevDetailColumn extends SJctrColumn {

	public SJctrVolumeTypeFromLdevDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoLdevDetail ldev = (SJmoLdevDetail) rowData;
		return ldev.getStrVolumeType();
	}
}
