/*
 * Loads a fixed set of eleven CSV exports from one folder into per-file wrappers and publishes
 * them in a static map that later lookups read by file name. readCsvFiles must run before
 * getCsvWrapper returns anything; until then, and for any name outside the set, the lookup gives
 * null. Loading fills a fresh map and assigns it only after every file has been read, so a failed
 * load leaves the earlier map in place.
 */
package lanvivan.sn2.rptdt.csv;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import lanvivan.sn2.rptdt.csv.wrapper.SJdtCSVWrapperBase;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtCacheInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtChaStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtDkaStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtDkcInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtELunInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtHduInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtLdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMfDMInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMicroVersionCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMpPcbStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtPdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.main.SJdtStatusWriter;

/**
 * Holds the CSV wrappers of one export folder, keyed by file name.
 */
public class SJdtCSVWrapperManager {

	/** ロガー */
	private static Logger logger = Logger.getLogger(SJdtCSVWrapperManager.class.getName());

	/** CSVファイル名 → CSVラッパー */
	private static Map<String, SJdtCSVWrapperBase> csvWrapperMap = new HashMap<String, SJdtCSVWrapperBase>();

	/**
	 * @param csvFileName CSVファイル名
	 * @return the wrapper of that file, or null before readCsvFiles
	 */
	public static SJdtCSVWrapperBase getCsvWrapper(String csvFileName) {
		// The key is the exact file name, e.g. "LdevInfo.csv", with the same case and no folder
		// part.
		return csvWrapperMap.get(csvFileName);
	}

	/**
	 * Reads the 11 CSV files of the folder. A missing file ends in ERROR_EXISTS_FILE, a
	 * malformed one in ERROR_VALIDATE_CSV_FILE.
	 * @param csvDir CSVファイルのディレクトリ
	 * @throws SJdtRPTDTException
	 */
	public static void readCsvFiles(String csvDir) throws SJdtRPTDTException {
		// A LinkedHashMap keeps insertion order, so files are checked and read in the order listed
		// and the first missing one is the one reported.
		Map<String, SJdtCSVWrapperBase> wrapperMap = new LinkedHashMap<String, SJdtCSVWrapperBase>();
		wrapperMap.put("CacheInfo.csv", new SJdtCacheInfoCSVWrapper());
		wrapperMap.put("ChaStatus.csv", new SJdtChaStatusCSVWrapper());
		wrapperMap.put("DkaStatus.csv", new SJdtDkaStatusCSVWrapper());
		wrapperMap.put("DkcInfo.csv", new SJdtDkcInfoCSVWrapper());
		wrapperMap.put("ELunInfo.csv", new SJdtELunInfoCSVWrapper());
		wrapperMap.put("HduInfo.csv", new SJdtHduInfoCSVWrapper());
		wrapperMap.put("LdevInfo.csv", new SJdtLdevInfoCSVWrapper());
		wrapperMap.put("MfDMInfo.csv", new SJdtMfDMInfoCSVWrapper());
		wrapperMap.put("MicroVersion.csv", new SJdtMicroVersionCSVWrapper());
		wrapperMap.put("MpPcbStatus.csv", new SJdtMpPcbStatusCSVWrapper());
		wrapperMap.put("PdevInfo.csv", new SJdtPdevInfoCSVWrapper());

		for (Map.Entry<String, SJdtCSVWrapperBase> entry : wrapperMap.entrySet()) {
			File csvFile = new File(csvDir, entry.getKey());
			// isFile is false both for a missing path and for a folder with that name; either ends
			// the whole load with ERROR_EXISTS_FILE.
			if (!csvFile.isFile()) {
				logger.severe("CSV file not found [" + csvFile + "]");
				throw new SJdtRPTDTException(SJdtStatusWriter.ERROR_EXISTS_FILE);
			}
			// A read or format error comes back from the wrapper as ERROR_VALIDATE_CSV_FILE and
			// stops the loop, leaving later files unread.
			entry.getValue().readCsvFile(csvFile);
		}
		// Assigned last, so a partly loaded set is never published.
		csvWrapperMap = wrapperMap;
	}
}
