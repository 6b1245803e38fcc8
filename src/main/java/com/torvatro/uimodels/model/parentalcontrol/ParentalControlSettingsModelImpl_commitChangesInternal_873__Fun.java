/*
 * Deferred action that sends a parental settings store request for the owner. It first destroys
 * any existing store query, then creates a new one from the captured request and keeps it in
 * mPcSettingsStoreQuery. It attaches an error handler chosen by whether a commit-error callback
 * was supplied and routes success to onSettingsStored. It then starts the query.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.ParentalSettingsStore;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_commitChangesInternal_873__Fun extends Function
{
    public ParentalControlSettingsModelImpl_commitChangesInternal_873__Fun(final ParentalSettingsStore request, final Function onCommitError, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.request = request;
        this.onCommitError = onCommitError;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // Destroying first means at most one store query is held, and the old query's handlers are
        // released before the field is replaced.
        owner.destroyPCStoreQuery();
        owner.mPcSettingsStoreQuery = owner.createPcSettingStoreQuery(request);
        // With a null onCommitError, the 880 handler calls onErrorWhileStoringSettings(null).
        // Otherwise, the 884 handler runs the callback and then calls
        // onErrorWhileStoringSettings(false).
        owner.mPcSettingsStoreQuery.get_errorSignal().add(onCommitError == null ? new ParentalControlSettingsModelImpl_commitChangesInternal_880__Fun(owner) : new ParentalControlSettingsModelImpl_commitChangesInternal_884__Fun(onCommitError, owner), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "commitChangesInternal"}, new String[]{"lineNumber"}, new double[]{879.0}));
        owner.mPcSettingsStoreQuery.get_responseSignal().add(new Closure(owner, "onSettingsStored"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "commitChangesInternal"}, new String[]{"lineNumber"}, new double[]{889.0}));
        // Started only after both signals have handlers attached.
        owner.mPcSettingsStoreQuery.start(null, null);
        return null;
    }

    public ParentalSettingsStore request;

    /**
     * Optional caller callback for store failure. It may be null.
     */
    public Function onCommitError;

    public ParentalControlSettingsModelImpl owner;

}
