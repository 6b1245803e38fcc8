package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ActionsErrorType;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * A player model for content streamed over IP: an offer (on demand) or a channel (linear). For a
 * channel, a VideoPlayerOfferSearcher keeps the offer on now; each new offer is shown as the
 * model's content.
 */
public class AbstractIpStreamingVideoPlayerViewModelImpl extends AbstractVideoPlayerViewModelImpl implements VideoPlayerOfferChangeListener
{
	public AbstractIpStreamingVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public AbstractIpStreamingVideoPlayerViewModelImpl(TrioObject mdo, int startOffset)
	{
		super(EmptyObject.EMPTY);
		AbstractIpStreamingVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractIpStreamingVideoPlayerViewModelImpl(this, mdo, startOffset);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractIpStreamingVideoPlayerViewModelImpl(AbstractIpStreamingVideoPlayerViewModelImpl model, TrioObject mdo, int startOffset)
	{
		model.mIsModelReady = false;
		AbstractVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractVideoPlayerViewModelImpl(model, mdo, startOffset);
	}

	public static Object __hx_createEmpty()
	{
		return new AbstractIpStreamingVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new AbstractIpStreamingVideoPlayerViewModelImpl((TrioObject) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}

	public Offer mOffer;
	public Channel mChannel;
	public Station mStation;
	public VideoPlayerOfferSearcher mOfferSearcher;

	/**
	 * The offer is the content shown; the listener hears that the model is ready, or changed when
	 * it already was.
	 */
	public void processResponse()
	{
		if (this.mOffer != null)
		{
			this.mCollectionFields = this.mOffer;
			this.updateModelWithCollectionFields(this.mOffer);
		}

		CoreThread.transferToCoreThread(new AbstractIpStreamingVideoPlayerViewModelImpl_processResponse_482__Fun(this));
	}

	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new AbstractIpStreamingVideoPlayerViewModelImpl_stop_81__Fun(this));
	}

	@Override public void destroy()
	{
		if (this.mOfferSearcher != null)
		{
			this.mOfferSearcher.destroy();
			this.mOfferSearcher = null;
		}

		CoreThread.transferToCoreThread(new AbstractIpStreamingVideoPlayerViewModelImpl_destroy_99__Fun(this));
		super.destroy();
	}

	/**
	 * A new showing on the channel: it becomes the content, with a new view start.
	 */
	@Override public void onOfferChanged(Offer offer)
	{
		boolean wasReady = this.mIsModelReady;
		if (wasReady)
		{
			this.sendLiveLogViewStopEvent();
		}

		this.mOffer = offer;
		this.processResponse();
		this.sendLiveLogViewStartEvent();
	}

	@Override public void onOfferSearchError()
	{
		if (this.mVideoPlayerViewModelListener != null && !this.mIsModelReady)
		{
			this.mVideoPlayerViewModelListener.onVideoPlayerViewModelError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
		}
	}

	@Override public void onSocuOfferQueryStarted()
	{
	}

	@Override public void onSocuOfferReady(Offer offer)
	{
	}
}
