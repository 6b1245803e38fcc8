/*
 * Holds one sports pass choice in three mutable fields set at construction. isSubscribed and
 * getStatusIndicator are worked out from the subscription field on each call, so setSubscription
 * changes both at once. Name-based field lookup and method invocation expose the same fields and
 * methods to the dynamic runtime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.StatusIndicator;
import com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One choice of a sports pass: the away team, the home team or the league of a game, with the
 * OnePass subscription that already follows it (null when none does).
 */
public class SportsPassItemModelImpl extends HxObject implements SportsPassItemModel
{
	/**
	 * Leaves every field null; __hx_createEmpty uses it to make a blank instance without running
	 * the real constructor.
	 */
	public SportsPassItemModelImpl(EmptyObject empty)
	{
	}

	public SportsPassItemModelImpl(SportsPassPromptActionType actionType, String title, Subscription subscription)
	{
		// The body lives in the static __hx_ctor method so it can also be run on an instance made
		// elsewhere; a null subscription means no OnePass follows this choice yet.
		SportsPassItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassItemModelImpl(this, actionType, title, subscription);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassItemModelImpl(SportsPassItemModelImpl __hx_this, SportsPassPromptActionType actionType, String title, Subscription subscription)
	{
		__hx_this.mActionType = actionType;
		__hx_this.mTitle = title;
		__hx_this.mSubscription = subscription;
	}

	public static Object __hx_createEmpty()
	{
		return new SportsPassItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments are read from the array in constructor order: action type, title, then
		// subscription; the title goes through Runtime.toString rather than a cast.
		return new SportsPassItemModelImpl(((SportsPassPromptActionType) (arr.__get(0)) ), Runtime.toString(arr.__get(1)), ((Subscription) (arr.__get(2)) ));
	}

	public SportsPassPromptActionType mActionType;

	public String mTitle;

	public Subscription mSubscription;

	@Override
	public SportsPassPromptActionType getActionType()
	{
		return this.mActionType;
	}

	/**
	 * A subscribed choice shows the OnePass icon; any other shows none.
	 */
	@Override
	public StatusIndicator getStatusIndicator()
	{
		return this.isSubscribed() ? StatusIndicator.ICON_SEASON_PASS_RECORD : null;
	}

	@Override
	public String getTitle()
	{
		return this.mTitle;
	}

	@Override
	public boolean isSubscribed()
	{
		return this.mSubscription != null;
	}

	public Subscription getSubscription()
	{
		return this.mSubscription;
	}

	public void setSubscription(Subscription subscription)
	{
		// Replacing or clearing the subscription flips isSubscribed and the status icon
		// immediately, because neither keeps a value of its own.
		this.mSubscription = subscription;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mActionType": return this.mActionType;
			case "mTitle": return this.mTitle;
			case "mSubscription": return this.mSubscription;
			case "getActionType":
			case "getStatusIndicator":
			case "getTitle":
			case "isSubscribed":
			case "getSubscription":
			case "setSubscription":
				// A method name yields a Closure bound to this instance and that name, not the
				// method's result.
				return new Closure(this, field);
			default:
				// Names not listed here fall through to the HxObject lookup.
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getActionType": return this.getActionType();
			case "getStatusIndicator": return this.getStatusIndicator();
			case "getTitle": return this.getTitle();
			case "isSubscribed": return this.isSubscribed();
			case "getSubscription": return this.getSubscription();
			// setSubscription takes its one argument from dynargs index 0 and returns null,
			// because the method returns nothing.
			case "setSubscription": this.setSubscription(((Subscription) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
