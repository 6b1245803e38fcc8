/*
 * Refreshes the shared sideloading settings from SideLoadingSettingsUtil. For each setting item it
 * stores the item's settings object in SideloadingSettingsModel.mSettingsList, keyed by the item's
 * id.
 */
package com.torvatro.uimodels.stream.sideload;

public class SideloadingSettingsModel_refreshSettings_57__Fun extends haxe.lang.Function
{
	public    SideloadingSettingsModel_refreshSettings_57__Fun()
	{
		super(0, 0);
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		{
			
			java.lang.Object settings = ((java.lang.Object) (com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.getSettingsList()) );
			// A missing settings list or a missing settingItems array leaves mSettingsList exactly
			// as it was.
			if (( ((settings == null)) ))
			{
				return null;
			}
			
			if (( ((haxe.lang.Runtime.getField(((java.lang.Object) (settings) ), "settingItems", true)) == null) ))
			{
				return null;
			}
			
			{
				haxe.root.Array<java.lang.Object> items = ((haxe.root.Array) (haxe.lang.Runtime.getField(((java.lang.Object) (settings) ), "settingItems", true)) );
				int index = 0;
				while (( (index < items.length) ))
				{
					java.lang.Object item = items.__get(index);
					++ index;
					// The id is read as a double and cast to int, so 3.0 becomes key 3. Items are
					// applied in array order, so a later item with the same id replaces an earlier
					// one. Keys absent from the new list are not removed.
					com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel.mSettingsList.set(((int) (haxe.lang.Runtime.getField_f(item, "id", true)) ), haxe.lang.Runtime.getField(item, "settings", true));
				}
				
			}
			
		}
		
		
		return null;
	}
	
	
	public static com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel_refreshSettings_57__Fun __hx_current;
	
}
