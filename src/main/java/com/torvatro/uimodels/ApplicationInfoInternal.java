/*
 * Adds a second, separate "mind" locale that can be read and set, and a call to update the
 * application locale.
 */
package com.torvatro.uimodels;

public interface ApplicationInfoInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.ApplicationInfo
{
	public abstract   void updateApplicationLocale();
	public abstract   com.torvatro.uimodels.ApplicationLanguage getApplicationMindLocale();
	public abstract   void setApplicationMindLocale(com.torvatro.uimodels.ApplicationLanguage locale);
}
