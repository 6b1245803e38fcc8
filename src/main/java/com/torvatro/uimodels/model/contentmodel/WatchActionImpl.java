/*
 * Runs the watch action by asking its content view model to check parental control restrictions,
 * and exposes its two public fields to the Haxe runtime's reflective field access. Construction
 * has two phases: the public constructor first builds an empty object and then runs the static
 * initializer. That initializer chains to ActionImpl's initializer before it stores the view
 * model.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WatchActionImpl extends ActionImpl
{

	public WatchActionImpl (ActionType actionType, boolean enabled, ActionPostExecute postExecute, ActionDetailModel modelData, ContentViewModel contentViewModel)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchActionImpl(this, actionType, enabled, postExecute, modelData, contentViewModel);
	}

	/**
	 * Builds an instance with no fields set; __hx_createEmpty depends on this to make a blank
	 * object.
	 */
	public WatchActionImpl (EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create (Array array)
	{
		// Reads the five constructor arguments by position; element 1 is converted with
		// Runtime.toBool rather than cast.
		return new WatchActionImpl((ActionType) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)), (ActionPostExecute) array.__get(2), (ActionDetailModel) array.__get(3), (ContentViewModel) array.__get(4));
	}

	public static Object __hx_createEmpty ()
	{
		return new WatchActionImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchActionImpl (WatchActionImpl impl, ActionType actionType, boolean enabled, ActionPostExecute postExecute, ActionDetailModel modelData, ContentViewModel contentViewModel)
	{
		// Keeps the field null while ActionImpl's initializer runs; the real view model is stored
		// only after that initializer returns.
		impl.mContentViewModel = null;
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(impl, actionType, enabled, postExecute, modelData);

		impl.mContentViewModel = contentViewModel;
	}

	@Override
	public Object __hx_getField (String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dispatch on the field name's hash code
		int hashCode = field.hashCode();
		// Each hash constant is checked together with equals on a name, so a hash match alone
		// never selects a branch; unmatched names go to ActionImpl.
		if( hashCode != 340866571 )
		{
			if( hashCode != 1168203160 )
			{
				if( hashCode == 1884204315 && field.equals("mRatingString") )
				{
					return mRatingString;
				}
			}
			else if( field.equals("mContentViewModel") )
			{
				return mContentViewModel;
			}
		}
		else if( field.equals("executeAction") )
		{
			// Returns a new Closure bound to this instance, so the method can be called
			// dynamically.
			return new Closure(this, "executeAction");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields (Array<String> fields)
	{
		fields.push("mContentViewModel");
		fields.push("mRatingString");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_setField (String field, Object value, boolean handleProperties)
	{
		// Dispatch on the field name's hash code
		int hashCode = field.hashCode();
		if( hashCode != 1168203160 )
		{
			if( hashCode == 1884204315 && field.equals("mRatingString") )
			{
				// Stores the value converted by Runtime.toString, but returns the value exactly as
				// it was given.
				mRatingString = haxe.lang.Runtime.toString(value);
				return value;
			}
		}
		else if( field.equals("mContentViewModel") )
		{
			mContentViewModel = (ContentViewModel) value;
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public void executeAction ()
	{
		// If the view model is neither type, including null, execution does nothing; the enabled
		// flag is not read here.
		if( mContentViewModel instanceof AbstractContentViewModelImpl )
		{
			((AbstractContentViewModelImpl)mContentViewModel).checkParentalControlRestrictions();
		}
		else if( mContentViewModel instanceof SideLoadingContentViewModelImpl )
		{
			((SideLoadingContentViewModelImpl)mContentViewModel).checkParentalControlRestrictions();
		}
	}

	public ContentViewModel mContentViewModel;

	/**
	 * Within this class it is assigned only through __hx_setField, so otherwise it stays null.
	 */
	public String mRatingString;
}
