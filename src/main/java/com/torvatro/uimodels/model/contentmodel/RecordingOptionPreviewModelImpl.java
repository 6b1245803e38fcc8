/*
 * Construction reads the current device once and, when both the recording and the device exist,
 * builds a modify task model and an option controller over it. Every option getter goes through
 * getCurrentOption, which returns the selected item of the controller's list of the asked type.
 * Title, season info and image come straight from the recording's field map. Each of these returns
 * null (or the defaults noted below) when a piece is missing. onOptionsDone is reached by name
 * through the reflective field switches, which is how the controller's Closure calls back.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Recording;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.SeasonInfo;
import com.torvatro.uimodels.model.SeasonInfoImpl;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.RecordingOptionController;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The settings of a scheduled or in-progress recording: title, program type, season and episode,
 * art, and the current choice of the option lists the modify screen would show for it
 * (RecordingOptionController over a modify task model of the recording). Nothing is committed from
 * here. isCollectionModel (the preview was asked from a series view) is kept as given.
 */
public class RecordingOptionPreviewModelImpl extends HxObject implements RecordingOptionPreviewModel
{
	/**
	 * Leaves every field at its default, so mController is null and all option getters return null
	 * until fields are set.
	 */
	public RecordingOptionPreviewModelImpl(EmptyObject empty)
	{
	}


	public RecordingOptionPreviewModelImpl(Recording recording, boolean isInProgress, boolean isCollectionModel, ProgramType programType)
	{
		RecordingOptionPreviewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordingOptionPreviewModelImpl(this, recording, isInProgress, isCollectionModel, programType);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RecordingOptionPreviewModelImpl(RecordingOptionPreviewModelImpl __hx_this, Recording recording, boolean isInProgress, boolean isCollectionModel, ProgramType programType)
	{
		__hx_this.mRecording = recording;
		__hx_this.mIsInProgress = isInProgress;
		__hx_this.mIsCollectionModel = isCollectionModel;
		__hx_this.mProgramType = programType;
		// Read once here; a later device change is not seen by getImageUrl or by the option lists.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Without a recording or a device no controller is built, and every option getter then
		// returns null.
		if (( ( recording != null ) && ( __hx_this.mDevice != null ) ))
		{
			// The modify command and the device's recording capabilities and settings shape which
			// option lists exist and what each one selects.
			RecordingTaskModel taskModel = RecordingTaskModel.createModelWithCommand(RecordingCommand.MODIFY_SINGLE_EXPLICIT, recording, __hx_this.mDevice.canRecord(), __hx_this.mDevice.getRecordingSettingsModel(), __hx_this.mDevice.supportsUploadingToCloud(), false, RecordingOptionPreviewModelImpl.TAG, null);
			// The callback is named by string and resolved through __hx_invokeField, so renaming
			// onOptionsDone means changing this string and both switch cases.
			__hx_this.mController = RecordingOptionController.initWithObject(taskModel, new Closure(__hx_this, "onOptionsDone"));
		}

	}


	public static Object __hx_createEmpty()
	{
		return new RecordingOptionPreviewModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// Arguments are read by position: recording, isInProgress, isCollectionModel, programType.
		return new RecordingOptionPreviewModelImpl(((Recording) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)), ((ProgramType) (arr.__get(3)) ));
	}


	public static String TAG = "RecordingOptionPreviewModelImpl";

	public Recording mRecording;

	public boolean mIsInProgress;

	public boolean mIsCollectionModel;

	public ProgramType mProgramType;

	public DeviceInternal mDevice;

	public RecordingOptionController mController;


	/**
	 * A preview never commits its options.
	 */
	public void onOptionsDone(Object committed)
	{
	}


	/**
	 * The current choice of the list of that type; null when there is no such list.
	 */
	public OptionItemModel getCurrentOption(OptionListType type)
	{
		// No controller exists when the recording or the device was missing at construction.
		if (( this.mController == null ))
		{
			return null;
		}

		// A type the controller did not build a list for yields null here, not an error.
		OptionListModel list = this.mController.getOptionModel().getOptionListByTypeOrNull(type, null);
		// Guards an empty list so getOption is never asked for an index into nothing.
		if (( ( list == null ) || ( list.getCount() <= 0 ) ))
		{
			return null;
		}

		// getCurrentIndex is the controller's current selection, which here is never changed and
		// never committed.
		return list.getOption(list.getCurrentIndex());
	}


	@Override public String getTitle()
	{
		// Value stored under key 143 in the recording's field map, cast to String; null when there
		// is no recording.
		return ( ( this.mRecording == null ) ? null : ((String) (this.mRecording.mFields.get(143)) ) );
	}


	@Override public ProgramType getProgramType()
	{
		return this.mProgramType;
	}


	/**
	 * Season (318), first episode number (299) and original air date (307) of the recording.
	 */
	@Override public SeasonInfo getSeasonInfo()
	{
		if (( this.mRecording == null ))
		{
			return null;
		}

		Object season = this.mRecording.mFields.get(318);
		Array episodes = ((Array) (this.mRecording.mFields.get(299)) );
		Object airDate = this.mRecording.mFields.get(307);
		// Missing pieces become zeros: no season gives 0, and no episode list or an empty one
		// gives 0. Otherwise only the first element counts, so [5, 6] gives episode 5. An air date
		// that is not a Date gives 0.0 milliseconds.
		return new SeasonInfoImpl(( ( season == null ) ? 0 : haxe.lang.Runtime.toInt(season) ), ( ( ( episodes == null ) || ( episodes.length == 0 ) ) ? 0 : haxe.lang.Runtime.toInt(episodes.__get(0)) ), ( ( airDate instanceof haxe.root.Date ) ? ((haxe.root.Date) (airDate) ).getTime() : 0.0 ));
	}


	@Override public String getImageUrl(int width, int height, ImageUrlType type)
	{
		// Null without a recording or a device; the device supplies the base URL, and width and
		// height are passed through.
		return ( ( ( this.mRecording == null ) || ( this.mDevice == null ) ) ? null : MdoUtil.buildImageUrl(this.mDevice.getImageBaseUrl(), this.mRecording, width, height, null, null) );
	}


	@Override public boolean getIsInProgress()
	{
		return this.mIsInProgress;
	}


	@Override public OptionItemModel getTimeAndChannelOption()
	{
		return this.getCurrentOption(OptionListType.CHANNEL_AND_TIME);
	}


	@Override public OptionItemModel getKeepUntilOption()
	{
		OptionItemModel keepUntil = this.getCurrentOption(OptionListType.KEEP_UNTIL);
		// A recording offers either KEEP_UNTIL or KEEP_UNTIL_ONLY; the second is tried only when
		// the first is absent or empty.
		return ( ( keepUntil == null ) ? this.getCurrentOption(OptionListType.KEEP_UNTIL_ONLY) : keepUntil );
	}


	@Override public OptionItemModel getStartPaddingOption()
	{
		return this.getCurrentOption(OptionListType.START_RECORDING);
	}


	@Override public OptionItemModel getEndPaddingOption()
	{
		return this.getCurrentOption(OptionListType.STOP_RECORDING);
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only these names are answered here; any other name goes to the parent lookup.
		switch (field)
		{
			case "mRecording":
				return this.mRecording;
			case "mIsInProgress":
				return this.mIsInProgress;
			case "mController":
				return this.mController;
			case "onOptionsDone":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onOptionsDone":
				// A call with no arguments passes null as the committed value.
				this.onOptionsDone(( ( dynargs.length > 0 ) ? dynargs.__get(0) : null ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
