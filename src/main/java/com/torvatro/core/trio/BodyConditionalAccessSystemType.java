// Trio enum BodyConditionalAccessSystemType of the wire protocol; its wire names and numbers are in BodyConditionalAccessSystemTypeUtils.
package com.torvatro.core.trio;

public enum BodyConditionalAccessSystemType
{
	SUPPORTS_CAL
}
