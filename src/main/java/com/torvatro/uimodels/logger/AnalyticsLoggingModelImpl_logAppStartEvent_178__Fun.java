/*
 * A zero-argument callback that holds a listener and a model. When invoked, it runs the model's
 * logAppStartEventInternal and then removes that same listener from the model's shared
 * preferences, so the logging happens once per registration.
 */
package com.torvatro.uimodels.logger;

import com.torvatro.uimodels.model.ModelListenerDelegate;

public class AnalyticsLoggingModelImpl_logAppStartEvent_178__Fun extends haxe.lang.Function
{
	public AnalyticsLoggingModelImpl_logAppStartEvent_178__Fun(ModelListenerDelegate listener, com.torvatro.uimodels.logger.AnalyticsLoggingModelImpl model)
	{
		super(0, 0);
		this.listener = listener;
		this.model = model;
	}
	
	
	@Override
	public   Object __hx_invoke0_o()
	{
		{
			this.model.logAppStartEventInternal();
			// Runs only after the logging call returns; if logAppStartEventInternal throws, the
			// listener stays registered.
			this.model.getSharedPreferences().removeListener(this.listener);
		}
		
		return null;
	}
	
	
	public  ModelListenerDelegate listener;
	public  com.torvatro.uimodels.logger.AnalyticsLoggingModelImpl model;
}
