/*
 * Deferred action that builds and starts the owner's parental controls state query from a captured
 * CheckParentalControlsPinRequest. It stores the new query in owner.mPCStateQuery. It wires
 * success to onParentalControlsStateSuccessResponse and errors to
 * onParentalControlsStateErrorResponse, then starts it and returns null.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CheckParentalControlsPinRequest;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class DeviceParentalControlSharedPreferenceValue_startParentalControlsStateQuery_96__Fun extends Function
{
    public DeviceParentalControlSharedPreferenceValue_startParentalControlsStateQuery_96__Fun(final CheckParentalControlsPinRequest request, final DeviceParentalControlSharedPreferenceValue owner) {
        super(0, 0);
        this.request = request;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Assigning the field replaces any earlier query reference without destroying it. This
        // action does not tear down a previous state query itself.
        owner.mPCStateQuery = QueryPatterns.get_factory().createQuestionAnswer(request, "DeviceParentalControlSharedPreferenceValue", null, null);
        // Handlers are bound by method name through Closure on the owner. Renaming those owner
        // methods breaks this wiring without a compile error.
        owner.mPCStateQuery.get_responseSignal().add(new Closure(owner, "onParentalControlsStateSuccessResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.DeviceParentalControlSharedPreferenceValue", "DeviceParentalControlSharedPreferenceValue.hx", "startParentalControlsStateQuery"}, new String[]{"lineNumber"}, new double[]{100.0}));
        owner.mPCStateQuery.get_errorSignal().add(new Closure(owner, "onParentalControlsStateErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.DeviceParentalControlSharedPreferenceValue", "DeviceParentalControlSharedPreferenceValue.hx", "startParentalControlsStateQuery"}, new String[]{"lineNumber"}, new double[]{101.0}));
        // Start comes last so both handlers are already registered when the query begins.
        owner.mPCStateQuery.start(null, null);
        return null;
    }

    /**
     * Request sent by the state query, fixed at construction.
     */
    public CheckParentalControlsPinRequest request;

    public DeviceParentalControlSharedPreferenceValue owner;

}
