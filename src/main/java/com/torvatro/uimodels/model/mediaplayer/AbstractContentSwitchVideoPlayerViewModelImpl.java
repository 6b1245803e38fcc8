/*
 * Keeps a second offer for the current channel, the start-over or catch-up (SOCU) offer, next to
 * the regular one. The offer searcher's callbacks set or clear that offer and tell every
 * registered availability listener whether a SOCU offer is ready. A switch request goes to the
 * single content change listener, which gets either a channel or an offer. A switch asked for
 * while the query runs gets the regular offer.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListItemModel;
import com.torvatro.uimodels.stream.ISocuAvailabilityChangeListener;
import com.torvatro.uimodels.stream.IStreamingContentChangeListener;
import com.torvatro.uimodels.stream.StreamingContentType;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * A player model whose content can be switched while it plays: from a channel to its showing
 * started over or caught up (SOCU), and back, or to another guide item. The streaming session
 * (the content change listener) does the switch.
 */
public class AbstractContentSwitchVideoPlayerViewModelImpl extends AbstractIpStreamingVideoPlayerViewModelImpl implements ContentSwitchVideoPlayerViewModel, ContentSwitchVideoPlayerViewModelInternal
{
	/**
	 * Builds an object with no fields set; the listener list stays null until the static
	 * initializer below runs on it.
	 */
	public AbstractContentSwitchVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public AbstractContentSwitchVideoPlayerViewModelImpl(TrioObject mdo, int startOffset)
	{
		super(EmptyObject.EMPTY);
		AbstractContentSwitchVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractContentSwitchVideoPlayerViewModelImpl(this, mdo, startOffset);
	}

	/**
	 * The listener list is created here, before the chain to the IP streaming initializer. An
	 * object built through the two-argument constructor or __hx_create therefore never hands
	 * addSocuAvailabilityChangeListener or notifySocuAvailability a null list.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractContentSwitchVideoPlayerViewModelImpl(AbstractContentSwitchVideoPlayerViewModelImpl model, TrioObject mdo, int startOffset)
	{
		model.mSocuAvailabilityChangeListeners = new Array<ISocuAvailabilityChangeListener>();
		model.mIsCatchingUp = false;
		AbstractIpStreamingVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractIpStreamingVideoPlayerViewModelImpl(model, mdo, startOffset);
	}

	public static Object __hx_createEmpty()
	{
		return new AbstractContentSwitchVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Element 0 of the array is the content object and element 1 is the start offset in seconds.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AbstractContentSwitchVideoPlayerViewModelImpl((TrioObject) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}

	public boolean mIsCatchingUp;
	/**
	 * Null until onSocuOfferReady runs, and cleared again each time a new query starts.
	 */
	public Offer mSocuOffer;
	public IStreamingContentChangeListener mStreamingContentChangeListener;
	public Array<ISocuAvailabilityChangeListener> mSocuAvailabilityChangeListeners;

	@Override public boolean supportsContentSwitch()
	{
		return true;
	}

	@Override public boolean isCatchingUp()
	{
		return this.mIsCatchingUp;
	}

	@Override public void addSocuAvailabilityChangeListener(ISocuAvailabilityChangeListener listener)
	{
		this.mSocuAvailabilityChangeListeners.push(listener);
	}

	@Override public void setStreamingContentChangeListener(IStreamingContentChangeListener listener)
	{
		this.mStreamingContentChangeListener = listener;
	}

	/**
	 * Switching to the channel plays it live; switching to the offer plays the showing from its
	 * start (the SOCU offer when there is one).
	 */
	@Override public void notifyStreamingContentChange(StreamingContentType contentType, MobileGuideListItemModel item)
	{
		// With no listener set, a switch request is dropped without error.
		if (this.mStreamingContentChangeListener == null)
		{
			return;
		}

		if (contentType == StreamingContentType.CHANNEL)
		{
			// A null item, or a channel model of any other class, falls back to the channel this
			// model already plays. That means a request can switch back to the current channel.
			com.torvatro.uimodels.model.channel.ChannelItemModel channelItem = ( (item == null) ? null : item.getChannelItemModel() );
			this.mStreamingContentChangeListener.onStreamingContentChanged(contentType, ( (channelItem instanceof com.torvatro.uimodels.model.channel.ChannelItemModelImpl) ? ((com.torvatro.uimodels.model.channel.ChannelItemModelImpl) channelItem).getChannel() : this.mChannel ));
		}
		else
		{
			// Before any SOCU offer is ready this passes mOffer, which may itself be null.
			this.mStreamingContentChangeListener.onStreamingContentChanged(contentType, ( (this.mSocuOffer != null) ? this.mSocuOffer : this.mOffer ));
		}
	}

	/**
	 * Clearing the old offer first means a switch during the query cannot use a showing that is
	 * stale.
	 */
	@Override public void onSocuOfferQueryStarted()
	{
		this.mSocuOffer = null;
		this.notifySocuAvailability(false);
	}

	@Override public void onSocuOfferReady(Offer offer)
	{
		this.mSocuOffer = offer;
		this.notifySocuAvailability(true);
	}

	public void notifySocuAvailability(boolean isAvailable)
	{
		int i = 0;
		// Listeners are called in the order they were added. One added twice is called twice.
		while (i < this.mSocuAvailabilityChangeListeners.length)
		{
			ISocuAvailabilityChangeListener listener = this.mSocuAvailabilityChangeListeners.__get(i);
			++i;
			listener.onSocuAvailabilityChanged(isAvailable);
		}
	}
}
