/*
 * Builds the Physical report, a set of HTML pages rendered from Velocity templates that draw the
 * storage system's controller and drive-unit layout. The overrides return fixed names and flags,
 * and the generate methods each fill a VelocityContext, render one template into the HTML output
 * directory, and copy CSS or images where needed. The body page gets localized labels from
 * setFixedStr and data from setVariableStr, which adds summary values, the set of occupied
 * controller locations, and per-DKU, per-HDU and per-drive-bay maps. The menu page recomputes only
 * the DKU not-installed flags. All data comes from CSV wrappers fetched from SJdtCSVWrapperManager
 * by file name.
 */
package lanvivan.sn2.rptdt.report.generator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.VelocityContext;

import lanvivan.sn2.rptdt.csv.SJdtCSVWrapperManager;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtCacheInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtChaStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtDkaStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtDkcInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtHduInfoCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMicroVersionCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtMpPcbStatusCSVWrapper;
import lanvivan.sn2.rptdt.csv.wrapper.SJdtPdevInfoCSVWrapper;
import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.main.SJdtStatusWriter;
import lanvivan.sn2.rptdt.report.SJdtReportGeneratorManager;

/**
 * Physical Report(PhysicalReport)の出力に関するクラス.
 *
 */
public class SJdtPhysicalReportGenerator extends SJdtReportGeneratorBase {
	
	/** ロガー */
	private static Logger logger = Logger.getLogger(SJdtPhysicalReportGenerator.class.getName());

	/** レポート名(内部表現) */
	private static final String REPORT_NAME = "Physical";
	
	/** グラフィックレポートかどうか */
	private static final boolean IS_GRAPHIC_REPORT = true;
	
	/** テーブルソートの使用有無 */
	private static final boolean USE_TABLE_SORT = false;
	
	/** コンテンツフッターの使用有無 */
	private static final boolean USE_CONTENTS_FOOTER = true;
	
	/** メニューに表示するリンク名のキー */
	private static final String MENU_LINK_VIEW_KEY = "Common.menu.Physical";
	
	/** Physical ReportのExplanationのキー */
	private static final String EXPLANATION_KEY = "Common.explanation.Physical";
	
	/** Physical Reportのvelocity libraryファイル */
	public static final String VM_LIBLARY_PATH = "/lanvivan/sn2/rptdt/template/physical/vm/VM_physical_library.vm";
	
	/** 共通ファイルのディレクトリ */
	private static final String COMMON_DIR = SJdtReportGeneratorManager.outputDir + "common" + File.separator;
	
	/** 共通のcssディレクトリ */
	private static final String COMMON_CSS_DIR = COMMON_DIR + "css" + File.separator;

	/** コンテント名の表示用VMファイルパス */
	public static final String CONTENTS_TITLE_VM_FILE_PATH = "/lanvivan/sn2/rptdt/template/physical/vm/contentsTitle_Physical.vm";
	
	/** メイン・コンテントのVMファイルパス */
	public static final String CONTENTS_BODY_VM_FILE_PATH = "/lanvivan/sn2/rptdt/template/physical/vm/contentsBody_Physical.vm";
	
	/** コンテント名のFooterのVMファイルパス */
	private static final String CONTENTS_FOOTER_VM_FILE_PATH = "/lanvivan/sn2/rptdt/template/physical/vm/contentsFooter_Physical.vm";
	
	/** Report用framesetのhtmlファイル名 */
	private static final String REPORT_FRAMESET_HTML_FILE_NAME = "Physical.html";
	
	/** menu用framesetのhtmlファイル名 */
	private static final String MENU_FRAMESET_HTML_FILE_NAME = "menuFrameset_Physical.html";

	/** menu用bodyのhtmlファイル名 */
	private static final String MENU_BODY_HTML_FILE_NAME = "menuBody_Physical.html";

	/** contents用framesetのhtmlファイル名 */
	private static final String CONTENTS_FRAMESET_HTML_FILE_NAME = "contentsFrameset_Physical.html";
	
	/** contentsのtitleのhtmlファイル名 */
	private static final String CONTENTS_TITLE_HTML_FILE_NAME = "contentsTitle_Physical.html";
	
	/** contentsのfooterのhtmlファイル名 */
	private static final String CONTENTS_FOOTER_HTML_FILE_NAME = "contentsFooter_Physical.html";
	
	/** contentsのbodyのhtmlファイル名 */
	private static final String CONTENTS_BODY_HTML_FILE_NAME = "contentsBody_Physical.html";
	
	/** コンテンツメニューのVMファイルパス */
	private static final String CONTENTS_MENU_VM_FILE_PATH = "/lanvivan/sn2/rptdt/template/physical/vm/contentsMenu_Physical.vm";

	
	/** ModuleNumberの配列 */
	private static final String[] moduleNumberArray = {"0","1"};
	
	/** DkuNumberの配列 */
	private static final String[] dkuNumberArray = {"0","1","2","3","4","5"};

	/** PDEVの場所接尾詞の配列(FBX, 6本) */
	private static final String[] pdevLocationSuffixArray6 = {
		"00","01","02","03","04","05"
	};

	/** PDEVの場所接尾詞の配列(10本) */
	private static final String[] pdevLocationSuffixArray10 = {
		"00","01","02","03","04","05","06","07","08","09"
	};

	/** PDEVの場所接尾詞の配列(UBX, 12本) */
	private static final String[] pdevLocationSuffixArray12 = {
		"00","01","02","03","04","05","06","07","08","09","10","11"
	};

	/** PDEVの場所接尾詞の配列(16本) */
	private static final String[] pdevLocationSuffixArray16 = {
		"00","01","02","03","04","05","06","07","08","09","0A","0B","0C","0D","0E","0F"
	};

	/** PDEVの場所接尾詞の配列(SBX, 24本) */
	private static final String[] pdevLocationSuffixArray24 = {
		"00","01","02","03","04","05","06","07","08","09","10","11","12","13","14","15","16","17","18","19","20","21","22","23"
	};

	/** Device Capacityの正規表現（２から４桁以内の数字、P、Tからなる文字列） */
	private static final String DEVICE_CAPACITY_REGEX  = "^[\\dPT]{2,4}$";
	
