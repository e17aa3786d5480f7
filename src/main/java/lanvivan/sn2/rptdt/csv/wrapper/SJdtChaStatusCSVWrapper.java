package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * ChaStatus.csv
 */
public class SJdtChaStatusCSVWrapper extends SJdtCSVWrapperBase {
}
