/*
 * Zero-argument function that UnsubscribeActionImpl.onPromptResponse passes to the core thread.
 * When invoked, it builds a CANCEL_SUBSCRIPTION season pass task from the action's subscription
 * and the current device's settings, stores it on the action, and starts the cancel with the
 * action's onCancelDone as the completion callback.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingSettingsModel;
import com.torvatro.shared.record.SeasonPassTaskModel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Closure;
import haxe.lang.Function;

public class UnsubscribeActionImpl_onPromptResponse_147__Fun extends Function
{
    public UnsubscribeActionImpl unsubscribeAction;

    public UnsubscribeActionImpl_onPromptResponse_147__Fun(UnsubscribeActionImpl unsubscribeAction) 
    {
        super(0, 0);
        this.unsubscribeAction = unsubscribeAction;
    }

    @Override 
    public  java.lang.Object __hx_invoke0_o()
    {
        // A current device is required here, and it must be a DeviceInternal.
        DeviceInternal device = (DeviceInternal) CurrentDevice.get();
        boolean shouldPresentCloudUIOptions = device.shouldPresentCloudUIOptions();
        // The static cloud-scheduler flag is refreshed from the device each time, before the task
        // model is created.
        SeasonPassTaskModel.setHasCloudScheduler(device.hasCloudScheduler());
        // The device's global recording settings are wrapped in a new RecordingSettingsModel for
        // this task.
        this.unsubscribeAction.mSeasonPassTaskModel = SeasonPassTaskModel.createModelWithCommand(RecordingCommand.CANCEL_SUBSCRIPTION, this.unsubscribeAction.mSubscription, new RecordingSettingsModel(device.getGlobalRecordingSettingsModel()), null, RuntimeValues.getBool(RuntimeValueEnum.SEASON_PASS_OUTSIDE_PGD_ENABLED, null, null), shouldPresentCloudUIOptions, null, null, UnsubscribeActionImpl.TAG, null);
        this.unsubscribeAction.mSeasonPassTaskModel.cancelSeasonPass(new Closure(this.unsubscribeAction, "onCancelDone"));
        return null;
    }


}
