package com.torvatro.core.trio.mindrpc;

/**
 * Stand-in for a disconnected context used by the debugging tool, so the
 * startQueryFailures simulations can continue to be displayed.
 */
public interface DevDisconnectedContext extends haxe.lang.IHxObject
{
	
	
	/**
	 * Used to start simulating query failures.
	 */
	public abstract void startQueryFailures();
	
	
	/**
	 * Used to end the startQueryFailures simulations.
	 */
	public abstract void endQueryFailures();
	
	
}
