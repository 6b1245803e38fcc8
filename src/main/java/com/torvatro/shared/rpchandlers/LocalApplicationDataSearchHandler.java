/*
 * Answers a query for an app's locally persisted entries with a LocalApplicationDataList. The
 * string in field 16 is the persistent-store key of a serialized StringMap. When the field 413
 * array is non-empty, only the listed names found in that map are returned; otherwise every stored
 * entry is returned. Each match becomes a LocalApplicationData that wraps a one-entry Dict of name
 * to value and is pushed onto the result's field 1398 array. A missing key or unreadable data
 * produces an empty list rather than an error, and monitoring requests are rejected with
 * BAD_ARGUMENT.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.LocalApplicationData;
import com.torvatro.core.trio.LocalApplicationDataList;
import com.torvatro.core.trio.LocalApplicationDataSearch;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.persistentstore.PersistentStoreAndroidJava;

import haxe.Unserializer;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class LocalApplicationDataSearchHandler extends BaseTrioInterceptHandler
{
	public LocalApplicationDataSearchHandler()
	{

		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_LocalApplicationDataSearchHandler(this);
	}

	public LocalApplicationDataSearchHandler(haxe.lang.EmptyObject arg)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{

		return new LocalApplicationDataSearchHandler();

	}

	public static Object __hx_createEmpty()
	{
		return new LocalApplicationDataSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_LocalApplicationDataSearchHandler(LocalApplicationDataSearchHandler handler)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Same reflective lookup as the other handlers: only onRequest is resolved here, as a
		// Closure bound to this instance, and every other name is delegated to the superclass.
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

		// A null result means the request was not a LocalApplicationDataSearch, and nothing more
		// is sent from here.
		LocalApplicationDataSearch runningQuery = this.getRequestOrSendError_com_torvatro_core_trio_LocalApplicationDataSearch(request, LocalApplicationDataSearch.class);
		if ((runningQuery == null))
		{

			return;

		}

		if (this.mResponder.isMonitoring())
		{

			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;

		}

		// The list is created up front so that every path below, including a missing key, ends at
		// the same sendFinal.
		LocalApplicationDataList result = LocalApplicationDataList.create();
		runningQuery.mDescriptor.auditGetValue(16, runningQuery.mHasCalled.exists(16), runningQuery.mFields.exists(16));
		String appName = Runtime.toString(runningQuery.mFields.get(16));
		// With no stored value for the app, both branches are skipped and the empty list is sent.
		if (PersistentStoreAndroidJava.hasValueForKey(appName))
		{

			runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
			// A non-empty field 413 array selects a filtered lookup; an empty array goes to the
			// else branch, which returns everything.
			if ((((Array) (runningQuery.mFields.get(413))).length > 0))
			{

				runningQuery.mDescriptor.auditGetValue(413, runningQuery.mHasCalled.exists(413), runningQuery.mFields.exists(413));
				Array nameList = ((Array) (runningQuery.mFields.get(413)));
				// loadStoredMap can return null; the null check inside the loop then skips every
				// name, giving an empty list.
				StringMap storedMap = loadStoredMap(appName);
				{
					int index = 0;
					Array names = nameList;
					while ((index < names.length))
					{

						String nameVal = ((String) (names.__get(index)));
						++index;
						// Names missing from the map are skipped silently, and a name listed twice
						// yields two entries. Example: stored {x: 1, y: 2} with names [y, z] gives
						// one LocalApplicationData for y, holding Dict {y: 2}.
						if (((storedMap != null) && storedMap.exists(nameVal)))
						{

							// Each entry gets its own Dict holding only that name and its value,
							// converted with Runtime.toString.
							Dict requestDict = new Dict(Runtime.toString(null));
							requestDict.addString(nameVal, Runtime.toString(storedMap.get(nameVal)));
							LocalApplicationData ladata = LocalApplicationData.create(appName, requestDict, nameVal);
							result.mDescriptor.auditGetValue(1398, result.mHasCalled.exists(1398), result.mFields.exists(1398));
							((Array) (result.mFields.get(1398))).push(ladata);

						}

					}
				}


			}
			else
			{

				// No names requested: return every entry of the app's stored map.
				String valdata = PersistentStoreAndroidJava.getString(Std.string(appName), null);
				if ((valdata != null))
				{

					try
					{

						StringMap storeItems = ((StringMap) (Unserializer.run(valdata)));
						if ((storeItems != null))
						{

							// Keys are walked through the dynamic iterator protocol, calling
							// hasNext and next by field name, so entries appear in the order
							// StringMap.keys yields them.
							Object itr = storeItems.keys();
							while (Runtime.toBool(haxe.lang.Runtime.callField(itr, "hasNext", null)))
							{

								String nameVal = Runtime.toString(haxe.lang.Runtime.callField(itr, "next", null));
								Dict requestDict = new Dict(Runtime.toString(null));
								requestDict.addString(nameVal, Runtime.toString(storeItems.get(nameVal)));
								LocalApplicationData ladata = LocalApplicationData.create(appName, requestDict, nameVal);
								result.mDescriptor.auditGetValue(1398, result.mHasCalled.exists(1398), result.mFields.exists(1398));
								((Array) (result.mFields.get(1398))).push(ladata);

							}


						}

					}
					catch (java.lang.Throwable caught)
					{
						Exceptions.setException(caught);
						if ((caught instanceof HaxeException))
						{

							Object thrown = ((HaxeException) (caught)).obj;

						}
						// Entries pushed before a failure stay in result, so a partial list can
						// still be sent; the failure is only logged at INFO.
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array <java.lang.Object>(new Object [] {LogLevel.INFO, "LocalApplicationDataSearchHandler", "LocalApplicationDataSearchHandler: couldn't unserialize data, returning empty list."}));

					}


				}

			}

		}

		this.mResponder.sendFinal(result);

	}

	/**
	 * Reads and unserializes the app's map for the filtered path. Returns null when the key has no
	 * value, or when the data cannot be unserialized or is not a StringMap, logging the same
	 * message as the else branch.
	 */
	private static StringMap loadStoredMap(String appName)
	{
		String valdata = PersistentStoreAndroidJava.getString(Std.string(appName), null);
		if ((valdata == null))
		{
			return null;
		}
		try
		{
			return ((StringMap) (Unserializer.run(valdata)));
		}
		catch (java.lang.Throwable caught)
		{
			Exceptions.setException(caught);
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array <java.lang.Object>(new Object [] {LogLevel.INFO, "LocalApplicationDataSearchHandler", "LocalApplicationDataSearchHandler: couldn't unserialize data, returning empty list."}));
			return null;
		}
	}
}
