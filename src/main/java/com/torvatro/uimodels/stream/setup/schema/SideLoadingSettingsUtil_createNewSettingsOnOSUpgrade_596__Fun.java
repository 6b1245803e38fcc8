/*
 * Task that reads the side-loading settings list through the database helper. If the captured
 * initialisation result is NONE, it stores that list into the preference database using the
 * security helper and sets the NewDBSettingOnOSUpgradeKey shared-preference flag. Any other result
 * only logs an error and stores nothing.
 */
package com.torvatro.uimodels.stream.setup.schema;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingSettingsUtil_createNewSettingsOnOSUpgrade_596__Fun extends Function {
	public SideLoadingSettingsUtil_createNewSettingsOnOSUpgrade_596__Fun(IShimSecurityHelper securityHelper, StreamErrorEnum initResult, IShimSqLiteDataBaseHelper dbhelper) {
		super(0, 0);
		this.securityHelper = securityHelper;
		this.initResult = initResult;
		this.dbhelper = dbhelper;
	}

	@Override
	public Object __hx_invoke0_o() {
		// The list is read whatever initResult is; only the store and the flag depend on it.
		Object defaultDBSettingsArrayList = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getSideloadingSettingsList(this.dbhelper);
		if ((this.initResult == StreamErrorEnum.NONE)) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.TAG, " createNewSettingsOnOSUpgrade storeSettingsToPrefDb "}));
			com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.storeSettingsToPrefDb(defaultDBSettingsArrayList, this.securityHelper, this.dbhelper);
			// The flag is written only after storeSettingsToPrefDb returns and is committed at
			// once. If the store throws, this write never happens, so a caller checking the flag
			// sees no record of success.
			ModelFactory.getSharedPreferences().getEditor().putBool("NewDBSettingOnOSUpgradeKey", true).commit();
		} else {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.ERROR, com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.TAG, " createNewSettingsOnOSUpgrade - Error on storing settings on OS upgrade"}));
		}

		return null;
	}

	public IShimSecurityHelper securityHelper;
	public StreamErrorEnum initResult;
	public IShimSqLiteDataBaseHelper dbhelper;
}
