/*
 * Translates the core StatusIndicator enum into the My Shows status indicator values used by the
 * UI models. The class holds no state, and its constructors and create helpers set nothing. The
 * static convert method does the work with one switch that maps each listed indicator to one My
 * Shows value. It folds the 24-hour and 72-hour variants of expiring, copy-protected and partial
 * expiring indicators into a single value each.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.util.StatusIndicator;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Collection of static methods which return values that depend on the value of StatusIndicator
 */
public  class MyShowsStatusIndicatorUtil extends HxObject
{
	public    MyShowsStatusIndicatorUtil()
	{
		MyShowsStatusIndicatorUtil.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsStatusIndicatorUtil(this);
	}
	
	
	/**
	 * Builds an instance without running the static constructor body; __hx_createEmpty uses it.
	 */
	public    MyShowsStatusIndicatorUtil(EmptyObject empty)
	{
	}
	
	
	/**
	 * Ignores args and returns an instance built through the normal constructor.
	 */
	public static  Object __hx_create(Array args)
	{
		return new MyShowsStatusIndicatorUtil();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new MyShowsStatusIndicatorUtil(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Has an empty body, since the class has no fields to set up.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsStatusIndicatorUtil(MyShowsStatusIndicatorUtil util)
	{
	}
	
	
	/**
	 * Returns null for a null indicator. It also returns null for any indicator with no case
	 * below, because result starts as null and there is no default branch. For example,
	 * RECORDING_ICON_EXPIRES_72HR shares the branch of RECORDING_ICON_EXPIRES_24HR and yields
	 * RECORDING_EXPIRES_SOON, while an unlisted indicator yields null.
	 */
	public static  MyShowsStatusIndicator convert(StatusIndicator indicator)
	{
		MyShowsStatusIndicator result = null;
		// This check must stay before the switch, because switching on a null enum throws a
		// NullPointerException.
		if (indicator == null){
			return null;
		}
		{
			switch (indicator)
			{
				case RECORDING_ICON_DEFAULT:
				{
					result = MyShowsStatusIndicator.RECORDING_ON_DISK;
					break;
				}
				
				
				case RECORDING_ICON_IN_PROGRESS:
				{
					result = MyShowsStatusIndicator.RECORDING_IN_PROGRESS_RECORDING;
					break;
				}
				
				
				case RECORDING_ICON_KUID:
				{
					result = MyShowsStatusIndicator.RECORDING_KEEP_FOREVER;
					break;
				}
				
				
				// Both expiry windows map to one value, so callers of convert cannot tell 24 hours
				// from 72 hours.
				case RECORDING_ICON_EXPIRES_24HR:
				case RECORDING_ICON_EXPIRES_72HR:
				{
					result = MyShowsStatusIndicator.RECORDING_EXPIRES_SOON;
					break;
				}
				
				
				case RECORDING_ICON_EXPIRED:
				{
					result = MyShowsStatusIndicator.RECORDING_EXPIRED;
					break;
				}
				
				
				// Either forced window gives RECORDING_COPY_PROTECTED_EXPIRES_SOON, while the
				// forced expired indicator has its own case below.
				case RECORDING_ICON_FORCED_24HR:
				case RECORDING_ICON_FORCED_72HR:
				{
					result = MyShowsStatusIndicator.RECORDING_COPY_PROTECTED_EXPIRES_SOON;
					break;
				}
				
				
				case RECORDING_ICON_FORCED_EXPIRED:
				{
					result = MyShowsStatusIndicator.RECORDING_COPY_PROTECTED_EXPIRED;
					break;
				}
				
				
				case RECORDING_ICON_DELETED:
				{
					result = MyShowsStatusIndicator.RECORDING_OR_CONTENT_DELETED;
					break;
				}
				
				
				case RECORDING_ICON_FOLDER:
				{
					result = MyShowsStatusIndicator.FOLDER;
					break;
				}
				
				
				case RECORDING_ICON_RECORDING_FOLDER:
				{
					result = MyShowsStatusIndicator.FOLDER_IN_PROGRESS_RECORDING;
					break;
				}
				
				
				case RECORDING_ICON_DOWNLOADING_FOLDER:
				{
					result = MyShowsStatusIndicator.FOLDER_IN_PROGRESS_DOWNLOADING;
					break;
				}
				
				
				case RECORDING_ICON_DOWNLOADING_NOW:
				{
					result = MyShowsStatusIndicator.RECORDING_IN_PROGRESS_DOWNLOAD;
					break;
				}
				
				
				case ICON_STREAMING:
				{
					result = MyShowsStatusIndicator.STREAMING_AVAILABLE;
					break;
				}
				
				
				case RECORDING_ICON_SUGGESTIONS:
				{
					result = MyShowsStatusIndicator.RECORDING_SUGGESTION;
					break;
				}
				
				
				case RECORDING_ICON_SUGGESTIONS_FOLDER:
				{
					result = MyShowsStatusIndicator.FOLDER_SUGGESTION;
					break;
				}
				
				
				case RECORDING_ICON_SUGGESTIONS_IN_PROGRESS_FOLDER:
				{
					result = MyShowsStatusIndicator.FOLDER_SUGGESTION_RECORDING;
					break;
				}
				
				
				// The partial indicators map to their own _PARTIAL values; any partial indicator
				// not listed here falls out of the switch as null.
				case RECORDING_ICON_DEFAULT_PARTIAL:
				{
					result = MyShowsStatusIndicator.RECORDING_ON_DISK_PARTIAL;
					break;
				}
				
				
				case RECORDING_ICON_EXPIRES_24HR_PARTIAL:
				case RECORDING_ICON_EXPIRES_72HR_PARTIAL:
				{
					result = MyShowsStatusIndicator.RECORDING_EXPIRES_SOON_PARTIAL;
					break;
				}
				
				
				case RECORDING_ICON_EXPIRED_PARTIAL:
				{
					result = MyShowsStatusIndicator.RECORDING_EXPIRED_PARTIAL;
					break;
				}
				
				
				case RECORDING_ICON_FORCED_EXPIRED_PARTIAL:
				{
					result = MyShowsStatusIndicator.RECORDING_COPY_PROTECTED_EXPIRED_PARTIAL;
					break;
				}
				
				
				case RECORDING_ICON_KUID_PARTIAL:
				{
					result = MyShowsStatusIndicator.RECORDING_KEEP_FOREVER_PARTIAL;
					break;
				}
				
				
				case RECORDING_ICON_WISHLIST_FOLDER:
				{
					result = MyShowsStatusIndicator.FOLDER_WISHLIST;
					break;
				}
				
				
			}
		}
		return result;
	}
	
	
}


/* com.torvatro.uimodels.model.myshows.MyShowsStatusIndicatorUtil */
