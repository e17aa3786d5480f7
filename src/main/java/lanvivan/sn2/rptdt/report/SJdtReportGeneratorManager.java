/*
 * Static helpers that report generators use to build their output: creating directories, copying
 * classpath resources to files, writing comma-joined rows, and merging Velocity templates into
 * UTF-8 HTML files. They also bulk-copy every template resource under one directory of the jar
 * that holds a generator class. Output directory, device info and guidance properties are shared
 * static fields that callers set before use. Every failure is logged at SEVERE with the paths
 * involved and rethrown wrapped in SJdtRPTDTException. Errors while closing streams are only
 * logged as warnings.
 */
package lanvivan.sn2.rptdt.report;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;

import org.apache.commons.lang.StringUtils;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;

import lanvivan.sn2.rptdt.exception.SJdtRPTDTException;
import lanvivan.sn2.rptdt.report.generator.SJdtReportGeneratorBase;

public class SJdtReportGeneratorManager {

    private static Logger logger = Logger.getLogger(SJdtReportGeneratorManager.class.getName());

    /**
     * デバイス情報
     */
    public static String devinfo = null;

    /**
     * 出力ディレクトリ
     */
    public static String outputDir = null;

    /**
     * Null until setGuidanceData is called; getGuidanceValue dereferences it, so calling that
     * first throws NullPointerException.
     */
    private static Properties guidanceProp = null;

    /**
     * テンプレートベースディレクトリ
     */
    public static final String TEMPLATE_BASE_DIR="/lanvivan/sn2/rptdt/template";
    /**
     * テンプレートファイルの拡張子
     */
    public static final String FILE_EXTENSION=".html";

    /**
     * 出力ディレクトリを設定する
     * @param dir 出力ディレクトリ名
     */
    public static void setOutputDir(String dir) {
        outputDir = dir;
    }

    /**
     * @param prop ガイダンスデータ
     */
    public static void setGuidanceData(Properties prop) {
        guidanceProp = prop;
    }

    /**
     * @param key キー
     * @return String
     */
    public static String getGuidanceValue(String key) {
        return guidanceProp.getProperty(key);
    }

    /**
     * ディレクトリ生成処理
     * 指定したディレクトリ名が存在しない場合、ディレクトリを生成する
     * @param dirPath 生成するディレクトリ名
     * @return 処理結果
     */
    public static boolean generateDir(String dirPath) {

        boolean result = false;
        File dir = new File(dirPath);
        // mkdirs returns false when the directory already exists, so success is judged by exists()
        // afterwards, which is true both for a new and for an existing directory.
        dir.mkdirs();
        result = dir.exists();

        if (result == false) {
            logger.severe("Directory not found [" + dirPath + "]");
        }

        return result;
    }

