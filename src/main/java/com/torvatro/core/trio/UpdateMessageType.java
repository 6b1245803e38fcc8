// Trio enum UpdateMessageType of the wire protocol; its wire names and numbers are in UpdateMessageTypeUtils.
package com.torvatro.core.trio;

public enum UpdateMessageType
{
	
}
