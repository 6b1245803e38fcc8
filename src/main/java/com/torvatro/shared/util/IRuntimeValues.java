/*
 * Callbacks that answer runtime value lookups by enum, default value and key name, and that
 * receive value lists and an updater. Unlike its neighbours, it does not extend IHxObject.
 */
package com.torvatro.shared.util;

public interface IRuntimeValues
{
	public void onGetList(RuntimeValueEnum rtvEnum, RuntimeValueList rtvList);
	
	public void onRuntimeValuesUpdater(RuntimeValuesUpdater rtvUpdater);
	
	public int onGetInt(RuntimeValueEnum rtvEnum, int defaultValue, String keyName);
	
	public String onGetString(RuntimeValueEnum rtvEnum, int defaultValue, String keyName);
	
	public boolean onGetBool(RuntimeValueEnum rtvEnum, int defaultValue, String keyName);
	
}
