/*
 * Four-case tagged value for a retry decision, each case carrying one parameter: a cause to retry
 * or reject with, a result to deliver, or a promise to pipe to. The index passed to ParamEnum
 * selects the case, and getTag maps it back to its name through __hx_constructs.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.uimodels.stream.setup.Promise;

import haxe.lang.ParamEnum;

public class RetryState extends ParamEnum
{
    /**
     * index must be 0 to 3 for getTag to work; any other value makes the array lookup throw
     * ArrayIndexOutOfBoundsException.
     */
    public RetryState(int index, java.lang.Object[] params)
    {
        super(index, params);
    }
    
    public static RetryState Retry(java.lang.Object cause)
    {
        return new RetryState(0, new java.lang.Object[]{cause});
    }
    
    public static RetryState Reject(java.lang.Object cause)
    {
        return new RetryState(1, new java.lang.Object[]{cause});
    }
    
    public static RetryState Deliver(java.lang.Object result)
    {
        return new RetryState(2, new java.lang.Object[]{result});
    }
    
    public static RetryState Pipe(Promise<?> promise)
    {
        return new RetryState(3, new java.lang.Object[]{promise});
    }
    
    
    @Override public java.lang.String getTag()
    {
        return RetryState.__hx_constructs[this.index];
    }
    
    
    /**
     * The order must match the factory indices: Retry 0, Reject 1, Deliver 2, Pipe 3.
     */
    public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"Retry", "Reject", "Deliver", "Pipe"};
    
}
