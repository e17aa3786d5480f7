/*
 * Holds the flag that decides whether warning messages are shown when one screen raises several
 * warnings. setWarningFlag writes it into the managed data object under KEY_WARNING_FLG.
 */
package lanvivan.sn2.controller.wizard.monitor.optmon.com;

import lanvivan.sn2.controller.com.data.SJctrDataObject;
import lanvivan.sn2.controller.com.model.SJctrSimpleDataModel;

/**
 * １画面にて、ワーニングが２つ以上ある場合、(１)いっぺんにワーニングダイアログを表示する。
 * (２)ワーニングダイアログの選択後のアクションによって、ワーニングメッセージの出す、出さないの制御を行う。
 *
 */
public class SJctrOptionMonitorWarningMsgFlagData extends SJctrSimpleDataModel {


    /** ワーニングメッセージ制御フラグの設定キー */
    public static final String KEY_WARNING_FLG = "COM_WARNING_FLG";

//  constant

    /** ワーニングメッセージを表示しない */
    public static final int WARNING_MSG_NOT = 0;

    /** ワーニングメッセージを表示する */
    public static final int WARNING_MSG_VIEW = 1;

//  methods

    /**
     * ワーニングメッセージ制御フラグの保存処理。<br>
     *
     * @param viewWarning ワーニングメッセージ制御フラグ
     */
    public void setWarningFlag(final int viewWarning) {
        SJctrDataObject dataObj = getManageData();
        // The value is stored unchecked, so anything other than WARNING_MSG_NOT (0) or
        // WARNING_MSG_VIEW (1) is kept as given.
        dataObj.setData(KEY_WARNING_FLG, viewWarning);
    }

}
