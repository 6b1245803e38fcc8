/*
 * A Haxe enum with two values, AUTH_CONFIG_GET (0) and WEBVIEW_LOGIN_DONE (1), named through the
 * table below by index.
 */
package com.torvatro.uimodels.model.setup._DefaultSignInManager;

/**
 * Sub-state of SignInState.SAML.
 */
public  class SamlState extends haxe.lang.Enum
{
	public SamlState(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState AUTH_CONFIG_GET = new com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState(0);
	
	public static final com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState WEBVIEW_LOGIN_DONE = new com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState(1);
	

	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState.__hx_constructs[this.index];
	}

	/**
	 * Order matters: index 1 maps to "WEBVIEW_LOGIN_DONE", so inserting a name shifts every tag
	 * after it.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"AUTH_CONFIG_GET", "WEBVIEW_LOGIN_DONE"};

}
