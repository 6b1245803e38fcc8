/*
 * executeAction looks up the current device's video profile model, registers this action as its
 * listener and asks it to refresh. The model answers through onModelReady or onModelError. Each of
 * these tells the UI listener first and then the post-execute action, passed or failed. When there
 * is no device or no model, the error path runs at once, inside executeAction. The UI listener has
 * to be set before an answer arrives, or only the post-execute action hears it.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.videoprofiles.IOnDemandVideoProfileModelListener;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Reads the household's on-demand video profiles again (REFRESH_VIDEO_PROFILE), through the
 * device's video profile model; the screen's listener hears when they are ready or failed.
 */
public class RefreshVideoProfileActionImpl extends ActionImpl implements IOnDemandVideoProfileModelListener
{
	public RefreshVideoProfileActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RefreshVideoProfileActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecute)
	{
		super(EmptyObject.EMPTY);
		RefreshVideoProfileActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RefreshVideoProfileActionImpl(this, actionType, isEnabled, postExecute);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RefreshVideoProfileActionImpl(RefreshVideoProfileActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecute)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecute, null);
	}

	public static Object __hx_createEmpty()
	{
		return new RefreshVideoProfileActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new RefreshVideoProfileActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ));
	}

	public IRefreshVideoProfileActionListener mUiListener;

	public OnDemandVideoProfileModel mVideoProfileModel;

	public void setModelListener(IRefreshVideoProfileActionListener uiListener)
	{
		this.mUiListener = uiListener;
	}

	@Override
	public void executeAction()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// A missing device and a device without a profile model are treated alike.
		this.mVideoProfileModel = ( device == null ) ? null : device.getVideoProfileModel();
		if (this.mVideoProfileModel == null)
		{
			// Fails synchronously, so the UI listener and post-execute action hear the error
			// before executeAction returns.
			this.onModelError();
			return;
		}
		// Registered before refresh so that an answer delivered during refresh is not missed.
		this.mVideoProfileModel.setModelListener(this);
		this.mVideoProfileModel.refresh();
	}

	@Override
	public void onModelReady()
	{
		// The UI listener is optional; without it only the post-execute action is told.
		if (this.mUiListener != null)
		{
			this.mUiListener.onVideoProfileReady();
		}
		if (this.mPostExecuteAction != null)
		{
			// Reports this action's own type so the post-execute action can tell which action
			// passed.
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
	}

	@Override
	public void onModelError()
	{
		if (this.mUiListener != null)
		{
			this.mUiListener.onVideoProfileError();
		}
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mUiListener": return this.mUiListener;
			case "mVideoProfileModel": return this.mVideoProfileModel;
			case "setModelListener":
			case "onModelReady":
			case "onModelError":
				// These three names share one branch and return a bound Closure for the named
				// method.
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
			// Takes the first dynamic argument and casts it to the listener type.
			case "setModelListener": this.setModelListener(((IRefreshVideoProfileActionListener) (dynargs.__get(0)) )); return null;
			case "onModelReady": this.onModelReady(); return null;
			case "onModelError": this.onModelError(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
