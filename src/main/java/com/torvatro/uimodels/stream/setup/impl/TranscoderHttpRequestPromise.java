/*
 * Wraps one platform HTTP request as a ThreadSafePromise that settles from the parsed JSON
 * response. request builds the HttpRequest, creates the promise and starts the client with a
 * TranscoderHttpRequestHandler. That handler's callback is one of the promise's two response
 * methods and is later called on the core thread. handleResponse maps the outcome to deliver or to
 * a TranscoderHttpRequestError rejection, and handleNonNullResponse first adds a check for an
 * empty successful result. cancel stops the client request and clears client and httpRequest
 * before cancelling the promise itself.
 */
package com.torvatro.uimodels.stream.setup.impl;

public  class TranscoderHttpRequestPromise<T> extends com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<T>
{
	/**
	 * Builds an instance with no fields set, for reflective creation.
	 */
	public    TranscoderHttpRequestPromise(final haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Both constructors pass EMPTY to the parent, so initialization runs once, through the static
	 * initializer chain called here.
	 */
	public    TranscoderHttpRequestPromise(com.torvatro.platform.network.http.HttpClientJava client, com.torvatro.platform.network.http.HttpRequest httpRequest)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
		com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_TranscoderHttpRequestPromise(this, client, httpRequest);
	}
	
	
	public static  <T_c> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_TranscoderHttpRequestPromise(com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise<T_c> __hx_this, com.torvatro.platform.network.http.HttpClientJava client, com.torvatro.platform.network.http.HttpRequest httpRequest)
	{
		__hx_this.client = client;
		__hx_this.httpRequest = httpRequest;
		com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_ThreadSafePromise(__hx_this, null, null);
	}
	
	
	/**
	 * Sends the request immediately and returns its promise. url must be non-null, and method
	 * defaults to GET when null. allowNullResponse chooses which response method settles the
	 * promise.
	 */
	@SuppressWarnings(value={"unchecked"})
	public static <T1> com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise<T1> request(com.torvatro.platform.network.http.HttpClientJava client, boolean allowNullResponse, java.lang.String url, int port, java.lang.String method, byte[] body)
	{
		if (method == null)
		{
			method = "GET";
		}
		
		// The platform request takes the whole URL; port is used only when url does not name one.
		final com.torvatro.platform.network.http.HttpRequest httpRequest = new com.torvatro.platform.network.http.HttpRequest();
		httpRequest.requestUrl = (((port > 0) && (url.indexOf(":", url.indexOf("//") + 2) < 0)) ? (url.replaceFirst("^(\\w+://[^/]+)", "$1:" + port)) : (url));
		httpRequest.requestMethod = method;
		httpRequest.requestBody = body;
		// Decided from the url's prefix and case-sensitive, so only a lowercase "https:" url sets
		// isHttps.
		httpRequest.isHttps = url.startsWith("https:");
		// Created before execute so the handler's Closure can point at it; the promise also keeps
		// the client and request for cancel.
		final com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise<T1> promise = new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise<T1>(((com.torvatro.platform.network.http.HttpClientJava) (client) ), ((com.torvatro.platform.network.http.HttpRequest) (httpRequest) ));
		client.execute(httpRequest, new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestHandler<T1>((((allowNullResponse)) ? (new haxe.lang.Closure(promise, "handleResponse")) : (new haxe.lang.Closure(promise, "handleNonNullResponse")))));
		return promise;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise<java.lang.Object>(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise<java.lang.Object>(((com.torvatro.platform.network.http.HttpClientJava) (arr.__get(0)) ), ((com.torvatro.platform.network.http.HttpRequest) (arr.__get(1)) ));
	}
	
	
	public  com.torvatro.platform.network.http.HttpClientJava client;
	
	public  com.torvatro.platform.network.http.HttpRequest httpRequest;
	
	/**
	 * A null argument counts as false. The request is cancelled at the client only once, because
	 * clearing httpRequest makes a repeated cancel go straight to the parent.
	 */
	@Override public  void cancel(java.lang.Object mayInterruptArg)
	{
		final boolean mayInterrupt = (haxe.lang.Runtime.eq(mayInterruptArg, null)) ? (false) : (haxe.lang.Runtime.toBool(mayInterruptArg));
		if (this.httpRequest != null)
		{
			this.client.cancel(this.httpRequest);
			this.client = null;
			this.httpRequest = null;
		}
		
		super.cancel(mayInterrupt);
	}
	
	
	/**
	 * Callback used when allowNullResponse is false. A 200 with no error but a null value means
	 * the body was empty or failed to parse, and both become InvalidJSON here, so an empty 200
	 * body is rejected instead of delivering null. All other cases go to handleResponse.
	 */
	public   void handleNonNullResponse(int statusCode, java.lang.Object response, com.torvatro.platform.network.http.HttpClientError error, java.lang.String body)
	{
		if ((statusCode == 200) && ((response == null) && (error == null)))
		{
			this.reject(com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError.InvalidJSON(statusCode, body));
		}
		else
		{
			this.handleResponse(statusCode, response, error, body);
		}
		
	}
	
	
	/**
	 * Checks run in order. A client error wins and becomes ClientError. A 200 whose value lacks a
	 * non-null eTranscoderError is delivered, unless the value is null for a non-empty body, which
	 * is InvalidJSON. Everything else is NotOK, so a 200 with body "{\"eTranscoderError\":3}" is
	 * rejected as NotOK(200, that body).
	 */
	public   void handleResponse(int statusCode, java.lang.Object response, com.torvatro.platform.network.http.HttpClientError error, java.lang.String body)
	{
		final java.lang.Object Json = body;
		// True only when a value was parsed and its eTranscoderError field is present and
		// non-null.
		boolean hasTranscoderError = ! (((response == null) || (haxe.lang.Runtime.getField(response, "eTranscoderError", true) == null)));
		if (error != null)
		{
			this.reject(com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError.ClientError(statusCode, error, body));
		}
		else
		{
			if ((statusCode == 200) && ! hasTranscoderError)
			{
				if ((response == null) && ! (haxe.lang.Runtime.valEq(body, "")) )
				{
					this.reject(com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError.InvalidJSON(statusCode, body));
				}
				else
				{
					// An empty body reaches here with a null value, so this method resolves with
					// null; the value is cast to T without a check.
					this.deliver(((T) (response) ));
				}
				
			}
			else
			{
				// NotOK carries the body's text, which its readers (TranscoderErrorCode) parse as
				// JSON; a 500 with body "oops" yields NotOK(500, "oops").
				this.reject(com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError.NotOK(statusCode, Json));
			}
			
		}
		
	}
	
	
	/**
	 * Reflective write for client and httpRequest; other names go to the parent.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		{
			switch (field)
			{
				case "client":
				{
					this.client = ((com.torvatro.platform.network.http.HttpClientJava) (value) );
					return value;
				}
				
				
				case "httpRequest":
				{
					this.httpRequest = ((com.torvatro.platform.network.http.HttpRequest) (value) );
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
	 * Reflective read: method names yield closures bound to this promise, fields their current
	 * values, and anything else goes to the parent.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		{
			switch (field)
			{
				case "cancel":
				{
					return new haxe.lang.Closure(this, "cancel");
				}
				
				
				case "client":
				{
					return this.client;
				}
				
				
				case "handleResponse":
				{
					return new haxe.lang.Closure(this, "handleResponse");
				}
				
				
				case "handleNonNullResponse":
				{
					return new haxe.lang.Closure(this, "handleNonNullResponse");
				}
				
				
				case "httpRequest":
				{
					return this.httpRequest;
				}
				
				
				
				default:
				{
					return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Named dispatch that the Closures built in request resolve to. The four dynargs are converted
	 * to int, value, client error and body text by position. cancel is routed through
	 * Runtime.slowCallField instead of a direct call.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			switch (field)
			{
				case "cancel":
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				
				case "handleResponse":
				{
					this.handleResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)), dynargs.__get(1), ((com.torvatro.platform.network.http.HttpClientError) (dynargs.__get(2)) ), haxe.lang.Runtime.toString(dynargs.__get(3)));
					break;
				}
				
				
				case "handleNonNullResponse":
				{
					this.handleNonNullResponse(haxe.lang.Runtime.toInt(dynargs.__get(0)), dynargs.__get(1), ((com.torvatro.platform.network.http.HttpClientError) (dynargs.__get(2)) ), haxe.lang.Runtime.toString(dynargs.__get(3)));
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
	 * Appends httpRequest and client before the parent's fields.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("httpRequest");
		baseArr.push("client");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