	/** Device Capacity(raw)の正規表現（２から５桁以内の数字、T、.からなる文字列） */
	private static final String DEVICE_CAPACITY_RAW_REGEX = "^[\\dT\\.]{2,5}$";

	/** Device Capacity(Str)の正規表現（２から４桁以内の数字、T、.からなる文字列） */
	private static final String DEVICE_CAPACITY_STR_REGEX = "^[\\dT\\.]{2,4}$";

	/** DKU Type「SBX」 */
	private static final String DKU_TYPE_SBX  = "SBX";

	/** DKU Type「UBX」 */
	private static final String DKU_TYPE_UBX  = "UBX";

	/** DKU Type「FBX」 */
	private static final String DKU_TYPE_FBX  = "FBX";

	/** SlotSize 2.5 */
	private static final String SLOTSIZE_2_5 = "2.5";

	/**  SBX AS-IS Chassis size **/
	private static final int SBX_HEIGHT = 423;

	/**  UBX AS-IS Chassis size **/
	private static final int UBX_HEIGHT = 423;

	/**  FBX AS-IS Chassis size **/
	private static final int FBX_HEIGHT = 279;
	
	/** コンテンツフレームセットの4PaneのVMファイルの共通ファイルパス */
	protected static final String CONTENTS_FRAMESET_4PANE_VM_FILE_PATH = "/lanvivan/sn2/rptdt/template/common/vm/contentsFrameset_4pane.vm";

	/** コンテンツメニューのhtmlファイル名 */
	private static final String CONTENTS_MENU_HTML_FILE_NAME = "contentsMenu_Physical.html";

	
//////////////////////////////////////////
////////// Override method ///////////////
//////////////////////////////////////////
	
	@Override
	public String getReportName(){
		return REPORT_NAME;
	}
	
	/**
	 * Returns a constant; together with the table-sort and footer flags below, it fixes how this
	 * report's pages are put together.
	 */
	@Override
	public boolean isGraphicReport(){
		return IS_GRAPHIC_REPORT;
	}
	
	@Override
	public boolean useTableSort(){
		return USE_TABLE_SORT;
	}
	
	@Override
	public boolean useContentsFooter(){
		return USE_CONTENTS_FOOTER;
	}
	
	@Override
	public String getMenuLinkViewKey(){
		return MENU_LINK_VIEW_KEY;
	}

	@Override
	public String getExplanationKey() {
		return EXPLANATION_KEY;
	}
	
	/**
	 * The frameset file name also serves as the report identifier when the generate methods below
	 * attach a report status to a failure.
	 */
	@Override
	public String getReportFramesetHtmlFileName(){
		return REPORT_FRAMESET_HTML_FILE_NAME;
	}
	
	@Override
	public String getMenuFramesetHtmlFileName(){
		return MENU_FRAMESET_HTML_FILE_NAME;
	}
	
	@Override
	public String getMenuBodyHtmlFileName(){
		return MENU_BODY_HTML_FILE_NAME;
	}

	@Override
	public String getContentsFramesetHtmlFileName(){
		return CONTENTS_FRAMESET_HTML_FILE_NAME;
	}
	
	@Override
	public String getContentsTitleHtmlFileName(){
		return CONTENTS_TITLE_HTML_FILE_NAME;
	}
	
	@Override
	public String getContentsBodyHtmlFileName() {
		return CONTENTS_BODY_HTML_FILE_NAME;
	}
	
	/**
	 * コンテンツメニューのhtmlファイル名の取得
	 * @return htmlファイル名
	 */
	public String getContentsMenuHtmlFileName() {
		// Has no @Override; generateContentsMenu uses it to name the menu HTML file that it
		// renders.
		return CONTENTS_MENU_HTML_FILE_NAME;
	}
	
	@Override
	public void generateReportDir() {
		// Runs the base directory setup first, then adds the css and image subdirectories that
		// generateContentsBody later copies its stylesheet and images into.
		super.generateReportDir();
		SJdtReportGeneratorManager.generateDir(OUTPUT_CSS_DIR);
		SJdtReportGeneratorManager.generateDir(OUTPUT_IMG_DIR);
	}
	
	@Override
	public void generateReportFrameset() throws SJdtRPTDTException {
		super.generateReportFrameset();
	}
	
	@Override
	public void generateContentsFrameset() throws SJdtRPTDTException {
		// Any SJdtRPTDTException from rendering is tagged with this report's frameset name and the
		// contents-frameset error code, then rethrown, so the caller can tell which step failed.
		try {
			// VelocityContextに値を設定
			VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
			// All three pane names get the same report name, "Physical", for the shared four-pane
			// frameset template.
			context.put("contentsTitleName", getReportName());
			context.put("contentsBodyName", getReportName());
			context.put("contentsFooterName", getReportName());

			// HTMLファイルのパスを生成
			String generateFrontFilePath = OUTPUT_HTML_DIR + getContentsFramesetHtmlFileName();

			// フレームセットファイル生成
			SJdtReportGeneratorManager.generateFile(context, CONTENTS_FRAMESET_4PANE_VM_FILE_PATH, generateFrontFilePath);
		} catch(SJdtRPTDTException e) {
			// レポートステータスの設定
			e.setReportStatus(getReportFramesetHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_CONTENTS_FRAMESET);

			// 例外のスルー
			throw e;
		}
	}

	@Override
	public void generateContentsTitle() throws SJdtRPTDTException {
		try {
			// VelocityContextに値を設定
			VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
			// The title template gets the physical-report macro library plus the localized menu
			// link text and explanation, both looked up through their guidance keys.
			context.put("libraryPath", VM_LIBLARY_PATH);
			context.put("contensTitle", SJdtReportGeneratorManager.getGuidanceValue(getMenuLinkViewKey()));
			context.put("explanation",  SJdtReportGeneratorManager.getGuidanceValue(getExplanationKey())); 

			// HTMLファイルのパスを生成
			String generateFrontFilePath = OUTPUT_HTML_DIR + getContentsTitleHtmlFileName();

			// VMファイルから静的HTMLの生成
			SJdtReportGeneratorManager.generateFile(context, CONTENTS_TITLE_VM_FILE_PATH, generateFrontFilePath);
		} catch(SJdtRPTDTException e) {
			// レポートステータスの設定
			e.setReportStatus(getReportFramesetHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_CONTENTS_TITLE);

			// 例外のスルー
			throw e;
		}
	
	}

