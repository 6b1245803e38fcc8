/*
 * Tests whether a value matches the captured IP: the argument, taken from the dynamic slot or else
 * from the boxed float, is turned into a string and compared with ip by value.
 */
package com.torvatro.uimodels.net;

import haxe.lang.Function;

public class NetworkScanManagerMobileImpl_reportDevice_608__Fun extends Function {
    public  NetworkScanManagerMobileImpl_reportDevice_608__Fun( String ip1 ) {
        super(1, 0);
        this.ip = ip1;
    }

    public String ip;

    @Override
    public Object __hx_invoke1_o(double floatArg, Object dynArg) {
        String savedIP;
        if (( dynArg == haxe.lang.Runtime.undefined )) {
            savedIP = haxe.lang.Runtime.toString(Double.valueOf(floatArg));
        }
        else {
            savedIP = haxe.lang.Runtime.toString(dynArg);
        }

        return haxe.lang.Runtime.valEq(this.ip, savedIP);
    }

}
