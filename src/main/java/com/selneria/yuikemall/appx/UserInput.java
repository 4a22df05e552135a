/*
 * Immutable holder for four account form strings, phone, pass, vcode and newpass, set once by the
 * constructor and only read back through getters.
 */
package com.selneria.yuikemall.appx;

public class UserInput{
	private final String phone;
	private final String pass;
	private final String vcode;
	private final String newpass;
	
	public String getPhone()
	{
		return phone;
	}
	public String getPass()
	{
		return pass;
	}
	public String getVcode()
	{
		return vcode;
	}
	public String getNewpass()
	{
		return newpass;
	}
	
	public UserInput(String phone, String pass, String vcode, String newpass)
	{
		this.phone = phone;
		this.pass = pass;
		this.vcode = vcode;
		this.newpass = newpass;
	}
}
