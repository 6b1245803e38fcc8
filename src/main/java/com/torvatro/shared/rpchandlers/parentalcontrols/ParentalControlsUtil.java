package com.torvatro.shared.rpchandlers.parentalcontrols;

/**
 * Pin helpers of the parental handlers.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsUtil extends haxe.lang.HxObject
{
	public ParentalControlsUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ParentalControlsUtil()
	{
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsUtil.__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsUtil(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsUtil __hx_this)
	{
	}
	
	
	/**
	 * The parental pin of uniqueId in hashed form (SHA-1, hex), which the handlers accept in
	 * place of the pin itself; null while no pin is set.
	 */
	public static java.lang.String getHashedPassword(java.lang.String uniqueId)
	{
		java.lang.String pin = com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.get(uniqueId).pin;
		if (com.torvatro.core.util.StringExtensions.isEmpty(pin))
		{
			return null;
		}
		
		return haxe.crypto.Sha1.encode(pin);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsUtil();
	}
	
	
}
