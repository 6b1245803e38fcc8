/*
 * Forwards each assertion-failure event to the platform assert handler, passing the event's assert
 * type and text. The function holds no state, and the static __hx_current field can keep a shared
 * instance.
 */
package com.torvatro.uimodels;

public class CoreImpl_init_313__Fun extends haxe.lang.Function
{
	public CoreImpl_init_313__Fun()
	{
		super(1, 0);
	}
	
	
	@Override public  Object __hx_invoke1_o(double floatArg, Object arg)
	{
		com.torvatro.core.util.AssertionFailedEvent e = (( arg == haxe.lang.Runtime.undefined ) ? ((com.torvatro.core.util.AssertionFailedEvent) ((java.lang.Object) (((double) (floatArg) )) ) ) : ((com.torvatro.core.util.AssertionFailedEvent) (arg) ));
		com.torvatro.platform.device.PlatformAssertHandlerJava.handleAssert(e.getAssertType(), e.getText());
		return null;
	}
	
	
	public static  com.torvatro.uimodels.CoreImpl_init_313__Fun __hx_current;
}
