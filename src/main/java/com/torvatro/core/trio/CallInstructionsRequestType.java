// Trio enum CallInstructionsRequestType of the wire protocol; its wire names and numbers are in CallInstructionsRequestTypeUtils.
package com.torvatro.core.trio;

public enum CallInstructionsRequestType
{
	SETTINGS_INSTRUCTIONS_GET
}
