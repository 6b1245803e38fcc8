/*
 * Wraps a single mix for display in a What to Watch row and builds a content view model from it on
 * request. The constructor settles mMix once. After that, each getter reads the mix's field map
 * and returns null (or false for isMovie) when mMix is null. The image URL getters also need the
 * current device's image base URL, looked up on every call. getCollection feeds both isMovie and
 * createContentViewModel, so the collection type decides both the movie flag and the model chosen.
 * The name-based accessors at the end expose mMix and each method by string.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.LimitedContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One item of a What to Watch row: the mix of a mix mapping (field 480), or a mix given as is.
 * Title, images and the movie flag come from the mix; its collection (field 424) gives the content
 * view model: a series its collection model, any other collection its program model, and the
 * highlight level (or a mix without collection) the limited model of the mix.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatToWatchListItemModelImpl extends ListItemModel implements WhatToWatchListItemModel
{
	// Builds the object without running the static initialiser, so mMix stays null;
	// __hx_createEmpty uses this.
	public WhatToWatchListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WhatToWatchListItemModelImpl(ITrioObject item)
	{
		super(EmptyObject.EMPTY);
		WhatToWatchListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchListItemModelImpl(this, item);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchListItemModelImpl(WhatToWatchListItemModelImpl __hx_this, ITrioObject item)
	{
		// Base list item state is set up before mMix is chosen.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		// Any other item type, or null, fails both instanceof tests and leaves mMix null, so every
		// mix-based getter falls back to null.
		if (item instanceof MixMapping)
		{
			Object mix = ((MixMapping) item).mFields.get(480);
			// A mapping without field 480 leaves mMix null.
			__hx_this.mMix = (mix == null) ? null : (Mix) mix;
		}
		else if (item instanceof Mix)
		{
			__hx_this.mMix = (Mix) item;
		}
	}

	public static Object __hx_createEmpty()
	{
		return new WhatToWatchListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Reflective creation takes the item from position 0 of the array; it must be an
		// ITrioObject or null.
		return new WhatToWatchListItemModelImpl((ITrioObject) arr.__get(0));
	}

	// The mix shown by this item: set in the constructor or through __hx_setField, and null when
	// the item carried none.
	public Mix mMix;

	public Collection getCollection()
	{
		// A missing mix, a missing field 424 or a value of another type all give null, so callers
		// need only a null check.
		Object collection = (this.mMix == null) ? null : this.mMix.mFields.get(424);
		return (collection instanceof Collection) ? (Collection) collection : null;
	}

	public String getImageBaseUrl()
	{
		// Looked up on each call, so whichever device is current at that moment supplies the base;
		// with no current device, both image URLs are null.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return (device == null) ? null : device.getImageBaseUrl();
	}

	@Override
	public String getTitle()
	{
		Object title = (this.mMix == null) ? null : this.mMix.mFields.get(143);
		// Field 143 is converted by the runtime's toString; when it is absent the result is null,
		// not a string.
		return (title == null) ? null : haxe.lang.Runtime.toString(title);
	}

	@Override
	public String getImageUrl(int displayWidth, int displayHeight)
	{
		String imageBaseUrl = this.getImageBaseUrl();
		// The display width and height go to MdoUtil.buildImageUrl unchanged; both the base URL
		// and the mix are required.
		return (imageBaseUrl == null || this.mMix == null) ? null : MdoUtil.buildImageUrl(imageBaseUrl, this.mMix, displayWidth, displayHeight, null, null);
	}

	@Override
	public String getFallbackImageUrl(int displayWidth, int displayHeight)
	{
		String imageBaseUrl = this.getImageBaseUrl();
		if (imageBaseUrl == null || this.mMix == null)
		{
			return null;
		}

		Array urls = ImageUtils.buildFallbackImageUrls(imageBaseUrl, this.mMix, displayWidth, displayHeight);
		// Only the first fallback URL is returned, and a null or empty list gives null; for
		// example, a list of two URLs returns the first.
		return (urls != null && urls.length > 0) ? haxe.lang.Runtime.toString(urls.__get(0)) : null;
	}

	@Override
	public ContentImageModel getContentImageModel(int displayWidth, int displayHeight)
	{
		// Unlike the URL getters, this needs only the mix and no device image base URL.
		return (this.mMix == null) ? null : ContentImageFactory.createImageInfoFromMixLeaf(this.mMix, displayWidth, displayHeight);
	}

	@Override
	public boolean isMovie()
	{
		Collection collection = this.getCollection();
		// null is passed as the default type, and null never equals MOVIE, so a collection without
		// a type is not a movie.
		return collection != null && ((ICollectionFields) collection).getCollectionTypeOrDefault(null) == CollectionType.MOVIE;
	}

	/**
	 * The mix's description (field 134), or null.
	 */
	@Override
	public String getSubTitleForImageOverlay()
	{
		Object description = (this.mMix == null) ? null : this.mMix.mFields.get(134);
		return (description == null) ? null : haxe.lang.Runtime.toString(description);
	}

	@Override
	public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		if (this.mMix == null)
		{
			return null;
		}

		Collection collection = this.getCollection();
		// HIGHLIGHT skips the collection even when one exists and falls through to the limited mix
		// model below; a mix without a collection does the same at any detail level.
		if (contentDetail != ContentDetailLevel.HIGHLIGHT && collection != null)
		{
			// Every type other than SERIES, including MOVIE and a missing type, opens as a program
			// model.
			if (((ICollectionFields) collection).getCollectionTypeOrDefault(null) == CollectionType.SERIES)
			{
				return new CollectionContentViewModelImpl(collection, null, null, null);
			}

			return new ProgramContentViewModelImpl(collection, null, null, null, null, null);
		}

		// The mix id from field 458, or null when it is absent, goes in as the last argument.
		Object mixId = this.mMix.mFields.get(458);
		return new LimitedContentViewModelImpl(this.mMix, null, false, null, null, null, false, false, null, (mixId == null) ? null : (Id) mixId);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Lookup by name: the field name returns mMix, each method name returns a Closure bound to
		// this item, and any other name goes to ListItemModel.
		switch (field)
		{
			case "mMix":
				return this.mMix;
			case "getCollection":
			case "getImageBaseUrl":
			case "getTitle":
			case "getImageUrl":
			case "getFallbackImageUrl":
			case "getContentImageModel":
			case "isMovie":
			case "getSubTitleForImageOverlay":
			case "createContentViewModel":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only mMix can be written by name here; a value that is not a Mix or null fails the cast.
		if (field.equals("mMix"))
		{
			this.mMix = (Mix) value;
			return value;
		}

		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Arguments come by position from dynargs and numbers are converted with toInt; this name
		// set must match the method names in __hx_getField.
		switch (field)
		{
			case "getCollection":
				return this.getCollection();
			case "getImageBaseUrl":
				return this.getImageBaseUrl();
			case "getTitle":
				return this.getTitle();
			case "getImageUrl":
				return this.getImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "getFallbackImageUrl":
				return this.getFallbackImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "getContentImageModel":
				return this.getContentImageModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "isMovie":
				return this.isMovie();
			case "getSubTitleForImageOverlay":
				return this.getSubTitleForImageOverlay();
			case "createContentViewModel":
				// The detail level is cast directly. A null level is not HIGHLIGHT, so it takes
				// the collection path whenever a collection exists.
				return this.createContentViewModel((ContentDetailLevel) dynargs.__get(0));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field is listed before the parent's.
		baseArr.push("mMix");
		super.__hx_getFields(baseArr);
	}
}
