/*
 * Builds a RecordingOptionController for a subscription's source on the current device when it is
 * constructed. The preview's questions are answered by reading that controller's option model: how
 * many option lists there are, the type of each list, and the current choice in a list. The
 * controller's done callback is a Closure to onOptionsDone, which does nothing. The title starts
 * from the subscription's field 143 and, like the program type, can be replaced through a setter.
 * The atmospheric image is built from the source's series, team or mix id and the device's image
 * base url.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.shared.record.CollectionTaskModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;
import com.torvatro.shared.record.SeasonPassTaskModel;
import com.torvatro.shared.record.WishListRecordTaskModel;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.uimodels.model.option.RecordingOptionController;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The settings of a subscription (OnePass, manual repeating recording, mix or wishlist) for the
 * OnePass info pane and the OnePass manager: the recording option lists that the modify screen
 * would show for it (RecordingOptionController over the task model of its source), each read at its
 * current choice. Nothing is committed from here.
 */
public class SubscriptionPreviewModelImpl extends HxObject implements SubscriptionPreviewModel
{
	/**
	 * Leaves every field null, so getOptionModel returns null and every option query gives 0 or
	 * null.
	 */
	public SubscriptionPreviewModelImpl(EmptyObject empty)
	{
	}


	public SubscriptionPreviewModelImpl(Subscription subscription)
	{
		SubscriptionPreviewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscriptionPreviewModelImpl(this, subscription);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscriptionPreviewModelImpl(SubscriptionPreviewModelImpl __hx_this, Subscription subscription)
	{
		__hx_this.mSubscription = subscription;
		__hx_this.mTitle = ( ( subscription == null ) ? null : ((String) (subscription.mFields.get(143)) ) );
		// The device must be fetched before createController runs, because the controller needs
		// it; with no current device, mController stays null.
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mController = __hx_this.createController();
	}


	public static Object __hx_createEmpty()
	{
		return new SubscriptionPreviewModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new SubscriptionPreviewModelImpl(((Subscription) (arr.__get(0)) ));
	}


	/**
	 * Passed to the task models as a label.
	 */
	public static String TAG = "SubscriptionPreviewModelImpl";

	public Subscription mSubscription;

	public String mTitle;

	/**
	 * Null until setProgramType is called; nothing in this class sets it otherwise.
	 */
	public ProgramType mProgramType;

	public DeviceInternal mDevice;

	public RecordingOptionController mController;


	/**
	 * The option controller of the subscription's source, as the subscription content view builds
	 * it; null without a device or a known source.
	 */
	public RecordingOptionController createController()
	{
		if (( ( this.mSubscription == null ) || ( this.mDevice == null ) ))
		{
			return null;
		}

		IdSetSource source = ((IdSetSource) (this.mSubscription.mFields.get(271)) );
		// True only when the device supports both cloud and local recordings; if either is
		// missing, the flag is false.
		boolean supportsCloudAndLocal = ( this.mDevice.supportsCloudRecordings() && this.mDevice.supportsLocalRecordings() );
		// One Closure, shared by every branch, routes completion by name to onOptionsDone. That
		// name must match both the method and its case in __hx_invokeField.
		Closure done = new Closure(this, "onOptionsDone");
		if (( source instanceof SeasonPassSource ))
		{
			// The runtime value is read each time a controller is built, so a OnePass preview
			// picks up its current setting.
			boolean showOutsidePaidProgramming = RuntimeValues.getBool(RuntimeValueEnum.SEASON_PASS_OUTSIDE_PGD_ENABLED, null, null);
			return RecordingOptionController.initWithObject(SeasonPassTaskModel.createModelWithCommand(RecordingCommand.MODIFY_SUBSCRIPTION, this.mSubscription, this.mDevice.getRecordingSettingsModel(), null, showOutsidePaidProgramming, supportsCloudAndLocal, true, null, SubscriptionPreviewModelImpl.TAG, null), done);
		}
		else if (( source instanceof WishListSource ))
		{
			// The wishlist model is filled from the subscription in a separate step after it is
			// constructed.
			WishListRecordTaskModel wishlistModel = new WishListRecordTaskModel(RecordingCommand.MODIFY_WISHLIST_OPTIONS, this.mDevice.getRecordingSettingsModel());
			wishlistModel.initWithSubscription(this.mSubscription, null);
			return RecordingOptionController.initWithObject(wishlistModel, done);
		}
		else if (( source instanceof RepeatingTimeChannelSource ))
		{
			// Manual repeating recordings use the plain recording task model.
			return RecordingOptionController.initWithObject(RecordingTaskModel.createModelWithCommand(RecordingCommand.MODIFY_MANUAL_RECORDING, this.mSubscription, true, this.mDevice.getRecordingSettingsModel(), supportsCloudAndLocal, false, SubscriptionPreviewModelImpl.TAG, null), done);
		}
		else if (( source instanceof MixSource ))
		{
			return RecordingOptionController.initWithObject(new CollectionTaskModel(RecordingCommand.MODIFY_COLLECTION_OPTIONS, this.mSubscription, this.mDevice.getRecordingSettingsModel()), done);
		}

		// Any other source, or no source, gives no controller, so the option count is 0 and every
		// option lookup returns null.
		return null;
	}


	/**
	 * A preview never commits its options.
	 */
	public void onOptionsDone(Object committed)
	{
	}


	public OptionModel getOptionModel()
	{
		return ( ( this.mController == null ) ? null : this.mController.getOptionModel() );
	}


	public void setTitle(String title)
	{
		this.mTitle = title;
	}


	public void setProgramType(ProgramType programType)
	{
		this.mProgramType = programType;
	}


	@Override public String getTitle()
	{
		return this.mTitle;
	}


	@Override public ProgramType getProgramType()
	{
		return this.mProgramType;
	}


	/**
	 * The image of what the subscription records: its series or team (OnePass source, 219) or its
	 * mix (458).
	 */
	@Override public String getAtmosphericUrl(int screenWidth, int screenHeight, ImageUrlType imageType)
	{
		if (( ( this.mSubscription == null ) || ( this.mDevice == null ) ))
		{
			// The device is needed for its image base url.
			return null;
		}

		IdSetSource source = ((IdSetSource) (this.mSubscription.mFields.get(271)) );
		if (( source instanceof SeasonPassSource ))
		{
			Id id = ((Id) (((SeasonPassSource) (source) ).mFields.get(219)) );
			// A team id builds a TEAM image, while any other OnePass id builds a COLLECTION image;
			// a missing id gives null.
			return ( ( id == null ) ? null : MdoUtil.buildImageUrlFromId(this.mDevice.getImageBaseUrl(), id, ( MdoUtil.isTeamId(id) ? ObjectType.TEAM : ObjectType.COLLECTION ), imageType, screenWidth, screenHeight, null) );
		}
		else if (( source instanceof MixSource ))
		{
			Id mixId = ((Id) (((MixSource) (source) ).mFields.get(458)) );
			return ( ( mixId == null ) ? null : MdoUtil.buildImageUrlFromId(this.mDevice.getImageBaseUrl(), mixId, ObjectType.MIX, imageType, screenWidth, screenHeight, true) );
		}

		return null;
	}


	@Override public int getOptionItemCount()
	{
		OptionModel optionModel = this.getOptionModel();
		// With no controller, the count is 0.
		return ( ( optionModel == null ) ? 0 : optionModel.getListCount() );
	}


	@Override public OptionListType getOptionListTypeAtIndex(int index)
	{
		OptionModel optionModel = this.getOptionModel();
		// Indexes outside 0 up to getListCount minus one return null rather than reaching the
		// option model.
		if (( ( optionModel == null ) || ( index < 0 ) || ( index >= optionModel.getListCount() ) ))
		{
			return null;
		}

		OptionListModel list = optionModel.getOptionList(index, null);
		return ( ( list == null ) ? null : list.getOptionListType() );
	}


	/**
	 * The current choice of the list of that type; null when there is no such list.
	 */
	@Override public OptionItemModel getOptionByOptionListType(OptionListType optionListType)
	{
		OptionModel optionModel = this.getOptionModel();
		if (( ( optionModel == null ) || ( optionListType == null ) ))
		{
			return null;
		}

		OptionListModel list = optionModel.getOptionListByTypeOrNull(optionListType, null);
		// An empty list has no current choice, so null is returned before getOption would be asked
		// for one.
		if (( ( list == null ) || ( list.getCount() <= 0 ) ))
		{
			return null;
		}

		return list.getOption(list.getCurrentIndex());
	}


	/**
	 * Only these fields and onOptionsDone are handled here; mDevice and the remaining methods fall
	 * through to HxObject.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSubscription":
				return this.mSubscription;
			case "mTitle":
				return this.mTitle;
			case "mProgramType":
				return this.mProgramType;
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
				// A call with no arguments passes null.
				this.onOptionsDone(( ( dynargs.length > 0 ) ? dynargs.__get(0) : null ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
