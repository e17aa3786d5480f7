package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * ELunInfo.csv
 */
public class SJdtELunInfoCSVWrapper extends SJdtCSVWrapperBase {
}
