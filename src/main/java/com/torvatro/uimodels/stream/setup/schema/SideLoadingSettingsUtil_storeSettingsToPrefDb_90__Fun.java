/*
 * The settings, the security helper and the database helper are captured at construction and used
 * only when the function is invoked with no arguments. Both exits return null, so a caller can
 * learn of a failed encryption only from the error log.
 */
package com.torvatro.uimodels.stream.setup.schema;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.format.JsonPrinter;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * On the core thread, writes the whole settings list the way getSettingsFromPrefDb reads it back:
 * the list as JSON, encrypted, under SIDELOADING_SETTINGS_PREF_KEY, and the hash of the JSON that
 * decrypt takes under SIDELOADING_SETTINGS_HASH_PREF_KEY.
 */
public class SideLoadingSettingsUtil_storeSettingsToPrefDb_90__Fun extends Function {
	public SideLoadingSettingsUtil_storeSettingsToPrefDb_90__Fun(Object settings, IShimSecurityHelper securityHelp, IShimSqLiteDataBaseHelper dbHelper) {
		super(0, 0);
		this.settings = settings;
		this.securityHelp = securityHelp;
		this.dbHelper = dbHelper;
	}

	@Override
	public Object __hx_invoke0_o() {
		// The hash stored below is taken of this same JSON text, not of the encrypted form.
		String json = JsonPrinter.print(this.settings, null, null);
		String encrypted = this.securityHelp.encrypt(json);
		// A null or empty ciphertext returns before either write, so neither the stored value nor
		// its hash is touched.
		if (encrypted == null || encrypted.length() <= 0) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, (SideLoadingSettingsUtil.TAG + " Failed to encrypt settings, nothing stored")}));
			return null;
		}

		SharedPreferenceDataBaseTable.putStringProperty(SharedPrefConstants.SIDELOADING_SETTINGS_PREF_KEY, encrypted, this.dbHelper);
		SharedPreferenceDataBaseTable.putStringProperty(SharedPrefConstants.SIDELOADING_SETTINGS_HASH_PREF_KEY, this.securityHelp.getHash(json), this.dbHelper);
		return null;
	}

	public Object settings;
	public IShimSecurityHelper securityHelp;
	public IShimSqLiteDataBaseHelper dbHelper;
}
