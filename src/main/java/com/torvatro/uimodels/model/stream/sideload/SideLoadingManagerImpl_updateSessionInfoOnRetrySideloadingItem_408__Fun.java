/*
 * Zero-argument callback that retries a side-loading item on a freshly chosen transcoder. It picks
 * the best transcoder for the recording; if none is found, it marks the item as ERROR, refreshes
 * the incomplete list and stops. Otherwise it builds a task in RESUME state from the transcoder's
 * host, port and key data. It caches the recording's cgms string by id, stores the recording and
 * the new transcoder info, and then starts a new session model for the recording.
 */
package com.torvatro.uimodels.model.stream.sideload;

@SuppressWarnings(value={"rawtypes"})
public class SideLoadingManagerImpl_updateSessionInfoOnRetrySideloadingItem_408__Fun extends haxe.lang.Function
{
	public    SideLoadingManagerImpl_updateSessionInfoOnRetrySideloadingItem_408__Fun(com.torvatro.core.trio.Recording recording, int id, com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager)
	{
		super(0, 0);
		this.recording = recording;
		this.id = id;
		this.manager = manager;
	}
	
	
	public  com.torvatro.core.trio.Recording recording;
	
	public  int id;
	
	public  com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl manager;
	
	@Override public  Object __hx_invoke0_o()
	{		
		// The premium check on the recording decides which transcoders qualify, so a premium
		// recording can end up with no transcoder while a regular one gets one.
		com.torvatro.uimodels.stream.setup.TranscoderDevice newTranscoder = com.torvatro.uimodels.stream.setup.TranscoderDevice.getBestTranscoder(false, com.torvatro.uimodels.stream.DrmUtils.isPremiumRecordingForDownLoad(this.recording));
		// With no transcoder there is nothing to retry against, so the item is set to ERROR and
		// the session is never started.
		if (newTranscoder == null)
		{
			com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateStateForSideLoadingItem(this.id, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.ERROR, this.manager.mDbHelper);
			if (this.manager.mSideLoadingModel != null)
			{
				haxe.root.Array<com.torvatro.uimodels.db.SideLoadingItemMetaData> incompleteSideloading = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getIncompleteSideLoadingList(this.manager.mDbHelper, "");
    			this.manager.mSideLoadingModel.setIncompleteList(incompleteSideloading);
			}
			return null;
		}
		java.lang.String cgms = com.torvatro.uimodels.stream.DrmUtils.getCgmsStringFromRecording(this.recording);
		// Only transcoder-derived fields, the current Dakt key version, the cgms string, the
		// cellular-streaming flag and the RESUME state are filled in; the rest are zeros, nulls or
		// -1.
		com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask rec = new com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask(0, null, com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(newTranscoder.get_bodyId()), newTranscoder.getMak(), null, newTranscoder.getLocalHost(), newTranscoder.getLocalSslPort(), newTranscoder.getLocalHttpPort(), newTranscoder.getOOHSecureHost(), newTranscoder.getOOHSslPort(), newTranscoder.getOOHHttpPort(), newTranscoder.getOOHHost(), null, com.torvatro.shim.net.ShimUtil.getCurrentDaktKeyVersion(), null, null, cgms, 0, com.torvatro.uimodels.stream.CommonStreamingUtils.isStreamingAllowedOnCellularNetwork(), 0.0, 0.0, 0.0, null, 0.0, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState.RESUME, null, -1);
		// The map is created lazily on first retry, so the manager may hold null here until a
		// retry has reached this point.
		if (this.manager.mCgmsStringMap == null)
		{
			this.manager.mCgmsStringMap = new haxe.ds.IntMap();
		}
		// Setting the key again for the same id replaces the earlier cgms string.
		this.manager.mCgmsStringMap.set(this.id, cgms);
		com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.updateRecording(this.id, this.recording);
		com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateTranscoderInfoOnRetry(this.id, rec, this.manager.mDbHelper);
		// The error callback is a closure bound by method name to onSideLoadScheduleError on the
		// retry listener; with no listener, null is passed and no error callback is given.
		this.manager.startSideLoadingSessionModel(this.recording, ( (this.manager.mRetryFlowListener == null) ? null : new haxe.lang.Closure(this.manager.mRetryFlowListener, "onSideLoadScheduleError") ));
		return null;
	}
	
	
}
