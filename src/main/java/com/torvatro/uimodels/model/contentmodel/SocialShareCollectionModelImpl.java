package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.Id;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Social share of a collection: the link is the share base address followed by
 * the view-collection key and the collection id (see SocialShareConsumeModelImpl, which opens such links),
 * and the message is the title.
 */
public class SocialShareCollectionModelImpl extends SocialShareModelImpl
{
	public SocialShareCollectionModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SocialShareCollectionModelImpl(ICollectionFields fields)
	{
		super(EmptyObject.EMPTY);
		SocialShareCollectionModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareCollectionModelImpl(this, fields);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareCollectionModelImpl(SocialShareCollectionModelImpl __hx_this, ICollectionFields fields)
	{
		SocialShareModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareModelImpl(__hx_this);
		__hx_this.mFields = fields;
	}

	public static Object __hx_createEmpty()
	{
		return new SocialShareCollectionModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SocialShareCollectionModelImpl(((ICollectionFields) (arr.__get(0)) ));
	}

	public ICollectionFields mFields;

	/**
	 * Null when the collection has no id.
	 */
	@Override
	public String getShareUri()
	{
		Id id = this.mFields.get_collectionId();
		if (id == null)
		{
			return null;
		}
		return this.getBaseUriForSocialShare() + SocialShareModelImpl.KEY_VIEW_COLLECTION + SocialShareModelImpl.PATH_SEPARATOR + haxe.root.StringTools.urlEncode(id.toString());
	}

	@Override
	public String getMessageForSocialShare()
	{
		return this.mFields.getTitleOrDefault("");
	}

}
