/*
 * Zero-argument callback that runs internalStart(null) on the captured WakeOnLanModelImpl each
 * time it is invoked, and returns null.
 */
package com.torvatro.uimodels.model;

import haxe.lang.Function;

public class WakeOnLanModelImpl_start_103__Fun extends Function {
    public WakeOnLanModelImpl model;

    public WakeOnLanModelImpl_start_103__Fun(WakeOnLanModelImpl model) {
        super(0, 0);
        this.model = model;
    }

    public Object __hx_invoke0_o() {
        model.internalStart(null);
        return null;
    }
}
