/*
 * Holds one drive's type, its capacity in three forms (two char arrays and a string) and its ECC
 * group, plus spare and free flags that are set by matching a group label. Every field starts
 * empty or false rather than null, so toString on a fresh object prints "[,[],]".
 */
package lanvivan.sn2.rptdt.report.generator;

import java.util.Arrays;

/**
 * PDEVのドライブ種別、容量、ECCグループ、スペア/フリーの区分を格納するクラス。
 *
 */
public class Pdev {
	private String deviceType = "";
	private char[] deviceCapacity = {};
	private char[] deviceCapacityRaw = {};
	private String deviceCapacityStr = "";
	private String eccGroup ="";
	private boolean SpareFlg = false;
	private boolean FreeFlg = false;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public char[] getDeviceCapacity() {
        return deviceCapacity;
    }

    public void setDeviceCapacity(char[] deviceCapacity) {
        this.deviceCapacity = deviceCapacity;
    }

    public String getEccGroup() {
        return eccGroup;
    }

    public void setEccGroup(String eccGroup) {
        this.eccGroup = eccGroup;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(deviceType + ",");
        sb.append(Arrays.toString(deviceCapacity) + ",");
        sb.append(eccGroup);
        sb.append("]");
        
        return sb.toString();
    }

	public String getDeviceCapacityStr() {
		return deviceCapacityStr;
	}

	public void setDeviceCapacityStr(String deviceCapacity) {

		this.deviceCapacityStr = deviceCapacity;
	}

	public boolean getSpareFlg() {
		return SpareFlg;
	}

	/**
	 * The flag turns true only when the argument equals "Spare Drive" exactly. Any other value
	 * leaves it unchanged, so once it is set it stays true, and a null argument throws
	 * NullPointerException.
	 */
	public void setSpareFlg(String eccGroup) {
		if(eccGroup.equals("Spare Drive") ){
		SpareFlg = true;
		}
	}

	public boolean getFreeFlg() {
		return FreeFlg;
	}

	/**
	 * Follows the same one-way rule as setSpareFlg, keyed on the exact text "Free Drive".
	 */
	public void setFreeFlg(String eccGroup) {
		if(eccGroup.equals("Free Drive") ){
		FreeFlg = true;
		}
	}

	public char[] getDeviceCapacityRaw() {
		return deviceCapacityRaw;
	}

	public void setDeviceCapacityRaw(char[] deviceCapacityRaw) {
		this.deviceCapacityRaw = deviceCapacityRaw;
	}

}
