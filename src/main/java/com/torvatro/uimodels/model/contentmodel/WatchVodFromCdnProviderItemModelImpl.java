/*
 * Item model for a CDN VOD offer that lazily builds the watch actions the UI can offer. The
 * constructor passes its arguments to WatchFromProviderItemModelImpl with null for the final
 * parameter. getActionListModel returns null until the model is ready, then builds the list once
 * and caches it in mActions. The list always holds a from-beginning action and holds a
 * from-pause-point action only when a saved play position exists; each is a device or TV bookmark
 * action depending on mWatchOnDevice.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WatchVodFromCdnProviderItemModelImpl extends WatchFromProviderItemModelImpl
{
	public WatchVodFromCdnProviderItemModelImpl( Offer offer, boolean isOnDevice, ContentViewModelInternal contentModel, boolean isPreview ) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromCdnProviderItemModelImpl(this, offer, isOnDevice, contentModel, isPreview);
	}
	
	
	public WatchVodFromCdnProviderItemModelImpl( EmptyObject empty ) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create( Array array ) {
		return new WatchVodFromCdnProviderItemModelImpl((Offer) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)), (ContentViewModelInternal) array.__get(2), haxe.lang.Runtime.toBool(array.__get(3)));
	}
	
	
	public static Object __hx_createEmpty( ) {
		return new WatchVodFromCdnProviderItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromCdnProviderItemModelImpl( WatchVodFromCdnProviderItemModelImpl me, Offer offer, boolean isOnDevice, ContentViewModelInternal contentModel, boolean isPreview ) {
		WatchFromProviderItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderItemModelImpl(me, offer, isOnDevice, contentModel, isPreview, null);
	}
	
	
	@Override public ActionListModel getActionListModel( ) {
		// Before the model is ready, callers get null, not an empty list.
		if (!this.mIsReady) {
			return null;
		}
		
		// Built only once: later changes to mWatchOnDevice or to the saved play position do not
		// alter a list that already exists.
		if (( this.mActions == null )) {
			this.mActions = new ActionListModelImpl();
			// Both action kinds report errors through a Closure to this model's notifyModelError;
			// only the device action also receives the title model.
			ActionImpl startFromBeginningAction = ( ( this.mWatchOnDevice ) ? (((ActionImpl) (new WatchVodFromBookmarkOnDeviceAction(ActionType.WATCH_FROM_BEGINNING, true, null, this.mOffer, this.mContentViewModel, this.mIsPreview, this.mWatchFromFlowListener, this.mTitleModel, new Closure(this, "notifyModelError"), null))) ) : (((ActionImpl) (new WatchVodFromBookmarkOnTvAction(ActionType.WATCH_FROM_BEGINNING, true, null, this.mOffer, this.mContentViewModel, this.mIsPreview, this.mWatchFromFlowListener, new Closure(this, "notifyModelError"), null))) ) );
			this.mActions.addActionIfNotExists(ActionType.WATCH_FROM_BEGINNING, startFromBeginningAction);
			// Example: with no saved position, the list has one entry, WATCH_FROM_BEGINNING.
			if (this.hasSavedPlayPosition()) {
				ActionImpl startFromPausePointAction = null;
				if (this.mWatchOnDevice) {
					startFromPausePointAction = ((ActionImpl) (new WatchVodFromBookmarkOnDeviceAction(ActionType.WATCH_FROM_PAUSE_POINT, true, null, this.mOffer, this.mContentViewModel, this.mIsPreview, this.mWatchFromFlowListener, this.mTitleModel, new Closure(this, "notifyModelError"), null)) );
					this.mActions.addActionIfNotExists(ActionType.WATCH_FROM_PAUSE_POINT, startFromPausePointAction);
				}
				else {
					startFromPausePointAction = ((ActionImpl) (new WatchVodFromBookmarkOnTvAction(ActionType.WATCH_FROM_PAUSE_POINT, true, null, this.mOffer, this.mContentViewModel, this.mIsPreview, this.mWatchFromFlowListener, new Closure(this, "notifyModelError"), null)) );
					this.mActions.addActionIfNotExists(ActionType.WATCH_FROM_PAUSE_POINT, startFromPausePointAction);
				}
				
			}
			
		}
		
		return this.mActions;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Only getActionListModel is resolved here, as a bound Closure. The hash comparison
		// rejects most other names before the string equality is checked, and those names go to
		// the base class.
		if (( field.hashCode() != 951721311 ) || !field.equals("getActionListModel")) {
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
		return new Closure(this, "getActionListModel");
	}
	
	
}
