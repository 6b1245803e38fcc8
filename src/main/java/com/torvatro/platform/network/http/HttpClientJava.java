/*
 * Wraps an HTTP client implementation that is looked up by class name at run time and held as an
 * untyped object. The constructor creates it through initHttpClient, and cancel and execute
 * forward to its members of the same name by reflection. A static mock flag, shared with
 * subclasses, turns initHttpClient and both forwarding calls into no-ops, and it is read at
 * construction as well as on each call. The dynamic field methods let the Haxe runtime read, write
 * and call members by name.
 */
package com.torvatro.platform.network.http;

public  class HttpClientJava extends haxe.lang.HxObject
{
	public    HttpClientJava()
	{
		com.torvatro.platform.network.http.HttpClientJava.__hx_ctor_com_torvatro_platform_network_http_HttpClientJava(this);
	}
	
	
	/**
	 * Leaves mHttpClient at its default null and does not call initHttpClient; subclass
	 * constructors use it so initialization runs once, through their own helper.
	 */
	public    HttpClientJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * initHttpClient is called virtually, so a subclass override picks which implementation class
	 * is created.
	 */
	public static   void __hx_ctor_com_torvatro_platform_network_http_HttpClientJava(com.torvatro.platform.network.http.HttpClientJava __hx_this)
	{
		__hx_this.mHttpClient = null;
		__hx_this.initHttpClient();
	}
	
	
	public static   com.torvatro.platform.network.http.HttpClientJava create()
	{
		return new com.torvatro.platform.network.http.HttpClientJava();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.platform.network.http.HttpClientJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.network.http.HttpClientJava();
	}
	
	
	/**
	 * Sets the static flag for all instances, this class and subclasses alike.
	 */
	public static  void setMockApi(boolean enable)
	{
		com.torvatro.platform.network.http.HttpClientJava.mockEnabled = enable;
	}
	
	
	public    void cancel(com.torvatro.platform.network.http.HttpRequest request)
	{
		if (com.torvatro.platform.network.http.HttpClientJava.mockEnabled)
		{
			return;
		}
		
		
		// Looks up a member named cancel on the implementation and calls it with the request as
		// its one argument.
		haxe.root.Reflect.callMethod(this.mHttpClient, haxe.lang.Runtime.getField(this.mHttpClient, "cancel", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{request}));
	}
	
	
	public    void execute(com.torvatro.platform.network.http.HttpRequest request, com.torvatro.platform.network.http.IHttpClientListener listener)
	{
		if (com.torvatro.platform.network.http.HttpClientJava.mockEnabled)
		{
			return;
		}
		
		
		// Results do not come back here; the implementation is handed the listener to report the
		// response to.
		haxe.root.Reflect.callMethod(this.mHttpClient, haxe.lang.Runtime.getField(this.mHttpClient, "execute", false), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{request, listener}));
	}
	
	
	public    void initHttpClient()
	{
		if (com.torvatro.platform.network.http.HttpClientJava.mockEnabled)
		{
			return;
		}
		
		
		// An empty argument array means the implementation class is built with no constructor
		// arguments.
		this.mHttpClient = haxe.root.Type.createInstance(haxe.root.Type.resolveClass("com.torvatro.platform.networkimpl.http.HttpClientAndroidJava"), new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{}));
	}
	
	
	/**
	 * Switches on the name's hash code, then checks equals so a colliding name is not mistaken;
	 * the three methods are returned as closures bound to this, and unmatched names go to the
	 * superclass.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1367724422:
			{
				if (field.equals("cancel"))
				{
					return new haxe.lang.Closure(this, "cancel");
				}
				
				break;
			}
			
			
			case -1319569547:
			{
				if (field.equals("execute"))
				{
					return new haxe.lang.Closure(this, "execute");
				}
				
				break;
			}
			
			
			case -129738048:
			{
				if (field.equals("mHttpClient"))
				{
					return this.mHttpClient;
				}
				
				break;
			}
			
			
			case 1386647459:
			{
				if (field.equals("initHttpClient"))
				{
					return new haxe.lang.Closure(this, "initHttpClient");
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -129738048:
			{
				if (field.equals("mHttpClient"))
				{
					return haxe.lang.Runtime.toDouble(this.mHttpClient);
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -129738048:
			{
				if (field.equals("mHttpClient"))
				{
					this.mHttpClient = value;
					return value;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -129738048:
			{
				if (field.equals("mHttpClient"))
				{
					// The double is boxed into the Object field.
					this.mHttpClient = value;
					return value;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Only the data field is listed; methods are not.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mHttpClient");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * A matched method is called and the switch breaks to return null, since all three are void; a
	 * hash match whose name differs goes straight to the superclass.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -1367724422:
			{
				if (field.equals("cancel"))
				{
					this.cancel(((com.torvatro.platform.network.http.HttpRequest) (dynargs.__get(0)) ));
					break;
				}
				
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1319569547:
			{
				if (field.equals("execute"))
				{
					this.execute(((com.torvatro.platform.network.http.HttpRequest) (dynargs.__get(0)) ), ((com.torvatro.platform.network.http.IHttpClientListener) (dynargs.__get(1)) ));
					break;
				}
				
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case 1386647459:
			{
				if (field.equals("initHttpClient"))
				{
					this.initHttpClient();
					break;
				}
				
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		
		return null;
	}
	
	
	/**
	 * Read at construction and at the start of each forwarding call.
	 */
	public static  boolean mockEnabled;
	
	/**
	 * Implementation object; null after an EmptyObject constructor or when mock mode was on at
	 * construction.
	 */
	public  Object mHttpClient;
	
}
