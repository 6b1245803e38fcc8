/*
 * Zero-argument callback that stores, in the shared-preference table, whether out-of-home use is
 * enabled for one transcoder body. It uses the flag and body id captured at construction, writes
 * once per invocation and returns null.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSelector_onSetupSuccesful_39__Fun extends Function
{
	public TranscoderSelector_onSetupSuccesful_39__Fun (boolean wasOohDone_1, java.lang.String transcoderBodyId_2)
	{
		super(0, 0);
		this.wasOohDone = wasOohDone_1;
		this.transcoderBodyId = transcoderBodyId_2;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// The key is derived from the body id, so each transcoder keeps its own flag; the database
		// helper is fetched from the core singleton's shim loader at call time.
		SharedPreferenceDataBaseTable.putBoolProperty(SharedPreferenceUtils.getOohEnabledKey(this.transcoderBodyId), this.wasOohDone, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		return null;
	}
	
	
	public boolean wasOohDone;
	
	public java.lang.String transcoderBodyId;
	
}
