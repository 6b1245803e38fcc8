/*
 * The device is read once, in the constructor, from the core's device manager. executeAction
 * checks that device, pulls the content and collection ids out of mMdo, shows progress and hands a
 * function holding both ids and this action to the core thread, then returns without waiting. The
 * outcome arrives later through handleResponse or handleError. Each of them first releases
 * mAddStreamingVideoQuery, then hides progress and notifies the post-execute action, and on
 * failure also reports an error to the schedule flow listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Action that adds a streaming show (PGD space) to My Shows: it sends a content locator create for
 * the show's content and collection, on the core thread, and reports the outcome to the post-execute
 * action and the schedule flow listener.
 */
public class AddStreamingVideoAction extends ActionImpl
{
	public static String TAG = "AddStreamingVideoAction";

	public AddStreamingVideoAction(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public AddStreamingVideoAction(ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ITrioObject mdo, IScheduleFlowListener scheduleFlowListener, String queryId)
	{
		super(EmptyObject.EMPTY);
		AddStreamingVideoAction.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AddStreamingVideoAction(this, actionType, isEnabled, postExecuteAction, mdo, scheduleFlowListener, queryId);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_AddStreamingVideoAction(AddStreamingVideoAction __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ITrioObject mdo, IScheduleFlowListener scheduleFlowListener, String queryId)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecuteAction, null);
		__hx_this.mMdo = mdo;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mQueryId = queryId;
		// Captured at construction; a device that becomes current later is not seen by this
		// action.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	public static Object __hx_createEmpty()
	{
		return new AddStreamingVideoAction(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new AddStreamingVideoAction(((ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((ITrioObject) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ), haxe.lang.Runtime.toString(arr.__get(5)));
	}

	public ITrioObject mMdo;
	public IScheduleFlowListener mScheduleFlowListener;
	public String mQueryId;
	public DeviceInternal mDevice;
	public IQueryQuestionAnswer mAddStreamingVideoQuery;

	@Override
	public void executeAction()
	{
		// Without a device the action stops after the assert: no progress is shown, and neither
		// the listener nor the post-execute action hears anything.
		if (this.mDevice == null)
		{
			// The DynamicObject carries call-site details for the assert report.
			Asserts.INTERNAL_fail(false, false, "mDevice != null", "Device is null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AddStreamingVideoAction", "AddStreamingVideoAction.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{128.0}));
			return;
		}
		// The show is either content (IContentFields) or a WatchLiveShow, whose content id is
		// field 22 and collection id field 219.
		Id contentId = null;
		Id collectionId = null;
		// IContentFields is tested first, so an object that is both kinds takes this branch; if
		// mMdo is neither, both ids stay null and are still handed on.
		if (this.mMdo instanceof IContentFields)
		{
			IContentFields content = ((IContentFields) (this.mMdo) );
			contentId = content.getContentIdOrDefault(null);
			collectionId = content.getCollectionIdOrDefault(null);
		}
		else if (this.mMdo instanceof TrioObject)
		{
			TrioObject show = ((TrioObject) (this.mMdo) );
			// Each raw field read is preceded by its auditGetValue call for the same field; keep
			// each pair together if you add or change a field read.
			show.mDescriptor.auditGetValue(22, show.mHasCalled.exists(22), show.mFields.exists(22));
			contentId = ((Id) (show.mFields.get(22)) );
			show.mDescriptor.auditGetValue(219, show.mHasCalled.exists(219), show.mFields.exists(219));
			collectionId = ((Id) (show.mFields.get(219)) );
		}
		if (this.mScheduleFlowListener != null)
		{
			// Progress is shown before the hand-off so that it covers the wait for the core
			// thread.
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.ADDING, -1);
		}
		// From here on the result arrives asynchronously through handleResponse or handleError.
		CoreThread.transferToCoreThread(new AddStreamingVideoAction_executeAction_141__Fun(contentId, collectionId, this));
	}

	public void handleResponse()
	{
		// The query is released before any callback runs, so a callback that starts a new add
		// cannot find the old query still set.
		this.destroyQuery();
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
		}
		// On success, progress is hidden before the post-execute action hears the result; the two
		// targets are null-checked separately.
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(this.mActionType);
		}
	}

	public void handleError()
	{
		this.destroyQuery();
		// On failure the order differs from success: the post-execute action is told first, then
		// progress is hidden and the error is reported.
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.mActionType);
		}
		if (this.mScheduleFlowListener != null)
		{
			this.mScheduleFlowListener.onHideProgress();
			// The listener receives a FAILED_TO_COMPLETE_SCHEDULING error, together with this
			// action's type so that it can tell which action failed.
			this.mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "Adding the streaming show failed", "Adding the streaming show failed"), this.getActionType());
		}
	}

	public void destroyQuery()
	{
		// Calling this again does nothing, because the field is cleared after the first destroy.
		if (this.mAddStreamingVideoQuery != null)
		{
			this.mAddStreamingVideoQuery.destroy();
			this.mAddStreamingVideoQuery = null;
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields come back by value and the four methods as Closures; any other name goes to
		// ActionImpl.
		switch (field)
		{
			case "mMdo":
				return this.mMdo;
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			case "mQueryId":
				return this.mQueryId;
			case "mDevice":
				return this.mDevice;
			case "mAddStreamingVideoQuery":
				return this.mAddStreamingVideoQuery;
			case "executeAction":
			case "handleResponse":
			case "handleError":
			case "destroyQuery":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// mQueryId is converted with Runtime.toString, while the other fields are cast to their
		// types.
		switch (field)
		{
			case "mMdo":
				this.mMdo = ((ITrioObject) (value) );
				return value;
			case "mScheduleFlowListener":
				this.mScheduleFlowListener = ((IScheduleFlowListener) (value) );
				return value;
			case "mQueryId":
				this.mQueryId = haxe.lang.Runtime.toString(value);
				return value;
			case "mDevice":
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			case "mAddStreamingVideoQuery":
				this.mAddStreamingVideoQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "executeAction":
				// executeAction goes through Runtime.slowCallField instead of a direct call like
				// the other three methods.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "handleResponse":
				this.handleResponse();
				return null;
			case "handleError":
				this.handleError();
				return null;
			case "destroyQuery":
				this.destroyQuery();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field names are added before the base class adds its own.
		baseArr.push("mAddStreamingVideoQuery");
		baseArr.push("mDevice");
		baseArr.push("mQueryId");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mMdo");
		super.__hx_getFields(baseArr);
	}
}
