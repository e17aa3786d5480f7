/*
 * Formats an LDEV row's index as three two-digit hex fields separated by colons.
 */
package lanvivan.sn2.controller.com.column;

import lanvivan.sn2.model.data.volume.SJmoLdevDetail;

/**
 * Column of the LDEV ID (LDKC:CU:LDEV) of a SJmoLdevDetail row.
 */
public class SJctrLdevIdFromLdevDetailColumn extends SJctrColumn {

	public SJctrLdevIdFromLdevDetailColumn(final String key) {
		super(key);
	}

	@Override
	public Object getValue(final Object rowData) {
		final SJmoLdevDetail ldev = (SJmoLdevDetail) rowData;
		final int index = ldev.getIndex();
		// Bits 16-23, 8-15 and 0-7 become the fields; index 0x01020A gives "01:02:0A", and bits
		// above 23 are dropped.
		return String.format("%02X:%02X:%02X", (index >> 16) & 0xFF, (index >> 8) & 0xFF, index & 0xFF);
	}
}
