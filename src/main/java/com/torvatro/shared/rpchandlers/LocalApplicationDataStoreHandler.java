/*
 * Stores one named value in an app's locally persisted map and echoes the request back as a
 * LocalApplicationData. onRequest checks that field 16, the app name used as the store key, is
 * non-empty. It also requires the Dict in field 412 to hold a non-empty string under the name in
 * field 413, and sends BAD_ARGUMENT otherwise. It then loads the app's existing serialized
 * StringMap or starts an empty one, sets that single entry, and serializes, stores and commits the
 * whole map before replying. Other names already stored for the app are kept.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.LocalApplicationData;
import com.torvatro.core.trio.LocalApplicationDataStore;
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

public class LocalApplicationDataStoreHandler extends BaseTrioInterceptHandler
{
	public LocalApplicationDataStoreHandler()
	{

		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_LocalApplicationDataStoreHandler(this);
	}

	public LocalApplicationDataStoreHandler(EmptyObject arg)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{

		return new LocalApplicationDataStoreHandler();

	}

	public static Object __hx_createEmpty()
	{
		return new LocalApplicationDataStoreHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_LocalApplicationDataStoreHandler(LocalApplicationDataStoreHandler handler)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	/**
	 * Only onRequest is resolved here, as a Closure bound to this instance; every other field name
	 * is delegated to the superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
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

		// A null result means the request was not a LocalApplicationDataStore, and this method
		// sends nothing more.
		LocalApplicationDataStore runningQuery = this.getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataStore(request, LocalApplicationDataStore.class);
		if ((runningQuery == null))
		{

			return;

		}

		if (this.mResponder.isMonitoring())
		{

			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;

		}

		runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
		String key = Runtime.toString(runningQuery.mFields.get(16));
		// The error text treats this check as rejecting both a null and an empty app name, so
		// later reads of field 16 can serve as the store key.
		if (StringExtensions.isEmpty(key))
		{

			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Request has empty or null appName.");
			return;

		}

		runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
		String appName = Runtime.toString(runningQuery.mFields.get(16));
		runningQuery.mDescriptor.auditGetValue(412, runningQuery.mHasCalled.exists(412), runningQuery.mFields.exists(412));
		Dict dict = ((Dict) (runningQuery.mFields.get(412)));
		runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
		String keyName = Runtime.toString(runningQuery.mFields.get(413));
		// The reply is built from the raw request fields before the value is validated, and it is
		// sent only if every check below passes.
		LocalApplicationData result = LocalApplicationData.create(appName, dict, keyName);
		runningQuery.mDescriptor.auditGetValue(412, runningQuery.mHasCalled.exists(412), runningQuery.mFields.exists(412));
		String requestData;
		// A null Dict leaves requestData empty, which the next check turns into a BAD_ARGUMENT
		// error.
		if (((Dict) (runningQuery.mFields.get(412)) != null))
		{

			runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
			String keyName1 = Runtime.toString(runningQuery.mFields.get(413));
			runningQuery.mDescriptor.auditGetValue(412, runningQuery.mHasCalled.exists(412), runningQuery.mFields.exists(412));
			Dict dv = ((Dict) (runningQuery.mFields.get(412)));
			// Only the value under the field 413 name is taken, and other keys in the Dict are
			// ignored. Example: Dict {theme: dark, size: 9} with name theme stores just theme ->
			// dark.
			requestData = ((Dict) (dv)).getString(keyName1, null);

		}
		else
		{

			requestData = "";

		}

		if (StringExtensions.isEmpty(requestData))
		{

			runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
			String keyName2 = Runtime.toString(runningQuery.mFields.get(413));
			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "The request dict did not exist or did not have data for the key: " + keyName2);
			return;

		}

		runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
		String retrievalKey = Runtime.toString(runningQuery.mFields.get(16));
		// An absent key returns the empty default, which skips unserializing and leads to a new
		// map.
		String val = PersistentStoreAndroidJava.getString(retrievalKey, "");
		StringMap data = null;
		if ((! (StringExtensions.isEmpty(val))))
		{

			try
			{

				data = ((StringMap) (Unserializer.run(val)));

			}
			catch (java.lang.Throwable caught)
			{
				// Unreadable stored data is traced and discarded, so the new map replaces it and
				// any previously stored names are lost in that case.
				Exceptions.setException(caught);
				Object thrown = caught;
				if ((caught instanceof HaxeException))
				{

					thrown = ((HaxeException) (caught)).obj;

				}
				Log.trace.__hx_invoke2_o(0.0, thrown, 0.0, ((Object) (((DynamicObject) (new DynamicObject(new String [] {"className","fileName","methodName"}, new Object [] {"com.torvatro.shared.rpchandlers.LocalApplicationDataStoreHandler","LocalApplicationDataStoreHandler.hx","onRequest"}, new String [] {"lineNumber"}, new double [] {69}))))));
				data = null;

			}


		}

		if ((data == null))
		{

			data = new StringMap<java.lang.Object>();

		}

		runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
		String keyName3 = Runtime.toString(runningQuery.mFields.get(413));
		// set overwrites an existing value for the same name, so storing a name again replaces its
		// value rather than adding a second entry.
		data.set(keyName3, requestData);
		runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
		// The whole map is reserialized under field 16 and committed before the reply is sent.
		PersistentStoreAndroidJava.storeString(Runtime.toString(runningQuery.mFields.get(16)), Serializer.run(data));
		PersistentStoreAndroidJava.commit();
		this.mResponder.sendFinal(result);

	}
}