	/**
	 * The footer holds the legend. The HTML path uses CONTENTS_FOOTER_HTML_FILE_NAME directly
	 * because this class has no getter for it.
	 */
	@Override
	public void generateContentsFooter() throws SJdtRPTDTException {
		try {
			// VelocityContextに値を設定
			VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
			// Legend labels for SAS, SSD, spare and not-installed drives, read from the guidance
			// values under Physical.legend.
			context.put("sas", SJdtReportGeneratorManager.getGuidanceValue("Physical.legend.sas"));
			context.put("ssd", SJdtReportGeneratorManager.getGuidanceValue("Physical.legend.ssd"));
			context.put("spare", SJdtReportGeneratorManager.getGuidanceValue("Physical.legend.spare"));
			context.put("notInstalled", SJdtReportGeneratorManager.getGuidanceValue("Physical.legend.notInstalled"));

			// HTMLファイルのパスを生成
			String generateFrontFilePath = OUTPUT_HTML_DIR + CONTENTS_FOOTER_HTML_FILE_NAME;

			// VMファイルから静的HTMLの生成
			SJdtReportGeneratorManager.generateFile(context, CONTENTS_FOOTER_VM_FILE_PATH, generateFrontFilePath);
		} catch(SJdtRPTDTException e) {
			// レポートステータスの設定
			e.setReportStatus(getReportFramesetHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_CONTENTS_FOOTER);
			
			// 例外のスルー
			throw e;
		}
	
	}
	
	@Override
	public void generateContentsBody() throws SJdtRPTDTException {
		// VelocityContextに値を設定
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		context.put("libraryPath", VM_LIBLARY_PATH);
		
		// The labels and the CSV-derived data must both be in the context before generateFile
		// renders the body template below.
		setFixedStr(context);
		setVariableStr(context);
		
		// HTMLファイルのパスを生成
		String generateFrontFilePath = OUTPUT_HTML_DIR + getContentsBodyHtmlFileName();
		
		// VMファイルから静的HTMLの生成
		SJdtReportGeneratorManager.generateFile(context, CONTENTS_BODY_VM_FILE_PATH, generateFrontFilePath);

		// 個別のcssファイルコピー
		String cssFileName = "contentsBody_Physical.css";
		String originalFilePath = "/lanvivan/sn2/rptdt/template/physical/css/" + cssFileName;
		String destFilePath = OUTPUT_CSS_DIR + cssFileName;
		// The page-specific stylesheet is copied from the template tree into the report's css
		// directory that generateReportDir created.
		SJdtReportGeneratorManager.copyFile(originalFilePath, destFilePath);

		// 画像ファイルのコピー
		SJdtReportGeneratorManager.copyAllFile(this,"/physical/img/",OUTPUT_IMG_DIR);
	}
	
	/**
	 * Builds the in-page menu. Its links point at the body page, and only the per-DKU
	 * not-installed flags are needed, so the full HDU and drive scan is skipped.
	 */
	@Override
	public void generateContentsMenu() throws SJdtRPTDTException {
		// VelocityContextに値を設定
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		context.put("libraryPath", VM_LIBLARY_PATH);
		context.put("targetHtmlName", CONTENTS_BODY_HTML_FILE_NAME);
		
		// 共通のcssファイルコピー
		String cssFileName = "contentsMenu.css";
		String originalCssFilePath = "/lanvivan/sn2/rptdt/template/common/css/" + cssFileName;
		// COMMON_CSS_DIR was fixed from the manager's outputDir when this class was initialized,
		// so this copy goes to the shared common/css folder and not to this report's own css
		// directory.
		String destCssFilePath = COMMON_CSS_DIR + cssFileName;
		SJdtReportGeneratorManager.copyFile(originalCssFilePath, destCssFilePath);

		// DKU情報の取得
		setCntentsMenuDkuInfo(context);
		
		// HTMLファイルのパスを生成
		String generateFrontFilePath = OUTPUT_HTML_DIR + getContentsMenuHtmlFileName();

		// VMファイルから静的HTMLの生成
		SJdtReportGeneratorManager.generateFile(context, CONTENTS_MENU_VM_FILE_PATH, generateFrontFilePath);

	}
	
	
//////////////////////////////////////////
///////////// Original method ////////////
//////////////////////////////////////////
	
	/**
	 * 固定文字列の設定
	 * @param context VelocityContext
	 */
	public void setFixedStr(VelocityContext context) {
		// Front View(Back View)
		context.put("frontView", SJdtReportGeneratorManager.getGuidanceValue("Physical.frontView"));
		context.put("backView", SJdtReportGeneratorManager.getGuidanceValue("Physical.backView"));

		// Summary Infomation
		context.put("storageSystemType", SJdtReportGeneratorManager.getGuidanceValue("Physical.storageSystemType"));
		context.put("microcodeVersion", SJdtReportGeneratorManager.getGuidanceValue("Physical.microcodeVersion"));

		// DKC/DKU information
		context.put("module", SJdtReportGeneratorManager.getGuidanceValue("Physical.module"));
		context.put("dkc", SJdtReportGeneratorManager.getGuidanceValue("Physical.dkc"));
		context.put("dku", SJdtReportGeneratorManager.getGuidanceValue("Physical.dku"));
		context.put("diskunit", SJdtReportGeneratorManager.getGuidanceValue("Physical.diskunit"));
		// The context key notInstalled here gets Physical.notInstalled, while the footer puts
		// Physical.legend.notInstalled under the same key name into its own context.
		context.put("notInstalled", SJdtReportGeneratorManager.getGuidanceValue("Physical.notInstalled"));
	}

