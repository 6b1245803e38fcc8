/*
 * Feed list item model for voice results that swaps in a play-oriented detail view model when the
 * voice action is PLAY. For an actions-level request on a collection or content item, it builds a
 * content or collection object from the UI action's ids and the item's category ids and title. It
 * wraps that object, with the stored voice filter, in a play content or play collection view
 * model; every other request goes to the base implementation.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.home.FeedItemDetailType;
import com.torvatro.uimodels.model.home.FeedListItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Extend the FeedListItemModel to handle a Direct PLay use case.
 */
@SuppressWarnings({
	"rawtypes",
	"unchecked"
})
public class VoiceDirectPlayFeedListItemModelImpl extends FeedListItemModelImpl {

	public VoiceDirectPlayFeedListItemModelImpl (EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public VoiceDirectPlayFeedListItemModelImpl (FeedItem	 feedItem, java.lang.Object	 position, java.lang.String	 debugData, VoiceFilter filter, VoiceActionType	 actionType) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_voice_VoiceDirectPlayFeedListItemModelImpl(this, feedItem, position, debugData, filter, actionType);
	}
	
	
	public static java.lang.Object __hx_create(Array arr) {
		return new VoiceDirectPlayFeedListItemModelImpl(((FeedItem) (arr.__get(0)) ), arr.__get(1), haxe.lang.Runtime.toString(arr.__get(2)), ((VoiceFilter) (arr.__get(3)) ), ((VoiceActionType) (arr.__get(4)) ));
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new VoiceDirectPlayFeedListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceDirectPlayFeedListItemModelImpl(VoiceDirectPlayFeedListItemModelImpl __hx_this, FeedItem	 feedItem, java.lang.Object	 rawPosition, java.lang.String	 debugData, VoiceFilter filter, VoiceActionType	 actionType) {
		if (( debugData == null )) {
			debugData = "";
		}
		
		
		// Force integer unless we got actual null
		int position = haxe.lang.Runtime.eq(rawPosition, null) ? -1 : ((int) (haxe.lang.Runtime.toInt(rawPosition)) );
		
		// The voice filter and action type are stored before the base initializer runs; the base
		// receives null for content type, selection delegate, refinement flag and change listener.
		__hx_this.mFilter = filter;
		__hx_this.mActionType = actionType;
		FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(__hx_this, feedItem, position, debugData, null, null, null, null);
	}
	
	
	// The play path applies only at ACTIONS detail level, for a PLAY action type, and when the
	// item's detail type is collection or content. Inside it, content detail and collection detail
	// actions are each handled, and any other action or condition falls back to the base.
	@Override public ContentViewModel getContentViewModelFromUiAction(UiAction uiAction, FeedItemDetails feedItemDetails, ContentDetailLevel detailLevel) {
		if (( (( detailLevel == ContentDetailLevel.ACTIONS )) && (( this.mActionType == VoiceActionType.PLAY )) && (( (( this.mFeedDetailType == FeedItemDetailType.COLLECTION_TYPE )) || (( this.mFeedDetailType == FeedItemDetailType.CONTENT_TYPE )) )) )) {
			if (( uiAction instanceof ContentDetailUiAction )) {
				ContentDetailUiAction contentAction = ((ContentDetailUiAction) (uiAction) );
				// The read of field 22 is reported to the descriptor's audit hook, with whether it
				// was read before and whether it is set, before the value is taken as the content
				// id.
				contentAction.mDescriptor.auditGetValue(22, contentAction.mHasCalled.exists(22), contentAction.mFields.exists(22));
				Id contentId = ((Id) contentAction.mFields.get(22) );
				Array<Category> categoryIds = this.getCategoryIds(feedItemDetails);
				java.lang.String title = this.getTitle();
				Content content = this.createContent(contentId, this.mCollectionId, categoryIds, title);
				return ((ContentViewModel) (new VoicePlayContentViewModelImpl(content, this.mFilter)) );
			}
			
			if (( uiAction instanceof CollectionDetailUiAction )) {
				CollectionDetailUiAction collectionAction = ((CollectionDetailUiAction) (uiAction) );
				TrioObject contentData;
				// A non-series collection with a known content id is played as that content inside
				// the action's collection, taken from field 219; otherwise a collection object is
				// built instead.
				if (( (( this.get_collectionType() != CollectionType.SERIES )) && (( this.mContentId != null )) )) {
					collectionAction.mDescriptor.auditGetValue(219, collectionAction.mHasCalled.exists(219), collectionAction.mFields.exists(219));
					Id collectionId = ((Id) collectionAction.mFields.get(219) );
					Array<Category> categoryIds1 = this.getCategoryIds(feedItemDetails);
					java.lang.String title1 = this.getTitle();
					contentData = this.createContent(this.mContentId, collectionId, categoryIds1, title1);
				}
				else {
					collectionAction.mDescriptor.auditGetValue(219, collectionAction.mHasCalled.exists(219), collectionAction.mFields.exists(219));
					Id collectionId1 = ((Id) collectionAction.mFields.get(219) );
					// Field 36 is optional: a missing value gives a null parent collection id.
					java.lang.Object rawParentCollectionId = collectionAction.mFields.get(36);
					Id parentCollectionId = ( rawParentCollectionId == null ) ? null : ((Id) rawParentCollectionId );
					contentData = this.createCollection(collectionId1, parentCollectionId, this.getCategoryIds(feedItemDetails), this.getTitle());
				}
				
				// Only a series gets the collection view model. Every other type gets the content
				// view model, including a non-series collection built as a collection object
				// because mContentId was null.
				if (( this.get_collectionType() == CollectionType.SERIES )) {
					return ((ContentViewModel) (new VoicePlayCollectionViewModelImpl(contentData, this.mFilter)) );
				}
				
				return ((ContentViewModel) (new VoicePlayContentViewModelImpl(contentData, this.mFilter)) );
			}
			
		}
		
		return super.getContentViewModelFromUiAction(uiAction, feedItemDetails, detailLevel);
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsString, boolean handleProperties) {
		// Reflective read: the hash selects a case and equals confirms the name. The method is
		// returned as a bound closure and the two fields by value; any other name is looked up in
		// the base.
		switch(field.hashCode()) {
			case -59899691:
			{
				if (field.equals("getContentViewModelFromUiAction")) {
					return (new Closure(this, "getContentViewModelFromUiAction"));
				}
				
				break;
			}
			
			
			case 57995845:
			{
				if (field.equals("mFilter")) {
					return this.mFilter;
				}
				
				break;
			}
			
			
			case 1251176157:
			{
				if (field.equals("mActionType")) {
					return this.mActionType;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsString, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
		// Reflective write of the two fields, casting the value to each field's type; other names
		// go to the base.
		switch(field.hashCode()) {
			case 57995845:
			{
				if (field.equals("mFilter")) {
					this.mFilter = ((VoiceFilter) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 1251176157:
			{
				if (field.equals("mActionType")) {
					this.mActionType = ((VoiceActionType) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, throwErrors);
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mActionType");
		baseArr.push("mFilter");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	public static DebugEnv gDebugEnv;
	// Filter handed to every play view model this item creates.
	public VoiceFilter mFilter;
	public VoiceActionType mActionType;
}
