/*
 * Builds and sends the diagnostic "queryTimeout" event. trackQueryTimeout turns the timeout into
 * an int, using 0 when it is null. It passes the service location through maskIfIpHost, puts three
 * string entries in a haxe.ds.StringMap, and logs them at INFO through
 * DiagnosticLoggerJava.logEvent. getInstance creates one shared instance on first call and keeps
 * it in the static field gDiagnosticLoggerWrapper. __hx_getField and __hx_invokeField expose the
 * two public methods to dynamic Haxe access by name, and every other name goes to the superclass.
 */
package com.torvatro.core.util;

public class DiagnosticLoggerWrapper extends haxe.lang.HxObject
{
		/**
		 * Skips the empty __hx_ctor hook; __hx_createEmpty uses this path, so both constructors
		 * yield the same kind of object.
		 */
		public DiagnosticLoggerWrapper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DiagnosticLoggerWrapper()
	{
		com.torvatro.core.util.DiagnosticLoggerWrapper.__hx_ctor_com_torvatro_core_util_DiagnosticLoggerWrapper(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_DiagnosticLoggerWrapper(com.torvatro.core.util.DiagnosticLoggerWrapper __hx_this)
	{
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.DiagnosticLoggerWrapper();
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.DiagnosticLoggerWrapper(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The first call stores a new instance in gDiagnosticLoggerWrapper, and later calls return
	 * that object; because the field is public, anything assigned to it is what this method
	 * returns next.
	 */
	public static   com.torvatro.core.util.DiagnosticLoggerWrapper getInstance()
	{
		if (( com.torvatro.core.util.DiagnosticLoggerWrapper.gDiagnosticLoggerWrapper == null )) 
		{
			com.torvatro.core.util.DiagnosticLoggerWrapper.gDiagnosticLoggerWrapper = new com.torvatro.core.util.DiagnosticLoggerWrapper();
		}
		
		return com.torvatro.core.util.DiagnosticLoggerWrapper.gDiagnosticLoggerWrapper;
	}
	
	
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Matching on hashCode first and then equals keeps a different string that shares a hash
		// from matching, and such a string breaks out to the super call below.
		switch (field.hashCode())
		{
			case 656246884:
			{
				if (field.equals("trackQueryTimeout"))
				{
					// The Closure binds this instance, so a dynamic caller can invoke the method
					// later through the returned value.
					return new haxe.lang.Closure(this, "trackQueryTimeout");
				}
				
				
				break;
			}
			
			
			case -1665975816:
			{
				if (field.equals("maskIfIpHost"))
				{
					return new haxe.lang.Closure(this, "maskIfIpHost");
				}
				
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		boolean handled = false;
		Object result = null;
		switch (field.hashCode())
		{
			case -1665975816:
			{
				if (field.equals("maskIfIpHost"))
				{
					// Dynamic arguments are read by position: index 0 is the location, converted
					// with Runtime.toString.
					java.lang.String tmp = haxe.lang.Runtime.toString(dynargs.__get(0));
					
					result = this.maskIfIpHost(tmp);
					handled = true;
				}
				
				
				break;
			}
			
			
			case 656246884:
			{
				if (field.equals("trackQueryTimeout"))
				{
					java.lang.String tmp1 = haxe.lang.Runtime.toString(dynargs.__get(0));
					
					java.lang.String tmp2 = haxe.lang.Runtime.toString(dynargs.__get(1));
					
					// Index 2 is passed as a raw Object because trackQueryTimeout does its own
					// null check and int conversion.
					this.trackQueryTimeout(tmp1, tmp2, dynargs.__get(2));
					handled = true;
				}
				
				
				break;
			}
			
			
			default:
			{
			}
			
		}
		
		// Names without a match here, including hash matches whose text differs, are handled by
		// the superclass.
		if ( ! (handled) ) 
		{
			result = super.__hx_invokeField(field, dynargs);
		}
		
		return result;
	}
	
	
	/**
	 * Returns the input unchanged unless IPUtils.isIpv4Valid accepts it, in which case it returns
	 * the literal "LM", the same text as LOCAL_MIND.
	 */
	public  java.lang.String maskIfIpHost(java.lang.String location)
	{
		if (com.torvatro.platform.network.IPUtils.isIpv4Valid(location)) 
		{
			location = "LM";
		}
		
		return location;
	}
	
	
	public  void trackQueryTimeout(java.lang.String queryType, java.lang.String serviceLocation, Object timeoutValue)
	{
		// Starts at 0, so a null timeout is logged as "0" rather than failing in Runtime.toInt.
		int value = 0;
		if (( timeoutValue != null )) 
		{
			value = haxe.lang.Runtime.toInt(timeoutValue);
		}
		
		// Masking comes before the map is filled, so the logged location never holds a string that
		// isIpv4Valid accepts.
		serviceLocation = this.maskIfIpHost(serviceLocation);
		haxe.ds.StringMap map = new haxe.ds.StringMap();
		map.set("queryType", queryType);
		// The location key comes from SERVICE_LOCATION_KEY ("ServiceLocation"), while the other
		// two keys are inline literals.
		map.set(com.torvatro.core.util.DiagnosticLoggerWrapper.SERVICE_LOCATION_KEY, serviceLocation);
		// Concatenating with "" turns the int into decimal text, for example 1500 becomes "1500",
		// so every value in the map is a String.
		map.set("timeoutValue", ("" + value));
		com.torvatro.platform.logger.DiagnosticLoggerJava.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "queryTimeout", map);
	}
	
	
	/**
	 * GLOBAL data
	 */
	public static   com.torvatro.core.util.DiagnosticLoggerWrapper gDiagnosticLoggerWrapper;
	
	public static   java.lang.String TAG = "DiagnosticLoggerWrapper";
	
	public static   java.lang.String LOCAL_MIND = "LM";
	
	/**
	 * The map key under which trackQueryTimeout stores the masked location.
	 */
	public static   java.lang.String SERVICE_LOCATION_KEY = "ServiceLocation";
	
	
}
