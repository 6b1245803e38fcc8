/*
 * A zero-argument callback that holds a SoftwareUpgradeManagerImpl. When run, it clears the
 * manager's background-scheduled flag, starts a check, and returns null.
 */
package com.torvatro.shared.util;

public class SoftwareUpgradeManagerImpl_scheduleBackgroundCheck_505__Fun extends haxe.lang.Function
{
	public    SoftwareUpgradeManagerImpl_scheduleBackgroundCheck_505__Fun(com.torvatro.shared.util.SoftwareUpgradeManagerImpl manager)
	{
		super(0, 0);
		this.manager = manager;
	}
	
	
	@Override public  java.lang.Object __hx_invoke0_o()
	{
		// The flag is reset first, so it is already false while initiateCheck runs.
		this.manager.mBackgroundScheduled = false;
		
		this.manager.initiateCheck();
		
		return null;
	}
	
	
	public  com.torvatro.shared.util.SoftwareUpgradeManagerImpl manager;
	
}
