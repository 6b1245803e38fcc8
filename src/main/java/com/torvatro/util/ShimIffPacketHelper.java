/*
 * Keeps one IffPacket built from the bytes last passed to createIffPacket and forwards query
 * validation to it. validateIffQuery returns null until a packet has been created, and also when
 * the packet gives no output.
 */
package com.torvatro.util;

import com.torvatro.android.screens.videoplayer.IffPacket;
import com.torvatro.shim.IShimIffPacketHelper;

import haxe.io.Bytes;

/**
 * Android implementation of Shim IFF Packet Helper
 */
public class ShimIffPacketHelper implements IShimIffPacketHelper {

    private IffPacket mIffPacket = null;

    @Override
    public void createIffPacket(Bytes iffData) {
        // Each call replaces any earlier packet, building the new one from the raw data that
        // getData returns.
        mIffPacket = new IffPacket(iffData.getData());
    }

    @Override
    public byte[] validateIffQuery(String query, String encryptionKey) {
        if (mIffPacket != null) {
            byte[] output = mIffPacket.validateIffQuery(query, encryptionKey);
            if (output != null) {
                return output;
            }
        }
        return null;
    }
}
