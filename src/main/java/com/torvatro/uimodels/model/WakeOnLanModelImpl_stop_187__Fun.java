/*
 * Zero-argument callback that stops the captured WakeOnLanModelImpl by calling clear() first and
 * only then setting its mModelState to STOPPED.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class WakeOnLanModelImpl_stop_187__Fun extends Function {
    public WakeOnLanModelImpl model;

    public WakeOnLanModelImpl_stop_187__Fun(WakeOnLanModelImpl model) {
        super(0, 0);
        this.model = model;
    }

    public Object __hx_invoke0_o() {
        model.clear();
        model.mModelState = ModelRunningState.STOPPED;
        return null;
    }
}
