/*
 * Checks a packet made of three 32-byte fields against a hex identifier and a hex secret and, if
 * both match, turns the packet into its SHA-256 response. The constructor splits the packet into
 * the exchange identifier, seed and hash. validateIffQuery compares the identifier, decodes the
 * secret and recomputes the hash, then calls hash256 again to write the response into the packet.
 * The packet array passed in is kept and changed in place, and validateIffQuery returns null when
 * any step fails.
 */
package com.torvatro.android.screens.videoplayer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class IffPacket {
    private final static String TAG = "IffPacket";

    /**
     * This is the caller's array, not a copy; hash256(false) overwrites bytes 64 to 95 of it.
     */
    private byte[] mIffArray;
    private String mExchangeIdentifier;
    private byte[] mExchangeIdentifierArray = new byte[32];
    private byte[] mPacketSeedArray = new byte[32];
    private byte[] mPacketHashArray = new byte[32];
    private byte[] mPacketSecretArray;

    public IffPacket (byte[] iffPacketData) {
        mIffArray = iffPacketData;
        log("IffPacketData: " + iffPacketData);
        // copyOfRange pads with zeros if the packet ends before a field's end, and throws if it
        // ends before the field's start.
        mExchangeIdentifierArray = Arrays.copyOfRange(iffPacketData, 0, 32);
        mPacketSeedArray = Arrays.copyOfRange(iffPacketData, 32, 64);
        mPacketHashArray = Arrays.copyOfRange(iffPacketData, 64, 96);

        mExchangeIdentifier = TranscoderUtils.bytesToHex(mExchangeIdentifierArray);
    }

    public byte[] validateIffQuery(String cert, String secret) {

        if (cert == null || secret == null) {
            log("SessionId is " + cert + " SessionSecret is " + secret);
            return null;
        }

        // An optional 0x prefix is accepted on both values, so 0xAB12 and AB12 are treated alike.
        if (cert.startsWith("0x"))  {
            cert = cert.substring(2, cert.length());
        }
        if (secret.startsWith("0x"))  {
            secret = secret.substring(2, secret.length());
        }
        if (cert != null) {
            // The comparison ignores letter case, so hex text in either case matches the
            // identifier.
            if ((cert.length() != mExchangeIdentifier.length()) || (!cert.equalsIgnoreCase(mExchangeIdentifier))) {
                log ("IFF packet exchange identifier mismatch!");
                log ("Expected: " + cert);
                log ("Got: " + mExchangeIdentifier);
                return null;
            }
        }

        try {
            // decodeHex throws on an odd number of digits or on a non-hex character, which ends
            // validation with null. The decoded bytes are kept in a field because hash256 reads
            // them.
            mPacketSecretArray = Hex.decodeHex(secret.toCharArray());
        } catch (DecoderException e) {
            e.printStackTrace();
            return null;
        }

        byte[] hashChecked = null;
        try {
            // Recomputes SHA-256 over identifier, secret and seed in that order. The result must
            // equal the packet's hash field for the query to be accepted.
            hashChecked = hash256(true);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        // Check that hash is correct
        if ((hashChecked == null) || (mPacketHashArray == null)
                || (hashChecked.length != mPacketHashArray.length)
                || (!Arrays.equals(hashChecked, mPacketHashArray))) {
            log ("IFF packet hash check FAILED!");
            return null;
        } else {
            log ("Expected: " + TranscoderUtils.bytesToHex(mPacketHashArray));
            log ("Calculated: " + TranscoderUtils.bytesToHex(hashChecked));
            log ("IFF packet hash check succeeded. Preparing iffResponse");
        }

        try {
            // The response digest uses the same three inputs in the order seed, identifier,
            // secret, so it differs from the check digest.
            hashChecked = hash256(false);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        return hashChecked;
    }

    /**
     * Requires mPacketSecretArray, which only validateIffQuery sets. The flag selects either the
     * check digest, returned on its own, or the response digest, which is written into the packet.
     */
    public byte[] hash256 (boolean bIff) throws NoSuchAlgorithmException {
        byte [] tmpArray = null;
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        if (bIff) {
            md.update(mExchangeIdentifierArray);
            md.update(mPacketSecretArray);
            md.update(mPacketSeedArray);
            tmpArray = md.digest();
            return tmpArray;
        } else {
            md.update(mPacketSeedArray);
            md.update(mExchangeIdentifierArray);
            md.update(mPacketSecretArray);
            tmpArray = md.digest();
            // The offset is 32 + 32 = 64 and the digest is 32 bytes, so packet bytes 64 to 95 are
            // replaced and the returned array holds identifier, seed and response.
            System.arraycopy(tmpArray, 0, mIffArray, mExchangeIdentifierArray.length + mPacketSeedArray.length, tmpArray.length);
            return mIffArray;
        }
    }

    private void log (String msg) {
    }
}
