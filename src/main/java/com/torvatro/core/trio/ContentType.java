// Trio enum ContentType of the wire protocol; its wire names and numbers are in ContentTypeUtils.
package com.torvatro.core.trio;

public enum ContentType
{
	
}
