/*
 * Action for content that is a wishlist: a SubscribeActionImpl that also holds the wishlist fields
 * it acts on. Construction runs the parent's constructor body with the shared arguments and three
 * nulls, then stores the wishlist. executeAction does no work on the calling thread and instead
 * hands a closure holding this action to CoreThread.transferToCoreThread.
 * createWishListRecordTaskModel builds a WishListRecordTaskModel from a recording command and a
 * settings model. The __hx_ overrides add mWishlist and both methods to the runtime's dynamic
 * field access.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.WishListRecordTaskModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Define the action used when the active content is a wishlist
 */
public class ModifyWishlistActionImpl extends SubscribeActionImpl {
	public ModifyWishlistActionImpl(ActionType theType, boolean offerExists, ActionPostExecute actionPostExecuteHandler, IWishlistFields _wishlist, ITrioObject contentObject, IScheduleFlowListener ui, ContentTitleModel contentTitleModel, String entryModelId) {
		// Calls the parent's empty constructor, because the parent's real initialisation runs
		// inside the static constructor body below.
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_ModifyWishlistActionImpl(this, theType, offerExists, actionPostExecuteHandler, _wishlist, contentObject, ui, contentTitleModel, entryModelId);
	}
	
	
	/**
	 * Empty constructor used by __hx_createEmpty; mWishlist stays null.
	 */
	public ModifyWishlistActionImpl(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ModifyWishlistActionImpl(ModifyWishlistActionImpl instance, ActionType theType, boolean offerExists, ActionPostExecute actionPostExecuteHandler, IWishlistFields _wishlist, ITrioObject contentObject, IScheduleFlowListener ui, ContentTitleModel contentTitleModel, String entryModelId) {
		// Parent setup runs first, with its last three arguments passed as null, before the
		// wishlist is stored.
		SubscribeActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscribeActionImpl(instance, theType, offerExists, actionPostExecuteHandler, contentObject, ui, contentTitleModel, entryModelId, null, null, null);
		instance.mWishlist = _wishlist;
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "executeAction":
				return new Closure(this, "executeAction");
			case "mWishlist":
				return mWishlist;
			case "createWishListRecordTaskModel":
				return new Closure(this, "createWishListRecordTaskModel");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mWishlist");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "executeAction":
				// executeAction goes through the runtime's slow call path instead of being invoked
				// directly.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "createWishListRecordTaskModel":
				// Takes the command and the settings model from positions 0 and 1 of dynargs and
				// casts them without a check.
				return createWishListRecordTaskModel((RecordingCommand) dynargs.__get(0), (IRecordingSettingsModel) dynargs.__get(1));
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// Only mWishlist is handled here; every other name is passed on to SubscribeActionImpl.
		if (!field.equals("mWishlist")) {
			return super.__hx_setField(field, value, handleProperties);
		}
		mWishlist = (IWishlistFields) value;
		return value;
	}
	
	
	@Override
	public void executeAction() {
		// The work is done by ModifyWishlistActionImpl_executeAction_41__Fun on the core thread,
		// not on the caller's thread.
		CoreThread.transferToCoreThread(((haxe.lang.Function) (new ModifyWishlistActionImpl_executeAction_41__Fun(this)) ));
	}
	
	
	public WishListRecordTaskModel createWishListRecordTaskModel(RecordingCommand action, IRecordingSettingsModel recordingSettingsModel) {
		return new WishListRecordTaskModel(action, recordingSettingsModel);
	}
	
	
	public static String TAG = " ModifyWishlistAction";
	
	public IWishlistFields mWishlist;
	
	public static Object __hx_createEmpty() {
		return new ModifyWishlistActionImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(haxe.root.Array arr) {
		// Rebuilds an action from a runtime argument array in constructor order, converting the
		// offer flag with toBool and the entry model id with toString.
		return new ModifyWishlistActionImpl(((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(0)) ), ((boolean) (haxe.lang.Runtime.toBool(arr.__get(1))) ), ((com.torvatro.uimodels.model.contentmodel.ActionPostExecute) (arr.__get(2)) ), ((com.torvatro.core.trio.IWishlistFields) (arr.__get(3)) ), ((com.torvatro.core.trio.ITrioObject) (arr.__get(4)) ), ((com.torvatro.uimodels.model.scheduling.IScheduleFlowListener) (arr.__get(5)) ), ((com.torvatro.uimodels.model.contentmodel.ContentTitleModel) (arr.__get(6)) ), ((java.lang.String) (haxe.lang.Runtime.toString(arr.__get(7))) ));
	}
}
