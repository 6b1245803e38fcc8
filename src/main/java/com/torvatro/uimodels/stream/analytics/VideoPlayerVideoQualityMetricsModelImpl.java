/*
 * Answers the content fields of video quality metrics by asking a VideoContentViewModel that
 * callers set after construction. Each getter first checks that model for null and falls back to
 * "", null or false, so the object can be read before setVideoContentViewModel is called or after
 * it is reset with null. Content and collection ids come only when the model also implements
 * ContentViewModelInternal. The __hx_ methods give the Haxe runtime access by name to the model
 * field and three of the methods.
 */
package com.torvatro.uimodels.stream.analytics;

import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.uimodels.model.watchvideo.VideoContentViewModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Video quality metrics of the sessions played by the app's own video player (SODI, SeaChange,
 * Cubiware). The content and channel come from the content model of the video being watched,
 * which the player hands over with setVideoContentViewModel; without one the getters answer ""
 * (null for the channel, false for the flags).
 */
public class VideoPlayerVideoQualityMetricsModelImpl extends AbstractStreamingVideoQualityMetricsModelImpl
{
	/**
	 * Used by __hx_createEmpty: only the superclass's empty constructor runs, so the initializer
	 * below is skipped and mVideoContentViewModel keeps the Java default null.
	 */
	public VideoPlayerVideoQualityMetricsModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public VideoPlayerVideoQualityMetricsModelImpl()
	{
		super(EmptyObject.EMPTY);
		// The empty superclass shell is built first, then the static initializer chain sets up the
		// fields.
		VideoPlayerVideoQualityMetricsModelImpl.__hx_ctor_com_torvatro_uimodels_stream_analytics_VideoPlayerVideoQualityMetricsModelImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_analytics_VideoPlayerVideoQualityMetricsModelImpl(VideoPlayerVideoQualityMetricsModelImpl __hx_this)
	{
		// The superclass initializer runs before this class clears its own field.
		AbstractStreamingVideoQualityMetricsModelImpl.__hx_ctor_com_torvatro_uimodels_stream_analytics_AbstractStreamingVideoQualityMetricsModelImpl(__hx_this);
		__hx_this.mVideoContentViewModel = null;
	}


	public static Object __hx_createEmpty()
	{
		return new VideoPlayerVideoQualityMetricsModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// The argument array is ignored because this constructor takes no arguments.
		return new VideoPlayerVideoQualityMetricsModelImpl();
	}


	/**
	 * Null until set. Every getter checks it before use.
	 */
	public VideoContentViewModel mVideoContentViewModel;

	public void setVideoContentViewModel(VideoContentViewModel videoContentViewModel)
	{
		// Replaces any earlier model. Passing null resets every getter to its default.
		this.mVideoContentViewModel = videoContentViewModel;
	}


	public ChannelItemModel getChannelItemModel()
	{
		return (this.mVideoContentViewModel == null) ? null : this.mVideoContentViewModel.getChannelItemModel();
	}


	public boolean hasInProgressRecording()
	{
		return this.mVideoContentViewModel != null && this.mVideoContentViewModel.hasInProgressRecording();
	}


	@Override public boolean isPpv()
	{
		return this.mVideoContentViewModel != null && this.mVideoContentViewModel.isPpv();
	}


	/**
	 * A non-empty subtitle (the episode title) wins over the title.
	 */
	@Override public String getContentTitle()
	{
		if (this.mVideoContentViewModel == null)
		{
			return "";
		}

		// Example: subtitle "Pilot" with title "Show" gives "Pilot". A null or "" subtitle gives
		// "Show" through getCollectionTitle.
		String subTitle = this.mVideoContentViewModel.getSubTitle();
		if (subTitle != null && subTitle.length() > 0)
		{
			return subTitle;
		}

		return this.getCollectionTitle();
	}


	@Override public String getCollectionTitle()
	{
		// A null title object and a null title text both end in "".
		if (this.mVideoContentViewModel != null && this.mVideoContentViewModel.getTitle() != null)
		{
			String title = this.mVideoContentViewModel.getTitle().getTitle();
			return (title == null) ? "" : title;
		}

		return "";
	}


	@Override public String getContentId()
	{
		// instanceof is false for null, so no separate null check is needed. A model that is not a
		// ContentViewModelInternal yields "".
		if (this.mVideoContentViewModel instanceof ContentViewModelInternal)
		{
			String id = ((ContentViewModelInternal) this.mVideoContentViewModel).getContentId();
			return (id == null) ? "" : id;
		}

		return "";
	}


	@Override public String getCollectionId()
	{
		if (this.mVideoContentViewModel instanceof ContentViewModelInternal)
		{
			String id = ((ContentViewModelInternal) this.mVideoContentViewModel).getCollectionId();
			return (id == null) ? "" : id;
		}

		return "";
	}


	/**
	 * The field name gives its value, and the three method names give Closure objects bound to
	 * this. Every other name goes to the superclass lookup.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mVideoContentViewModel": return this.mVideoContentViewModel;
			case "setVideoContentViewModel": return new Closure(this, "setVideoContentViewModel");
			case "getChannelItemModel": return new Closure(this, "getChannelItemModel");
			case "hasInProgressRecording": return new Closure(this, "hasInProgressRecording");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			// Only this field can be set by name. The cast throws ClassCastException for a value
			// of another type.
			case "mVideoContentViewModel": this.mVideoContentViewModel = (VideoContentViewModel) value; return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}

	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field is pushed before the superclass adds its own.
		baseArr.push("mVideoContentViewModel");
		super.__hx_getFields(baseArr);
	}


}
