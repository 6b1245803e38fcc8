/*
 * Represents a time slot on a channel that has no programme. It stores the slot's start and end
 * and keeps the channel model. For a jump channel, it switches its type to JUMP_CHANNEL and shows
 * the channel's name and description. Construction is two-step: the public constructor passes
 * EmptyObject.EMPTY up to skip parent setup, then the static __hx_ctor runs the parent initialiser
 * and fills the fields. The reflection overrides expose mIsJump and mChannelItemModel by name and
 * hand other names to the parent.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

public class EmptyContentViewModelImpl extends AbstractContentViewModelImpl
{
	public EmptyContentViewModelImpl( double startTime, double endTime, ChannelItemModelImpl channelItemModel )
	{
		super(((  EmptyObject.EMPTY ) ));

		com.torvatro.uimodels.model.contentmodel.EmptyContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_EmptyContentViewModelImpl(this, startTime, endTime, channelItemModel);
	}
	
	
	public EmptyContentViewModelImpl( haxe.lang.EmptyObject empty )
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public ChannelItemModelImpl mChannelItemModel;
	public boolean mIsJump;
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_EmptyContentViewModelImpl( EmptyContentViewModelImpl model, double startTime, double endTime, ChannelItemModelImpl channelItemModel )
	{
		// Must run first: it sets the type to EMPTY, which the jump branch below may overwrite.
		com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(model, null, null, ContentViewModelType.EMPTY);
		// Times are epoch milliseconds, as Date.fromTime expects.
		model.mStartTime = Date.fromTime(startTime);
		model.mEndTime = Date.fromTime(endTime);
		model.mChannelItemModel = channelItemModel;
		// With a null channel model only the times and EMPTY type are set, and mIsJump stays
		// false.
		if (( model.mChannelItemModel != null )) 
		{
			if (model.mChannelItemModel.isJump()) 
			{
				model.mIsJump = true;
				model.mContentViewModelType = ContentViewModelType.JUMP_CHANNEL;
				model.mTitleModel.setTitle(model.mChannelItemModel.getChannelName());
				model.mDescription = model.mChannelItemModel.getDescription();
			}
			
			// channel logo index, -1 when the channel has none
			model.mChannelLogoIndex = ( ( ( model.mChannelItemModel.getChannel().mFields.get(177) != null ) ? haxe.lang.Runtime.toInt(model.mChannelItemModel.getChannel().mFields.get(177)) : -1 ) );
			model.mChannelString = MdoUtil.formatChannelForDisplay(model.mChannelItemModel.getChannel(), false, null, null);
		}
		
	}
	
	
	public static Object __hx_createEmpty( )
	{
		return new EmptyContentViewModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create( Array arr )
	{
		// Arguments are read by position: index 0 start time, 1 end time, 2 channel model.
		return new EmptyContentViewModelImpl(haxe.lang.Runtime.toDouble(arr.__get(0)), haxe.lang.Runtime.toDouble(arr.__get(1)), ( (ChannelItemModelImpl) (arr.__get(2)) ) );
	}
	
	
	@Override public Object __hx_setField( String field, Object value, boolean handleProperties )
	{
		switch (field)
		{
			case "mIsJump":
			{
				this.mIsJump = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mChannelItemModel":
			{
				this.mChannelItemModel = ( (ChannelItemModelImpl) (value) );
				return value;
			}
			
			
			default:
			{
				break;
			}
		}
		
		// Names not handled here, including inherited fields, are passed to the parent.
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public Object __hx_getField( String field, boolean throwErrors, boolean isCheck, boolean handleProperties )
	{
		switch (field)
		{
			case "mIsJump":
			{
				return this.mIsJump;
			}
			
			
			case "getContentViewType":
			{
				return new Closure(this, "getContentViewType");
			}
			
			
			case "start":
			{
				return new Closure(this, "start");
			}
			
			
			case "mChannelItemModel":
			{
				return this.mChannelItemModel;
			}
			
			
			case "logContentViewedEvent":
			{
				return new Closure(this, "logContentViewedEvent");
			}
			
			
			case "shouldDisplayStartStopTime":
			{
				return new Closure(this, "shouldDisplayStartStopTime");
			}
			
			
			default:
			{
				break;
			}
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public void __hx_getFields( Array<String> baseArr )
	{
		baseArr.push("mChannelItemModel");
		baseArr.push("mIsJump");
		{
			// This class's two fields are listed ahead of the parent's.
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public ContentViewType getContentViewType( )
	{
		// Reports EMPTY even when mContentViewModelType is JUMP_CHANNEL.
		return ContentViewType.EMPTY;
	}
	
	
	/**
	 * No viewed event is logged for this model.
	 */
	@Override public void logContentViewedEvent( )
	{
	}
	
	
	@Override public boolean shouldDisplayStartStopTime( )
	{
		return true;
	}
	
	
	@Override public void start( )
	{
		// The first call marks the model ready and notifies readiness; every later call only
		// notifies that the model started, passing true.
		if (this.mIsReady) 
		{
			this.notifyModelStarted(this.mIsReady);
		}
		else
		{
			this.mIsReady = true;
			this.notifyModelReady();
		}
		
	}
	
	
}
