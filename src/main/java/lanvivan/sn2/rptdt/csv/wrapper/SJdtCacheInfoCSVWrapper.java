package lanvivan.sn2.rptdt.csv.wrapper;

/**
 * CacheInfo.csv
 */
public class SJdtCacheInfoCSVWrapper extends SJdtCSVWrapperBase {
}
