/*
 * Failure callback for node discovery on a ViewNextModelImpl. It logs the error code and
 * production message at INFO level, marks discovery FAILED, and calls checkNextEpisodeOffer again,
 * which then runs with the failed state.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.util.Macros;

import haxe.lang.Function;
import haxe.lang.StringExt;
import haxe.root.Std;
import haxe.root.Type;

public class ViewNextModelImpl_checkNextEpisodeOffer_348__Fun extends Function
{
	public ViewNextModelImpl_checkNextEpisodeOffer_348__Fun(ViewNextModelImpl model)
	{
		super(1, 0);
		this.model = model;
	}
	
	
	@Override
	public Object __hx_invoke1_o(double fnFloat1, Object o)
	{
		// A dynamic call may deliver the argument in fnFloat1 with o undefined; the value is boxed
		// and cast in either case.
		ModelError error = (o == haxe.lang.Runtime.undefined) ? (ModelError) (Object) Double.valueOf(fnFloat1) : (ModelError) o;
		ModelErrorCode errorCode = error.getErrorCode();
		String message = error.getProductionMessage();
		error.getDebugMessage();
		// short class name of the model, used as the log tag
		String shortName;
		if (this.model == null) {
			shortName = "null";
		} else {
			String className = Type.getClassName(Type.getClass(this.model));
			// For example, "com.torvatro.uimodels.model.contentmodel.ViewNextModelImpl" yields
			// "ViewNextModelImpl"; a name with no dot gives index -1 + 1 = 0, so the whole name is
			// used.
			shortName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
		}
		Macros.feedLogger(LogLevel.INFO, shortName, "Node discovery failed: " + Std.string(errorCode) + ", " + message);
		// The state is set before the call so that checkNextEpisodeOffer observes FAILED.
		this.model.mNodeDiscoveryState = NodeDiscoveryState.FAILED;
		this.model.checkNextEpisodeOffer();
		return null;
	}
	
	
	public ViewNextModelImpl model;
}
