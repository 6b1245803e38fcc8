/*
 * Value object for one conflict row: setters store title, times, channel, clip type, header, PPV
 * and adult flags, resolution and winning-offer details, and getters return them unchanged. The
 * icon, clipping and explanation answers are not stored here but read from the
 * ConflictIntermediateItem passed at construction, so that reference must be non-null before those
 * getters run.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.shared.util.ResolutionType;

/**
 * One entry of a conflict list. ConflictItemListBuilder fills it from an offer; the icon, the
 * clipping flag and whether it explains itself come from its section's ConflictIntermediateItem.
 */
public class ConflictItemImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.scheduling.ConflictItem
{
	public ConflictItemImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ConflictItemImpl(com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem intermediateItem)
	{
		com.torvatro.uimodels.model.scheduling.ConflictItemImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictItemImpl(this, intermediateItem);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_ConflictItemImpl(com.torvatro.uimodels.model.scheduling.ConflictItemImpl __hx_this, com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem intermediateItem)
	{
		__hx_this.mIntermediateItem = intermediateItem;
		// Nothing in this class reads or writes these two flags after this point; clipping is
		// reported through getClippedType and isClipping.
		__hx_this.mStartClipping = false;
		__hx_this.mEndClipping = false;
		// only the first item of a section is given its header type (ConflictItemListBuilder)
		__hx_this.mHeaderType = com.torvatro.uimodels.model.scheduling.ConflictListType.NONE;
		// All four times read 0.0 until their setters run, so an unfilled row reports 0.0 rather
		// than null.
		__hx_this.mStartTime = 0.0;
		__hx_this.mEndTime = 0.0;
		__hx_this.mWinningOfferStartTime = 0.0;
		__hx_this.mWinningOfferEndTime = 0.0;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.ConflictItemImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(haxe.root.Array arr)
	{
		// The intermediate item is taken from index 0 of the argument array.
		return new com.torvatro.uimodels.model.scheduling.ConflictItemImpl(((com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem) (arr.__get(0)) ));
	}
	
	
	public com.torvatro.uimodels.model.scheduling.ConflictIntermediateItem mIntermediateItem;
	
	public String mTitle;
	
	public double mStartTime;
	
	public double mEndTime;
	
	public boolean mStartClipping;
	
	public boolean mEndClipping;
	
	public String mChannelNumber;
	
	public String mCallSign;
	
	/**
	 * Stays null unless setClippedType is called, so getClippedType can return null.
	 */
	public com.torvatro.uimodels.model.scheduling.ConflictClippedType mClippedType;
	
	public com.torvatro.uimodels.model.scheduling.ConflictListType mHeaderType;
	
	public boolean mIsPpv;
	
	public boolean mIsAdult;
	
	/**
	 * Null until setVideoResolution runs; getVideoResolutionType then returns null.
	 */
	public ResolutionType mVideoResolution;
	
	public String mWinningOfferTitle;
	
	public double mWinningOfferStartTime;
	
	public double mWinningOfferEndTime;
	
	public void setTitle(String title)
	{
		this.mTitle = title;
	}
	
	
	@Override
	public String getTitle()
	{
		return this.mTitle;
	}
	
	
	public void setStartTime(double startTime)
	{
		this.mStartTime = startTime;
	}
	
	
	@Override
	public double getStartTime()
	{
		return this.mStartTime;
	}
	
	
	public void setEndTime(double endTime)
	{
		this.mEndTime = endTime;
	}
	
	
	@Override
	public double getEndTime()
	{
		return this.mEndTime;
	}
	
	
	@Override
	public boolean isClipping()
	{
		// Delegates to the shared intermediate item; on an instance built with the EmptyObject
		// constructor the reference is null and this throws NullPointerException.
		return this.mIntermediateItem.isClipping();
	}
	
	
	public void setChannelNumber(String channelNumber)
	{
		this.mChannelNumber = channelNumber;
	}
	
	
	@Override
	public String getChannelNumber()
	{
		return this.mChannelNumber;
	}
	
	
	public void setCallSign(String callSign)
	{
		this.mCallSign = callSign;
	}
	
	
	/**
	 * Number and call sign separated by a space; either may be missing.
	 */
	@Override
	public String getChannelNumberAndCallSign()
	{
		// Example: "101" and "ABC" give "101 ABC"; only "101" gives "101"; only "ABC" gives "ABC";
		// both null give null.
		if ( this.mChannelNumber == null )
		{
			return this.mCallSign;
		}
		
		if ( this.mCallSign == null )
		{
			return this.mChannelNumber;
		}
		
		return ( ( this.mChannelNumber + " " ) + this.mCallSign );
	}
	
	
	@Override
	public com.torvatro.uimodels.model.scheduling.ConflictIconType getIcon()
	{
		// Answered by the shared intermediate item, like isClipping and hasExplanation.
		return this.mIntermediateItem.getIcon();
	}
	
	
	public void setClippedType(com.torvatro.uimodels.model.scheduling.ConflictClippedType clippedType)
	{
		this.mClippedType = clippedType;
	}
	
	
	@Override
	public com.torvatro.uimodels.model.scheduling.ConflictClippedType getClippedType()
	{
		return this.mClippedType;
	}
	
	
	public void setHeaderType(com.torvatro.uimodels.model.scheduling.ConflictListType headerType)
	{
		this.mHeaderType = headerType;
	}
	
	
	@Override
	public com.torvatro.uimodels.model.scheduling.ConflictListType getHeaderType()
	{
		return this.mHeaderType;
	}
	
	
	public void setPpv(boolean isPpv)
	{
		this.mIsPpv = isPpv;
	}
	
	
	@Override
	public boolean isPpv()
	{
		return this.mIsPpv;
	}
	
	
	public void setAdult(boolean isAdult)
	{
		this.mIsAdult = isAdult;
	}
	
	
	@Override
	public boolean isAdult()
	{
		return this.mIsAdult;
	}
	
	
	public void setVideoResolution(ResolutionType videoResolution)
	{
		this.mVideoResolution = videoResolution;
	}
	
	
	@Override
	public ResolutionType getVideoResolutionType()
	{
		return this.mVideoResolution;
	}
	
	
	public void setWinningOfferTitle(String title)
	{
		this.mWinningOfferTitle = title;
	}
	
	
	@Override
	public String getWinningOfferTitle()
	{
		return this.mWinningOfferTitle;
	}
	
	
	public void setWinningOfferStartTime(double startTime)
	{
		this.mWinningOfferStartTime = startTime;
	}
	
	
	@Override
	public double getWinningOfferStartTime()
	{
		return this.mWinningOfferStartTime;
	}
	
	
	public void setWinningOfferEndTime(double endTime)
	{
		this.mWinningOfferEndTime = endTime;
	}
	
	
	@Override
	public double getWinningOfferEndTime()
	{
		return this.mWinningOfferEndTime;
	}
	
	
	@Override
	public boolean hasExplanation()
	{
		return this.mIntermediateItem.hasExplanation();
	}
	
	
	@Override
	public String toString()
	{
		// With nothing set this prints "ConflictItem null start 0.0 end 0.0 channel null", because
		// string concatenation turns null into "null".
		return ( ( ( ( ( ( ( "ConflictItem " + this.mTitle ) + " start " ) + this.mStartTime ) + " end " ) + this.mEndTime ) + " channel " ) + this.getChannelNumberAndCallSign() );
	}
	
	
}
