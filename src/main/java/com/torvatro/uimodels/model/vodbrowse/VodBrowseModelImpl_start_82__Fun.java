/*
 * Start callback bound to a VodBrowseModelImpl that issues the root VOD browse UI-element search.
 * Without a body id, it logs, reports an internal-error ModelError to the model's listener if one
 * is set, and returns without creating a query. Otherwise it builds the search for the UI's
 * streaming device type and stores the query on the model. It then connects the query's response
 * and error signals to the model's handleUiElementResponse and handleUiElementErrorResponse
 * methods, and only after that starts it.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class VodBrowseModelImpl_start_82__Fun extends Function
{
	public VodBrowseModelImpl_start_82__Fun(VodBrowseModelImpl me)
	{
		super(0, 0);
		this._g = me;
	}
	
	@Override
	public Object __hx_invoke0_o() {
		// if the bodyId isn't set we need to report this as an error
		if (_g.mBodyId == null)
		{
			// The log call goes through Runtime.callField, so Logger's log method is looked up by
			// name.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "VodBrowseModelImpl", "start() called with null mBodyId"}));
			ModelError error = ModelErrorImpl.create(TrioError.create(ErrorCode.INTERNAL_ERROR, "Unexpected null mBodyId"));
			// The listener check keeps a model with no listener from failing; the error is then
			// only logged.
			if (_g.mListener != null)
			{
				_g.mListener.onModelError(error);
			}
			return null;
		}

		StreamingDeviceType streamingDeviceTypeForUi = ShimUtil.getStreamingDeviceTypeForUi();
		UiElementSearch uiSearch = CommonRequestBuilder.createUiElementSearchForRootVodBrowse(_g.mBodyId, streamingDeviceTypeForUi);
		_g.mUiElementSearchQuery = _g.createUiElementSearchQuery(uiSearch);
		// Both handlers are attached before start is called, and each is a Closure naming a method
		// on the model.
		_g.mUiElementSearchQuery.get_responseSignal().add(new Closure(_g, "handleUiElementResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseModelImpl", "VodBrowseModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{102.0}));
		_g.mUiElementSearchQuery.get_errorSignal().add(new Closure(_g, "handleUiElementErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseModelImpl", "VodBrowseModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{103.0}));
		_g.mUiElementSearchQuery.start(null, null);
		
		return null;
	}
	
	public VodBrowseModelImpl _g;
}
