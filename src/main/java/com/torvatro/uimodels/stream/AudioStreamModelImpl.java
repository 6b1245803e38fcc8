/*
 * Keeps the first what's-on entry that a query monitor reports for a session and calls the
 * listener's onAudioStreamsUpdated only when that entry differs from the one kept before. start,
 * stopWhatsOnDelay and startWhatsOnSearchQuery return at once and hand their work to the core
 * thread. onWhatsOnTimerFired clears the delay reference before it asks for the search.
 * mCurrentWhatsOn carries the last entry from one response to the next. destroy stops the delay,
 * destroys the monitor and drops the listener, so a response that comes later notifies no one.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Watches what is on a streaming session (a whatsOnSearch monitor on its session id, started
 * after WHATS_ON_DELAY_PERIOD) and tells its listener that the audio streams may have changed
 * whenever the show on the session changes.
 */
public class AudioStreamModelImpl extends haxe.lang.HxObject
{
	/**
	 * Used both as the log tag and as the prefix of the error message that
	 * onWhatsOnSearchErrorSignalResponse writes.
	 */
	public static String TAG;
	/**
	 * Delay before the what's-on search starts, in milliseconds. The tree gives no value: 3
	 * seconds is a plain choice.
	 */
	public static int WHATS_ON_DELAY_PERIOD;

	/**
	 * Runs once, when the class is loaded.
	 */
	static
	{
		TAG = "AudioStreamModelImpl";
		WHATS_ON_DELAY_PERIOD = 3000;
	}

	/**
	 * Builds an instance with every field at its Java default and skips the shared constructor
	 * body; __hx_createEmpty uses this form.
	 */
	public AudioStreamModelImpl(EmptyObject empty)
	{
	}


	public AudioStreamModelImpl()
	{
		AudioStreamModelImpl.__hx_ctor_com_torvatro_uimodels_stream_AudioStreamModelImpl(this);
	}


	/**
	 * Shared constructor body: a new model has no listener, session, timer, monitor or previous
	 * entry.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_AudioStreamModelImpl(AudioStreamModelImpl __hx_this)
	{
		__hx_this.mAudioStreamModelListener = null;
		__hx_this.mSessionId = null;
		__hx_this.mWhatsOnDelay = null;
		__hx_this.mWhatsOnQuery = null;
		__hx_this.mCurrentWhatsOn = null;
	}


	public static Object __hx_createEmpty()
	{
		return new AudioStreamModelImpl(EmptyObject.EMPTY);
	}


	/**
	 * The argument array is ignored, so every instance made this way goes through the no-argument
	 * constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AudioStreamModelImpl();
	}


	/**
	 * Cleared by destroy; responses notify only while it is non-null.
	 */
	public AudioStreamModelListener mAudioStreamModelListener;
	public Id mSessionId;
	public ITimer mWhatsOnDelay;
	public IQueryMonitor mWhatsOnQuery;
	/**
	 * The entry from the previous response, which the next response is compared against.
	 */
	public WhatsOn mCurrentWhatsOn;

	/**
	 * Returns at once: the session id and listener are passed, together with this model, to a task
	 * that runs on the core thread.
	 */
	public void start(Id sessionId, AudioStreamModelListener listener)
	{
		CoreThread.transferToCoreThread(new AudioStreamModelImpl_start_67__Fun(sessionId, listener, this));
	}


	public void stopWhatsOnDelay()
	{
		CoreThread.transferToCoreThread(new AudioStreamModelImpl_stopWhatsOnDelay_99__Fun(this));
	}


	public void onWhatsOnTimerFired(ITimer timer)
	{
		// Dropped before the search is requested, so that mWhatsOnDelay only ever holds a timer
		// that has not fired yet.
		this.mWhatsOnDelay = null;
		this.startWhatsOnSearchQuery();
	}


