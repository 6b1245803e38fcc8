/*
 * Read access to the application's id, version string and numeric version code, plus getting and
 * setting its locale as an ApplicationLanguage.
 */
package com.torvatro.uimodels;

public interface ApplicationInfo extends haxe.lang.IHxObject
{
	public abstract   com.torvatro.uimodels.ApplicationLanguage getApplicationLocale();
	public abstract   java.lang.String getApplicationId();
	public abstract   java.lang.String getApplicationVersionString();
	public abstract   int getApplicationVersionCode();
	public abstract   void setApplicationLocale(com.torvatro.uimodels.ApplicationLanguage locale);
}
