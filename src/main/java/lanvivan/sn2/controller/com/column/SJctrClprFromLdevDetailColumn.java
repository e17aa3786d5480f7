package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * Column of the CLPR of the LDEV (number:name) of a SJmoLdevDetail row.
 */
public class SJctrClprFromLdevDetailColumn extends SJctrColumn {

	public SJctrClprFromLdevDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoLdevDetail ldev = (SJmoLdevDetail) rowData;
		return ldev.getSClpr() + ":" + ldev.getStrClprName();
	}
}
