/*
 * Handles one socket event by reporting to the listener whether the socket held in slot 0 of the
 * shared array connected, then closing that socket and emptying the slot. The array is stored by
 * reference, so every holder of it sees the null written to slot 0.
 */
package com.torvatro.uimodels.net;

import com.torvatro.platform.network.SocketEvent;
import com.torvatro.platform.network.SocketJava;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Function;

public class NetworkReconnectModelImpl_performTcpHandshake_192__Fun extends Function {
    public  NetworkReconnectModelImpl_performTcpHandshake_192__Fun(SocketJava[] sockets1, IModelListener listener1) {
        super(1,0);
        this.s = sockets1;
        this.listener = listener1;
    }
    
    
    public SocketJava[] s;
    
    public IModelListener listener;
    
    @Override
    public Object __hx_invoke1_o(double floatArg, Object dynArg) {
        if (( dynArg == haxe.lang.Runtime.undefined )) {
            SocketEvent e = ((SocketEvent)(Object)Double.valueOf(floatArg));
        } else {
            SocketEvent e = ((SocketEvent)dynArg);
        }
        
        // A failed connection is reported with a null error, and in both cases the socket is
        // closed afterwards.
        if ( ! (s[0].isConnected()) ) {
            this.listener.onModelError(null);
        }
        else {
            this.listener.onModelReady();
        }
        s[0].close();
        s[0] = null;
        return null;
    }
    
    
}
