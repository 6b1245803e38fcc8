/*
 * Contract for crypto services: setup reports a StreamErrorEnum, and the other methods hash
 * strings, AES-encrypt and decrypt byte arrays with a given key, encrypt strings, and decrypt
 * strings for a peer.
 */
package com.torvatro.shim;

import com.torvatro.shim.stream.StreamErrorEnum;

public interface IShimSecurityHelper {

	public abstract StreamErrorEnum setupSecurityHelper();
	public abstract String getHash(String input);
	@SuppressWarnings("openjdk:S112") // sonar:S112
	public abstract byte [] doAesEncrypt(byte[] strToEncrypt,byte[] keyBytes);
	@SuppressWarnings("openjdk:S112") // sonar:S112
	public abstract byte [] doAesDecrypt(byte [] encryptBytes,byte[] keyBytes);
	public abstract String encrypt(String value);
	public abstract String decrypt(String value, String peerId);
	public abstract String getKeyVersion_Remove_with_MOBILE_10675();
}
