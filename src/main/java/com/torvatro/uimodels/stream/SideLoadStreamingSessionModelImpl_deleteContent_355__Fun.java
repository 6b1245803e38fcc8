/*
 * Deletes the sideloaded content being played. It marks the delete as requested and asks the
 * sideloading manager to delete the item by its unique id. It then reports the session done and
 * tracks a watch-stopped event with END_OF_CONTENT before deleting the session.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;

import haxe.lang.Function;

public class SideLoadStreamingSessionModelImpl_deleteContent_355__Fun extends Function {
	public SideLoadStreamingSessionModelImpl_deleteContent_355__Fun(SideLoadStreamingSessionModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		this.model.mIsDeleteRequested = true;
		ModelFactory.getSideLoadingManager().deleteSideLoading(this.model.mSideLoadModel.get_uniqueId());
		this.model.sendStreamingSessionModelDone();
		this.model.trackPlayerWatchStoppedEvent(VideoPlayDoneReason.END_OF_CONTENT, null, null);
		// The session delete comes last because the shown delete callback nulls mSideLoadModel,
		// whose id is read above.
		this.model.deleteSession();
		return null;
	}


	public SideLoadStreamingSessionModelImpl model;
}
