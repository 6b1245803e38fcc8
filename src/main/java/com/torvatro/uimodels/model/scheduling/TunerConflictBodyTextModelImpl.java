package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Recording;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.watchvideo.Extensions;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Body text of a tuner conflict prompt: which case it is, and for a recording that holds the tuner
 * its title, its start time and its channel number. A live-TV conflict has neither recording nor
 * channel.
 */
public class TunerConflictBodyTextModelImpl extends HxObject implements TunerConflictBodyTextModel
{
	public TunerConflictBodyTextModelImpl(EmptyObject empty)
	{
	}
	
	
	public TunerConflictBodyTextModelImpl(TunerConflictBodyTextType type, Recording recording, Channel channel)
	{
		com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl.__hx_ctor_com_torvatro_uimodels_model_scheduling_TunerConflictBodyTextModelImpl(this, type, recording, channel);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_TunerConflictBodyTextModelImpl(com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl __hx_this, TunerConflictBodyTextType type, Recording recording, Channel channel)
	{
		__hx_this.mBodyTextType = type;
		__hx_this.mRecording = recording;
		__hx_this.mChannel = channel;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl(((TunerConflictBodyTextType) (arr.__get(0)) ), ((Recording) (arr.__get(1)) ), ((Channel) (arr.__get(2)) ));
	}
	
	
	public TunerConflictBodyTextType mBodyTextType;
	
	public Recording mRecording;
	
	public Channel mChannel;
	
	@Override
	public TunerConflictBodyTextType getBodyTextType()
	{
		return this.mBodyTextType;
	}
	
	
	/**
	 * The recording's title, or null without a recording.
	 */
	@Override
	public TivoTitleModel getTitleModel()
	{
		if ( this.mRecording == null )
		{
			return null;
		}
		
		return Extensions.createTitleModel(this.mRecording);
	}
	
	
	/**
	 * The recording's start time (field 229) in milliseconds, or 0.
	 */
	@Override
	public double getStartingTime()
	{
		if ( this.mRecording == null )
		{
			return 0.0;
		}
		
		this.mRecording.mHasCalled.set(229, Boolean.valueOf(true));
		if ( this.mRecording.mFields.get(229) == null )
		{
			return 0.0;
		}
		
		this.mRecording.mDescriptor.auditGetValue(229, this.mRecording.mHasCalled.exists(229), this.mRecording.mFields.exists(229));
		return ((haxe.root.Date) (this.mRecording.mFields.get(229)) ).getTime();
	}
	
	
	/**
	 * The channel number (field 185) as text, or null without a channel.
	 */
	@Override
	public String getChannelNumber()
	{
		if ( this.mChannel == null )
		{
			return null;
		}
		
		this.mChannel.mHasCalled.set(185, Boolean.valueOf(true));
		if ( this.mChannel.mFields.get(185) == null )
		{
			return null;
		}
		
		this.mChannel.mDescriptor.auditGetValue(185, this.mChannel.mHasCalled.exists(185), this.mChannel.mFields.exists(185));
		return ((ChannelNumber) (this.mChannel.mFields.get(185)) ).toString();
	}
	
	
}
