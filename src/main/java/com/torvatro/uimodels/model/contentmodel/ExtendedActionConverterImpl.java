/*
 * Sorts playable actions into broader extended types and casts actions to the matching specialised
 * interface. getExtendedType maps each ActionType to WATCH_FROM_PROVIDER, WATCH_PREVIEW,
 * WATCH_ON_DEVICE or UNKNOWN. The two getters use that mapping to decide whether a cast to
 * WatchFromProviderAction or WatchOnDeviceAction is allowed, and return null otherwise.
 * getInstance hands out one shared instance, and the __hx_ methods expose the three methods by
 * name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ExtendedActionConverterImpl extends HxObject implements ExtendedActionConverter
{
	/**
	 * Created lazily by getInstance and kept for reuse; the public constructor can still create
	 * separate instances.
	 */
	public static ExtendedActionConverterImpl gSingletonInstance;

	public ExtendedActionConverterImpl()
	{
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_ExtendedActionConverterImpl(this);
	}

	public ExtendedActionConverterImpl(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array args)
	{
		return new ExtendedActionConverterImpl();
	}

	public static Object __hx_createEmpty()
	{
		return new ExtendedActionConverterImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ExtendedActionConverterImpl(final ExtendedActionConverterImpl __hx_this)
	{
	}

	public static ExtendedActionConverterImpl getInstance()
	{
		// The first call creates the instance; later calls return the same object.
		if (gSingletonInstance == null)
		{
			gSingletonInstance = new ExtendedActionConverterImpl();
		}

		return gSingletonInstance;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getExtendedType":
				return new Closure(this, "getExtendedType");
			case "getWatchFromProviderAction":
				return new Closure(this, "getWatchFromProviderAction");
			case "getWatchOnDeviceAction":
				return new Closure(this, "getWatchOnDeviceAction");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		// Each method takes its single Action from args index 0; other names fall through to
		// HxObject.
		switch (field)
		{
			case "getExtendedType":
				return getExtendedType((Action) args.__get(0));
			case "getWatchFromProviderAction":
				return getWatchFromProviderAction((Action) args.__get(0));
			case "getWatchOnDeviceAction":
				return getWatchOnDeviceAction((Action) args.__get(0));
			default:
				break;
		}
		return super.__hx_invokeField(field, args);
	}

	@Override
	public ExtendedActionType getExtendedType(final Action action)
	{
		// This only reports a non-extended action; the switch below still runs and yields a mapped
		// type or UNKNOWN.
		if (!action.isExtendedAction())
		{
			Asserts.INTERNAL_fail(false, false, "false", "Should call getExtendedType() only if action is isExtendedAction ",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl", "ExtendedActionConverterImpl.hx", "getExtendedType"},
							new String[]{"lineNumber"}, new double[]{39.0}));
		}
		// Seven source types map to WATCH_FROM_PROVIDER, two to WATCH_PREVIEW and nine to
		// WATCH_ON_DEVICE. For example, WATCH_FROM_CATCHUP gives WATCH_FROM_PROVIDER, and any type
		// not listed gives UNKNOWN.
		switch (action.getActionType())
		{
			case WATCH_FROM_PROVIDER_ON_DEVICE:
			case WATCH_FROM_PROVIDER:
			case WATCH_FROM_PAUSE_POINT:
			case WATCH_FROM_BEGINNING:
			case WATCH_CDN_VOD_ON_DEVICE:
			case WATCH_FROM_CATCHUP:
			case WATCH_FROM_CATCHUP_ON_DEVICE:
			{
				return ExtendedActionType.WATCH_FROM_PROVIDER;
			}

			case WATCH_PREVIEW_ON_DEVICE:
			case WATCH_PREVIEW_ON_TV:
			{
				return ExtendedActionType.WATCH_PREVIEW;
			}

			case RESUME_FROM_CLOUD_ON_DEVICE:
			case WATCH_FROM_CLOUD_ON_DEVICE:
			case WATCH_CLOUD_ON_DEVICE:
			case WATCH_IP_TV_ON_DEVICE:
			case WATCH_CDN_LINEAR_ON_DEVICE:
			case WATCH_LINEAR_ON_DEVICE:
			case RECORD_AND_WATCH_ON_DEVICE:
			case RESUME_FROM_MYSHOWS_ON_DEVICE:
			case WATCH_FROM_MYSHOWS_ON_DEVICE:
			{
				return ExtendedActionType.WATCH_ON_DEVICE;
			}

			default:
			{
				return ExtendedActionType.UNKNOWN;
			}
		}
	}

	@Override
	public WatchFromProviderAction getWatchFromProviderAction(final Action action)
	{
		// A null action is logged as a warning and returns null before isExtendedAction is called
		// on it.
		if (action == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.WARNING, "ExtendedActionConverterImpl", "getWatchFromProviderAction() recieved Action -> NULL"}));
			return null;
		}
		// Preview actions share the provider interface. For example, WATCH_PREVIEW_ON_TV fails the
		// first comparison and passes the second, so the action is returned cast; getExtendedType
		// may run twice here.
		if ( action.isExtendedAction() && (getExtendedType(action) == ExtendedActionType.WATCH_FROM_PROVIDER || getExtendedType(action) == ExtendedActionType.WATCH_PREVIEW))
		{
			return (WatchFromProviderAction)action;
		}
		else
		{
			// Any other action is reported, and the method returns null below.
			Asserts.INTERNAL_fail(false, false, "false", "Should call getWatchFromProviderAction method only if action is isExtendedAction and ExtendedType is WATCH_FROM_PROVIDER or WATCH_PREVIEW ",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl", "ExtendedActionConverterImpl.hx", "getWatchFromProviderAction"},
							new String[]{"lineNumber"}, new double[]{99.0}));
		}

		return null;
	}

	@Override
	public WatchOnDeviceAction getWatchOnDeviceAction(final Action action)
	{
		// Only the nine device types pass. For example, WATCH_LINEAR_ON_DEVICE is returned cast,
		// while WATCH_FROM_PAUSE_POINT is reported and gets null.
		if ( action.isExtendedAction() && (getExtendedType(action) == ExtendedActionType.WATCH_ON_DEVICE))
		{
			return (WatchOnDeviceAction)action;
		}
		else
		{
			Asserts.INTERNAL_fail(false, false, "false", "Should call getWatchOnDeviceAction method only if action is isExtendedAction and ExtendedType is WATCH_ON_DEVICE ",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl", "ExtendedActionConverterImpl.hx", "getWatchOnDeviceAction"},
							new String[]{"lineNumber"}, new double[]{81.0}));
		}
		return null;
	}
}
