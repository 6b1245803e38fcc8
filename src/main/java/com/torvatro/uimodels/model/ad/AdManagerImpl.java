/*
 * Owns one ad model per screen place, a pre-roll model and the guide's ad mapper, all made in the
 * constructor; each getter returns the stored field. The mapper is given the guide list model
 * itself, so the mappings it builds use the items of a model that preCache starts. The Haxe field
 * and invoke hooks let dynamic code reach the fields and methods by name.
 */
package com.torvatro.uimodels.model.ad;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The device's ad models, one per place, and the pre-roll model. preCache (on every service
 * connection) starts the ad models. The guide's ad map (AdMapperImpl) places the ready items of
 * the guide list ad model among the channels when the grid guide builds it (createAdMapping).
 */
public class AdManagerImpl extends HxObject implements AdManager
{
	public AdManagerImpl(EmptyObject empty)
	{
	}

	public AdManagerImpl()
	{
		AdManagerImpl.__hx_ctor_com_torvatro_uimodels_model_ad_AdManagerImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ad_AdManagerImpl(AdManagerImpl __hx_this)
	{
		__hx_this.mGuideBannerAdModel = new AdModelImpl("guideBanner");
		__hx_this.mWTWAdModel = new AdModelImpl("whatToWatch");
		__hx_this.mPausePointAdModel = new AdModelImpl("pausePoint");
		// The pre-roll model is created here but preCache does not start it.
		__hx_this.mPreRollAdModel = new PreRollAdModelImpl();
		__hx_this.mGuideListAdModel = new AdModelImpl("guideList");
		// Shares mGuideListAdModel with the mapper. AdManagerImpl has no getter for that model, so
		// outside code reaches its items only through the mapper or by field name.
		__hx_this.mGuideAdMapper = new AdMapperImpl(__hx_this.mGuideListAdModel);
	}

	public static Object __hx_createEmpty()
	{
		return new AdManagerImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new AdManagerImpl();
	}

	public AdModel mGuideBannerAdModel;
	public AdModel mWTWAdModel;
	public AdModel mPausePointAdModel;
	public PreRollAdModel mPreRollAdModel;
	public AdModel mGuideListAdModel;
	public AdMapper mGuideAdMapper;

	@Override
	public void preCache()
	{
		// Starts the four place models in this order and leaves the pre-roll model and the mapper
		// alone. Calling preCache again calls start on each of these models again.
		this.mGuideBannerAdModel.start();
		this.mWTWAdModel.start();
		this.mPausePointAdModel.start();
		this.mGuideListAdModel.start();
	}

	@Override
	public AdModel getGuideBannerAdModel()
	{
		return this.mGuideBannerAdModel;
	}

	@Override
	public AdModel getWTWAdModel()
	{
		return this.mWTWAdModel;
	}

	@Override
	public AdModel getPausePointAdModel()
	{
		return this.mPausePointAdModel;
	}

	@Override
	public PreRollAdModel getPreRollAdModel()
	{
		return this.mPreRollAdModel;
	}

	@Override
	public AdMapper getGuideAdMapper()
	{
		return this.mGuideAdMapper;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mGuideBannerAdModel":
				return this.mGuideBannerAdModel;
			case "mWTWAdModel":
				return this.mWTWAdModel;
			case "mPausePointAdModel":
				return this.mPausePointAdModel;
			case "mPreRollAdModel":
				return this.mPreRollAdModel;
			case "mGuideListAdModel":
				return this.mGuideListAdModel;
			case "mGuideAdMapper":
				return this.mGuideAdMapper;
			case "preCache":
			case "getGuideBannerAdModel":
			case "getWTWAdModel":
			case "getPausePointAdModel":
			case "getPreRollAdModel":
			case "getGuideAdMapper":
				// A method name returns a Closure bound to this object, which later calls back
				// through __hx_invokeField under the same name.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "preCache":
				this.preCache();
				return null;
			case "getGuideBannerAdModel":
				return this.getGuideBannerAdModel();
			case "getWTWAdModel":
				return this.getWTWAdModel();
			case "getPausePointAdModel":
				return this.getPausePointAdModel();
			case "getPreRollAdModel":
				return this.getPreRollAdModel();
			case "getGuideAdMapper":
				return this.getGuideAdMapper();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Field names are pushed ahead of the superclass's names, so this list must stay in step
		// with the fields and with __hx_getField.
		baseArr.push("mGuideAdMapper");
		baseArr.push("mGuideListAdModel");
		baseArr.push("mPreRollAdModel");
		baseArr.push("mPausePointAdModel");
		baseArr.push("mWTWAdModel");
		baseArr.push("mGuideBannerAdModel");
		super.__hx_getFields(baseArr);
	}
}
