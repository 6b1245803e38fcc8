/*
 * The constructor sets the id, object type, image type, size, title and adult flag, and sets the
 * season and episode to -1. Every other field starts at its Java default until ContentImageFactory
 * or a caller sets it. Each date is paired with a has-flag, and only the setters raise that flag,
 * so readers should check hasDisplayDate or hasOriginalAirDate before using the date.
 */
package com.torvatro.shared.image;

import com.torvatro.core.util.StatusIndicator;
import com.torvatro.shared.util.ImageFolderType;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.StringList;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The ContentImageModel that ContentImageFactory fills from a content object: which object the
 * image is of (id, object type), which kind of image (image type) at which size, and what is shown
 * on or beside it (title, season and episode, dates, folder, status indicators).
 */
public class ContentImageModelImpl extends HxObject implements ContentImageModel
{
	/**
	 * Used by __hx_createEmpty: the body is skipped, so the season and episode are 0 here, not -1.
	 */
	public ContentImageModelImpl(EmptyObject empty)
	{
	}
	
	public ContentImageModelImpl(String id, ObjectType objectType, ImageUrlType imageType, int width, int height, String title, boolean isAdult)
	{
		__hx_ctor_com_torvatro_shared_image_ContentImageModelImpl(this, id, objectType, imageType, width, height, title, isAdult);
	}
	
	public static void __hx_ctor_com_torvatro_shared_image_ContentImageModelImpl(ContentImageModelImpl model, String id, ObjectType objectType, ImageUrlType imageType, int width, int height, String title, boolean isAdult)
	{
		model.mId = id;
		model.mObjectType = objectType;
		model.mImageType = imageType;
		model.mWidth = width;
		model.mHeight = height;
		model.mTitle = title;
		model.mIsAdult = isAdult;
		model.mSeasonNumber = -1;
		model.mEpisodeNumber = -1;
	}
	
	public static Object __hx_createEmpty()
	{
		return new ContentImageModelImpl(EmptyObject.EMPTY);
	}
	
	/**
	 * Reads the seven constructor arguments from positions 0 to 6 in constructor order and
	 * converts each to the parameter type.
	 */
	public static Object __hx_create(Array arr)
	{
		return new ContentImageModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), (ObjectType) arr.__get(1), (ImageUrlType) arr.__get(2), haxe.lang.Runtime.toInt(arr.__get(3)), haxe.lang.Runtime.toInt(arr.__get(4)), haxe.lang.Runtime.toString(arr.__get(5)), haxe.lang.Runtime.toBool(arr.__get(6)));
	}
	
	public String mId;
	public ObjectType mObjectType;
	public ImageUrlType mImageType;
	public int mWidth;
	public int mHeight;
	public String mTitle;
	public boolean mIsAdult;
	public boolean mIsFolder;
	public ImageFolderType mFolderType;
	// -1: none
	public int mSeasonNumber;
	// -1: none
	public int mEpisodeNumber;
	/**
	 * False until setOriginalAirDate gets a non-null date; until then mOriginalAirDate is 0.
	 */
	public boolean mHasOriginalAirDate;
	public double mOriginalAirDate;
	/**
	 * Set only by setDisplayDate, which always raises it, even for a value of 0.
	 */
	public boolean mHasDisplayDate;
	public double mDisplayDate;
	public StringList mCategoryIds;
	public StatusIndicator mStatusIndicator;
	public MyShowsStatusIndicator mRecordingStatusIndicator;
	public ScheduleStatusIndicator mScheduleStatusIndicator;
	public FallbackTextType mFallbackTextType;
	/**
	 * Starts false; nothing in this class changes it.
	 */
	public boolean mUsePng;
	
	@Override public StringList getCategoryIds() { return this.mCategoryIds; }
	
	/**
	 * Returns 0 when no date was set, so callers should test hasDisplayDate first to tell "none"
	 * from 0.
	 */
	@Override public double getDisplayDate() { return this.mDisplayDate; }
	
	@Override public int getEpisodeNumber() { return this.mEpisodeNumber; }
	
	@Override public FallbackTextType getFallbackTextType() { return this.mFallbackTextType; }
	
	@Override public ImageFolderType getFolderType() { return this.mFolderType; }
	
	@Override public int getHeight() { return this.mHeight; }
	
	@Override public String getId() { return this.mId; }
	
	@Override public ImageUrlType getImageType() { return this.mImageType; }
	
	@Override public ObjectType getObjectType() { return this.mObjectType; }
	
	@Override public double getOriginalAirDate() { return this.mOriginalAirDate; }
	
	@Override public MyShowsStatusIndicator getRecordingStatusIndicator() { return this.mRecordingStatusIndicator; }
	
	@Override public ScheduleStatusIndicator getScheduleStatusIndicator() { return this.mScheduleStatusIndicator; }
	
	@Override public int getSeasonNumber() { return this.mSeasonNumber; }
	
	@Override public StatusIndicator getStatusIndicator() { return this.mStatusIndicator; }
	
	@Override public String getTitle() { return this.mTitle; }
	
	@Override public int getWidth() { return this.mWidth; }
	
	@Override public boolean hasDisplayDate() { return this.mHasDisplayDate; }
	
	@Override public boolean hasOriginalAirDate() { return this.mHasOriginalAirDate; }
	
	@Override public boolean isAdult() { return this.mIsAdult; }
	
	@Override public boolean isFolder() { return this.mIsFolder; }
	
	/**
	 * The value is stored as given; the factory has already added any recorder offset before
	 * calling this.
	 */
	@Override public void setDisplayDate(double d)
	{
		this.mDisplayDate = d;
		this.mHasDisplayDate = true;
	}
	
	@Override public void setFallbackTextType(FallbackTextType fallbackTextType) { this.mFallbackTextType = fallbackTextType; }
	
	@Override public void setRecordingStatusIndicator(MyShowsStatusIndicator myShowsStatusIndicator) { this.mRecordingStatusIndicator = myShowsStatusIndicator; }
	
	@Override public void setScheduleStatusIndicator(ScheduleStatusIndicator scheduleStatusIndicator) { this.mScheduleStatusIndicator = scheduleStatusIndicator; }
	
	@Override public void setStatusIndicator(StatusIndicator statusIndicator) { this.mStatusIndicator = statusIndicator; }
	
	@Override public boolean shouldUsePngForImageUrlBuiltFromId() { return this.mUsePng; }
	
	/**
	 * A null date leaves both the value and the flag as they were, so an earlier date stays.
	 */
	public void setOriginalAirDate(haxe.root.Date date)
	{
		if (date != null)
		{
			this.mOriginalAirDate = date.getTime();
			this.mHasOriginalAirDate = true;
		}
	}
}
