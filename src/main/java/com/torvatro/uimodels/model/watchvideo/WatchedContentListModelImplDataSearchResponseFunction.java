/*
 * Zero-argument callback holding an id and an id array with the list model; invoking it passes
 * both to handleDataSearchResponse and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;

import haxe.lang.Function;
import haxe.root.Array;

public class WatchedContentListModelImplDataSearchResponseFunction extends Function {
	public Id id;
	public Array<Id> data;
	public WatchedContentListModelImpl impl;

	public WatchedContentListModelImplDataSearchResponseFunction(Id id, Array<Id> data, WatchedContentListModelImpl impl) {
		super(0, 0);
		this.id = id;
		this.data = data;
		this.impl = impl;
	}

	@Override
	public Object __hx_invoke0_o() {
		// The fields are public, so whatever they hold at call time is what the handler receives.
		this.impl.handleDataSearchResponse(this.id, this.data);
		return null;
	}
}
