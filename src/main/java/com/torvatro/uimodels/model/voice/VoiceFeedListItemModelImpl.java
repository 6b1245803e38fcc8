/*
 * Feed list item model for voice search results that logs an analytics event when the user selects
 * it. The event gathers list-level details from an optional logging data provider: invoking
 * screen, search term, previous term, refinement flag, result count and the page the item sat on.
 * It adds the item's own position, lets AnalyticsUtils add item metadata, then logs the map as
 * voiceSearchSelectionEvent. Construction stores the provider and passes everything else to the
 * base feed item initializer.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.home.FeedListItemModelImpl;
import com.torvatro.uimodels.model.home.FeedListItemSelectionDelegate;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;

@SuppressWarnings({
	"rawtypes",
	"unchecked"
})
public class VoiceFeedListItemModelImpl extends FeedListItemModelImpl {

	public VoiceFeedListItemModelImpl (EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	// Position and refinement flag are Objects so that null can signal absence; the static
	// initializer converts them.
	public VoiceFeedListItemModelImpl (FeedItem	 feedItem, VoiceLoggingDataProvider dataProvider, java.lang.Object	 position, java.lang.String	 debugData, FeedContentType	 contentType, FeedListItemSelectionDelegate selectionDelegate, java.lang.Object	 isRefinement, IModelChangeListener changeListener) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_voice_VoiceFeedListItemModelImpl(this, feedItem, dataProvider, position, debugData, contentType, selectionDelegate, isRefinement, changeListener);
	}
	
	
	public static java.lang.Object __hx_create(Array arr) {
		return new VoiceFeedListItemModelImpl(((FeedItem) (arr.__get(0)) ), ((VoiceLoggingDataProvider) (arr.__get(1)) ), arr.__get(2), haxe.lang.Runtime.toString(arr.__get(3)), ((FeedContentType) (arr.__get(4)) ), ((FeedListItemSelectionDelegate) (arr.__get(5)) ), arr.__get(6), ((IModelChangeListener) (arr.__get(7)) ));
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new VoiceFeedListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceFeedListItemModelImpl(VoiceFeedListItemModelImpl __hx_this, FeedItem	 feedItem, VoiceLoggingDataProvider dataProvider, java.lang.Object	 rawPosition, java.lang.String	 debugData, FeedContentType	 contentType, FeedListItemSelectionDelegate selectionDelegate, java.lang.Object	 rawIsRefinement, IModelChangeListener changeListener) {
		// A null refinement flag counts as false, and a null debug string becomes empty.
		boolean isRefinement = haxe.lang.Runtime.eq(rawIsRefinement, null) ? false : ((boolean) (haxe.lang.Runtime.toBool(rawIsRefinement)) );
		if (( debugData == null )) {
			debugData = "";
		}
		
		
		// Force integer unless we got actual null
		int position = haxe.lang.Runtime.eq(rawPosition, null) ? -1 : ((int) (haxe.lang.Runtime.toInt(rawPosition)) );
		
		// The provider may be null, in which case addListDataForLogging skips every provider-based
		// key.
		__hx_this.mLoggingDataProvider = dataProvider;
		FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(__hx_this, feedItem, position, debugData, contentType, selectionDelegate, isRefinement, changeListener);
	}
	
	
	// Writes the pair only for a non-null, non-empty value, so an empty value leaves any earlier
	// entry for the key in place.
	public void setMapIfValueNotEmpty(java.lang.String key, java.lang.String value, StringMap<java.lang.String> map) {
		if (( (( value != null )) && (( value.length() > 0 )) )) {
			map.set(key, value);
		}
		
	}
	
	
	// Fills the map with provider data when a provider is present, and with the 1-based position
	// when mPosition is not negative. Without a provider, only the position can appear.
	public void addListDataForLogging(StringMap<java.lang.String> map) {
		{
			VoiceLoggingDataProvider tmp = this.mLoggingDataProvider;
			if (( tmp != null )) {
				// The three text keys may be absent when their values are empty, but isRefinement
				// and numSearchResults are written on every call that has a provider.
				this.setMapIfValueNotEmpty("invokedFrom", tmp.getInvokedFromScreen(), map);
				this.setMapIfValueNotEmpty("searchTerm", this.mLoggingDataProvider.getSearchTerm(), map);
				this.setMapIfValueNotEmpty("context", this.mLoggingDataProvider.getPreviousSearchTerm(), map);
				map.set("isRefinement", Std.string(Boolean.valueOf(this.mLoggingDataProvider.getIsRefinement())));
				map.set("numSearchResults", Std.string(Integer.valueOf(this.mLoggingDataProvider.getNumSearchResults())));
				// Pages are numbered from 1
				int userSelectedFrom = ( this.mLoggingDataProvider.getPageSize() > 0 ) ? ((int) Math.floor(((double) this.mPosition) / this.mLoggingDataProvider.getPageSize()) + 1) : 1;
				map.set("pageUserSelectedFrom", Std.string(Integer.valueOf(userSelectedFrom)));
			}
			
		}
		
		if (( this.mPosition >= 0 )) {
			// Position 0 is logged as 1.
			map.set("positionInSearchResults", Std.string(Integer.valueOf(this.mPosition + 1)));
		}
		
	}
	
	
	// List data goes in first; AnalyticsUtils then adds item metadata to the same map before the
	// event is logged.
	@Override public void logItemSelectedEvent() {
		StringMap<java.lang.String> map = new StringMap<java.lang.String>();
		this.addListDataForLogging(map);
		AnalyticsUtils.createMetaDataForSelectedVoiceItem(this.mFeedItem, this, map);
		AnalyticsUtils.logEvent("voiceSearchSelectionEvent", map);
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsString, boolean handleProperties) {
		// Reflective read: the provider field is returned by value and the three methods as bound
		// closures; other names go to the base.
		switch(field.hashCode()) {
			case 483731213:
			{
				if (field.equals("mLoggingDataProvider")) {
					return this.mLoggingDataProvider;
				}
				
				break;
			}
			
			
			case -1702635596:
			{
				if (field.equals("setMapIfValueNotEmpty")) {
					return (new Closure(this, "setMapIfValueNotEmpty"));
				}
				
				break;
			}
			
			
			case 704974943:
			{
				if (field.equals("addListDataForLogging")) {
					return (new Closure(this, "addListDataForLogging"));
				}
				
				break;
			}
			
			
			case 1449431432:
			{
				if (field.equals("logItemSelectedEvent")) {
					return (new Closure(this, "logItemSelectedEvent"));
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsString, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
		// Reflective write supports only the provider field here.
		switch(field.hashCode()) {
			case 483731213:
			{
				if (field.equals("mLoggingDataProvider")) {
					this.mLoggingDataProvider = ((VoiceLoggingDataProvider) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, throwErrors);
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mLoggingDataProvider");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		// Dynamic call by name: the two helpers are called directly with arguments cast from the
		// array, while logItemSelectedEvent goes through the runtime's slow call path.
		switch(field.hashCode()) {
			case -1702635596:
			{
				if (field.equals("setMapIfValueNotEmpty")) {
					this.setMapIfValueNotEmpty(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), ((StringMap<java.lang.String>) (dynargs.__get(2)) ));
					return null;
				}
				
				break;
			}
			
			
			case 704974943:
			{
				if (field.equals("addListDataForLogging")) {
					this.addListDataForLogging(((StringMap<java.lang.String>) (dynargs.__get(0)) ));
					return null;
				}
				
				break;
			}
			
			
			case 1449431432:
			{
				if (field.equals("logItemSelectedEvent")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	// Source of list-level logging data; may be null.
	public VoiceLoggingDataProvider mLoggingDataProvider;
}
