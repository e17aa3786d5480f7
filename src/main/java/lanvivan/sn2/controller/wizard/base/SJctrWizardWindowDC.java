package lanvivan.sn2.controller.wizard.base;

import java.util.LinkedHashMap;
import java.util.Map;

import lanvivan.sn2.com.utility.SJcLogUty;
import lanvivan.sn2.com.utility.SJcSingletonManagerUty;
import lanvivan.sn2.controller.com.SJctrUserController;
import lanvivan.sn2.controller.com.data.SJctrRelatedDispDataObject;
import lanvivan.sn2.controller.wizard.SJctrSubWizard;
import lanvivan.sn2.controller.wizard.vpm.com.SJctrSetClprAC;
import lanvivan.sn2.model.SJmoModelMgr;

/**
 * Wizard window of one sub-wizard: creates its data controllers, builds its confirm data and, on
 * finish, sends each action's set request to the storage system.
 */
public class SJctrWizardWindowDC {

	/** 所有ユーザ */
	private final SJctrUserController owner;
	/** サブウィザード */
	private final SJctrSubWizard subWizard;
	/** 確認画面ごとのアクション */
	private final Map<SJctrRelatedDispDataObject, SJctrSetClprAC> confirmMap =
			new LinkedHashMap<SJctrRelatedDispDataObject, SJctrSetClprAC>();

	public SJctrWizardWindowDC(final SJctrUserController owner, final SJctrSubWizard subWizard) {
		this.owner = owner;
		this.subWizard = subWizard;
	}

	public SJctrUserController getOwner() {
		return owner;
	}

	/**
	 * Creates the sub-wizard's data controllers in order and registers them with the owner.
	 */
	public void start() {
		for (final Class<?> cls : subWizard.getClassList()) {
			owner.addDataController(newInstance(cls));
		}
	}

	/**
	 * Creates the confirm data controller, then lets the sub-wizard build the confirm data.
	 * An SJctrError thrown here is shown by the caller as the error dialog.
	 */
	public void confirm() {
		owner.addDataController(newInstance(subWizard.getConfirmClass()));
		subWizard.constructConfirmData(this);
	}

	public void addConfirmData(final SJctrSetClprAC ac, final SJctrRelatedDispDataObject related) {
		confirmMap.put(related, ac);
	}

	/**
	 * @return the action of that confirm screen, or null
	 */
	public SJctrSetClprAC getConfirmData(final SJctrRelatedDispDataObject related) {
		return confirmMap.get(related);
	}

	/**
	 * Sends each action's set request to the storage system through the model layer.
	 * @return the expected time of the requests (sum of the actions' lead times)
	 */
	public int finish() {
		final SJmoModelMgr modelManager =
				(SJmoModelMgr) SJcSingletonManagerUty.getInstance(SJmoModelMgr.class);
		int iLeadTime = 0;
		for (final SJctrSetClprAC ac : confirmMap.values()) {
			iLeadTime += ac.getLeadTime();
			SJcLogUty.getLogger().info("Controller", getClass().getSimpleName(), "finish",
					ac.getClass().getSimpleName() + " lead time " + ac.getLeadTime());
			modelManager.getDataAgent().setDataInf(ac.getSetList());
		}
		return iLeadTime;
	}

	private static Object newInstance(final Class<?> cls) {
		try {
			return cls.newInstance();
		} catch (final Exception e) {
			throw new IllegalStateException("cannot create " + cls.getName(), e);
		}
	}
}
