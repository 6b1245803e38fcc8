/*
 * Records a retry of a sideloading session in the database. Unless the new state is ERROR, it also
 * announces the resume to listeners and starts a resume timer. The row update takes the new state,
 * whether the device is local, the session model's DaktKey and MfsId, and the stream error enum
 * and code.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingManagerImpl_onSessionRetry_486__Fun extends Function {
	public SideLoadingManagerImpl_onSessionRetry_486__Fun(StreamErrorEnum streamErrorEnum, SideLoadingProgressState state, int sideLoadingErrorCode, int id, SideLoadingManagerImpl manager) {
		super(0, 0);
		this.streamErrorEnum = streamErrorEnum;
		this.state = state;
		this.sideLoadingErrorCode = sideLoadingErrorCode;
		this.id = id;
		this.manager = manager;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// modifiedRows is the count returned by the update, and it is passed on to each listener's
		// onItemResumed.
		int modifiedRows = com.torvatro.uimodels.db.SideLoadingDataBaseTable.updateSessionInfoOnRetry(this.id, this.state, com.torvatro.uimodels.utils.DeviceUtils.isLocal(), this.manager.mSideLoadingSessionModel.getDaktKey(), this.manager.mSideLoadingSessionModel.getMfsId(), this.streamErrorEnum, this.sideLoadingErrorCode, this.manager.mDbHelper);
		if (this.manager.mSideLoadingModel != null) {
			// The incomplete list is reloaded only when a sideloading model is attached, so that
			// model reflects the updated row.
			Array result = com.torvatro.uimodels.db.SideLoadingDataBaseTable.getIncompleteSideLoadingList(this.manager.mDbHelper, "");
			this.manager.mSideLoadingModel.setIncompleteList(((Array<com.torvatro.uimodels.db.SideLoadingItemMetaData>) (result) ));
		}
		if (this.state != SideLoadingProgressState.ERROR) {
			if (this.manager.mDbListener != null && this.manager.mDbListener.length > 0) {
				{
					int i = 0;
					Array listeners = this.manager.mDbListener;
					while (i < listeners.length) {
						com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener changeListener = ((com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener) listeners.__get(i) );
						i++;
						changeListener.onItemResumed(this.id, modifiedRows);
					}
				}
				
			}
			// The timer is created even when there are no listeners; in the ERROR state the row is
			// still updated but neither step runs.
			this.manager.createResumeTimer(this.id);
		}
		return null;
	}
	
	
	public StreamErrorEnum streamErrorEnum;
	public SideLoadingProgressState state;
	public int sideLoadingErrorCode;
	public int id;
	public SideLoadingManagerImpl manager;
	
}
