/*
 * Listener registry in which add and remove take Haxe functions, and T names the type of the event
 * that listeners receive.
 */
package com.torvatro.platform.video;

public interface IVideoEventSignaller<T extends java.lang.Object> extends haxe.lang.IHxObject
{
	public abstract void add(haxe.lang.Function listener);
	
	public abstract void remove(haxe.lang.Function listener);
	
	
}
