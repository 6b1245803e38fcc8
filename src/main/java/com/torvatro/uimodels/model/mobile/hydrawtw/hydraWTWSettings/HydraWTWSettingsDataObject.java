/*
 * Holds one strip's feed setting in three public fields: its title, its feed key and whether it is
 * checked. The settings model, the list model and each row share these objects and write the
 * fields directly; the remaining members create them and read or set the fields by name.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class HydraWTWSettingsDataObject extends HxObject {

	/**
	 * Leaves every field at its default (null strings, false), for __hx_createEmpty.
	 */
	public HydraWTWSettingsDataObject(EmptyObject t)
	{
		
    }

    public HydraWTWSettingsDataObject( String title, String prefKey, boolean isChecked) {
            // The second argument becomes mSettingsFeedKey, whatever its parameter name.
            this.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWSettingsDataObject(this, title, prefKey, isChecked);

    }
    
    public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWSettingsDataObject( HydraWTWSettingsDataObject __hx_this, String title, String key, boolean isChecked) {
        __hx_this.mSettingsFeedKey = key;
        __hx_this.mIsSettingsFeedChecked = isChecked;
        __hx_this.mTitle = title;
    }
    
    
    public static Object __hx_createEmpty()
	{
        return new HydraWTWSettingsDataObject(haxe.lang.EmptyObject.EMPTY);
    }
    
	public static java.lang.Object __hx_create(Array arr)
    {
        // Expects title, feed key and checked state in that order; the third element is converted
        // with toBool.
        return new HydraWTWSettingsDataObject(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)));
    }

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
		case "mTitle":
			mTitle = Runtime.toString(value);
			return value;
		case "mIsSettingsFeedChecked":
			mIsSettingsFeedChecked = Runtime.toBool(value);
			return value;
		
		case "mSettingsFeedKey":
			mSettingsFeedKey = Runtime.toString(value);
			return value;
		
		default:
			break;
		}
		// A name not listed here is passed on to the base class.
		return super.__hx_setField(field, value, handleProperties);
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
		case "mTitle":
			return (mTitle);
		case "mIsSettingsFeedChecked":
			// The boolean is returned boxed as a Boolean.
			return (mIsSettingsFeedChecked);
		
		case "mSettingsFeedKey":
			return (mSettingsFeedKey);
		
		default:
			break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Adds the three field names before the base class appends its own.
		baseArr.push("mTitle");
		baseArr.push("mIsSettingsFeedChecked");
		
		baseArr.push("mSettingsFeedKey");
		super.__hx_getFields(baseArr);
	}

    
    public java.lang.String mTitle;
    public boolean mIsSettingsFeedChecked;
    public java.lang.String mSettingsFeedKey;
}
