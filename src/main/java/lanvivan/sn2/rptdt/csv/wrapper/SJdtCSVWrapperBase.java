package lanvivan.sn2.rptdt.csv.wrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;

import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.main.SJdtStatusWriter;

/**
 * Common base of the CSV wrappers: one exported CSV file (UTF-8, line 1 the column names) held
 * in memory, with lookups by column name.
 */
public abstract class SJdtCSVWrapperBase {

	/** ロガー */
	private static Logger logger = Logger.getLogger(SJdtCSVWrapperBase.class.getName());

	/** Byte order mark that may open the file */
	private static final String BOM = "\uFEFF";

	/** CSVファイル名 */
	private String csvFileName = null;

	/** Column name → index, from the header row */
	private Map<String, Integer> columnIndexMap = new HashMap<String, Integer>();

	/** Data rows, without the header */
	private List<String[]> csvDataList = new ArrayList<String[]>();

	/**
	 * Reads the file. A row whose field count differs from the header, an unclosed quote, an
	 * empty file or a read failure end in ERROR_VALIDATE_CSV_FILE.
	 * @param csvFile CSVファイル
	 * @throws SJdtRPTDTException
	 */
	public void readCsvFile(File csvFile) throws SJdtRPTDTException {
		csvFileName = csvFile.getName();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(new FileInputStream(csvFile), "UTF-8"));
			String[] header = null;
			String line;
			while ((line = br.readLine()) != null) {
				if (header == null && line.startsWith(BOM)) {
					line = line.substring(BOM.length());
				}
				// Empty lines are skipped.
				if (line.length() == 0) {
					continue;
				}
				String[] record = parseLine(line);
				if (header == null) {
					header = record;
					for (int i = 0; i < header.length; i++) {
						columnIndexMap.put(header[i], i);
					}
				} else if (record.length != header.length) {
					throw new IOException("field count " + record.length + " differs from header " + header.length + ": " + line);
				} else {
					csvDataList.add(record);
				}
			}
			if (header == null) {
				throw new IOException("no header row");
			}
		} catch (IOException e) {
			logger.severe("csvFile=[" + csvFile + "] " + e.getMessage());
			throw new SJdtRPTDTException(e, SJdtStatusWriter.ERROR_VALIDATE_CSV_FILE);
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					logger.warning(e.getMessage());
				}
			}
		}
	}

	// 1行をフィールドに分割する。"..."で囲まれたフィールドでは""が"になる。
	private String[] parseLine(String line) throws IOException {
		List<String> fieldList = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		boolean inQuote = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (inQuote) {
				if (c != '"') {
					sb.append(c);
				} else if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
					sb.append(c);
					i++;
				} else {
					inQuote = false;
				}
			} else if (c == '"') {
				inQuote = true;
			} else if (c == ',') {
				fieldList.add(sb.toString());
				sb.setLength(0);
			} else {
				sb.append(c);
			}
		}
		if (inQuote) {
			throw new IOException("unclosed quote: " + line);
		}
		fieldList.add(sb.toString());
		return fieldList.toArray(new String[fieldList.size()]);
	}

	/**
	 * @return data rows without the header; empty when there are none
	 */
	public List<String[]> getCsvDataList() {
		return csvDataList;
	}

	/**
	 * @param index data row number, from 0
	 * @return String[]
	 */
	public String[] getRecord(int index) {
		return csvDataList.get(index);
	}

	/**
	 * An unknown column throws IllegalArgumentException naming the file and the column.
	 * @param record レコード
	 * @param columnName カラム名
	 * @return String
	 */
	public String getValue(String[] record, String columnName) {
		Integer index = columnIndexMap.get(columnName);
		if (index == null) {
			throw new IllegalArgumentException("Column [" + columnName + "] not found in [" + csvFileName + "]");
		}
		return record[index];
	}

	/**
	 * @return every record whose column equals value
	 */
	public List<String[]> getMatchedAllRecord(String value, String columnName) {
		List<String[]> resultList = new ArrayList<String[]>();
		for (String[] record : csvDataList) {
			if (getValue(record, columnName).equals(value)) {
				resultList.add(record);
			}
		}
		return resultList;
	}

	/**
	 * @return valueColumnName of every record whose matchColumnName equals value
	 */
	public List<String> getMatchedAllRecordColumnValue(String value, String matchColumnName, String valueColumnName) {
		List<String> resultList = new ArrayList<String>();
		for (String[] record : getMatchedAllRecord(value, matchColumnName)) {
			resultList.add(getValue(record, valueColumnName));
		}
		return resultList;
	}

	/**
	 * @return every record whose column starts with prefix
	 */
	public List<String[]> getPrefixMatchedAllRecord(String prefix, String columnName) {
		List<String[]> resultList = new ArrayList<String[]>();
		for (String[] record : csvDataList) {
			if (getValue(record, columnName).startsWith(prefix)) {
				resultList.add(record);
			}
		}
		return resultList;
	}

	/**
	 * @return the first record whose column equals value, or null
	 */
	public String[] getMatchedOneRecord(String value, String columnName) {
		for (String[] record : csvDataList) {
			if (getValue(record, columnName).equals(value)) {
				return record;
			}
		}
		return null;
	}

	/**
	 * @return the first record whose column equals value, or null when none exists
	 */
	public String[] getMatchedExistsOneRecord(String value, String columnName) {
		return getMatchedOneRecord(value, columnName);
	}

	/**
	 * @return column value → first record with that value
	 */
	public Map<String, String[]> getMatchedAllRecordMap(String columnName) {
		Map<String, String[]> resultMap = new HashMap<String, String[]>();
		for (String[] record : csvDataList) {
			String value = getValue(record, columnName);
			if (!resultMap.containsKey(value)) {
				resultMap.put(value, record);
			}
		}
		return resultMap;
	}

	/**
	 * @return column value → all records with that value, in file order
	 */
	public Map<String, List<String[]>> getMatchedSameAllRecordMap(String columnName) {
		Map<String, List<String[]>> resultMap = new HashMap<String, List<String[]>>();
		for (String[] record : csvDataList) {
			String value = getValue(record, columnName);
			List<String[]> recordList = resultMap.get(value);
			if (recordList == null) {
				recordList = new ArrayList<String[]>();
				resultMap.put(value, recordList);
			}
			recordList.add(record);
		}
		return resultMap;
	}

	/**
	 * @return sorted distinct non-empty values of the column, each its own key
	 */
	public Map<String, String> getAllRecordColumnValueSetMap(String columnName) {
		Map<String, String> resultMap = new TreeMap<String, String>();
		for (String[] record : csvDataList) {
			String value = getValue(record, columnName);
			if (StringUtils.isNotEmpty(value)) {
				resultMap.put(value, value);
			}
		}
		return resultMap;
	}
}
