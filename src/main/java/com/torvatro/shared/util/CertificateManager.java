/*
 * Stores and returns a certificate and a private key for each CertificateIdentifier; storing takes
 * both strings together with an expiration Date.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;
import haxe.root.Array;
import haxe.root.Date;

public interface CertificateManager extends IHxObject
{
	Array<Object> getCertificate(CertificateIdentifier type);
	Array<Object> getPrivateKey(CertificateIdentifier type);

	void setCertificateAndPrivateKeyWithExpiration(CertificateIdentifier type, String certificate, String privateKey, Date expiration);
}
