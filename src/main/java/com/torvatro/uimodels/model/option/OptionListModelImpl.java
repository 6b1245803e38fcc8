package com.torvatro.uimodels.model.option;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One list of choices of a recording option set (keep until, start recording, channel, ...).
 * The compare function tells whether an entry's schema data equals a value of the request, so
 * setSelectionFromData can select the entry the request already holds. A selection by the user
 * (setCurrentIndex) is reported to the select function with the list type, the entry and its
 * index, and to the listener.
 */
public class OptionListModelImpl extends HxObject implements OptionListModel
{
	public OptionListModelImpl(EmptyObject empty)
	{
	}

	public OptionListModelImpl(OptionListType optionListType, Function compareFunction, Function onSelectFunction)
	{
		OptionListModelImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionListModelImpl(this, optionListType, compareFunction, onSelectFunction);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionListModelImpl(OptionListModelImpl __hx_this, OptionListType optionListType, Function compareFunction, Function onSelectFunction)
	{
		__hx_this.mOptionListType = optionListType;
		__hx_this.mCompareFunction = compareFunction;
		__hx_this.mOnSelectFunction = onSelectFunction;
		__hx_this.mOptions = new Array<OptionItemModel>(new OptionItemModel[]{});
		__hx_this.mCurrentIndex = 0;
		__hx_this.mActive = true;
	}

	public static Object __hx_createEmpty()
	{
		return new OptionListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new OptionListModelImpl(((OptionListType) (arr.__get(0)) ), ((Function) (arr.__get(1)) ), ((Function) (arr.__get(2)) ));
	}

	public OptionListType mOptionListType;

	public Function mCompareFunction;

	public Function mOnSelectFunction;

	public Array<OptionItemModel> mOptions;

	public int mCurrentIndex;

	public boolean mActive;

	public IOptionListModelListener mListener;

	public void addOption(OptionItemModel option)
	{
		this.mOptions.push(option);
	}

	/**
	 * Selects the first entry whose schema data the compare function finds equal to data and
	 * returns true; the selection is left as it is when none matches. Nobody is told.
	 */
	public boolean setSelectionFromData(Object data)
	{
		int i = 0;
		while (i < this.mOptions.length)
		{
			Object schemaData = ((OptionItemBase) (this.mOptions.__get(i)) ).get_schemaData();
			if (this.mCompareFunction == null ? Runtime.eq(schemaData, data) : Runtime.toBool(this.mCompareFunction.__hx_invoke2_o(0.0, schemaData, 0.0, data)))
			{
				this.setCurrentIndexInternal(i);
				return true;
			}
			i++;
		}
		return false;
	}

	/**
	 * Moves the selection without telling the select function or the listener.
	 */
	public void setCurrentIndexInternal(int index)
	{
		this.mCurrentIndex = index;
	}

	/**
	 * A new selection is told to the select function and the listener; the index already selected
	 * (a spinner writing back its initial selection) changes nothing.
	 */
	@Override
	public void setCurrentIndex(int index)
	{
		if (index < 0 || index >= this.mOptions.length || index == this.mCurrentIndex)
		{
			return;
		}
		this.mCurrentIndex = index;
		if (this.mOnSelectFunction != null)
		{
			this.mOnSelectFunction.__hx_invoke3_o(0.0, this.mOptionListType, 0.0, this.mOptions.__get(index), index, haxe.lang.Runtime.undefined);
		}
		if (this.mListener != null)
		{
			this.mListener.onOptionSelected(index);
		}
	}

	@Override
	public int getCurrentIndex()
	{
		return this.mCurrentIndex;
	}

	@Override
	public boolean isActive()
	{
		return this.mActive;
	}

	/**
	 * The option controller passes false while it builds the lists and true after a selection by
	 * the user; only then is the listener told of a change.
	 */
	@Override
	public void setActive(boolean active, boolean clearSelected)
	{
		boolean changed = this.mActive != active;
		this.mActive = active;
		if (changed && clearSelected && this.mListener != null)
		{
			this.mListener.onActive(active);
		}
	}

	@Override
	public int getCount()
	{
		return this.mOptions.length;
	}

	@Override
	public OptionListType getOptionListType()
	{
		return this.mOptionListType;
	}

	@Override
	public OptionItemModel getOption(int index)
	{
		if (index < 0 || index >= this.mOptions.length)
		{
			return null;
		}
		return this.mOptions.__get(index);
	}

	@Override
	public void setListener(IOptionListModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOptionListType": return this.mOptionListType;
			case "mOptions": return this.mOptions;
			case "mCurrentIndex": return this.mCurrentIndex;
			case "mActive": return this.mActive;
			case "mListener": return this.mListener;
			case "addOption":
			case "setSelectionFromData":
			case "setCurrentIndexInternal":
			case "setCurrentIndex":
			case "getCurrentIndex":
			case "isActive":
			case "setActive":
			case "getCount":
			case "getOptionListType":
			case "getOption":
			case "setListener":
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
			case "addOption": this.addOption(((OptionItemModel) (dynargs.__get(0)) )); return null;
			case "setSelectionFromData": return this.setSelectionFromData(dynargs.__get(0));
			case "setCurrentIndexInternal": this.setCurrentIndexInternal(Runtime.toInt(dynargs.__get(0))); return null;
			case "setCurrentIndex": this.setCurrentIndex(Runtime.toInt(dynargs.__get(0))); return null;
			case "getCurrentIndex": return this.getCurrentIndex();
			case "isActive": return this.isActive();
			case "setActive": this.setActive(Runtime.toBool(dynargs.__get(0)), Runtime.toBool(dynargs.__get(1))); return null;
			case "getCount": return this.getCount();
			case "getOptionListType": return this.getOptionListType();
			case "getOption": return this.getOption(Runtime.toInt(dynargs.__get(0)));
			case "setListener": this.setListener(((IOptionListModelListener) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mOptionListType");
		baseArr.push("mOptions");
		baseArr.push("mCurrentIndex");
		baseArr.push("mActive");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}

}