    /**
     * ファイルコピー処理
     * @param originalFilePath コピー元ファイル名
     * @param destFilePath コピー後ファイル名
     * @throws SJdtRPTDTException
     */
    public static void copyFile(String originalFilePath, String destFilePath) throws SJdtRPTDTException {

        // BufferedInputStream、BufferedOutputStreamを使って、originalFilePathからdestFilePathにファイルコピーを行う
        int BUFFER_SIZE = 1024;

        byte[] buff = new byte[BUFFER_SIZE];
        int length;
        InputStream is = null;
        BufferedInputStream bis = null;
        File destFile = null;
        BufferedOutputStream bos = null;

        try {

            is = SJdtReportGeneratorManager.class.getResourceAsStream(originalFilePath);
            // originalFilePath is a classpath resource name resolved by getResourceAsStream, not a
            // disk path. A name starting with "/" is looked up from the classpath root, as
            // copyAllFile builds it.
            bis = new BufferedInputStream(is);
            destFile = new File(destFilePath);
            bos = new BufferedOutputStream(new FileOutputStream(destFile));

            /*
             * コピー処理実行
             */
            while ((length = bis.read(buff)) >= 0) {
                // Writes only the bytes this read returned, since the last read usually fills buff
                // partly; a 2500-byte resource is copied as 1024, 1024 and 452 bytes.
                bos.write(buff, 0, length);
            }
            // Pushes buffered bytes out before the finally block closes the streams.
            bos.flush();

        } catch (FileNotFoundException e) {
            logger.severe("originalFilePath=[" + originalFilePath + "], destFilePath=[" + destFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (IOException e) {
            logger.severe("originalFilePath=[" + originalFilePath + "], destFilePath=[" + destFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (Exception e) {
            logger.severe("originalFilePath=[" + originalFilePath + "], destFilePath=[" + destFilePath + "]");
            throw new SJdtRPTDTException(e);
        } finally {
            // Each close is guarded on its own, so a failure closing one stream still lets the
            // output stream be closed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    logger.warning(e.getMessage());
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    logger.warning(e.getMessage());
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    logger.warning(e.getMessage());
                }
            }
        }
    }

    /**
     * VelocityContext取得処理
     * @return VelocityContext
     */
    public static VelocityContext getVelocityContext() {
        // Every context starts with "encoding" set to "utf-8", matching the UTF-8 writer that
        // generateFile uses for the merged output.
        VelocityContext context = new VelocityContext();
        context.put("encoding", "utf-8");

        return context;
    }

    /**
     * CSVファイル生成処理
     * @param tableDataList レポート用のデータ情報
     * @param generateFilePath 生成するファイル名
     * @throws SJdtRPTDTException
     */
    public static void generateFile(List<String[]> tableDataList, String generateFilePath) throws SJdtRPTDTException {

        BufferedWriter bw = null;

        try {
            // Opened with append set to false, so an existing file is overwritten; text is encoded
            // as UTF-8.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(generateFilePath, false), "UTF-8"));
            for (String[] data : tableDataList) {
                // Each array becomes one line with its fields joined by commas as they are;
                // StringUtils.join writes null elements as empty, so {"a", null, "c"} gives
                // "a,,c".
                bw.append(StringUtils.join(data, ","));
                bw.newLine();
            }
            bw.flush();
        } catch (IOException e) {
            logger.severe("generateFilePath=[" + generateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    logger.warning(e.getMessage());
                }
            }
        }
    }

    /**
     * Velocityを利用した HTML生成処理
     * @param context Velocityコンテキスト
     * @param templateFilePath テンプレートファイル名
     * @param generateFilePath 生成するファイル名
     * @throws SJdtRPTDTException
     */
    public static void generateFile(VelocityContext context, String templateFilePath, String generateFilePath) throws SJdtRPTDTException {

        Template template = getTemplate(templateFilePath);

        // The whole merge is done in memory first, so the output file is opened only after the
        // template has merged without error, and a merge failure leaves no new file behind.
        StringWriter sw = new StringWriter();

        try {
            template.merge(context, sw);
        } catch (ResourceNotFoundException e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (ParseErrorException e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (MethodInvocationException e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (IOException e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        }

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(generateFilePath, false), "UTF-8"));
            bw.write(sw.toString());
            bw.flush();
        } catch (IOException e) {
            logger.severe("generateFilePath=[" + generateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    logger.warning(e.getMessage());
                }
            }
        }
    }

