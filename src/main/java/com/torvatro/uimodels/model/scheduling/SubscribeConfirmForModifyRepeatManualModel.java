/*
 * Builds the confirmation model for changing a repeating manual recording, from one Subscription.
 * The static constructor hands the subscription to the base with type REPEAT_MANUAL_MODIFIED,
 * keeps it in mSubscription, and caches field 271 in mRepeatingTimeChannelSource only when that
 * field is a RepeatingTimeChannelSource. getChannelOrNull reads the channel from that cached
 * source, and getTitle reads field 143 of the subscription. The __hx_ methods let the Haxe runtime
 * get and set these fields and methods by name, passing unknown names to the base class.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SubscribeConfirmForModifyRepeatManualModel extends SubscribeConfirmModelBase
{
	/**
	 * Calls super with EMPTY and then the static constructor, so both this constructor and
	 * __hx_create go through the same setup.
	 */
	public SubscribeConfirmForModifyRepeatManualModel(Subscription subscription)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForModifyRepeatManualModel(this, subscription);
	}
	
	/**
	 * Skips all setup and leaves the fields null; __hx_createEmpty uses it, and fields are then
	 * filled through __hx_setField.
	 */
	public SubscribeConfirmForModifyRepeatManualModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array array)
	{
		// Index 0 of the argument array must hold a Subscription, or the cast throws
		// ClassCastException.
		return new SubscribeConfirmForModifyRepeatManualModel((Subscription) array.__get(0));
	}
	
	public static Object __hx_createEmpty()
	{
		return new SubscribeConfirmForModifyRepeatManualModel(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForModifyRepeatManualModel(SubscribeConfirmForModifyRepeatManualModel model, Subscription subscription)
	{
		// Starts at null so the field stays null unless the source check below succeeds.
		model.mRepeatingTimeChannelSource = null;
		SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, subscription, SubscribeConfirmType.REPEAT_MANUAL_MODIFIED);
		model.mSubscription = subscription;
		// Field 271 holds the subscription's id set source
		model.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
		if (model.mSubscription.mFields.get(271) != null)
		{
			model.mSubscription.mDescriptor.auditGetValue(271, model.mSubscription.mHasCalled.exists(271), model.mSubscription.mFields.exists(271));
			// Any other IdSetSource type leaves mRepeatingTimeChannelSource null, and
			// getChannelOrNull then returns null.
			if (((IdSetSource) model.mSubscription.mFields.get(271)) instanceof RepeatingTimeChannelSource)
			{
				model.mSubscription.mDescriptor.auditGetValue(271, model.mSubscription.mHasCalled.exists(271), model.mSubscription.mFields.exists(271));
				model.mRepeatingTimeChannelSource = (RepeatingTimeChannelSource) model.mSubscription.mFields.get(271);
			}
		}
		
	}
	
	
	/**
	 * Non-null only when the subscription's field 271 held a RepeatingTimeChannelSource at
	 * construction.
	 */
	public RepeatingTimeChannelSource mRepeatingTimeChannelSource;
	public Subscription mSubscription;
	public SubscribeConfirmType mConfirmType;
	
	@Override public Object __hx_getField(String s, boolean z, boolean z1, boolean z2)
	{
		switch (s)
		{
			case "mSubscription":
				return this.mSubscription;
			case "mRepeatingTimeChannelSource":
				return this.mRepeatingTimeChannelSource;
			case "mConfirmType":
				return this.mConfirmType;
			case "getChannelOrNull":
				// Methods come back as a Closure bound to this instance and are not called here.
				return new Closure(this, "getChannelOrNull");
			case "getTitle":
				return new Closure(this, "getTitle");
			default:
				break;
		}
		return super.__hx_getField(s, z, z1, z2);
	}
	
	
	@Override public void __hx_getFields(Array<String> array)
	{
		array.push("mRepeatingTimeChannelSource");
		array.push("mSubscription");
		array.push("mConfirmType");
		super.__hx_getFields(array);
	}
	
	
	@Override public Object __hx_setField(String s, Object o, boolean z)
	{
		switch (s)
		{
			case "mConfirmType":
				// Casts without a type check, so a value of the wrong type throws
				// ClassCastException.
				this.mConfirmType = (SubscribeConfirmType) o;
				return o;
			case "mRepeatingTimeChannelSource":
				this.mRepeatingTimeChannelSource = (RepeatingTimeChannelSource) o;
				return o;
			case "mSubscription":
				this.mSubscription = (Subscription) o;
				return o;
			default:
				break;
		}
		return super.__hx_setField(s, o, z);
	}
	
	
	@Override public ChannelItemModel getChannelOrNull()
	{
		// No repeating-time source was found at construction, so there is no channel to show.
		if (this.mRepeatingTimeChannelSource == null)
		{
			return null;
		}
		this.mRepeatingTimeChannelSource.mDescriptor.auditGetValue(116, this.mRepeatingTimeChannelSource.mHasCalled.exists(116), this.mRepeatingTimeChannelSource.mFields.exists(116));
		// The source can exist while its channel field 116 is empty; that case also yields null.
		if (((Channel) this.mRepeatingTimeChannelSource.mFields.get(116)) == null)
		{
			return null;
		}
		this.mRepeatingTimeChannelSource.mDescriptor.auditGetValue(116, this.mRepeatingTimeChannelSource.mHasCalled.exists(116), this.mRepeatingTimeChannelSource.mFields.exists(116));
		Channel channel = (Channel) this.mRepeatingTimeChannelSource.mFields.get(116);
		// Wraps the channel for display and passes null for the other two arguments.
		return new ChannelItemModelImpl(channel, null, null);
	}
	
	
	@Override public String getTitle()
	{
		// Field 143 is read straight from the map without an audit call; a missing value gives an
		// empty string, not null.
		Object title = this.mSubscription.mFields.get(143);
		return (((title == null)) ? ("") : (haxe.lang.Runtime.toString(title)));
	}
	
	
}
