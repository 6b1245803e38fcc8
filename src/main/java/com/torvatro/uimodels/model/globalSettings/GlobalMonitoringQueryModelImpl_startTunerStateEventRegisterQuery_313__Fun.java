/*
 * Zero-argument callback that first records the tuner state event register response with the
 * sign-in diagnostic logger, then calls the model's handler. The query is read from the model when
 * the callback runs, not captured at construction.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.uimodels.common.SignInDiagnosticLogger;
import com.torvatro.uimodels.common.SignInRequestEnum;

import haxe.lang.Function;

public class GlobalMonitoringQueryModelImpl_startTunerStateEventRegisterQuery_313__Fun extends Function
{
	public GlobalMonitoringQueryModelImpl_startTunerStateEventRegisterQuery_313__Fun(GlobalMonitoringQueryModelImpl impl)
	{
		super(0, 0);
		this.impl = impl;
	}
	

	public GlobalMonitoringQueryModelImpl impl;
	
	@Override public Object __hx_invoke0_o()
	{
		SignInDiagnosticLogger.getInstance().trackResponse(SignInRequestEnum.TUNER_STATE_EVENT_REGISTER);
		this.impl.onTunerStateEventRegisterSignalResponse(this.impl.mTunerStateEventRegisterQuery);
		return null;
	}
	
	
}
