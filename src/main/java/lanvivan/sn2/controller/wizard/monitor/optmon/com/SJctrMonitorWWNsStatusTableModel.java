package lanvivan.sn2.controller.wizard.monitor.optmon.com;

/**
 * optionMonitorHBAWWN関連ワザードで使用されるテーブルのモデルです（状態あり）。
 */
public class SJctrMonitorWWNsStatusTableModel extends SJctrMonitorWWNsTableModel {
}
