/*
 * Default log service that hands each LiveEvent straight to a LiveLogAccumulator. The constructor
 * routine asks getLiveLogAccumulator for the accumulator once and keeps it in mLogAccumulator, and
 * sendEvent forwards every event to that object. The __hx_ methods expose the field and the two
 * methods to Haxe runtime reflection by name. __meta__ tags getLiveLogAccumulator as overridable.
 */
package com.torvatro.shared.logger;

import com.torvatro.core.trio.LiveEvent;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class LiveLogServiceImpl extends HxObject implements LiveLogService
{
	public LiveLogServiceImpl()
	{
		LiveLogServiceImpl.__hx_ctor_com_torvatro_shared_logger_LiveLogServiceImpl(this);
	}

	/**
	 * Skips the constructor routine, so mLogAccumulator stays null until it is set, for example
	 * through __hx_setField; sendEvent needs it set first.
	 */
	public LiveLogServiceImpl(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array arr)
	{
		return new LiveLogServiceImpl();
	}

	public static Object __hx_createEmpty()
	{
		return new LiveLogServiceImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_logger_LiveLogServiceImpl(LiveLogServiceImpl impl)
	{
		// Called through the instance, so a subclass that overrides getLiveLogAccumulator supplies
		// its own accumulator here.
		impl.mLogAccumulator = impl.getLiveLogAccumulator();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheckField, boolean handleProperties)
	{
		{
			// Matches on the string hash first, then confirms with equals because different names
			// can share a hash; unknown names fall through to the superclass.
			int _hx_int = field.hashCode();
			switch(_hx_int)
			{
				case 1043596399:
				{
					if (field.equals("mLogAccumulator"))
					{
						return this.mLogAccumulator;
					}
					
					break;
				}
				
				
				case 2133380260:
				{
					if (field.equals("getLiveLogAccumulator"))
					{
						return new Closure(this, "getLiveLogAccumulator");
					}
					
					break;
				}
				
				
				case 2762738:
				{
					if (field.equals("sendEvent"))
					{
						return new Closure(this, "sendEvent");
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheckField, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Only the data field is listed; the methods are reached through __hx_getField instead.
		baseArr.push("mLogAccumulator");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean throwErrors)
	{
		{
			int _hx_int = field.hashCode();
			switch(_hx_int)
			{
				case 1043596399:
				{
					if (field.equals("mLogAccumulator"))
					{
						// The cast throws ClassCastException if the value is not a
						// LiveLogAccumulator.
						this.mLogAccumulator = ((LiveLogAccumulator) (value) );
						return value;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_setField(field, value, throwErrors);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		{
			int _hx_int = field.hashCode();
			switch(_hx_int)
			{
				case 2133380260:
				{
					if (field.equals("getLiveLogAccumulator"))
					{
						return this.getLiveLogAccumulator();
					}
					
					break;
				}
				
				
				case 2762738:
				{
					if (field.equals("sendEvent"))
					{
						// The event is taken from the first dynamic argument; sendEvent returns
						// nothing, so the reflective call yields null.
						this.sendEvent(( (LiveEvent) (dynargs.__get(0)) ));
						return null;
					}
					
					break;
				}
				
				
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}

	public LiveLogAccumulator mLogAccumulator;

	/**
	 *  Override if appropriate if updates are being accumulated elsewhere.
	 */
	public LiveLogAccumulator getLiveLogAccumulator( )
	{
		// Each call makes a new accumulator; the constructor routine calls it once per service.
		return new LiveLogAccumulatorImpl();
	}

	/**
	 *  Hand the event to the log accumulator for upload.
	 *  @param pEvent - The event to upload
	 */
	@Override
	public void sendEvent(LiveEvent pEvent)
	{
		this.mLogAccumulator.uploadEvent(pEvent);
	}

	public static Object __meta__;
	static
	{
		{
			// Builds nested metadata: fields, then getLiveLogAccumulator, then a test_overridable
			// tag whose value is null.
			DynamicObject t = new DynamicObject(new String[]{ "test_overridable" }, new Object[]{ null }, new String[]{  }, new double[]{  });
			DynamicObject t1 = new DynamicObject(new String[]{ "getLiveLogAccumulator" }, new Object[]{ t }, new String[]{  }, new double[]{  });
			LiveLogServiceImpl.__meta__ = new DynamicObject(new String[]{ "fields" }, new Object[]{ t1 }, new String[]{  }, new double[]{  });
		}
		
	}

}
