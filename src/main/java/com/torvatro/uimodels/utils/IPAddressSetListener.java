/*
 * Callback contract through which a listener receives an IP address as a string.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.IHxObject;

public interface IPAddressSetListener extends IHxObject
{
	public void onIpAddressReceived(String address);
}
