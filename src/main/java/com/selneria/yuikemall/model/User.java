/*
 * Maps the inherited role code to a fixed text label: codes 2, 1 and 3 each get one, and any other
 * code gets null.
 */
package com.selneria.yuikemall.model;

public class User extends User_ {
	
	private static final long serialVersionUID = 5530093726903313648L;
	
	public String getUserRoleType() {
		long roleType = getXcho_user_role();
		if (roleType == 2) {
			return "帅哥";
		} else if (roleType == 1) {
			return "美女";
		} else if (roleType == 3) {
			return "辣妈";
		}
		return null;
	}
}
