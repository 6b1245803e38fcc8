package com.torvatro.uimodels.model.contentmodel;

/**
 * Why content is, or is not, locked by parental controls.
 */
public enum ParentalControlRestrictionType
{
	NOT_RESTRICTED, PIN_RESTRICTED, ACCOUNT_RESTRICTED, DEFAULT_RESTRICTED, RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET

}
