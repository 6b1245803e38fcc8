/*
 * Holds five values for VOD browse items: a locality string, three partner ids and a screen type.
 * Each value has a plain setter and getter with no checks, so null may be stored and read back.
 * __hx_getField and __hx_getFields expose the same five names to the runtime's reflection, and
 * both must be kept in step with the fields.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.trio.Id;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What a VOD browse mix says about the items under it: the VOD locality, the partner ids and the
 * screen type. VodBrowseListModelImpl fills it from the mix; items and content models read it.
 */
public class VodBrowseParametersModelImpl extends HxObject
{
	/**
	 * Bare instance for the runtime; all five fields start null, just as with the normal
	 * constructor.
	 */
	public VodBrowseParametersModelImpl(EmptyObject empty)
	{
	}
	
	
	public VodBrowseParametersModelImpl()
	{
		com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl.__hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseParametersModelImpl(this);
	}
	
	
	/**
	 * Starts with every value unset; the screen type stays null until a mix names one.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseParametersModelImpl(com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The argument array is ignored, since the constructor takes no arguments.
		return new com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl();
	}
	
	
	public String mVodLocality;
	
	public Id mPartnerId;
	
	public Id mVideoProviderPartnerId;
	
	public Id mContentSupplierPartnerId;
	
	public VodBrowseScreenType mScreenType;
	
	public void setVodLocality(String vodLocality)
	{
		this.mVodLocality = vodLocality;
	}
	
	
	public String getVodLocality()
	{
		return this.mVodLocality;
	}
	
	
	public void setPartnerId(Id partnerId)
	{
		this.mPartnerId = partnerId;
	}
	
	
	public Id getPartnerId()
	{
		return this.mPartnerId;
	}
	
	
	public void setVideoProviderPartnerId(Id videoProviderPartnerId)
	{
		this.mVideoProviderPartnerId = videoProviderPartnerId;
	}
	
	
	public Id getVideoProviderPartnerId()
	{
		return this.mVideoProviderPartnerId;
	}
	
	
	public void setContentSupplierPartnerId(Id contentSupplierPartnerId)
	{
		this.mContentSupplierPartnerId = contentSupplierPartnerId;
	}
	
	
	public Id getContentSupplierPartnerId()
	{
		return this.mContentSupplierPartnerId;
	}
	
	
	public void setScreenType(VodBrowseScreenType screenType)
	{
		this.mScreenType = screenType;
	}
	
	
	public VodBrowseScreenType getScreenType()
	{
		return this.mScreenType;
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Unknown names, including the accessor methods, go to the superclass lookup.
		switch (field)
		{
			case "mVodLocality":
				return this.mVodLocality;
			case "mPartnerId":
				return this.mPartnerId;
			case "mVideoProviderPartnerId":
				return this.mVideoProviderPartnerId;
			case "mContentSupplierPartnerId":
				return this.mContentSupplierPartnerId;
			case "mScreenType":
				return this.mScreenType;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Pushes this class's field names before the superclass's; a new field needs an entry here
		// and another in __hx_getField.
		baseArr.push("mVodLocality");
		baseArr.push("mPartnerId");
		baseArr.push("mVideoProviderPartnerId");
		baseArr.push("mContentSupplierPartnerId");
		baseArr.push("mScreenType");
		super.__hx_getFields(baseArr);
	}
	
	
}
