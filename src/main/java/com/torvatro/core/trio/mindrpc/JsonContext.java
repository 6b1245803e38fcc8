/*
 * Thin facade that forwards to whatever context the context manager currently holds.
 * logRecentTraffic delegates only when that context is a ContextLogger, and toString delegates to
 * the current context cast to JsonContextImpl. Name-based field lookup and invocation route these
 * two methods here before falling back to BaseContext, so dynamic callers reach the same overrides
 * as direct callers.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class JsonContext extends BaseContext {
    public JsonContext() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_core_trio_mindrpc_JsonContext(this);
    }

    /**
     * Builds the object without calling the construction routine that the no-argument constructor
     * runs; __hx_createEmpty takes this path.
     */
    public JsonContext(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new JsonContext();
    }

    public static Object __hx_createEmpty() {
        return new JsonContext(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_trio_mindrpc_JsonContext(JsonContext context) {
        BaseContext.__hx_ctor_com_torvatro_core_trio_mindrpc_BaseContext(context);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Lookup by name returns a Closure bound to this object for the two methods this class
        // adds, so a dynamic caller gets these overrides rather than BaseContext's.
        if (field.equals("logRecentTraffic")) {
            return new Closure(this, "logRecentTraffic");
        }
        if (field.equals("toString")) {
            return new Closure(this, "toString");
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_invokeField(String field, Array args) {
        if (field.equals("logRecentTraffic")) {
            logRecentTraffic();
            return null;
        }
        if (field.equals("toString")) {
            // toString is dispatched through the runtime's general call path rather than being
            // invoked directly here.
            return haxe.lang.Runtime.slowCallField(this, field, args);
        }
        return super.__hx_invokeField(field, args);
    }

    public void logRecentTraffic() {
        // Does nothing when the current context is null or is not a ContextLogger, because
        // instanceof is false for null.
        if (get_contextManager().get_currentContext_new() instanceof ContextLogger) {
            ((ContextLogger) get_contextManager().get_currentContext_new()).logRecentTraffic();
        }
    }

    @Override
    public String toString() {
        if (get_contextManager().get_currentContext_new() == null) {
            return "Null JsonContext";
        } else {
            // A current context that is non-null but not a JsonContextImpl makes this cast throw
            // ClassCastException.
            return ((JsonContextImpl) get_contextManager().get_currentContext_new()).toString();
        }
    }

    /**
     * @deprecated JsonContext is being deprecated in favor of JsonContextImpl
     */
    public static Object __meta__;

    static {
        // The metadata is nested: obj.deprecated holds a one-element array containing the message
        // string.
        DynamicObject deprecated = new DynamicObject(new String[]{"deprecated"},
                new Object[]{new Array(new Object[]{"JsonContext is being deprecated in favor of JsonContextImpl"})},
                new String[]{}, new double[]{});
        __meta__ = new DynamicObject(new String[]{"obj"}, new Object[]{deprecated}, new String[]{}, new double[]{});
    }
}
