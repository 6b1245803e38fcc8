/*
 * Turns a byte array into lowercase hex, two digits per byte; for example, bytes {10, -1} give
 * "0aff" and an empty array gives "".
 */
package com.torvatro.android.screens.videoplayer;

public class TranscoderUtils {
    private static String TAG = "TranscoderUtils";
    public static String bytesToHex(byte[] hash) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : hash) {
            // Masking with 0xff maps a negative byte to 0–255, so -1 becomes "ff" rather than
            // "ffffffff".
            String hex = Integer.toHexString(0xff & b);
            while (hex.length() < 2) {
                hex = "0" + hex;
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }
}
