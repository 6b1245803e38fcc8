/*
 * Handles a request to delete named entries from an app's locally persisted data. onRequest first
 * validates the request and rejects monitoring with BAD_ARGUMENT. It then loads the serialized
 * StringMap stored under the string in field 16, removes each name listed in the field 413 array,
 * and rewrites and commits the map only if at least one listed name was present. A final Success
 * is sent whether or not anything was removed.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.LocalApplicationDataRemove;
import com.torvatro.core.trio.Success;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.persistentstore.PersistentStoreAndroidJava;

import haxe.Log;
import haxe.Serializer;
import haxe.Unserializer;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.Runtime;
import haxe.root.Array;

public class LocalApplicationDataRemoveHandler extends BaseTrioInterceptHandler
{
	public LocalApplicationDataRemoveHandler()
	{

		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_LocalApplicationDataRemoveHandler(this);
	}

	/**
	 * Skips the __hx_ctor initialisation chain, so base-class setup does not run; __hx_createEmpty
	 * uses this to get a bare instance.
	 */
	public LocalApplicationDataRemoveHandler(haxe.lang.EmptyObject arg)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{

		return new LocalApplicationDataRemoveHandler();

	}

	public static Object __hx_createEmpty()
	{
		return new LocalApplicationDataRemoveHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_LocalApplicationDataRemoveHandler(LocalApplicationDataRemoveHandler handler)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective field lookup for the Haxe runtime: the hashCode switch is a quick filter and
		// equals confirms the name, so a colliding string falls through to the superclass;
		// onRequest comes back as a Closure bound to this instance.
		switch (field.hashCode())
		{
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new Closure(this, "onRequest");
				}
				break;
			}


			default:
			{
				break;
			}

		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(ITrioObject request)
	{

		// A null result means the request could not be read as a LocalApplicationDataRemove, and
		// this method sends nothing further.
		LocalApplicationDataRemove runningQuery = this.getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataRemove(request, LocalApplicationDataRemove.class);
		if ((runningQuery == null))
		{

			return;

		}

		if (this.mResponder.isMonitoring())
		{

			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;

		}

		// The app's stored data is a serialized StringMap kept under its app name.
		runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
		String key = Runtime.toString(runningQuery.mFields.get(16));
		String val = PersistentStoreAndroidJava.getString(key, null);
		boolean isEmptyVal = StringExtensions.isEmpty(val);
		StringMap data = null;
		// A null or empty stored string skips unserializing, and the code falls through to a fresh
		// empty map.
		if ((! (isEmptyVal)))
		{

			try
			{

				data = ((StringMap) (Unserializer.run(val)));

			}
			catch (java.lang.Throwable caught)
			{
				// Data that fails to unserialize or is not a StringMap is traced and treated as
				// absent, so the request still ends in Success.
				Exceptions.setException(caught);
				Object thrown = caught;
				if ((caught instanceof HaxeException))
				{

					thrown = ((HaxeException) (caught)).obj;

				}
				Log.trace.__hx_invoke2_o(0.0, thrown, 0.0, ((Object) (((DynamicObject) (new DynamicObject(new String [] {"className","fileName","methodName"}, new Object [] {"com.torvatro.shared.rpchandlers.LocalApplicationDataRemoveHandler","LocalApplicationDataRemoveHandler.hx","onRequest"}, new String [] {"lineNumber"}, new double [] {44}))))));
				data = null;

			}


		}

		if ((data == null))
		{

			data = new StringMap<java.lang.Object>();

		}

		runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
		Array nameList = ((Array) (runningQuery.mFields.get(413)));
		// modExecuted records whether any listed name existed, so an unchanged map is never
		// rewritten. Example: stored {a, b} with names [b, c] matches b, sets the flag and
		// persists {a}; names [c] alone leave the store untouched, and a repeated name only
		// removes once.
		boolean modExecuted = false;
		{
			int index = 0;
			Array names = nameList;
			while ((index < names.length))
			{

				String name = ((String) (names.__get(index)));
				++index;
				if (((! (modExecuted)) && data.exists(name)))
				{

					modExecuted = true;

				}

				data.remove(name);

			}
		}


		if (modExecuted)
		{

			// Field 16 is read again as the storage key; the map is stored and committed even when
			// the removals leave it empty.
			runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
			PersistentStoreAndroidJava.storeString(Runtime.toString(runningQuery.mFields.get(16)), Serializer.run(data));
			PersistentStoreAndroidJava.commit();

		}

		this.mResponder.sendFinal(Success.create());

	}
}
