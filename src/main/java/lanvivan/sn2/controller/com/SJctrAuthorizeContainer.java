/*
 * Bundles the per-user inputs of an authorization decision (role authorities, system parameters,
 * licence state), fixed at construction; SJctrDefaultAuthorize holds one and its subclasses read
 * their checks from it.
 */
package lanvivan.sn2.controller.com;

import lanvivan.sn2.com.utility.account.SJcRoleResourceContainer;

/**
 * Per-user bundle of authorities, system parameters and licence state, read by the authorize
 * classes.
 */
public class SJctrAuthorizeContainer {

	/** 権限 */
	private final SJcRoleResourceContainer roleResource;
	/** システムパラメータ */
	private final SJctrSystemParamContainer systemParam;
	/** ライセンス */
	private final SJctrLicenseContainer license;

	public SJctrAuthorizeContainer(SJcRoleResourceContainer roleResource,
			SJctrSystemParamContainer systemParam, SJctrLicenseContainer license) {
		this.roleResource = roleResource;
		this.systemParam = systemParam;
		this.license = license;
	}

	public SJcRoleResourceContainer getRoleResourceContainer() {
		return roleResource;
	}

	public SJctrSystemParamContainer getSystemParamContainer() {
		return systemParam;
	}

	/**
	 * The licence container queries the server on its first checkPP call and keeps the answer, so
	 * sharing this instance keeps that to one query.
	 */
	public SJctrLicenseContainer getLisenceContainer() {
		return license;
	}
}
