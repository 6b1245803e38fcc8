/*
 * Builds, wires and starts a parental-control lock request when invoked with no arguments; the
 * constructor only captures the request and the model. On invocation it tears down the model's
 * current state-update query and stores a new one built from the captured request in
 * model.mPCStateUpdateQuery. It then attaches the model's lock error and response handlers and
 * starts the query. The turn-on, turn-off and unlock callables share that same field and the same
 * destroy-then-create order.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_startPCLockQuery_1247__Fun extends Function
{
    public ParentalControlSettingsModelImpl_startPCLockQuery_1247__Fun ( com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(0, 0);
        this.request = request;
        this.model = model;
    }
    
    
    /**
     * Returns null; the result is reported through onPCLockError or onPCLockResponse on the model.
     */
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // Run before the field is overwritten, so the model can release the previous query
            // while it still holds a reference to it.
            this.model.destroyPcStateUpdateQuery();
            com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl impl = this.model;
            impl.mPCStateUpdateQuery = impl.createPcStateUpdateQuery(this.request);
            java.lang.Object errorTarget = this.model;
            // Both handlers are added before start(null, null), so an outcome delivered during the
            // start call is already heard; the DynamicObject only carries the class, file and
            // method name of the call site.
            this.model.mPCStateUpdateQuery.get_errorSignal().add(new haxe.lang.Closure(errorTarget, "onPCLockError"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCLockQuery"}, new String[]{"lineNumber"}, new double[]{1253.}));
            java.lang.Object responseTarget = this.model;
            this.model.mPCStateUpdateQuery.get_responseSignal().add(new haxe.lang.Closure(responseTarget, "onPCLockResponse"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCLockQuery"}, new String[]{"lineNumber"}, new double[]{1254.}));
            this.model.mPCStateUpdateQuery.start(null, null);
        }
        return null;
    }
    
    
    public com.torvatro.core.trio.ITrioObject request;
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
