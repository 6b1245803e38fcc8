// Trio enum FallbackImageObjectType of the wire protocol; its wire names and numbers are in FallbackImageObjectTypeUtils.
package com.torvatro.core.trio;

public enum FallbackImageObjectType
{
	CATEGORY
}
