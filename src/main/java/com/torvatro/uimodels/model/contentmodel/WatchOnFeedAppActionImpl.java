/*
 * Turns a feed item into a "watch on app" action that, when executed, hands a UI action to a
 * listener. The constructor stores the feed item and sets up the base action with type
 * WATCH_ON_APP. A listener must then be set through setActionListener or the dynamic field setter.
 * executeAction reads several numbered fields of the feed item, logs the feed selection and builds
 * a JSON string of launch context. It then calls the listener's onGoUiAction with the item's
 * UiAction, that JSON and an optional user ID. The __hx_ methods expose the same fields and
 * methods to the Haxe dynamic runtime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDeviceTypeUtils;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.util.Asserts;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiActionModelImpl;
import com.torvatro.uimodels.model.home.IUiActionListener;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

public class WatchOnFeedAppActionImpl extends ActionImpl implements WatchOnAppAction
{
    /**
     * Typed constructor. The base constructor receives the EMPTY marker, so the base class does no
     * setup of its own. The static __hx_ctor helper below then does the real initialisation.
     */
    public WatchOnFeedAppActionImpl(final FeedItem feedItem, final boolean enabled, final ActionPostExecute postExecute)
    {
        super(((EmptyObject) (EmptyObject.EMPTY) ));
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnFeedAppActionImpl(this, feedItem, enabled, postExecute);
    }

    public FeedItem mFeedItem;
    public IUiActionListener mActionListener;

    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnFeedAppActionImpl(final com.torvatro.uimodels.model.contentmodel.WatchOnFeedAppActionImpl instance, final com.torvatro.core.trio.FeedItem feedItem, final boolean enabled, final com.torvatro.uimodels.model.contentmodel.ActionPostExecute postExecute)
    {
        // Marks the action as WATCH_ON_APP and passes enabled and postExecute on. The last base
        // argument is always null for this action.
        com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(instance, com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_ON_APP, enabled, postExecute, null);
        instance.mFeedItem = feedItem;
    }


    /**
     * Builds an instance through the EMPTY constructor with no fields set, so the runtime can fill
     * the fields itself afterwards.
     */
    public static Object __hx_createEmpty()
    {
        return new WatchOnFeedAppActionImpl(((EmptyObject) (EmptyObject.EMPTY) ));
    }


    /**
     * Expects args in constructor order: feed item, enabled flag and post-execute hook. Index 1
     * goes through Runtime.toBool, so a dynamic value still becomes a Java boolean.
     */
    public static Object __hx_create(final Array args)
    {
        return new WatchOnFeedAppActionImpl(((FeedItem) (args.__get(0)) ), ((boolean) (haxe.lang.Runtime.toBool(args.__get(1))) ), ((ActionPostExecute) (args.__get(2)) ));
    }


    public WatchOnFeedAppActionImpl(final EmptyObject empty)
    {
        super(((EmptyObject) (EmptyObject.EMPTY) ));
    }


    /**
     * Handles the two fields this class declares and passes any other name to the base class.
     */
    @Override public Object __hx_setField(final String field, final Object value, final boolean handleProperties)
    {
        switch (field)
        {
            case "mFeedItem":
                this.mFeedItem = ((FeedItem) (value) );
                return value;


            case "mActionListener":
                this.mActionListener = ((IUiActionListener) (value) );
                return value;


        }
        return super.__hx_setField(field, value, handleProperties);
    }


    /**
     * Returns method names as Closure objects bound to this instance, so the dynamic runtime can
     * call them later. Unknown names go to the base class.
     */
    @Override public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties)
    {
        switch (field)
        {
            case "mActionListener":
                return this.mActionListener;


            case "mFeedItem":
                return this.mFeedItem;


            case "executeWatchOnAppAction":
                return ((haxe.lang.Function) (new Closure(this, "executeWatchOnAppAction")) );


            case "setActionListener":
                return ((haxe.lang.Function) (new Closure(this, "setActionListener")) );


            case "executeAction":
                return ((haxe.lang.Function) (new Closure(this, "executeAction")) );


        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override public Object __hx_invokeField(final String field, final Array dynamicArgs)
    {
        switch (field)
        {
            case "executeWatchOnAppAction":
                this.executeWatchOnAppAction();
                break;


            case "setActionListener":
                this.setActionListener(((IUiActionListener) (dynamicArgs.__get(0)) ));
                break;


            case "executeAction":
                // Unlike the two cases above, executeAction is not called directly here but goes
                // through the runtime's slow field call.
                return haxe.lang.Runtime.slowCallField(this, field, dynamicArgs);


            default:
                return super.__hx_invokeField(field, dynamicArgs);
        }
        // Reached only by the two direct void calls above, which have no result to return.
        return null;
    }


    /**
     * Adds this class's own field names and then lets the base class add its field names to the
     * same array.
     */
    @Override public void __hx_getFields(final Array<String> baseArr)
    {
        baseArr.push("mActionListener");
        baseArr.push("mFeedItem");
        {
            super.__hx_getFields(baseArr);
        }

    }


    @Override public void executeAction()
    {
        // The listener must be set before this runs, because onGoUiAction is called on it at the
        // end. A missing listener is reported as a failed assertion.
        if (this.mActionListener == null)
        {
            Asserts.INTERNAL_fail(false, false, "mActionListener != null", "ActionListener is null on executeAction()", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnFeedAppActionImpl", "WatchOnFeedAppActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{37.0}));
        }

        // Ad feed items carry extra details; their field 20 is handed on to the UI action.
        java.lang.String userID = "";
        // Each read of a numbered field below is preceded by an auditGetValue call. That call
        // passes the key, whether it was already called and whether the field exists.
        this.mFeedItem.mDescriptor.auditGetValue(1214, this.mFeedItem.mHasCalled.exists(1214), this.mFeedItem.mFields.exists(1214));
        // instanceof is false for null, so items without field 1214 or with plain details keep
        // userID as the empty string.
        if (((FeedItemDetails) (this.mFeedItem.mFields.get(1214)) ) instanceof AdFeedItemDetails)
        {
            this.mFeedItem.mDescriptor.auditGetValue(1214, this.mFeedItem.mHasCalled.exists(1214), this.mFeedItem.mFields.exists(1214));
            final AdFeedItemDetails adDetails = ((AdFeedItemDetails) (this.mFeedItem.mFields.get(1214)) );
            adDetails.mDescriptor.auditGetValue(20, adDetails.mHasCalled.exists(20), adDetails.mFields.exists(20));
            final Object userIdValue = adDetails.mFields.get(20);
            // A missing field 20 leaves userID empty rather than turning null into a string.
            if (userIdValue != null)
            {
                userID = haxe.lang.Runtime.toString(userIdValue);
            }
        }

        final Dict newDict = new Dict(haxe.lang.Runtime.toString(null));
        {
            // Each entry maps a fixed enum index to its number and then to its name. The launch
            // point always uses index 4 and the launch type always uses index 1.
            newDict.addString("launchPoint", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(4, UiLaunchPointUtils.gNumbers), UiLaunchPointUtils.gNumberToName));
            newDict.addString("launchType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(1, UiLaunchTypeUtils.gNumbers), UiLaunchTypeUtils.gNumberToName));
            // Only deviceType depends on the running device: its enum index comes from the shim's
            // current device type.
            newDict.addString("deviceType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(((Type.enumIndex(ShimUtil.getUiDeviceType()))), UiDeviceTypeUtils.gNumbers), UiDeviceTypeUtils.gNumberToName));
            final java.lang.String screenName = ModelFactory.getScreenTransitionModel().getCurrentScreenName();
            this.mFeedItem.mDescriptor.auditGetValue(367, this.mFeedItem.mHasCalled.exists(367), this.mFeedItem.mFields.exists(367));
            java.lang.String feedId = haxe.lang.Runtime.toString(this.mFeedItem.mFields.get(367));
            this.mFeedItem.mDescriptor.auditGetValue(368, this.mFeedItem.mHasCalled.exists(368), this.mFeedItem.mFields.exists(368));
            // Field 368 must hold an Id, because toString is called on it without a null check
            // when the selection is logged.
            Id feedItemId = ((Id) (this.mFeedItem.mFields.get(368)) );
            // The selection is logged with the current screen name before the action is
            // dispatched, and the last two arguments are fixed at 0 and null.
            ArmLog.get().logFeedSelection(screenName, feedId.toString(), feedItemId.toString(), 0, null);
            this.mFeedItem.mDescriptor.auditGetValue(369, this.mFeedItem.mHasCalled.exists(369), this.mFeedItem.mFields.exists(369));
            final UiAction uiAction = ((UiAction) (this.mFeedItem.mFields.get(369)) );
            // The three launch-context entries travel to the listener as one JSON string, not as a
            // dictionary.
            final java.lang.String additionalInfo = newDict.toJsonString(null);
            this.mActionListener.onGoUiAction(new UiActionModelImpl(uiAction, additionalInfo, userID));
        }

    }


    /**
     * Only forwards to executeAction, so both entry points share the same listener requirement.
     */
    @Override public void executeWatchOnAppAction()
    {
        this.executeAction();
    }


    /**
     * Replaces any listener set earlier. Only the latest listener receives onGoUiAction.
     */
    public void setActionListener(final IUiActionListener actionListener)
    {
        this.mActionListener = actionListener;
    }


}
