/*
 * Tears down the model's resources. It stops the keepalive, connection check, session timeout and
 * bookmark timers, destroys the video player view model if present, then destroys each outstanding
 * query.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TivoSodiStreamingSessionModelImpl_destroy_1616__Fun extends Function {
	public TivoSodiStreamingSessionModelImpl_destroy_1616__Fun(final TivoSodiStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.stopKeepSessionAliveTimer();
		this.model.stopNetworkConnectionTimer();
		this.model.stopSessionTimeoutTimer();
		this.model.stopBookmarkUpdateTimer();
		if (this.model.mVideoPlayerViewModelInternal != null) {
			this.model.mVideoPlayerViewModelInternal.destroy();
		}
		// Each query field is set to null after destroy, so the model's own null checks later
		// treat it as gone.
		if (this.model.mCreateSessionQuery != null) {
			this.model.mCreateSessionQuery.destroy();
			this.model.mCreateSessionQuery = null;
		}
		if (this.model.mReleaseSessionQuery != null) {
			this.model.mReleaseSessionQuery.destroy();
			this.model.mReleaseSessionQuery = null;
		}
		if (this.model.mKeepSessionAliveQuery != null) {
			this.model.mKeepSessionAliveQuery.destroy();
			this.model.mKeepSessionAliveQuery = null;
		}
		if (this.model.mProvisoningInfoSearchQuery != null) {
			this.model.mProvisoningInfoSearchQuery.destroy();
			this.model.mProvisoningInfoSearchQuery = null;
		}
		return null;
	}

	public TivoSodiStreamingSessionModelImpl model;
}
