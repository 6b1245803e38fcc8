/*
 * One-argument error callback that marks a UI action as failed and records why. It writes into
 * single-element arrays shared with whoever created it, so the creator sees the outcome after the
 * call.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;
import haxe.lang.Runtime;

public class FeedListItemModelImpl_handleAction_1818__Fun extends Function {
    public  FeedListItemModelImpl_handleAction_1818__Fun(boolean[]  uiActionSuccess, String[] errorReason) {super( 1,0); this.uiActionSuccess = uiActionSuccess;this.errorReason = errorReason; }
    public boolean[] uiActionSuccess;
    public String[] errorReason;
    @Override
    public  Object __hx_invoke1_o(double floatArg, Object dynArg) {ModelError error = dynArg == Runtime.undefined ?(ModelError) (Object) Double.valueOf(floatArg) : (ModelError) dynArg;
        uiActionSuccess[0]=false;
        errorReason[0]="FeedListItemModelImpl. cvm from PlayUiAction failed with error=" + error.getDebugMessage();
        return null;
    }
    
}
