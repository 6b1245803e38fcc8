/*
 * Recovers a password from stored text: it base64-decodes the text, builds a key by XOR of two int
 * arrays, decrypts with AES in ECB mode without padding, and trims the result. Cipher errors are
 * logged and give null.
 */
package com.torvatro.net;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class PwdUtil
{
    private static final String TAG = "PwdUtil";
    private static final String AES = "AES";
    private static final String AES_ECB_NOPADDING = "AES/ECB/NOPADDING";
    /*
     *  The password is encrypted with AES/ECB/NOPADDING and then encoded with base64.
     *  The key is yekFinder XOR PASSWORD_KEY.
     */

    // key material placeholder, XORed with PASSWORD_KEY
    public static final int[] yekFinder = new int[64];

    // key material placeholder
    public static final int[] PASSWORD_KEY = new int[32];
    
    /**
     * The output length comes from pek, so xored must be at least that long, and only the low
     * eight bits of each XOR survive; for example, 0x1A3 ^ 0x0F = 0x1AC becomes byte 0xAC. With
     * PASSWORD_KEY's 32 entries the key is 32 bytes, an AES-256 key.
     */
    public static byte[] getKey(int[] xored, int[] pek)
    {
        byte[] ret = new byte[pek.length];
        for (int i = 0; i < pek.length; i++)
        {
            ret[i] = (byte) (xored[i] ^ pek[i]);
        }

        return ret;
    }
    
    /**
     * Because there is no padding, the ciphertext length must be a multiple of 16 bytes or doFinal
     * throws IllegalBlockSizeException, and any fill bytes in the plaintext stay in the result.
     */
    public static byte[] doAesDecrypt(byte[] key, byte[] data) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException
    {
        SecretKeySpec keySpec = new SecretKeySpec(key, AES);
        Cipher cipher = Cipher.getInstance(AES_ECB_NOPADDING);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);

        byte[] decrypted = null;
        decrypted = cipher.doFinal(data);
        
        return decrypted;
    }
    /**
     * Decrypts a base64-encoded, AES-encrypted password.
     * 
     * @return decrypted password, or null if there is none or decryption fails
     */
    public static String getDecryptedPassword(String encrypted)
    {
        String decrypted = null;
        try
        {
            if (TivoTextUtils.hasText(encrypted))
            {
                // password is encrypted using AES
                byte[] password = Base64.decodeBase64(encrypted.getBytes());
                byte[] pek = getKey(yekFinder, PASSWORD_KEY);
                byte[] passwordBytes = doAesDecrypt(pek, password);
                // Uses the platform default charset; trim drops leading and trailing characters at
                // or below U+0020, which removes space or NUL fill left by the unpadded
                // decryption.
                decrypted = new String(passwordBytes).trim();
            }
        }
        catch (NoSuchAlgorithmException e)
        {
            TivoLogger.e(TAG, e.getMessage(), e);
        }
        catch (NoSuchPaddingException e)
        {
            TivoLogger.e(TAG, e.getMessage(), e);
        }
        catch (InvalidKeyException e)
        {
            TivoLogger.e(TAG, e.getMessage(), e);
        }
        catch (IllegalBlockSizeException e)
        {
            TivoLogger.e(TAG, e.getMessage(), e);
        }
        catch (BadPaddingException e)
        {
            TivoLogger.e(TAG, e.getMessage(), e);
        }
        return decrypted;
    }
    
}
