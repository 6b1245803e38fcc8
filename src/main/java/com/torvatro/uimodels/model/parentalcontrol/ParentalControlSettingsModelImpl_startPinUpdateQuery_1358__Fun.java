/*
 * Sends a PIN update request when invoked. The model destroys its previous PIN update query, then
 * a new one is built from the captured request and stored in mPinUpdateQuery. Errors are routed to
 * onPinUpdateQueryError and responses to onPinUpdateQueryResponse before the query is started. The
 * PIN query has its own field, so it runs independently of the state-update and settings queries.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_startPinUpdateQuery_1358__Fun extends Function
{
    public ParentalControlSettingsModelImpl_startPinUpdateQuery_1358__Fun ( com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(0, 0);
        this.request = request;
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // Releases any earlier PIN query before its reference is overwritten, so two PIN
            // queries are never both held by the model.
            this.model.destroyPinUpdateQuery();
            com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl impl = this.model;
            impl.mPinUpdateQuery = impl.createPinUpdateQuery(this.request);
            java.lang.Object errorTarget = this.model;
            // Wiring precedes start(null, null), so a failure reported during start still reaches
            // the model.
            this.model.mPinUpdateQuery.get_errorSignal().add(new haxe.lang.Closure(errorTarget, "onPinUpdateQueryError"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPinUpdateQuery"}, new String[]{"lineNumber"}, new double[]{1365.}));
            java.lang.Object responseTarget = this.model;
            this.model.mPinUpdateQuery.get_responseSignal().add(new haxe.lang.Closure(responseTarget, "onPinUpdateQueryResponse"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPinUpdateQuery"}, new String[]{"lineNumber"}, new double[]{1366.}));
            this.model.mPinUpdateQuery.start(null, null);
        }
        return null;
    }
    
    
    public com.torvatro.core.trio.ITrioObject request;
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
