/*
 * A Haxe enum with a single constructor, CONNECTED at index 0; getTag maps an index to its name
 * through __hx_constructs, so the two must stay aligned.
 */
package com.torvatro.uimodels.net;

/**
 * State reported by the network reconnect model.
 */
public  class NetworkReconnectState extends haxe.lang.Enum
{
	public NetworkReconnectState(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.net.NetworkReconnectState CONNECTED = new com.torvatro.uimodels.net.NetworkReconnectState(0);
	

	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.net.NetworkReconnectState.__hx_constructs[this.index];
	}

	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONNECTED"};

}
