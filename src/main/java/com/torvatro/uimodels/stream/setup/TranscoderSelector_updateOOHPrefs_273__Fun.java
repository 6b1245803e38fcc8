/*
 * Runs on the core thread to persist the out-of-home flag found in oohInfo, filed under the
 * preference key of the captured transcoder's body id.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.utils.SharedPreferenceUtils;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSelector_updateOOHPrefs_273__Fun extends Function
{
	public TranscoderSelector_updateOOHPrefs_273__Fun (java.lang.Object oohInfo_1, com.torvatro.uimodels.stream.setup.TranscoderDevice currTranscoder_2)
	{
		super(0, 0);
		this.oohInfo = oohInfo_1;
		this.currTranscoder = currTranscoder_2;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		// Enabled only when glideFEnabled equals 1, so glideFEnabled of 1 stores true while 0,
		// null or any other value stores false.
		boolean enabled = ( haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(this.oohInfo, "glideFEnabled", true), 1) );
		// The body id is read from the transcoder at write time, so the key follows the
		// transcoder's current id.
		SharedPreferenceDataBaseTable.putBoolProperty(SharedPreferenceUtils.getOohEnabledKey(this.currTranscoder.get_bodyId()), enabled, CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		return null;
	}
	
	
	public java.lang.Object oohInfo;
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice currTranscoder;
	
}
