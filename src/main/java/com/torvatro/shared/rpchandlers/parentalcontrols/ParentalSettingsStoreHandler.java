/*
 * Handles a parental-settings store request by checking that the incoming object is a
 * ParentalSettingsStore and copying a fixed set of numbered fields from it into a new
 * ParentalSettings. It saves that settings object in the ParentalSettingsData entry picked by the
 * request's field 994, then sends the same object back as the final response. Each copied field is
 * marked in the request's mHasCalled map, its read is audited on the request's descriptor, it is
 * converted to its target type, and its write is audited on the settings' descriptor before the
 * value is set.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.ParentalSettingsStore;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class ParentalSettingsStoreHandler extends BaseTrioInterceptHandler
{
	public static DebugEnv gDebugEnv;

	public ParentalSettingsStoreHandler()
	{
		super(EmptyObject.EMPTY);
		// Construction has two steps: the superclass constructor gets EmptyObject.EMPTY, then the
		// static ctor method runs the base handler's initialisation; the EmptyObject overload
		// below skips that second step and is what __hx_createEmpty uses.
		__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalSettingsStoreHandler(this);
	}

	public ParentalSettingsStoreHandler(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new ParentalSettingsStoreHandler();
	}

	public static Object __hx_createEmpty()
	{
		return new ParentalSettingsStoreHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalSettingsStoreHandler(ParentalSettingsStoreHandler handler)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The hash comparison rejects most other names cheaply before the exact string check, and
		// every name other than "onRequest" goes to the superclass lookup.
		if (field.hashCode() != -1862995024 || !field.equals("onRequest"))
		{
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		// Dynamic callers get a Closure bound to this instance, so invoking it runs onRequest on
		// this handler.
		return new Closure(this, "onRequest");
	}

	@Override
	public void onRequest(ITrioObject request)
	{
		// A null result means the request could not be used as a ParentalSettingsStore, so
		// handling stops here and this method sends nothing more.
		ParentalSettingsStore storeRequest = getRequestOrSendError_com_torvatro_core_trio_ParentalSettingsStore(request, ParentalSettingsStore.class);
		if (storeRequest == null)
		{
			return;
		}
		Object whereAreYouFromValue = storeRequest.mFields.get(994);
		// A missing field 994 becomes the empty string, so ParentalSettingsData.get receives ""
		// rather than null.
		String whereAreYouFrom = whereAreYouFromValue == null ? "" : haxe.lang.Runtime.toString(whereAreYouFromValue);
		//setup a return object
		ParentalSettings parentalSettings = ParentalSettings.create();

		// copy each field that is set on the store request into the settings
		storeRequest.mHasCalled.set(1690, Boolean.valueOf(true));
		// Fields whose value is null are skipped, so the matching settings field stays unset
		// instead of being written as false.
		if (storeRequest.mFields.get(1690) != null)
		{
			storeRequest.mDescriptor.auditGetValue(1690, storeRequest.mHasCalled.exists(1690), storeRequest.mFields.exists(1690));
			Boolean value = haxe.lang.Runtime.toBool(storeRequest.mFields.get(1690));
			parentalSettings.mDescriptor.auditSetValue(1690, value);
			parentalSettings.mFields.set(1690, value);
		}

		storeRequest.mHasCalled.set(374, Boolean.valueOf(true));
		if (storeRequest.mFields.get(374) != null)
		{
			storeRequest.mDescriptor.auditGetValue(374, storeRequest.mHasCalled.exists(374), storeRequest.mFields.exists(374));
			Boolean value = haxe.lang.Runtime.toBool(storeRequest.mFields.get(374));
			parentalSettings.mDescriptor.auditSetValue(374, value);
			parentalSettings.mFields.set(374, value);
		}
		storeRequest.mHasCalled.set(1680, Boolean.valueOf(true));
		if (storeRequest.mFields.get(1680) != null)
		{
			storeRequest.mDescriptor.auditGetValue(1680, storeRequest.mHasCalled.exists(1680), storeRequest.mFields.exists(1680));
			Boolean value = haxe.lang.Runtime.toBool(storeRequest.mFields.get(1680));
			parentalSettings.mDescriptor.auditSetValue(1680, value);
			parentalSettings.mFields.set(1680, value);
		}
		storeRequest.mHasCalled.set(1681, Boolean.valueOf(true));
		if (storeRequest.mFields.get(1681) != null)
		{
			storeRequest.mDescriptor.auditGetValue(1681, storeRequest.mHasCalled.exists(1681), storeRequest.mFields.exists(1681));
			Boolean value = haxe.lang.Runtime.toBool(storeRequest.mFields.get(1681));
			parentalSettings.mDescriptor.auditSetValue(1681, value);
			parentalSettings.mFields.set(1681, value);
		}
		storeRequest.mHasCalled.set(1693, Boolean.valueOf(true));
		if (storeRequest.mFields.get(1693) != null)
		{
			storeRequest.mDescriptor.auditGetValue(1693, storeRequest.mHasCalled.exists(1693), storeRequest.mFields.exists(1693));
			// Unlike the Boolean fields above, field 1693 is converted with toInt.
			Integer value = haxe.lang.Runtime.toInt(storeRequest.mFields.get(1693));
			parentalSettings.mDescriptor.auditSetValue(1693, value);
			parentalSettings.mFields.set(1693, value);
		}
		// This array field is copied without a null check, so a request that lacks it stores null
		// in the settings.
		storeRequest.mDescriptor.auditGetValue(1692, storeRequest.mHasCalled.exists(1692), storeRequest.mFields.exists(1692));
		Array blockedValues = (Array) storeRequest.mFields.get(1692);
		parentalSettings.mDescriptor.auditSetValue(1692, blockedValues);
		parentalSettings.mFields.set(1692, blockedValues);

		// The settings are saved before the response is sent, so the stored state already matches
		// what the caller receives.
		ParentalSettingsData.get(whereAreYouFrom).set_parentalSettings(parentalSettings);

		mResponder.sendFinal(parentalSettings);
	}
}
