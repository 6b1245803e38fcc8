/*
 * Declares the read-only fields of a partner startup message, whether to show it, and a call to
 * mark it shown.
 */
package com.torvatro.uimodels.utils;

public interface PartnerStartupMessageModel extends haxe.lang.IHxObject
{
	public  java.lang.String getResponseType() ;
	public  java.lang.String getResponseTitle() ;
	public  java.lang.String getResponseMessage() ;
	public  java.lang.String getResponseMoreInfoUrl() ;
	public  boolean shouldShowMessage() ;
	public  void setMessageShown() ;
}
