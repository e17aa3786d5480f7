/*
 * Holds one package's type label and a per-port array of installed flags, and reports the package
 * as installed by passing that array to SJdtRPTDTUtils.containsTrue. toString prints the type
 * followed by Arrays.toString of the flags, for example "[X,[true, false]]", and a null array
 * prints as "null".
 */
package lanvivan.sn2.rptdt.report.generator;

import java.util.Arrays;

import lanvivan.sn2.rptdt.util.SJdtRPTDTUtils;

public class Cha {
    private String packageType = null;
    private Boolean[] portInstalledArray = null;
    
    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public Boolean[] getPortInstalledArray() {
        return portInstalledArray;
    }

    public void setPortInstalledArray(Boolean[] portInstalledArray) {
        this.portInstalledArray = portInstalledArray;
    }
    
    public boolean isInstalled() {
        return SJdtRPTDTUtils.containsTrue(portInstalledArray);
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(packageType + ",");
        sb.append(Arrays.toString(portInstalledArray));
        sb.append("]");
        
        return sb.toString();
    }
    
}
