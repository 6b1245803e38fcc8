/*
 * Holds the data of the recording options prompt, fixed at construction, and hands it out through
 * three getters; __hx_getField and __hx_invokeField let dynamic callers read the fields, or get
 * and call the getters, by name.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.uimodels.model.contentmodel.ContentTitleModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * What the recording options prompt shows: the option lists, the title of the content being
 * scheduled and whether it is on the air now (isLive is boxed; null counts as false).
 */
public class RecordingOptionPromptModelImpl extends HxObject implements RecordingOptionPromptModel
{
	/**
	 * Builds an instance with every field left at its default (null, false) and no initialiser
	 * run; __hx_createEmpty uses it.
	 */
	public RecordingOptionPromptModelImpl(EmptyObject empty)
	{
	}

	public RecordingOptionPromptModelImpl(OptionModel optionModel, ContentTitleModel contentTitleModel, Object isLive)
	{
		RecordingOptionPromptModelImpl.__hx_ctor_com_torvatro_uimodels_model_option_RecordingOptionPromptModelImpl(this, optionModel, contentTitleModel, isLive);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_option_RecordingOptionPromptModelImpl(RecordingOptionPromptModelImpl __hx_this, OptionModel optionModel, ContentTitleModel contentTitleModel, Object isLive)
	{
		__hx_this.mOptionModel = optionModel;
		__hx_this.mContentTitleModel = contentTitleModel;
		// The null check comes first so Runtime.toBool never receives a missing value.
		__hx_this.mIsLive = ( isLive != null ) && Runtime.toBool(isLive);
	}

	public static Object __hx_createEmpty()
	{
		return new RecordingOptionPromptModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Expects arr in constructor order: option model, title model, then the live flag, which
		// stays boxed so the null rule in the initialiser still applies.
		return new RecordingOptionPromptModelImpl(((OptionModel) (arr.__get(0)) ), ((ContentTitleModel) (arr.__get(1)) ), arr.__get(2));
	}

	public OptionModel mOptionModel;

	public ContentTitleModel mContentTitleModel;

	public boolean mIsLive;

	@Override
	public OptionModel getOptionModel()
	{
		return this.mOptionModel;
	}

	@Override
	public boolean isLive()
	{
		return this.mIsLive;
	}

	@Override
	public ContentTitleModel getContentTitleModel()
	{
		return this.mContentTitleModel;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOptionModel": return this.mOptionModel;
			case "mContentTitleModel": return this.mContentTitleModel;
			// The primitive flag comes back boxed as a Boolean, because the result type is Object.
			case "mIsLive": return this.mIsLive;
			case "getOptionModel":
			case "isLive":
			case "getContentTitleModel":
				// A method name yields a Closure bound to this instance rather than a call;
				// __hx_invokeField is what calls the method.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getOptionModel": return this.getOptionModel();
			case "isLive": return this.isLive();
			case "getContentTitleModel": return this.getContentTitleModel();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
