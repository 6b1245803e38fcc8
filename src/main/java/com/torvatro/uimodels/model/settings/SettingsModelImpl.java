/*
 * Keeps four device setting flags, read from the responses of a monitor on
 * instructionsUpdateEventRegister. start resets readiness, tells the IModelListener the model has
 * started and hands teardown of the old monitor and creation of a new one to the core thread. Each
 * event recomputes all four flags with getSettingFlag and then notifies through setReady. An error
 * notifies the settings listeners of the error and marks the model ready without changing the
 * flags. Settings listeners are notified over a copy of the list, in the order they were added.
 */
package com.torvatro.uimodels.model.settings;

import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.InstructionsUpdateEvent;
import com.torvatro.core.trio.InstructionsUpdateEventRegister;
import com.torvatro.core.trio.KeyValuePair;
import com.torvatro.core.trio.SettingsInstructions;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.IModelListener;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The device's settings instructions. While started, an instructionsUpdateEventRegister stays
 * open; each instructionsUpdateEvent carries a settingsInstructions whose list (field 1274) holds
 * one keyValuePair per setting (keyName 413, values 30). The guide and the content views read
 * the flags below; listeners hear when the settings are known.
 */
public class SettingsModelImpl extends HxObject implements SettingsModel
{
	/**
	 * Used by __hx_createEmpty; fields stay at their Java defaults, and only the no-argument
	 * constructor creates the listener array.
	 */
	public SettingsModelImpl(EmptyObject empty)
	{
	}

