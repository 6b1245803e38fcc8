/*
 * Contract for the string encryption backend that EncryptionUtils delegates to.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.IHxObject;

public interface EncryptionUtilsInternal extends IHxObject
{
	public String decryptString(String encryptedData);
	public String encryptString(String unencryptedData);
	
}
