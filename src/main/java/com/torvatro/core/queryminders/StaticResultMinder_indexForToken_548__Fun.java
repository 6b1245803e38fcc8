/*
 * A one-argument callback that, when invoked, reports a stored token and found index to its minder
 * by calling fireIndexForTokenSignal. The three values are captured at construction, so the report
 * carries the state from when the callback was built, not from when it runs.
 */
package com.torvatro.core.queryminders;

public class StaticResultMinder_indexForToken_548__Fun extends haxe.lang.Function
{
    public StaticResultMinder_indexForToken_548__Fun(java.lang.Object token, int indexFound, com.torvatro.core.queryminders.StaticResultMinder minder)
    {
        super(1, 0);
        this.token = token;
        this.indexFound = indexFound;
        this.minder = minder;
    }

    @Override
    public java.lang.Object __hx_invoke1_o(double timerAsFloat, java.lang.Object timer)
    {
        // The runtime passes the single argument either as an object or, when that slot is
        // undefined, as the double.
        if (timer == haxe.lang.Runtime.undefined)
        {
            timer = ((com.torvatro.core.pf.timers.ITimer) ((java.lang.Object) (timerAsFloat) ) );
        }
        else
        {
            timer = ((com.torvatro.core.pf.timers.ITimer) (timer) );
        }
        this.minder.fireIndexForTokenSignal(this.token, this.indexFound);
        return null;
    }

    public  java.lang.Object token;

    public  int indexFound;

    public  com.torvatro.core.queryminders.StaticResultMinder minder;


}
