/*
 * Builds the confirmation model for an object that may be a Subscription or a Wishlist. The static
 * constructor passes the object and confirm type to the base and then stores the type in
 * mConfirmType. getTitle picks a title by the object's runtime type. The __hx_ methods expose
 * mConfirmType and getTitle by name to the Haxe runtime.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.Wishlist;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SubscribeConfirmForWishlistModel extends SubscribeConfirmModelBase
{
	public SubscribeConfirmForWishlistModel(SubscribeConfirmType type, ITrioObject mdo)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForWishlistModel(this, type, mdo);
	}
	
	public SubscribeConfirmForWishlistModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array array)
	{
		// Index 0 must hold a SubscribeConfirmType and index 1 an ITrioObject, or the casts throw.
		return new SubscribeConfirmForWishlistModel((SubscribeConfirmType) array.__get(0), (ITrioObject) array.__get(1));
	}
	
	public static Object __hx_createEmpty()
	{
		return new SubscribeConfirmForWishlistModel(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmForWishlistModel(SubscribeConfirmForWishlistModel model, SubscribeConfirmType type, ITrioObject mdo)
	{
		// The base is set up first, and only then is the type copied into this class's own field.
		SubscribeConfirmModelBase.__hx_ctor_com_torvatro_uimodels_model_scheduling_SubscribeConfirmModelBase(model, mdo, type);
		model.mConfirmType = type;
	}
	
	
	public SubscribeConfirmType mConfirmType;
	
	@Override public Object __hx_getField(String s, boolean z, boolean z1, boolean z2)
	{
		switch (s)
		{
			case "getTitle":
				return new Closure(this, "getTitle");
			case "mConfirmType":
				return this.mConfirmType;
			default:
				break;
		}
		return super.__hx_getField(s, z, z1, z2);
	}
	
	
	@Override public void __hx_getFields(Array<String> array)
	{
		array.push("mConfirmType");
		super.__hx_getFields(array);
	}
	
	
	@Override public Object __hx_setField(String s, Object o, boolean z)
	{
		// Any name other than mConfirmType goes to the base class unchanged.
		if (!s.equals("mConfirmType"))
		{
			return super.__hx_setField(s, o, z);
		}
		this.mConfirmType = (SubscribeConfirmType) o;
		return o;
	}
	
	
	@Override public String getTitle()
	{
		// A null mMdo fails both instanceof tests and yields the empty string, as does any type
		// other than Subscription or Wishlist.
		if (this.mMdo instanceof Subscription)
		{
			Subscription subscription = (Subscription) this.mMdo;
			Object title = subscription.mFields.get(143);
			return ((title != null) ? haxe.lang.Runtime.toString(title) : "");
		}
		else
		{
			if (this.mMdo instanceof Wishlist)
			{
				Wishlist wish = (Wishlist) this.mMdo;
				// Both branches read field 143 as the title; a missing value also falls through to
				// the empty string.
				Object title = wish.mFields.get(143);
				if (title != null)
				{
					return haxe.lang.Runtime.toString(title);
				}
			}
		}
		return "";
	}
	
	
}
