package com.torvatro.shared.logger;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.LiveEvent;
import com.torvatro.core.util.CoreThread;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Queues LiveLog events and uploads them to the service in one eventLog request (field 1201,
 * the events) when the upload timer fires. The first upload waits MIN_BUFFER_TIME_SECONDS; each
 * later one waits between MIN_ and MAX_BUFFER_TIME_SECONDS, picked at random so that clients
 * don't all upload at once. With immediate logging on, every event is uploaded as it comes.
 */
public class LiveLogUploaderImpl extends HxObject implements LiveLogUploader
{
	public LiveLogUploaderImpl()
	{
		LiveLogUploaderImpl.__hx_ctor_com_torvatro_shared_logger_LiveLogUploaderImpl(this);
	}

	public LiveLogUploaderImpl(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array arr)
	{
		return new LiveLogUploaderImpl();
	}

	public static Object __hx_createEmpty()
	{
		return new LiveLogUploaderImpl(EmptyObject.EMPTY);
	}

	/**
	 * Timers belong to the core thread, so the first one is made there.
	 */
	public static void __hx_ctor_com_torvatro_shared_logger_LiveLogUploaderImpl(LiveLogUploaderImpl impl)
	{
		impl.mQueue = new Array<LiveEvent>();
		impl.mIsImmediateLoggingEnabled = false;
		CoreThread.transferToCoreThread(new LiveLogUploaderImpl___hx_ctor_com_torvatro_shared_logger_LiveLogUploaderImpl_64__Fun(impl));
	}

	public static int MIN_BUFFER_TIME_SECONDS = 30;

	public static int MAX_BUFFER_TIME_SECONDS = 40;

	public static double MILLISECONDS_IN_SECONDS = 1000.0;

	public ITimer mUploadTimer;

	public Array<LiveEvent> mQueue;

	public boolean mIsImmediateLoggingEnabled;

	/**
	 * Turning immediate logging on uploads what is queued at once.
	 */
	@Override
	public void setIsImmediateLoggingEnabled(boolean pIsImmediateLoggingEnabled)
	{
		this.mIsImmediateLoggingEnabled = pIsImmediateLoggingEnabled;
		if (pIsImmediateLoggingEnabled)
		{
			this.uploadQueue();
		}
		
	}

	@Override
	public void sendEvent(LiveEvent pEvent)
	{
		this.mQueue.push(pEvent);
		if (this.mIsImmediateLoggingEnabled)
		{
			this.uploadQueue();
			return ;
		}
		
		if (( ( this.mUploadTimer != null ) && ! (this.mUploadTimer.get_running()) ))
		{
			this.mUploadTimer.start();
		}
		
	}

	/**
	 * A stopped timer that calls onUploadTimer once, delayMs after it is started.
	 */
	public ITimer createTimerWithDelay(double delayMs)
	{
		return TimerManager.get().createStoppedTimer(TimerScopeEnum.APP, new Closure(this, "onUploadTimer"), false, "LiveLogUploader upload", delayMs, 1);
	}

	public void onUploadTimer(ITimer timer)
	{
		this.uploadQueue();
		this.rescheduleQueueTimer();
	}

	/**
	 * Replaces the upload timer with a running one of a new random delay.
	 */
	public void rescheduleQueueTimer()
	{
		CoreThread.transferToCoreThread(new LiveLogUploaderImpl_rescheduleQueueTimer_85__Fun(this));
	}

	/**
	 * Sends the queued events, if any, and starts a new queue.
	 */
	public void uploadQueue()
	{
		if (( this.mQueue.length == 0 ))
		{
			return ;
		}
		
		Array<LiveEvent> events = this.mQueue;
		this.mQueue = new Array<LiveEvent>();
		EventLog eventLog = EventLog.create();
		eventLog.mDescriptor.auditSetValue(1201, events);
		eventLog.mFields.set(1201, events);
		QueryPatterns.get_factory().createFireAndForget(eventLog, null, null).start(null, null);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mUploadTimer":
			{
				return this.mUploadTimer;
			}
			
			case "mQueue":
			{
				return this.mQueue;
			}
			
			case "mIsImmediateLoggingEnabled":
			{
				return this.mIsImmediateLoggingEnabled;
			}
			
			case "setIsImmediateLoggingEnabled":
			case "sendEvent":
			case "createTimerWithDelay":
			case "onUploadTimer":
			case "rescheduleQueueTimer":
			case "uploadQueue":
			{
				return new Closure(this, field);
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mUploadTimer":
			{
				this.mUploadTimer = ((ITimer) (value) );
				return value;
			}
			
			case "mQueue":
			{
				this.mQueue = ((Array<LiveEvent>) (value) );
				return value;
			}
			
			case "mIsImmediateLoggingEnabled":
			{
				this.mIsImmediateLoggingEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setIsImmediateLoggingEnabled":
			{
				this.setIsImmediateLoggingEnabled(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			}
			
			case "sendEvent":
			{
				this.sendEvent(((LiveEvent) (dynargs.__get(0)) ));
				return null;
			}
			
			case "createTimerWithDelay":
			{
				return this.createTimerWithDelay(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
			}
			
			case "onUploadTimer":
			{
				this.onUploadTimer(((ITimer) (dynargs.__get(0)) ));
				return null;
			}
			
			case "rescheduleQueueTimer":
			{
				this.rescheduleQueueTimer();
				return null;
			}
			
			case "uploadQueue":
			{
				this.uploadQueue();
				return null;
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mIsImmediateLoggingEnabled");
		baseArr.push("mQueue");
		baseArr.push("mUploadTimer");
		super.__hx_getFields(baseArr);
	}

}