    // html生成・・・テンプレート取得処理
    private static Template getTemplate(String templateFilePath) throws SJdtRPTDTException {

        Template template = null;
        try {
            // Velocity resolves templateFilePath through its configured resource loaders; any
            // failure, not only the two named ones, is wrapped.
            template = Velocity.getTemplate(templateFilePath);
        } catch (ResourceNotFoundException e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (ParseErrorException e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        } catch (Exception e) {
            logger.severe("templateFilePath=[" + templateFilePath + "]");
            throw new SJdtRPTDTException(e);
        }
        return template;
    }

    /**
     * ファイル全コピー処理
     * @param generator レポート生成処理
     * @param inputDir テンプレート展開先ディレクトリ名
     * @param outputDir ファイル出力先ディレクトリ
     * @throws SJdtRPTDTException
     */
    public static void copyAllFile(SJdtReportGeneratorBase generator, String inputDir, String outputDir) throws SJdtRPTDTException {

        /*
         * クラスパスにあるJARのパスを取得してJarFileオブジェクトを生成する
         * (jarファイル以外には対応しない)
         */

        // generatorのクラスがあるjarファイルのパスを取得する
        Class<?> c = generator.getClass();
        // Only works when the generator class is loaded from a jar. Example:
        // "jar:file:/opt/app/rpt.jar!/lanvivan/.../Gen.class" yields the substring
        // "/opt/app/rpt.jar".
        URL url = c.getResource(c.getSimpleName() + ".class");
        String jarClassPath = url.toExternalForm();
        // Starts at the first "/" in the URL, so the path keeps its leading "/".
        int start = jarClassPath.indexOf("/");
        // Turns the class name into its path inside the jar, e.g. "lanvivan.sn2.Gen" becomes
        // "lanvivan/sn2/Gen". That path is searched for in the URL to find where the jar path
        // ends.
        String classPath = c.getName().replace(".", "/");
        // -2は"!/"の文字数
        int end = jarClassPath.indexOf(classPath) - 2;

        // generatorのクラスが格納されているjarのパスをデコードする
        String jarFilePath = null;
        try {
            // Undoes URL escaping in the jar path, e.g. "/my%20dir/rpt.jar" becomes "/my
            // dir/rpt.jar"; URLDecoder also turns "+" into a space.
            jarFilePath = URLDecoder.decode(jarClassPath.substring(start, end), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            logger.severe("inputDir=[" + inputDir + "], "
                        + "outputImgDir=[" + outputDir + "], "
                        + "jarClassPathBeforeDecode=[" + jarClassPath.substring(start, end) + "]");
            throw new SJdtRPTDTException(e);
        }

        // Jar entry names carry no leading "/", unlike TEMPLATE_BASE_DIR, so the prefix is spelled
        // out here. inputDir is concatenated as is and needs a leading and a trailing "/". With
        // "/img/", entries must start with "lanvivan/sn2/rptdt/template/img/", and each is read
        // back as "/lanvivan/sn2/rptdt/template/img/" plus its file name.
        String inputDirPath = "lanvivan/sn2/rptdt/template" + inputDir;

        JarFile jarFile = null;
        try {

            jarFile = new JarFile(jarFilePath);
            Enumeration<JarEntry> e = jarFile.entries();

            // Jar内の各エントリでループする
            while(e.hasMoreElements()){
                ZipEntry zipEntry = e.nextElement();
                String filePath = zipEntry.getName();

                // 指定したディレクトリ以外のファイルは処理しない
                if(zipEntry.isDirectory() || !filePath.startsWith(inputDirPath)){
                    continue;
                }

                // ファイルの名称を取得
                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                // コピー元ファイルのパスを取得
                String originalFilePath = TEMPLATE_BASE_DIR + inputDir + fileName;
                // コピー先ファイルのパスを取得
                String destFilePath = outputDir + fileName;

                // ファイルをコピーする
                copyFile(originalFilePath, destFilePath);
            }
        } catch (IOException e) {
            logger.severe("inputDir=[" + inputDir + "], "
                        + "outputImgDir=[" + outputDir + "], "
                        + "jarFilePath=[" + jarFilePath + "]");
            throw new SJdtRPTDTException(e);
        } finally{
            try {
                // Closed in finally so the jar file handle is released whether the loop finished
                // or a copy threw.
                if(jarFile != null){
                    jarFile.close();
                }
            } catch (IOException e) {
                logger.warning(e.getMessage());
            }
        }
    }
}
