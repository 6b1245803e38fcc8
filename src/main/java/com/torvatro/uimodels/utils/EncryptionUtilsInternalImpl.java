/*
 * Encrypts and decrypts strings with AES through the shim loader's security helper, wrapping the
 * ciphertext in Base64 so it can travel as a string. The AES key comes from getKey, which XORs
 * gKeyData with gKeyPassword byte by byte. Both directions return null when no shim loader is
 * available. The class also answers Haxe dynamic field lookup and invocation for its two instance
 * methods.
 */
package com.torvatro.uimodels.utils;

import haxe.io.Bytes;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class EncryptionUtilsInternalImpl extends HxObject implements EncryptionUtilsInternal
{
	public EncryptionUtilsInternalImpl(EmptyObject empty)
	{
	}
	public EncryptionUtilsInternalImpl()
	{
		__hx_ctor_com_torvatro_uimodels_utils_EncryptionUtilsInternalImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_EncryptionUtilsInternalImpl(EncryptionUtilsInternalImpl impl)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new EncryptionUtilsInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new EncryptionUtilsInternalImpl();
	}
	
	
	/**
	 * The result has ipData.length bytes, so rawdata must hold at least that many entries. Each
	 * byte keeps the low 8 bits of the XOR; for example 0x0F ^ 0xF0 gives 0xFF, stored as byte -1.
	 */
	public static byte[] getKey(Array<Object> rawdata, Array<Object> ipData)
	{
		Bytes bytes;
		bytes = haxe.io.Bytes.alloc(ipData.length);
		{
			int index = 0; int length = ipData.length;
			while (index < length)
			{
				int i = index++;
				bytes.b[i] = (byte) (haxe.lang.Runtime.toInt(rawdata.__get(i)) ^ haxe.lang.Runtime.toInt(ipData.__get(i)));
			}
		}
		return bytes.b;
	}
	
	
	public static byte[] getKeyforIpAddress()
	{
		// Pairs gKeyData with gKeySecret, not gKeyPassword, so this key matches the string key
		// only if those two arrays are equal.
		return com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.getKey(com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.gKeyData, com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.gKeySecret);
	}
	
	public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		{
			int hash = field.hashCode();
			// The hashCode is only a fast prefilter; equals then confirms the name, since distinct
			// strings can share a hash. Names that don't match fall through to the superclass.
			if (hash != -661299498)
			{
				if (hash == -1529640962)
				{
					if (field.equals("decryptString"))
					{
						return new haxe.lang.Closure(this, "decryptString");
					}
				}
			}
			else
			{
				if (field.equals("encryptString"))
				{
					return new haxe.lang.Closure(this, "encryptString");
				}
			}
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Uses the same hash-then-equals dispatch as __hx_getField and passes the first dynamic
	 * argument converted to a string.
	 */
	public  Object __hx_invokeField(String field, haxe.root.Array dynargs) {
		{
			int hash = field.hashCode();
			if (hash != -661299498)
			{
				if (hash == -1529640962)
				{
					if (field.equals("decryptString"))
					{
						return this.decryptString(haxe.lang.Runtime.toString(dynargs.__get(0)));
					}
				}
			}
			else
			{
				if (field.equals("encryptString"))
				{
					return this.encryptString(haxe.lang.Runtime.toString(dynargs.__get(0)));
				}
			}
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public String decryptString(String encryptedData)
	{
		var shimLoader = com.torvatro.uimodels.CoreBase.getShimLoaderStatic();
		if (shimLoader != null)
		{
			try
			{
				// Any Throwable from Base64 decoding or AES decryption is caught and recorded, and
				// the method then returns null. A null result from doAesDecrypt also gives null.
				var decodedData = haxe.crypto.Base64.decode(encryptedData, null);
				var decryptedData = shimLoader.getSecurityHelper().doAesDecrypt(decodedData.b, com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.getKey(com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.gKeyData, com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.gKeyPassword));
				if (decryptedData != null)
				{
					return haxe.io.Bytes.ofData(decryptedData).toString();
				}
			}
			catch (java.lang.Throwable caught)
			{
				haxe.lang.Exceptions.setException(caught);
				java.lang.Object e = caught;
				if (( e instanceof haxe.lang.HaxeException ))
				{
					e = ((haxe.lang.HaxeException) e ).obj;
				}
			}
			
		}
		return null;
	}
	
	
	public String encryptString(String unencryptedData)
	{
		// Null or empty input returns null without touching the shim loader.
		if (unencryptedData == null || unencryptedData.length() == 0)
		{
			return null;
		}
		var shimLoader = com.torvatro.uimodels.CoreBase.getShimLoaderStatic();
		if (shimLoader != null)
		{
			// Trailing whitespace is trimmed before encryption, so "abc  " decrypts back to "abc".
			// Unlike decryptString, exceptions thrown here are not caught.
			var encryptData = shimLoader.getSecurityHelper().doAesEncrypt(haxe.io.Bytes.ofString(haxe.root.StringTools.rtrim(unencryptedData)).b, com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.getKey(com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.gKeyData, com.torvatro.uimodels.utils.EncryptionUtilsInternalImpl.gKeyPassword));
			return haxe.crypto.Base64.encode(haxe.io.Bytes.ofData(encryptData), null);
		}
		return null;
	}
	
	
	/**
	 * Each key array has 32 entries, so getKey produces a 32-byte AES key.
	 */
	public static Array<Object> gKeyData = new haxe.root.Array<Object>(new Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	public static Array<Object> gKeySecret = new haxe.root.Array<Object>(new Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	public static Array<Object> gKeyPassword = new haxe.root.Array<Object>(new Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
}
