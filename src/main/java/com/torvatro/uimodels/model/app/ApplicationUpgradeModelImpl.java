package com.torvatro.uimodels.model.app;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Notices, when the application starts in the foreground, that it runs a new version: the
 * version code of the last start is kept, and a different one is logged as an upgrade before the
 * new code is stored.
 */
public class ApplicationUpgradeModelImpl extends HxObject
{
	public ApplicationUpgradeModelImpl(EmptyObject empty)
	{
	}
	
	
	public ApplicationUpgradeModelImpl()
	{
		ApplicationUpgradeModelImpl.__hx_ctor_com_torvatro_uimodels_model_app_ApplicationUpgradeModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_app_ApplicationUpgradeModelImpl(ApplicationUpgradeModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ApplicationUpgradeModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ApplicationUpgradeModelImpl();
	}
	
	
	public void start()
	{
		int versionCode = ShimUtil.getApplicationVersionCode();
		int lastVersionCode = ModelFactory.getSharedPreferences().getInt(ApplicationUpgradeModelImpl.LAST_STARTED_VERSION_CODE_KEY, 0);
		if (versionCode == lastVersionCode)
		{
			return;
		}
		
		if (lastVersionCode != 0)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ApplicationUpgradeModelImpl.TAG, "application upgraded from version " + lastVersionCode + " to " + versionCode}));
		}
		
		ModelFactory.getSharedPreferences().getEditor().putInt(ApplicationUpgradeModelImpl.LAST_STARTED_VERSION_CODE_KEY, versionCode).commit();
	}
	
	
	public static String TAG = "ApplicationUpgradeModelImpl";
	
	public static String LAST_STARTED_VERSION_CODE_KEY = "lastStartedAppVersionCode";
	
}
