/*
 * Fetches parental-control settings when invoked. It destroys the model's previous settings query
 * and stores a fresh one built from the captured ParentalSettingsGet request in
 * mPcSettingsGetQuery. It then routes errors to onErrorWhileGettingSettings and responses to
 * onSettingsReceived, counts the query in mInitQueryCount and starts it. The state-query callable
 * raises the same counter, so a start-up that launches both adds two.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_startPCSettingsGetQuery_1028__Fun extends Function
{
    public ParentalControlSettingsModelImpl_startPCSettingsGetQuery_1028__Fun ( com.torvatro.core.trio.ParentalSettingsGet request, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(0, 0);
        this.request = request;
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // The old settings query is destroyed through the model before its field is replaced,
            // keeping a single settings query referenced.
            this.model.destroyPCSettingsQuery();
            com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl impl = this.model;
            impl.mPcSettingsGetQuery = impl.createPcSettingsGetQuery(this.request);
            java.lang.Object errorTarget = this.model;
            // Handlers go on before start so no response or error from the start call is lost.
            this.model.mPcSettingsGetQuery.get_errorSignal().add(new haxe.lang.Closure(errorTarget, "onErrorWhileGettingSettings"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCSettingsGetQuery"}, new String[]{"lineNumber"}, new double[]{1034.}));
            java.lang.Object responseTarget = this.model;
            this.model.mPcSettingsGetQuery.get_responseSignal().add(new haxe.lang.Closure(responseTarget, "onSettingsReceived"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCSettingsGetQuery"}, new String[]{"lineNumber"}, new double[]{1035.}));
            // Incremented after wiring and before start. If start fails with an exception, the
            // count has already been raised.
            this.model.mInitQueryCount++;
            this.model.mPcSettingsGetQuery.start(null, null);
        }
        return null;
    }
    
    
    public com.torvatro.core.trio.ParentalSettingsGet request;
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
