/*
 * Holds one channel number as text in mChannelNumberString and lets the haxe runtime read, write
 * and list that field by name, passing any other name on to HxObject. Both ways of creating an
 * instance leave the field null.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ChannelNumberSerialized extends HxObject
{
	public ChannelNumberSerialized(EmptyObject t)
	{
		
	}
	
	public ChannelNumberSerialized()
	{
    	this.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelNumberSerialized(this);
    }


	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelNumberSerialized(ChannelNumberSerialized __hx_this)
	{
	}
	
	public static java.lang.Object __hx_createEmpty()
	{
        return new ChannelNumberSerialized(haxe.lang.EmptyObject.EMPTY);
    }
	
	/**
	 * The argument array is ignored, so an instance made here always starts with a null number.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new ChannelNumberSerialized();
    }

    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        // The hash switch only narrows the name and equals confirms it, so a different name that
        // lands on the same case falls through to the superclass.
        switch (field.hashCode())
        {
            case 1821523888:
                if (field.equals("mChannelNumberString"))
                {
                    // Runtime.toString turns whatever value arrives into the string the field
                    // holds, while the caller gets the original value back.
                    this.mChannelNumberString =  haxe.lang.Runtime.toString(value);
                    return value;
                }
                break;
            
        }
        return super.__hx_setField(field, value, handleProperties);
    }
    
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
       
        switch (field.hashCode())
        {
            case 1821523888:
                if (field.equals("mChannelNumberString"))
                {
                    return this.mChannelNumberString;
                }
                break;
            
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    @Override
    public void __hx_getFields(haxe.root.Array<String> baseArr)
    {
    	baseArr.push("mChannelNumberString");
    	
        super.__hx_getFields(baseArr);
    }

	public java.lang.String mChannelNumberString;
}
