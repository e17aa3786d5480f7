package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * DkcInfo.csv
 */
public class SJdtDkcInfoCSVWrapper extends SJdtCSVWrapperBase {
}
