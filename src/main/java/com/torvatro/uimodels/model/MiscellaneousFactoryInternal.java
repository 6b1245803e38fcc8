/*
 * Contract that MiscellaneousFactory's static methods forward to, on whatever instance setFactory
 * installed; it creates content values and sign-in responses.
 */
package com.torvatro.uimodels.model;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;

import haxe.lang.IHxObject;

public interface MiscellaneousFactoryInternal extends IHxObject
{
	HaxeContentValues createHaxeContentValues();
	SignInManagerResponse createSignInResponse(SignInResponseCode responseCode, String responseInfo, String service);
}
