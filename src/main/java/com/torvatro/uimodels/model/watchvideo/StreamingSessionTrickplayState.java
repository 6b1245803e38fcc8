/*
 * Haxe enum with two constructors, SPEED and POSITION, each keeping its parameters in an Object
 * array in declaration order. getTag maps the index back to the constructor name.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.ParamEnum;

public class StreamingSessionTrickplayState extends ParamEnum {
    
    public StreamingSessionTrickplayState(int index, java.lang.Object[] args) {
        super(index, args);
    }
    
    /**
     * The position in this array must match the index each factory passes: 0 for SPEED and 1 for
     * POSITION.
     */
    public static final String[] __hx_constructs = new String[]{"SPEED", "POSITION"};

    
    public static StreamingSessionTrickplayState SPEED(int playerId, double speed, double time) {
        return new StreamingSessionTrickplayState(0, new java.lang.Object[]{playerId, speed, time});
    }
    
    public static StreamingSessionTrickplayState POSITION(double position, double time) {
        return new StreamingSessionTrickplayState(1, new java.lang.Object[]{position, time});
    }

    @Override
    public String getTag() {
        return __hx_constructs[index];
    }
    

}
