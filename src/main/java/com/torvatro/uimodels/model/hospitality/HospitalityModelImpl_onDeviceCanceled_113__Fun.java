/*
 * A zero-argument callback run when a device is canceled. It clears the owner's preferences. If
 * shared preferences lack the ClearCredentialDelivered flag, it marks the owner as needing
 * sign-out and has it send the clear-credentials notification. When enableHacks is set, two
 * application property flags can each trigger an assertion failure: one before the preferences are
 * cleared, and one after the notification step.
 */
package com.torvatro.uimodels.model.hospitality;

import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class HospitalityModelImpl_onDeviceCanceled_113__Fun extends Function
{
	public HospitalityModelImpl_onDeviceCanceled_113__Fun(boolean enableHacks, HospitalityModelImpl owner)
	{
		super(0, 0);
		this.enableHacks = enableHacks;
		this.owner = owner;
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if (this.enableHacks)
		{
			if (ModelFactory.getCore().getApplicationModel().getProperties().getBool("CRASH_BEFORE_CLEAR_LOCAL_CREDENTIALS", false))
			{
				Asserts.INTERNAL_fail(false, false, "false", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.hospitality.HospitalityModelImpl", "HospitalityModelImpl.hx", "onDeviceCanceled"}, new String[]{"lineNumber"}, new double[]{120.0}));
			}
			
		}
		
		this.owner.clearPreferences();
		if (( ! ModelFactory.getSharedPreferences().getBool("ClearCredentialDelivered", false) ))
		{
			this.owner.mNeedToSignOut = true;
			this.owner.notifyClearCredentials();
		}
		
		if (this.enableHacks)
		{
			if (ModelFactory.getCore().getApplicationModel().getProperties().getBool("CRASH_AFTER_SENDING_CLEAR_CREDENTIALS_INTENT", false))
			{
				Asserts.INTERNAL_fail(false, false, "false", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.hospitality.HospitalityModelImpl", "HospitalityModelImpl.hx", "onDeviceCanceled"}, new String[]{"lineNumber"}, new double[]{136.0}));
			}
			
		}
		
		// This reads the owner's field rather than the branch above, so a sign-out still pending
		// from an earlier call also starts the timer.
		if (this.owner.mNeedToSignOut)
		{
			this.owner.createClearCredentialsOnActiveStateTimer();
		}
		
		return null;
	}
	
	
	public boolean enableHacks;
	
	public HospitalityModelImpl owner;
	
}
