/*
 * Contract for building a packet from Haxe Bytes and turning a peer's query into raw bytes.
 */
package com.torvatro.shim;

import haxe.io.Bytes;

public interface IShimIffPacketHelper {

	public abstract void createIffPacket(Bytes data);

	@SuppressWarnings("openjdk:S112") // sonar:S112
	public abstract byte[] validateIffQuery(@SuppressWarnings("openjdk:S1700") String peerId, String request);

}
