/*
 * Declares a broadband streaming test model: starting transcoder discovery with a ready listener,
 * choosing a transcoder, reporting device, address and session details, recommending video quality
 * from timed metadata, and teardown.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;

import haxe.lang.IHxObject;

public interface BroadbandTestModel extends IHxObject
{
	
	String getTsnDetails();
	void setTranscoderListReadyListener(ITranscoderListReadyListener listener);
	void startTranscoderDiscovery();
	String getDeviceName();
	String getIpAddress();
	int getBroadbandStreamingSessionModelId();
	VideoModeEnum getRecommendedQuality(TranscoderTimedMetaData transcoderTimedMetaData);
	void onTranscoderSelected(TranscoderListItemModel transcoderItemModel);
	void destroy();
	
}
