/*
 * Stand-in for the storage system's server class of the same name (outside code; not the real one).
 * Written from its callers in this project.
 */
package lanvivan.serverux.dataimpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A partition set request made of three lists; the third holds the SetPRMClass commands.
 */
public class SetPRMSendClass implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ArrayList<Object> alFirst;
	private final ArrayList<Object> alSecond;
	private final ArrayList<SetPRMClass> alPrm;

	public SetPRMSendClass(List<?> alFirst, List<?> alSecond, List<SetPRMClass> alPrm) {
		this.alFirst = new ArrayList<Object>(alFirst);
		this.alSecond = new ArrayList<Object>(alSecond);
		this.alPrm = new ArrayList<SetPRMClass>(alPrm);
	}

	public List<SetPRMClass> getPrmList() {
		return alPrm;
	}
}
