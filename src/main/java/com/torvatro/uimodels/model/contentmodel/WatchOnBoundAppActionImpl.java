/*
 * Models a "watch on app" menu action that, when executed, turns its stored UiNavigateAction into
 * a UiNavigate request and sends it as a query. The public constructor checks that the navigate
 * action is non-null, stores it, and then runs ActionImpl's setup with type WATCH_ON_APP.
 * executeWatchOnAppAction and executeAction take the same path: build the request, create a
 * question-answer, attach shared do-nothing handlers to its response and error signals, then start
 * it. The __hx_* overrides expose mUiNavigateAction and both execute methods to name-based dynamic
 * access, and pass any other name on to ActionImpl.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.query.UiNavigateRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Action representing the menu item 'Watch On App' that lets users navigate to a bound app on their device.
 *
 */
public class WatchOnBoundAppActionImpl extends ActionImpl implements WatchOnAppAction {

    public static String TAG = "WatchOnBoundAppActionImpl";

    /**
     * Navigation target that is turned into a request on every execute; it is set by the
     * constructor or by __hx_setField, and __hx_setField does no null check.
     */
    public UiNavigateAction mUiNavigateAction;

    /**
     * The superclass receives the EmptyObject marker, and the real initialisation runs in the
     * static helper below, which also runs ActionImpl's own setup.
     */
    public WatchOnBoundAppActionImpl(UiNavigateAction uiNavigateAction) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnBoundAppActionImpl(this, uiNavigateAction);
    }

    /**
     * Builds an instance without a navigate action, so mUiNavigateAction stays null until
     * __hx_setField fills it.
     */
    public WatchOnBoundAppActionImpl(EmptyObject dummy) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: element 0 of arr is cast to UiNavigateAction, so an element of another
     * type throws ClassCastException.
     */
    public static Object __hx_create(Array arr) {
        return new WatchOnBoundAppActionImpl((UiNavigateAction) arr.__get(0));
    }

    /**
     * Returns a bare instance for callers that fill its fields afterwards through __hx_setField.
     */
    public static Object __hx_createEmpty() {
        return new WatchOnBoundAppActionImpl(EmptyObject.EMPTY);
    }

    /**
     * The steps run in this order: null check, store, then ActionImpl setup. Asserts.INTERNAL_fail
     * is reached only for a null argument, and if that call returns, the null is still stored.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnBoundAppActionImpl(WatchOnBoundAppActionImpl impl,
            UiNavigateAction uiNavigateAction) {
        if (uiNavigateAction == null) {
            Asserts.INTERNAL_fail(false, false, "uiNavigateAction != null", "uiNavigateAction is null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnBoundAppActionImpl",
                    "WatchOnBoundAppActionImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{23.0}));
        }
        impl.mUiNavigateAction = uiNavigateAction;
        ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(impl, ActionType.WATCH_ON_APP, true, null,
                null);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Each case value is the String.hashCode of the name tested inside it, and equals confirms
        // the match because different names can share a hash. Unmatched names fall through to
        // ActionImpl.
        switch (field.hashCode()) {
            case -996808376:
                if (field.equals("mUiNavigateAction")) {
                    return mUiNavigateAction;
                }
                break;
            case -913501730:
                // A method name yields a Closure bound to this instance, so the method can be
                // invoked later through dynamic calls.
                if (field.equals("executeWatchOnAppAction")) {
                    return new Closure(this, "executeWatchOnAppAction");
                }
                break;
            case 340866571:
                if (field.equals("executeAction")) {
                    return new Closure(this, "executeAction");
                }
                break;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // This class adds its own field name first, and the superclass then appends its names.
        baseArr.push("mUiNavigateAction");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // executeWatchOnAppAction is called directly and yields null because it is void.
        // executeAction instead goes through the runtime's slow call path.
        switch (field.hashCode()) {
            case -913501730:
                if (field.equals("executeWatchOnAppAction")) {
                    executeWatchOnAppAction();
                    return null;
                }
                break;
            case 340866571:
                if (field.equals("executeAction")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            default:
                break;
        }
        return super.__hx_invokeField(field, dynargs);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // The hash comparison rejects most names cheaply before equals runs. The value is cast to
        // UiNavigateAction, so a value of another type throws ClassCastException.
        if (field.hashCode() == -996808376 && field.equals("mUiNavigateAction")) {
            mUiNavigateAction = (UiNavigateAction) value;
            return value;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public void executeWatchOnAppAction() {
        executeAction();
    }

    @Override
    public void executeAction() {
        // The builder receives null as its second argument. When it returns null, nothing is sent
        // and the call ends silently.
        UiNavigate request = UiNavigateRequestBuilder.createFromUiNavigateAction(mUiNavigateAction, null);
        if (request != null) {
            // The question is labelled "WatchOnBoundAppActionImpl", and its last two arguments are
            // null.
            IQueryQuestionAnswer question = QueryPatterns.get_factory()
                    .createQuestionAnswer(request, "WatchOnBoundAppActionImpl", null, null);
            // Response and error are both ignored; the handlers are shared singletons.
            ISignal responseSignal = question.get_responseSignal();
            // The first execute, from any instance, creates the handler and caches it in
            // __hx_current; every later execute adds that same instance.
            WatchOnBoundAppActionImpl_executeAction_34__Fun onResponse;
            if (WatchOnBoundAppActionImpl_executeAction_34__Fun.__hx_current != null) {
                onResponse = WatchOnBoundAppActionImpl_executeAction_34__Fun.__hx_current;
            } else {
                onResponse = new WatchOnBoundAppActionImpl_executeAction_34__Fun();
                WatchOnBoundAppActionImpl_executeAction_34__Fun.__hx_current = onResponse;
            }
            // The second argument describes the call site (class, file and method) for the signal.
            responseSignal.add(onResponse,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnBoundAppActionImpl",
                    "WatchOnBoundAppActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{34.0}));
            ISignal errorSignal = question.get_errorSignal();
            WatchOnBoundAppActionImpl_executeAction_35__Fun onError;
            if (WatchOnBoundAppActionImpl_executeAction_35__Fun.__hx_current != null) {
                onError = WatchOnBoundAppActionImpl_executeAction_35__Fun.__hx_current;
            } else {
                onError = new WatchOnBoundAppActionImpl_executeAction_35__Fun();
                WatchOnBoundAppActionImpl_executeAction_35__Fun.__hx_current = onError;
            }
            errorSignal.add(onError,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.WatchOnBoundAppActionImpl",
                    "WatchOnBoundAppActionImpl.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{35.0}));

            // Both handlers are added before start, so any answer or error signalled after the
            // query starts finds them attached.
            question.start(null, null);
        }
    }

}
