/*
 * Wraps a menu action whose sub-action list must hold exactly one playable entry, and runs that
 * entry on this device. getOnlyOneStreamingSubActionAvailable picks the entry by a fixed type
 * priority. executeWatchOnDeviceAction then either forwards to a WatchOnDeviceAction sub-action
 * after checking its disabled reason, or runs a downloaded-content action directly.
 * mDisabledReason and mWatchAction are shared with the updateCellularToEnableState closure, which
 * re-checks streaming on the core thread and retries the remembered sub-action. A plain
 * executeAction is rejected by an assert, so callers must use executeWatchOnDeviceAction.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.IStreamingFlowListener;

/**
 * Allow a base action to behave as a wrapper around its single streaming
 * sub action, executing it on this device
 */
public class WatchOnDeviceActionImpl extends ActionImpl implements WatchOnDeviceAction
{
    /**
     * The superclass receives the EmptyObject marker. The real setup, including ActionImpl's setup
     * with actionType and postExecute, runs in the static helper.
     */
    public WatchOnDeviceActionImpl(ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnDeviceActionImpl(this, actionType, postExecute, streamingFlowListener);
    }


    /**
     * mDisabledReason starts at NONE, so getDisabledReason has a value before any execute. The
     * listener is stored and asserted non-null before ActionImpl setup runs, and ActionImpl
     * receives null as its last argument.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnDeviceActionImpl(WatchOnDeviceActionImpl impl, ActionType actionType, ActionPostExecute postExecute, IStreamingFlowListener streamingFlowListener)
    {
        impl.mDisabledReason = StreamErrorEnum.NONE;
        impl.mStreamingFlowListener = streamingFlowListener;
        if (impl.mStreamingFlowListener == null)
        {
            com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "mStreamingFlowListener != null", "StreamingFlowListener must be called in ContentViewModel!!!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnDeviceActionImpl", "WatchOnDeviceActionImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{29.0}));
        }
        com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(impl, actionType, true, postExecute, null);
    }


    /**
     * In an empty instance every field stays null, mDisabledReason included, until __hx_setField
     * sets it.
     */
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.model.contentmodel.WatchOnDeviceActionImpl(haxe.lang.EmptyObject.EMPTY);
    }


    /**
     * Positional arguments are 0 for the action type, 1 for the post-execute, and 2 for the
     * streaming listener. Each one is cast, so a wrong type throws ClassCastException.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.uimodels.model.contentmodel.WatchOnDeviceActionImpl(((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(0)) ), ((com.torvatro.uimodels.model.contentmodel.ActionPostExecute) (arr.__get(1)) ), ((com.torvatro.uimodels.stream.IStreamingFlowListener) (arr.__get(2)) ));
    }


    public  WatchOnDeviceActionImpl(haxe.lang.EmptyObject dummy)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }


    @Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        // handled starts true and is cleared only when a void method runs here; in that case null
        // is returned instead of asking the superclass. Methods that produce a result return it
        // directly.
        boolean handled = true;
        switch (field.hashCode())
        {
            case -2133915456:
            {
                if (field.equals("updateCellularToEnableState"))
                {
                    handled = false;
                    this.updateCellularToEnableState();
                }
                
                break;
            }
            
            
            case -289840987:
            {
                if (field.equals("executeWatchOnDeviceAction"))
                {
                    handled = false;
                    this.executeWatchOnDeviceAction(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                }
                
                break;
            }
            
            
            case 340866571:
            {
                if (field.equals("executeAction"))
                {
                    // executeAction and isEnabled are dispatched through the runtime's slow call
                    // path rather than called directly.
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                
                break;
            }
            
            
            case 2105594551:
            {
                if (field.equals("isEnabled"))
                {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                
                break;
            }
            
            
            case 618248406:
            {
                if (field.equals("getDisabledReason"))
                {
                    // Returns the current reason itself, whereas __hx_getField returns a closure
                    // for this name.
                    return this.getDisabledReason();
                }
                
                break;
            }
            
            
            case 1392431441:
            {
                if (field.equals("getOnlyOneStreamingSubActionAvailable"))
                {
                    return this.getOnlyOneStreamingSubActionAvailable();
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        if (handled)
        {
            return super.__hx_invokeField(field, dynargs);
        }
        
        return null;
    }


    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Case values are hashes of the names confirmed by equals. Fields are returned by value
        // and methods as closures bound to this instance, and unmatched names go to ActionImpl.
        switch (field.hashCode())
        {
            case -2133915456:
            {
                if (field.equals("updateCellularToEnableState"))
                {
                    return new haxe.lang.Closure(this, "updateCellularToEnableState");
                }
                
                break;
            }
            
            
            case -289840987:
            {
                if (field.equals("executeWatchOnDeviceAction"))
                {
                    return new haxe.lang.Closure(this, "executeWatchOnDeviceAction");
                }
                
                break;
            }
            
            
            case 110349079:
            {
                if (field.equals("mStreamingFlowListener"))
                {
                    return this.mStreamingFlowListener;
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
            
            
            case 618248406:
            {
                if (field.equals("getDisabledReason"))
                {
                    return new haxe.lang.Closure(this, "getDisabledReason");
                }
                
                break;
            }
            
            
            case 1022686637:
            {
                if (field.equals("mDisabledReason"))
                {
                    return this.mDisabledReason;
                }
                
                break;
            }
            
            
            case 1392431441:
            {
                if (field.equals("getOnlyOneStreamingSubActionAvailable"))
                {
                    return new haxe.lang.Closure(this, "getOnlyOneStreamingSubActionAvailable");
                }
                
                break;
            }
            
            
            case 2105594551:
            {
                if (field.equals("isEnabled"))
                {
                    return new haxe.lang.Closure(this, "isEnabled");
                }
                
                break;
            }
            
            
            case -1117574856:
            {
                if (field.equals("mWatchAction"))
                {
                    return this.mWatchAction;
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


    @Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        // Each value is cast to its field's type, so a value of another type throws
        // ClassCastException. Unmatched names go to the superclass.
        switch (field.hashCode())
        {
            case 110349079:
            {
                if (field.equals("mStreamingFlowListener"))
                {
                    this.mStreamingFlowListener = ((com.torvatro.uimodels.stream.IStreamingFlowListener) (value) );
                    return value;
                }
                
                break;
            }
            
            
            case 1022686637:
            {
                if (field.equals("mDisabledReason"))
                {
                    this.mDisabledReason = ((com.torvatro.shim.stream.StreamErrorEnum) (value) );
                    return value;
                }
                
                break;
            }
            
            
            case -1117574856:
            {
                if (field.equals("mWatchAction"))
                {
                    this.mWatchAction = ((com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction) (value) );
                    return value;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_setField(field, value, handleProperties);
    }


    @Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // The three field names are added in this order, before the superclass appends its own.
        baseArr.push("mWatchAction");
        baseArr.push("mDisabledReason");
        baseArr.push("mStreamingFlowListener");
        {
            super.__hx_getFields(baseArr);
        }
        
    }


    /**
     * Always fails an assert, because this action is meant to be run only through
     * executeWatchOnDeviceAction.
     */
    @Override public  void executeAction()
    {
        java.lang.String message = "Must not call this method, use executeWatchOnDeviceAction";
        com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", message, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnDeviceActionImpl", "WatchOnDeviceActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{51.0}));
    }


    /**
     * Does nothing when getOnlyOneStreamingSubActionAvailable returns null, for example when the
     * sub-action count is not exactly one.
     */
    public  void executeWatchOnDeviceAction(boolean fromUserAction)
    {
        com.torvatro.uimodels.model.contentmodel.Action playActionInSubmenu = this.getOnlyOneStreamingSubActionAvailable();
        if (playActionInSubmenu != null)
        {
            if (( playActionInSubmenu instanceof com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction ))
            {
                // The sub-action is remembered so that the updateCellularToEnableState closure can
                // retry it later.
                this.mWatchAction = ((com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction) (playActionInSubmenu) );
                // The sub-action's reason decides this action's enabled state. For example, a
                // sub-action reporting CELLULAR_STREAMING_NOT_ALLOWED disables this wrapper, and
                // onCellularStreamingNotAllowed is then called with this wrapper as the
                // WatchOnDeviceAction.
                this.mDisabledReason = this.mWatchAction.getDisabledReason();
                this.setEnabled(( this.mDisabledReason == com.torvatro.shim.stream.StreamErrorEnum.NONE ));
                if (this.mDisabledReason == com.torvatro.shim.stream.StreamErrorEnum.NONE)
                {
                    // fromUserAction is passed through unchanged.
                    this.mWatchAction.executeWatchOnDeviceAction(fromUserAction);
                }
                else
                {
                    if (this.mDisabledReason == com.torvatro.shim.stream.StreamErrorEnum.CELLULAR_STREAMING_NOT_ALLOWED)
                    {
                        this.mStreamingFlowListener.onCellularStreamingNotAllowed(((com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction) (this) ));
                    }
                    else if (this.mDisabledReason == com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_CELLULAR_STREAMING_NOT_ALLOWED_FOR_IOS)
                    {
                        this.mStreamingFlowListener.onTranscoderCellularStreamingNotAllowed();
                    }
                    else
                    {
                        // Any other non-NONE reason is reported as a flow error with the reason,
                        // -1, this message and null.
                        java.lang.String message = "Watch on Device Action disabled";
                        this.mStreamingFlowListener.onSessionFlowError(this.mDisabledReason, -1, message, null);
                    }
                    
                }
                
                
            }
            else if (playActionInSubmenu.getActionType() == com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_DOWNLOADED_CONTENT)
            {
                // Downloaded content that is not a WatchOnDeviceAction runs through its plain
                // executeAction, with no disabled-reason check and no use of fromUserAction. Any
                // other sub-action type is ignored.
                playActionInSubmenu.executeAction();
            }
            
        }
        
    }


    /**
     * Returns the value stored by the last execute or cellular update, or NONE before either has
     * run on a normally constructed instance.
     */
    public  com.torvatro.shim.stream.StreamErrorEnum getDisabledReason()
    {
        return this.mDisabledReason;
    }


    // Returns the sub action to play when there is exactly one sub action, checked in priority order; otherwise null.
    public  com.torvatro.uimodels.model.contentmodel.Action getOnlyOneStreamingSubActionAvailable()
    {
        // Any count other than 1, including 0, is logged at INFO and leads to null. Example: a
        // list holding only RESUME_FROM_CLOUD_ON_DEVICE has count 1, every earlier check misses,
        // and that action is returned.
        if (( this.getCountOfSubActions() == 1 ))
        {
            if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.RECORD_AND_WATCH_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.RECORD_AND_WATCH_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_CDN_LINEAR_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_CDN_LINEAR_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_DOWNLOADED_CONTENT))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_DOWNLOADED_CONTENT);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_LINEAR_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_LINEAR_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_CLOUD_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_CLOUD_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_CLOUD_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_CLOUD_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_CLOUD_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_CLOUD_ON_DEVICE);
            }
            else if (this.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_IP_TV_ON_DEVICE))
            {
                return this.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_IP_TV_ON_DEVICE);
            }
            else
            {
                {
                    // A single sub-action whose type is not in this chain is logged, and null is
                    // returned. executeWatchOnDeviceAction then does nothing, and isEnabled falls
                    // back to mEnabled.
                    java.lang.String message = "Can not find the executable sub menu action that we are looking for";
                    haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "WatchOnDeviceActionImpl", message}));
                }
                
            }
            
            
        }
        else
        {
            java.lang.String message = "Count of sub menu items is not 1";
            haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "WatchOnDeviceActionImpl", message}));
        }
        
        return null;
    }


    /**
     * The sub-action is looked up again on every call, so a count other than 1 logs each time.
     */
    @Override public  boolean isEnabled()
    {
        // When mEnabled is true and a sub-action is found, that sub-action's state is returned.
        // For example, mEnabled true with a disabled sub-action gives false, while mEnabled false
        // gives false without consulting the sub-action.
        com.torvatro.uimodels.model.contentmodel.Action playActionInSubmenu = this.getOnlyOneStreamingSubActionAvailable();
        if (( this.mEnabled && ( playActionInSubmenu != null ) ))
        {
            return playActionInSubmenu.isEnabled();
        }
        
        return this.mEnabled;
    }


    public  void updateCellularToEnableState()
    {
        // The closure holds this instance and performs the update; it is handed to CoreThread
        // rather than run inline.
        com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.contentmodel.WatchOnDeviceActionImpl_updateCellularToEnableState_155__Fun(this));
    }


    /**
     * Receives the reports made when the chosen sub-action is disabled, and is asserted non-null
     * at construction.
     */
    public  com.torvatro.uimodels.stream.IStreamingFlowListener mStreamingFlowListener;

    /**
     * Null until an execute finds a WatchOnDeviceAction sub-action; the cellular closure checks it
     * before retrying.
     */
    public  com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction mWatchAction;

    /**
     * Written both by executeWatchOnDeviceAction and by the cellular closure, and it drives
     * setEnabled in both places.
     */
    public  com.torvatro.shim.stream.StreamErrorEnum mDisabledReason;

}
