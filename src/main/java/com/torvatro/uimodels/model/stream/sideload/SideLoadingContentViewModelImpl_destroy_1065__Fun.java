/*
 * Teardown callback for a SideLoadingContentViewModelImpl. It drops cached metadata and child
 * models, detaches and destroys any active content search query, and unregisters from parental
 * control settings when that feature is shown. Finally it empties the model listener list.
 * Invoking it touches only the model's fields and returns null.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class SideLoadingContentViewModelImpl_destroy_1065__Fun extends Function {
	public  SideLoadingContentViewModelImpl_destroy_1065__Fun(SideLoadingContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		this.model.mActionListModel = null;
		this.model.mContentMetaData = null;
		this.model.mSideloadingItemMetaData = null;
		this.model.mTitleModel = null;
		this.model.mDuration = null;
		// With no query (never started, or already torn down), the query cleanup is skipped.
		if (this.model.mQuery != null)
		{
			// The Closure passed to remove names the same target and method as the one added in
			// start.
			this.model.mQuery.get_responseSignal().remove(new Closure(this.model, "handleContentSearchResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModelImpl", "SideLoadingContentViewModelImpl.hx", "destroy"}, new java.lang.String[]{"lineNumber"}, new double[]{1075.0}));
			this.model.mQuery.get_errorSignal().remove(new Closure(this.model, "handleErrorResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModelImpl", "SideLoadingContentViewModelImpl.hx", "destroy"}, new java.lang.String[]{"lineNumber"}, new double[]{1076.0}));
			// The query is destroyed and then set to null, so running this callback a second time
			// skips the block.
			this.model.mQuery.destroy();
			this.model.mQuery = null;
		}
		// Unregistration happens only while device-level parental control settings are shown.
		if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings())
		{
			ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this.model);
		}
		// Listeners are replaced by an empty array rather than null, which drops every registered
		// listener.
		this.model.mModelListeners = new Array<IModelListener>(new IModelListener [] {});
		return null;
	}
	
	
	public SideLoadingContentViewModelImpl model;
	
}
