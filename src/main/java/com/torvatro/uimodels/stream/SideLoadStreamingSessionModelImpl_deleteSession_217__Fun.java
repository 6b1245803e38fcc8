/*
 * Releases the sideload session's references. It drops the sideload model and, when a player view
 * model exists, destroys it and clears both player view model fields.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class SideLoadStreamingSessionModelImpl_deleteSession_217__Fun extends Function {
	public SideLoadStreamingSessionModelImpl_deleteSession_217__Fun(SideLoadStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		this.model.mSideLoadModel = null;
		// Both player fields end up null, so the check makes a second call harmless.
		if ((this.model.mVideoPlayerViewModelInternal != null)) {
			this.model.mVideoPlayerViewModelInternal.destroy();
			this.model.mVideoPlayerViewModelInternal = null;
			this.model.mSideLoadVideoPlayerViewModel = null;
		}
		
		return null;
	}


	public SideLoadStreamingSessionModelImpl model;
}
