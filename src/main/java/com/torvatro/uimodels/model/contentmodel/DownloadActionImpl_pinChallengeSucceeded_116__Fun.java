/*
 * Runs after a PIN challenge succeeds. It reads the recording's DRM, start time and channel, and
 * asks TranscoderDownloadUtils for a download-disabled reason. It stores that reason on the shared
 * DownloadActionImpl, enables the action only when the reason is NONE, then executes it. All state
 * lives on _g, so the callback needs a non-null action whose recording is set.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Recording;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.TranscoderDownloadUtils;

import haxe.lang.Function;
import haxe.root.Date;

public class DownloadActionImpl_pinChallengeSucceeded_116__Fun extends Function
{
	public DownloadActionImpl_pinChallengeSucceeded_116__Fun( DownloadActionImpl _g )
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		{
			// Drm and start time are read straight from the recording's fields, without auditing
			Object drmValue = this._g.mRecordingToDownload.mFields.get(520);
			// Absent fields become null rather than failing the cast, and are passed on as null.
			Drm drm = ( drmValue == null ) ? null : (Drm) drmValue;
			Object startTimeValue = this._g.mRecordingToDownload.mFields.get(229);
			Date startTime = ( startTimeValue == null ) ? null : (Date) startTimeValue;
			boolean local_mode = this._g.mDevice.isLocalMode();
			{
				boolean channelAirWhenRecordedStatus = false;
				{
					Recording recording = this._g.mRecordingToDownload;
					recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
					Channel channel = (Channel) recording.mFields.get(116);
					if (( channel == null )) 
					{
						channelAirWhenRecordedStatus = false;
					}
					else
					{
						Recording recording1 = this._g.mRecordingToDownload;
						recording1.mDescriptor.auditGetValue(116, recording1.mHasCalled.exists(116), recording1.mFields.exists(116));
						Channel channel1 = (Channel) recording1.mFields.get(116);
						// a missing channel flag counts as true
						Object statusValue = channel1.mFields.get(174);
						// Example: flag 174 absent gives true, so the status is false; flag stored
						// as false gives status true.
						channelAirWhenRecordedStatus = ! (( statusValue != null ? haxe.lang.Runtime.toBool(statusValue) : true ));
					}
					
				}
				
				// Recomputes the reason, replacing any earlier value, and setEnabled below depends
				// on it.
				this._g.mDisabledReason = TranscoderDownloadUtils.getDownloadDisabledReason(drm, this._g.mDevice, false, null, null, startTime, local_mode, this._g.mStationId, this._g.mContentViewModel, channelAirWhenRecordedStatus);
			}
			
			{
				DownloadActionImpl _gthis = this._g;
				_gthis.setEnabled(_gthis.mDisabledReason == StreamErrorEnum.NONE);
			}
			
			// Runs even when the reason just computed disables the action.
			this._g.executeAction();
		}
		
		return null;
	}
	
	
	public DownloadActionImpl _g;

}
