/*
 * Models the get-app action. It holds a package name and a listener, and executeGetAppAction asks
 * the Android apps bridge to install that package. When the bridge returns false, it reports
 * UNKNOWN to the listener. Calling the generic executeAction is reported as an internal failure
 * for this type. Name-based get, set, list and invoke methods expose the two fields and three
 * methods to dynamic callers and pass every other name to the parent.
 */
package com.torvatro.uimodels.model.contentmodel;

public class GetAppActionImpl extends com.torvatro.uimodels.model.contentmodel.ActionImpl implements com.torvatro.uimodels.model.contentmodel.GetAppAction
{
	public  GetAppActionImpl(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The listener is only called when an install fails, and setWatchOnAppListener can replace it
	 * later.
	 */
	public  GetAppActionImpl(java.lang.String packageName, com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener o) {
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.GetAppActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_GetAppActionImpl(this,packageName,o);
	}
	
	
	public static  Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.contentmodel.GetAppActionImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr) {
		// Reads the package name from index 0, converted with the runtime's toString, and the
		// listener from index 1.
		return new com.torvatro.uimodels.model.contentmodel.GetAppActionImpl(haxe.lang.Runtime.toString(arr.__get(0)), (( com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener) (arr.__get(1)) ));
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_contentmodel_GetAppActionImpl(com.torvatro.uimodels.model.contentmodel.GetAppActionImpl __hx_this, java.lang.String packageName, com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener o) {
		// Both fields are assigned before the base initializer runs, so they are already set while
		// it executes.
		__hx_this.mPackageName = packageName;
		__hx_this.mWatchOnAppFlowListener = o;
		// GET_APP tags this action's type for the base class, which also receives the flag and two
		// nulls.
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, com.torvatro.uimodels.model.contentmodel.ActionType.GET_APP, true, null, null);
	}
	
	
	public  java.lang.String mPackageName;
	
	public  com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener mWatchOnAppFlowListener;
	
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		// Uses a hash switch with an equals check; an unmatched name, or a hash match that fails
		// equals, goes to the parent. The value passed in is returned, not the converted string.
		switch (field.hashCode()) {
			case 1358549154:
			{
				if (field.equals("mWatchOnAppFlowListener")) {
					this.mWatchOnAppFlowListener = (( com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -533225148:
			{
				if (field.equals("mPackageName")) {
					this.mPackageName = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Uses a switch on the string itself. Method names return closures bound to this object,
		// field names return current values, and anything else goes to the parent.
		switch (field) {
			case "mPackageName":
			{
				return this.mPackageName;
			}
			
			
			case "executeAction":
			{
				return new haxe.lang.Closure(this, "executeAction");
			}
			
			
			case "setWatchOnAppListener":
			{
				return new haxe.lang.Closure(this, "setWatchOnAppListener");
			}
			
			
			case "executeGetAppAction":
			{
				return new haxe.lang.Closure(this, "executeGetAppAction");
			}
			
			
			case "mWatchOnAppFlowListener":
			{
				return this.mWatchOnAppFlowListener;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		// This class's field names are pushed before the parent appends its own.
		baseArr.push("mWatchOnAppFlowListener");
		baseArr.push("mPackageName");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
		switch (field) {
			// The two methods are called directly and return null; setWatchOnAppListener takes its
			// listener from dynargs index 0.
			case "executeGetAppAction":
			{
				this.executeGetAppAction();
				return null;
			}
			
			
			case "setWatchOnAppListener":
			{
				this.setWatchOnAppListener((( com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "executeAction":
			{
				// executeAction is routed through the runtime's slow call path rather than being
				// called directly.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	/**
	 * executeAction - execute the action associated with this item
	 */
	@Override public  void executeAction() {
		// Reports the call as an internal failure, with a message and call-site details, because
		// get-app flows are meant to go through executeGetAppAction.
		com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "executeAction shouldn\'t be called on GetAppActionImpl", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.GetAppActionImpl", "GetAppActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{31.0}));
	}
	
	
	/**
	 * executeGetAppAction - install the app with the package name, reporting an error if that fails
	 */
	@Override public  void executeGetAppAction() {
		// The bridge's boolean result decides the path: true ends the method, while false reports
		// UNKNOWN to the listener.
		boolean didInstall = com.torvatro.platform.device.AppsBridgeAndroidJava.installApplication(this.mPackageName);
		if (!didInstall) {
			this.mWatchOnAppFlowListener.onWatchOnAppError(com.torvatro.uimodels.model.contentmodel.WatchFromAppErrorCode.UNKNOWN);
		}
		
	}
	
	
	public  void setWatchOnAppListener(com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener wofaf) {
		// Replaces the listener given at construction, so later install failures are reported to
		// this one.
		this.mWatchOnAppFlowListener = wofaf;
	}
	
	
}
