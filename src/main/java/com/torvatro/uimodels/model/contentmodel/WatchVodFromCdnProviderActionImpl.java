/*
 * Adds no behaviour of its own to WatchVodFromProviderActionImpl. Its constructor forwards the
 * action type, compact flag, post-execute handler, view model and provider info unchanged to the
 * parent's setup.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.PartnerInfo;

import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Watch a CDN VOD offer of one provider on this device: the provider's offers as a CDN provider
 * list (WatchVodFromProviderActionImpl), with no item models handed in.
 */
public class WatchVodFromCdnProviderActionImpl extends WatchVodFromProviderActionImpl
{
	/**
	 * Builds the parent the same empty way; __hx_createEmpty uses this constructor.
	 */
	public WatchVodFromCdnProviderActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchVodFromCdnProviderActionImpl(ActionType actionType, boolean isCompact, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		super(EmptyObject.EMPTY);
		WatchVodFromCdnProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromCdnProviderActionImpl(this, actionType, isCompact, postExecute, contentViewModel, providerInfo);
	}

	/**
	 * No field of this class is set; the parent's setup stores every value passed in.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromCdnProviderActionImpl(WatchVodFromCdnProviderActionImpl __hx_this, ActionType actionType, boolean isCompact, ActionPostExecute postExecute, AbstractContentViewModelImpl contentViewModel, PartnerInfo providerInfo)
	{
		WatchVodFromProviderActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchVodFromProviderActionImpl(__hx_this, actionType, isCompact, postExecute, contentViewModel, providerInfo, null);
	}

	public static Object __hx_createEmpty()
	{
		return new WatchVodFromCdnProviderActionImpl(EmptyObject.EMPTY);
	}

	/**
	 * Rebuilds from an argument array in constructor order: slot 1 goes through Runtime.toBool,
	 * the other four slots are cast to their types.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchVodFromCdnProviderActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((PartnerInfo) (arr.__get(4)) ));
	}

}