	public void startWhatsOnSearchQuery()
	{
		CoreThread.transferToCoreThread(new AudioStreamModelImpl_startWhatsOnSearchQuery_113__Fun(this));
	}


	/**
	 * The monitor answers again whenever what is on the session changes; the listener is told
	 * when the show (its offer or recording) differs from the one before.
	 */
	public void onWhatsOnSearchSuccessSignalResponse(IQueryMonitor query)
	{
		// A null query leaves mCurrentWhatsOn as it was and notifies no one.
		if (query == null)
		{
			return;
		}

		ITrioObject response = query.get_response();
		WhatsOn whatsOn = null;
		// A null response or an empty array leaves whatsOn null, which counts as a change only if
		// an entry was kept before.
		if (response != null)
		{
			Array whatsOnArray = (Array) ((com.torvatro.core.trio.TrioObject) response).mFields.get(2416);
			if (whatsOnArray != null && whatsOnArray.length > 0)
			{
				whatsOn = (WhatsOn) whatsOnArray.__get(0);
			}

		}

		// Two entries are compared by the string forms of fields 135 and 199. For example,
		// previous null and new non-null gives true, both null gives false, and equal values in
		// both fields give false even when other fields differ.
		boolean changed = (whatsOn == null) ? (this.mCurrentWhatsOn != null) : (this.mCurrentWhatsOn == null || !haxe.lang.Runtime.valEq(haxe.root.Std.string(whatsOn.mFields.get(135)), haxe.root.Std.string(this.mCurrentWhatsOn.mFields.get(135))) || !haxe.lang.Runtime.valEq(haxe.root.Std.string(whatsOn.mFields.get(199)), haxe.root.Std.string(this.mCurrentWhatsOn.mFields.get(199))));
		// Stored even when nothing changed, so the next response is compared against this one.
		this.mCurrentWhatsOn = whatsOn;
		if (changed && this.mAudioStreamModelListener != null)
		{
			this.mAudioStreamModelListener.onAudioStreamsUpdated();
		}

	}


	public void onWhatsOnSearchErrorSignalResponse()
	{
		// Only logs the failure; the kept entry and the listener are left as they were.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " whatsOnSearch failed for session " + haxe.root.Std.string(this.mSessionId)}));
	}


	public void destroy()
	{
		// Stopping the delay is handed to the core thread, but the monitor is destroyed and
		// cleared directly on the calling thread.
		this.stopWhatsOnDelay();
		if (this.mWhatsOnQuery != null)
		{
			this.mWhatsOnQuery.destroy();
			this.mWhatsOnQuery = null;
		}

		this.mAudioStreamModelListener = null;
	}


	/**
	 * Reflective read: only these names resolve here, and any other name goes to the superclass.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAudioStreamModelListener": return this.mAudioStreamModelListener;
			case "mSessionId": return this.mSessionId;
			case "mWhatsOnDelay": return this.mWhatsOnDelay;
			case "mWhatsOnQuery": return this.mWhatsOnQuery;
			case "mCurrentWhatsOn": return this.mCurrentWhatsOn;
			case "onWhatsOnTimerFired": return new Closure(this, "onWhatsOnTimerFired");
			case "onWhatsOnSearchErrorSignalResponse": return new Closure(this, "onWhatsOnSearchErrorSignalResponse");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	/**
	 * Only these two methods can be called by name; any other name goes to the superclass.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onWhatsOnTimerFired": this.onWhatsOnTimerFired((ITimer) dynargs.__get(0)); return null;
			case "onWhatsOnSearchErrorSignalResponse": this.onWhatsOnSearchErrorSignalResponse(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	/**
	 * Adds this class's five fields to the list before the superclass adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mCurrentWhatsOn");
		baseArr.push("mWhatsOnQuery");
		baseArr.push("mWhatsOnDelay");
		baseArr.push("mSessionId");
		baseArr.push("mAudioStreamModelListener");
		super.__hx_getFields(baseArr);
	}


}
