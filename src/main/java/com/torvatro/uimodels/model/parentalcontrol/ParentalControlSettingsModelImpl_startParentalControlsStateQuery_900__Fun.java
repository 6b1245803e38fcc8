/*
 * Queries parental-control state with a captured CheckParentalControlsPinRequest when invoked. It
 * stores a new query in model.mPCStateQuery and connects onParentalControlsStateSuccessResponse
 * and onParentalControlsStateErrorResponse. It then increments mInitQueryCount and starts the
 * query. The field is assigned directly, with no destroy call before it. The counter is shared
 * with the settings-get callable.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_startParentalControlsStateQuery_900__Fun extends Function
{
    public ParentalControlSettingsModelImpl_startParentalControlsStateQuery_900__Fun ( com.torvatro.core.trio.CheckParentalControlsPinRequest request, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model ) {
        super(0, 0);
        this.request = request;
        this.model = model;
    }
    
    
    @Override public java.lang.Object __hx_invoke0_o ( ) {
        {
            com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl impl = this.model;
            // mPCStateQuery is a different field from mPCStateUpdateQuery, so this query is not
            // touched by the lock, unlock or turn-on/off callables.
            impl.mPCStateQuery = impl.createPCStateQuery(this.request);
            java.lang.Object responseTarget = this.model;
            // Success and error handlers are both attached before start, so a reply raised inside
            // start is delivered.
            this.model.mPCStateQuery.get_responseSignal().add(new haxe.lang.Closure(responseTarget, "onParentalControlsStateSuccessResponse"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startParentalControlsStateQuery"}, new String[]{"lineNumber"}, new double[]{904.}));
            java.lang.Object errorTarget = this.model;
            this.model.mPCStateQuery.get_errorSignal().add(new haxe.lang.Closure(errorTarget, "onParentalControlsStateErrorResponse"),  new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl", "ParentalControlSettingsModelImpl.hx", "startParentalControlsStateQuery"}, new String[]{"lineNumber"}, new double[]{905.}));
            // Counted just before start. Together with the settings-get query this raises
            // mInitQueryCount by two when start-up runs both.
            this.model.mInitQueryCount++;
            this.model.mPCStateQuery.start(null, null);
        }
        return null;
    }
    
    
    public com.torvatro.core.trio.CheckParentalControlsPinRequest request;
    
    public com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelImpl model;
    
}
