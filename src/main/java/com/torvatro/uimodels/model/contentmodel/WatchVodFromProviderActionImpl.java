/*
 * Builds the watch action for on-demand offers and decides whether it is enabled. The constructor
 * runs the parent's setup and derives mWatchOnDevice from the action type. If the parent left the
 * action enabled, it narrows mEnabled: a TV preview needs the provider to have offers, and other
 * actions depend on parental controls and the first list item's streaming error flag. It then logs
 * the final state. getProviderListModel looks up the provider's offers and wraps them in a
 * WatchVodFromCdnProviderListModelImpl that carries this action's type, device flag and listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;

public class WatchVodFromProviderActionImpl extends WatchFromProviderActionImpl{
	public boolean mWatchOnDevice;

	public WatchVodFromProviderActionImpl(ActionType actionType, boolean addProviderToGuide, ActionPostExecute postExecute,
			AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo, Array<WatchFromProviderItemModel> offerItems) {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromProviderActionImpl(this, actionType, addProviderToGuide, postExecute, contentViewModel, providerInfo, offerItems);
	}

	public WatchVodFromProviderActionImpl(EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array array) {
		return new WatchVodFromProviderActionImpl((ActionType) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)),
				(ActionPostExecute) array.__get(2), (AbstractContentViewModelImpl) array.__get(3),
				(PartnerInfo) array.__get(4), (Array) array.__get(5));
	}

	public static Object __hx_createEmpty() {
		return new WatchVodFromProviderActionImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromProviderActionImpl(WatchVodFromProviderActionImpl self,
			ActionType actionType, boolean addProviderToGuide, ActionPostExecute postExecute,
			AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo, Array<WatchFromProviderItemModel> offerItems) {
		// Preset to true so it reads true while the parent setup runs; recomputed from the action
		// type right after.
		self.mWatchOnDevice = true;
		WatchFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchFromProviderActionImpl(self, actionType, addProviderToGuide, postExecute, contentViewModel, providerInfo, offerItems);
		self.mWatchOnDevice = actionType!= ActionType.WATCH_PREVIEW_ON_TV;
		
		if(self.mEnabled){
			// Computed for every enabled action from the rating map, the movie flag and the device
			// flag, but only read outside the TV preview branch.
			ParentalControlRestrictionType parentalControlRestrictionType = ParentalControlsUtility.getParentalControlRestrictionType(self.mContentViewModel.getInternalRatingTypeToLevelMap(), self.mContentViewModel.isMovie(), self.mWatchOnDevice);
			
			if(actionType == ActionType.WATCH_PREVIEW_ON_TV){
				int previewProvider = 36;
				// Starts disabled, and only a non-empty offer list re-enables it, so a TV preview
				// ignores the parental-control result entirely.
				self.mEnabled = false;
				// Key 36 of the provider info's fields holds the provider id; auditGetValue is
				// called with that key's presence in mHasCalled and in mFields before the value is
				// fetched.
				providerInfo.mDescriptor.auditGetValue(previewProvider, providerInfo.mHasCalled.exists(previewProvider), providerInfo.mFields.exists(previewProvider));
				Id providerId =(Id) providerInfo.mFields.get(previewProvider);
				Array<Offer> offerList = self.mContentViewModel.getOfferListForProvider(providerId);
				if(offerList.length > 0){
					Offer offer = offerList.__get(0);
					self.mEnabled = true;
				    
				}
			
			}else{
				// Order matters: a parental restriction disables even a device preview, which
				// otherwise is always enabled.
				if(parentalControlRestrictionType != ParentalControlRestrictionType.NOT_RESTRICTED){
					self.mEnabled = false;
				}else if(actionType == ActionType.WATCH_PREVIEW_ON_DEVICE){
					self.mEnabled = true;
				}else if(self.mWatchFromProviderListModel != null && self.mWatchFromProviderListModel.getCount() > 0){
					Object item = self.mWatchFromProviderListModel.getWatchFromProviderListItem(0);
					if(item instanceof WatchFromProviderItemModelImpl){
						self.mEnabled = !(((WatchFromProviderItemModelImpl)item).hasCdnVodStreamingError());	
					}
				}
			}
		}
		// Logged for every construction, enabled or not, through a dynamic call to the logger's
		// log field.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "WatchVodFromProviderActionImpl",
				"watch action" + Std.string(actionType) + " enabled state: " + Std.string(self.mEnabled)}));

		
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int hashCode = field.hashCode();
		if (hashCode != -1823152233) {
			if (hashCode != -1402614396) {
				if (hashCode == 340866571 && field.equals("executeAction")) {
					return new Closure(this, "executeAction");
				}
			} else if (field.equals("getProviderListModel")) {
				return new Closure(this, "getProviderListModel");
			}
		} else if (field.equals("mWatchOnDevice")) {
			return mWatchOnDevice;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mWatchOnDevice");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// Any name other than mWatchOnDevice goes to the parent; the value is coerced with
		// Runtime.toBool.
		if (field.hashCode() != -1823152233 || !field.equals("mWatchOnDevice")) {
			return super.__hx_setField(field, value, handleProperties);
		}
		mWatchOnDevice = haxe.lang.Runtime.toBool(value);
		return value;
	}

	@Override
	public void executeAction() {
		super.executeAction();
	}
		
	

	@Override
	public WatchFromProviderListModel getProviderListModel(PartnerInfo info) {
		WatchFromProviderListModel listModel = null;
		// A null info gives a null list model.
		if (info != null) {
			int previewProvider = 36;
			
			info.mDescriptor.auditGetValue(previewProvider, info.mHasCalled.exists(previewProvider), info.mFields.exists(previewProvider));
			Id providerId =(Id) info.mFields.get(previewProvider);
			Array<Offer> offerList = mContentViewModel.getOfferListForProvider(providerId);
			// The list model gets this action's type and listener, so its items carry the preview
			// flag and forward errors; it then recomputes the device flag from the type itself.
			listModel = new WatchVodFromCdnProviderListModelImpl(mActionType, offerList, info, mWatchOnDevice, mContentViewModel, mProviderListener);
		}
		return listModel;

	}
}
