package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Streaming (broadband) test of the settings screen: finds the transcoder to test, names it, and
 * turns the transcoder's timed metadata of the test stream into a recommended quality.
 */
public class BroadbandTestModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.BroadbandTestModel
{
	public BroadbandTestModelImpl(EmptyObject empty)
	{
	}


	public BroadbandTestModelImpl()
	{
		BroadbandTestModelImpl.__hx_ctor_com_torvatro_uimodels_stream_BroadbandTestModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_BroadbandTestModelImpl(BroadbandTestModelImpl __hx_this)
	{
		__hx_this.mListener = null;
		__hx_this.mTranscoder = null;
		__hx_this.mSelectedItem = null;
		__hx_this.mStreamingSessionModelId = -1;
	}


	public static Object __hx_createEmpty()
	{
		return new BroadbandTestModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new BroadbandTestModelImpl();
	}


	public ITranscoderListReadyListener mListener;
	public TranscoderDevice mTranscoder;
	public TranscoderListItemModel mSelectedItem;
	/**
	 * Id of the test stream's session in the streaming session manager; -1 while there is none.
	 */
	public int mStreamingSessionModelId;

	public void setTranscoderListReadyListener(ITranscoderListReadyListener listener)
	{
		this.mListener = listener;
	}


	/**
	 * The best transcoder for streaming is the one tested.
	 */
	public void startTranscoderDiscovery()
	{
		this.mTranscoder = TranscoderDevice.getBestTranscoder(true, false);
		if (this.mListener == null)
		{
			return;
		}

		if (this.mTranscoder == null)
		{
			this.mListener.showDiscoveryError();
		}
		else
		{
			this.mListener.onSingleTranscoderSelected();
		}

	}


	public void onTranscoderSelected(TranscoderListItemModel transcoderItemModel)
	{
		this.mSelectedItem = transcoderItemModel;
		if (transcoderItemModel != null)
		{
			transcoderItemModel.onItemSelected();
			this.mTranscoder = TranscoderDevice.getBestTranscoder(true, false);
		}

	}


	public String getTsnDetails()
	{
		if (this.mSelectedItem != null)
		{
			return this.mSelectedItem.getTsn();
		}

		return (this.mTranscoder == null) ? null : com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(this.mTranscoder.get_bodyId());
	}


	public String getDeviceName()
	{
		return (this.mSelectedItem == null) ? null : this.mSelectedItem.getFriendlyName();
	}


	public String getIpAddress()
	{
		return (this.mTranscoder == null) ? null : this.mTranscoder.getLocalHost();
	}


	public int getBroadbandStreamingSessionModelId()
	{
		return this.mStreamingSessionModelId;
	}


	/**
	 * The quality the transcoder settled on while streaming the test; DEFAULT before it reports.
	 */
	public VideoModeEnum getRecommendedQuality(TranscoderTimedMetaData transcoderTimedMetaData)
	{
		if (transcoderTimedMetaData == null || transcoderTimedMetaData.getStreamingQuality() == null)
		{
			return VideoModeEnum.DEFAULT;
		}

		return transcoderTimedMetaData.getStreamingQuality();
	}


	public void destroy()
	{
		this.mListener = null;
	}


}
