/*
 * Sends a request to unlock parental controls when invoked. The model destroys the current
 * state-update query. The captured request becomes a new query in mPCStateUpdateQuery, its errors
 * go to onPCUnLockError and its responses to onPCUnLockResponse, and it is started. Like the lock,
 * turn-on and turn-off callables, it shares that one field, so starting an unlock discards any
 * state change still in flight.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_startPCUnLockQuery_1300__Fun extends Function
{
    public ParentalControlSettingsModelImpl_startPCUnLockQuery_1300__Fun ( com.torvatro.core.trio.ITrioObject request, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(0, 0);
        this.request = request;
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            // Releases the previous state-update query through the model before the field below
            // points at the new one.
            this.model.destroyPcStateUpdateQuery();
            com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl impl = this.model;
            impl.mPCStateUpdateQuery = impl.createPcStateUpdateQuery(this.request);
            java.lang.Object errorTarget = this.model;
            // Handlers are registered before start so the unlock outcome cannot arrive before
            // anyone listens.
            this.model.mPCStateUpdateQuery.get_errorSignal().add(new haxe.lang.Closure(errorTarget, "onPCUnLockError"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCUnLockQuery"}, new String[]{"lineNumber"}, new double[]{1306.}));
            java.lang.Object responseTarget = this.model;
            this.model.mPCStateUpdateQuery.get_responseSignal().add(new haxe.lang.Closure(responseTarget, "onPCUnLockResponse"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startPCUnLockQuery"}, new String[]{"lineNumber"}, new double[]{1307.}));
            this.model.mPCStateUpdateQuery.start(null, null);
        }
        return null;
    }
    
    
    public com.torvatro.core.trio.ITrioObject request;
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
