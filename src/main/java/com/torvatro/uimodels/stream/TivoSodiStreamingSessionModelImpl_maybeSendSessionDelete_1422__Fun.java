package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Response handler of the session delete query. It holds no model, so one shared instance serves
 * every delete; the local cleanup does not wait for this response.
 */
public class TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun() {
		super(0, 0);
	}

	@Override
	public Object __hx_invoke0_o() {
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TivoSodiStreamingSessionModelImpl.TAG, TivoSodiStreamingSessionModelImpl.TAG + " Stream session released"}));
		return null;
	}

	public static TivoSodiStreamingSessionModelImpl_maybeSendSessionDelete_1422__Fun __hx_current;
}
