/*
 * List item that wraps a LinearViewableContent trio object as either a live offer or a recording,
 * depending on which field of the content is set. The static constructor body reads field 1386
 * first and, if present, wraps that Offer in an UpcomingItemModelImpl with the current device's
 * DVR time offset. Otherwise it wraps the EpisodeGuide1Content from field 1191 in a
 * OnePassGroupListItemModelImpl. mType and mListItemModel are set together, and the typed getters
 * return the wrapped model only when both the runtime class and mType agree. The __hx_ methods
 * expose these members to the Haxe runtime's dynamic field access.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LinearViewableContent;
import com.torvatro.core.trio.Offer;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.OnePassGroupListItemModelImpl;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.model.upcoming.UpcomingItemModel;
import com.torvatro.uimodels.model.upcoming.UpcomingItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Wrapper for LinearViewableContent, which can either be a new recording or a live offer
 */
public class LinearViewableContentListItemModelImpl extends ListItemModel implements LinearViewableContentListItemModel {
	/**
	 * All initialisation happens in the static constructor body, which gets the new instance as
	 * its first argument.
	 */
	public LinearViewableContentListItemModelImpl(ITrioObject trioObject, int activeColumnInList, Id activeItemId, ListItemSelectionDelegateImpl delegate) {
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_LinearViewableContentListItemModelImpl(this, trioObject, activeColumnInList, activeItemId, delegate);
	}
	
	
	/**
	 * Empty constructor used by __hx_createEmpty; mType and mListItemModel stay null.
	 */
	public LinearViewableContentListItemModelImpl(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_LinearViewableContentListItemModelImpl(LinearViewableContentListItemModelImpl instance, ITrioObject trioObject, int activeColumnInList, Id activeItemId, ListItemSelectionDelegateImpl delegate) {
		// Any other kind of trio object leaves both mType and mListItemModel null, so both typed
		// getters return null.
		if (trioObject instanceof LinearViewableContent) {
			LinearViewableContent content = (LinearViewableContent) trioObject;
			// The offset stays 0 when there is no current device.
			double dvrTimeOffset = 0.0;
			if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() != null) {
				dvrTimeOffset = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getDvrTimeOffsetMilliseconds();
			}
			// Marks field 1386 as requested before reading it; the audit call below is given this
			// flag together with whether the field exists.
			content.mHasCalled.set(1386, Boolean.valueOf(true));
			// A live offer takes precedence over episode-guide content when both fields are set.
			if (content.mFields.get(1386) != null) {
				content.mDescriptor.auditGetValue(1386, content.mHasCalled.exists(1386), content.mFields.exists(1386));
				Offer offer = (Offer) content.mFields.get(1386);
				instance.mListItemModel = new UpcomingItemModelImpl(offer, dvrTimeOffset);
				instance.mType = LinearViewableContentItemType.LIVE_OFFER;
			} else {
				content.mHasCalled.set(1191, Boolean.valueOf(true));
				// When neither field is set the constructor returns early, leaving mType and
				// mListItemModel null.
				if (content.mFields.get(1191) == null) {
					return;
				}
				content.mDescriptor.auditGetValue(1191, content.mHasCalled.exists(1191), content.mFields.exists(1191));
				EpisodeGuide1Content episodeGuideContent = (EpisodeGuide1Content) content.mFields.get(1191);
				// Wraps the content as a OnePass group item in the RECORDINGS view, using the
				// caller's delegate, active column and active item id.
				instance.mListItemModel = new OnePassGroupListItemModelImpl(delegate, activeColumnInList, episodeGuideContent, activeItemId, true, true, null, OnePassViewType.RECORDINGS, null, null, null);
				instance.mType = LinearViewableContentItemType.RECORDING;
			}
		}
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Method names return a Closure bound to this instance, field names return the current
		// value, and any other name falls through to ListItemModel.
		switch (field) {
			case "mListItemModel":
				return mListItemModel;
			case "getItemType":
				return new Closure(this, "getItemType");
			case "getRecordingItemModel":
				return new Closure(this, "getRecordingItemModel");
			case "getLiveOfferItemModel":
				return new Closure(this, "getLiveOfferItemModel");
			case "mType":
				return mType;
			case "destroy":
				return new Closure(this, "destroy");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// This class's two fields are pushed before the parent adds its own fields.
		baseArr.push("mListItemModel");
		baseArr.push("mType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getItemType":
				return getItemType();
			case "getRecordingItemModel":
				return getRecordingItemModel();
			case "getLiveOfferItemModel":
				return getLiveOfferItemModel();
			case "destroy":
				// destroy is routed through the runtime's slow call path instead of being called
				// directly.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mType":
				// The value is cast without a check, so a value of another type throws
				// ClassCastException.
				mType = (LinearViewableContentItemType) value;
				return value;
			case "mListItemModel":
				mListItemModel = (ListItemModel) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Releases the wrapped item model
	 */
	@Override
	public void destroy() {
		// Only the model reference is cleared and mType keeps its value, so getItemType still
		// reports the old kind while both typed getters return null.
		this.mListItemModel = null;
	}
	
	
	@Override
	public LinearViewableContentItemType getItemType() {
		return this.mType;
	}
	
	
	@Override
	public MyShowsListItemModel getRecordingItemModel() {
		// Returns null unless mType is RECORDING and the model is a MyShowsListItemModel, for
		// example after destroy or when the item is a live offer.
		if (((this.mListItemModel instanceof MyShowsListItemModel) && this.mType == LinearViewableContentItemType.RECORDING)) {
			return ((MyShowsListItemModel) (this.mListItemModel) );
		}
		
		return null;
	}
	
	
	@Override
	public UpcomingItemModel getLiveOfferItemModel() {
		// Returns null unless mType is LIVE_OFFER and the model is an UpcomingItemModel, for
		// example after destroy or when the item is a recording.
		if (((this.mListItemModel instanceof UpcomingItemModel) && this.mType == LinearViewableContentItemType.LIVE_OFFER)) {
			return ((UpcomingItemModel) (this.mListItemModel) );
		}
		
		return null;
	}
	
	
	/**
	 * One of RECORDING or LIVE_OFFER
	 */
	public LinearViewableContentItemType mType;
	
	/**
	 * Holds an UpcomingItemModelImpl or a OnePassGroupListItemModelImpl to match mType. It is null
	 * when neither content field was set, for the empty constructor, and after destroy.
	 */
	public ListItemModel mListItemModel;
	
	public static Object __hx_createEmpty() {
		return new LinearViewableContentListItemModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * Builds an instance from a runtime argument array in constructor order: trio object, active
	 * column converted with toInt, active item id, then delegate.
	 */
	public static Object __hx_create(haxe.root.Array arr) {
		return new LinearViewableContentListItemModelImpl(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), ((com.torvatro.core.trio.Id) (arr.__get(2)) ), ((com.torvatro.uimodels.model.ListItemSelectionDelegateImpl) (arr.__get(3)) ));
	}
}
