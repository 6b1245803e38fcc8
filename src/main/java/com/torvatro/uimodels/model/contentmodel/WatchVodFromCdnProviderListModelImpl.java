/*
 * Builds the provider list for on-demand offers. The constructor runs the parent's setup, then
 * records the action type, derives mWatchOnDevice from that type and keeps the selection listener.
 * getWatchFromProviderListItem turns one offer into a fresh item model and marks it as a preview
 * for either preview action. When a listener is set, it attaches a delegate so that item errors
 * reach that listener. The field methods resolve the two added fields by name before handing off
 * to the parent.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.uimodels.model.ModelListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WatchVodFromCdnProviderListModelImpl extends WatchFromProviderListModelImpl{
		/**
		 * Makes a bare instance with no setup; the argument is ignored and the parent also gets
		 * the shared empty marker.
		 */
		public WatchVodFromCdnProviderListModelImpl(EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public WatchVodFromCdnProviderListModelImpl(ActionType actionType,Array<Offer> offers, PartnerInfo providerInfo, boolean watchOnDevice,
			AbstractContentViewModelImpl contentViewModel, IProviderSelectedListener providerSelectedListener) {
		// The parent only gets the empty marker here; all real setup happens in the static
		// __hx_ctor_ method called next.
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromCdnProviderListModelImpl(this, actionType, offers, providerInfo, watchOnDevice, contentViewModel, providerSelectedListener);
	}

	/**
	 * Positional order is action type, offers, provider info, watch-on-device flag, content view
	 * model, listener; element 3 goes through Runtime.toBool so a dynamic value becomes a boolean.
	 */
	public static Object __hx_create(Array array) {
		return new WatchVodFromCdnProviderListModelImpl((ActionType) array.__get(0), (Array) array.__get(1),
				(PartnerInfo) array.__get(2), haxe.lang.Runtime.toBool(array.__get(3)),
				(AbstractContentViewModelImpl) array.__get(4), (IProviderSelectedListener) array.__get(5));
	}

	public static Object __hx_createEmpty() {
		return new WatchVodFromCdnProviderListModelImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromCdnProviderListModelImpl(WatchVodFromCdnProviderListModelImpl self,
			ActionType actionType, Array<Offer> offers, PartnerInfo providerInfo, boolean watchOnDevice,
			AbstractContentViewModelImpl contentViewModel, IProviderSelectedListener providerSelectedListener) {
		// Kept null while the parent setup runs and assigned only at the end.
		self.mProviderSelectedListener = null;
		
		// The parent receives false and null for its last two arguments; whatever it stores in
		// mWatchOnDevice is overwritten right after.
		WatchFromProviderListModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderListModelImpl(self, offers, providerInfo, watchOnDevice, contentViewModel, false, null);
		self.mActionType = actionType;
		// The watchOnDevice argument is ignored here: only WATCH_PREVIEW_ON_TV gives false, and
		// every other action type, null included, gives true.
		self.mWatchOnDevice = actionType!= ActionType.WATCH_PREVIEW_ON_TV;
		self.mProviderSelectedListener = providerSelectedListener;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// The hash is compared first and equals confirms it. The method name yields a Closure
		// bound to this object, and the two fields yield their values. Any other name, or a hash
		// match with a different string, falls through to the parent.
		int hashCode = field.hashCode();
		if (hashCode != 285312525) {
			if (hashCode != 1251176157) {
				if (hashCode == 1881401957 && field.equals("getWatchFromProviderListItem")) {
					return new Closure(this, "getWatchFromProviderListItem");
				}
			} else if (field.equals("mActionType")) {
				return mActionType;
			}
		} else if (field.equals("mProviderSelectedListener")) {
			return mProviderSelectedListener;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// This class's names are pushed before the parent adds its own.
		baseArr.push("mProviderSelectedListener");
		baseArr.push("mActionType");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// Only the two added fields are writable here; the value is cast, so a value of the wrong
		// type throws ClassCastException, and the given value is returned.
		int hashCode = field.hashCode();
		if (hashCode != 285312525) {
			if (hashCode == 1251176157 && field.equals("mActionType")) {
				mActionType = (ActionType) value;
				return value;
			}
		} else if (field.equals("mProviderSelectedListener")) {
			mProviderSelectedListener = (IProviderSelectedListener) value;
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	

	@Override
	public WatchFromProviderItemModel getWatchFromProviderListItem(int index) {
		WatchFromProviderItemModel resultModel = null;
		
		// Returns null for a null offer array or an index outside 0 to length minus one; with
		// three offers, index 3 or -1 gives null.
		if(mOffers != null && index >= 0 && index < mOffers.length){
			Offer offer = (Offer) mOffers.__get(index);
			boolean isPreview = (mActionType == ActionType.WATCH_PREVIEW_ON_DEVICE) || (mActionType == ActionType.WATCH_PREVIEW_ON_TV);

			// A new item model is built on every call, so two calls with the same index return
			// distinct objects, each with its own delegate.
			WatchVodFromCdnProviderItemModelImpl itemModel = new WatchVodFromCdnProviderItemModelImpl(offer, mWatchOnDevice, mContentViewModel, isPreview );
			resultModel = itemModel;
			if (mProviderSelectedListener != null) {
				// The first two delegate slots are null; the third gets the function that passes
				// item errors to this list's listener.
				itemModel.addModelListener(new ModelListenerDelegate(null, null, new WatchVodFromCdnProviderListModelImpl_getWatchFromProviderListItem_41__Fun(this)));
			}

			
		}

		return resultModel;
	}

    public ActionType mActionType;
    public IProviderSelectedListener mProviderSelectedListener;
}
