/*
 * Runs the report tool end to end: checks the arguments, prepares the output folder and a file
 * log, loads the guidance text and Velocity, reads the CSV folder and builds the chosen report
 * generators. It then writes index.html listing those reports and runs each generator through a
 * fixed sequence of steps. A setup error aborts the run with one overall status, while a failing
 * report records its own status and the others still run. main turns the outcome into the printed
 * status block and the exit code.
 */
package lanvivan.sn2.rptdt.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

import lanvivan.sn2.rptdt.csv.SJdtCSVWrapperManager;
import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.log.SJdtRPTDTLogFormatter;
import lanvivan.sn2.rptdt.report.SJdtReportGeneratorManager;
import lanvivan.sn2.rptdt.report.generator.ReportInfo;
import lanvivan.sn2.rptdt.report.generator.SJdtArraygroupReportGenerator;
import lanvivan.sn2.rptdt.report.generator.SJdtPhysicalReportGenerator;
import lanvivan.sn2.rptdt.report.generator.SJdtPhysicaldeviceReportGenerator;
import lanvivan.sn2.rptdt.report.generator.SJdtReportGeneratorBase;

/**
 * Start of the report tool: {@code SJdtRPTDTMain <csvDir> <outputDir> [report names]}. Writes
 * index.html and the reports (all three when no name is given) into outputDir, prints the status
 * block on standard output and exits with 0 only on full success.
 */
public class SJdtRPTDTMain {

	/** 改行文字(%nが書くものと同じ) */
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/** ロガー */
	private static Logger logger = Logger.getLogger(SJdtRPTDTMain.class.getName());

	/** ログファイル名 */
	private static final String LOG_FILE_NAME = "rptdt.log";

	/** ガイダンスのプロパティファイル */
	private static final String GUIDANCE_FILE_PATH = "/lanvivan/sn2/rptdt/rptdt_guidance.properties";

	/** index.htmlのVMファイルパス */
	private static final String INDEX_VM_FILE_PATH = SJdtReportGeneratorManager.TEMPLATE_BASE_DIR + "/common/vm/index.vm";

	/**
	 * @param args csvDir outputDir [report names]
	 */
	public static void main(String[] args) {
		// Statuses are collected in memory and printed once at the end, so the status block
		// reaches standard output only after the overall status is known.
		SJdtStatusWriter statusWriter = new SJdtStatusWriter(new StringWriter());
		String allStatus = null;
		try {
			allStatus = generate(args, statusWriter);
		} catch (SJdtRPTDTException e) {
			logger.log(Level.SEVERE, e.getStatusInfo(), e);
			// Uses the overall status the exception carries when it has one, such as
			// ERROR_GENERATE_INDEX_HTML_FILE, else ERROR_GENERATE_STOP.
			allStatus = (e.getAllStatus() != null) ? e.getAllStatus() : SJdtStatusWriter.ERROR_GENERATE_STOP;
			statusWriter.clear();
		} catch (Throwable t) {
			logger.log(Level.SEVERE, t.toString(), t);
			// Any other throwable, including runtime exceptions from report steps that are not
			// wrapped and errors such as OutOfMemoryError, maps to ERROR_UNEXPECTED.
			allStatus = SJdtStatusWriter.ERROR_UNEXPECTED;
			statusWriter.clear();
		}
		statusWriter.setAllStatus(allStatus);
		System.out.println(statusWriter.getStatusInfo());
		// Exit code 0 only for SUCCESS; ERROR_GENERATE_CONTINUE, where some reports were still
		// written, exits with 1.
		System.exit(SJdtStatusWriter.SUCCESS.equals(allStatus) ? 0 : 1);
	}

