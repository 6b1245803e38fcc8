/*
 * Provides the shared lifecycle and request-type checking for handlers that answer Trio requests.
 * A caller runs onInit with the responder and body id, then onRequest, possibly onRemoteResponse,
 * and finally onDestroy. The two fields written by onInit are what onRequest's default reply, the
 * type checks and createQuestionAnswer read. Each getRequestOrSendError_ variant narrows an
 * ITrioObject to one request class with instanceof; on a mismatch it answers the request itself
 * with BAD_ARGUMENT. The __hx_ methods expose the fields and methods by name to Haxe reflection.
 */
package com.torvatro.shared.rpchandlers;

/**
 * Base of every in-app MRPC request handler. onInit keeps the responder and the body id of the
 * request; onRequest is each handler's own; onDestroy runs doDestroy, where a handler releases its
 * queries and listeners. getRequestOrSendError is generic in Haxe (@:generic): one method per
 * request type, which returns the request as that type, or sends BAD_ARGUMENT and returns null.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BaseTrioInterceptHandler extends haxe.lang.HxObject implements com.torvatro.shared.rpchandlers.TrioInterceptHandler
{
	public BaseTrioInterceptHandler(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public BaseTrioInterceptHandler()
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(this);
	}
	
	
	// Starts with no responder and no body id. Both stay null until onInit, so anything that
	// replies or queries before then reaches a null field.
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler __hx_this)
	{
		__hx_this.mResponder = null;
		__hx_this.mRequestBodyId = null;
	}
	
	
	public static java.lang.String CN = "BaseTrioInterceptHandler";
	
	/**
	 * The reply channel of the request; set by onInit, before onRequest.
	 */
	public com.torvatro.shared.rpchandlers.TrioResponder mResponder;
	
	/**
	 * The body id the request was addressed to; the handler's own queries go to that body.
	 */
	public java.lang.String mRequestBodyId;
	
	// Must run before onRequest, because every error reply here goes through mResponder and
	// createQuestionAnswer reads mRequestBodyId. A second call simply replaces both values.
	public void onInit(com.torvatro.shared.rpchandlers.TrioResponder responder, java.lang.String requestBodyId)
	{
		this.mResponder = responder;
		this.mRequestBodyId = requestBodyId;
	}
	
	
	/**
	 * Every handler answers its own request type; one that does not is a programming error.
	 */
	public void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		// Type.getClass(this) gives the runtime class. A subclass that leaves this method alone
		// therefore reports its own class name, not this base class, in the INTERNAL_ERROR text.
		this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.INTERNAL_ERROR, ( ( "No onRequest in " + haxe.root.Type.getClassName(haxe.root.Type.getClass(this)) ) ));
	}
	
	
	/**
	 * Responses to relayRequest; handlers that relay override this.
	 */
	public void onRemoteResponse(com.torvatro.core.trio.ITrioObject response, boolean isLast)
	{
	}
	
	
	// Delegates to doDestroy with nothing before or after it. An override of onDestroy that does
	// not call super skips doDestroy and whatever cleanup it holds.
	public void onDestroy()
	{
		this.doDestroy();
	}
	
	
	// Empty by default, so a handler with nothing to release need not override it.
	public void doDestroy()
	{
	}
	
	
	// Asks the factory from QueryPatterns for a question/answer object and adds mRequestBodyId as
	// the target body. The request, activity level and properties pass through unchanged. The
	// factory is fetched on each call, not kept.
	public com.torvatro.core.querypatterns.IQueryQuestionAnswer createQuestionAnswer(com.torvatro.core.trio.ITrioObject request, com.torvatro.core.pf.quiesce.QuiesceActivityLevel activityLevel, com.torvatro.core.trio.mindrpc.QueryProperties properties)
	{
		return com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(request, this.mRequestBodyId, activityLevel, properties);
	}
	
	
	// Returns request typed as AdminTaskExecute when instanceof holds, subclasses included.
	// Otherwise it replies BAD_ARGUMENT through mResponder and returns null. The calling handler
	// must stop on null, because replying again would answer the same request twice.
	public com.torvatro.core.trio.AdminTaskExecute getRequestOrSendError_com_torvatro_core_trio_AdminTaskExecute(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.AdminTaskExecute> cls)
	{
		// instanceof is false for null, so this one test covers both a missing request and one of
		// the wrong class.
		com.torvatro.core.trio.AdminTaskExecute typedRequest = ( (( request instanceof com.torvatro.core.trio.AdminTaskExecute )) ? (((com.torvatro.core.trio.AdminTaskExecute) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			// Message shape: "Expected a ", then the class name of cls, then ", got ", then
			// Std.string of the request actually received.
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: given an AlternateAudioSettingsSet, instanceof fails, the error text names cls
	// followed by the Std.string form of that Set request, and the caller receives null.
	public com.torvatro.core.trio.AlternateAudioSettingsGet getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.AlternateAudioSettingsGet> cls)
	{
		com.torvatro.core.trio.AlternateAudioSettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.AlternateAudioSettingsGet )) ? (((com.torvatro.core.trio.AlternateAudioSettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// cls feeds only the error text; the instanceof test is fixed to AlternateAudioSettingsSet.
	// Passing another Class changes the message but never which requests pass.
	public com.torvatro.core.trio.AlternateAudioSettingsSet getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsSet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.AlternateAudioSettingsSet> cls)
	{
		com.torvatro.core.trio.AlternateAudioSettingsSet typedRequest = ( (( request instanceof com.torvatro.core.trio.AlternateAudioSettingsSet )) ? (((com.torvatro.core.trio.AlternateAudioSettingsSet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// A null request fails instanceof too, so it is answered with BAD_ARGUMENT and a message
	// ending in "got null" rather than throwing here. The method never dereferences request
	// itself.
	public com.torvatro.core.trio.ApplicationActivationSearch getRequestOrSendError_com_torvatro_core_trio_ApplicationActivationSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ApplicationActivationSearch> cls)
	{
		com.torvatro.core.trio.ApplicationActivationSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.ApplicationActivationSearch )) ? (((com.torvatro.core.trio.ApplicationActivationSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Precondition: onInit has already stored the responder. The failing branch calls
	// mResponder.sendError, so before onInit a wrong-typed request would reach a null mResponder
	// and throw NullPointerException.
	public com.torvatro.core.trio.AudioOutputSettingsGet getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.AudioOutputSettingsGet> cls)
	{
		com.torvatro.core.trio.AudioOutputSettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.AudioOutputSettingsGet )) ? (((com.torvatro.core.trio.AudioOutputSettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// On success the cast hands back the very object received, not a copy, so the settings a
	// handler reads from it are exactly those the sender put in the AudioOutputSettingsSet.
	public com.torvatro.core.trio.AudioOutputSettingsSet getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsSet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.AudioOutputSettingsSet> cls)
	{
		com.torvatro.core.trio.AudioOutputSettingsSet typedRequest = ( (( request instanceof com.torvatro.core.trio.AudioOutputSettingsSet )) ? (((com.torvatro.core.trio.AudioOutputSettingsSet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Nothing is sent when the type matches; the responder is used only on the failing branch. A
	// handler that gets a non-null BackdoorSettingsGet still owes its own reply.
	public com.torvatro.core.trio.BackdoorSettingsGet getRequestOrSendError_com_torvatro_core_trio_BackdoorSettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.BackdoorSettingsGet> cls)
	{
		com.torvatro.core.trio.BackdoorSettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.BackdoorSettingsGet )) ? (((com.torvatro.core.trio.BackdoorSettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The message prints the whole request through Std.string, not just its class, so the reply
	// shows how the wrongly typed object renders as text.
	public com.torvatro.core.trio.BodyConfigSearch getRequestOrSendError_com_torvatro_core_trio_BodyConfigSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.BodyConfigSearch> cls)
	{
		com.torvatro.core.trio.BodyConfigSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.BodyConfigSearch )) ? (((com.torvatro.core.trio.BodyConfigSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// No exception leaves this method on a mismatch. The failure is reported in-band as a
	// BAD_ARGUMENT reply, and the null return is the only signal the caller gets.
	public com.torvatro.core.trio.ChannelListStateEventRegister getRequestOrSendError_com_torvatro_core_trio_ChannelListStateEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ChannelListStateEventRegister> cls)
	{
		com.torvatro.core.trio.ChannelListStateEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.ChannelListStateEventRegister )) ? (((com.torvatro.core.trio.ChannelListStateEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a CheckParentalControlsPinRequest passed here is refused, because only
	// CheckParentalControlsLockRequest or its subclasses pass instanceof; the PIN request has its
	// own variant.
	public com.torvatro.core.trio.CheckParentalControlsLockRequest getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsLockRequest(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.CheckParentalControlsLockRequest> cls)
	{
		com.torvatro.core.trio.CheckParentalControlsLockRequest typedRequest = ( (( request instanceof com.torvatro.core.trio.CheckParentalControlsLockRequest )) ? (((com.torvatro.core.trio.CheckParentalControlsLockRequest) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Each call sends at most one error, so checking the same wrong request twice sends
	// BAD_ARGUMENT twice. Call it once per request and keep the result.
	public com.torvatro.core.trio.CheckParentalControlsPinRequest getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsPinRequest(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.CheckParentalControlsPinRequest> cls)
	{
		com.torvatro.core.trio.CheckParentalControlsPinRequest typedRequest = ( (( request instanceof com.torvatro.core.trio.CheckParentalControlsPinRequest )) ? (((com.torvatro.core.trio.CheckParentalControlsPinRequest) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Returns the declared type, so the caller can read CheckPurchaseControlPinRequest fields
	// without a cast. The code sent on failure is BAD_ARGUMENT, distinct from the INTERNAL_ERROR
	// that the default onRequest sends.
	public com.torvatro.core.trio.CheckPurchaseControlPinRequest getRequestOrSendError_com_torvatro_core_trio_CheckPurchaseControlPinRequest(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.CheckPurchaseControlPinRequest> cls)
	{
		com.torvatro.core.trio.CheckPurchaseControlPinRequest typedRequest = ( (( request instanceof com.torvatro.core.trio.CheckPurchaseControlPinRequest )) ? (((com.torvatro.core.trio.CheckPurchaseControlPinRequest) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a ClosedCaptionSettingsSet is rejected here with BAD_ARGUMENT even though it
	// concerns the same settings, since only ClosedCaptionSettingsGet and its subclasses pass
	// instanceof.
	public com.torvatro.core.trio.ClosedCaptionSettingsGet getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ClosedCaptionSettingsGet> cls)
	{
		com.torvatro.core.trio.ClosedCaptionSettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.ClosedCaptionSettingsGet )) ? (((com.torvatro.core.trio.ClosedCaptionSettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Does not read mRequestBodyId; only the request's class and the responder matter. The outcome
	// is the same whichever body the request addressed.
	public com.torvatro.core.trio.ClosedCaptionSettingsSet getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsSet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ClosedCaptionSettingsSet> cls)
	{
		com.torvatro.core.trio.ClosedCaptionSettingsSet typedRequest = ( (( request instanceof com.torvatro.core.trio.ClosedCaptionSettingsSet )) ? (((com.torvatro.core.trio.ClosedCaptionSettingsSet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The check is a plain instanceof, so a subclass of CloudRecordingSearch is returned typed as
	// its parent. Any extra fields of the subclass stay reachable only by casting again.
	public com.torvatro.core.trio.CloudRecordingSearch getRequestOrSendError_com_torvatro_core_trio_CloudRecordingSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.CloudRecordingSearch> cls)
	{
		com.torvatro.core.trio.CloudRecordingSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.CloudRecordingSearch )) ? (((com.torvatro.core.trio.CloudRecordingSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Also callable by name through __hx_invokeField, which passes argument 0 as the request and
	// argument 1 as cls. The result and the error behaviour are the same as for a direct call.
	public com.torvatro.core.trio.CustomUiInfoSearch getRequestOrSendError_com_torvatro_core_trio_CustomUiInfoSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.CustomUiInfoSearch> cls)
	{
		com.torvatro.core.trio.CustomUiInfoSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.CustomUiInfoSearch )) ? (((com.torvatro.core.trio.CustomUiInfoSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: handed a LocalApplicationDataRemove, which is also a removal request, this sends
	// BAD_ARGUMENT and returns null. Only DefaultHostBodyRemove and its subclasses get through.
	public com.torvatro.core.trio.DefaultHostBodyRemove getRequestOrSendError_com_torvatro_core_trio_DefaultHostBodyRemove(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.DefaultHostBodyRemove> cls)
	{
		com.torvatro.core.trio.DefaultHostBodyRemove typedRequest = ( (( request instanceof com.torvatro.core.trio.DefaultHostBodyRemove )) ? (((com.torvatro.core.trio.DefaultHostBodyRemove) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The Class argument is never compared with the request's class. A cls of some other type
	// would make the error text name that type, while the check still demands
	// DeviceBindingStatusEventRegister.
	public com.torvatro.core.trio.DeviceBindingStatusEventRegister getRequestOrSendError_com_torvatro_core_trio_DeviceBindingStatusEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.DeviceBindingStatusEventRegister> cls)
	{
		com.torvatro.core.trio.DeviceBindingStatusEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.DeviceBindingStatusEventRegister )) ? (((com.torvatro.core.trio.DeviceBindingStatusEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a DeviceBindingStatusEventRegister given here fails the test although both register
	// for events, so the reply is BAD_ARGUMENT and the caller gets null.
	public com.torvatro.core.trio.DeviceClearEventRegister getRequestOrSendError_com_torvatro_core_trio_DeviceClearEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.DeviceClearEventRegister> cls)
	{
		com.torvatro.core.trio.DeviceClearEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.DeviceClearEventRegister )) ? (((com.torvatro.core.trio.DeviceClearEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The error string is built only inside the failing branch, so Type.getClassName(cls) and
	// Std.string(request) run only when the type does not match.
	public com.torvatro.core.trio.EamSessionRegister getRequestOrSendError_com_torvatro_core_trio_EamSessionRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.EamSessionRegister> cls)
	{
		com.torvatro.core.trio.EamSessionRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.EamSessionRegister )) ? (((com.torvatro.core.trio.EamSessionRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// A match is silent and leaves mResponder unused. Whatever the handler sends afterwards comes
	// from its own code, not from here.
	public com.torvatro.core.trio.EndUserMessageEventRegister getRequestOrSendError_com_torvatro_core_trio_EndUserMessageEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.EndUserMessageEventRegister> cls)
	{
		com.torvatro.core.trio.EndUserMessageEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.EndUserMessageEventRegister )) ? (((com.torvatro.core.trio.EndUserMessageEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: an EndUserMessageSearch passed here is refused even though it is about the same
	// messages. The test accepts EndUserMessageRemove and its subclasses only.
	public com.torvatro.core.trio.EndUserMessageRemove getRequestOrSendError_com_torvatro_core_trio_EndUserMessageRemove(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.EndUserMessageRemove> cls)
	{
		com.torvatro.core.trio.EndUserMessageRemove typedRequest = ( (( request instanceof com.torvatro.core.trio.EndUserMessageRemove )) ? (((com.torvatro.core.trio.EndUserMessageRemove) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// A null return means the reply has already gone out. A handler that went on to query with
	// that null would reach a null request and could reply a second time.
	public com.torvatro.core.trio.EndUserMessageSearch getRequestOrSendError_com_torvatro_core_trio_EndUserMessageSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.EndUserMessageSearch> cls)
	{
		com.torvatro.core.trio.EndUserMessageSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.EndUserMessageSearch )) ? (((com.torvatro.core.trio.EndUserMessageSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The method name is the request's full class path with dots turned into underscores, digit
	// included. That same string is the key __hx_getField and __hx_invokeField switch on.
	public com.torvatro.core.trio.EpisodeGuide1ContentSearch getRequestOrSendError_com_torvatro_core_trio_EpisodeGuide1ContentSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.EpisodeGuide1ContentSearch> cls)
	{
		com.torvatro.core.trio.EpisodeGuide1ContentSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.EpisodeGuide1ContentSearch )) ? (((com.torvatro.core.trio.EpisodeGuide1ContentSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: passing null for request sends BAD_ARGUMENT with the text ending in "got null" and
	// returns null. That is the same path any non-EventLog object takes.
	public com.torvatro.core.trio.EventLog getRequestOrSendError_com_torvatro_core_trio_EventLog(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.EventLog> cls)
	{
		com.torvatro.core.trio.EventLog typedRequest = ( (( request instanceof com.torvatro.core.trio.EventLog )) ? (((com.torvatro.core.trio.EventLog) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Accepts FeedItemFind and its subclasses. The object comes back as the same reference, so a
	// handler that changes fields on it changes the request it was given.
	public com.torvatro.core.trio.FeedItemFind getRequestOrSendError_com_torvatro_core_trio_FeedItemFind(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.FeedItemFind> cls)
	{
		com.torvatro.core.trio.FeedItemFind typedRequest = ( (( request instanceof com.torvatro.core.trio.FeedItemFind )) ? (((com.torvatro.core.trio.FeedItemFind) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// onInit is needed first only for the failing case: a matching request returns without
	// touching mResponder, while a mismatch calls sendError on it.
	public com.torvatro.core.trio.InstructionsUpdateEventRegister getRequestOrSendError_com_torvatro_core_trio_InstructionsUpdateEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.InstructionsUpdateEventRegister> cls)
	{
		com.torvatro.core.trio.InstructionsUpdateEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.InstructionsUpdateEventRegister )) ? (((com.torvatro.core.trio.InstructionsUpdateEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a WhatsOnSearch or RecordingSearch given here fails instanceof and is answered with
	// BAD_ARGUMENT, unless its class extends LinearViewableContentSearch.
	public com.torvatro.core.trio.LinearViewableContentSearch getRequestOrSendError_com_torvatro_core_trio_LinearViewableContentSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.LinearViewableContentSearch> cls)
	{
		com.torvatro.core.trio.LinearViewableContentSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.LinearViewableContentSearch )) ? (((com.torvatro.core.trio.LinearViewableContentSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a LocalApplicationDataStore is turned away here with BAD_ARGUMENT. Remove, Search
	// and Store each have their own variant, and each accepts only its own class and subclasses.
	public com.torvatro.core.trio.LocalApplicationDataRemove getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataRemove(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.LocalApplicationDataRemove> cls)
	{
		com.torvatro.core.trio.LocalApplicationDataRemove typedRequest = ( (( request instanceof com.torvatro.core.trio.LocalApplicationDataRemove )) ? (((com.torvatro.core.trio.LocalApplicationDataRemove) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The result is either the same request object or null, never a new instance. On null, the
	// BAD_ARGUMENT reply has already been sent through mResponder.
	public com.torvatro.core.trio.LocalApplicationDataSearch getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.LocalApplicationDataSearch> cls)
	{
		com.torvatro.core.trio.LocalApplicationDataSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.LocalApplicationDataSearch )) ? (((com.torvatro.core.trio.LocalApplicationDataSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// cls is declared as Class<LocalApplicationDataStore>, so a direct Java call can only pass
	// that class. Through __hx_invokeField the argument arrives as a raw Class, and any class name
	// could reach the message.
	public com.torvatro.core.trio.LocalApplicationDataStore getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataStore(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.LocalApplicationDataStore> cls)
	{
		com.torvatro.core.trio.LocalApplicationDataStore typedRequest = ( (( request instanceof com.torvatro.core.trio.LocalApplicationDataStore )) ? (((com.torvatro.core.trio.LocalApplicationDataStore) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Only the class is checked; the fields inside the MediaAccessKeyGet are not read. A request
	// of the right class with empty fields passes, and its handler must judge those fields.
	public com.torvatro.core.trio.MediaAccessKeyGet getRequestOrSendError_com_torvatro_core_trio_MediaAccessKeyGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.MediaAccessKeyGet> cls)
	{
		com.torvatro.core.trio.MediaAccessKeyGet typedRequest = ( (( request instanceof com.torvatro.core.trio.MediaAccessKeyGet )) ? (((com.torvatro.core.trio.MediaAccessKeyGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The error goes to the responder that onInit stored for this handler's own request, so the
	// requester that sent the wrong type is the one told.
	public com.torvatro.core.trio.NetworkedResourceStateEventRegister getRequestOrSendError_com_torvatro_core_trio_NetworkedResourceStateEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.NetworkedResourceStateEventRegister> cls)
	{
		com.torvatro.core.trio.NetworkedResourceStateEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.NetworkedResourceStateEventRegister )) ? (((com.torvatro.core.trio.NetworkedResourceStateEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: an instance of a NotificationSend subclass passes and is returned typed as
	// NotificationSend. Any other ITrioObject yields BAD_ARGUMENT and null.
	public com.torvatro.core.trio.NotificationSend getRequestOrSendError_com_torvatro_core_trio_NotificationSend(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.NotificationSend> cls)
	{
		com.torvatro.core.trio.NotificationSend typedRequest = ( (( request instanceof com.torvatro.core.trio.NotificationSend )) ? (((com.torvatro.core.trio.NotificationSend) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The expected type is named through Type.getClassName(cls), and the received object is shown
	// by Std.string. The reply therefore puts the class wanted and the object actually sent side
	// by side.
	public com.torvatro.core.trio.OnDemandVideoProfileSearch getRequestOrSendError_com_torvatro_core_trio_OnDemandVideoProfileSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.OnDemandVideoProfileSearch> cls)
	{
		com.torvatro.core.trio.OnDemandVideoProfileSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.OnDemandVideoProfileSearch )) ? (((com.torvatro.core.trio.OnDemandVideoProfileSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a ParentalControlsEnable given here is refused with BAD_ARGUMENT, so an enable
	// request can never be taken for a disable through this check.
	public com.torvatro.core.trio.ParentalControlsDisable getRequestOrSendError_com_torvatro_core_trio_ParentalControlsDisable(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ParentalControlsDisable> cls)
	{
		com.torvatro.core.trio.ParentalControlsDisable typedRequest = ( (( request instanceof com.torvatro.core.trio.ParentalControlsDisable )) ? (((com.torvatro.core.trio.ParentalControlsDisable) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Mirror of the Disable variant: accepts ParentalControlsEnable and its subclasses, and
	// returns null after one BAD_ARGUMENT reply for anything else.
	public com.torvatro.core.trio.ParentalControlsEnable getRequestOrSendError_com_torvatro_core_trio_ParentalControlsEnable(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ParentalControlsEnable> cls)
	{
		com.torvatro.core.trio.ParentalControlsEnable typedRequest = ( (( request instanceof com.torvatro.core.trio.ParentalControlsEnable )) ? (((com.torvatro.core.trio.ParentalControlsEnable) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Checks only the class. Whether the PIN fields inside are present or valid is left to the
	// caller, since nothing in the request is read beyond instanceof and Std.string.
	public com.torvatro.core.trio.ParentalControlsPinUpdate getRequestOrSendError_com_torvatro_core_trio_ParentalControlsPinUpdate(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ParentalControlsPinUpdate> cls)
	{
		com.torvatro.core.trio.ParentalControlsPinUpdate typedRequest = ( (( request instanceof com.torvatro.core.trio.ParentalControlsPinUpdate )) ? (((com.torvatro.core.trio.ParentalControlsPinUpdate) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a CheckParentalControlsLockRequest passed here is refused. The parental checks are
	// split across several request classes, and each variant accepts one of them with its
	// subclasses.
	public com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck getRequestOrSendError_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck> cls)
	{
		com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck typedRequest = ( (( request instanceof com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck )) ? (((com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a ParentalSettingsStore given here fails the test, gets BAD_ARGUMENT, and the
	// caller receives null. Reads and writes of parental settings are told apart purely by class.
	public com.torvatro.core.trio.ParentalSettingsGet getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ParentalSettingsGet> cls)
	{
		com.torvatro.core.trio.ParentalSettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.ParentalSettingsGet )) ? (((com.torvatro.core.trio.ParentalSettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Returns the request unchanged on success, so the settings to be stored are read straight
	// from the object the sender built.
	public com.torvatro.core.trio.ParentalSettingsStore getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsStore(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ParentalSettingsStore> cls)
	{
		com.torvatro.core.trio.ParentalSettingsStore typedRequest = ( (( request instanceof com.torvatro.core.trio.ParentalSettingsStore )) ? (((com.torvatro.core.trio.ParentalSettingsStore) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Success and failure are told apart only by null. A caller that needs the typed request later
	// should keep the non-null result in its own field rather than call this again, which on a bad
	// request would send a second error.
	public com.torvatro.core.trio.QuickMenuShortcutSearch getRequestOrSendError_com_torvatro_core_trio_QuickMenuShortcutSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.QuickMenuShortcutSearch> cls)
	{
		com.torvatro.core.trio.QuickMenuShortcutSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.QuickMenuShortcutSearch )) ? (((com.torvatro.core.trio.QuickMenuShortcutSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a RegionRatingTableExistRequest passed here fails instanceof although both concern
	// ratings, so the reply is BAD_ARGUMENT with that request's Std.string in the text.
	public com.torvatro.core.trio.RatingSystemDataGet getRequestOrSendError_com_torvatro_core_trio_RatingSystemDataGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.RatingSystemDataGet> cls)
	{
		com.torvatro.core.trio.RatingSystemDataGet typedRequest = ( (( request instanceof com.torvatro.core.trio.RatingSystemDataGet )) ? (((com.torvatro.core.trio.RatingSystemDataGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a RecordingSearch given here is refused unless its class extends
	// RecordingEventSearch. The event search and the plain recording search each have their own
	// variant.
	public com.torvatro.core.trio.RecordingEventSearch getRequestOrSendError_com_torvatro_core_trio_RecordingEventSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.RecordingEventSearch> cls)
	{
		com.torvatro.core.trio.RecordingEventSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.RecordingEventSearch )) ? (((com.torvatro.core.trio.RecordingEventSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The same rule in the other direction: a RecordingEventSearch or CloudRecordingSearch handed
	// here gets BAD_ARGUMENT and null, unless its class extends RecordingSearch.
	public com.torvatro.core.trio.RecordingSearch getRequestOrSendError_com_torvatro_core_trio_RecordingSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.RecordingSearch> cls)
	{
		com.torvatro.core.trio.RecordingSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.RecordingSearch )) ? (((com.torvatro.core.trio.RecordingSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Returns the request typed as RegionRatingTableExistRequest or, after a BAD_ARGUMENT reply,
	// null. No default or empty request is built in its place.
	public com.torvatro.core.trio.RegionRatingTableExistRequest getRequestOrSendError_com_torvatro_core_trio_RegionRatingTableExistRequest(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.RegionRatingTableExistRequest> cls)
	{
		com.torvatro.core.trio.RegionRatingTableExistRequest typedRequest = ( (( request instanceof com.torvatro.core.trio.RegionRatingTableExistRequest )) ? (((com.torvatro.core.trio.RegionRatingTableExistRequest) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a TunerStateEventRegister given here fails and is answered with BAD_ARGUMENT. The
	// EventRegister classes have one variant each, and a variant accepts only its own class and
	// subclasses.
	public com.torvatro.core.trio.ServiceStateEventRegister getRequestOrSendError_com_torvatro_core_trio_ServiceStateEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.ServiceStateEventRegister> cls)
	{
		com.torvatro.core.trio.ServiceStateEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.ServiceStateEventRegister )) ? (((com.torvatro.core.trio.ServiceStateEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a CheckPurchaseControlPinRequest passed here is rejected, unless it extends
	// SetPurchaseControlPinRequest. Checking a PIN is therefore not handled as setting one through
	// this method.
	public com.torvatro.core.trio.SetPurchaseControlPinRequest getRequestOrSendError_com_torvatro_core_trio_SetPurchaseControlPinRequest(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.SetPurchaseControlPinRequest> cls)
	{
		com.torvatro.core.trio.SetPurchaseControlPinRequest typedRequest = ( (( request instanceof com.torvatro.core.trio.SetPurchaseControlPinRequest )) ? (((com.torvatro.core.trio.SetPurchaseControlPinRequest) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a SettingsStore passed here fails instanceof and gets BAD_ARGUMENT. A more specific
	// Get class such as AlternateAudioSettingsGet is likewise refused unless it extends
	// SettingsGet.
	public com.torvatro.core.trio.SettingsGet getRequestOrSendError_com_torvatro_core_trio_SettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.SettingsGet> cls)
	{
		com.torvatro.core.trio.SettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.SettingsGet )) ? (((com.torvatro.core.trio.SettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Hands only the error code and the message string to sendError. How the responder turns them
	// into a reply is decided there, not here.
	public com.torvatro.core.trio.SettingsStore getRequestOrSendError_com_torvatro_core_trio_SettingsStore(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.SettingsStore> cls)
	{
		com.torvatro.core.trio.SettingsStore typedRequest = ( (( request instanceof com.torvatro.core.trio.SettingsStore )) ? (((com.torvatro.core.trio.SettingsStore) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Returns a SpigotMapSearch or null. The check reads nothing inside the request, so any
	// instance of the class passes whatever its contents.
	public com.torvatro.core.trio.SpigotMapSearch getRequestOrSendError_com_torvatro_core_trio_SpigotMapSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.SpigotMapSearch> cls)
	{
		com.torvatro.core.trio.SpigotMapSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.SpigotMapSearch )) ? (((com.torvatro.core.trio.SpigotMapSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a SettingsGet that is not a StandbySettingsGet is refused here; the object must be
	// a StandbySettingsGet or a subclass of it.
	public com.torvatro.core.trio.StandbySettingsGet getRequestOrSendError_com_torvatro_core_trio_StandbySettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.StandbySettingsGet> cls)
	{
		com.torvatro.core.trio.StandbySettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.StandbySettingsGet )) ? (((com.torvatro.core.trio.StandbySettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Runs synchronously: by the time null comes back, BAD_ARGUMENT has already been passed to the
	// responder. The caller needs no callback to learn of the failure.
	public com.torvatro.core.trio.SystemInformationGet getRequestOrSendError_com_torvatro_core_trio_SystemInformationGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.SystemInformationGet> cls)
	{
		com.torvatro.core.trio.SystemInformationGet typedRequest = ( (( request instanceof com.torvatro.core.trio.SystemInformationGet )) ? (((com.torvatro.core.trio.SystemInformationGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a TtsSettingsGet passed here fails instanceof, is answered with BAD_ARGUMENT and
	// gets null back. The two text-to-speech requests are checked as separate classes.
	public com.torvatro.core.trio.TextToSpeechReset getRequestOrSendError_com_torvatro_core_trio_TextToSpeechReset(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.TextToSpeechReset> cls)
	{
		com.torvatro.core.trio.TextToSpeechReset typedRequest = ( (( request instanceof com.torvatro.core.trio.TextToSpeechReset )) ? (((com.torvatro.core.trio.TextToSpeechReset) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Mirror of the TextToSpeechReset variant: only TtsSettingsGet and its subclasses pass.
	// Everything else, null included, gets one BAD_ARGUMENT.
	public com.torvatro.core.trio.TtsSettingsGet getRequestOrSendError_com_torvatro_core_trio_TtsSettingsGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.TtsSettingsGet> cls)
	{
		com.torvatro.core.trio.TtsSettingsGet typedRequest = ( (( request instanceof com.torvatro.core.trio.TtsSettingsGet )) ? (((com.torvatro.core.trio.TtsSettingsGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a TunerStateEventRegister handed here is refused even though both concern tuners,
	// because instanceof tests for TunerConflictEventRegister only.
	public com.torvatro.core.trio.TunerConflictEventRegister getRequestOrSendError_com_torvatro_core_trio_TunerConflictEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.TunerConflictEventRegister> cls)
	{
		com.torvatro.core.trio.TunerConflictEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.TunerConflictEventRegister )) ? (((com.torvatro.core.trio.TunerConflictEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The failing branch neither logs nor throws. Its only effects are one sendError on mResponder
	// and the null return value.
	public com.torvatro.core.trio.TunerStateEventRegister getRequestOrSendError_com_torvatro_core_trio_TunerStateEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.TunerStateEventRegister> cls)
	{
		com.torvatro.core.trio.TunerStateEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.TunerStateEventRegister )) ? (((com.torvatro.core.trio.TunerStateEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Returns the typed request or null and never changes mResponder or mRequestBodyId. Calling it
	// leaves the handler's state as onInit set it.
	public com.torvatro.core.trio.TuningDiagnosticInfoGet getRequestOrSendError_com_torvatro_core_trio_TuningDiagnosticInfoGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.TuningDiagnosticInfoGet> cls)
	{
		com.torvatro.core.trio.TuningDiagnosticInfoGet typedRequest = ( (( request instanceof com.torvatro.core.trio.TuningDiagnosticInfoGet )) ? (((com.torvatro.core.trio.TuningDiagnosticInfoGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a UiCacheUpdateMessageSearch given here gets BAD_ARGUMENT and null; removal and
	// search of these messages are checked by separate variants.
	public com.torvatro.core.trio.UiCacheUpdateMessageRemove getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageRemove(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.UiCacheUpdateMessageRemove> cls)
	{
		com.torvatro.core.trio.UiCacheUpdateMessageRemove typedRequest = ( (( request instanceof com.torvatro.core.trio.UiCacheUpdateMessageRemove )) ? (((com.torvatro.core.trio.UiCacheUpdateMessageRemove) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// The reverse case: a UiCacheUpdateMessageRemove is refused here, and only a
	// UiCacheUpdateMessageSearch or a subclass comes back typed.
	public com.torvatro.core.trio.UiCacheUpdateMessageSearch getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.UiCacheUpdateMessageSearch> cls)
	{
		com.torvatro.core.trio.UiCacheUpdateMessageSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.UiCacheUpdateMessageSearch )) ? (((com.torvatro.core.trio.UiCacheUpdateMessageSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a UiNavigateEventRegister or UiNavigationReset passed here is refused, since
	// neither is a UiNavigate unless its class extends it.
	public com.torvatro.core.trio.UiNavigate getRequestOrSendError_com_torvatro_core_trio_UiNavigate(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.UiNavigate> cls)
	{
		com.torvatro.core.trio.UiNavigate typedRequest = ( (( request instanceof com.torvatro.core.trio.UiNavigate )) ? (((com.torvatro.core.trio.UiNavigate) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Accepts the registration class only. A plain UiNavigate sent instead is answered with
	// BAD_ARGUMENT, its Std.string appears in the message, and null is returned.
	public com.torvatro.core.trio.UiNavigateEventRegister getRequestOrSendError_com_torvatro_core_trio_UiNavigateEventRegister(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.UiNavigateEventRegister> cls)
	{
		com.torvatro.core.trio.UiNavigateEventRegister typedRequest = ( (( request instanceof com.torvatro.core.trio.UiNavigateEventRegister )) ? (((com.torvatro.core.trio.UiNavigateEventRegister) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Returns the reset request unchanged, or null after the error. The string concatenation for
	// the error text runs only when the type test fails.
	public com.torvatro.core.trio.UiNavigationReset getRequestOrSendError_com_torvatro_core_trio_UiNavigationReset(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.UiNavigationReset> cls)
	{
		com.torvatro.core.trio.UiNavigationReset typedRequest = ( (( request instanceof com.torvatro.core.trio.UiNavigationReset )) ? (((com.torvatro.core.trio.UiNavigationReset) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Example: a Get request of another class, such as SystemInformationGet, fails here and draws
	// BAD_ARGUMENT; only VideoProviderAccountGet and its subclasses pass.
	public com.torvatro.core.trio.VideoProviderAccountGet getRequestOrSendError_com_torvatro_core_trio_VideoProviderAccountGet(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.VideoProviderAccountGet> cls)
	{
		com.torvatro.core.trio.VideoProviderAccountGet typedRequest = ( (( request instanceof com.torvatro.core.trio.VideoProviderAccountGet )) ? (((com.torvatro.core.trio.VideoProviderAccountGet) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Last of the per-type variants, each repeating the same instanceof, sendError and return
	// steps. Adding a request type means another method of this shape plus matching cases in
	// __hx_getField and __hx_invokeField.
	public com.torvatro.core.trio.WhatsOnSearch getRequestOrSendError_com_torvatro_core_trio_WhatsOnSearch(com.torvatro.core.trio.ITrioObject request, java.lang.Class<com.torvatro.core.trio.WhatsOnSearch> cls)
	{
		com.torvatro.core.trio.WhatsOnSearch typedRequest = ( (( request instanceof com.torvatro.core.trio.WhatsOnSearch )) ? (((com.torvatro.core.trio.WhatsOnSearch) (request) )) : (null) );
		if (( typedRequest == null ))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, ( ( ( "Expected a " + haxe.root.Type.getClassName(cls) ) + ", got " ) + haxe.root.Std.string(request) ));
		}
		
		return typedRequest;
	}
	
	
	// Reflective field writes by name; names other than the two fields go to HxObject.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mResponder":
			{
				// A value of any other class throws ClassCastException here instead of being
				// stored.
				this.mResponder = ((com.torvatro.shared.rpchandlers.TrioResponder) (value) );
				return value;
			}
			
			
			case "mRequestBodyId":
			{
				// Runtime.toString converts the value, so a non-String value is stored as its
				// string form.
				this.mRequestBodyId = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Reflective reads: the two fields come back as stored, the method names listed below come
	// back as closures, and every other name goes to HxObject.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mResponder":
			{
				return this.mResponder;
			}
			
			
			case "mRequestBodyId":
			{
				return this.mRequestBodyId;
			}
			
			
			// Each listed name yields a Closure holding this instance and the name, which runs the
			// method through __hx_invokeField when called. A method left out of this list falls
			// through to HxObject instead.
			case "onInit":
			case "onRequest":
			case "onRemoteResponse":
			case "onDestroy":
			case "doDestroy":
			case "createQuestionAnswer":
			case "getRequestOrSendError_com_torvatro_core_trio_AdminTaskExecute":
			case "getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsSet":
			case "getRequestOrSendError_com_torvatro_core_trio_ApplicationActivationSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsSet":
			case "getRequestOrSendError_com_torvatro_core_trio_BackdoorSettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_BodyConfigSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_ChannelListStateEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsLockRequest":
			case "getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsPinRequest":
			case "getRequestOrSendError_com_torvatro_core_trio_CheckPurchaseControlPinRequest":
			case "getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsSet":
			case "getRequestOrSendError_com_torvatro_core_trio_CloudRecordingSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_CustomUiInfoSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_DefaultHostBodyRemove":
			case "getRequestOrSendError_com_torvatro_core_trio_DeviceBindingStatusEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_DeviceClearEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_EamSessionRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_EndUserMessageEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_EndUserMessageRemove":
			case "getRequestOrSendError_com_torvatro_core_trio_EndUserMessageSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_EpisodeGuide1ContentSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_EventLog":
			case "getRequestOrSendError_com_torvatro_core_trio_FeedItemFind":
			case "getRequestOrSendError_com_torvatro_core_trio_InstructionsUpdateEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_LinearViewableContentSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataRemove":
			case "getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataStore":
			case "getRequestOrSendError_com_torvatro_core_trio_MediaAccessKeyGet":
			case "getRequestOrSendError_com_torvatro_core_trio_NetworkedResourceStateEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_NotificationSend":
			case "getRequestOrSendError_com_torvatro_core_trio_OnDemandVideoProfileSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsDisable":
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsEnable":
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsPinUpdate":
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck":
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsStore":
			case "getRequestOrSendError_com_torvatro_core_trio_QuickMenuShortcutSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_RatingSystemDataGet":
			case "getRequestOrSendError_com_torvatro_core_trio_RecordingEventSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_RecordingSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_RegionRatingTableExistRequest":
			case "getRequestOrSendError_com_torvatro_core_trio_ServiceStateEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_SetPurchaseControlPinRequest":
			case "getRequestOrSendError_com_torvatro_core_trio_SettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_SettingsStore":
			case "getRequestOrSendError_com_torvatro_core_trio_SpigotMapSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_StandbySettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_SystemInformationGet":
			case "getRequestOrSendError_com_torvatro_core_trio_TextToSpeechReset":
			case "getRequestOrSendError_com_torvatro_core_trio_TtsSettingsGet":
			case "getRequestOrSendError_com_torvatro_core_trio_TunerConflictEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_TunerStateEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_TuningDiagnosticInfoGet":
			case "getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageRemove":
			case "getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageSearch":
			case "getRequestOrSendError_com_torvatro_core_trio_UiNavigate":
			case "getRequestOrSendError_com_torvatro_core_trio_UiNavigateEventRegister":
			case "getRequestOrSendError_com_torvatro_core_trio_UiNavigationReset":
			case "getRequestOrSendError_com_torvatro_core_trio_VideoProviderAccountGet":
			case "getRequestOrSendError_com_torvatro_core_trio_WhatsOnSearch":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Calls a method by name, taking its arguments by position from dynargs. Void methods break
	// out of the switch and reach the final return null; methods with results return them
	// directly.
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onInit":
			{
				// Argument 0 is cast to TrioResponder and argument 1 is converted with
				// Runtime.toString, matching onInit's order of responder, then body id.
				this.onInit(((com.torvatro.shared.rpchandlers.TrioResponder) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			}
			
			
			case "onRequest":
			{
				this.onRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				break;
			}
			
			
			case "onRemoteResponse":
			{
				// The isLast flag arrives as a dynamic value and is turned into a Java boolean by
				// Runtime.toBool.
				this.onRemoteResponse(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				break;
			}
			
			
			case "onDestroy":
			{
				this.onDestroy();
				break;
			}
			
			
			case "doDestroy":
			{
				this.doDestroy();
				break;
			}
			
			
			case "createQuestionAnswer":
			{
				// Three positional arguments, cast in this order: request, activity level, query
				// properties.
				return this.createQuestionAnswer(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((com.torvatro.core.pf.quiesce.QuiesceActivityLevel) (dynargs.__get(1)) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (dynargs.__get(2)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_AdminTaskExecute":
			{
				// Argument 1 is cast to a raw Class, so its type parameter is not checked here.
				return this.getRequestOrSendError_com_torvatro_core_trio_AdminTaskExecute(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsSet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_AlternateAudioSettingsSet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ApplicationActivationSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ApplicationActivationSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsSet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_AudioOutputSettingsSet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_BackdoorSettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_BackdoorSettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_BodyConfigSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_BodyConfigSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ChannelListStateEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ChannelListStateEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsLockRequest":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsLockRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsPinRequest":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsPinRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_CheckPurchaseControlPinRequest":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_CheckPurchaseControlPinRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsSet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsSet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_CloudRecordingSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_CloudRecordingSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_CustomUiInfoSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_CustomUiInfoSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_DefaultHostBodyRemove":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_DefaultHostBodyRemove(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_DeviceBindingStatusEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_DeviceBindingStatusEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_DeviceClearEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_DeviceClearEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_EamSessionRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_EamSessionRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_EndUserMessageEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_EndUserMessageEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_EndUserMessageRemove":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_EndUserMessageRemove(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_EndUserMessageSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_EndUserMessageSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_EpisodeGuide1ContentSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_EpisodeGuide1ContentSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_EventLog":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_EventLog(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_FeedItemFind":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_FeedItemFind(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_InstructionsUpdateEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_InstructionsUpdateEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_LinearViewableContentSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_LinearViewableContentSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataRemove":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataRemove(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataStore":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataStore(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_MediaAccessKeyGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_MediaAccessKeyGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_NetworkedResourceStateEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_NetworkedResourceStateEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_NotificationSend":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_NotificationSend(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_OnDemandVideoProfileSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_OnDemandVideoProfileSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsDisable":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsDisable(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsEnable":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsEnable(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsPinUpdate":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsPinUpdate(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsStore":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsStore(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_QuickMenuShortcutSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_QuickMenuShortcutSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_RatingSystemDataGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_RatingSystemDataGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_RecordingEventSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_RecordingEventSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_RecordingSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_RecordingSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_RegionRatingTableExistRequest":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_RegionRatingTableExistRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_ServiceStateEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_ServiceStateEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_SetPurchaseControlPinRequest":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_SetPurchaseControlPinRequest(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_SettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_SettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_SettingsStore":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_SettingsStore(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_SpigotMapSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_SpigotMapSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_StandbySettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_StandbySettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_SystemInformationGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_SystemInformationGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_TextToSpeechReset":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_TextToSpeechReset(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_TtsSettingsGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_TtsSettingsGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_TunerConflictEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_TunerConflictEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_TunerStateEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_TunerStateEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_TuningDiagnosticInfoGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_TuningDiagnosticInfoGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageRemove":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageRemove(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_UiCacheUpdateMessageSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_UiNavigate":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_UiNavigate(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_UiNavigateEventRegister":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_UiNavigateEventRegister(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_UiNavigationReset":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_UiNavigationReset(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_VideoProviderAccountGet":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_VideoProviderAccountGet(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			case "getRequestOrSendError_com_torvatro_core_trio_WhatsOnSearch":
			{
				return this.getRequestOrSendError_com_torvatro_core_trio_WhatsOnSearch(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), ((java.lang.Class) (dynargs.__get(1)) ));
			}
			
			
			default:
			{
				// Names not listed here are passed on to HxObject's own handling.
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		// Reached only by the void cases that break, so their reflective call yields null.
		return null;
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds this class's two field names, then lets HxObject add its own.
		baseArr.push("mRequestBodyId");
		baseArr.push("mResponder");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		// Makes an instance without running __hx_ctor. Both fields are null either way, as after
		// the normal constructor, until onInit runs.
		return new com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Ignores the argument array and runs the no-argument constructor.
		return new com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler();
	}
	
	
}
