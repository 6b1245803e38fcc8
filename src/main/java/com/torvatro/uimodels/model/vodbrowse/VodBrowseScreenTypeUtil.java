/*
 * Maps mind MixScreenType values onto VodBrowseScreenType for the UI models. Eight screen types
 * each get a counterpart, and any other value falls back to POSTER_BROWSE_MIXED. The class holds
 * no state, and its constructors and reflective creators only build an empty instance.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.trio.MixScreenType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Collection of utility methods for interpreting VOD Browse screen types.
 */
public class VodBrowseScreenTypeUtil extends HxObject
{
	/**
	 * Translates a given mind mix screen type into the corresponding UI-model VodBrowseScreenType.
	 * @param mixScreenType mind screen type to translate.
	 * @return the corresponding VodBrowseScreenType.
	 */
	public static VodBrowseScreenType fromMixScreenType(MixScreenType mixScreenType)
	{
		// Switching on a null mixScreenType throws NullPointerException instead of reaching the
		// default branch.
		switch (mixScreenType)
		{
			// FILMSTRIP is the one case whose name differs from its counterpart: it maps to
			// FILM_STRIP.
			case FILMSTRIP:
				return VodBrowseScreenType.FILM_STRIP;
			case LEFT_NAVIGATION:
				return VodBrowseScreenType.LEFT_NAVIGATION;
			case LEFT_NAVIGATION_MOVIE:
				return VodBrowseScreenType.LEFT_NAVIGATION_MOVIE;
			case POSTER_BROWSE_MIXED:
				return VodBrowseScreenType.POSTER_BROWSE_MIXED;
			case POSTER_BROWSE_MOVIE:
				return VodBrowseScreenType.POSTER_BROWSE_MOVIE;
			case WALLED_GARDEN_MOVIE:
				return VodBrowseScreenType.WALLED_GARDEN_MOVIE;
			case WALLED_GARDEN_EPISODE_GUIDE:
				return VodBrowseScreenType.WALLED_GARDEN_EPISODE_GUIDE;
			case TEXT_CURRENT_RENTALS:
				return VodBrowseScreenType.TEXT_CURRENT_RENTALS;
			// Example: any MixScreenType not listed above returns POSTER_BROWSE_MIXED, the same
			// result as an explicit POSTER_BROWSE_MIXED.
			default:
				return VodBrowseScreenType.POSTER_BROWSE_MIXED;
		}
	}
	
	
	public VodBrowseScreenTypeUtil()
	{
		__hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseScreenTypeUtil(this);
	}

	public VodBrowseScreenTypeUtil(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array array)
	{
		// The argument array is ignored, because the constructor takes no arguments.
		return new VodBrowseScreenTypeUtil();
	}

	public static Object __hx_createEmpty()
	{
		return new VodBrowseScreenTypeUtil(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseScreenTypeUtil(VodBrowseScreenTypeUtil self)
	{
		
	}
}
