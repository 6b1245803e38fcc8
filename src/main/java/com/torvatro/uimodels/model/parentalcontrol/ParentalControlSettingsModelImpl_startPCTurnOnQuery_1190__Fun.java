/*
 * Sends a request to turn parental controls on when invoked. The model first destroys its current
 * state-update query. A new query is then built from the captured request, stored in
 * mPCStateUpdateQuery, given the turn-on error and response handlers, and started. The field is
 * shared with the lock, unlock and turn-off callables, so whichever runs last owns the live query.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_startPCTurnOnQuery_1190__Fun extends Function
{
    public ParentalControlSettingsModelImpl_startPCTurnOnQuery_1190__Fun ( com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(0, 0);
        this.request = request;
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // Destroy before create. Reversing the order would make the destroy call act on the
            // newly created query instead of the old one.
            this.model.destroyPcStateUpdateQuery();
            com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl impl = this.model;
            impl.mPCStateUpdateQuery = impl.createPcStateUpdateQuery(this.request);
            java.lang.Object errorTarget = this.model;
            // Handlers attach before start, so nothing the query reports from inside start is
            // missed.
            this.model.mPCStateUpdateQuery.get_errorSignal().add(new haxe.lang.Closure(errorTarget, "onPCTurnOnQueryError"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCTurnOnQuery"}, new String[]{"lineNumber"}, new double[]{1196.}));
            java.lang.Object responseTarget = this.model;
            this.model.mPCStateUpdateQuery.get_responseSignal().add(new haxe.lang.Closure(responseTarget, "onPCTurnOnQueryResponse"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCTurnOnQuery"}, new String[]{"lineNumber"}, new double[]{1197.}));
            this.model.mPCStateUpdateQuery.start(null, null);
        }
        return null;
    }
    
    
    public com.torvatro.core.trio.ITrioObject request;
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
