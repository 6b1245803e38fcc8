/*
 * Upcoming-list item for a wish-list entry that builds its action menu from the offer's
 * prioritized recording. It offers a stop action while that recording is in progress, or a cancel
 * action while it is only scheduled. Construction hands the offer and time to the parent's
 * initializer, then stores the post-execute callback and the schedule-flow listener that every
 * created action receives. The Haxe reflection overrides expose the three added fields by name and
 * pass every other name on to the parent.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.DeleteOrStopRecordingActionImpl;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WishListUpcomingItemModelImpl extends UpcomingItemModelImpl
{
	/**
	 * Setup is split: the super call receives EMPTY, and the real work happens in the static
	 * initializer below, which takes the instance as a parameter.
	 */
	public WishListUpcomingItemModelImpl(ActionPostExecute executable, Offer offer, double upcomingTime, IScheduleFlowListener listener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_upcoming_WishListUpcomingItemModelImpl(this, executable, offer, upcomingTime, listener);
	}

	/**
	 * Leaves all three added fields null. __hx_createEmpty uses this form, and the fields stay
	 * null until they are set by name.
	 */
	public WishListUpcomingItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array array)
	{
		return new WishListUpcomingItemModelImpl((ActionPostExecute) array.__get(0), (Offer) array.__get(1), haxe.lang.Runtime.toDouble(array.__get(2)), (IScheduleFlowListener) array.__get(3));
	}

	public static Object __hx_createEmpty()
	{
		return new WishListUpcomingItemModelImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_WishListUpcomingItemModelImpl(WishListUpcomingItemModelImpl self, ActionPostExecute executable, Offer offer, double upcomingTime, IScheduleFlowListener listener)
	{
		// The parent's initializer runs first, so the offer and time are set before this class's
		// own fields.
		UpcomingItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingItemModelImpl(self, offer, upcomingTime);

		self.mExecutableAction = executable;
		self.mScheduleFlowListener = listener;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mExecutableAction":
				return mExecutableAction;
			case "mActionListModel":
				return mActionListModel;
			// Returns a Closure bound to this instance, so a reflective caller can invoke the
			// method later; unknown names fall through to the parent.
			case "getActionListModel":
				return new Closure(this, "getActionListModel");
			case "mScheduleFlowListener":
				return mScheduleFlowListener;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		// This class's names are pushed before the parent's names are added.
		fields.push("mExecutableAction");
		fields.push("mScheduleFlowListener");
		fields.push("mActionListModel");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mScheduleFlowListener":
				mScheduleFlowListener = (IScheduleFlowListener) value;
				return value;
			case "mActionListModel":
				// Any value that is not an ActionListModelImpl throws ClassCastException at this
				// cast.
				mActionListModel = (ActionListModelImpl) value;
				return value;
			case "mExecutableAction":
				mExecutableAction = (ActionPostExecute) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	@Override
	public ActionListModel getActionListModel()
	{
		// The list is built once on first call; later calls return the same instance even if the
		// recording's state has changed since.
		if (mActionListModel == null)
		{
			mActionListModel = new ActionListModelImpl();

			// audit the read of the offer's recording field (540) before fetching it
			Offer offer = mOffer;
			offer.mDescriptor.auditGetValue(540, offer.mHasCalled.exists(540), offer.mFields.exists(540));
			Recording recording = RecordingMdoUtil.getPrioritizedRecording((Array) offer.mFields.get(540));
			// With no prioritized recording, the returned list stays empty.
			if (recording != null)
			{
				// stop an in-progress recording, or cancel a scheduled one
				if (RecordingMdoUtil.isRecordingInProgress(recording))
				{
					mActionListModel.addAction(ActionType.STOP_RECORDING, new DeleteOrStopRecordingActionImpl(ActionType.STOP_RECORDING, true, mExecutableAction, recording, mScheduleFlowListener, false));
				}
				else if (RecordingMdoUtil.isRecordingScheduled(recording))
				{
					mActionListModel.addAction(ActionType.CANCEL_RECORDING, new DeleteOrStopRecordingActionImpl(ActionType.CANCEL_RECORDING, true, mExecutableAction, recording, mScheduleFlowListener, false));
				}
			}
		}

		return mActionListModel;
	}

	/**
	 * Null until the first getActionListModel call fills it.
	 */
	public ActionListModelImpl mActionListModel;

	public ActionPostExecute mExecutableAction;

	public IScheduleFlowListener mScheduleFlowListener;
}
