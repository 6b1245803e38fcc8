/*
 * Zero-argument callback that reports a failed direct tune on its DirectTuneActionImpl, then
 * destroys the mix-mapping search query and sets the field to null, but only if a query is still
 * held.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Function;

public class DirectTuneActionImpl_startMixMappingSearch_338__Fun extends Function {
    public DirectTuneActionImpl_startMixMappingSearch_338__Fun(DirectTuneActionImpl impl) {
		super(0, 0);
		{
			this.impl = impl;
		}
		
	}
	
	
	public DirectTuneActionImpl impl;
	
	
	@Override public   java.lang.Object __hx_invoke0_o() {
		{
			this.impl.onDirectTuneFailed();
			if (this.impl.mMixMappingSearchQuery != null){
				this.impl.mMixMappingSearchQuery.destroy();
				this.impl.mMixMappingSearchQuery = null;
			}
			return null;
		}
		
	}
	
	
}
