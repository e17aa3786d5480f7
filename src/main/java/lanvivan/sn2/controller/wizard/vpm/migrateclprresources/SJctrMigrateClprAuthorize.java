/*
 * Decides whether the CLPR migration function is usable. The user role must hold two authorities.
 * The license must allow PRM, and when not on the local host it must allow SN as well.
 */
package lanvivan.sn2.controller.wizard.vpm.migrateclprresources;

import lanvivan.sn2.com.utility.account.SJcRoleResourceContainer;
import lanvivan.sn2.controller.com.SJctrAuthorizeContainer;
import lanvivan.sn2.controller.com.SJctrDefaultAuthorize;
import lanvivan.sn2.controller.com.SJctrLicenseContainer;
import lanvivan.sn2.controller.com.SJctrSystemParamContainer;

public class SJctrMigrateClprAuthorize extends SJctrDefaultAuthorize {
	
	/**
	 * コンストラクタ
	 */
	public SJctrMigrateClprAuthorize() {
		super();
	}

	@Override
	protected boolean isEnableRole() {

		// The non-short-circuit & below evaluates both authority checks every time, and the result
		// is true only when both pass.
		final SJcRoleResourceContainer roleResource = getContainer().getRoleResourceContainer();
		
		//両方の権限を持つ場合のみ有効
		return roleResource.checkAuthority(32)
				& roleResource.checkAuthority(40);
	}

	@Override
	protected boolean isEnablePP() {
		
		boolean ret = true;
		final SJctrAuthorizeContainer container = getContainer();
		final SJctrSystemParamContainer systemParam = container.getSystemParamContainer();
		
		//ライセンスを調べる
		final SJctrLicenseContainer ppcontainer = container.getLisenceContainer();
		
		// PRM 利用可能な場合 true
		ret = ppcontainer.checkPP(SJctrLicenseContainer.PPID_PRM);
		
		// The SN check is ANDed into the PRM result, so a missing license for either one disables
		// the function.
		if (!systemParam.isLocalHost()) {
			// ローカルホスト以外の場合、SNライセンスも確認
			ret &= ppcontainer.checkPP(SJctrLicenseContainer.PPID_SN);
		}
		return ret;
	}
}