	// 全レポートの生成。戻り値は全体ステータス(SUCCESSまたはERROR_GENERATE_CONTINUE)。
	private static String generate(String[] args, SJdtStatusWriter statusWriter) throws SJdtRPTDTException {
		// 引数チェック
		if (args.length < 2 || !new File(args[0]).isDirectory()) {
			// Fewer than two arguments, or a first argument that is not an existing folder, stop
			// the run here; this record is logged before the file log is set, so it goes to the
			// default root handlers.
			logger.severe("Usage: SJdtRPTDTMain <csvDir> <outputDir> [report names]");
			throw new SJdtRPTDTException(SJdtStatusWriter.ERROR_CHECK_ARGS);
		}
		// A trailing separator lets later concatenations such as outputDir + "index.html" form
		// paths inside the folder, e.g. "out" becomes "out/" on Unix.
		String outputDir = args[1].endsWith(File.separator) ? args[1] : args[1] + File.separator;
		// Set before any generator class is loaded: their static folders are computed from it.
		SJdtReportGeneratorManager.setOutputDir(outputDir);
		// A false result from creating outputDir/common/css is treated as a bad output argument.
		if (!SJdtReportGeneratorManager.generateDir(outputDir + "common" + File.separator + "css")) {
			throw new SJdtRPTDTException(SJdtStatusWriter.ERROR_CHECK_ARGS);
		}

		// ログ設定
		try {
			// Every root handler, the default console one included, is removed, so later records
			// go only to rptdt.log in the output folder; the folder step above comes first because
			// FileHandler does not create missing folders.
			Logger rootLogger = Logger.getLogger("");
			for (Handler handler : rootLogger.getHandlers()) {
				rootLogger.removeHandler(handler);
			}
			// With only a pattern argument, FileHandler overwrites an existing rptdt.log and keeps
			// a .lck lock file beside it while open.
			FileHandler fileHandler = new FileHandler(outputDir + LOG_FILE_NAME);
			fileHandler.setFormatter(new SJdtRPTDTLogFormatter());
			rootLogger.addHandler(fileHandler);
		} catch (IOException e) {
			throw new SJdtRPTDTException(e, SJdtStatusWriter.ERROR_READ_LOG_CONFIG);
		}

		// ガイダンス読込
		Properties guidance = new Properties();
		InputStream is = SJdtRPTDTMain.class.getResourceAsStream(GUIDANCE_FILE_PATH);
		// getResourceAsStream gives null when the properties file is not on the classpath, which
		// ends in ERROR_GET_RPTDT_COFIG.
		if (is == null) {
			throw new SJdtRPTDTException(SJdtStatusWriter.ERROR_GET_RPTDT_COFIG);
		}
		try {
			guidance.load(is);
			is.close();
		} catch (IOException e) {
			throw new SJdtRPTDTException(e, SJdtStatusWriter.ERROR_GET_RPTDT_COFIG);
		}
		// Stored before the generators are built and before getGuidanceValue reads the menu link
		// texts below.
		SJdtReportGeneratorManager.setGuidanceData(guidance);

		// Velocity初期化(テンプレートはクラスパスから読む)
		try {
			Properties velocityProp = new Properties();
			// Templates load from the classpath as UTF-8, and Velocity's own log goes through
			// java.util.logging, so it also lands in rptdt.log.
			velocityProp.setProperty("resource.loader", "class");
			velocityProp.setProperty("class.resource.loader.class", "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
			velocityProp.setProperty("input.encoding", "UTF-8");
			velocityProp.setProperty("runtime.log.logsystem.class", "org.apache.velocity.runtime.log.JdkLogChute");
			// Must run before any template is rendered, index.html included.
			Velocity.init(velocityProp);
		} catch (Exception e) {
			throw new SJdtRPTDTException(e, SJdtStatusWriter.ERROR_INIT_VELOCITY);
		}

		// CSV読込
		SJdtCSVWrapperManager.readCsvFiles(args[0]);

		// レポート生成クラスの生成
		List<SJdtReportGeneratorBase> generatorList = new ArrayList<SJdtReportGeneratorBase>();
		// Generators are created only after the output folder is set and the CSV data is loaded;
		// any throwable from their construction, class-initialization errors included, becomes
		// ERROR_INIT_GENERATE_REPORT.
		try {
			generatorList.add(new SJdtPhysicalReportGenerator());
			generatorList.add(new SJdtArraygroupReportGenerator());
			generatorList.add(new SJdtPhysicaldeviceReportGenerator());
		} catch (Throwable t) {
			throw new SJdtRPTDTException(t, SJdtStatusWriter.ERROR_INIT_GENERATE_REPORT);
		}

		// 出力するレポートの選択(指定がなければ全て)
		List<SJdtReportGeneratorBase> targetList = generatorList;
		// Extra arguments pick reports by exact name in the order given, e.g. csv out X keeps only
		// the generator named X; a repeated name adds the same generator twice, and one unknown
		// name aborts the whole run.
		if (args.length > 2) {
			targetList = new ArrayList<SJdtReportGeneratorBase>();
			for (int i = 2; i < args.length; i++) {
				SJdtReportGeneratorBase target = null;
				for (SJdtReportGeneratorBase generator : generatorList) {
					// There is no break, so if two generators shared a name the last one in the
					// list would be chosen.
					if (generator.getReportName().equals(args[i])) {
						target = generator;
					}
				}
				if (target == null) {
					logger.severe("Unknown report name [" + args[i] + "]");
					throw new SJdtRPTDTException(SJdtStatusWriter.ERROR_GET_GENERATE_REPORT_LIST);
				}
				targetList.add(target);
			}
		}

		// レポート情報の生成
		List<ReportInfo> reportInfoList = new ArrayList<ReportInfo>();
		for (SJdtReportGeneratorBase generator : targetList) {
			ReportInfo reportInfo = new ReportInfo();
			reportInfo.setReportFileName(generator.getReportFramesetHtmlFileName());
			reportInfo.setReportName(generator.getReportName());
			reportInfo.setReportGenerator(generator);
			reportInfo.setIsGraphicReport(generator.isGraphicReport());
			reportInfo.setUseTableSort(generator.useTableSort());
			reportInfo.setUseContentsFooter(generator.useContentsFooter());
			// The menu link text comes from the guidance properties under the generator's key; a
			// missing key aborts the run before index.html is written.
			String menuLinkStr = SJdtReportGeneratorManager.getGuidanceValue(generator.getMenuLinkViewKey());
			if (menuLinkStr == null) {
				logger.severe("Guidance not found [" + generator.getMenuLinkViewKey() + "]");
				throw new SJdtRPTDTException(SJdtStatusWriter.ERROR_GET_REPORT_INFO);
			}
			reportInfo.setMenuLinkStr(menuLinkStr);
			reportInfoList.add(reportInfo);
		}

		// index.html生成
		try {
			VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
			context.put("reportInfoList", reportInfoList);
			// index.html lists every selected report before any report is generated, so it also
			// links reports whose generation later fails.
			SJdtReportGeneratorManager.generateFile(context, INDEX_VM_FILE_PATH, outputDir + "index.html");
		} catch (SJdtRPTDTException e) {
			// Sets the overall status so main prints ERROR_GENERATE_INDEX_HTML_FILE instead of the
			// fallback.
			e.setAllStatus(SJdtStatusWriter.ERROR_GENERATE_INDEX_HTML_FILE);
			throw e;
		}

		// 各レポート生成。失敗したレポートはそのステータスを書き、次のレポートに進む。
		String allStatus = SJdtStatusWriter.SUCCESS;
		// An SJdtRPTDTException marks only its own report and turns the overall status into
		// ERROR_GENERATE_CONTINUE while the remaining reports still run; other exceptions leave
		// the loop and end the run as ERROR_UNEXPECTED.
		for (ReportInfo reportInfo : reportInfoList) {
			try {
				generateReport(reportInfo, reportInfoList);
				statusWriter.setReportStatus(reportInfo.getReportFileName(), SJdtStatusWriter.GENERATE_SUCCESS);
			} catch (SJdtRPTDTException e) {
				logger.log(Level.SEVERE, e.getStatusInfo(), e);
				// The report status comes from the exception, e.g. ERROR_GENERATE_CONTENTS_BODY
				// when the body step failed.
				statusWriter.setReportStatus(reportInfo.getReportFileName(), e.getReportStatus());
				allStatus = SJdtStatusWriter.ERROR_GENERATE_CONTINUE;
			}
		}
		return allStatus;
	}

	// 1レポートの生成。失敗時の例外にはレポートステータスが設定されている。
	private static void generateReport(ReportInfo reportInfo, List<ReportInfo> reportInfoList) throws SJdtRPTDTException {
		SJdtReportGeneratorBase generator = reportInfo.getReportGenerator();
		String reportFileName = reportInfo.getReportFileName();
		// Steps run in this fixed order: folder, report frameset, menu frameset and body, contents
		// frameset and title; an SJdtRPTDTException from any of these passes on with whatever
		// report status it already carries.
		generator.generateReportDir();
		generator.generateReportFrameset();
		generator.generateMenuFrameset();
		// The menu body receives the full list of selected reports, not only this one.
		generator.generateMenuBody(reportInfoList);
		generator.generateContentsFrameset();
		generator.generateContentsTitle();
		try {
			generator.generateContentsBody();
		} catch (SJdtRPTDTException e) {
			// Tags the failure with this report's file name and the body status before rethrowing
			// it.
			e.setReportStatus(reportFileName, SJdtStatusWriter.ERROR_GENERATE_CONTENTS_BODY);
			throw e;
		} catch (RuntimeException e) {
			// Missing or malformed CSV data
			throw new SJdtRPTDTException(e, null, reportFileName, SJdtStatusWriter.ERROR_GENERATE_CONTENTS_BODY_AS_ERROR);
		}
		// The footer and menu steps run only when the generator asked for them through the flags
		// copied into ReportInfo.
		if (reportInfo.getUseContentsFooter()) {
			generator.generateContentsFooter();
		}
		if (reportInfo.getIsGraphicReport()) {
			try {
				generator.generateContentsMenu();
			} catch (SJdtRPTDTException e) {
				// Menu failures, checked or runtime, both end with
				// ERROR_GENERATE_CONTENTS_MENU_AS_ERROR for this report.
				e.setReportStatus(reportFileName, SJdtStatusWriter.ERROR_GENERATE_CONTENTS_MENU_AS_ERROR);
				throw e;
			} catch (RuntimeException e) {
				throw new SJdtRPTDTException(e, null, reportFileName, SJdtStatusWriter.ERROR_GENERATE_CONTENTS_MENU_AS_ERROR);
			}
		}
	}
}
