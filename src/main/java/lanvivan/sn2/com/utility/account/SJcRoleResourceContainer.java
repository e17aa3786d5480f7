package lanvivan.sn2.com.utility.account;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Authority ids of the signed-in user, from the account info obtained at sign-in.
 */
public class SJcRoleResourceContainer {

	/** 権限ID */
	private final Set<Integer> authorities;

	public SJcRoleResourceContainer(Collection<Integer> authorities) {
		this.authorities = new HashSet<Integer>(authorities);
	}

	/**
	 * @param authorityId 権限ID
	 * @return true: the user has the authority
	 */
	public boolean checkAuthority(int authorityId) {
		return authorities.contains(authorityId);
	}
}
