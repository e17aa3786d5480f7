package lanvivan.sn2.model.connector;

import java.util.List;

import lanvivan.sn2.model.connector.inf.SJmoGetKind_IF;
import lanvivan.sn2.model.connector.inf.SJmoGetRange_IF;
import lanvivan.sn2.model.connector.inf.SJmoSearchTerm_IF;

/**
 * One request of the get agent: kind, range and filter of the data.
 */
public class SJmoGetDirect {

	private final SJmoGetKind_IF kind;
	private final SJmoGetRange_IF range;
	private final List<SJmoSearchTerm_IF> filterList;

	public SJmoGetDirect(SJmoGetKind_IF kind, SJmoGetRange_IF range, List<SJmoSearchTerm_IF> filterList) {
		this.kind = kind;
		this.range = range;
		this.filterList = filterList;
	}

	public SJmoGetKind_IF getKind() {
		return kind;
	}
}
