/*
 * Keeps its position as two ints, mCurrentIndex and mOffsetIndex, whose sum is the provider index
 * used by fetchItem, isAdult, hasNextItem and hasPreviousItem. fetchItem registers this object as
 * the listener of one pending card. Both onInfoCardModelReady and onInfoCardModelError unregister
 * it, and only the ready path reaches the list listener. destroy drops the pending card, the
 * listener and the provider list, after which getCount is 0 and every fetch returns early.
 */
package com.torvatro.uimodels.model.infocard;

import com.torvatro.uimodels.logger.AnalyticsUtils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Walks the info cards of a provider list one at a time. fetchItem asks the provider at the
 * current index (plus the offset) for its card and hands the card to the listener once it is
 * ready; next and previous move the index, wrapping around the list when wrapping is on. A
 * provider list that loads page by page (InfoCardModelProviderListInternal) is told which page to
 * load next, and may move the current index when a previous page arrived.
 */
public class InfoCardListModelImpl extends HxObject implements InfoCardListModel, IInfoCardModelListener
{
	public InfoCardListModelImpl(EmptyObject empty)
	{
	}
	
	
	public InfoCardListModelImpl(InfoCardModelProviderList providerList)
	{
		InfoCardListModelImpl.__hx_ctor_com_torvatro_uimodels_model_infocard_InfoCardListModelImpl(this, providerList);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_infocard_InfoCardListModelImpl(InfoCardListModelImpl __hx_this, InfoCardModelProviderList providerList)
	{
		__hx_this.mProviderList = providerList;
		__hx_this.mCurrentIndex = 0;
		__hx_this.mOffsetIndex = 0;
		__hx_this.mIsWrapping = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new InfoCardListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new InfoCardListModelImpl(((InfoCardModelProviderList) (arr.__get(0)) ));
	}
	
	
	public InfoCardModelProviderList mProviderList;
	
	public IInfoCardListModelListener mListener;
	
	/**
	 * At most one card is listened to; releasePendingCard unregisters it before another one is
	 * taken.
	 */
	public InfoCardModel mPendingCard;
	
	public int mCurrentIndex;
	
	public int mOffsetIndex;
	
	public boolean mIsWrapping;
	
	@Override public void destroy()
	{
		this.releasePendingCard();
		this.mListener = null;
		this.mProviderList = null;
	}
	
	
	public void releasePendingCard()
	{
		// Unregistering keeps a late callback from an abandoned card from reaching
		// onInfoCardModelReady.
		if (( this.mPendingCard != null ))
		{
			this.mPendingCard.removeListener(this);
			this.mPendingCard = null;
		}
		
	}
	
	
	public int getCount()
	{
		// A destroyed model, with a null list, counts as empty.
		return ( (( this.mProviderList == null )) ? (0) : (this.mProviderList.getCount()) );
	}
	
	
	@Override public void fetchItem()
	{
		// Any earlier fetch is abandoned first, so only the latest card can reach the listener.
		this.releasePendingCard();
		if (( this.mProviderList instanceof InfoCardModelProviderListInternal ))
		{
			InfoCardModelProviderListInternal pagedList = ((InfoCardModelProviderListInternal) (this.mProviderList) );
			// The paged list may shift the index first, so the next and previous page hints use
			// the adjusted position.
			this.mCurrentIndex = pagedList.getNewCurrentIndexIfPreviousProviderModelStarted(this.mCurrentIndex);
			pagedList.tryToStartNextProvider(this.mCurrentIndex);
			pagedList.tryToStartPreviousProvider(this.mCurrentIndex);
		}
		
		int index = ( this.mCurrentIndex + this.mOffsetIndex );
		// Out of range returns without a card: current 4 plus offset 1 with 5 providers gives
		// index 5.
		if (( ( this.mProviderList == null ) || ( index < 0 ) || ( index >= this.getCount() ) ))
		{
			return ;
		}
		
		InfoCardModelProvider provider = this.mProviderList.getInfoCardModelProvider(index, false);
		InfoCardModel card = ( (( provider == null )) ? (null) : (provider.getInfoCardModel()) );
		// No card means no listener call at all for this fetch.
		if (( card == null ))
		{
			return ;
		}
		
		this.mPendingCard = card;
		// The listener is added after mPendingCard is set, so a card that reports ready during
		// addListener is already pending.
		card.addListener(this);
	}
	
	
	@Override public void onInfoCardModelReady()
	{
		InfoCardModel card = this.mPendingCard;
		// Taken into a local first because releasePendingCard clears the field.
		this.releasePendingCard();
		if (( ( card != null ) && ( this.mListener != null ) ))
		{
			this.mListener.onItemFetched(card);
		}
		
	}
	
	
	@Override public void onInfoCardModelError()
	{
		this.releasePendingCard();
	}
	
	
	@Override public int getCurrentIndex()
	{
		return this.mCurrentIndex;
	}
	
	
	@Override public int getOffsetIndex()
	{
		return this.mOffsetIndex;
	}
	
	
	@Override public boolean hasNextItem()
	{
		// With wrapping, any list of two or more has a next item; without it, current 2 plus
		// offset 1 with 4 providers is index 3, which has none.
		return ( this.mIsWrapping ? ( this.getCount() > 1 ) : ( ( ( this.mCurrentIndex + this.mOffsetIndex ) + 1 ) < this.getCount() ) );
	}
	
	
	@Override public boolean hasPreviousItem()
	{
		return ( this.mIsWrapping ? ( this.getCount() > 1 ) : ( ( this.mCurrentIndex + this.mOffsetIndex ) > 0 ) );
	}
	
	
	@Override public boolean isAdult()
	{
		int index = ( this.mCurrentIndex + this.mOffsetIndex );
		if (( ( this.mProviderList == null ) || ( index < 0 ) || ( index >= this.getCount() ) ))
		{
			return false;
		}
		
		InfoCardModelProvider provider = this.mProviderList.getInfoCardModelProvider(index, false);
		InfoCardModel card = ( (( provider == null )) ? (null) : (provider.getInfoCardModel()) );
		return ( ( card != null ) && card.isAdult() );
	}
	
	
	@Override public void logInfoCardViewedEvent(java.lang.String name)
	{
		AnalyticsUtils.logEvent(name, AnalyticsUtils.getGlobalParamsMap());
	}
	
	
	@Override public void next()
	{
		int count = this.getCount();
		if (( ( ( this.mCurrentIndex + this.mOffsetIndex ) + 1 ) < count ))
		{
			this.mCurrentIndex++;
		}
		else if (( this.mIsWrapping && ( count > 0 ) ))
		{
			// Wraps to provider 0 by setting current to minus the offset: offset 2 gives current
			// -2, so the sum is 0.
			this.mCurrentIndex = -(this.mOffsetIndex);
		}
		
	}
	
	
	@Override public void previous()
	{
		int count = this.getCount();
		if (( ( this.mCurrentIndex + this.mOffsetIndex ) > 0 ))
		{
			this.mCurrentIndex--;
		}
		else if (( this.mIsWrapping && ( count > 0 ) ))
		{
			// Wraps to the last provider: with 5 providers and offset 1, current becomes 3 and the
			// sum is 4.
			this.mCurrentIndex = ( ( count - 1 ) - this.mOffsetIndex );
		}
		
	}
	
	
	@Override public void setCurrentIndex(int value)
	{
		// Stored as is; the range is checked only when an index is used.
		this.mCurrentIndex = value;
	}
	
	
	@Override public void setIsWrapping(boolean value)
	{
		this.mIsWrapping = value;
	}
	
	
	@Override public void setListener(IInfoCardListModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void setOffsetIndex(int value)
	{
		this.mOffsetIndex = value;
	}
	
	
}
