/*
 * Tests whether a value matches the captured preferred IP: the argument, taken from the dynamic
 * slot or else from the boxed float, is turned into a string and compared by value.
 */
package com.torvatro.uimodels.net;

import haxe.lang.Function;

public class NetworkScanManagerMobileImpl_setupScanner_140__Fun extends Function {
    public  NetworkScanManagerMobileImpl_setupScanner_140__Fun( String prefIp ) {
        super(1, 0);
        this.prefIp = prefIp;
    }

    public String prefIp;

    @Override
    public Object __hx_invoke1_o(double floatArg, Object dynArg) {
        String fip;
        if (( dynArg == haxe.lang.Runtime.undefined )) {
            fip = haxe.lang.Runtime.toString(Double.valueOf(floatArg));
        }
        else {
            fip = haxe.lang.Runtime.toString(dynArg);
        }

        return haxe.lang.Runtime.valEq(this.prefIp, fip);
    }

}
