/*
 * Wraps one UiAction together with two strings the caller supplies, and answers the screen's
 * questions about that action. getUiActionModelType classifies the action by its runtime class.
 * Each kind-specific getter repeats that class test and reads either a typed getter or a raw entry
 * of the action's mFields map, turning Id values into strings through idString. The wrapped values
 * are set once in the constructor and nothing is cached, so each call reads the action again.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PartnerAppUiNavigateAction;
import com.torvatro.core.trio.ScreenDestination;
import com.torvatro.core.trio.ScreenUiNavigateAction;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDestinationUiAction;
import com.torvatro.core.trio.UiElementUiNavigateAction;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.trio.UiTransitionUiAction;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One UI action of a feed item, as the screen reads it in onGoUiAction. auxParamsJson is the
 * launch information the caller adds (JSON); appName is the name the caller gives the target.
 * A getter that does not fit the action's kind answers null.
 */
public class UiActionModelImpl extends HxObject implements UiActionModel
{
	public UiActionModelImpl(EmptyObject empty)
	{
	}
	
	
	public UiActionModelImpl(UiAction uiAction, String auxParamsJson, String appName)
	{
		UiActionModelImpl.__hx_ctor_com_torvatro_uimodels_model_UiActionModelImpl(this, uiAction, auxParamsJson, appName);
	}
	
	
	/**
	 * A null uiAction is accepted: every instanceof test then fails, so the type is UNKNOWN and
	 * each kind-specific getter returns null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_UiActionModelImpl(UiActionModelImpl __hx_this, UiAction uiAction, String auxParamsJson, String appName)
	{
		__hx_this.mUiAction = uiAction;
		__hx_this.mAuxParamsJson = auxParamsJson;
		__hx_this.mAppName = appName;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new UiActionModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Rebuilds the model from a Haxe argument array in constructor order: action, aux params,
		// app name.
		return new UiActionModelImpl(((UiAction) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)));
	}
	
	
	@Override public UiActionModelType getUiActionModelType()
	{
		// The tests run in this order and the first match wins, so an action that is an instance
		// of several of these classes is reported as the earliest one. An action that matches none
		// of them is UNKNOWN.
		if (this.mUiAction instanceof ScreenUiNavigateAction)
		{
			return UiActionModelType.SCREEN;
		}
		
		if (this.mUiAction instanceof UiDestinationUiAction)
		{
			return UiActionModelType.UI_DESTINATION;
		}
		
		if (this.mUiAction instanceof UiNavigateAction)
		{
			return UiActionModelType.UI_NAVIGATE;
		}
		
		if (this.mUiAction instanceof PartnerAppUiNavigateAction)
		{
			return UiActionModelType.PARTNER_APP;
		}
		
		if (this.mUiAction instanceof UiTransitionUiAction)
		{
			return UiActionModelType.UI_TRANSITION;
		}
		
		if (this.mUiAction instanceof UiElementUiNavigateAction)
		{
			return UiActionModelType.UI_ELEMENT_APPLICATION;
		}
		
		return UiActionModelType.UNKNOWN;
	}
	
	
	@Override public String getUiElementApplicationUiElementId()
	{
		return (this.mUiAction instanceof UiElementUiNavigateAction) ? ((UiElementUiNavigateAction) this.mUiAction).get_uiElementId() : null;
	}
	
	
	@Override public ScreenDestinationType getScreenDestination()
	{
		if (!(this.mUiAction instanceof ScreenUiNavigateAction))
		{
			return null;
		}
		
		Object destination = this.mUiAction.mFields.get(1934);
		// Maps by ordinal: a ScreenDestination at position n becomes the ScreenDestinationType at
		// position n, so the two enums must list their constants in the same order. A missing or
		// non-ScreenDestination entry gives null.
		return (destination instanceof ScreenDestination) ? ScreenDestinationType.values()[((ScreenDestination) destination).ordinal()] : null;
	}
	
	
	@Override public String getUiDestinationId()
	{
		return (this.mUiAction instanceof UiDestinationUiAction) ? UiActionModelImpl.idString(this.mUiAction.mFields.get(962)) : null;
	}
	
	
	@Override public String getAppName()
	{
		return this.mAppName;
	}
	
	
	@Override public String getUiTransitionId()
	{
		return (this.mUiAction instanceof UiTransitionUiAction) ? UiActionModelImpl.idString(((UiTransitionUiAction) this.mUiAction).get_uiTransitionId()) : null;
	}
	
	
	@Override public String getPartnerAppApplicationPartnerId()
	{
		return (this.mUiAction instanceof PartnerAppUiNavigateAction) ? UiActionModelImpl.idString(this.mUiAction.mFields.get(1697)) : null;
	}
	
	
	/**
	 * The uri of the action, or its url when it has no uri.
	 */
	@Override public String getUiNavigateUri()
	{
		if (!(this.mUiAction instanceof UiNavigateAction))
		{
			return null;
		}
		
		Object uri = this.mUiAction.mFields.get(2330);
		// Falls back to the second key only when the first entry is null, not when it holds an
		// empty string.
		return haxe.lang.Runtime.toString((uri != null) ? uri : this.mUiAction.mFields.get(1369));
	}
	
	
	@Override public String getUiNavigateParamsJson()
	{
		if (!(this.mUiAction instanceof UiNavigateAction))
		{
			return null;
		}
		
		Object dict = this.mUiAction.mFields.get(762);
		// Only a Dict is serialised; a missing or differently typed entry gives null rather than
		// an empty JSON object.
		return (dict instanceof Dict) ? ((Dict) dict).toJsonString(null) : null;
	}
	
	
	@Override public String getAuxParamsJson()
	{
		return this.mAuxParamsJson;
	}
	
	
	public static String idString(Object id)
	{
		// Precondition: a non-null value must be an Id, because it is cast before toString is
		// called; null passes through as null.
		return (id == null) ? null : ((Id) id).toString();
	}
	
	
	public UiAction mUiAction;
	
	public String mAuxParamsJson;
	
	public String mAppName;
	
}
