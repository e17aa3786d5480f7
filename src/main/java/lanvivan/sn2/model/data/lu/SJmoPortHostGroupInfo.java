package lanvivan.sn2.model.data.lu;

import java.util.ArrayList;

import lanvivan.sn2.model.data.SJmoModelData_Base;
import lanvivan.sn2.model.data.inf.SJmoDataIndex_IF;

/**
 * One port and its host groups; the index is the port index.
 */
public class SJmoPortHostGroupInfo extends SJmoModelData_Base implements SJmoDataIndex_IF {

	private final int iIndex;
	private final ArrayList<SJmoHostGroupInfo> alPortHostGroup = new ArrayList<SJmoHostGroupInfo>();

	public SJmoPortHostGroupInfo(int iPort) {
		iIndex = iPort;
	}

	public int getIndex() {
		return iIndex;
	}

	public ArrayList<SJmoHostGroupInfo> getAlPortHostGroup() {
		return alPortHostGroup;
	}
}
