/*
 * Construction runs the rent-this-show initializer with the recording offer's content id, keeps
 * the recording offer and the schedule flow listener, and enables the action only when both offers
 * exist. After the rental is bought, onPurchaseDone builds a new single explicit recording task
 * from the recording offer and starts it. The task calls onSubscribeDone by name, which hides
 * progress and reports a confirmation or an error to the schedule flow listener, then passed or
 * failed to the post-execute action. A missing device skips the task and goes straight to the
 * failure path.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Rents a pay-per-view showing and records it (RENT_AND_RECORD): the rental goes as in
 * RentThisShowActionImpl (purchase prompt, then offerPurchase of the PPV offer); once it is
 * bought, a single explicit recording of the showing is made, and the schedule flow listener hears
 * the outcome.
 */
public class RentAndRecordActionImpl extends RentThisShowActionImpl
{
	public static String TAG = "RentAndRecordActionImpl";

	public RentAndRecordActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RentAndRecordActionImpl(ActionType actionType, ActionPostExecute postExecute, Offer offerForRecording, AbstractContentViewModelImpl contentViewModel, IScheduleFlowListener scheduleFlowListener, Offer offerForImpulsePpv, IImpulsePpvActionListener impulsePpvActionListener)
	{
		super(EmptyObject.EMPTY);
		RentAndRecordActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RentAndRecordActionImpl(this, actionType, postExecute, offerForRecording, contentViewModel, scheduleFlowListener, offerForImpulsePpv, impulsePpvActionListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RentAndRecordActionImpl(RentAndRecordActionImpl __hx_this, ActionType actionType, ActionPostExecute postExecute, Offer offerForRecording, AbstractContentViewModelImpl contentViewModel, IScheduleFlowListener scheduleFlowListener, Offer offerForImpulsePpv, IImpulsePpvActionListener impulsePpvActionListener)
	{
		// The parent takes its arguments in a different order, with postExecute last; a null
		// recording offer gives a null content id.
		RentThisShowActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RentThisShowActionImpl(__hx_this, actionType, contentViewModel, ( offerForRecording == null ) ? null : offerForRecording.get_contentId(), offerForImpulsePpv, impulsePpvActionListener, postExecute);
		__hx_this.mOfferForRecording = offerForRecording;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		// Set after the parent initializer, so this is the enabled state that holds: both the PPV
		// offer and the recording offer are needed.
		__hx_this.setEnabled(offerForImpulsePpv != null && offerForRecording != null);
	}

	public static Object __hx_createEmpty()
	{
		return new RentAndRecordActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position in the constructor's order, from actionType through
		// impulsePpvActionListener.
		return new RentAndRecordActionImpl(((ActionType) (arr.__get(0)) ), ((ActionPostExecute) (arr.__get(1)) ), ((Offer) (arr.__get(2)) ), ((AbstractContentViewModelImpl) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ), ((Offer) (arr.__get(5)) ), ((IImpulsePpvActionListener) (arr.__get(6)) ));
	}

	public Offer mOfferForRecording;

	public IScheduleFlowListener mScheduleFlowListener;

	public RecordingTaskModel mRecordingTaskModel;

	/**
	 * The rental is bought: the showing is recorded (a PPV recording).
	 */
	@Override
	public void onPurchaseDone()
	{
		// The purchase model is released before anything else, and the impulse PPV listener hears
		// of the purchase before recording starts.
		this.destroyPurchaseModel();
		if (this.mImpulsePpvActionListener != null)
		{
			this.mImpulsePpvActionListener.onPurchaseDone();
		}
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no device the recording is not attempted; onSubscribeDone(false) then reports the
		// generic error, because mRecordingTaskModel is still null on a first run.
		if (device == null)
		{
			this.onSubscribeDone(false);
			return;
		}
		if (this.mScheduleFlowListener != null)
		{
			// Progress is shown here and hidden in onSubscribeDone on both success and failure.
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.SCHEDULING, -1);
		}
		// Built from the recording offer, not the PPV offer, and kept in a field so a failure can
		// read its subscribe error.
		this.mRecordingTaskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.NEW_SINGLE_EXPLICIT, this.mOfferForRecording, device.canRecord(), device.getRecordingSettingsModel(), device.supportsUploadingToCloud(), true, TAG, null);
		// The callback is named by string and resolved through __hx_invokeField, which converts
		// its first argument to the success flag.
		this.mRecordingTaskModel.createRecording(new Closure(this, "onSubscribeDone"), false, null);
	}

	public void onSubscribeDone(boolean success)
	{
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			if (success)
			{
				// A confirmation of the NEW_RECORDING type is sent only on success.
				this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, SubscribeConfirmType.NEW_RECORDING));
			}
			else
			{
				// Prefers the task model's own subscribe error. With no task model, or one without
				// an error, a generic FAILED_TO_COMPLETE_SCHEDULING error is reported. For
				// example, a missing device leaves the task model null, so the generic error is
				// sent.
				this.mScheduleFlowListener.onError(( this.mRecordingTaskModel != null && this.mRecordingTaskModel.hasSubscribeError() ) ? this.mRecordingTaskModel.get_subscribeError() : new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "Recording the rental failed", "Recording the rental failed"), this.getActionType());
			}
		}
		// The post-execute action is told after the schedule flow listener, and it is told even
		// when there is no listener.
		if (this.mPostExecuteAction != null)
		{
			if (success)
			{
				this.mPostExecuteAction.actionPassed(this.getActionType());
			}
			else
			{
				this.mPostExecuteAction.actionFailed(this.getActionType());
			}
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOfferForRecording": return this.mOfferForRecording;
			case "mScheduleFlowListener": return this.mScheduleFlowListener;
			case "mRecordingTaskModel": return this.mRecordingTaskModel;
			case "onSubscribeDone":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// The first dynamic argument is converted to a boolean before the call.
			case "onSubscribeDone": this.onSubscribeDone(Runtime.toBool(dynargs.__get(0))); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
