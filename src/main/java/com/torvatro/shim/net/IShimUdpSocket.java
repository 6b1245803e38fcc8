package com.torvatro.shim.net;

import haxe.io.Bytes;

/**
 * Describes an object capable of a simple bound UDP socket
 */
public interface IShimUdpSocket
{
	/**
	 * Binds the socket to a local port; isBound reports whether binding has happened.
	 */
	void bind(int port);

	void close();

	/**
	 * Read bytes from the socket
	 *
	 * @param buffer - prepared buffer to fill
	 * @param offset - offset into the above buffer to start writing
	 * @param maxLength - maximum number of bytes to retrieve
	 */
	int readFrom(Bytes buffer, int offset, int maxLength);

	/**
	 * Send bytes from the buffer to the passed in host / port.
	 *
	 * @param buffer - What to send
	 * @param offset - From where we'll start sending
	 * @param size   - How many bytes we'll send
	 * @param toAddr - What host?
	 * @param toPort - What port?
	 * @return {int}
	 */
	int sendTo(Bytes buffer, int offset, int size, String toAddr, int toPort);

	/**
	 * True once bind has taken effect on this socket.
	 */
	boolean isBound();
}
