/*
 * Keeps an emergency-alert session open for a monitoring request by holding one listener delegate
 * for the life of the handler. onRequest checks the type, then insists on monitoring, then creates
 * the delegate with a callback into onReceived; it sends no final response. Each callback from an
 * EAS delegate becomes one intermediate response, and doDestroy releases the delegate.
 */
package com.torvatro.shared.rpchandlers.eas;

/**
 * Answers EamSessionRegister, the monitoring request for emergency alert messages: while it is
 * open, every EmergencyAlertDisplayNotification that reaches the app (NotificationSendHandler)
 * gives an EamDisplayEvent; the alert itself stays in mDelegate (text, media url and type, exit
 * flag). A request that does not monitor is refused.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EamSessionRegisterHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	public EamSessionRegisterHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public EamSessionRegisterHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.eas.EamSessionRegisterHandler.__hx_ctor_com_torvatro_shared_rpchandlers_eas_EamSessionRegisterHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_eas_EamSessionRegisterHandler(com.torvatro.shared.rpchandlers.eas.EamSessionRegisterHandler __hx_this)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	/**
	 * Listens while the session is open; null before the request and after doDestroy.
	 */
	public com.torvatro.shared.rpchandlers.eas.EasNotificationListenerDelegate mDelegate;
	
	@Override public void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		// A null result ends handling with nothing more sent from here, so any reply in that case
		// is the helper's own.
		if (( this.getRequestOrSendError_com_torvatro_core_trio_EamSessionRegister(request, com.torvatro.core.trio.EamSessionRegister.class) == null ))
		{
			return ;
		}
		
		if ( ! (this.mResponder.isMonitoring()) )
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "This query must be monitoring.");
			return ;
		}
		
		// Created only once: a later request on the same handler keeps the existing delegate
		// instead of adding a second listener.
		if (( this.mDelegate == null ))
		{
			// The closure calls back by name, which is why __hx_invokeField routes "onReceived".
			this.mDelegate = new com.torvatro.shared.rpchandlers.eas.EasNotificationListenerDelegate(new haxe.lang.Closure(this, "onReceived"));
		}
		
	}
	
	
	// Returns true when it sent an event, which happens only for an
	// EasNotificationListenerDelegate; any other delegate gives false and nothing is sent. Each
	// call that sends sends exactly one EamDisplayEvent.
	public boolean onReceived(com.torvatro.shared.rpchandlers.NotificationListenerDelegate delegate)
	{
		if (( delegate instanceof com.torvatro.shared.rpchandlers.eas.EasNotificationListenerDelegate ))
		{
			this.mResponder.sendIntermediate(new com.torvatro.core.trio.EamDisplayEvent());
			return true;
		}
		
		return false;
	}
	
	
	@Override public void doDestroy()
	{
		// The delegate is destroyed and cleared before the base cleanup runs; a second doDestroy
		// finds null and skips this step.
		if (( this.mDelegate != null ))
		{
			this.mDelegate.destroy();
			this.mDelegate = null;
		}
		
		super.doDestroy();
	}
	
	
	// Writes mDelegate directly, without destroying any delegate it replaces.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.equals("mDelegate"))
		{
			this.mDelegate = ((com.torvatro.shared.rpchandlers.eas.EasNotificationListenerDelegate) (value) );
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		if (field.equals("onReceived"))
		{
			return this.onReceived(((com.torvatro.shared.rpchandlers.NotificationListenerDelegate) (dynargs.__get(0)) ));
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mDelegate");
		super.__hx_getFields(baseArr);
	}
	
	

	// Gives mDelegate or closures for the three methods; every other name goes to the base
	// handler.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mDelegate":
			{
				return this.mDelegate;
			}
			
			
			case "onRequest":
			case "onReceived":
			case "doDestroy":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.eas.EamSessionRegisterHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.eas.EamSessionRegisterHandler();
	}
	
	
}
