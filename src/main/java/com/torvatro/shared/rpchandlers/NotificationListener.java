/*
 * Contract for objects that receive notification bodies and can be destroyed.
 */
package com.torvatro.shared.rpchandlers;

public interface  NotificationListener extends haxe.lang.IHxObject
{
	public   void destroy();
	
	public   boolean onReceived(com.torvatro.core.trio.BodyNotification body);
	
}
