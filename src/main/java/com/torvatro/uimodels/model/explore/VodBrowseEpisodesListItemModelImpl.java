/*
 * Episode list item used for VOD browse results. The constructor runs the parent setup, attaches a
 * placeholder MyShowsItem holding the recommendation id and keeps the mix id.
 * createContentViewModel chooses a limited model for HIGHLIGHT and a walled-garden model
 * otherwise, and both receive the mix id. The status indicator is always VOD and streaming always
 * reports unavailable. Dynamic get, set and field listing expose mMixId and the overrides by name.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WalledGardenContentViewModelImpl;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class VodBrowseEpisodesListItemModelImpl extends EpisodesListItemModelImpl
{
	public VodBrowseEpisodesListItemModelImpl(EpisodeGuide1Content episodesItem, Id recomMdo, Id mixId)
	{
		super(EmptyObject.EMPTY);
		// All setup is done in the static helper, which __hx_create reaches through this
		// constructor.
		__hx_ctor_com_torvatro_uimodels_model_explore_VodBrowseEpisodesListItemModelImpl(this, episodesItem, recomMdo, mixId);
	}
	

	public VodBrowseEpisodesListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	

	public static Object __hx_createEmpty()
	{
		return new VodBrowseEpisodesListItemModelImpl(EmptyObject.EMPTY);
	}
	

	public static Object __hx_create(Array arr)
	{
		// Positional order: 0 is the content, 1 the recommendation id and 2 the mix id; a wrongly
		// typed element fails its cast.
		return new VodBrowseEpisodesListItemModelImpl(((EpisodeGuide1Content) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((Id) (arr.__get(2)) ));
	}
	

	public static void __hx_ctor_com_torvatro_uimodels_model_explore_VodBrowseEpisodesListItemModelImpl(VodBrowseEpisodesListItemModelImpl self, EpisodeGuide1Content episodesItem, Id recomMdo, Id mixId)
	{
		// The parent setup runs first with every other argument null; self.mContent, read below,
		// is only read after it.
		com.torvatro.uimodels.model.explore.EpisodesListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_EpisodesListItemModelImpl(self, episodesItem, null, null, null, null, null);
		Id collectionId = null;
		double matchLevel = 0;
		String blobImage = "";
		boolean inWatchList = false;
		Id podId = null;
		String searchKey = "";
		// Attach a placeholder MyShowsItem that carries the recommendation MDO id
		MyShowsItem msi = MyShowsItem.create(collectionId, ((int) (matchLevel) ), blobImage, inWatchList, null, 0, podId, searchKey);
		msi.mDescriptor.auditSetValue(219, recomMdo);
		msi.mFields.set(219, recomMdo);
		EpisodeGuide1Content content = self.mContent;
		Array value = new Array<MyShowsItem>(new MyShowsItem[]{msi});
		content.mDescriptor.auditSetValue(1189, value);
		// Slot 1189 of the item's content is replaced by a one-element array holding the
		// placeholder, so whatever it held before is dropped.
		content.mFields.set(1189, value);
		self.mMixId = mixId;
	}
	

	/**
	 * Set once by the constructor and passed to both content view models; it can also be read or
	 * set by name.
	 */
	public Id mMixId;
	
	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetailLevel)
	{
		// Only HIGHLIGHT gets the limited model, typed WALLED_GARDEN_VOD with both boolean options
		// false. Every other level gets the walled-garden model.
		if (( contentDetailLevel == ContentDetailLevel.HIGHLIGHT ))
		{
			return new LimitedContentViewModelImpl(this.mContent, null, Boolean.valueOf(false), null, ContentViewModelType.WALLED_GARDEN_VOD, null, Boolean.valueOf(false), Boolean.valueOf(false), null, this.mMixId);
		}
		
		return new WalledGardenContentViewModelImpl(this.mContent, null, null, this.mMixId);
	}
	
	
	@Override public MyShowsStatusIndicator getStatusIndicator()
	{
		return MyShowsStatusIndicator.VOD;
	}
	
	
	@Override public  boolean isStreamingAvailable()
	{
		return false;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Unmatched names, including every name not listed here, go to the parent lookup.
		switch (field)
		{
			case "getStatusIndicator":
			{
				return new Closure(this, "getStatusIndicator");
			}
			
			
			case "mMixId":
			{
				return this.mMixId;
			}
			
			
			case "createContentViewModel":
			{
				return new Closure(this, "createContentViewModel");
			}
			
			
			case "isStreamingAvailable":
			{
				return new Closure(this, "isStreamingAvailable");
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// mMixId is added ahead of the parent's field names.
		baseArr.push("mMixId");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// The hash hit is confirmed with equals. A value that is not an Id fails the cast with
		// ClassCastException.
		switch (field.hashCode())
		{
			case -1100032982:
			{
				if (field.equals("mMixId"))
				{
					return this.mMixId = ((Id) (value) );
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
}
