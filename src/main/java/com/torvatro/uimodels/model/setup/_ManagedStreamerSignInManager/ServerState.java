/*
 * A Haxe enum with four values, SIGNIN (0), SIGNIN_SOFT_TSN (1), COLLECT_DEVICE_INFO (2) and
 * SIGNIN_DONE (3); it is its own Java type, not interchangeable with the _DefaultSignInManager
 * ServerState.
 */
package com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager;

/**
 * Sub-state of SignInState.SERVER.
 */
public  class ServerState extends haxe.lang.Enum
{
	public ServerState(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState SIGNIN = new com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState(0);
	
	public static final com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState SIGNIN_SOFT_TSN = new com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState(1);
	
	public static final com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState COLLECT_DEVICE_INFO = new com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState(2);
	
	public static final com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState SIGNIN_DONE = new com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState(3);
	

	@Override public  java.lang.String getTag()
	{
		// Reads the name at the constant's index, so index 3 gives "SIGNIN_DONE".
		return com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState.__hx_constructs[this.index];
	}

	/**
	 * Keep this order in step with the indices above; a reordered table changes every tag that
	 * moved.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"SIGNIN", "SIGNIN_SOFT_TSN", "COLLECT_DEVICE_INFO", "SIGNIN_DONE"};

}
