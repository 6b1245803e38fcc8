/*
 * Carries one sign-in outcome as four fields that the static init sets once; the getters return
 * them as given and toString joins the code with the developer text for logging. An EmptyObject
 * constructor plus __hx_create let code build it either unset or from an argument Array in
 * constructor order.
 */
package com.torvatro.uimodels.model.setup;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One sign-in result as the listeners receive it: the code, the message for the user, the text
 * for the developer log and, when the service reported one, a customer-service code.
 */
public class SignInManagerResponseImpl extends HxObject implements SignInManagerResponse
{
	/**
	 * Leaves all four fields null, for __hx_createEmpty.
	 */
	public SignInManagerResponseImpl(EmptyObject empty)
	{
	}
	
	
	public SignInManagerResponseImpl(SignInResponseCode responseCode, String userDisplayMessage, String developerLogMessage, SignInCustomerServiceCode customerServiceCode)
	{
		SignInManagerResponseImpl.__hx_ctor_com_torvatro_uimodels_model_setup_SignInManagerResponseImpl(this, responseCode, userDisplayMessage, developerLogMessage, customerServiceCode);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_setup_SignInManagerResponseImpl(SignInManagerResponseImpl __hx_this, SignInResponseCode responseCode, String userDisplayMessage, String developerLogMessage, SignInCustomerServiceCode customerServiceCode)
	{
		__hx_this.mResponseCode = responseCode;
		__hx_this.mUserDisplayMessage = userDisplayMessage;
		__hx_this.mDeveloperLogMessage = developerLogMessage;
		__hx_this.mCustomerServiceCode = customerServiceCode;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SignInManagerResponseImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Index 0 is the response code, 1 the user message, 2 the developer message and 3 the
		// customer-service code, the constructor's order.
		return new SignInManagerResponseImpl(((SignInResponseCode) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), ((SignInCustomerServiceCode) (arr.__get(3)) ));
	}
	
	
	@Override public SignInResponseCode getResponseCode()
	{
		return this.mResponseCode;
	}
	
	
	@Override public SignInCustomerServiceCode getCustomerServiceCode()
	{
		// Returns what the constructor got, which may be null because nothing checks it.
		return this.mCustomerServiceCode;
	}
	
	
	@Override public String getUserDisplayMessage()
	{
		return this.mUserDisplayMessage;
	}
	
	
	@Override public String getDeveloperLogMessage()
	{
		return this.mDeveloperLogMessage;
	}
	
	
	@Override public String toString()
	{
		// Leaves out the user message; a null code or developer message prints as "null", for
		// example "SignInManagerResponse null: null".
		return "SignInManagerResponse " + this.mResponseCode + ": " + this.mDeveloperLogMessage;
	}
	
	
	public SignInResponseCode mResponseCode;
	
	public String mUserDisplayMessage;
	
	public String mDeveloperLogMessage;
	
	public SignInCustomerServiceCode mCustomerServiceCode;
	
}
