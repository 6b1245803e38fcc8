/*
 * Zero-argument callable that calls its stored two-argument callback with null for both.
 */
package com.torvatro.uimodels.model.playnext;

import haxe.lang.Function;

public class NextEpisodeWalledGardenFetcher_start_51__Fun extends Function{
	public NextEpisodeWalledGardenFetcher_start_51__Fun(Function callback) {
		super(0, 0);
		{
			this.f = callback;
		}
	}
	
	@Override
	public Object __hx_invoke0_o() {
		{
			// The numbers are ignored because the object slots are null, not undefined.
			this.f.__hx_invoke2_o(0.0, null, 0.0, null);
			return null;
		}
		
		
	}
	
	
	public Function f;
	
}
