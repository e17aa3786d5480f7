package lanvivan.sn2.controller.com.data;

/**
 * One screen / data controller relation of a user, one instance per data controller class.
 */
public class SJctrRelatedDispDataObject {

	/** データコントローラクラス */
	private final Class<?> dcClass;

	public SJctrRelatedDispDataObject(Class<?> dcClass) {
		this.dcClass = dcClass;
	}
}