	/**
	 * 変数文字列の設定
	 * @param context VelocityContext
	 */
	public void setVariableStr(VelocityContext context) {

		// Summary Infomation
		setSummaryInfo(context);

		// DKCの情報データ取得
		SJdtMpPcbStatusCSVWrapper mpPcbStatus = (SJdtMpPcbStatusCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("MpPcbStatus.csv");
		// Module 1 is treated as present only when MpPcbStatus.csv has module-1 data. The same
		// flag goes to the template and to setDkcInfo, where it limits the scan to module 0 when
		// false.
		boolean useDkc1Flg = mpPcbStatus.existsModule1Data();
		context.put("useDkc1Flg", useDkc1Flg);
		
		// DKC情報取得
		setDkcInfo(context, useDkc1Flg);

		// DKU情報取得
		setDkuInfo(context, useDkc1Flg);
	}
	
	/**
	 * Summary情報の設定
	 * @param context VelocityContext
	 */
	public void setSummaryInfo(VelocityContext context) {
		// MicroVersionの情報データ取得
		SJdtMicroVersionCSVWrapper microVersion = (SJdtMicroVersionCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("MicroVersion.csv");

		// DkcInfoの情報データ取得
		SJdtDkcInfoCSVWrapper dkcInfo = (SJdtDkcInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("DkcInfo.csv");
		// Only the first DkcInfo.csv record is read. Storage type and serial number are taken as
		// single system-wide values.
		String[] dkcInfoRecord = dkcInfo.getRecord(0);
		String storageSystemType = dkcInfo.getValue(dkcInfoRecord, "Storage System Type");
		context.put("valueOfFrontStorageSystemType", storageSystemType);
		
		String serialNumber = dkcInfo.getValue(dkcInfoRecord, "Serial Number#");
		// A 10-character serial number switches the label to the Physical.fullSerialNumber
		// guidance text; any other length, including empty, uses Physical.serialNumber.
		if (serialNumber.length() == 10) {
			context.put("serialNumber", SJdtReportGeneratorManager.getGuidanceValue("Physical.fullSerialNumber"));
		} else {
			context.put("serialNumber", SJdtReportGeneratorManager.getGuidanceValue("Physical.serialNumber"));
		}
		context.put("valueOfFrontSerialNumber", serialNumber);
		
		// ファームウェアのバージョン取得
		String[] microVersionRecord = microVersion.getRecord(0);
		// The microcode version shown is the DKCMAIN column of the first MicroVersion.csv record.
		String dkcmain = microVersion.getValue(microVersionRecord, "DKCMAIN");
		context.put("valueOfFrontMicrocodeVersion", dkcmain);
	}

	/**
	 * DKC情報の設定
	 * @param context VelocityContext
	 * @param useDkc1Flg DKC1使用の有無
	 */
	public void setDkcInfo(VelocityContext context, boolean useDkc1Flg) {
		// CacheInfoの情報データ取得
		SJdtCacheInfoCSVWrapper cacheInfo = (SJdtCacheInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("CacheInfo.csv");

		// ChaStatusの情報データ取得
		SJdtChaStatusCSVWrapper chaStatus = (SJdtChaStatusCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("ChaStatus.csv");

		// DkaStatusの情報データ取得
		SJdtDkaStatusCSVWrapper dkaStatus = (SJdtDkaStatusCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("DkaStatus.csv");

		// MpPcbStatusの情報データ取得
		SJdtMpPcbStatusCSVWrapper mpPcbStatus = (SJdtMpPcbStatusCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("MpPcbStatus.csv");


		// dkcAllMapデータ取得(DKC表示するものがあるか判定用)
		HashMap<String,Boolean> dkcAllMap = new HashMap<String,Boolean>();
		// CMが1つでも設置されていれば、局位置キーを登録する。MPが1つでも設置されていれば、局位置キーを登録する。CHAが1つでも設置されていれば、局位置キーを登録する。DKAが1つでも設置されていれば、局位置キーを登録する。
		for (String moduleNumber : moduleNumberArray) {
			// Takes every CacheInfo record whose Module# equals the current module, "0" first and
			// then "1".
			List<String[]> cacheInfoRecordList = cacheInfo.getMatchedAllRecord(moduleNumber, "Module#");
			for (String[] cacheInfoRecord : cacheInfoRecordList) {
				String cmDimmSize = cacheInfo.getValue(cacheInfoRecord, "CM DIMM Size(GB)");
				String cacheSize = cacheInfo.getValue(cacheInfoRecord, "Cache Size(GB)");
				String smSize = cacheInfo.getValue(cacheInfoRecord, "SM Size(GB)");
				String cacheResidencySize = cacheInfo.getValue(cacheInfoRecord, "Cache Residency Size(MB)");
				// A cache record counts as installed when at least one of the four size columns is
				// non-empty. Records with all four empty add no location.
				if (StringUtils.isNotEmpty(cmDimmSize) || StringUtils.isNotEmpty(cacheSize) || StringUtils.isNotEmpty(smSize) || StringUtils.isNotEmpty(cacheResidencySize)) {
					String locationKey = cacheInfo.getValue(cacheInfoRecord, "Cache Location");
					// Keys are the raw Cache Location strings, and the value is always true. The
					// template only asks whether a key exists, and a repeated location simply
					// overwrites the same entry.
					dkcAllMap.put(locationKey, true);
				}
			}
			
			// Every MP PCB, CHA and DKA location listed for the module is marked present without
			// checking any status column. All of them share one map with the cache locations.
			List<String> mpPcbLocationList = mpPcbStatus.getMatchedAllRecordColumnValue(moduleNumber, "Module#", "MP PCB Location");
			for (String mpPcbLocation : mpPcbLocationList) {
				dkcAllMap.put(mpPcbLocation, true);
			}

			List<String> chaLocationList = chaStatus.getMatchedAllRecordColumnValue(moduleNumber, "Module#", "CHA Location");
			for (String chaLocation : chaLocationList) {
				dkcAllMap.put(chaLocation, true);
			}

			List<String> dkaLocationList = dkaStatus.getMatchedAllRecordColumnValue(moduleNumber, "Module#", "DKA Location");
			for (String dkaLocation : dkaLocationList) {
				dkcAllMap.put(dkaLocation, true);
			}
			
			// DKC1を使用していない場合には、DKC0のみを対象とするためDKC1については、取得しない。
			if (!useDkc1Flg) {
				// With no module-1 data the loop stops after module "0", so dkcAllMap holds only
				// module-0 locations.
				break;
			}
		}
		
		// 必要なデータをVelocityContextにセット
		context.put("dkcAllMap", dkcAllMap);
	}

	/**
	 * DKU情報の設定
	 * @param context VelocityContext
	 * @param useDkc1Flg DKC1使用の有無
	 */
	public void setDkuInfo(VelocityContext context, boolean useDkc1Flg) {
		// HduInfoの情報データ取得
		SJdtHduInfoCSVWrapper hduInfo = (SJdtHduInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");

		// DKUフレームのNotInstalledデータ取得
		HashMap<String,Boolean> dkuNotInstalledAllMap = new HashMap<String,Boolean>();
		
		// HDUフレームのNotInstalledデータ取得
		HashMap<String,Boolean> hduNotInstalledAllMap = new HashMap<String,Boolean>();

		// PDEVフレームのデータ取得
		HashMap<String,HashMap<String,Pdev>> hduAllMap = new HashMap<String,HashMap<String,Pdev>>();
		
		// DKUタイプ
		HashMap<String,String> dkuTypeMap = new HashMap<String,String>();
		
		// DKU Top Size
		HashMap<String,Integer> dkuTopSizeMap = new HashMap<String,Integer>();
		
		// DKU Back Image Type
		HashMap<String,String> dkuBackImageMap = new HashMap<String,String>();
		
		// DKU情報
		for (String moduleNumber : moduleNumberArray) {
			for (String dkuNumber : dkuNumberArray) {
				// The ID joins the module digit and the DKU digit. For example, module "1" and DKU
				// "3" give "13", and the prefix "HDU13" then selects every HDU location that
				// starts with it. The loops cover 2 × 6 = 12 IDs.
				String dkuIdNumber = moduleNumber + dkuNumber;
				String hdu = "HDU" + dkuIdNumber;

				// HDU Locationの接頭詞にHDUxxxを持つ情報を取得
				List<String[]> hduInfoRecordList = hduInfo.getPrefixMatchedAllRecord(hdu, "HDU Location");

				// AS-IS Chassis size
				int dkuTopSize = getDkuTopSize(hduInfoRecordList);
				// The top size is recorded for every DKU ID, even a fully not-installed one. In
				// that case it follows getDkuTopSize's rules, and an empty record list gives 423.
				dkuTopSizeMap.put(dkuIdNumber,dkuTopSize);

				// Back Type
				String dkuTypeForBackImage = getdkuTypeForBackImage(hduInfoRecordList);
				// The back-image type is likewise recorded for all 12 IDs, and is "" when no HDU
				// record matched.
				dkuBackImageMap.put(dkuIdNumber,dkuTypeForBackImage);
				
				// DKUフレーム内のNotInstalledデータの設定
				if (hduInfo.isAllHduNotInstalled(hduInfoRecordList)) {
					// A DKU whose HDUs are all not installed gets a single flag, for example
					// "dku13NotInstalledFlg", and no per-HDU entries.
					dkuNotInstalledAllMap.put("dku" + dkuIdNumber + "NotInstalledFlg", true);
				} else {
					// Only DKUs with at least one installed HDU are scanned bay by bay. That fills
					// the HDU not-installed flags, the drive maps and the DKU types shown in the
					// body.
					setHduInfo(hduNotInstalledAllMap, hduAllMap, hduInfoRecordList, dkuTypeMap);
				}
			}
		}
		
		// 確認用プリント出力
		if (logger.isLoggable(Level.FINE)) {
			// The sorted debug dump is built only when FINE logging is enabled, which avoids
			// copying and sorting the keys on normal runs.
			printPhysicalInfo(dkuNotInstalledAllMap, hduNotInstalledAllMap, hduAllMap);
		}
		
		// 必要なデータをVelocityContextにセット
		context.put("dkuNotInstalledAllMap", dkuNotInstalledAllMap);
		// The HDU-level maps use lowercase location keys such as "hdu130", and the DKU flag and
		// size maps use two-digit IDs such as "13". Template lookups must use the same forms.
		context.put("hduNotInstalledAllMap", hduNotInstalledAllMap);
		context.put("hduAllMap", hduAllMap);
		context.put("dkuTypeMap", dkuTypeMap);
		context.put("dkuTopSizeMap", dkuTopSizeMap);
		context.put("dkuBackImageMap", dkuBackImageMap);
	}

	/**
	 * HDU/PDEVフレーム内の情報の設定
	 * @param hduNotInstalledAllMap HDUフレームのNotInstalledデータ
	 * @param hduAllMap PDEVフレームのデータ
	 * @param hduInfoRecordList HDUInfo.csvのレコード
	 * @param dkuTypeMap DKUタイプデータ
	 */
	public void setHduInfo(HashMap<String,Boolean> hduNotInstalledAllMap,
							HashMap<String,HashMap<String,Pdev>> hduAllMap,
							List<String[]> hduInfoRecordList,
							HashMap<String,String> dkuTypeMap) {
		// HduInfoの情報データ取得
		SJdtHduInfoCSVWrapper hduInfo = (SJdtHduInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");

		// PdevInfoの情報データ取得
		SJdtPdevInfoCSVWrapper pdevInfo = (SJdtPdevInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("PdevInfo.csv");
		
		// HDU/PDEVフレーム内の情報の設定
		for (String[] hduInfoRecord : hduInfoRecordList) {
			// HDUの場所、ステータス、DKUタイプの取得
			String hduLocation = hduInfo.getValue(hduInfoRecord, "HDU Location");
			// mapのKeyは全て小文字表記にする。
			String hduLocationAsLowerCase = hduLocation.toLowerCase();
			// Any status other than exactly "Installed", including an empty string or different
			// case, marks the HDU as not installed.
			String hduStatus = hduInfo.getValue(hduInfoRecord, "HDU Status");
			// The DKU type comes from each HDU record. An unrecognized value is kept as is, and
			// getPdevLocationSuffixArray then falls back to 24 bays for it.
			String dkuType = getDkuType(hduInfoRecord);

			// ステータスに応じてNotInstalledまたは、PDEV情報の取得処理を実施
			if (!hduStatus.equals("Installed")) {
				// ステータスが"Installed"以外の場合はNotInstalledデータの設定
				hduNotInstalledAllMap.put(hduLocationAsLowerCase + "NotInstalledFlg", true);
			} else {
				// Installedの場合、PDEVの情報を取得
				HashMap<String,Pdev> hduMap = new HashMap<String,Pdev>();

				// PDEV情報の取得処理
				// DKUタイプによってdrive数を決定する。
				String[] pdevLocationSuffixArray = getPdevLocationSuffixArray(dkuType);
				// The bay count depends on the DKU type: 24 for SBX, 12 for UBX, 6 for FBX. Every
				// bay gets a map entry keyed by its two-character suffix.
				for (String pdevLocationSuffix : pdevLocationSuffixArray) {
					// 例） HDULocation = HDU00 :  pdevLocation = HDD00-00
					String location = hduLocation.replaceFirst("HDU", "");
					// Only the first "HDU" is removed. For example, location "HDU130" with suffix
					// "11" gives drive location "HDD130-11".
					String pdevLocation = "HDD" + location + "-" + pdevLocationSuffix;

					// PDEV Locationの一致情報を取得
					String[] pdevInfoRecord = pdevInfo.getMatchedExistsOneRecord(pdevLocation, "PDEV Location");
					// An empty bay still gets an empty Pdev placeholder, so the template sees
					// every bay of the chassis, populated or not.
					if (pdevInfoRecord == null) {
						hduMap.put(pdevLocationSuffix, new Pdev());
					} else {
						// Type, capacity and ECC group are copied from the matching PdevInfo.csv
						// record. The same capacity string feeds three renderings below.
						String deviceType = pdevInfo.getValue(pdevInfoRecord, "Device Type");
						String deviceCapacity = pdevInfo.getValue(pdevInfoRecord, "Device Capacity");
						String eccGroup = pdevInfo.getValue(pdevInfoRecord, "ECC Group");

						// PDEV情報を設定
						Pdev pdev = new Pdev();
						pdev.setDeviceType(deviceType);
						// Each capacity rendering fails on its own. For example, "1.92TB" gives an
						// empty array here ("1P92T" is 5 characters), gives "1.92T" for the raw
						// array, and gives "" for the string form (limit 4).
						pdev.setDeviceCapacity(getDeviceCapacityAsCharArray(deviceCapacity));
						pdev.setEccGroup(eccGroup);
						// The spare flag is derived from the ECC group value, whose handling lives
						// in the setter.
						pdev.setSpareFlg(eccGroup);
						pdev.setDeviceCapacityRaw(getDeviceCapacityRawAsCharArray(deviceCapacity));
						pdev.setDeviceCapacityStr(getDeviceCapacityAsStr(deviceCapacity));
						hduMap.put(pdevLocationSuffix, pdev);
					}
				}
				// The bay map and DKU type are stored only for installed HDUs, keyed by the
				// lowercased HDU location.
				hduAllMap.put(hduLocationAsLowerCase, hduMap);
				dkuTypeMap.put(hduLocationAsLowerCase, dkuType);
			}
		}
	}

	/**
	 * PDEVの場所接尾詞配列の取得
	 * @param dkuType DKUタイプ
	 * @return PDEVの場所接尾詞配列
	 */
	public String[] getPdevLocationSuffixArray(String dkuType) {
		// Returns one of the shared static arrays. Callers must not modify it, because later HDUs
		// reuse the same instance.
		String[] pdevLocationSuffixArray = null;
		// DKUタイプによってPDEVの場所接尾詞配列を決定する。
		if (dkuType.equals(DKU_TYPE_SBX)) {
			pdevLocationSuffixArray = pdevLocationSuffixArray24;
		} else if (dkuType.equals(DKU_TYPE_UBX)) {
			pdevLocationSuffixArray = pdevLocationSuffixArray12;
		} else if (dkuType.equals(DKU_TYPE_FBX)) {
			pdevLocationSuffixArray = pdevLocationSuffixArray6;
		} else {
			// 想定外の場合には、SBXと同じ配列を使用する。
			logger.warning("DKU Type is unexpected. DKU Type : " + dkuType);
			// Any other type, for example "", logs a warning and is drawn with the 24-bay SBX
			// layout.
			pdevLocationSuffixArray = pdevLocationSuffixArray24;
		}
		
		return pdevLocationSuffixArray;
	}
	
	/**
	 * DkuTypeを取得
	 * 
	 * @param hduInfoRecord hduInfoCSVレコード
	 * @return dkuType(SBX,UBX,FBX、想定外の場合は取得した文字列)
	 */
	public String getDkuType(String[] hduInfoRecord) {
		String result = "";

		// HduInfoの情報データ取得
		SJdtHduInfoCSVWrapper hduInfo = (SJdtHduInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");
		// The comparison is exact and case-sensitive, so "sbx" counts as unexpected and is
		// returned unchanged after a warning.
		String dkuType = hduInfo.getValue(hduInfoRecord, "DKU Type");
		if (dkuType.equals(DKU_TYPE_SBX)) {
			result = DKU_TYPE_SBX;
		} else if (dkuType.equals(DKU_TYPE_UBX)) {
			result = DKU_TYPE_UBX;
		} else if (dkuType.equals(DKU_TYPE_FBX)) {
			result = DKU_TYPE_FBX;
		} else {
			// 想定外の場合には、取得した文字列をそのまま返す。
			logger.warning("DKU Type is unexpected. DKU Type : " + dkuType);
			result = dkuType;
		}
		
		return result;
	}
	
	/**
	 * SlotSizeからDkuTypeを取得
	 * slotSizeが2.5の場合はSBX、それ以外はUBXとする。
	 * 
	 * @param slotSize スロットサイズ
	 * @return dkuType(SBX,UBXの文字列)
	 */
	public String getDkuTypeForSlotSize(String slotSize) {
		// A slot size of exactly "2.5" maps to SBX. Every other string, such as "3.5" or "2.50",
		// maps to UBX.
		String result = "";
		
		// SlotSizeで判定
		if (slotSize.equals(SLOTSIZE_2_5)) {
			result = DKU_TYPE_SBX;
		} else {
			result = DKU_TYPE_UBX;
		}

		return result;
	 }
	
	/**
	 * DKU Chassis Size を取得
	 * 
	 * @param hduInfoRecordList hduInfoCSVリスト
	 * @return topSize
	 */
	 public int getDkuTopSize(List<String[]> hduInfoRecordList) {
		// HduInfoの情報データ取得
		SJdtHduInfoCSVWrapper hduInfo = (SJdtHduInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");

		// 423 is the starting value, so an empty list or a list with no recognized type gives the
		// SBX/UBX height.
		int topSize = SBX_HEIGHT; 	// とりあえず SBXのサイズをセットしておく
		// DKU Typeの判定
		for (String[] hduInfoRecord : hduInfoRecordList) {
			String dkuType = hduInfo.getValue(hduInfoRecord, "DKU Type");
			// The first record with a recognized type decides the height and ends the loop. For
			// example, records typed "", "FBX" and "SBX" give 279.
			if (dkuType.equals(DKU_TYPE_SBX)) {
				topSize = SBX_HEIGHT;
				break;
			} else if (dkuType.equals(DKU_TYPE_UBX)) {
				topSize = UBX_HEIGHT;
				break;
			} else if (dkuType.equals(DKU_TYPE_FBX)) {
				topSize = FBX_HEIGHT;
				break;
			}
		}
		return topSize;
	 }
	 
	 /**
	 * DkuType For BackImage を取得
	 * 
	 * @param hduInfoRecordList hduInfoCSVリスト
	 * @return dkuType
	 */
	 public String getdkuTypeForBackImage(List<String[]> hduInfoRecordList) {
		// HduInfoの情報データ取得
		SJdtHduInfoCSVWrapper hduInfo = (SJdtHduInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");

		// Starts as "", which is the result for an empty record list.
		String dkuType = "";
		// DKU Typeの判定
		for (String[] hduInfoRecord : hduInfoRecordList) {
			// The loop stops at the first recognized type. If no type is recognized, the value
			// from the last record read is returned, for example "XYZ" for records "", "XYZ".
			dkuType = hduInfo.getValue(hduInfoRecord, "DKU Type");
			if (dkuType.equals(DKU_TYPE_SBX)) {
				break;
			} else if (dkuType.equals(DKU_TYPE_UBX)) {
				break;
			} else if (dkuType.equals(DKU_TYPE_FBX)) {
				break;
			}
		}
		return dkuType;
	}
	 
	/**
	 * PDEVのDeviceCapacityをcharArrayで取得する。<br>
	 * 単位"GB"は除去し、"TB"は"T"に変更する。<br>
	 * 小数点をPに変更する<br>
	 * 
	 * 最終的に2から4桁以内の数字、P、TのみからなるcharArrayを返す。
	 * <pre>
	 *   入力「1.2TB」→出力「1P2T」
	 *   入力「48TB」→出力「48T」
	 * </pre>
	 * ※条件に合わない場合は、空のchar配列を返す。
	 * @param deviceCapacity 元となるdeviceCapacity
	 * @return 変換されたcharArray
	 */
	public char[] getDeviceCapacityAsCharArray(String deviceCapacity) {
		char[] result = null;
		if (StringUtils.isNotEmpty(deviceCapacity)) {
			// "GB" is removed before "TB" becomes "T", and the dot then becomes "P". For example,
			// "900GB" gives "900", which matches the 2-to-4-character pattern.
			String tempStr = deviceCapacity.replaceAll("GB","");
			tempStr = tempStr.replaceAll("TB","T");
			tempStr = tempStr.replaceAll("\\.","P");	// 入力値が「2240.64GB」であれば、出力変数は「2240P64」となる。
			// Results longer than 4 characters are rejected. For example, "2240.64GB" becomes
			// "2240P64", which has 7 characters, so the method returns an empty array.
			if (tempStr.matches(DEVICE_CAPACITY_REGEX)) {
				result = tempStr.toCharArray();
			}
		}

		// The method never returns null. Null, empty or non-matching input all give a zero-length
		// array.
		return (result == null) ? (new char[0]):(result);
	}

	/**
	 * PDEVのDeviceCapacityをcharArrayで取得する。<br>
	 * 単位"GB"は除去し、"TB"は"T"に変更する。<br>
	 * 
	 * 最終的に2から5桁以内の数字、T、.のみからなるcharArrayを返す。
	 * <pre>
	 *   入力「900GB」→出力「900」
	 *   入力「1.92TB」→出力「1.92T」
	 * </pre>
	 * ※条件に合わない場合は、空のchar配列を返す。
	 * @param deviceCapacity 元となるdeviceCapacity
	 * @return 変換されたcharArray
	 */
	public char[] getDeviceCapacityRawAsCharArray(String deviceCapacity) {
		char[] result = null;
		if (StringUtils.isNotEmpty(deviceCapacity)) {
			// The dot is kept here, so "1.92TB" becomes "1.92T". That is 5 characters and passes
			// this method's wider 2-to-5 limit.
			String tempStr = deviceCapacity.replaceAll("GB","");
			tempStr = tempStr.replaceAll("TB","T");
			if (tempStr.matches(DEVICE_CAPACITY_RAW_REGEX)) {
				result = tempStr.toCharArray();
			}
		}
		
		// A null, empty or non-matching capacity gives a zero-length array, for example
		// "2240.64GB" → "2240.64", which is 7 characters.
		return (result == null) ? (new char[0]):(result);
	}
	
	/**
	 * PDEVのDeviceCapacityをString型で取得する。<br>
	 * 単位"GB"は除去し、"TB"は"T"に変更する。<br>
	 * 
	 * 最終的に2から4桁以内の数字、T、.のみからなるStringを返す。
	 * <pre>
	 *   入力「900GB」→出力「900」
	 *   入力「1.2TB」→出力「1.2T」
	 * </pre>
	 * ※条件に合わない場合は、空文字列を返す。
	 * @param deviceCapacity 元となるdeviceCapacity
	 * @return 変換されたString
	 */
	public String getDeviceCapacityAsStr(String deviceCapacity) {
		String result = "";
		if (StringUtils.isNotEmpty(deviceCapacity)) {
			// Same conversion as the raw array, but with the 2-to-4 limit. For example, "1.2TB"
			// gives "1.2T", while "1.92TB" gives "".
			String tempStr = deviceCapacity.replaceAll("GB","");
			tempStr = tempStr.replaceAll("TB","T");
			if (tempStr.matches(DEVICE_CAPACITY_STR_REGEX)) {
				result = tempStr;
			}
		}
		
		// An empty string stands for both a missing capacity and one that is out of pattern.
		return result;
	}
	
	/**
	 * フレーム内データのログ出力
	 * 各mapのデータをキーでソートして出力する。FINEレベルの場合にのみコールされる。
	 * @param dkuNotInstalledAllMap DKUフレームのNot Installedデータ
	 * @param hduNotInstalledAllMap HDUフレームのNot Installedデータ
	 * @param hduAllMap HDU/PDEVフレームのデータ
	 */
	public void printPhysicalInfo(HashMap<String,Boolean> dkuNotInstalledAllMap,
									HashMap<String,Boolean> hduNotInstalledAllMap,
									HashMap<String,HashMap<String,Pdev>> hduAllMap) {
		// Boolean型フラグ：dkuXXNotInstalled
		logger.fine("+--- dkuXXNotInstalled ------------ +");
		// Keys are copied into a list because HashMap keys have no order. Sorting gives a stable
		// dump, for example dku03… before dku13….
		List<String> dkuNotInstalledKeyList = new ArrayList<String>(dkuNotInstalledAllMap.keySet());
		Collections.sort(dkuNotInstalledKeyList, new Comparator<Object>() {
			public int compare(Object object1, Object object2) {
				String value1 = (String)object1;
				String value2 = (String)object2;
				
		        // Plain String comparison is enough because all IDs and bay suffixes have the same
		        // width. For example, "09" < "10" < "23" as strings and as numbers.
		        return value1.compareTo(value2);
			}
		});
		
		for(String key: dkuNotInstalledKeyList) {
			logger.fine(key);
		}
		logger.fine("+---------------------------------- +");
		
		// Boolean型フラグ：hduNotInstalled
		logger.fine("+--- hduXXXNotInstalled ----------- +");
		List<String> hduNotInstalledKeyList = new ArrayList<String>(hduNotInstalledAllMap.keySet());
		Collections.sort(hduNotInstalledKeyList, new Comparator<Object>() {
			public int compare(Object object1, Object object2) {
				String value1 = (String)object1;
				String value2 = (String)object2;
				
		        return value1.compareTo(value2);
			}
		});
		
		for(String key: hduNotInstalledKeyList) {
			logger.fine(key);
		}
		logger.fine("+---------------------------------- +");

		// HduId毎のPdev情報出力
		logger.fine("+--- hdu -------------------------- +");
		// Only installed HDUs appear here, and each one lists all of its bays, including empty
		// placeholders.
		List<String> hduKeyList = new ArrayList<String>(hduAllMap.keySet());
		Collections.sort(hduKeyList, new Comparator<Object>() {
			public int compare(Object object1, Object object2) {
				String value1 = (String)object1;
				String value2 = (String)object2;
				
		        return value1.compareTo(value2);
			}
		});
		for(String key: hduKeyList) {
			HashMap<String,Pdev> map = hduAllMap.get(key); 
			List<String> hduList = new ArrayList<String>(map.keySet());
			// Bay suffixes are two characters, so they sort into bay order, "00" through "23".
			Collections.sort(hduList, new Comparator<Object>() {
				public int compare(Object object1, Object object2) {
					String value1 = (String)object1;
					String value2 = (String)object2;
					
			        return value1.compareTo(value2);
				}
			});
			
			logger.fine(key);
			for (String hdu : hduList) {
				Pdev pdev = map.get(hdu);
				// Each bay is logged through Pdev.toString, with two spaces of indent below its
				// HDU key.
				logger.fine("  " + hdu + " : " + pdev.toString());
			}
		}
	}
	
	/**
	 * コンテンツメニュー用DKU情報の設定
	 * @param context VelocityContext
	 */
	public void setCntentsMenuDkuInfo(VelocityContext context) {
		// HduInfoの情報データ取得
		SJdtHduInfoCSVWrapper hduInfo = (SJdtHduInfoCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("HduInfo.csv");
		
		// MpPcbStatusの情報データ取得
		SJdtMpPcbStatusCSVWrapper mpPcbStatus = (SJdtMpPcbStatusCSVWrapper)SJdtCSVWrapperManager.getCsvWrapper("MpPcbStatus.csv");
		
		// DKCの情報データ取得
		boolean useDkc1Flg = mpPcbStatus.existsModule1Data();
		// The menu's context gets its own useDkc1Flg from MpPcbStatus.csv, computed the same way
		// as in setVariableStr.
		context.put("useDkc1Flg", useDkc1Flg);

		// DKUフレームのNotInstalledデータ取得
		HashMap<String,Boolean> dkuNotInstalledAllMap = new HashMap<String,Boolean>();
		
		// DKU情報
		for (String moduleNumber : moduleNumberArray) {
			// Both modules are always scanned, whatever useDkc1Flg is. The template decides from
			// the flag whether to show module-1 entries.
			for (String dkuNumber : dkuNumberArray) {
				String dkuIdNumber = moduleNumber + dkuNumber;
				String hdu = "HDU" + dkuIdNumber;

				// HDU Locationの接頭詞にHDUxxxを持つ情報を取得
				List<String[]> hduInfoRecordList = hduInfo.getPrefixMatchedAllRecord(hdu, "HDU Location");
				
				// DKUフレーム内のNotInstalledデータの設定
				if (hduInfo.isAllHduNotInstalled(hduInfoRecordList)) {
					// The flag keys match those from setDkuInfo, for example
					// "dku05NotInstalledFlg", so the menu and the body agree on which DKUs are
					// absent.
					dkuNotInstalledAllMap.put("dku" + dkuIdNumber + "NotInstalledFlg", true);
				}
			}
		}
		
		// 必要なデータをVelocityContextにセット
		context.put("dkuNotInstalledAllMap", dkuNotInstalledAllMap);
	}

}
