/*
 * When invoked with no arguments, this closure reads the bindable's current value through
 * get_value and passes it as the single argument to the watcher's mOnValueChanged function, then
 * returns null.
 */
package com.torvatro.core.pf.signals;

public class BindableWatcher_bindTo_44__Fun<T> extends haxe.lang.Function
{
    public BindableWatcher_bindTo_44__Fun(com.torvatro.core.pf.signals.Bindable<T> bindable, com.torvatro.core.pf.signals.BindableWatcher<T> watcher) {
        super(0, 0);
        this.bindable = bindable;
        this.watcher = watcher;
    }

    public com.torvatro.core.pf.signals.Bindable<T> bindable;
    public com.torvatro.core.pf.signals.BindableWatcher<T> watcher;

    @Override
    public Object __hx_invoke0_o() {
        this.watcher.mOnValueChanged.__hx_invoke1_o(0.0, this.bindable.get_value());
        return null;
    }


}
