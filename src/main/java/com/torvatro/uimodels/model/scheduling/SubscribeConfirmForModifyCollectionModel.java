/*
 * Builds the confirmation shown when a collection subscription is modified, taking its title from
 * the subscription's field map. The constructor fixes the confirm type to COLLECTION_MODIFIED for
 * the base setup, so callers pass only the subscription. All other queries are left to the
 * superclass, and the __hx_ methods expose mSubscription and mConfirmType by name.
 */
package com.torvatro.uimodels.model.scheduling;

public  class SubscribeConfirmForModifyCollectionModel extends com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase
{
	/**
	 * Runs the EMPTY super constructor, then the static helper, which does the real setup.
	 */
	public    SubscribeConfirmForModifyCollectionModel(com.torvatro.core.trio.Subscription subscription)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyCollectionModel.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForModifyCollectionModel(this, subscription);
	}
	
	
	/**
	 * Leaves mSubscription null so it can be filled later through dynamic access.
	 */
	public    SubscribeConfirmForModifyCollectionModel(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyCollectionModel(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Only index 0 is read, and it is cast to a subscription.
		return new com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyCollectionModel(((com.torvatro.core.trio.Subscription) (arr.__get(0)) ));
	}
	
	
	public  com.torvatro.core.trio.Subscription mSubscription;
	
	/**
	 * The constructor does not assign this field, so it stays null unless set through
	 * __hx_setField; the fixed confirm type goes only to the base setup.
	 */
	public  com.torvatro.uimodels.model.scheduling.SubscribeConfirmType mConfirmType;
	
	
	/**
	 * Gets the content title
	 */
	@Override
	public   java.lang.String getTitle()
	{
		// field 143 holds the title
		java.lang.Object title = this.mSubscription.mFields.get(143);
		// Unlike the live-show variant, an absent title gives an empty string rather than null;
		// other values go through the Haxe runtime's toString.
		return ((( title == null )) ? ("") : (haxe.lang.Runtime.toString(title)) );
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForModifyCollectionModel(com.torvatro.uimodels.model.scheduling.SubscribeConfirmForModifyCollectionModel model, com.torvatro.core.trio.Subscription subscription)
	{
		// Base setup receives the subscription and the fixed COLLECTION_MODIFIED type before
		// mSubscription is stored.
		com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, subscription, com.torvatro.uimodels.model.scheduling.SubscribeConfirmType.COLLECTION_MODIFIED);
		model.mSubscription = subscription;
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean maybeCalls)
	{
		// getTitle is returned as a bound closure and the two fields as values; other names go to
		// the superclass.
		switch (field)
		{
			case "mSubscription":
			{
				return this.mSubscription;
			}
			
			
			case "mConfirmType":
			{
				return this.mConfirmType;
			}
			
			
			case "getTitle":
			{
				return new haxe.lang.Closure(this, "getTitle");
			}
			
			
			default:
			{
				break;
			}
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsDynamic, maybeCalls);
	}
	
	
	@Override
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Pushes this class's field names before the superclass adds its own.
		baseArr.push("mSubscription");
		baseArr.push("mConfirmType");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Casts and stores known fields and returns the value; other names go to the superclass.
		switch (field)
		{
			case "mSubscription":
			{
				this.mSubscription = ((com.torvatro.core.trio.Subscription) (value) );
				return value;
			}
			
			
			case "mConfirmType":
			{
				this.mConfirmType = ((com.torvatro.uimodels.model.scheduling.SubscribeConfirmType) (value) );
				return value;
			}
			
			
			default:
			{
				break;
			}
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
}
