package com.torvatro.uimodels.stream;

import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;

import haxe.lang.Function;

/**
 * On the core thread, stores the flag under the feature name followed by the service id, the key
 * getBoolFromSharedPreferenceDataBaseTable reads.
 */
public class TranscoderApFlagsUtils_putBoolInSharedPreferenceDataBaseTable_381__Fun extends Function {
	public TranscoderApFlagsUtils_putBoolInSharedPreferenceDataBaseTable_381__Fun(String feature, String apType, boolean value, IShimSqLiteDataBaseHelper dbHelper) {
		super(0, 0);
		this.feature = feature;
		this.apType = apType;
		this.value = value;
		this.dbHelper = dbHelper;
	}

	@Override
	public Object __hx_invoke0_o() {
		SharedPreferenceDataBaseTable.putBoolProperty(this.feature + this.apType, this.value, this.dbHelper);
		return null;
	}

	public String feature;
	public String apType;
	public boolean value;
	public IShimSqLiteDataBaseHelper dbHelper;
}
