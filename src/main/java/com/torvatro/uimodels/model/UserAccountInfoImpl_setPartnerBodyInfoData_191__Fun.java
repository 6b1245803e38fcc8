/*
 * Zero-argument callback bound to a UserAccountInfoImpl; invoking it calls that object's
 * saveToPref method and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class UserAccountInfoImpl_setPartnerBodyInfoData_191__Fun extends Function
{
	public UserAccountInfoImpl_setPartnerBodyInfoData_191__Fun(UserAccountInfoImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public UserAccountInfoImpl _g;
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this._g.saveToPref();
		return null;
	}
	
	
}
