/*
 * Network a stream may use: any, WAN or Wi-Fi only.
 */
package com.torvatro.sodi;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum StreamingConnectionType
{
	STREAMINGCONNECTIONTYPE_any, STREAMINGCONNECTIONTYPE_wan, STREAMINGCONNECTIONTYPE_wifi
}

