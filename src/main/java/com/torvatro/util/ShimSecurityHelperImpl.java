package com.torvatro.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.stream.StreamErrorEnum;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Android implementation of the shim security helper.
 * <p>
 * encrypt and decrypt use a key locked to this device and this app: the SHA-256 of the device's
 * ANDROID_ID and the package name. What they store can't be read on another device or after the
 * ANDROID_ID changes (a factory reset or a new signing key), and the key version, taken from that
 * key, then changes too, which tells the core to write its settings anew.
 * <p>
 * All encryption is AES/CBC/PKCS5Padding with a random IV that is put before the cipher text.
 */
public class ShimSecurityHelperImpl implements IShimSecurityHelper {

    private static final String AES = "AES";
    private static final String AES_CBC_PKCS5 = "AES/CBC/PKCS5Padding";
    private static final String SHA_256 = "SHA-256";
    private static final int IV_LENGTH = 16;
    private static final int KEY_VERSION_LENGTH = 8;

    private Context mApplicationContext = null;
    private byte[] mDeviceKey = null;
    private String mKeyVersion = null;
    private final SecureRandom mRandom = new SecureRandom();

    public ShimSecurityHelperImpl(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * Makes the device-locked key on the first call. Without an ANDROID_ID there is nothing to
     * lock the key to, and the device-lock check error is returned.
     */
    @Override
    public synchronized StreamErrorEnum setupSecurityHelper() {
        if (mDeviceKey != null) {
            return StreamErrorEnum.NONE;
        }
        String androidId = Settings.Secure.getString(mApplicationContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.length() == 0) {
            return StreamErrorEnum.SIDELOAD_CONTENT_DEVICE_LOCK_CHECK_ERROR;
        }
        try {
            byte[] key = sha256((androidId + ":" + mApplicationContext.getPackageName()).getBytes(StandardCharsets.UTF_8));
            mKeyVersion = toHex(sha256(key)).substring(0, KEY_VERSION_LENGTH);
            mDeviceKey = key;
        } catch (NoSuchAlgorithmException e) {
            return StreamErrorEnum.SIDELOAD_CONTENT_DEVICE_LOCK_CHECK_ERROR;
        }
        return StreamErrorEnum.NONE;
    }

    /**
     * The SHA-256 of the UTF-8 bytes, as lower-case hex; null for null.
     */
    @Override
    public String getHash(String input) {
        if (input == null) {
            return null;
        }
        try {
            return toHex(sha256(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] doAesEncrypt(byte[] strToEncrypt, byte[] keyBytes) {
        try {
            return aesEncrypt(strToEncrypt, keyBytes);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public byte[] doAesDecrypt(byte[] encryptBytes, byte[] keyBytes) {
        try {
            return aesDecrypt(encryptBytes, keyBytes);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Encrypts with the device-locked key and returns Base64 text, or null when
     * setupSecurityHelper has not succeeded or the encryption fails.
     */
    @Override
    public String encrypt(String value) {
        if (mDeviceKey == null || value == null) {
            return null;
        }
        try {
            return Base64.encodeToString(aesEncrypt(value.getBytes(StandardCharsets.UTF_8), mDeviceKey), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Decrypts what encrypt gave with the device-locked key. peerId is the getHash of the plain
     * text that was stored with it: text that decrypts but doesn't match it (another key, or
     * changed data) gives null, as does any failure.
     */
    @Override
    public String decrypt(String value, String peerId) {
        if (mDeviceKey == null || value == null) {
            return null;
        }
        try {
            String plain = new String(aesDecrypt(Base64.decode(value, Base64.NO_WRAP), mDeviceKey), StandardCharsets.UTF_8);
            if (peerId != null && !peerId.equals(getHash(plain))) {
                return null;
            }
            return plain;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The first hex digits of the SHA-256 of the device-locked key; null until
     * setupSecurityHelper has succeeded.
     */
    @Override
    public String getKeyVersion_Remove_with_MOBILE_10675() {
        return mKeyVersion;
    }

    private byte[] aesEncrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        mRandom.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(AES_CBC_PKCS5);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, AES), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data);
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return out;
    }

    private byte[] aesDecrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        if (data.length < IV_LENGTH) {
            throw new GeneralSecurityException("data shorter than the IV");
        }
        Cipher cipher = Cipher.getInstance(AES_CBC_PKCS5);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, AES),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }

    private static byte[] sha256(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(SHA_256).digest(data);
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
