/*
 * Holds the action list model it was built with and removes whole groups of action types from it.
 * Each filter method removes the two groups it does not keep. The three static arrays define the
 * groups, so adding a type to one array changes every filter that removes that group. The
 * recording-in-progress method makes exactly the recording filter's removals.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.uimodels.model.contentmodel.ActionListModelInternal;
import com.torvatro.uimodels.model.contentmodel.ActionType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Narrows the action list of a voice play request to the way of watching that the voice filter
 * asked for: a live filter keeps the live watch actions, a recording filter (or a recording in
 * progress) the recording watch actions, a streaming filter the streaming and app actions; the
 * watch actions of the other ways are removed. Without a filter the list stays as built. Actions
 * that do not play (record, delete, share...) are never touched.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoicePlayActionItemsHandler extends HxObject
{
	// Bare constructor for __hx_createEmpty: mActionListModel stays null, so every removal returns
	// at once.
	public VoicePlayActionItemsHandler(EmptyObject empty)
	{
	}

	public VoicePlayActionItemsHandler(ActionListModelInternal actionListModel)
	{
		VoicePlayActionItemsHandler.__hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayActionItemsHandler(this, actionListModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayActionItemsHandler(VoicePlayActionItemsHandler __hx_this, ActionListModelInternal actionListModel)
	{
		__hx_this.mActionListModel = actionListModel;
	}

	public static Object __hx_createEmpty()
	{
		return new VoicePlayActionItemsHandler(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VoicePlayActionItemsHandler((ActionListModelInternal) arr.__get(0));
	}

	// Live watch actions, removed by the recording and streaming filters.
	public static ActionType[] LIVE_ACTIONS = new ActionType[]{ActionType.LIVE_TV, ActionType.WATCH_ON_TV, ActionType.WATCH_LINEAR_ON_DEVICE,
			ActionType.WATCH_CDN_LINEAR_ON_DEVICE, ActionType.WATCH_IP_TV_ON_DEVICE, ActionType.DIRECT_TUNE, ActionType.LIVE_SHOWINGS};

	// Recording watch actions, removed by the live and streaming filters.
	public static ActionType[] RECORDING_ACTIONS = new ActionType[]{ActionType.WATCH_FROM_MYSHOWS, ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE,
			ActionType.RESUME_FROM_MYSHOWS, ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE, ActionType.WATCH_RECORDING_ON_TV,
			ActionType.WATCH_FROM_CLOUD_ON_DEVICE, ActionType.WATCH_FROM_CLOUD_ON_TV, ActionType.RESUME_FROM_CLOUD_ON_DEVICE,
			ActionType.RESUME_FROM_CLOUD_ON_TV, ActionType.WATCH_CLOUD_ON_DEVICE, ActionType.WATCH_DOWNLOADED_CONTENT};

	// Streaming, app and catch-up actions, removed by the live and recording filters.
	public static ActionType[] STREAMING_ACTIONS = new ActionType[]{ActionType.WATCH_FROM_PROVIDER, ActionType.WATCH_FROM_PROVIDER_ON_DEVICE,
			ActionType.WATCH_ON_APP, ActionType.WATCH_CDN_VOD_ON_DEVICE, ActionType.GET_APP, ActionType.GET_FROM,
			ActionType.WATCH_FROM_CATCHUP, ActionType.WATCH_FROM_CATCHUP_ON_DEVICE};

	public ActionListModelInternal mActionListModel;

	// Calls removeAction once for each listed type, in array order, whether or not the list holds
	// that type. A null list model makes this a no-op.
	public void removeActions(ActionType[] actionTypes)
	{
		if (this.mActionListModel == null)
		{
			return;
		}

		for (ActionType actionType : actionTypes)
		{
			this.mActionListModel.removeAction(actionType);
		}
	}

	public void handleActionItemsForRecordingInProgress()
	{
		// Live and streaming actions are removed, so only the recording ways of watching remain.
		this.handleActionItemsForRecordingFilter();
	}

	public void handleActionItemsForLiveFilter()
	{
		// Example: a list with LIVE_TV, WATCH_FROM_MYSHOWS and GET_APP keeps LIVE_TV and loses the
		// other two.
		this.removeActions(RECORDING_ACTIONS);
		this.removeActions(STREAMING_ACTIONS);
	}

	public void handleActionItemsForRecordingFilter()
	{
		// Example: the same list keeps only WATCH_FROM_MYSHOWS here.
		this.removeActions(LIVE_ACTIONS);
		this.removeActions(STREAMING_ACTIONS);
	}

	public void handleActionItemsStreamingFilter()
	{
		// Example: the same list keeps only GET_APP here.
		this.removeActions(LIVE_ACTIONS);
		this.removeActions(RECORDING_ACTIONS);
	}

	public void handleActionItemsNoFilters()
	{
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mActionListModel"))
		{
			this.mActionListModel = (ActionListModelInternal) value;
			return value;
		}

		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A field name returns the list model, and each of the five filter method names returns a
		// Closure. removeActions is not in this switch, so its name goes to the superclass.
		switch (field)
		{
			case "mActionListModel":
				return this.mActionListModel;
			case "handleActionItemsForRecordingInProgress":
			case "handleActionItemsForLiveFilter":
			case "handleActionItemsForRecordingFilter":
			case "handleActionItemsStreamingFilter":
			case "handleActionItemsNoFilters":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dispatches the five filter methods by name; none of them takes an argument.
		switch (field)
		{
			case "handleActionItemsForRecordingInProgress":
				this.handleActionItemsForRecordingInProgress();
				return null;
			case "handleActionItemsForLiveFilter":
				this.handleActionItemsForLiveFilter();
				return null;
			case "handleActionItemsForRecordingFilter":
				this.handleActionItemsForRecordingFilter();
				return null;
			case "handleActionItemsStreamingFilter":
				this.handleActionItemsStreamingFilter();
				return null;
			case "handleActionItemsNoFilters":
				this.handleActionItemsNoFilters();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mActionListModel");
		super.__hx_getFields(baseArr);
	}
}
