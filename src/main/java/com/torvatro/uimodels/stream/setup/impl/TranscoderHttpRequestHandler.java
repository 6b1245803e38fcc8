/*
 * Collects an HTTP response for the platform client and hands it, parsed as JSON, to one callback
 * on the core thread. The client reports the status through onHttpResponseStart and streams body
 * chunks, normal or error, into responseBuf. On the final chunk a closure posts handleResponse to
 * the core thread with the stored httpCode and error. A transport failure instead posts a closure
 * that calls the callback with no value and no body. Every call to the callback passes four
 * arguments in the same order: status code, parsed value, client error and raw body text.
 */
package com.torvatro.uimodels.stream.setup.impl;

public class TranscoderHttpRequestHandler<T> extends haxe.lang.HxObject implements com.torvatro.platform.network.http.IHttpClientListener
{
	
	/**
	 * Builds an instance without running the initializer, so every field keeps its Java default
	 * until set through __hx_setField; __hx_createEmpty uses this path.
	 */
	public    TranscoderHttpRequestHandler(final haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    TranscoderHttpRequestHandler(haxe.lang.Function jsonHandler)
	{
		TranscoderHttpRequestHandler.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_TranscoderHttpRequestHandler(this, jsonHandler);
	}
	
	
	/**
	 * Holds the real initialization so the public constructor and subclasses can both run it.
	 * httpCode starts at 0, which is the status the callback sees if an error arrives before
	 * onHttpResponseStart.
	 */
	public static  <T_c> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_TranscoderHttpRequestHandler(com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<T_c> __hx_this, haxe.lang.Function jsonHandler)
	{
		__hx_this.responseBuf = new haxe.root.StringBuf();
		__hx_this.httpCode = 0;
		__hx_this.jsonHandler = jsonHandler;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<java.lang.Object>(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Reflective construction: arr[0] is taken as the JSON callback.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<java.lang.Object>(((haxe.lang.Function) (arr.__get(0)) ));
	}
	
	
	/**
	 * Accumulates decoded body chunks; set to null once the final chunk's text has been handed
	 * off.
	 */
	public  haxe.root.StringBuf responseBuf;
	
	/**
	 * Four-argument callback (status, parsed value, client error, body text), invoked by
	 * handleResponse and by the posted error closure.
	 */
	public  haxe.lang.Function jsonHandler;
	
	/**
	 * Set by onHttpResponseError and read again when the body completes, so a body that finishes
	 * after an error is reported together with that error.
	 */
	public  com.torvatro.platform.network.http.HttpClientError error;
	
	public  int httpCode;
	
	@Override public   void onHttpResponseStart(int code)
	{
		this.httpCode = code;
	}
	
	
	/**
	 * Each chunk's first byteLen bytes are decoded to text and appended. byteLen 0 adds nothing,
	 * so a bare done signal still completes the response. For chunks "ab" and then "c" with done,
	 * the callback later receives the body "abc".
	 */
	@Override public   void onHttpResponseBytes(byte[] byteArr, int byteLen, boolean done)
	{
		if (byteLen > 0)
		{
			this.responseBuf.add(haxe.io.Bytes.ofData(byteArr).getString(0, byteLen));
		}
		
		// The text is captured before the buffer is dropped, and it is parsed later on the core
		// thread rather than on the thread delivering bytes.
		if (done)
		{
			final java.lang.String responseString = this.responseBuf.toString();
			{
				com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler_onResponseBytes_65__Fun<T> _g_closure;
				_g_closure = new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler_onResponseBytes_65__Fun<T>(responseString, this);
				com.torvatro.core.util.CoreThread.transferToCoreThread(((haxe.lang.Function) (_g_closure) ));
			}
			
			this.responseBuf = null;
		}
		
	}
	
	
	/**
	 * Error bodies follow the same path, so a 4xx or 5xx body is still parsed and passed on with
	 * the status from onHttpResponseStart.
	 */
	@Override public   void onHttpResponseErrorBytes(byte[] byteArr, int byteLen, boolean done)
	{
		this.onHttpResponseBytes(byteArr, byteLen, done);
	}
	
	
	/**
	 * The error is stored before posting so a body that completes later also carries it. The
	 * posted closure calls the callback with httpCode, a null value and a null body.
	 */
	@Override public   void onHttpResponseError(com.torvatro.platform.network.http.HttpClientError e)
	{
		this.error = e;
		{
			com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler_onError_89__Fun<T> _g_closure;
			_g_closure = new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler_onError_89__Fun<T>(e, this);
			com.torvatro.core.util.CoreThread.transferToCoreThread(((haxe.lang.Function) (_g_closure) ));
		}
		
	}
	
	
	/**
	 * Does nothing, so bytes already in responseBuf are kept across a retry.
	 */
	public   void onRetrying()
	{
	}
	
	
	/**
	 * Runs on the core thread from the completion closure. An empty body skips parsing and passes
	 * a null value. Otherwise the whole text is parsed, so "{\"a\":1}" yields an object, and the
	 * raw text is passed alongside it.
	 */
	public   void handleResponse(int statusCode, java.lang.String responseBody, com.torvatro.platform.network.http.HttpClientError e)
	{
		{
			try
			{
				java.lang.Object value = null;
				if (! (haxe.lang.Runtime.valEq(responseBody, "")) )
				{
					haxe.format.JsonParser parser = new haxe.format.JsonParser(haxe.lang.Runtime.toString(responseBody));
					value = parser.parseRec();
				}
				
				final haxe.lang.Function f = this.jsonHandler;
				// Dynamic four-argument call where each argument travels as a number/object pair.
				// statusCode uses the number slot, with Runtime.undefined marking its object slot
				// empty; the other three use their object slots and the 0 is ignored.
				f.__hx_invoke4_o(((double) (statusCode) ), haxe.lang.Runtime.undefined, ((double) (0) ), value, ((double) (0) ), e, ((double) (0) ), responseBody);
			}
			catch (java.lang.Throwable caught)
			{
				// Records the caught throwable as the current Haxe exception before inspecting it.
				haxe.lang.Exceptions.setException(((java.lang.Throwable) (caught) ));
				java.lang.Object thrown = caught;
				// Haxe values thrown as non-Throwables arrive wrapped in HaxeException; unwrapping
				// exposes the thrown value, such as a JSON parser's message string.
				if ( thrown instanceof haxe.lang.HaxeException )
				{
				    thrown = ((haxe.lang.HaxeException) (caught) ).obj;
				}
				
				// String errors are reported to the handler without a parsed value; anything else is rethrown
				if ( (thrown instanceof java.lang.String) )
				{
					final java.lang.String err = haxe.lang.Runtime.toString(thrown);
					final haxe.lang.Function f1 = this.jsonHandler;
					f1.__hx_invoke4_o(((double) (statusCode) ), haxe.lang.Runtime.undefined, ((double) (0) ), null, ((double) (0) ), e, ((double) (0) ), responseBody);
				}
				else
				{
					// Non-string failures propagate through HaxeException.wrap.
					throw haxe.lang.HaxeException.wrap(caught);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Numeric reflective write. Only httpCode is stored here, truncated by the int cast, so 404.9
	 * becomes 404; other names go to the parent.
	 */
	@Override public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		{
			switch (field)
			{
				case "httpCode":
				{
					this.httpCode = ((int) (value) );
					return value;
				}
				
				
				
				default:
				{
					return super.__hx_setField_f(field, value, handleProperties);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Object-valued reflective write for the four data fields. Values are cast without checks, and
	 * httpCode goes through Runtime.toInt.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		{
			switch (field)
			{
				case "responseBuf":
				{
					this.responseBuf = ((haxe.root.StringBuf) (value) );
					return value;
				}
				
				
				case "httpCode":
				{
					this.httpCode = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				
				
				case "error":
				{
					this.error = ((com.torvatro.platform.network.http.HttpClientError) (value) );
					return value;
				}
				
				
				case "jsonHandler":
				{
					this.jsonHandler = ((haxe.lang.Function) (value) );
					return value;
				}
				
				
				
				default:
				{
					return super.__hx_setField(field, value, handleProperties);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Reflective read: method names return a Closure bound to this instance, data fields return
	 * their current values, and unknown names fall through to the parent.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			switch (field)
			{
				case "onHttpResponseStart":
				{
					return new haxe.lang.Closure(this, "onHttpResponseStart");
				}
				
				
				case "responseBuf":
				{
					return this.responseBuf;
				}
				
				
				case "httpCode":
				{
					return this.httpCode;
				}
				
				
				case "error":
				{
					return this.error;
				}
				
				
				case "handleResponse":
				{
					return new haxe.lang.Closure(this, "handleResponse");
				}
				
				
				case "jsonHandler":
				{
					return this.jsonHandler;
				}
				
				
				case "onHttpResponseErrorBytes":
				{
					return new haxe.lang.Closure(this, "onHttpResponseErrorBytes");
				}
				
				
				case "onRetrying":
				{
					return new haxe.lang.Closure(this, "onRetrying");
				}
				
				
				case "onHttpResponseBytes":
				{
					return new haxe.lang.Closure(this, "onHttpResponseBytes");
				}
				
				
				case "onHttpResponseError":
				{
					return new haxe.lang.Closure(this, "onHttpResponseError");
				}
				
				
				
				default:
				{
					return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Numeric read for httpCode, widened to double.
	 */
	@Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		{
			switch (field)
			{
				case "httpCode":
				{
					return ((double) (this.httpCode) );
				}
				
				
				
				default:
				{
					return super.__hx_getField_f(field, throwErrors, handleProperties);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Dispatches a dynamic call by name, converting dynargs by position. The listed methods return
	 * void, so after the break the call yields null.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			switch (field)
			{
				case "onHttpResponseStart":
				{
					this.onHttpResponseStart(haxe.lang.Runtime.toInt(dynargs.__get(0)));
					break;
				}
				
				
				case "handleResponse":
				{
					this.handleResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), ((com.torvatro.platform.network.http.HttpClientError) (dynargs.__get(2)) ));
					break;
				}
				
				
				case "onHttpResponseErrorBytes":
				{
					this.onHttpResponseErrorBytes(((byte[]) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
					break;
				}
				
				
				case "onRetrying":
				{
					this.onRetrying();
					break;
				}
				
				
				case "onHttpResponseBytes":
				{
					this.onHttpResponseBytes(((byte[]) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
					break;
				}
				
				
				case "onHttpResponseError":
				{
					this.onHttpResponseError(((com.torvatro.platform.network.http.HttpClientError) (dynargs.__get(0)) ));
					break;
				}
				
				
				default:
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Appends the four data field names before the parent adds its own.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("responseBuf");
		baseArr.push("jsonHandler");
		baseArr.push("error");
		baseArr.push("httpCode");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
