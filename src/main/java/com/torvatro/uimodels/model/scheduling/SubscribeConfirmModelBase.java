package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ProgramType;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the models behind the confirmation shown after a recording, OnePass or wishlist was
 * added, changed or cancelled. It keeps the object the action ran on and the confirmation type,
 * and answers from that object's content fields; the subclasses answer for their own objects
 * where these fields do not apply.
 */
public class SubscribeConfirmModelBase extends HxObject implements SubscribeConfirmModel
{
	public SubscribeConfirmModelBase(EmptyObject empty)
	{
	}
	
	
	public SubscribeConfirmModelBase(ITrioObject mdo, SubscribeConfirmType type)
	{
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(this, mdo, type);
	}
	
	
	/**
	 * The device is the one current when the confirmation is made; its image base URL is used
	 * for the images.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase model, ITrioObject mdo, SubscribeConfirmType type)
	{
		model.mMdo = mdo;
		model.mSubscribeConfirmType = type;
		model.mDevice = CurrentDevice.get();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase(((ITrioObject) (arr.__get(0)) ), ((SubscribeConfirmType) (arr.__get(1)) ));
	}
	
	
	public ITrioObject mMdo;
	
	public SubscribeConfirmType mSubscribeConfirmType;
	
	public Device mDevice;
	
	/**
	 * The value of one field of the object, or null when the object has no fields or lacks it.
	 */
	public Object getMdoFieldOrNull(int field)
	{
		if ( ! (this.mMdo instanceof TrioObject) )
		{
			return null;
		}
		
		TrioObject mdo = ((TrioObject) (this.mMdo) );
		mdo.mHasCalled.set(field, Boolean.valueOf(true));
		if ( mdo.mFields.get(field) == null )
		{
			return null;
		}
		
		mdo.mDescriptor.auditGetValue(field, mdo.mHasCalled.exists(field), mdo.mFields.exists(field));
		return mdo.mFields.get(field);
	}
	
	
	/**
	 * The channel in field 116 of the object, as a channel model, or null without one.
	 */
	public ChannelItemModel getMdoChannelOrNull()
	{
		Object channel = this.getMdoFieldOrNull(116);
		if ( channel == null )
		{
			return null;
		}
		
		return new com.torvatro.uimodels.model.channel.ChannelItemModelImpl(((com.torvatro.core.trio.Channel) (channel) ), null, null);
	}
	
	
	/**
	 * The start time in field 229 of the object, in milliseconds, or 0 without one.
	 */
	public double getMdoStartTime()
	{
		haxe.root.Date startTime = ((haxe.root.Date) (this.getMdoFieldOrNull(229)) );
		if ( startTime == null )
		{
			return 0.0;
		}
		
		return startTime.getTime();
	}
	
	
	@Override
	public ChannelItemModel getChannelOrNull()
	{
		return null;
	}
	
	
	/**
	 * Field 143 holds the title; without one the title is empty.
	 */
	@Override
	public String getTitle()
	{
		Object title = this.getMdoFieldOrNull(143);
		return ( (title == null) ? ("") : (haxe.lang.Runtime.toString(title)) );
	}
	
	
	/**
	 * Field 316 holds the subtitle (the episode title).
	 */
	@Override
	public String getSubtitleOrNull()
	{
		Object subtitle = this.getMdoFieldOrNull(316);
		return ( (subtitle == null) ? (null) : (haxe.lang.Runtime.toString(subtitle)) );
	}
	
	
	@Override
	public ProgramType getProgramType()
	{
		return MdoUtil.computeProgramType(((CollectionType) (this.getMdoFieldOrNull(220)) ), null, this.getMdoFieldOrNull(245));
	}
	
	
	/**
	 * The object alone carries no time to show; the subclasses for offers and recordings have
	 * one.
	 */
	@Override
	public double getDisplayTime()
	{
		return 0.0;
	}
	
	
	@Override
	public boolean hasDisplayTime()
	{
		return false;
	}
	
	
	/**
	 * A series (field 220), or content flagged episodic (field 245).
	 */
	@Override
	public boolean isEpisode()
	{
		if ( ((CollectionType) (this.getMdoFieldOrNull(220)) ) == CollectionType.SERIES )
		{
			return true;
		}
		
		Object isEpisodic = this.getMdoFieldOrNull(245);
		return ( (isEpisodic != null) && haxe.lang.Runtime.toBool(isEpisodic) );
	}
	
	
	/**
	 * A movie collection (field 220), or content with a movie year (field 255).
	 */
	@Override
	public boolean isMovie()
	{
		if ( ((CollectionType) (this.getMdoFieldOrNull(220)) ) == CollectionType.MOVIE )
		{
			return true;
		}
		
		return ( this.getMdoFieldOrNull(255) != null );
	}
	
	
	@Override
	public boolean isNonEpisodic()
	{
		return ( ! (this.isEpisode()) && ! (this.isMovie()) );
	}
	
	
	@Override
	public SeasonOrYearModel getStreamingSeasonOrYearModelOrNull()
	{
		return null;
	}
	
	
	@Override
	public SubscribeConfirmType getSubscribeType()
	{
		return this.mSubscribeConfirmType;
	}
	
	
	/**
	 * Cloud options are shown when the current device says so.
	 */
	@Override
	public boolean canPresentCloudUIOptions()
	{
		return ( (this.mDevice != null) && this.mDevice.shouldPresentCloudUIOptions() );
	}
	
	
	@Override
	public boolean showAutoExtendPrompt()
	{
		return false;
	}
	
	
	@Override
	public String getFallbackImageUrl(int width, int height)
	{
		if ( this.mMdo == null || this.mDevice == null )
		{
			return null;
		}
		
		Array urls = ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(), this.mMdo, width, height);
		if ( urls != null && urls.length > 0 )
		{
			return ((String) (urls.__get(0)) );
		}
		
		return null;
	}
	
	
	@Override
	public String getContentImageUrl(int width, int height)
	{
		if ( this.mMdo == null || this.mDevice == null )
		{
			return null;
		}
		
		return ImageUtils.buildImageUrl(this.mDevice.getImageBaseUrl(), this.mMdo, width, height, null, null);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMdo":
				return this.mMdo;
			case "mSubscribeConfirmType":
				return this.mSubscribeConfirmType;
			case "mDevice":
				return this.mDevice;
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mMdo");
		baseArr.push("mSubscribeConfirmType");
		baseArr.push("mDevice");
		super.__hx_getFields(baseArr);
	}
	
	
}
