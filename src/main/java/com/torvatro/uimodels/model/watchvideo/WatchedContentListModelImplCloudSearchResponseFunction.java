/*
 * Zero-argument callback holding a cloud recording, an id and an id array together with the list
 * model; invoking it passes all three to handleCloudContentSearchResponse and returns null.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Id;

import haxe.lang.Function;
import haxe.root.Array;

public class WatchedContentListModelImplCloudSearchResponseFunction extends Function {
	public Id id;
	public Array<Id> data;
	public CloudRecording cr;
	public WatchedContentListModelImpl impl;

	public WatchedContentListModelImplCloudSearchResponseFunction(Id id, Array<Id> data, CloudRecording cr, WatchedContentListModelImpl impl) {
		super(0, 0);
		this.id = id;
		this.data = data;
		this.cr = cr;
		this.impl = impl;
	}

	@Override
	public Object __hx_invoke0_o() {
		// The handler takes cr, id, data in that order, not the constructor's id, data, cr.
		this.impl.handleCloudContentSearchResponse(this.cr, this.id, this.data);
		return null;
	}
}
