/*
 * One-argument listener for network connection events whose only effect is a call to
 * SageLogger.updateNetworkInfo.
 */
package com.torvatro.platform.logger;

public class SageLogger_initialize_143__Fun extends haxe.lang.Function
{
	public static com.torvatro.platform.logger.SageLogger_initialize_143__Fun __hx_current;
	
	public SageLogger_initialize_143__Fun()
	{
		super(1, 0);
	}
	
	
	@Override public   Object __hx_invoke1_o(double __fn_float1, Object e)
	{
		// Haxe functions carry each argument in a double slot and an Object slot; when e is
		// undefined the value sits in the double slot, so the cast picks whichever slot holds it.
		com.torvatro.platform.network.NetworkInterfaceConnectionEvent e1 = ((e == haxe.lang.Runtime.undefined) ? ((com.torvatro.platform.network.NetworkInterfaceConnectionEvent) (( (java.lang.Object) (( __fn_float1 )) )) ) : ((com.torvatro.platform.network.NetworkInterfaceConnectionEvent) (( (java.lang.Object) (e) )) ));
		com.torvatro.platform.logger.SageLogger.updateNetworkInfo();
		return null;
	}
	
	
}
