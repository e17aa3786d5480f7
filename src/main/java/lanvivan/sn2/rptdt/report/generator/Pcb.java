/*
 * Plain holder for five integer memory sizes of a board, each 0 until its setter runs. toString
 * renders only cmgSize, cmg0Size, cmg1Size and cacheSize as name=[value] pairs, so sizes of 16, 8,
 * 8 and 32 give "cmgSize=[16], cmg0Size=[8], cmg1Size=[8], cacheSize=[32]", and cmDimmSize is
 * reachable only through its getter.
 */
package lanvivan.sn2.rptdt.report.generator;

/**
 * PCBのインストールされているキャッシュメモリ、共有メモリ等の情報を格納するクラス。
 *
 */
public class Pcb {
    /**
     * No setter converts or checks its value, so whatever unit and sign the caller passes is kept
     * as given.
     */
    private int cmgSize = 0;
    private int cmg0Size = 0;
    private int cmg1Size = 0;
    private int cacheSize = 0;
    private int cmDimmSize = 0;
    
    public int getCmgSize() {
        return cmgSize;
    }
    
    public int getCmg0Size() {
        return cmg0Size;
    }
    
    public int getCmg1Size() {
        return cmg1Size;
    }
    
    public void setCmgSize(int cmgSize) {
        this.cmgSize = cmgSize;
    }
    
    public void setCmg0Size(int cmg0Size) {
        this.cmg0Size = cmg0Size;
    }
    
    public void setCmg1Size(int cmg1Size) {
        this.cmg1Size = cmg1Size;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public int getCmDimmSize() {
        return cmDimmSize;
    }

    public void setCmDimmSize(int cmDimmSize) {
        this.cmDimmSize = cmDimmSize;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("cmgSize=[");
        sb.append(cmgSize + "], ");
        sb.append("cmg0Size=[");
        sb.append(cmg0Size + "], ");
        sb.append("cmg1Size=[");
        sb.append(cmg1Size + "], ");
        sb.append("cacheSize=[");
        sb.append(cacheSize);
        sb.append("]");
        return sb.toString();
    }
    
}
