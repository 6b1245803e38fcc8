package com.torvatro.shared.util;

import haxe.root.Array;

/**
 * The certificates and private keys the app presents or trusts on its secure connections (the
 * MRPC context's socket, the Cubiware web socket). The fixed ones come from the runtime values
 * (<NAME>_CERTIFICATE / <NAME>_PRIVATE_KEY, Base64 DER text); a device's own certificate and key
 * (CertificateIdentifier.MindDevice) are the ones softClientCertGet handed back, kept in the
 * secure persistent store with their expiration until they run out. Each is returned as the DER
 * bytes, one Int per byte; null when there is none (or it has expired).
 */
public class CertificateManagerImpl extends haxe.lang.HxObject implements com.torvatro.shared.util.CertificateManager
{
	public CertificateManagerImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public CertificateManagerImpl()
	{
		com.torvatro.shared.util.CertificateManagerImpl.__hx_ctor_com_torvatro_shared_util_CertificateManagerImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_CertificateManagerImpl(com.torvatro.shared.util.CertificateManagerImpl __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.CertificateManagerImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.CertificateManagerImpl();
	}
	
	
	public static com.torvatro.shared.util.CertificateManagerImpl gInstance;
	
	public static java.lang.String TAG = "CertificateManagerImpl";
	
	public static java.lang.String DEVICE_CERTIFICATE_KEY = "deviceCertificate_";
	
	public static java.lang.String DEVICE_PRIVATE_KEY_KEY = "devicePrivateKey_";
	
	public static java.lang.String DEVICE_CERTIFICATE_EXPIRATION_KEY = "deviceCertificateExpiration_";
	
	
	public static com.torvatro.shared.util.CertificateManager get()
	{
		if (( com.torvatro.shared.util.CertificateManagerImpl.gInstance == null ))
		{
			com.torvatro.shared.util.CertificateManagerImpl.gInstance = new com.torvatro.shared.util.CertificateManagerImpl();
		}
		
		return com.torvatro.shared.util.CertificateManagerImpl.gInstance;
	}
	
	
	@Override public Array<java.lang.Object> getCertificate(com.torvatro.shared.util.CertificateIdentifier type)
	{
		if (( type == null ))
		{
			return null;
		}
		
		switch (type.index)
		{
			case 0:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.TIVO_CERTIFICATE);
			case 1:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.MIND_CERTIFICATE);
			case 2:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.MIND_PARTNER_CERTIFICATE);
			case 3:
				return this.fromDeviceStore(com.torvatro.shared.util.CertificateManagerImpl.DEVICE_CERTIFICATE_KEY, haxe.lang.Runtime.toString(type.params[0]));
			case 4:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.TIVO_TRANSCODER_CERTIFICATE);
			case 5:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.CUBIWARE_CERTIFICATE);
			case 6:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.SODI_CERTIFICATE);
			case 7:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.SEACHANGE_CERTIFICATE);
			default:
				// Amazon and StarField have no certificate among the runtime values.
				return null;
		}
		
	}
	
	
	@Override public Array<java.lang.Object> getPrivateKey(com.torvatro.shared.util.CertificateIdentifier type)
	{
		if (( type == null ))
		{
			return null;
		}
		
		switch (type.index)
		{
			case 2:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.MIND_PARTNER_PRIVATE_KEY);
			case 3:
				return this.fromDeviceStore(com.torvatro.shared.util.CertificateManagerImpl.DEVICE_PRIVATE_KEY_KEY, haxe.lang.Runtime.toString(type.params[0]));
			case 4:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.TIVO_TRANSCODER_PRIVATE_KEY);
			case 5:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.CUBIWARE_PRIVATE_KEY);
			case 6:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.SODI_PRIVATE_KEY);
			case 7:
				return this.fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum.SEACHANGE_PRIVATE_KEY);
			default:
				// The TiVo and Mind certificates are only trusted, the app holds no key for them.
				return null;
		}
		
	}
	
	
	/**
	 * Only a device certificate (MindDevice) can be set; it replaces the one stored for that
	 * device. The expiration applies to both the certificate and the key.
	 */
	@Override public void setCertificateAndPrivateKeyWithExpiration(com.torvatro.shared.util.CertificateIdentifier type, java.lang.String certificate, java.lang.String privateKey, haxe.root.Date expiration)
	{
		if (( ( type == null ) || ( type.index != 3 ) ))
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.util.CertificateManagerImpl.TAG, ( "only a device certificate can be set, not " + haxe.root.Std.string(type) )}));
			return ;
		}
		
		java.lang.String deviceId = haxe.lang.Runtime.toString(type.params[0]);
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeSecureString(( com.torvatro.shared.util.CertificateManagerImpl.DEVICE_CERTIFICATE_KEY + deviceId ), certificate);
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeSecureString(( com.torvatro.shared.util.CertificateManagerImpl.DEVICE_PRIVATE_KEY_KEY + deviceId ), privateKey);
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.storeString(( com.torvatro.shared.util.CertificateManagerImpl.DEVICE_CERTIFICATE_EXPIRATION_KEY + deviceId ), ( (( expiration == null )) ? ("") : (haxe.root.Std.string(expiration.getTime())) ));
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.commit();
	}
	
	
	public Array<java.lang.Object> fromRuntimeValue(com.torvatro.shared.util.RuntimeValueEnum value)
	{
		return com.torvatro.shared.util.CertificateManagerImpl.toByteArray(com.torvatro.core.dependencyvalues.RuntimeValues.getString(value, null, null));
	}
	
	
	/**
	 * The stored certificate or key of a device, or null when none is stored or its expiration
	 * has passed.
	 */
	public Array<java.lang.Object> fromDeviceStore(java.lang.String prefix, java.lang.String deviceId)
	{
		java.lang.String expiration = com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getString(( com.torvatro.shared.util.CertificateManagerImpl.DEVICE_CERTIFICATE_EXPIRATION_KEY + deviceId ), null);
		if (( ( expiration != null ) && ( expiration.length() > 0 ) ))
		{
			double expirationTime = haxe.root.Std.parseFloat(expiration);
			if (( expirationTime <= com.torvatro.core.ds.DateUtilities.getNowTime().getTime() ))
			{
				return null;
			}
			
		}
		
		return com.torvatro.shared.util.CertificateManagerImpl.toByteArray(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.getSecureString(( prefix + deviceId ), null));
	}
	
	
	/**
	 * The DER bytes of a Base64 text, with or without the PEM "-----BEGIN/END" lines; null for a
	 * null or empty text or one that is not Base64.
	 */
	public static Array<java.lang.Object> toByteArray(java.lang.String text)
	{
		if (( ( text == null ) || ( text.length() == 0 ) ))
		{
			return null;
		}
		
		java.lang.StringBuilder base64 = new java.lang.StringBuilder();
		java.lang.String[] lines = text.split("\n");
		for (java.lang.String line : lines)
		{
			java.lang.String trimmed = line.trim();
			if (trimmed.startsWith("-----"))
			{
				continue;
			}
			
			base64.append(trimmed.replace(" ", "").replace("\r", ""));
		}
		
		if (( base64.length() == 0 ))
		{
			return null;
		}
		
		haxe.io.Bytes bytes = null;
		try 
		{
			bytes = haxe.crypto.Base64.decode(base64.toString(), null);
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.shared.util.CertificateManagerImpl.TAG, "certificate text is not Base64"}));
			return null;
		}
		
		Array<java.lang.Object> result = new Array<java.lang.Object>();
		int i = 0;
		while (( i < bytes.length ))
		{
			result.push(( bytes.b[i] & 0xFF ));
			i++;
		}
		
		return result;
	}
	
	
}
