package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.common.ConfigurationManager;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One service environment the app can sign in to: its id (name), the mind's host and port, and
 * the MRPC configuration (XML with Host and JsonPort) that the sign-in context is built from.
 * Without a configuration, one for the host and port is made.
 */
public class RemoteMindEnvironmentImpl extends HxObject implements RemoteMindEnvironment
{
	public RemoteMindEnvironmentImpl(EmptyObject empty)
	{
	}
	
	
	public RemoteMindEnvironmentImpl(String mindName, String mindServer, int mindPort, String config)
	{
		RemoteMindEnvironmentImpl.__hx_ctor_com_torvatro_uimodels_model_setup_RemoteMindEnvironmentImpl(this, mindName, mindServer, mindPort, config);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_setup_RemoteMindEnvironmentImpl(RemoteMindEnvironmentImpl __hx_this, String mindName, String mindServer, int mindPort, String config)
	{
		__hx_this.mId = mindName;
		__hx_this.mHost = mindServer;
		__hx_this.mPort = mindPort;
		__hx_this.mConfig = config;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new RemoteMindEnvironmentImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new RemoteMindEnvironmentImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)), haxe.lang.Runtime.toString(arr.__get(3)));
	}
	
	
	@Override public String getConfig()
	{
		if (this.mConfig == null || this.mConfig.length() == 0)
		{
			this.mConfig = ConfigurationManager.getMindConfig(this.mHost, this.mPort);
		}
		
		return this.mConfig;
	}
	
	
	@Override public String getHost()
	{
		return this.mHost;
	}
	
	
	@Override public String getId()
	{
		return this.mId;
	}
	
	
	@Override public int getPort()
	{
		return this.mPort;
	}
	
	
	public String mId;
	
	public String mHost;
	
	public int mPort;
	
	public String mConfig;
	
}
