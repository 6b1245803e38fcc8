/*
 * A zero-argument callable that starts the owner's lost-network timer unless one is already
 * running.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.Closure;
import haxe.lang.Function;

public class NetworkConnectionManagerImpl_createLostNetworkTimer_335__Fun extends Function {
    public  NetworkConnectionManagerImpl_createLostNetworkTimer_335__Fun(NetworkConnectionManagerImpl owner) { 
		super(0, 0);
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		// A stopped or missing timer is replaced and its fired count reset to zero, so repeated
		// calls while it runs neither restart it nor clear the count.
		if (( (this.owner.mLostNetworkTimer == null) ) || !this.owner.mLostNetworkTimer.get_running()) {
			this.owner.mLostNetworkTimerFiredCount = 0;
			// The timer calls the owner's onLostNetworkTimer by name; the immediate-disconnect
			// flag chooses 1.0 instead of 1000.0 for its timing value.
			this.owner.mLostNetworkTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this.owner, "onLostNetworkTimer"), false, "Lost Network Timer", ((RuntimeValues.getBool(RuntimeValueEnum.FORCE_IMMEDIATE_DISCONNECT_TIMER, null, null))) ? 1.0 : 1000.0, NetworkConnectionManagerImpl.NETWORK_LOST_RETRY);
		}
		return null;
	}
	
	
    public NetworkConnectionManagerImpl owner;

}
