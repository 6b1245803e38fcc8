/*
 * Runs as a step counter that moves forward inside one loop. The constructor starts at the first
 * step and calls runStep at once, so models that are already ready are started before it returns,
 * and the done callback may fire before then too. When a started model is not ready, runStep adds
 * onStepReady to that model's ready signal and returns; that signal later re-enters runStep.
 * mStep, mWaitingSignal and mIsStopped are the state shared by runStep, onStepReady,
 * removeWaitingListener and stop.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ICapabilityModel;
import com.torvatro.shared.common.IHardwareCapsModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.IUiCacheUpdateMessageModel;
import com.torvatro.shared.util.ISpigotModel;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Builds the device's models that depend on one another, one after the other, each once the one
 * before is ready: spigot, UI cache update messages (when SUPPORTS_UI_CACHE_UPDATE_MSG_MODEL),
 * hardware caps, local mind host, capability, then the video partners, after which the device
 * global data hears onGlobaDeviceDataSequencerDone. stop() leaves the sequence where it is.
 */
public class GlobalDeviceDataSequencer extends HxObject
{
	/**
	 * Leaves every field at its default and runs no step; __hx_createEmpty uses it.
	 */
	public GlobalDeviceDataSequencer(EmptyObject empty)
	{
	}
	
	
	public GlobalDeviceDataSequencer(DeviceGlobalDataModelInternal deviceGlobalData)
	{
		GlobalDeviceDataSequencer.__hx_ctor_com_torvatro_uimodels_common_GlobalDeviceDataSequencer(this, deviceGlobalData);
	}
	
	
	/**
	 * The fields are set before runStep because runStep reads all three, and it can call into the
	 * device global data, even onGlobaDeviceDataSequencerDone, before this returns.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_GlobalDeviceDataSequencer(GlobalDeviceDataSequencer __hx_this, DeviceGlobalDataModelInternal deviceGlobalData)
	{
		__hx_this.mDeviceGlobalData = deviceGlobalData;
		__hx_this.mStep = GlobalDeviceDataSequencer.STEP_SPIGOT;
		__hx_this.mIsStopped = false;
		__hx_this.runStep();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new GlobalDeviceDataSequencer(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		// Element 0 of the array is taken as the device global data.
		return new GlobalDeviceDataSequencer(((DeviceGlobalDataModelInternal) (arr.__get(0)) ));
	}
	
	
	public static java.lang.String TAG = "GlobalDeviceDataSequencer";
	
	/**
	 * runStep moves on by adding one to the step, so steps run in the order of these values, and a
	 * value that no branch matches runs as an empty step.
	 */
	public static int STEP_SPIGOT = 0;
	
	public static int STEP_UI_CACHE_UPDATE_MESSAGE = 1;
	
	public static int STEP_HARDWARE_CAPS = 2;
	
	public static int STEP_LOCAL_MIND_HOST = 3;
	
	public static int STEP_CAPABILITY = 4;
	
	public static int STEP_VIDEO_PARTNERS = 5;
	
	public static int STEP_DONE = 6;
	
	public DeviceGlobalDataModelInternal mDeviceGlobalData;
	
	/**
	 * The next step to run. While a model is awaited it already names the step after that model's,
	 * and after the done callback it holds STEP_DONE + 1.
	 */
	public int mStep;
	
	public boolean mIsStopped;
	
	/**
	 * The ready signal of the model the running step waits for.
	 */
	public ISignal mWaitingSignal;
	
