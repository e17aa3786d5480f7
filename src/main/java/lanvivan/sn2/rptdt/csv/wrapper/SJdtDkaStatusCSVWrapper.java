package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * DkaStatus.csv
 */
public class SJdtDkaStatusCSVWrapper extends SJdtCSVWrapperBase {
}
