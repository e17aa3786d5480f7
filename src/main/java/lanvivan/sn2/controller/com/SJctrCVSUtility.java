package lanvivan.sn2.controller.com;

import java.util.List;

import lanvivan.sn2.controller.com.model.SJctrTableDataModel;
import lanvivan.sn2.model.data.volume.SJmoPgDetail;

/**
 * Volume utilities of the tables.
 */
public class SJctrCVSUtility {

	/**
	 * Sets up the PG-encryption presentation of a table from its parity groups.<br>
	 * Encryption is a licensed function and the callers' tables have no encryption column, so
	 * nothing is set up.
	 *
	 * @param pgList parity groups of the table
	 * @param table table
	 */
	public void chkPgEncTableInit(final List<SJmoPgDetail> pgList, final SJctrTableDataModel table) {
	}
}
