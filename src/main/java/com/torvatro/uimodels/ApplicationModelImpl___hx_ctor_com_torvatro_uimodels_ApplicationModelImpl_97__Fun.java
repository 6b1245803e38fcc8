/*
 * Handles platform app lifecycle events for one ApplicationModelImpl by switching on the event's
 * name. Backgrounding, Exiting and Foregrounding each log, notify the model's listeners and then
 * suspend, shut down or resume the core. Three other names clear hospitality credentials, re-lock
 * temporarily disabled parental controls, or refresh the device's body timezone. Any other name
 * has no effect.
 */
package com.torvatro.uimodels;

public class ApplicationModelImpl___hx_ctor_com_torvatro_uimodels_ApplicationModelImpl_97__Fun extends haxe.lang.Function
{
	public ApplicationModelImpl___hx_ctor_com_torvatro_uimodels_ApplicationModelImpl_97__Fun(com.torvatro.uimodels.ApplicationModelImpl model)
	{
		// The arity of one matches the single event argument that arrives through __hx_invoke1_o.
		super(1, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke1_o(double floatArg, Object arg)
	{
		// The event is taken from arg unless the runtime passes its undefined marker, in which
		// case floatArg is cast instead.
		com.torvatro.platform.app.AppEvent e = (( arg == haxe.lang.Runtime.undefined ) ? ((com.torvatro.platform.app.AppEvent) ((java.lang.Object) (((double) (floatArg) )) ) ) : ((com.torvatro.platform.app.AppEvent) (arg) ));
		// Listeners are walked over a snapshot. A listener that adds or removes listeners inside
		// its callback therefore cannot make this pass skip or repeat entries, and its change
		// applies from the next event.
		haxe.root.Array<com.torvatro.uimodels.IApplicationModelListener> copy = this._g.mModelListeners.copy();
		switch (e.name())
		{
			case "Backgrounding":
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.ApplicationModelImpl.TAG, "ApplicationModelImpl is Backgrounding"}));
				com.torvatro.uimodels.logger.ScreenTransitionModel model = com.torvatro.uimodels.model.ModelFactory.getScreenTransitionModel();
				// The screen shown when backgrounding starts is marked suspended before any
				// listener runs.
				model.screenSuspended(model.getCurrentScreenName());
				{
					int i = 0;
					while (( i < copy.length ))
					{
						com.torvatro.uimodels.IApplicationModelListener listener = copy.__get(i);
						++ i;
						listener.onBackground();
					}
					
				}
				
				// The core is suspended only after every onBackground has returned, so listeners
				// still see a running core.
				com.torvatro.uimodels.CoreImpl.getInstance().suspend();
				
				
				break;
			}
			
			
			case "Exiting":
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.ApplicationModelImpl.TAG, "ApplicationModelImpl is Exiting"}));
				{
					int i = 0;
					while (( i < copy.length ))
					{
						com.torvatro.uimodels.IApplicationModelListener listener1 = copy.__get(i);
						++ i;
						listener1.onExit();
					}
					
				}
				
				// Same order as backgrounding: every listener gets onExit first, then the core
				// shuts down.
				com.torvatro.uimodels.CoreImpl.getInstance().shutdown();
				
				
				break;
			}
			
			
			case "Foregrounding":
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.ApplicationModelImpl.TAG, "ApplicationModelImpl is Forgrounding"}));
				{
					com.torvatro.uimodels.logger.ScreenTransitionModel screenTransitionModel = com.torvatro.uimodels.model.ModelFactory.getScreenTransitionModel();
					screenTransitionModel.screenSuspended(screenTransitionModel.getCurrentScreenName());
					// The terminate live-log event is sent only if the runtime flag is on and a
					// current device exists. If either is missing, only this step is skipped and
					// the rest of the branch runs.
					if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_LIVE_LOG_FOR_THIRD_PARTY_APP_LIFECYCLE, null, null))
					{
						if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice())
						{
							com.torvatro.uimodels.LiveEventLogger.createAndSendAppTerminateEvent("Third party app is terminated");
						}
						
					}
					
					this._g.appTerminate();
					// Here the core resumes before listeners get onForeground, the reverse of the
					// backgrounding order, so listeners run against a resumed core.
					com.torvatro.uimodels.CoreImpl.getInstance().resume();
					{
						int i = 0;
						while (( i < copy.length ))
						{
							com.torvatro.uimodels.IApplicationModelListener listener11 = copy.__get(i);
							++ i;
							listener11.onForeground();
						}
						
					}
					
				}
				
				break;
			}
			
			
			case "PlatformReceivedClearData":
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.ApplicationModelImpl.TAG, "Platform received clearData event"}));
				{
					// Only the delivered credentials are cleared; no listener is notified for this
					// event.
					com.torvatro.uimodels.CoreImpl.getInstanceInternal().getHospitalityModel().clearCredentialsDelivered();
				}
				
				break;
			}
			
			
			case "ReturnedFromStandby":
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.ApplicationModelImpl.TAG, "ApplicationModelImpl is returning from standby"}));
				{
					com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel pcModel = com.torvatro.uimodels.model.ModelFactory.createParentalControlsSettingsModel();
					{
						com.torvatro.uimodels.model.parentalcontrol.ParentalControlState state = pcModel.getState();
						// Only the TEMP_OFF state leads to a lock; every other state is left as it
						// is.
						if (state == com.torvatro.uimodels.model.parentalcontrol.ParentalControlState.TEMP_OFF)
						{
							com.torvatro.uimodels.model.ModelFactory.createParentalControlsSettingsModel().lock();
						}
						
					}
					
				}
				
				break;
			}
			
			
			case "TimezoneChangeNotification":
			{
				// Needs both a current device and its global data. Without the device a warning is
				// logged; without the global data an error is logged. In both cases the timezone
				// is not updated.
				if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice())
				{
					com.torvatro.uimodels.model.DeviceInternal deviceInternal = ((com.torvatro.uimodels.model.DeviceInternal) (com.torvatro.shared.util.CurrentDevice.get()) );
					com.torvatro.uimodels.common.DeviceGlobalDataModelInternal deviceGlobalDataModelInternal = deviceInternal.getDeviceGlobalData();
					if (deviceGlobalDataModelInternal != null)
					deviceGlobalDataModelInternal.getBodyConfigModel().updateBodyConfigTimezone(true);
					else
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.ApplicationModelImpl.TAG, ( com.torvatro.uimodels.ApplicationModelImpl.TAG + " DeviceGlobalData is not initialized. DeviceModelId will be empty." ) }));
					
				}
				else
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, com.torvatro.uimodels.ApplicationModelImpl.TAG, ( com.torvatro.uimodels.ApplicationModelImpl.TAG + " Can't handle TimezoneChangeNotification because current device is not set" ) }));
				
				break;
			}
			
			
			// Unmatched names still pay for the listener snapshot but log nothing and return null.
			default:
			{
				
				break;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * The model whose listener list is copied for each event and whose appTerminate runs on
	 * foregrounding. The constructor sets it.
	 */
	public com.torvatro.uimodels.ApplicationModelImpl _g;
	
}