	public SettingsModelImpl()
	{
		SettingsModelImpl.__hx_ctor_com_torvatro_uimodels_model_settings_SettingsModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_settings_SettingsModelImpl(SettingsModelImpl __hx_this)
	{
		__hx_this.mListeners = new Array<ISettingsModelListener>(new ISettingsModelListener[]{});
		__hx_this.mModelReady = false;
		// All flags start false, so before any event the getters report false.
		__hx_this.mRestrictToOnlyEntitledChannels = false;
		__hx_this.mStartOverCatchUpEnabled = false;
		__hx_this.mAllowOtherSourcesWithStartoverCatchup = false;
		__hx_this.mExtendLiveRecordingCapability = false;
	}

	public static Object __hx_createEmpty()
	{
		return new SettingsModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SettingsModelImpl();
	}

	public static String TAG = "SettingsModelImpl";

	/**
	 * Each key is compared with the keyName of every keyValuePair in an event.
	 */
	public static String KEY_RESTRICT_TO_ONLY_ENTITLED_CHANNELS = "restrictToOnlyEntitledChannels";

	public static String KEY_START_OVER_CATCH_UP_ENABLED = "startOverCatchUpEnabled";

	public static String KEY_ALLOW_OTHER_SOURCES_WITH_STARTOVER_CATCHUP = "allowOtherSourcesWithStartoverCatchup";

	public static String KEY_EXTEND_LIVE_RECORDING_CAPABILITY = "extendLiveRecordingCapability";

	/**
	 * Created on the core thread by startInstructionsUpdateEventRegisterQuery; both event handlers
	 * read its latest response.
	 */
	public IQueryMonitor mInstructionsUpdateEventRegister;

	public IModelListener mModelListener;

	public Array<ISettingsModelListener> mListeners;

	/**
	 * False from start until the first event or error arrives.
	 */
	public boolean mModelReady;

	public boolean mRestrictToOnlyEntitledChannels;

	public boolean mStartOverCatchUpEnabled;

	public boolean mAllowOtherSourcesWithStartoverCatchup;

	public boolean mExtendLiveRecordingCapability;

	@Override public boolean restrictToOnlyEntitledChannels()
	{
		return this.mRestrictToOnlyEntitledChannels;
	}

	@Override public boolean isStartOverCatchUpEnabled()
	{
		return this.mStartOverCatchUpEnabled;
	}

	@Override public boolean allowOtherSourcesWithStartoverCatchup()
	{
		return this.mAllowOtherSourcesWithStartoverCatchup;
	}

	@Override public boolean checkExtendLiveRecordingCapability()
	{
		return this.mExtendLiveRecordingCapability;
	}

	public boolean isModelReady()
	{
		return this.mModelReady;
	}

	public void addListener(ISettingsModelListener listener)
	{
		// Null listeners and listeners already in the list are ignored, so each listener hears a
		// notification once.
		if (listener != null && this.mListeners.indexOf(listener, null) < 0)
		{
			this.mListeners.push(listener);
		}
	}

	public void removeListener(ISettingsModelListener listener)
	{
		this.mListeners.remove(listener);
	}

	@Override public void setListener(IModelListener listener)
	{
		this.mModelListener = listener;
	}

	@Override public void start()
	{
		// Readiness is reset and the started callback fires before the monitor is replaced, so a
		// ready notification always comes after it.
		this.mModelReady = false;
		if (this.mModelListener != null)
		{
			this.mModelListener.onModelStarted(false);
		}

		// Teardown of the old monitor is handed to the core thread before the new one is started,
		// and both run there.
		this.destroyInstructionsUpdateEventRegisterQuery();
		CoreThread.transferToCoreThread(new Closure(this, "startInstructionsUpdateEventRegisterQuery"));
	}

	@Override public void stop()
	{
		this.destroyInstructionsUpdateEventRegisterQuery();
	}

	@Override public void destroy()
	{
		this.destroyInstructionsUpdateEventRegisterQuery();
		this.mModelListener = null;
		// The listener list is replaced with a new empty array rather than cleared.
		this.mListeners = new Array<ISettingsModelListener>(new ISettingsModelListener[]{});
	}

	public void startInstructionsUpdateEventRegisterQuery()
	{
		// Both handlers are added by method name through Closure, together with call-site info,
		// before start is called.
		this.mInstructionsUpdateEventRegister = QueryPatterns.get_factory().createMonitor(new InstructionsUpdateEventRegister(), null, null, null, null);
		this.mInstructionsUpdateEventRegister.get_responseSignal().add(new Closure(this, "onInstructionsUpdateEvent"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.settings.SettingsModelImpl", "SettingsModelImpl.hx", "startInstructionsUpdateEventRegisterQuery"}, new String[]{"lineNumber"}, new double[]{80.0}));
		this.mInstructionsUpdateEventRegister.get_errorSignal().add(new Closure(this, "onInstructionsUpdateEventError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.settings.SettingsModelImpl", "SettingsModelImpl.hx", "startInstructionsUpdateEventRegisterQuery"}, new String[]{"lineNumber"}, new double[]{81.0}));
		this.mInstructionsUpdateEventRegister.start(null, null);
	}

	public void destroyInstructionsUpdateEventRegisterQuery()
	{
		CoreThread.transferToCoreThread(new SettingsModelImpl_destroyInstructionsUpdateEventRegisterQuery_93__Fun(this));
	}

	/**
	 * Every event replaces the flags with the values it carries; a setting it leaves out keeps its
	 * default (false).
	 */
	public void onInstructionsUpdateEvent()
	{
		// A response that is not an InstructionsUpdateEvent, or having no monitor at all, leaves
		// the flags and readiness unchanged.
		Object response = ( this.mInstructionsUpdateEventRegister == null ) ? null : this.mInstructionsUpdateEventRegister.get_response();
		if (!(response instanceof InstructionsUpdateEvent))
		{
			return;
		}

		InstructionsUpdateEvent event = ((InstructionsUpdateEvent) (response) );
		// Field 6031 holds the settingsInstructions. If it or its list is missing, settings is
		// null and all four flags become false.
		SettingsInstructions instructions = ((SettingsInstructions) (event.mFields.get(6031)) );
		Array settings = ( instructions == null ) ? null : ((Array) (instructions.mFields.get(1274)) );
		this.mRestrictToOnlyEntitledChannels = this.getSettingFlag(settings, SettingsModelImpl.KEY_RESTRICT_TO_ONLY_ENTITLED_CHANNELS);
		this.mStartOverCatchUpEnabled = this.getSettingFlag(settings, SettingsModelImpl.KEY_START_OVER_CATCH_UP_ENABLED);
		this.mAllowOtherSourcesWithStartoverCatchup = this.getSettingFlag(settings, SettingsModelImpl.KEY_ALLOW_OTHER_SOURCES_WITH_STARTOVER_CATCHUP);
		this.mExtendLiveRecordingCapability = this.getSettingFlag(settings, SettingsModelImpl.KEY_EXTEND_LIVE_RECORDING_CAPABILITY);
		// setReady runs on every event, not only the first.
		this.setReady();
	}

	/**
	 * Without instructions the defaults stand: the model is ready with every flag off, so the
	 * device start and the guide go on; the settings listeners still hear about the error.
	 */
	public void onInstructionsUpdateEventError()
	{
		Object response = ( this.mInstructionsUpdateEventRegister == null ) ? null : this.mInstructionsUpdateEventRegister.get_response();
		// The failing response is logged at INFO level.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, SettingsModelImpl.TAG, "instructionsUpdateEventRegister failed: " + haxe.root.Std.string(response)}));
		// wasReady makes the IModelListener hear onModelReady only on the first move to ready,
		// while the settings listeners hear onSettingsModelError on every error; the flags are not
		// changed here.
		boolean wasReady = this.mModelReady;
		this.mModelReady = true;
		// Iterating over a copy means a listener added or removed during a callback only affects
		// the next notification.
		Array<ISettingsModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			ISettingsModelListener listener = listeners.__get(i);
			i++;
			if (listener != null)
			{
				listener.onSettingsModelError(this);
			}
		}

		if (!(wasReady) && this.mModelListener != null)
		{
			this.mModelListener.onModelReady();
		}
	}

	public void setReady()
	{
		// Unlike the error path, this calls onModelReady on every event.
		this.mModelReady = true;
		Array<ISettingsModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			ISettingsModelListener listener = listeners.__get(i);
			i++;
			if (listener != null)
			{
				listener.onSettingsModelReady(this);
			}
		}

		if (this.mModelListener != null)
		{
			this.mModelListener.onModelReady();
		}
	}

