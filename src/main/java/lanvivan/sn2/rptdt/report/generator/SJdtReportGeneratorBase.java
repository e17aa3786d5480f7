/*
 * Writes the pages every report shares (report frameset, menu frameset, menu body, contents
 * frameset, contents title) from the common Velocity templates into the HTML output folder. Each
 * page method takes a context from SJdtReportGeneratorManager, fills in the keys its template
 * reads, and hands it to generateHtml, which renders COMMON_VM_DIR plus the template name into
 * OUTPUT_HTML_DIR plus the page's file name. Subclasses supply the file names, guidance keys and
 * flags through the abstract getters, and write the contents body themselves. The folder constants
 * are built from SJdtReportGeneratorManager.outputDir when the class loads, so that value must be
 * set before any generator class is loaded.
 */
package lanvivan.sn2.rptdt.report.generator;

import java.io.File;
import java.util.List;

import org.apache.velocity.VelocityContext;

import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.main.SJdtStatusWriter;
import lanvivan.sn2.rptdt.report.SJdtReportGeneratorManager;

/**
 * Base of the report generators: the pages every report has (report frameset, menu frameset and
 * body, contents frameset and title), written from the common templates into OUTPUT_HTML_DIR.
 * The folders are computed from SJdtReportGeneratorManager.outputDir when this class is loaded.
 */
public abstract class SJdtReportGeneratorBase {

	/** HTMLの出力ディレクトリ */
	protected static final String OUTPUT_HTML_DIR = SJdtReportGeneratorManager.outputDir + "html" + File.separator;

	/** cssの出力ディレクトリ */
	protected static final String OUTPUT_CSS_DIR = OUTPUT_HTML_DIR + "css" + File.separator;

	/** 画像の出力ディレクトリ */
	protected static final String OUTPUT_IMG_DIR = OUTPUT_HTML_DIR + "img" + File.separator;

	/** 共通VMファイルのディレクトリ */
	protected static final String COMMON_VM_DIR = SJdtReportGeneratorManager.TEMPLATE_BASE_DIR + "/common/vm/";

	/**
	 * Used as the menu body's reportName and as the title, body and footer names in the contents
	 * frameset.
	 */
	public abstract String getReportName();

	public abstract boolean isGraphicReport();

	public abstract boolean useTableSort();

	/**
	 * When false, generateContentsFrameset leaves contentsFooterName out of the context.
	 */
	public abstract boolean useContentsFooter();

	/**
	 * Guidance key whose value is both the frameset's reportTitle and the contents title text.
	 */
	public abstract String getMenuLinkViewKey();

	/**
	 * Guidance key for the explanation text on the contents title page.
	 */
	public abstract String getExplanationKey();

	/**
	 * Besides naming the frameset page, this name is the key under which generateHtml records any
	 * page failure of the report.
	 */
	public abstract String getReportFramesetHtmlFileName();

	public abstract String getMenuFramesetHtmlFileName();

	public abstract String getMenuBodyHtmlFileName();

	public abstract String getContentsFramesetHtmlFileName();

	public abstract String getContentsTitleHtmlFileName();

	public abstract String getContentsBodyHtmlFileName();

	/**
	 * レポートのディレクトリ生成
	 */
	public void generateReportDir() {
		// Only the html folder is requested here; the css and img folders under it are not.
		SJdtReportGeneratorManager.generateDir(OUTPUT_HTML_DIR);
	}

	/**
	 * レポートのframeset生成(メニューとコンテンツ)
	 * @throws SJdtRPTDTException
	 */
	public void generateReportFrameset() throws SJdtRPTDTException {
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		// The title is looked up in the guidance rather than taken from getReportName.
		context.put("reportTitle", SJdtReportGeneratorManager.getGuidanceValue(getMenuLinkViewKey()));
		// The frameset refers to the other two framesets by file name, so these getters must
		// return the names their own generators write.
		context.put("menuFramesetHtmlFileName", getMenuFramesetHtmlFileName());
		context.put("contentsFramesetHtmlFileName", getContentsFramesetHtmlFileName());
		// If rendering fails, ERROR_GENERATE_REPORT_FRAMESET is recorded for this report before
		// the exception is rethrown.
		generateHtml(context, "reportFrameset.vm", getReportFramesetHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_REPORT_FRAMESET);
	}

