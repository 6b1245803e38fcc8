/*
 * A Haxe enum with three values, COLLECT_INFO (0), SIGNIN (1) and SIGNIN_DONE (2), whose tags come
 * from the name table below by index.
 */
package com.torvatro.uimodels.model.setup._DefaultSignInManager;

/**
 * Sub-state of SignInState.DEVICE.
 */
public  class DeviceState extends haxe.lang.Enum
{
	public DeviceState(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState COLLECT_INFO = new com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState(0);
	
	public static final com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState SIGNIN = new com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState(1);
	
	public static final com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState SIGNIN_DONE = new com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState(2);
	

	@Override public  java.lang.String getTag()
	{
		// Looks the name up by index; an index outside 0 to 2 would throw
		// ArrayIndexOutOfBoundsException.
		return com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState.__hx_constructs[this.index];
	}

	/**
	 * Each name's position must equal its constant's index, or getTag reports the wrong name.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"COLLECT_INFO", "SIGNIN", "SIGNIN_DONE"};

}
