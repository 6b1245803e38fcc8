package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.Id;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Social share of a content item: the link is the share base address followed by
 * the view-content key and the content id (see SocialShareConsumeModelImpl, which opens such links),
 * and the message is the title.
 */
public class SocialShareContentModelImpl extends SocialShareModelImpl
{
	public SocialShareContentModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SocialShareContentModelImpl(ICollectionFields fields)
	{
		super(EmptyObject.EMPTY);
		SocialShareContentModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareContentModelImpl(this, fields);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareContentModelImpl(SocialShareContentModelImpl __hx_this, ICollectionFields fields)
	{
		SocialShareModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SocialShareModelImpl(__hx_this);
		__hx_this.mFields = fields;
	}

	public static Object __hx_createEmpty()
	{
		return new SocialShareContentModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SocialShareContentModelImpl(((ICollectionFields) (arr.__get(0)) ));
	}

	public ICollectionFields mFields;

	/**
	 * Null when the content has no id.
	 */
	@Override
	public String getShareUri()
	{
		Id id = (this.mFields instanceof IContentFields) ? ((IContentFields) (this.mFields)).get_contentId() : this.mFields.get_collectionId();
		if (id == null)
		{
			return null;
		}
		return this.getBaseUriForSocialShare() + SocialShareModelImpl.KEY_VIEW_CONTENT + SocialShareModelImpl.PATH_SEPARATOR + haxe.root.StringTools.urlEncode(id.toString());
	}

	@Override
	public String getMessageForSocialShare()
	{
		return this.mFields.getTitleOrDefault("");
	}

}
