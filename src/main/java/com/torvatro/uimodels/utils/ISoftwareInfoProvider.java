/*
 * Supplies the application version and the build type as strings when asked.
 */
package com.torvatro.uimodels.utils;

public interface ISoftwareInfoProvider
{
	public String onGetApplicationVersion() ;

	public String onGetBuildType() ;

}
