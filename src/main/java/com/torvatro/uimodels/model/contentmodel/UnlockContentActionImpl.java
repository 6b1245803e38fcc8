/*
 * Models the action that starts a parental-control unlock. Executing it tells a streaming-flow
 * listener why content is restricted, and in the hide-adult and PIN cases it passes itself as the
 * callback for a PIN challenge. When that challenge succeeds, pinChallengeSucceeded moves to the
 * core thread and reports the action type to the post-execute action as passed. A listener is
 * required at construction, and the hide-adult flag and restriction type decide which listener
 * method runs. Reflective field access and invocation let the Haxe runtime read, write and call
 * these members by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UnlockContentActionImpl extends ActionImpl implements IParentalControlPINChallengePostExecute {
	public UnlockContentActionImpl(ActionType type,  boolean enabled,  String internalRating,  ActionPostExecute postExecuteAction,  IStreamingFlowListener streamingFlowListener,  boolean hideAdult,  ParentalControlRestrictionType parentalControlRestrictionType) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_UnlockContentActionImpl(this, type, enabled, internalRating, postExecuteAction, streamingFlowListener, hideAdult, parentalControlRestrictionType);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_UnlockContentActionImpl(UnlockContentActionImpl instance, ActionType type, boolean enabled, String internalRating, ActionPostExecute postExecuteAction, IStreamingFlowListener streamingFlowListener, boolean hideAdult, ParentalControlRestrictionType parentalControlRestrictionType){
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(instance, type, enabled, postExecuteAction, null);
		// A missing listener is reported through Asserts, because executeAction calls the listener
		// without its own null check.
		if (streamingFlowListener == null) {
			Asserts.INTERNAL_fail(false, false, "streamingFlowListener != null", "StreamingFlowListener should be provided to class compulsorily. ", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.UnlockContentActionImpl", "UnlockContentActionImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{32.0}));
		}
		
		instance.mInternalRating = internalRating;
		instance.mPostExecuteAction = postExecuteAction;
		instance.mStreamingFlowListener = streamingFlowListener;
		instance.mIsHideAdult = hideAdult;
		instance.mParentalControlRestrictionType = parentalControlRestrictionType;
	}
	
	
	/**
	 * Creates an instance with no fields set, for use by __hx_createEmpty.
	 */
	public UnlockContentActionImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_createEmpty() {
		return new UnlockContentActionImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// Seven positional entries: type, enabled flag (via toBool), rating (via
		// Runtime.toString), post-execute action, listener, hide-adult flag (via toBool) and
		// restriction type.
		return new UnlockContentActionImpl(((ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), ((ActionPostExecute) (arr.__get(3)) ), ((IStreamingFlowListener) (arr.__get(4)) ), haxe.lang.Runtime.toBool(arr.__get(5)), ((ParentalControlRestrictionType) (arr.__get(6)) ));
	}
	
	
	@Override public void executeAction() {
		// Hide-adult takes precedence over the restriction type. When it is set, the account and
		// PIN branches are never reached, although the type is still passed to the listener.
		if (this.mIsHideAdult) {
			this.mStreamingFlowListener.onParentalControlRestrictedDueToHideAdult(this.mParentalControlRestrictionType, this);
		}
		 else {
			if (this.mParentalControlRestrictionType == ParentalControlRestrictionType.ACCOUNT_RESTRICTED) {
				// An account restriction receives only the rating and no callback, so this path
				// gives the listener no reference through which to call pinChallengeSucceeded.
				this.mStreamingFlowListener.onParentalControlRestrictedDueToAccount(this.mInternalRating);
			}
			 else if (this.mParentalControlRestrictionType == ParentalControlRestrictionType.PIN_RESTRICTED) {
				// Here this instance is handed over as the PIN post-execute callback. Any
				// restriction type other than account or PIN falls through both branches, and
				// nothing is reported.
				this.mStreamingFlowListener.onParentalControlRestrictedDueToPIN(this.mInternalRating, this);
			}
			
		}
		
	}
	
	
	@Override public void pinChallengeSucceeded() {
		// The success report is deferred to the core thread rather than run on the caller's
		// thread.
		CoreThread.transferToCoreThread(new UnlockContentActionImpl_pinChallengeSucceeded_62__Fun(this));
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// Matches the name with a direct string switch, and unknown names go to the superclass.
		// mIsHideAdult and mInternalRating are coerced through runtime helpers rather than cast.
		switch (field) {
			case "mParentalControlRestrictionType":
			{
				this.mParentalControlRestrictionType = ((ParentalControlRestrictionType) (value) );
				return value;
			}
			
			
			case "mIsHideAdult":
			{
				this.mIsHideAdult = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mInternalRating":
			{
				this.mInternalRating = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			
			case "mStreamingFlowListener":
			{
				this.mStreamingFlowListener = ((IStreamingFlowListener) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mParentalControlRestrictionType":
			{
				return this.mParentalControlRestrictionType;
			}
			
			
			case "mIsHideAdult":
			{
				return this.mIsHideAdult;
			}
			
			
			case "mInternalRating":
			{
				return this.mInternalRating;
			}
			
			
			case "mStreamingFlowListener":
			{
				return this.mStreamingFlowListener;
			}
			
			
			case "executeAction":
			{
				return new Closure(this, haxe.lang.Runtime.toString("executeAction"));
			}
			
			
			case "pinChallengeSucceeded":
			{
				return new Closure(this, haxe.lang.Runtime.toString("pinChallengeSucceeded"));
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "executeAction":
			{
				// executeAction goes through the runtime's reflective slow call, while
				// pinChallengeSucceeded below is invoked directly and yields null.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			case "pinChallengeSucceeded":
			{
				this.pinChallengeSucceeded();
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String>  baseArr) {
		// Lists this class's four fields ahead of the ones the superclass adds.
		baseArr.push("mParentalControlRestrictionType");
		baseArr.push("mIsHideAdult");
		baseArr.push("mStreamingFlowListener");
		baseArr.push("mInternalRating");
		super.__hx_getFields(baseArr);
	}
	
	
	public String mInternalRating;
	
	public boolean mIsHideAdult;
	
	public IStreamingFlowListener mStreamingFlowListener;
	
	/**
	 * Compared by identity against ACCOUNT_RESTRICTED and PIN_RESTRICTED in executeAction, so a
	 * null here reports nothing unless hide-adult is set.
	 */
	public ParentalControlRestrictionType mParentalControlRestrictionType;
	
}
