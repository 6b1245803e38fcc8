/*
 * Action of type WATCH_ON_APP that launches an app through a stored deep link; the generic
 * executeAction only reports an internal assertion failure. Construction has two steps. A Java
 * constructor passes EMPTY to the base, and a static initializer then sets the deep link and flow
 * listener before running ActionImpl's own setup. The __hx_ methods let the Haxe runtime read,
 * write, list and invoke members by name. executeWatchOnAppAction asks the core to start the app,
 * passing a callback that reports failure to the flow listener.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchOnAppActionImpl extends com.torvatro.uimodels.model.contentmodel.ActionImpl implements com.torvatro.uimodels.model.contentmodel.WatchOnAppAction
{
	/**
	 * Bare constructor used by __hx_createEmpty. It runs no setup, so both fields stay null.
	 */
	public WatchOnAppActionImpl(haxe.lang.EmptyObject empty) 
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Full constructor. After the base receives EMPTY, all real setup is delegated to the static
	 * initializer below.
	 */
	public WatchOnAppActionImpl(java.lang.String deepLink, com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener watchFromAppFlowListener) 
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnAppActionImpl(this, deepLink, watchFromAppFlowListener);
	}
	
	
	/**
	 * The two fields are set before the ActionImpl initializer is called, so they are already in
	 * place while base setup runs.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnAppActionImpl(com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl __hx_this, java.lang.String deepLink, com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener watchFromAppFlowListener)
	{
		__hx_this.mDeepLink = deepLink;
		__hx_this.mWatchOnAppFlowListener = watchFromAppFlowListener;
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_ON_APP, true, null, null);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Builds an instance from a dynamic argument array. Index 0 becomes the deep link, converted
	 * to a string, and index 1 is cast to the flow listener.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl(haxe.lang.Runtime.toString(arr.__get(0)), ( (com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener) (arr.__get(1)) ));
	}
	
	
	/**
	 * Switches on String.hashCode of the name, then confirms with equals, since different names
	 * can share a hash. Methods come back as Closure objects bound to this, fields come back as
	 * their values, and any unmatched name goes to ActionImpl.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheckField, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 465588745:
			{
				if (field.equals("setWatchOnAppListener")) 
				{
					return new haxe.lang.Closure(this, "setWatchOnAppListener");
				}
				
				break;
			}
			
			
			case 340866571:
			{
				if (field.equals("executeAction")) 
				{
					return new haxe.lang.Closure(this, "executeAction");
				}
				
				break;
			}
			
			
			case 1248883347:
			{
				if (field.equals("mDeepLink")) 
				{
					return this.mDeepLink;
				}
				
				break;
			}
			
			
			case -913501730:
			{
				if (field.equals("executeWatchOnAppAction")) 
				{
					return new haxe.lang.Closure(this, "executeWatchOnAppAction");
				}
				
				break;
			}
			
			
			case 1358549154:
			{
				if (field.equals("mWatchOnAppFlowListener")) 
				{
					return this.mWatchOnAppFlowListener;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheckField, handleProperties);
	}
	
	
	/**
	 * Only this class's two fields can be written here. The deep link goes through
	 * Runtime.toString, the listener is cast, and the value is returned as given.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 1248883347:
			{
				if (field.equals("mDeepLink")) 
				{
					this.mDeepLink = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			case 1358549154:
			{
				if (field.equals("mWatchOnAppFlowListener")) 
				{
					this.mWatchOnAppFlowListener = ( (com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Matched methods are called directly and the method returns null. executeAction goes through
	 * slowCallField instead.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 465588745:
			{
				if (field.equals("setWatchOnAppListener")) 
				{
					this.setWatchOnAppListener(( (com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener) (dynargs.__get(0)) ));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case 340866571:
			{
				if (field.equals("executeAction")) 
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -913501730:
			{
				if (field.equals("executeWatchOnAppAction")) 
				{
					this.executeWatchOnAppAction();
					break;
				}
				
			}
			
			
			// A name whose hash matches executeWatchOnAppAction but whose text differs falls
			// through to here and is handled by the base class.
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds this class's two field names first, then lets the base append its own.
		baseArr.push("mWatchOnAppFlowListener");
		baseArr.push("mDeepLink");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Reports an internal assertion failure instead of acting; this action is run through
	 * executeWatchOnAppAction.
	 */
	public void executeAction()
	{
		com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "executeAction shouldn't be called on WatchOnAppActionImpl", ( (( new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl", "WatchOnAppActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{31}) )) ));
	}
	
	
	/**
	 * Replaces the listener that launch failures are reported to. This can be done after
	 * construction.
	 */
	public void setWatchOnAppListener(com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener listener)
	{
		this.mWatchOnAppFlowListener = listener;
	}
	
	
	public void executeWatchOnAppAction()
	{
		// Launches mDeepLink from the GUIDE launch point. The result comes back through the
		// callback, which holds this action so it can reach whatever listener is current at that
		// time.
		com.torvatro.uimodels.CoreImpl.getInstanceInternal().callAppsBridgeStartApplication(this.mDeepLink, com.torvatro.core.trio.UiLaunchPoint.GUIDE, new com.torvatro.uimodels.model.contentmodel.WatchOnAppActionImpl_executeWatchOnAppAction_39__Fun(this));
	}
	
	
	/**
	 * Receives onWatchOnAppError when a launch fails. It is read when the callback runs, so a
	 * later setWatchOnAppListener takes effect.
	 */
	public com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener mWatchOnAppFlowListener;
	
	public java.lang.String mDeepLink;
	
}
