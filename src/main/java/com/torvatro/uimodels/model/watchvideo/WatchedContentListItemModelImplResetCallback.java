/*
 * Zero-argument callback that, when invoked, sets the item model's mCallbackId to -1 and then
 * calls its remove(), returning null.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;

public class WatchedContentListItemModelImplResetCallback extends Function
{
	public WatchedContentListItemModelImpl impl;

	public WatchedContentListItemModelImplResetCallback( WatchedContentListItemModelImpl impl ) {
		super(0, 0);
		this.impl = impl;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.impl.mCallbackId = -1;
		this.impl.remove();
		return null;
	}
}
