package com.torvatro.uimodels.utils;

/**
 * Builds the shared-preference keys that hold a value per body, per feature or per choice: the
 * base key from SharedPrefConstants, "_" and the qualifier. Reads and writes of one value go
 * through the same builder, so they always meet under one key.
 */
public class SharedPreferenceUtils extends haxe.lang.HxObject
{
	public SharedPreferenceUtils(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SharedPreferenceUtils()
	{
		com.torvatro.uimodels.utils.SharedPreferenceUtils.__hx_ctor_com_torvatro_uimodels_utils_SharedPreferenceUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_SharedPreferenceUtils(com.torvatro.uimodels.utils.SharedPreferenceUtils __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.SharedPreferenceUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.SharedPreferenceUtils();
	}
	
	
	public static java.lang.String makeKey(java.lang.String baseKey, java.lang.String qualifier)
	{
		return ( ( baseKey + "_" ) + qualifier );
	}
	
	
	/**
	 * Whether the soft TSN of a partner body has been activated.
	 */
	public static java.lang.String getActivatedSoftTsnKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.ACTIVATED_SOFT_TSN_KEY, bodyId);
	}
	
	
	public static java.lang.String getOohEnabledKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.OOH_ENABLED_KEY, bodyId);
	}
	
	
	public static java.lang.String getOohProxySecureAddressKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.OOH_PROXY_SECURE_ADDRESS_KEY, bodyId);
	}
	
	
	public static java.lang.String getOohProxySecurePortKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.OOH_PROXY_SECURE_PORT_KEY, bodyId);
	}
	
	
	public static java.lang.String getOohStreamingAddressKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.OOH_PROXY_STREAMING_ADDRESS_KEY, bodyId);
	}
	
	
	public static java.lang.String getOohProxyStreamingPortKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.OOH_PROXY_STREAMING_PORT_KEY, bodyId);
	}
	
	
	/**
	 * The security helper key version last used to encrypt the stored data of one feature.
	 */
	public static java.lang.String getStoredSecurityHelperKeyVersionFor(java.lang.String feature)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.STORED_SECURITY_HELPER_KEY_VERSION, feature);
	}
	
	
	/**
	 * The user's streaming quality; the override choice is kept apart from the normal one.
	 */
	public static java.lang.String getStreamingQualityKey(boolean override)
	{
		return ( (override) ? (com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.USER_PREF_STREAMING_QUALITY_KEY, "override")) : (com.torvatro.uimodels.utils.SharedPrefConstants.USER_PREF_STREAMING_QUALITY_KEY) );
	}
	
	
	public static java.lang.String getTranscoderCapabilityKey(java.lang.String bodyId)
	{
		return com.torvatro.uimodels.utils.SharedPreferenceUtils.makeKey(com.torvatro.uimodels.utils.SharedPrefConstants.TRANSCODER_CAPABILITY_KEY, bodyId);
	}
	
	
}
