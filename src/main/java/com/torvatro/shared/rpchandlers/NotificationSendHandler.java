/*
 * Takes a NotificationSend request and passes its BodyNotification (field 1600) to the listeners
 * registered for that body's runtime class in NotificationListenerRegistry. onRequest first logs
 * whether the request looked usable, then rejects monitoring requests, rejects a missing body, and
 * rejects a body type that has no listeners. When listeners are found, each non-null listener gets
 * the body and the caller receives a final Success. The parsed request and the listener map stay
 * in mRequest and mListeners after the call returns.
 */
package com.torvatro.shared.rpchandlers;

public  class NotificationSendHandler extends BaseTrioInterceptHandler implements com.torvatro.shared.rpchandlers.InboundInterceptHandler
{
	public NotificationSendHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public NotificationSendHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.NotificationSendHandler.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationSendHandler(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_NotificationSendHandler(com.torvatro.shared.rpchandlers.NotificationSendHandler __hx_this)
	{
		// Both fields are cleared before the base class setup runs, so a new handler starts with
		// no request and no listeners.
		__hx_this.mRequest = null;
		__hx_this.mListeners = null;
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	public static  java.lang.Object __meta__;
	
	public static  java.lang.String TAG;
	
	/**
	 * Holds the last parsed request, or null if parsing failed; it is overwritten on each
	 * onRequest call.
	 */
	public  com.torvatro.core.trio.NotificationSend mRequest;
	
	/**
	 * Holds the listener map returned by the registry for the last body class, or null when
	 * nothing is registered for it.
	 */
	public  haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener> mListeners;
	
	/**
	 * Carries the test_overrideable metadata set in the static block; it only forwards the
	 * responder's monitoring state.
	 */
	public   boolean isMonitoring()
	{
		return this.mResponder.isMonitoring();
	}
	
	
	@Override public   void onRequest(com.torvatro.core.trio.ITrioObject message)
	{
		this.mRequest = this.getRequestOrSendError_com_torvatro_core_trio_NotificationSend(message, com.torvatro.core.trio.NotificationSend.class);
		com.torvatro.core.util.ILogger logger = com.torvatro.core.util.Logger.get();
		
		// These three flags exist only to choose between "Bad" and "OK" in the log line below; the
		// checks that decide the reply are repeated later.
		boolean missingNotification = ( this.mRequest == null );
		boolean missingBody = false;
		boolean wrongTypeNotification = false;
		if ( ! ( missingNotification ) )
		{
			// Each read of field 1600 in this class is preceded by an audit call that reports its
			// set and stored state.
			this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
			missingBody = ( ((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ) == null );
		}
		
		if ( ! ( (missingNotification || missingBody) ) )
		{
			this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
			// This is evaluated only when a request and a non-null body exist.
			wrongTypeNotification = ! (( ((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ) instanceof com.torvatro.core.trio.BodyNotification ));
		}
		
		// The log is written before any early return, so every request produces exactly one such
		// line; for example, a request with a null body logs "Bad" and is then rejected further
		// down.
		haxe.lang.Runtime.callField(logger, "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, NotificationSendHandler.TAG, ( "NotificationSend event received, request " + (( ( (missingNotification || missingBody) || wrongTypeNotification ) ) ? ( "Bad" ) : ( "OK" ) ) )}));
		
		if ( ( this.mRequest == null ) )
		{
			return;
		}
		
		// Monitoring is checked before the body, so a monitoring request with a null body gets the
		// monitoring error, not "Cannot process this request".
		if ( this.isMonitoring() )
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "Monitoring is not supported for this query type.");
			return;
		}
		
		this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
		// The body checks are recomputed here because the earlier flags were computed only for
		// logging.
		missingBody = ( ((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ) == null );
		wrongTypeNotification = false;
		if ( ! ( missingBody ) )
		{
			this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
			wrongTypeNotification = ! (( ((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ) instanceof com.torvatro.core.trio.BodyNotification ));
		}
		
		// A missing body ends the request with BAD_ARGUMENT before the registry is queried.
		if ( ( missingBody || wrongTypeNotification ) )
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "Cannot process this request");
			return;
		}
		
		this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
		// The lookup key is the body's runtime class, so listeners must be registered under that
		// same class to be found.
		java.lang.Class clazz = haxe.root.Type.getClass(((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ));
		this.mListeners = com.torvatro.shared.rpchandlers.NotificationListenerRegistry.get().getListeners(clazz);
		// With no listeners, two log lines are written and a BAD_ARGUMENT error naming the body's
		// class is sent; no Success follows.
		if ( ! (( this.mListeners != null )) )
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, NotificationSendHandler.TAG, "NotificationSend listener not found"}));
			this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
			java.lang.String name = haxe.root.Type.getClassName(haxe.root.Type.getClass(((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) )));
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( "NotificationSend unhandled type " + name ));
			this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, NotificationSendHandler.TAG, ( "NotificationSend unhandled type " + haxe.root.Type.getClassName(haxe.root.Type.getClass(((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ))) )}));
		}
		 else
		{
			// Hand the notification body to every registered listener
			java.lang.Object iterator = (this.mListeners).iterator();
			// The haxe IntMap iterator yields the stored listeners, and null entries are skipped.
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null)))
			{
				com.torvatro.shared.rpchandlers.NotificationListener listener = ((com.torvatro.shared.rpchandlers.NotificationListener) (haxe.lang.Runtime.callField(iterator, "next", null)) );
				if ( ( listener != null ) )
				{
					this.mRequest.mDescriptor.auditGetValue(1600, this.mRequest.mHasCalled.exists(1600), this.mRequest.mFields.exists(1600));
					// The boolean result of onReceived is ignored, so one listener's return value
					// does not stop delivery to the others.
					listener.onReceived(((com.torvatro.core.trio.BodyNotification) (this.mRequest.mFields.get(1600)) ));
				}
				
			}
			
			
			// Success is sent once, after every listener has been called, whatever they returned.
			this.mResponder.sendFinal(com.torvatro.core.trio.Success.create());
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Looks up members by name for the Haxe runtime; names that are not matched here go to the
		// superclass.
		switch (field.hashCode())
		{
			case -271605486:
			{
				if (field.equals("isMonitoring"))
				{
					return new haxe.lang.Closure(this, "isMonitoring");
				}
				
				break;
			}
			
			
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
			case -546855582:
			{
				if (field.equals("mRequest"))
				{
					return this.mRequest;
				}
				
				break;
			}
			
			
			case 840113234:
			{
				if (field.equals("mListeners"))
				{
					return this.mListeners;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -271605486:
			{
				if (field.equals("isMonitoring"))
				{
					return this.isMonitoring();
				}
				
				break;
			}
			
			
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					// onRequest needs an argument, so the call goes through slowCallField with the
					// dynamic arguments, while isMonitoring above takes none and is called
					// directly.
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Reflective writes cast the value to the field type without further checks and return the
	 * value that was passed in.
	 */
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 840113234:
			{
				if (field.equals("mListeners"))
				{
					this.mListeners = ((haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener>) (((java.lang.Object) (value) )) );
					return value;
				}
				
				break;
			}
			
			
			case -546855582:
			{
				if (field.equals("mRequest"))
				{
					this.mRequest = ((com.torvatro.core.trio.NotificationSend) (((java.lang.Object) (value) )) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// The field names are added before the superclass names are appended.
		baseArr.push("mRequest");
		baseArr.push("mListeners");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.NotificationSendHandler();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.NotificationSendHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	static
	{
		com.torvatro.shared.rpchandlers.NotificationSendHandler.TAG = "NotificationSendHandler";
		// Builds the class metadata object that attaches an empty test_overrideable entry to the
		// isMonitoring field.
		com.torvatro.shared.rpchandlers.NotificationSendHandler.__meta__ = new haxe.lang.DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"isMonitoring"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"test_overrideable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{});
	}
	
}