	/**
	 * メニューのframeset生成
	 * @throws SJdtRPTDTException
	 */
	public void generateMenuFrameset() throws SJdtRPTDTException {
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		// The menu frameset names a single frame, the menu body page.
		context.put("menuBodyHtmlFileName", getMenuBodyHtmlFileName());
		generateHtml(context, "menuFrameset.vm", getMenuFramesetHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_MENU_FRAMESET);
	}

	/**
	 * メニュー(全レポートへのリンク)生成
	 * @param reportInfoList 出力する全レポートの情報
	 * @throws SJdtRPTDTException
	 */
	public void generateMenuBody(List<ReportInfo> reportInfoList) throws SJdtRPTDTException {
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		// The list of every report is passed so each menu can link to all of them, and reportName
		// lets the template tell which entry is the current report.
		context.put("reportInfoList", reportInfoList);
		context.put("reportName", getReportName());
		generateHtml(context, "menuBody.vm", getMenuBodyHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_MENU_BODY);
	}

	/**
	 * コンテンツのframeset生成(title、body、footerがあればfooter)
	 * @throws SJdtRPTDTException
	 */
	public void generateContentsFrameset() throws SJdtRPTDTException {
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		// Title and body frames are both keyed by the report name; the footer joins them only when
		// the report asks for one.
		context.put("contentsTitleName", getReportName());
		context.put("contentsBodyName", getReportName());
		if (useContentsFooter()) {
			context.put("contentsFooterName", getReportName());
		}
		generateHtml(context, "contentsFrameset.vm", getContentsFramesetHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_CONTENTS_FRAMESET);
	}

	/**
	 * コンテンツのtitle生成
	 * @throws SJdtRPTDTException
	 */
	public void generateContentsTitle() throws SJdtRPTDTException {
		VelocityContext context = SJdtReportGeneratorManager.getVelocityContext();
		// The key is spelled contensTitle; Velocity resolves references by exact name, so it must
		// stay spelled like this.
		context.put("contensTitle", SJdtReportGeneratorManager.getGuidanceValue(getMenuLinkViewKey()));
		context.put("explanation", SJdtReportGeneratorManager.getGuidanceValue(getExplanationKey()));
		generateHtml(context, "contentsTitle.vm", getContentsTitleHtmlFileName(), SJdtStatusWriter.ERROR_GENERATE_CONTENTS_TITLE);
	}

	/**
	 * コンテンツのbody生成
	 * @throws SJdtRPTDTException
	 */
	public abstract void generateContentsBody() throws SJdtRPTDTException;

	/**
	 * コンテンツのfooter生成(footerを使うレポートが上書きする)
	 * @throws SJdtRPTDTException
	 */
	public void generateContentsFooter() throws SJdtRPTDTException {
	}

	/**
	 * コンテンツのmenu生成(グラフィックレポートが上書きする)
	 * @throws SJdtRPTDTException
	 */
	public void generateContentsMenu() throws SJdtRPTDTException {
	}

	// 共通VMファイルからHTMLを生成する。失敗時はレポートステータスを設定してスルーする。
	private void generateHtml(VelocityContext context, String vmFileName, String htmlFileName, String errorStatus) throws SJdtRPTDTException {
		try {
			// For example, "menuBody.vm" renders TEMPLATE_BASE_DIR + "/common/vm/menuBody.vm" into
			// OUTPUT_HTML_DIR plus the menu body file name.
			SJdtReportGeneratorManager.generateFile(context, COMMON_VM_DIR + vmFileName, OUTPUT_HTML_DIR + htmlFileName);
		} catch (SJdtRPTDTException e) {
			// The status goes under the report frameset file name, not the failing page's name, so
			// a failure on any page of one report is recorded under the same key.
			e.setReportStatus(getReportFramesetHtmlFileName(), errorStatus);
			// Rethrown after tagging, so the caller stops generating this report's remaining
			// pages.
			throw e;
		}
	}
}
