/*
 * Receives one boolean-like argument saying whether parental settings were applied by the user and
 * stores it on the model. If true, settings are fetched through startPCSettingsGetQuery. If false,
 * they are enforced locally through setPpsParentalSettings. In both cases the state query is
 * started afterwards.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_start_635__Fun extends Function
{
    public ParentalControlSettingsModelImpl_start_635__Fun ( com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(1, 0);
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke1_o ( double isDPCAppliedByUser, java.lang.Object isDPCAppliedByUser1 ) {
        // A boxed value is read from isDPCAppliedByUser1. When that slot holds Runtime.undefined,
        // the double slot is boxed and converted instead. Either way, Runtime.toBool yields the
        // flag.
        boolean isApplied = ( (( isDPCAppliedByUser1 == haxe.lang.Runtime.undefined )) ? (( haxe.lang.Runtime.toBool(java.lang.Double.valueOf(isDPCAppliedByUser)) )) : (( haxe.lang.Runtime.toBool(isDPCAppliedByUser1) )) );
        // Stored before branching so the branch and later model code read the same flag.
        this.model.mIsDPCAppliedByUser = isApplied;
        if (this.model.mIsDPCAppliedByUser)
        {
            haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ParentalControlSettingsModelImpl", "Retrieving PC settings - RpcHandler."}));
            this.model.startPCSettingsGetQuery();
        }
        else
        {
            haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ParentalControlSettingsModelImpl", "Enforcing PC settings - PPS."}));
            this.model.setPpsParentalSettings();
        }
        
        // Runs after either branch. On the true path the settings query therefore starts before
        // the state query.
        this.model.startParentalControlsStateQuery();
        return null;
    }
    
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
