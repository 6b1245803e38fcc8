/*
 * Zero-argument function object that calls parseStationResponse on the held model when invoked and
 * returns null.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Function;

public class StationModelImpl_start_109__Fun extends Function
{
    public StationModelImpl_start_109__Fun(StationModelImpl model) {
        super(0, 0);
        this.model = model;
    }
    
    
    public StationModelImpl model;
    @Override
    public Object __hx_invoke0_o() {
        this.model.parseStationResponse();
        return null;
    }
    
    
}
