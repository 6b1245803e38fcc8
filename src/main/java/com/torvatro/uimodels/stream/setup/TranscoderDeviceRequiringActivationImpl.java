/*
 * Wraps a TranscoderDevice so it can be handed out as a device needing activation, and lets other
 * code wait for that activation. The constructor creates one ThreadSafePromise per instance and
 * stores it in two fields. activationPromiseDeferred is used for delivering, and activationPromise
 * exposes the same object through the Promise interface for waiters. onTranscoderActivated
 * delivers the wrapped transcoder into that promise, and getBodyId reads through to the
 * transcoder. The __hx_ methods give access by name to the three fields and the two methods, and
 * pass any other name to the superclass.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderDeviceRequiringActivationImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivation
{
	
		public TranscoderDeviceRequiringActivationImpl(com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder)
	{
		com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivationImpl.__hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderDeviceRequiringActivationImpl(this, transcoder);
	}
	
	
		/**
		 * Leaves all three fields null; an object built this way through __hx_createEmpty needs
		 * transcoder and the promise fields set before getBodyId or onTranscoderActivated, or
		 * those calls throw NullPointerException.
		 */
		public TranscoderDeviceRequiringActivationImpl(haxe.lang.EmptyObject empty)
	{
		
	}
	
	
		public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Reads the transcoder from index 0 of arr; an element that is not a TranscoderDevice
		// fails the cast with ClassCastException.
		return new com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivationImpl(((com.torvatro.uimodels.stream.setup.TranscoderDevice) (arr.__get(0)) ));
	}
	
	
		public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivationImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderDeviceRequiringActivationImpl(com.torvatro.uimodels.stream.setup.TranscoderDeviceRequiringActivationImpl impl, com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder)
	{
		impl.transcoder = transcoder;
		// Each instance gets its own promise object, created before any caller can reach
		// activationPromise.
		impl.activationPromiseDeferred = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<com.torvatro.uimodels.stream.setup.TranscoderDevice>(null, null);
		// Same object as activationPromiseDeferred, so a delivery through the deferred reaches
		// anyone holding activationPromise; replacing one of them through __hx_setField does not
		// update the other.
		impl.activationPromise = ((com.torvatro.uimodels.stream.setup.Promise<com.torvatro.uimodels.stream.setup.TranscoderDevice>) (impl.activationPromiseDeferred) );
	}
	
	
		public  com.torvatro.uimodels.stream.setup.Promise<com.torvatro.uimodels.stream.setup.TranscoderDevice> activationPromise;
	
		public  com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<com.torvatro.uimodels.stream.setup.TranscoderDevice> activationPromiseDeferred;
	
		public  com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
		
		public java.lang.String getBodyId()
	{
		// Read through on every call and never cached, so it follows any later change of
		// transcoder.
		return this.transcoder.get_bodyId();
	}
	
	
		/**
		 * Delivers the transcoder to whoever waits on the activation promise.
		 */
		public void onTranscoderActivated()
	{
		this.activationPromiseDeferred.deliver(this.transcoder);
	}
	
	
		@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Casts value without checking its type, so a value of the wrong type throws
		// ClassCastException.
		switch (field) {
			case "activationPromise":
			{
				this.activationPromise = ((com.torvatro.uimodels.stream.setup.Promise<com.torvatro.uimodels.stream.setup.TranscoderDevice>) (value) );
				return value;
			}
			
			
			case "activationPromiseDeferred":
			{
				this.activationPromiseDeferred = ((com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<com.torvatro.uimodels.stream.setup.TranscoderDevice>) (value) );
				return value;
			}
			
			
			case "transcoder":
			{
				this.transcoder = ((com.torvatro.uimodels.stream.setup.TranscoderDevice) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
			
		}
		
	}
	
	
		@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field) {
			case "activationPromise":
			{
				return this.activationPromise;
			}
			
			
			case "getBodyId":
			{
				// A method name returns a new Closure bound to this instance on each lookup, so
				// the method can be called later by name.
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getBodyId")) );
			}
			
			
			case "activationPromiseDeferred":
			{
				return this.activationPromiseDeferred;
			}
			
			
			case "onTranscoderActivated":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onTranscoderActivated")) );
			}
			
			
			case "transcoder":
			{
				return this.transcoder;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
			
		}
		
	}
	
	
		@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Both methods take no arguments, so dynargs is ignored for them.
		switch (field) {
			case "getBodyId":
			{
				return this.getBodyId();
			}
			
			
			case "onTranscoderActivated":
			{
				this.onTranscoderActivated();
				// onTranscoderActivated has no result, so the call breaks out and returns null.
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
			
		}
		
		return null;
	}
	
	
		@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds this class's three field names before the superclass appends its own.
		baseArr.push("transcoder");
		baseArr.push("activationPromise");
		baseArr.push("activationPromiseDeferred");
		super.__hx_getFields(baseArr);
	}
	
	
}
