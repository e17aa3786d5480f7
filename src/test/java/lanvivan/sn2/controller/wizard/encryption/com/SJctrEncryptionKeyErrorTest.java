/*
 * Checks that SJctrEncryptionKeyError returns the function, module and error codes from its
 * constructor plus the table key and key data set on it, and that every public Class-typed
 * constant of SJctrEncryptionKeyDef is set.
 */
package lanvivan.sn2.controller.wizard.encryption.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class SJctrEncryptionKeyErrorTest {

	/** An encryption-key error carries its codes, table key and key data; the constants resolve. */
	@Test
	public void errorAndConstants() throws Exception {
		SJctrEncryptionKeyError e = new SJctrEncryptionKeyError(SJctrEncryptionKeyDef.FUNC_ID,
				SJctrEncryptionKeyDef.MODURE_ID, SJctrEncryptionKeyDef.ERROR_NODATA);
		e.setStrAssignTableKey("KEY1");
		e.setkeyData(Arrays.asList(1, 2));
		// Comparing one list of all five values shows every mismatch in a single failure message.
		assertEquals(Arrays.<Object>asList(101, 22, 105460, "KEY1", Arrays.asList(1, 2)), Arrays.<Object>asList(
				e.getFuncID(), e.getModuleID(), e.getErrorCode(), e.getStrAssignTableKey(), e.getkeyData()));

		int iClasses = 0;
		// getFields lists public fields, including inherited ones; only fields of type Class are
		// checked and counted.
		for (Field f : SJctrEncryptionKeyDef.class.getFields()) {
			if (f.getType() == Class.class) {
				assertNotNull(f.getName(), f.get(null));
				iClasses++;
			}
		}
		// Exactly 27 such Class constants are expected.
		assertEquals(27, iClasses);
	}
}
