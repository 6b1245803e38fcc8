/*
 * Timer callback for the station search retry: it stops the model's retry timer, then calls start
 * again, and returns null as this zero-argument function's result.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Function;

public class StationModelImpl_onStationSearchRetryTimerFired_283__Fun extends Function
{
    public StationModelImpl_onStationSearchRetryTimerFired_283__Fun(StationModelImpl model) {
        super(0, 0);
        this.model = model;
    }
    
    
    public StationModelImpl model;
    @Override
    public Object __hx_invoke0_o() {
        this.model.stopStationSearchRetryTimer();
        this.model.start();
        return null;
    }
    
    
}
