/*
 * Exposes a static facade for string encoding and encryption. The Base64 helpers work directly on
 * UTF-8 bytes, while encryptString and decryptString forward to the EncryptionUtilsInternal held
 * in gEncryptionUtils. That means setEncryptionUtilsIntance must run before either call.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class EncryptionUtils extends HxObject
{
	public EncryptionUtils(EmptyObject empty)
	{
	}
	public EncryptionUtils()
	{
		__hx_ctor_com_torvatro_uimodels_utils_EncryptionUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_EncryptionUtils(EncryptionUtils utils)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new EncryptionUtils(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new EncryptionUtils();
	}
	
	
	public static String base64decodeString(String encodedData)
	{
		return haxe.crypto.Base64.decode(encodedData, null).toString();
	}
	
	
	public static String base64encodeString(String unencryptedData)
	{
		// Null or empty input gives null rather than an empty Base64 string.
		if (unencryptedData == null || unencryptedData.length() == 0)
		{
			return null;
		}
		return haxe.crypto.Base64.encode(haxe.io.Bytes.ofString(unencryptedData), null);
	}
	
	
	public static String decryptString(String encryptedData)
	{
		// If no instance has been installed, gEncryptionUtils is null and this call throws
		// NullPointerException.
		return com.torvatro.uimodels.utils.EncryptionUtils.gEncryptionUtils.decryptString(encryptedData);
	}
	
	
	public static String encryptString(String unencryptedData)
	{
		return com.torvatro.uimodels.utils.EncryptionUtils.gEncryptionUtils.encryptString(unencryptedData);
	}
	
	
	public static void setEncryptionUtilsIntance(EncryptionUtilsInternal utils)
	{
		com.torvatro.uimodels.utils.EncryptionUtils.gEncryptionUtils = utils;
	}
	
	
	/**
	 * Shared backend for encryptString and decryptString; it stays null until
	 * setEncryptionUtilsIntance assigns it.
	 */
	public static EncryptionUtilsInternal gEncryptionUtils;
}
