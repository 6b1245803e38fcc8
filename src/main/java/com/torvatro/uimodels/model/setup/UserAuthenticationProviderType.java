/*
 * A Haxe enum with two values, TIVO_DBS at index 0 and EXTERNAL_SSO at index 1, whose names come
 * from a table by index.
 */
package com.torvatro.uimodels.model.setup;

/**
 * Who authenticates the user; SignInUtils builds it from its stored name with Type.createEnum.
 */
public  class UserAuthenticationProviderType extends haxe.lang.Enum
{
	public UserAuthenticationProviderType(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.setup.UserAuthenticationProviderType TIVO_DBS = new com.torvatro.uimodels.model.setup.UserAuthenticationProviderType(0);
	
	public static final com.torvatro.uimodels.model.setup.UserAuthenticationProviderType EXTERNAL_SSO = new com.torvatro.uimodels.model.setup.UserAuthenticationProviderType(1);
	

	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.setup.UserAuthenticationProviderType.__hx_constructs[this.index];
	}

	/**
	 * The names are what Type.createEnum matches against, so renaming one breaks rebuilding from a
	 * stored name, and moving one makes getTag report the wrong name.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"TIVO_DBS", "EXTERNAL_SSO"};

}
