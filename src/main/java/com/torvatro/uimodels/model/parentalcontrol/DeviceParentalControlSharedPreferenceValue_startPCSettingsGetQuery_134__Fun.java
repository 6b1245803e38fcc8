/*
 * Deferred action that builds and starts the owner's parental settings get query. When invoked, it
 * creates a question-answer query for the captured request through the QueryPatterns factory and
 * stores it in owner.mPCSettingsGetQuery. It routes replies to the owner's onSettingsReceived and
 * failures to onSettingsGetFailed, then starts the query.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ParentalSettingsGet;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class DeviceParentalControlSharedPreferenceValue_startPCSettingsGetQuery_134__Fun extends Function
{
    public DeviceParentalControlSharedPreferenceValue_startPCSettingsGetQuery_134__Fun(final ParentalSettingsGet request, final DeviceParentalControlSharedPreferenceValue owner) {
        super(0, 0);
        this.request = request;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // The query is kept on the owner, not held locally, so the owner's handlers and teardown
        // code can reach it through mPCSettingsGetQuery. It is tagged with the owner's class name.
        owner.mPCSettingsGetQuery = QueryPatterns.get_factory().createQuestionAnswer(request, "DeviceParentalControlSharedPreferenceValue", null, null);
        // The second argument to add is a record of the registering class, file, method and line
        // number.
        owner.mPCSettingsGetQuery.get_responseSignal().add(new Closure(owner, "onSettingsReceived"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.DeviceParentalControlSharedPreferenceValue", "DeviceParentalControlSharedPreferenceValue.hx", "startPCSettingsGetQuery"}, new String[]{"lineNumber"}, new double[]{137.0}));
        owner.mPCSettingsGetQuery.get_errorSignal().add(new Closure(owner, "onSettingsGetFailed"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.DeviceParentalControlSharedPreferenceValue", "DeviceParentalControlSharedPreferenceValue.hx", "startPCSettingsGetQuery"}, new String[]{"lineNumber"}, new double[]{138.0}));
        // Both listeners are attached before start, so anything the query emits once started
        // reaches them.
        owner.mPCSettingsGetQuery.start(null, null);
        return null;
    }

    /**
     * The settings get request, captured when the action is built and sent on invocation.
     */
    public ParentalSettingsGet request;

    public DeviceParentalControlSharedPreferenceValue owner;

}