	/**
	 * Starts the model of the current step. A model that is not ready yet is waited for; otherwise
	 * the next step runs at once.
	 */
	public void runStep()
	{
		while (( !(this.mIsStopped) && ( this.mStep < GlobalDeviceDataSequencer.STEP_DONE ) ))
		{
			int step = this.mStep;
			// Logs the step number, for example "Step 2" for hardware caps, through a call by name
			// on the logger.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, GlobalDeviceDataSequencer.TAG, ( "Step " + step )}));
			// A step counts as ready unless its model says otherwise, so a step that starts no
			// model passes straight on. Examples are the UI cache step when support is off and the
			// video partners step.
			boolean isReady = true;
			ISignal readySignal = null;
			if (( step == GlobalDeviceDataSequencer.STEP_SPIGOT ))
			{
				ISpigotModel spigotModel = this.mDeviceGlobalData.startSpigotModel();
				isReady = spigotModel.get_isReady();
				readySignal = spigotModel.get_readySignal();
			}
			else if (( step == GlobalDeviceDataSequencer.STEP_UI_CACHE_UPDATE_MESSAGE ))
			{
				if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_UI_CACHE_UPDATE_MSG_MODEL, null, null))
				{
					IUiCacheUpdateMessageModel uiCacheUpdateMessageModel = this.mDeviceGlobalData.createUiCacheUpdateMessageModel();
					isReady = uiCacheUpdateMessageModel.get_isReady();
					readySignal = uiCacheUpdateMessageModel.get_readySignal();
				}
				
			}
			else if (( step == GlobalDeviceDataSequencer.STEP_HARDWARE_CAPS ))
			{
				IHardwareCapsModel hwCapsModel = this.mDeviceGlobalData.startHardwareCapsModel();
				isReady = hwCapsModel.get_isReady();
				readySignal = hwCapsModel.get_readySignal();
			}
			else if (( step == GlobalDeviceDataSequencer.STEP_LOCAL_MIND_HOST ))
			{
				// Passes the feature availability and UI cache update message models held by the
				// device global data, with null and zero for the other arguments.
				ILocalMindHostModel localMindHostModel = this.mDeviceGlobalData.startLocalMindHostModel(this.mDeviceGlobalData.getFeatureAvailabilityModel(), this.mDeviceGlobalData.getUiCacheUpdateMessageModel(), null, 0, 0, null);
				isReady = localMindHostModel.get_isReady();
				readySignal = localMindHostModel.get_readySignal();
			}
			else if (( step == GlobalDeviceDataSequencer.STEP_CAPABILITY ))
			{
				ICapabilityModel capabilityModel = this.mDeviceGlobalData.startCapabilityModel(null, null, null);
				isReady = capabilityModel.get_isReady();
				readySignal = capabilityModel.get_readySignal();
			}
			else if (( step == GlobalDeviceDataSequencer.STEP_VIDEO_PARTNERS ))
			{
				this.mDeviceGlobalData.startVideoPartnersModel(this.mDeviceGlobalData.getUiCacheUpdateMessageModel());
			}
			
			// The step is advanced before any wait, so when onStepReady re-enters runStep the loop
			// goes on at the next step instead of starting the same model again.
			this.mStep = ( step + 1 );
			// Waiting needs both a model that is not ready and a signal; a not-ready model without
			// a ready signal is passed over at once.
			if (( !(isReady) && ( readySignal != null ) ))
			{
				this.mWaitingSignal = readySignal;
				readySignal.add(new haxe.lang.Closure(this, "onStepReady"), null);
				return ;
			}
			
		}
		
		// The STEP_DONE check keeps a stopped or unfinished run from reporting done. Setting mStep
		// to STEP_DONE + 1, which is 7, makes any later runStep skip both the loop (7 < 6 fails)
		// and this block (7 == 6 fails), so done is reported once.
		if (( !(this.mIsStopped) && ( this.mStep == GlobalDeviceDataSequencer.STEP_DONE ) ))
		{
			this.mStep = ( GlobalDeviceDataSequencer.STEP_DONE + 1 );
			this.mDeviceGlobalData.onGlobaDeviceDataSequencerDone();
		}
		
	}
	
	
	public void onStepReady()
	{
		// The listener comes off first so that the signal that just fired does not call this
		// sequencer again for a step already passed.
		this.removeWaitingListener();
		this.runStep();
	}
	
	
	public void removeWaitingListener()
	{
		// The null check makes a second call do nothing, as when stop follows onStepReady.
		if (( this.mWaitingSignal != null ))
		{
			this.mWaitingSignal.remove(new haxe.lang.Closure(this, "onStepReady"), null);
			this.mWaitingSignal = null;
		}
		
	}
	
	
	public void stop()
	{
		// With the flag set first, a runStep reached later returns without starting a model or
		// reporting done, since both its loop and its done check require the flag to be clear.
		this.mIsStopped = true;
		this.removeWaitingListener();
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reads the four instance fields by name, returns runStep, onStepReady and stop as
		// closures bound to this object, and hands all other names to the superclass.
		switch (field)
		{
			case "mDeviceGlobalData":
				return this.mDeviceGlobalData;
			case "mStep":
				return this.mStep;
			case "mIsStopped":
				return this.mIsStopped;
			case "mWaitingSignal":
				return this.mWaitingSignal;
			case "runStep":
			case "onStepReady":
			case "stop":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		// Runs runStep, onStepReady or stop when called by name. None of them takes arguments, so
		// dynargs is not read; other names go to the superclass.
		switch (field)
		{
			case "runStep":
				this.runStep();
				return null;
			case "onStepReady":
				this.onStepReady();
				return null;
			case "stop":
				this.stop();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mWaitingSignal");
		baseArr.push("mIsStopped");
		baseArr.push("mStep");
		baseArr.push("mDeviceGlobalData");
		super.__hx_getFields(baseArr);
	}
	
	
}
