/*
 * A Haxe enum with the single value WAITING_FOR_PROVISIONING at index 0; getTag turns the index
 * back into that name.
 */
package com.torvatro.uimodels.model.setup;

/**
 * Customer-service condition reported with a sign-in response.
 */
public  class SignInCustomerServiceCode extends haxe.lang.Enum
{
	public SignInCustomerServiceCode(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.setup.SignInCustomerServiceCode WAITING_FOR_PROVISIONING = new com.torvatro.uimodels.model.setup.SignInCustomerServiceCode(0);
	

	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.setup.SignInCustomerServiceCode.__hx_constructs[this.index];
	}

	/**
	 * Position in this array must equal the constant's index: index 0 gives
	 * "WAITING_FOR_PROVISIONING".
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"WAITING_FOR_PROVISIONING"};

}
