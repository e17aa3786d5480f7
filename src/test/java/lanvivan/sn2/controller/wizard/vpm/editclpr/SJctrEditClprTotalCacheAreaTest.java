/*
 * Checks that the edit variant of the total-cache area switches its combo-box model and its
 * checkbox model together through setActivityArea. It also checks that selecting the checkbox
 * model shows up through isSelCheckBox. The area is switched off and then on, so both directions
 * are covered.
 */
package lanvivan.sn2.controller.wizard.vpm.editclpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import lanvivan.sn2.controller.com.model.SJctrCheckBoxDataModel;
import lanvivan.sn2.controller.com.model.SJctrSimpleDataModel;
import lanvivan.sn2.controller.wizard.vpm.com.SJctrClprTotalCacheArea;

public class SJctrEditClprTotalCacheAreaTest {

	/** The combo box and the checkbox are enabled and disabled together; the checkbox reads back. */
	@Test
	public void comboBoxAndCheckBoxTogether() {
		SJctrEditClprTotalCacheArea area = new SJctrEditClprTotalCacheArea();
		SJctrSimpleDataModel combo = area.getDataModel(SJctrClprTotalCacheArea.KEY_TOTALCACHE_COMBOBOX);
		// The cast is needed because getDataModel returns the simple model type, while setSelect
		// belongs to the checkbox model.
		SJctrCheckBoxDataModel chk = (SJctrCheckBoxDataModel) area.getDataModel(SJctrEditClprTotalCacheArea.KEY_CHECKBOX);
		// Disabling first means the later check for true cannot pass on the initial state alone.
		area.setActivityArea(false);
		assertEquals(Arrays.asList(false, false), Arrays.asList(combo.isEnable(), chk.isEnable()));
		area.setActivityArea(true);
		assertEquals(Arrays.asList(true, true), Arrays.asList(combo.isEnable(), chk.isEnable()));
		chk.setSelect(true);
		assertTrue(area.isSelCheckBox());
	}
}
