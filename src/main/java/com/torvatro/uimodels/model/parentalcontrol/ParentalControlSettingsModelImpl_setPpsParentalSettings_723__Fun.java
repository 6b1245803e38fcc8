/*
 * Deferred action that stores a given ParentalSettings for the owner through a new settings store
 * query. It destroys any existing store query, creates one from the captured request, and stores
 * it in mPcSettingsStoreQuery. It attaches a success handler that adopts the captured settings and
 * an error handler that reports the failure, then starts the query.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.ParentalSettingsStore;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_setPpsParentalSettings_723__Fun extends Function
{
    public ParentalControlSettingsModelImpl_setPpsParentalSettings_723__Fun(final ParentalSettingsStore request, final ParentalSettings parentalSettings, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.request = request;
        this.parentalSettings = parentalSettings;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Only one store query is held at a time, so the previous one is destroyed before
        // replacement.
        owner.destroyPCStoreQuery();
        owner.mPcSettingsStoreQuery = owner.createPcSettingStoreQuery(request);
        // The success handler receives the captured parentalSettings. The owner adopts those
        // settings only after the store succeeds.
        owner.mPcSettingsStoreQuery.get_responseSignal().add(new ParentalControlSettingsModelImpl_setPpsParentalSettings_728__Fun(parentalSettings, owner), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "setPpsParentalSettings"}, new String[]{"lineNumber"}, new double[]{728.0}));
        // On error, the 736 handler reads the query's response as a TrioError.
        owner.mPcSettingsStoreQuery.get_errorSignal().add(new ParentalControlSettingsModelImpl_setPpsParentalSettings_736__Fun(owner), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "setPpsParentalSettings"}, new String[]{"lineNumber"}, new double[]{736.0}));
        // Both handlers are attached before start.
        owner.mPcSettingsStoreQuery.start(null, null);
        return null;
    }

    public ParentalSettingsStore request;

    public ParentalSettings parentalSettings;

    public ParentalControlSettingsModelImpl owner;

}