	/**
	 * The first value of the setting named key, read as a boolean; false when it is not there.
	 */
	public boolean getSettingFlag(Array settings, String key)
	{
		if (settings == null)
		{
			return false;
		}

		// Entries that are not KeyValuePairs are skipped, and the first pair whose keyName equals
		// key decides the result, so later duplicates are ignored.
		int i = 0;
		while (i < settings.length)
		{
			Object setting = settings.__get(i);
			i++;
			if (setting instanceof KeyValuePair)
			{
				KeyValuePair pair = ((KeyValuePair) (setting) );
				if (haxe.lang.Runtime.valEq(pair.mFields.get(413), key))
				{
					Array values = ((Array) (pair.mFields.get(30)) );
					// Only the first value counts; a null or empty value list gives false.
					Object value = ( values == null || values.length == 0 ) ? null : values.__get(0);
					// A boolean true or the exact string "true" gives true. For example, [true] or
					// ["true"] give true, while ["TRUE"], ["false"] or [1] give false.
					return value != null && ( haxe.lang.Runtime.valEq(value, true) || haxe.lang.Runtime.valEq(haxe.root.Std.string(value), "true") );
				}
			}
		}

		return false;
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The four flag fields are not listed here, so lookups for them go to HxObject.
		switch (field)
		{
			case "mInstructionsUpdateEventRegister":
				return this.mInstructionsUpdateEventRegister;
			case "mModelListener":
				return this.mModelListener;
			case "mListeners":
				return this.mListeners;
			case "mModelReady":
				return this.mModelReady;
			case "startInstructionsUpdateEventRegisterQuery":
			case "onInstructionsUpdateEvent":
			case "onInstructionsUpdateEventError":
			case "isModelReady":
			case "addListener":
			case "removeListener":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Void methods return null here, and isModelReady returns its boolean.
		switch (field)
		{
			case "startInstructionsUpdateEventRegisterQuery":
				this.startInstructionsUpdateEventRegisterQuery();
				return null;
			case "onInstructionsUpdateEvent":
				this.onInstructionsUpdateEvent();
				return null;
			case "onInstructionsUpdateEventError":
				this.onInstructionsUpdateEventError();
				return null;
			case "isModelReady":
				return this.isModelReady();
			case "addListener":
				this.addListener(((ISettingsModelListener) (dynargs.__get(0)) ));
				return null;
			case "removeListener":
				this.removeListener(((ISettingsModelListener) (dynargs.__get(0)) ));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// This class's four fields are added before the parent's.
		baseArr.push("mModelReady");
		baseArr.push("mListeners");
		baseArr.push("mModelListener");
		baseArr.push("mInstructionsUpdateEventRegister");
		super.__hx_getFields(baseArr);
	}
}
