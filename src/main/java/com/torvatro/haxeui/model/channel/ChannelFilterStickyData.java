/*
 * Holds the guide channel filter that is kept for the channel list, and picks its starting value
 * from the current device and two feature flags. The no-argument constructor runs a static
 * initializer that chooses the filter. The EmptyObject constructor skips that initializer and
 * leaves the field null. The reflection methods read, write and list the one field by name.
 */
package com.torvatro.haxeui.model.channel;

import com.torvatro.haxeui.model.guide.GuideChannelFilterType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

import unnamed.AppContext;
import unnamed.FeatureFlags;

public class ChannelFilterStickyData extends HxObject
{
	/**
	 * Builds an instance without running the initializer, so mGuideChannelFilterType stays null
	 * until it is set; __hx_createEmpty takes this path.
	 */
	public ChannelFilterStickyData(EmptyObject t)
	{
		
    }
	
	public ChannelFilterStickyData()
	{
    	this.__hx_ctor_com_torvatro_haxeui_model_channel_ChannelFilterStickyData(this);
    }


	/**
	 * On a device reporting isNonTivoHH, the filter is streamable channels when that flag is on
	 * and all channels otherwise. On any other device it is received channels when
	 * MY_CHANNEL_FILTER_ENABLED is on and all channels otherwise. So with both flags off, every
	 * device starts at ALL_CHANNELS.
	 */
	public static void __hx_ctor_com_torvatro_haxeui_model_channel_ChannelFilterStickyData(ChannelFilterStickyData __hx_this)
	{
		if (AppContext.getInstance().getDeviceManager().getCurrentDevice().isNonTivoHH())
        {
            if (FeatureFlags.STREAMABLE_CHANNEL_FILTER_ENABLED)
            {
            	__hx_this.mGuideChannelFilterType = GuideChannelFilterType.STREAMBLE_CHANNELS;
            }
            else
            {
            	__hx_this.mGuideChannelFilterType = GuideChannelFilterType.ALL_CHANNELS;
            }
        }
        else
        {
            if (FeatureFlags.MY_CHANNEL_FILTER_ENABLED)
            {
            	__hx_this.mGuideChannelFilterType = GuideChannelFilterType.RECEIVED_CHANNELS;
            }
            else
            {
            	__hx_this.mGuideChannelFilterType = GuideChannelFilterType.ALL_CHANNELS;
            }
        }  
    }
	
	public static java.lang.Object __hx_createEmpty()
	{
        return new ChannelFilterStickyData(haxe.lang.EmptyObject.EMPTY);
    }
	
	/**
	 * Returns a fully initialized instance through the no-argument constructor, so the filter
	 * comes from the current device and flags whatever arr holds.
	 */
	public static java.lang.Object __hx_create(Array arr)
    {
        return new ChannelFilterStickyData();
    }

    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        // The hash is only a quick first check, and equals confirms the name because different
        // strings can share a hash; unmatched names fall through to the superclass.
        switch (field.hashCode())
        {
            case -689943194:
                if (field.equals("mGuideChannelFilterType"))
                {
                    // The cast means a value of any other type throws ClassCastException; the
                    // assigned value is returned.
                    return this.mGuideChannelFilterType = (com.torvatro.haxeui.model.guide.GuideChannelFilterType) value;
                }
                break;
            
        }
        return super.__hx_setField(field, value, handleProperties);
    }
    
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
       
        switch (field.hashCode())
        {
            case -689943194:
                if (field.equals("mGuideChannelFilterType"))
                {
                    return this.mGuideChannelFilterType;
                }
                break;
            
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
    	// Adds this class's field before the superclass appends its own.
    	baseArr.push("mGuideChannelFilterType");
    	
        super.__hx_getFields(baseArr);
    }

	public GuideChannelFilterType mGuideChannelFilterType;
}
