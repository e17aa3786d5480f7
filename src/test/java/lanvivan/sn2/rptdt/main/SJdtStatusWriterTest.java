/*
 * Checks the text SJdtStatusWriter builds: the overall code, then each report's padded name and
 * code in the order set, with no trailing separator; clear drops the report lines.
 */
package lanvivan.sn2.rptdt.main;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;

public class SJdtStatusWriterTest {

	@Test
	public void statusBlock() {
		// Lines are joined with the tool's own separator.
		String nl = SJdtRPTDTMain.LINE_SEPARATOR;
		SJdtStatusWriter w = new SJdtStatusWriter(new StringWriter());
		w.setReportStatus("Physical.html", SJdtStatusWriter.GENERATE_SUCCESS);
		w.setReportStatus("Physicaldevice.html", SJdtStatusWriter.ERROR_GENERATE_CONTENTS_BODY_AS_ERROR);
		w.setAllStatus(SJdtStatusWriter.ERROR_GENERATE_CONTINUE);
		assertEquals("20520-109002" + nl + "Physical.html        , 20520-107100" + nl + "Physicaldevice.html  , 20520-107108", w.getStatusInfo());
		// after a fatal error only the code line is left
		w = new SJdtStatusWriter(new StringWriter());
		w.setReportStatus("Physical.html", SJdtStatusWriter.GENERATE_SUCCESS);
		w.clear();
		w.setAllStatus(SJdtStatusWriter.ERROR_EXISTS_FILE);
		assertEquals("20520-107008", w.getStatusInfo());
	}
}
