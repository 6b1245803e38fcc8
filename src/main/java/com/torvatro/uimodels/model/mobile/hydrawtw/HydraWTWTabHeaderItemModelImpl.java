/*
 * Builds the model for one tab header from a feed item: the constructor reads the item's details
 * field, takes the title from the details caption, and builds a feed settings model from that
 * caption and a second field of the item. It then creates and starts a feed list model that shares
 * that settings model, the item-selected listener and the parent model. The getters expose the
 * title, the list model and, on request, a settings list model built for the caller's selection
 * listener, and destroy tears the list model down. The remaining overrides let the Haxe runtime
 * read, write, list and invoke the same members by name.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.shared.util.HydraWTWFeedItemDetails;
import com.torvatro.shared.util.WhatToWatchUtils;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class HydraWTWTabHeaderItemModelImpl extends HxObject implements HydraWTWTabHeaderItemModel {
	/**
	 * All setup runs in the static initializer below; the EmptyObject constructor skips it.
	 */
	public HydraWTWTabHeaderItemModelImpl(FeedItem feedItem, IHydraWTWItemSelectedListener hydraWTWItemSelectedListener, HydraWTWModel hydraWTWModel) {
		super();
		HydraWTWTabHeaderItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWTabHeaderItemModelImpl(this, feedItem, hydraWTWItemSelectedListener, hydraWTWModel);
	}
	/**
	 * A null feed item, or one whose details field is null, leaves every field null, so getTitle,
	 * getHydraWTWFeedListModel and getHydraWTWFeedSettingsListModel all return null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWTabHeaderItemModelImpl(HydraWTWTabHeaderItemModelImpl impl, FeedItem feedItem, IHydraWTWItemSelectedListener hydraWTWItemSelectedListener, HydraWTWModel hydraWTWModel){
		boolean hasFeedItem = false;
		boolean feedItemHasDetails = false;
		if (feedItem != null) {
			hasFeedItem = true;
		}
		// field 1214 holds the feed item details
		if (hasFeedItem) {
			// Each read of a field is preceded by auditGetValue with that field's mHasCalled and
			// mFields presence, and the value itself comes straight from mFields.
			feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
			feedItemHasDetails = ((FeedItemDetails) (feedItem.mFields.get(1214)) ) != null;
		}
		if ( ( hasFeedItem &&feedItemHasDetails ) ) {
			feedItem.mDescriptor.auditGetValue(1214, feedItem.mHasCalled.exists(1214), feedItem.mFields.exists(1214));
			HydraWTWFeedItemDetails feedItemDetails = WhatToWatchUtils.getFeedItemDetails(((FeedItemDetails) (feedItem.mFields.get(1214)) ));
			// If the details don't convert, the title and settings model stay null, but the list
			// model below is still built and started, with a null settings model.
			if ( ( feedItemDetails != null) ) {
				impl.mTitle = feedItemDetails.caption;
				feedItem.mDescriptor.auditGetValue(367, feedItem.mHasCalled.exists(367), feedItem.mFields.exists(367));
				// Field 367, turned into a string, is passed with the caption to build the
				// settings model.
				String key = haxe.lang.Runtime.toString(feedItem.mFields.get(367));
				impl.mFeedSettingsModel = new HydraWTWFeedSettingsModelImpl(feedItemDetails.caption, key);
			}
			impl.mFeedListModel = ((HydraWTWFeedListModel) (new HydraWTWFeedListModelImpl(feedItem, impl.mFeedSettingsModel, hydraWTWItemSelectedListener, hydraWTWModel)) );
			// Started at once, so a constructed tab has already begun its list work.
			impl.mFeedListModel.start();
		}
	}
	
	/**
	 * Leaves every field null; __hx_createEmpty uses it.
	 */
	public HydraWTWTabHeaderItemModelImpl(EmptyObject empty) {
		super();
	}
	
	
	public String mTitle;
	
	public HydraWTWFeedListModel mFeedListModel;
	
	/**
	 * The same instance is handed to the list model, so both work from one settings state.
	 */
	public HydraWTWFeedSettingsModelImpl mFeedSettingsModel;
	
	/**
	 * Nulling the field after destroy makes a second call do nothing; the title and settings model
	 * are kept.
	 */
	public void destroy() {
		if ( ( this.mFeedListModel != null) ) {
			this.mFeedListModel.destroy();
			this.mFeedListModel = null;
		}
		
	}
	
	
	public HydraWTWFeedListModel getHydraWTWFeedListModel() {
		return this.mFeedListModel;
	}
	
	
	/**
	 * Without a settings model there is nothing to list, so callers must handle null.
	 */
	public HydraWTWFeedSettingsListModel getHydraWTWFeedSettingsListModel(IListItemSelectionListener listener) {
		if ( ( this.mFeedSettingsModel == null) ) {
			return null;
		}
		return this.mFeedSettingsModel.createWhatToWatchFeedSettingsListModel(listener);
	}
	
	
	public String getTitle() {
		return this.mTitle;
	}
	
	
	/**
	 * mTitle goes through Runtime.toString; the two model fields are cast, so a value of the wrong
	 * type throws ClassCastException. Unknown names fall through to HxObject.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mTitle":
			{
				this.mTitle = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mFeedListModel":
			{
				this.mFeedListModel = ((HydraWTWFeedListModel) (value) );
				return value;
			}
			
			
			case "mFeedSettingsModel":
			{
				this.mFeedSettingsModel = ((HydraWTWFeedSettingsModelImpl) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Method names return a Closure bound to this, and field names return the current value.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "getTitle":
			{
				return ((haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("getTitle"))) );
			}
			
			
			case "mTitle":
			{
				return this.mTitle;
			}
			
			
			case "mFeedListModel":
			{
				return this.mFeedListModel;
			}
			
			
			case "destroy":
			{
				return ((haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("destroy"))) );
			}
			
			
			case "getHydraWTWFeedListModel":
			{
				return ((haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("getHydraWTWFeedListModel"))) );
			}
			
			
			case "mFeedSettingsModel":
			{
				return this.mFeedSettingsModel;
			}
			
			
			case "getHydraWTWFeedSettingsListModel":
			{
				return ((haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("getHydraWTWFeedSettingsListModel"))) );
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * destroy breaks out and reaches the final return null; the other cases return their result,
	 * and the settings case reads its listener from the first dynamic argument.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "getTitle":
			{
				return this.getTitle();
			}
			
			
			case "destroy":
			{
				this.destroy();
				break;
			}
			
			
			case "getHydraWTWFeedListModel":
			{
				return this.getHydraWTWFeedListModel();
			}
			
			
			case "getHydraWTWFeedSettingsListModel":
			{
				return this.getHydraWTWFeedSettingsListModel(((IListItemSelectionListener) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mFeedSettingsModel");
		baseArr.push("mFeedListModel");
		baseArr.push("mTitle");
		super.__hx_getFields(baseArr);
	}
	
	
	public static Object __hx_createEmpty() {
		return new HydraWTWTabHeaderItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the feed item, the listener and the model at indexes 0, 1 and 2.
	 */
	public static Object __hx_create(Array arr) {
		return new HydraWTWTabHeaderItemModelImpl(((FeedItem) (arr.__get(0)) ), ((IHydraWTWItemSelectedListener) (arr.__get(1)) ), ((HydraWTWModel) (arr.__get(2)) ));
	}
	
	
}
