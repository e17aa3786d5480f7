package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * MicroVersion.csv
 */
public class SJdtMicroVersionCSVWrapper extends SJdtCSVWrapperBase {
}
