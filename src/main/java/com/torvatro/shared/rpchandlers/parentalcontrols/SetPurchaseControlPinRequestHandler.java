/*
 * Handles a request to set, change or clear the purchase-control PIN held in the
 * ParentalSettingsData entry returned by get(null). Field 1676 carries the new PIN and field 1674
 * the current one. With both, the PIN is replaced once the current one is verified. With only the
 * new PIN, it is set only when no PIN is stored, and purchase control is switched on. With only
 * the current PIN, the PIN is cleared and purchase control switched off once it is verified.
 * Verification accepts either the stored PIN or the value from
 * ParentalControlsUtil.getHashedPassword, and success sets response field 1982 to true.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.SetPurchaseControlPinRequest;
import com.torvatro.core.trio.SetPurchaseControlPinResponse;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SetPurchaseControlPinRequestHandler extends BaseTrioInterceptHandler
{
	public static String TAG = "SetPurchaseControlPinRequestHandler";
	public static DebugEnv gDebugEnv;

	public SetPurchaseControlPinRequestHandler()
	{
		super(EmptyObject.EMPTY);
		// The no-argument constructor runs the base handler's initialisation, while the
		// EmptyObject overload used by __hx_createEmpty does not.
		__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_SetPurchaseControlPinRequestHandler(this);
	}

	public SetPurchaseControlPinRequestHandler(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new SetPurchaseControlPinRequestHandler();
	}

	public static Object __hx_createEmpty()
	{
		return new SetPurchaseControlPinRequestHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_SetPurchaseControlPinRequestHandler(SetPurchaseControlPinRequestHandler handler)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only the exact name "onRequest" is answered here; the hash test just rules out other
		// names quickly before the string comparison.
		if (field.hashCode() != -1862995024 || !field.equals("onRequest"))
		{
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		return new Closure(this, "onRequest");
	}

	@Override
	public void onRequest(ITrioObject request)
	{
		// A null result ends handling at once, without the response object being created or sent.
		SetPurchaseControlPinRequest purchaseControlRequest = getRequestOrSendError_com_torvatro_core_trio_SetPurchaseControlPinRequest(request, SetPurchaseControlPinRequest.class);
		if (purchaseControlRequest == null)
		{
			return;
		}
		SetPurchaseControlPinResponse response = SetPurchaseControlPinResponse.create();
		purchaseControlRequest.mHasCalled.set(1676, Boolean.valueOf(true));
		// A field counts as present only when its value is non-null, and field 1674 is looked at
		// only when a new PIN exists, so hasCurrentPin stays false otherwise.
		boolean hasNewPin = purchaseControlRequest.mFields.get(1676) != null;
		boolean hasCurrentPin = false;
		if (hasNewPin)
		{
			purchaseControlRequest.mHasCalled.set(1674, Boolean.valueOf(true));
			hasCurrentPin = purchaseControlRequest.mFields.get(1674) != null;
		}
		if (hasNewPin && hasCurrentPin)
		{
			//trying to change the pin
			//make sure they are who they say they are
			String purchasePin = ParentalSettingsData.get(null).purchasePin;
			// The plain stored PIN is compared first; valEq compares values, so equal strings
			// match even when they are different objects.
			purchaseControlRequest.mDescriptor.auditGetValue(1674, purchaseControlRequest.mHasCalled.exists(1674), purchaseControlRequest.mFields.exists(1674));
			boolean pinMatches = haxe.lang.Runtime.valEq(purchasePin, haxe.lang.Runtime.toString(purchaseControlRequest.mFields.get(1674)));
			boolean hashedPinMatches = false;
			// The hashed value is fetched only when the plain comparison fails; for example, a
			// stored "1234" and a sent "1234" match without reaching this lookup.
			if (!pinMatches)
			{
				String hashedPassword = ParentalControlsUtil.getHashedPassword(null);
				purchaseControlRequest.mDescriptor.auditGetValue(1674, purchaseControlRequest.mHasCalled.exists(1674), purchaseControlRequest.mFields.exists(1674));
				hashedPinMatches = haxe.lang.Runtime.valEq(hashedPassword, haxe.lang.Runtime.toString(purchaseControlRequest.mFields.get(1674)));
			}
			if (pinMatches || hashedPinMatches)
			{
				//set the new pin
				purchaseControlRequest.mDescriptor.auditGetValue(1676, purchaseControlRequest.mHasCalled.exists(1676), purchaseControlRequest.mFields.exists(1676));
				String newPin = haxe.lang.Runtime.toString(purchaseControlRequest.mFields.get(1676));
				// The new PIN is stored as sent, and the purchase-control state is left as it was
				// in this branch.
				ParentalSettingsData.get(null).set_purchasePin(newPin);
				Boolean status = true;
				response.mDescriptor.auditSetValue(1982, status);
				response.mFields.set(1982, status);
				new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
			}
			else
			{
				// A mismatch only logs a warning, and the response is still sent at the end with
				// no status field set.
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.WARNING, "SetPurchaseControlPinRequestHandler",
						"SetPurchaseControlPinRequestHandler: onRequest: Pin doesn't much."}));
			}
		}
		else
		{
			// This branch runs when the new PIN is missing, or when it is present but the current
			// PIN is missing.
			purchaseControlRequest.mHasCalled.set(1676, Boolean.valueOf(true));
			if (purchaseControlRequest.mFields.get(1676) != null)
			{
				String existingPin = ParentalSettingsData.get(null).purchasePin;
				// Both null and "" count as no PIN, and "" is also what the clearing branch below
				// writes, so after a clear a new PIN can again be set without the current one.
				if (existingPin == null || existingPin.length() == 0)
				{
					//assume they are new, so set the pin and set the parentControl state
					purchaseControlRequest.mDescriptor.auditGetValue(1676, purchaseControlRequest.mHasCalled.exists(1676), purchaseControlRequest.mFields.exists(1676));
					String newPin = haxe.lang.Runtime.toString(purchaseControlRequest.mFields.get(1676));
					ParentalSettingsData.get(null).set_purchasePin(newPin);
					// Setting a first PIN also switches purchase control on, unlike changing an
					// existing PIN.
					ParentalSettingsData.get(null).set_purchaseState(true);

					Boolean status = true;
					response.mDescriptor.auditSetValue(1982, status);
					response.mFields.set(1982, status);
					new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
				}
				else
				{
					//a pin is already set, so the current pin is needed to change it
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.WARNING, "SetPurchaseControlPinRequestHandler",
							"SetPurchaseControlPinRequestHandler: onRequest: current Pin missing for Purchase Control."}));
				}
			}
			else
			{
				purchaseControlRequest.mHasCalled.set(1674, Boolean.valueOf(true));
				// A request with neither PIN is the only case answered with an error, and the
				// early return keeps sendFinal from also running.
				if (purchaseControlRequest.mFields.get(1674) == null)
				{
					// There was neither a new pin, nor an old pin
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, "SetPurchaseControlPinRequestHandler",
							"SetPurchaseControlPinRequestHandler: onRequest: no Pin found for Purchase Control."}));
					mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Request doesn't have any purchase pin!");
					return;
				}
				//assume they are trying to set the controls to off and that they are authorized to do so
				//make sure they are who they say they are
				String purchasePin = ParentalSettingsData.get(null).purchasePin;
				// This uses the same two-step check as the change path: first the stored PIN, then
				// the hashed value.
				purchaseControlRequest.mDescriptor.auditGetValue(1674, purchaseControlRequest.mHasCalled.exists(1674), purchaseControlRequest.mFields.exists(1674));
				boolean pinMatches = haxe.lang.Runtime.valEq(purchasePin, haxe.lang.Runtime.toString(purchaseControlRequest.mFields.get(1674)));
				boolean hashedPinMatches = false;
				if (!pinMatches)
				{
					String hashedPassword = ParentalControlsUtil.getHashedPassword(null);
					purchaseControlRequest.mDescriptor.auditGetValue(1674, purchaseControlRequest.mHasCalled.exists(1674), purchaseControlRequest.mFields.exists(1674));
					hashedPinMatches = haxe.lang.Runtime.valEq(hashedPassword, haxe.lang.Runtime.toString(purchaseControlRequest.mFields.get(1674)));
				}
				// On a match, the stored PIN becomes "", which the new-PIN-only path above treats
				// as no PIN, and purchase control is switched off.
				if (pinMatches || hashedPinMatches)
				{
					//clear the pin
					ParentalSettingsData.get(null).set_purchasePin("");
					//make sure the controls are off
					ParentalSettingsData.get(null).set_purchaseState(false);

					//let them know that everything went ok
					Boolean status = true;
					response.mDescriptor.auditSetValue(1982, status);
					response.mFields.set(1982, status);
					new DynamicObject(new String[0], new Object[0], new String[0], new double[0]);
				}
				else
				{
					// As in the change path, a failed check only logs and leaves the response
					// without a status field.
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.WARNING, "SetPurchaseControlPinRequestHandler",
							"SetPurchaseControlPinRequestHandler: onRequest: Pin doesn't much."}));
				}
			}
		}

		// Every path except the early returns ends here, and field 1982 is set to true only on the
		// success paths.
		mResponder.sendFinal(response);
	}
}
