/*
 * Handles AdminTaskExecute requests by replying with one AdminTaskResponse built from an empty
 * Dict. The request is first checked with getRequestOrSendError, and a null result ends the
 * handling. Requests in monitoring mode are rejected with BAD_ARGUMENT. Every other request gets
 * the final reply, and no field of the request is read.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AdminTaskExecute;
import com.torvatro.core.trio.AdminTaskResponse;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class AdminTaskExecuteHandler extends BaseTrioInterceptHandler {
	/**
	 * The full constructor runs the base setup through the static ctor helper, while the
	 * EmptyObject constructor skips it; __hx_createEmpty uses the EmptyObject constructor.
	 */
	public AdminTaskExecuteHandler() {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_AdminTaskExecuteHandler(this);
	}

	public AdminTaskExecuteHandler(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args) {
		return new AdminTaskExecuteHandler();
	}

	public static Object __hx_createEmpty() {
		return new AdminTaskExecuteHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_AdminTaskExecuteHandler(AdminTaskExecuteHandler me) {
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(me);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// The hash check is a quick filter before equals; any field name other than onRequest goes
		// to the base-class lookup.
		if (field.hashCode() != -1862995024 || !field.equals("onRequest")) {
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		return new Closure(this, "onRequest");
	}

	@Override
	public void onRequest(ITrioObject query) {
		AdminTaskExecute q = getRequestOrSendError_com_torvatro_core_trio_AdminTaskExecute(query, AdminTaskExecute.class);
		if (q == null)
			return;

		if (mResponder.isMonitoring()) {
			mResponder.sendError(ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return;
		}

		// reply with an empty task response
		Dict dict = new Dict(haxe.lang.Runtime.toString(null));
		AdminTaskResponse at = AdminTaskResponse.create(dict);
		mResponder.sendFinal(at);
	}

}
