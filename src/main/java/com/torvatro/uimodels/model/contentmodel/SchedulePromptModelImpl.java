/*
 * Holds a prompt type and a response callback. The UI reads the type and title, then answers by
 * calling commit or cancel, which invoke the callback with true or false. The model records
 * nothing about the answer, so every further call reaches the callback again.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A yes/no prompt before a schedule change (cancel a OnePass, delete a wishlist, record with too
 * little space, ...). commit and cancel hand true or false to the response function of the action
 * that asked.
 */
public class SchedulePromptModelImpl extends HxObject implements SchedulePromptModel
{
	/**
	 * Empty constructor for reflective creation; it leaves the type and callback null, so commit
	 * and cancel then do nothing.
	 */
	public SchedulePromptModelImpl(EmptyObject empty)
	{
	}

	public SchedulePromptModelImpl(SchedulePromptType promptAction, Function onResponse)
	{
		SchedulePromptModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SchedulePromptModelImpl(this, promptAction, onResponse);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SchedulePromptModelImpl(SchedulePromptModelImpl __hx_this, SchedulePromptType promptAction, Function onResponse)
	{
		__hx_this.mPromptAction = promptAction;
		__hx_this.mOnResponse = onResponse;
	}

	public static Object __hx_createEmpty()
	{
		return new SchedulePromptModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SchedulePromptModelImpl(((SchedulePromptType) (arr.__get(0)) ), ((Function) (arr.__get(1)) ));
	}

	public SchedulePromptType mPromptAction;

	public Function mOnResponse;

	/**
	 * The title the prompt names; these prompts carry none.
	 */
	public String mTitle;

	@Override
	public SchedulePromptType getPromptAction()
	{
		return this.mPromptAction;
	}

	@Override
	public void cancel()
	{
		if (this.mOnResponse != null)
		{
			// __hx_invoke1_o is the Haxe one-argument call: 0.0 fills the numeric slot that is not
			// used here, and the boxed false is the argument.
			this.mOnResponse.__hx_invoke1_o(0.0, false);
		}
	}

	@Override
	public void commit()
	{
		if (this.mOnResponse != null)
		{
			// Same call with true, the answer that confirms the change.
			this.mOnResponse.__hx_invoke1_o(0.0, true);
		}
	}

	@Override
	public String getTitleOrNull()
	{
		return this.mTitle;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective read: the three fields return their values, the four method names return a
		// bound Closure, and other names go to HxObject.
		switch (field)
		{
			case "mPromptAction": return this.mPromptAction;
			case "mOnResponse": return this.mOnResponse;
			case "mTitle": return this.mTitle;
			case "getPromptAction":
			case "cancel":
			case "commit":
			case "getTitleOrNull":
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
			case "getPromptAction": return this.getPromptAction();
			case "cancel": this.cancel(); return null;
			case "commit": this.commit(); return null;
			case "getTitleOrNull": return this.getTitleOrNull();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
