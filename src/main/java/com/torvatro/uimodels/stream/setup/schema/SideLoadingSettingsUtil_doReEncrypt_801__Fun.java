/*
 * Task that reads the side-loading settings list through a database helper, writes it to the
 * preference database with the security helper, logs success and then reports completion to the
 * listener.
 */
package com.torvatro.uimodels.stream.setup.schema;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.utils.ReEncryptionCompletionListener;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingSettingsUtil_doReEncrypt_801__Fun extends Function {
	public SideLoadingSettingsUtil_doReEncrypt_801__Fun(IShimSecurityHelper securityHelper, ReEncryptionCompletionListener reEncryptionCompletionListener, IShimSqLiteDataBaseHelper dbHelper) {
		super(0, 0);
		this.securityHelper = securityHelper;
		this.reEncryptionCompletionListener = reEncryptionCompletionListener;
		this.dbHelper = dbHelper;
	}

	@Override
	public Object __hx_invoke0_o() {
		Object reEncryptedSettings = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getSideloadingSettingsList(this.dbHelper);
		// Storing must finish before the listener is told. If reading or storing throws, the
		// listener is never called and so never learns that the task ended.
		com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.storeSettingsToPrefDb(reEncryptedSettings, this.securityHelper, this.dbHelper);
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.TAG, "reEncryption successful, notifying helper"}));
		// This path only ever reports true; no false result is sent from here.
		this.reEncryptionCompletionListener.onReEncryptionComplete(true);
		return null;
	}

	public IShimSecurityHelper securityHelper;
	public ReEncryptionCompletionListener reEncryptionCompletionListener;
	public IShimSqLiteDataBaseHelper dbHelper;
}
