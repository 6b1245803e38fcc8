package com.torvatro.core.trio.mindrpc._PlatformRpcSocket;

/**
 * Where RpcHeaderParser is in the "MRPC/2 <headerLength> <bodyLength>\r\n" preamble.
 */
public enum RpcParseState
{
	PARSING_HEADER_TITLE, PARSING_HEADER_LENGTH, PARSING_BODY_LENGTH, DONE
}
