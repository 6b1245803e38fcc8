/*
 * Interface with one method that passes a message string to a client.
 */
package com.torvatro.core.util;

import haxe.lang.IHxObject;

public interface IDebugEnvServer extends IHxObject
{
	public abstract   void sendMessageToClient(java.lang.String message);
	
	
}
