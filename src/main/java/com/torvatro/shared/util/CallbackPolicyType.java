/*
 * Lists the kinds of callback policy as a ParamEnum. Each constructor is an index into a shared
 * tag table, and most constructors are shared static instances. One constructor carries a
 * ProvisioningInfoType parameter. getTag turns an instance's index back into its constructor name.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.ProvisioningInfoType;

import haxe.lang.ParamEnum;

public class CallbackPolicyType extends ParamEnum
{
	public CallbackPolicyType(int index, Object[] params)
	{
		super(index, params);
	}
	
	@Override
	public String getTag()
	{
		return __hx_constructs[this.index];
	}

	/**
	 * Holds the tag names by constructor index, so this order must match the indices passed below;
	 * otherwise getTag returns the wrong name, e.g. index 4 must stay "STATION".
	 */
	public static final String[] __hx_constructs = new String[]{"CHANNEL_AND_STATION", "VIDEO_PARTNER_LIST", "UI_ELEMENT_LIST", "UI_DESTINATION_INSTANCE", "STATION", "VOICE_GA_C2C_CONFIG_INSTRUCTIONS_GET", "APPLICATION_GLOBAL_DATA", "PROVISIONING_INFO_CALLBACK_POLICY", "FEATURE_STATUS_SEARCH"};

	public static final CallbackPolicyType CHANNEL_AND_STATION=new CallbackPolicyType(0, null);
	
	public static final CallbackPolicyType VIDEO_PARTNER_LIST=new CallbackPolicyType(1, null);
	
	public static final CallbackPolicyType UI_ELEMENT_LIST=new CallbackPolicyType(2, null);
	
	public static final CallbackPolicyType UI_DESTINATION_INSTANCE=new CallbackPolicyType(3, null);
	
	public static final CallbackPolicyType STATION=new CallbackPolicyType(4, null);
	
	public static final CallbackPolicyType VOICE_GA_C2C_CONFIG_INSTRUCTIONS_GET=new CallbackPolicyType(5, null);
	
	public static final CallbackPolicyType APPLICATION_GLOBAL_DATA=new CallbackPolicyType(6, null);
	
	/**
	 * Builds a new instance on every call, with id as its only parameter, so unlike the constants
	 * there is no single shared instance for this tag.
	 */
	public static CallbackPolicyType PROVISIONING_INFO_CALLBACK_POLICY(ProvisioningInfoType id)
	{
		return new CallbackPolicyType(7, new Object[]{id});
	}
	
	public static final CallbackPolicyType FEATURE_STATUS_SEARCH=new CallbackPolicyType(8, null);
	
}
