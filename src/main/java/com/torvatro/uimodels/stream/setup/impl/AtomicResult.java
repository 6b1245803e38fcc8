/*
 * Models a promise outcome as a Haxe enum value. Delivered and Exception each carry one argument,
 * while Cancelled is a single shared instance with no arguments, so it can be compared by
 * identity.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.ParamEnum;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AtomicResult extends ParamEnum {
    public AtomicResult(int tag, java.lang.Object[] params) { super(tag, params); }
    
    // Names are looked up by tag index, so their order must match tags 0, 1 and 2 used below.
    static public final String[] __hx_constructs = new String[]{"Delivered", "Exception", "Cancelled"};
    static public AtomicResult Delivered(java.lang.Object args) { return new AtomicResult(0, new java.lang.Object[]{ args }); }
    static public AtomicResult Exception(java.lang.Object args) { return new AtomicResult(1, new java.lang.Object[]{ args }); }
        static public final AtomicResult Cancelled = new AtomicResult(2, null);
        
    @Override
    public java.lang.String getTag() { return __hx_constructs[this.index]; }
}
