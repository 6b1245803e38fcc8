package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

/**
 * Answer handler of the phone-home request: any answer counts as accepted, so the call goes on to
 * watch the status monitor.
 */
public class DvrDeviceImpl_doServiceCall_141__Fun extends Function
{
    public DvrDeviceImpl_doServiceCall_141__Fun() {
        super(1, 0);
    }
    
    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object response) {
        return OK.ok;
    }
    
    public static DvrDeviceImpl_doServiceCall_141__Fun __hx_current;
}
