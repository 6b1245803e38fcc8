/*
 * Builds the confirmation model for a subscription whose field 271 may be a SeasonPassSource. The
 * static constructor passes the subscription and type to the base, stores the subscription, builds
 * a series Collection from the season pass source for image lookup, and records whether to show
 * the auto-extend prompt. getChannelOrNull and the collection builder go further only when field
 * 271 is a SeasonPassSource. Both image URL methods return null when no collection was built. The
 * __hx_ methods map names to fields and methods for the Haxe runtime.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SubscribeConfirmOnePassModel extends SubscribeConfirmModelBase
{
	public SubscribeConfirmOnePassModel(SubscribeConfirmType type, Subscription subscription, boolean autoExtend)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmOnePassModel(this, type, subscription, autoExtend);
	}
	
	public SubscribeConfirmOnePassModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array array)
	{
		// Index 2 is turned into a boolean by Runtime.toBool, since the array holds untyped
		// values.
		return new SubscribeConfirmOnePassModel((SubscribeConfirmType) array.__get(0), (Subscription) array.__get(1), haxe.lang.Runtime.toBool(array.__get(2)));
	}
	
	public static Object __hx_createEmpty()
	{
		return new SubscribeConfirmOnePassModel(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmOnePassModel(SubscribeConfirmOnePassModel model, SubscribeConfirmType type, Subscription subscription, boolean autoExtend)
	{
		SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, subscription, type);
		// Must come before the next line, because getCollectionFromSubscriptionForImageUrl reads
		// this.mSubscription and not its argument.
		model.mSubscription = subscription;
		model.mCollection = model.getCollectionFromSubscriptionForImageUrl(model.mSubscription);
		model.mAutoExtendPrompt = autoExtend;
	}
	
	
	public Subscription mSubscription;
	/**
	 * Null when the subscription had no season pass source; the image URL methods depend on it.
	 */
	public Collection mCollection;
	public boolean mAutoExtendPrompt;
	
	@Override public Object __hx_getField(String s, boolean z, boolean z1, boolean z2)
	{
		switch (s)
		{
			case "getCollectionFromSubscriptionForImageUrl":
				return new Closure(this, "getCollectionFromSubscriptionForImageUrl");
			case "mSubscription":
				return this.mSubscription;
			case "getChannelOrNull":
				return new Closure(this, "getChannelOrNull");
			case "getFallbackImageUrl":
				return new Closure(this, "getFallbackImageUrl");
			case "getContentImageUrl":
				return new Closure(this, "getContentImageUrl");
			case "showAutoExtendPrompt":
				return new Closure(this, "showAutoExtendPrompt");
			case "mAutoExtendPrompt":
				return this.mAutoExtendPrompt;
			case "mCollection":
				return this.mCollection;
			case "getTitle":
				return new Closure(this, "getTitle");
			default:
				break;
		}
		return super.__hx_getField(s, z, z1, z2);
	}
	
	
	@Override public void __hx_getFields(Array<String> array)
	{
		array.push("mAutoExtendPrompt");
		array.push("mCollection");
		array.push("mSubscription");
		super.__hx_getFields(array);
	}
	
	
	@Override public Object __hx_invokeField(String s, Array array)
	{
		switch (s)
		{
			case "getCollectionFromSubscriptionForImageUrl":
				// Only this method is called directly, with a cast of argument 0; the others are
				// resolved by name through Runtime.slowCallField.
				return getCollectionFromSubscriptionForImageUrl((Subscription) array.__get(0));
			case "showAutoExtendPrompt":
			case "getFallbackImageUrl":
			case "getContentImageUrl":
			case "getChannelOrNull":
			case "getTitle":
				return haxe.lang.Runtime.slowCallField(this, s, array);
			default:
				break;
		}
		return super.__hx_invokeField(s, array);
	}
	
	
	@Override public Object __hx_setField(String s, Object o, boolean z)
	{
		switch (s)
		{
			case "mCollection":
				this.mCollection = (Collection) o;
				return o;
			case "mAutoExtendPrompt":
				// Runtime.toBool converts the untyped value, while the original object is
				// returned.
				this.mAutoExtendPrompt = haxe.lang.Runtime.toBool(o);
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
		// Marks field 271 as called before reading it, so the audits below report it as called.
		this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
		if (this.mSubscription.mFields.get(271) != null)
		{
			this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271), this.mSubscription.mFields.exists(271));
			if (((IdSetSource) this.mSubscription.mFields.get(271)) instanceof SeasonPassSource)
			{
				this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271), this.mSubscription.mFields.exists(271));
				SeasonPassSource source = (SeasonPassSource) this.mSubscription.mFields.get(271);
				// The channel field 116 is marked called the same way before its null check.
				source.mHasCalled.set(116, Boolean.valueOf(true));
				if (source.mFields.get(116) != null)
				{
					source.mDescriptor.auditGetValue(116, source.mHasCalled.exists(116), source.mFields.exists(116));
					Channel seasonPassChannel = (Channel) source.mFields.get(116);
					return new ChannelItemModelImpl(seasonPassChannel, null, null);
				}
			}
		}
		// Reached when field 271 is missing, is not a SeasonPassSource, or has no channel.
		return null;
	}
	
	
	// Builds a series collection from the season pass source so an image can be looked up for it
	public Collection getCollectionFromSubscriptionForImageUrl(Subscription subscription)
	{
		this.mSubscription.mHasCalled.set(271, Boolean.valueOf(true));
		if (this.mSubscription.mFields.get(271) != null)
		{
			this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271), this.mSubscription.mFields.exists(271));
			if (((IdSetSource) this.mSubscription.mFields.get(271)) instanceof SeasonPassSource)
			{
				this.mSubscription.mDescriptor.auditGetValue(271, this.mSubscription.mHasCalled.exists(271), this.mSubscription.mFields.exists(271));
				SeasonPassSource source = (SeasonPassSource) this.mSubscription.mFields.get(271);
				// A new Collection is made each time, and only its id and type are filled in.
				Collection collection = Collection.create();
				source.mDescriptor.auditGetValue(219, source.mHasCalled.exists(219), source.mFields.exists(219));
				Id id = (Id) source.mFields.get(219);
				// Each write is audited first and then stored, for both the copied id (219) and
				// the type (220).
				collection.mDescriptor.auditSetValue(219, id);
				collection.mFields.set(219, id);
				// Marks the built collection as a series, whatever the source contains.
				CollectionType collectionType = CollectionType.SERIES;
				collection.mDescriptor.auditSetValue(220, collectionType);
				collection.mFields.set(220, collectionType);
				return collection;
			}
		}
		return null;
	}
	
	
	@Override public String getFallbackImageUrl(int width, int height)
	{
		if (this.mCollection != null)
		{
			Array fallbackImageUrls = ImageUtils.buildFallbackImageUrls(this.mDevice.getImageBaseUrl(), this.mCollection, width, height);
			// Only the first fallback URL is used; a null or empty list gives null.
			if ((((fallbackImageUrls == null)) || ((fallbackImageUrls.length <= 0))))
			{
				return null;
			}
			return ((String) (fallbackImageUrls.__get(0)) );
		}
		return null;
	}
	
	
	@Override public String getContentImageUrl(int width, int height)
	{
		if (this.mCollection != null)
		{
			// Builds the URL from the device image base URL and the built collection, with null
			// for the last two arguments.
			return ImageUtils.buildImageUrl(this.mDevice.getImageBaseUrl(), this.mCollection, width, height, null, null);
		}
		return null;
	}
	
	
	@Override public boolean showAutoExtendPrompt()
	{
		return this.mAutoExtendPrompt;
	}
	
	
	@Override public String getTitle()
	{
		Object title = this.mSubscription.mFields.get(143);
		// Unlike the other confirm models in this package, a missing title gives null here, not an
		// empty string.
		return (((title == null)) ? (null) : (haxe.lang.Runtime.toString(title)));
	}
	
	
}
