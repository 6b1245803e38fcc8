/*
 * Creates one uploader when constructed and forwards each event to it unchanged, without buffering
 * anything itself. The __hx_ methods expose mUploader and uploadEvent by name for dynamic access.
 */
package com.torvatro.shared.logger;

import com.torvatro.core.trio.LiveEvent;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The accumulator that LiveLogServiceImpl uses by default: it hands each event to a
 * LiveLogUploaderImpl, which batches the events and uploads them to the service.
 */
public class LiveLogAccumulatorImpl extends HxObject implements LiveLogAccumulator
{
	public LiveLogAccumulatorImpl()
	{
		LiveLogAccumulatorImpl.__hx_ctor_com_torvatro_shared_logger_LiveLogAccumulatorImpl(this);
	}

	/**
	 * Skips the constructor body, so mUploader stays null and uploadEvent fails until a value is
	 * set through __hx_setField.
	 */
	public LiveLogAccumulatorImpl(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array arr)
	{
		return new LiveLogAccumulatorImpl();
	}

	public static Object __hx_createEmpty()
	{
		return new LiveLogAccumulatorImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_logger_LiveLogAccumulatorImpl(LiveLogAccumulatorImpl impl)
	{
		// Each accumulator gets its own uploader, and so its own queue and timer.
		impl.mUploader = new LiveLogUploaderImpl();
	}

	public LiveLogUploader mUploader;

	@Override
	public void uploadEvent(LiveEvent pEvent)
	{
		// Any batching or timing is left to the uploader; this call only passes the event on.
		this.mUploader.sendEvent(pEvent);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mUploader":
			{
				return this.mUploader;
			}
			
			case "uploadEvent":
			{
				return new Closure(this, "uploadEvent");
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
		// Setting mUploader here sends later events to the new uploader. Events already queued
		// stay with the old one.
		if (field.equals("mUploader"))
		{
			this.mUploader = ((LiveLogUploader) (value) );
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		if (field.equals("uploadEvent"))
		{
			this.uploadEvent(((LiveEvent) (dynargs.__get(0)) ));
			return null;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Only mUploader is listed; uploadEvent is a method and is reached through __hx_getField
		// instead.
		baseArr.push("mUploader");
		super.__hx_getFields(baseArr);
	}

}
