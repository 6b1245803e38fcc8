/*
 * Guide list entry for a channel that has no schedule data, built from the channel item model
 * alone. It reports that it has no local cache, and its reflective lookup rebinds only
 * hasLocalCache, so dynamic calls reach that override.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class EmptyGuideListItemModelImpl extends GuideListItemModelImpl
{
	public EmptyGuideListItemModelImpl(ChannelItemModelImpl channelItemModel)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_guide_EmptyGuideListItemModelImpl(this, channelItemModel);
	}

	public EmptyGuideListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new EmptyGuideListItemModelImpl((ChannelItemModelImpl) args.__get(0));
	}

	public static Object __hx_createEmpty()
	{
		return new EmptyGuideListItemModelImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_EmptyGuideListItemModelImpl(EmptyGuideListItemModelImpl self, ChannelItemModelImpl channelItemModel)
	{
		// Only the channel item model is passed on; the other base parameters get null, 0.0 and
		// -1.
		GuideListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideListItemModelImpl(self, null, null, channelItemModel, null, 0.0, -1);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (!field.equals("hasLocalCache"))
		{
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		return new Closure(this, "hasLocalCache");
	}

	
	public boolean hasLocalCache()
	{
		// Fixed at false for every instance.
		return false;
	}




}
