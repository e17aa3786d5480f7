package lanvivan.sn2.controller.com.model;

/**
 * Data model of a checkbox: selected state on top of the enabled state.
 */
public class SJctrCheckBoxDataModel extends SJctrSimpleDataModel {

	/** 選択状態 */
	private boolean bSelect = false;

	public boolean isSelect() {
		return bSelect;
	}

	/**
	 * @param bSelect the user's selection, handed in by the screen
	 */
	public void setSelect(final boolean bSelect) {
		this.bSelect = bSelect;
	}
}
