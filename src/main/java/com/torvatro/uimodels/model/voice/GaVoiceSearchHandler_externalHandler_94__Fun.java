/*
 * Zero-argument callback that, when invoked, forwards the captured sink function to the voice
 * search handler's handleSearchResponse and returns null.
 */
package com.torvatro.uimodels.model.voice;

import haxe.lang.Function;

@SuppressWarnings({
	"rawtypes",
	"unchecked"
})
public class GaVoiceSearchHandler_externalHandler_94__Fun extends Function {

	public GaVoiceSearchHandler_externalHandler_94__Fun (Function	sink, GaVoiceSearchHandler	handler) {
		super((int)0, (int)0);
		this.sink = sink;
		this._g = handler;
		
	}
	
		
	@Override public java.lang.Object __hx_invoke0_o() {
		_g.handleSearchResponse(sink);
		return null;
	}
	
	
	public Function	sink;
	public GaVoiceSearchHandler	_g;
}
