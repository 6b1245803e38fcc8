/*
 * Keeps an ordered array of option lists for one set type; builders add lists, and views fetch
 * them by position or by list type, optionally attaching a listener as they do. start only asks
 * the listener to show the lists, and stop does nothing. commitWithOptions and cancel do no work
 * on the calling thread; each posts a function object holding this model to CoreThread. destroy
 * drops the listener and replaces the array with an empty one, so after it getListCount is 0 and
 * every fetch returns null.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The option lists of one recording option set, in display order. Commit and cancel hand true
 * or false to the commit function (the option controller's handleCommit) on the core thread;
 * updateListeners tells the listener that the lists are ready to be shown again.
 */
public class OptionModelImpl extends HxObject implements OptionModel
{
	public OptionModelImpl(EmptyObject empty)
	{
	}

	public OptionModelImpl(OptionSetType setType, Function onCommitFunction)
	{
		OptionModelImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionModelImpl(this, setType, onCommitFunction);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionModelImpl(OptionModelImpl __hx_this, OptionSetType setType, Function onCommitFunction)
	{
		__hx_this.mSetType = setType;
		__hx_this.mOnCommitFunction = onCommitFunction;
		// Starts empty, so fetches return null until addOptionList runs.
		__hx_this.mOptionLists = new Array<OptionListModel>(new OptionListModel[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new OptionModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new OptionModelImpl(((OptionSetType) (arr.__get(0)) ), ((Function) (arr.__get(1)) ));
	}

	public OptionSetType mSetType;

	public Function mOnCommitFunction;

	public Array<OptionListModel> mOptionLists;

	public IModelListener mListener;

	public void addOptionList(OptionListModel list)
	{
		// Null lists are skipped, so the fetch methods can call every stored list without a null
		// check.
		if (list != null)
		{
			this.mOptionLists.push(list);
		}
	}

	public void removeOptionList(OptionListModel list)
	{
		// Removes the first occurrence of that list; a list not held changes nothing.
		this.mOptionLists.remove(list);
	}

	public void updateListeners()
	{
		// Without a listener nothing happens, and readiness is not remembered for one set later.
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	@Override
	public int getListCount()
	{
		return this.mOptionLists.length;
	}

	/**
	 * A non-null listener replaces the list's listener.
	 */
	@Override
	public OptionListModel getOptionList(int listIndex, IOptionListModelListener listener)
	{
		// An index outside 0 to count-1 gives null rather than an exception, also after destroy.
		if (listIndex < 0 || listIndex >= this.mOptionLists.length)
		{
			return null;
		}
		OptionListModel list = this.mOptionLists.__get(listIndex);
		// A null listener keeps the list's current one; since the list object is shared, the last
		// caller to pass a listener is the one told of changes.
		if (listener != null)
		{
			list.setListener(listener);
		}
		return list;
	}

	@Override
	public OptionListModel getOptionListByTypeOrNull(OptionListType type, IOptionListModelListener listener)
	{
		int i = 0;
		// Compares list types by reference; with two lists of one type the earlier wins, and the
		// found index goes through getOptionList so the listener rule is the same.
		while (i < this.mOptionLists.length)
		{
			if (this.mOptionLists.__get(i).getOptionListType() == type)
			{
				return this.getOptionList(i, listener);
			}
			i++;
		}
		return null;
	}

	@Override
	public OptionSetType getSetType()
	{
		return this.mSetType;
	}

	@Override
	public void commitWithOptions()
	{
		// Returns at once; the commit runs later on the core thread.
		CoreThread.transferToCoreThread(new OptionModelImpl_commitWithOptions_133__Fun(this));
	}

	@Override
	public void cancel()
	{
		CoreThread.transferToCoreThread(new OptionModelImpl_cancel_150__Fun(this));
	}

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void start()
	{
		// A listener set after start is not called until updateListeners runs again.
		this.updateListeners();
	}

	@Override
	public void stop()
	{
	}

	@Override
	public void destroy()
	{
		this.mListener = null;
		// A new empty array instead of clearing, so an array a caller already read from
		// mOptionLists keeps its lists.
		this.mOptionLists = new Array<OptionListModel>(new OptionListModel[]{});
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSetType": return this.mSetType;
			case "mOnCommitFunction": return this.mOnCommitFunction;
			case "mOptionLists": return this.mOptionLists;
			case "mListener": return this.mListener;
			case "addOptionList":
			case "removeOptionList":
			case "updateListeners":
			case "getListCount":
			case "getOptionList":
			case "getOptionListByTypeOrNull":
			case "getSetType":
			case "commitWithOptions":
			case "cancel":
				// Listed method names give a bound Closure; setListener, start, stop and destroy
				// are not listed and go to HxObject.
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
			case "addOptionList": this.addOptionList(((OptionListModel) (dynargs.__get(0)) )); return null;
			case "removeOptionList": this.removeOptionList(((OptionListModel) (dynargs.__get(0)) )); return null;
			case "updateListeners": this.updateListeners(); return null;
			case "getListCount": return this.getListCount();
			// Converts the dynamic index with Runtime.toInt and casts the listener before calling.
			case "getOptionList": return this.getOptionList(Runtime.toInt(dynargs.__get(0)), ((IOptionListModelListener) (dynargs.__get(1)) ));
			case "getOptionListByTypeOrNull": return this.getOptionListByTypeOrNull(((OptionListType) (dynargs.__get(0)) ), ((IOptionListModelListener) (dynargs.__get(1)) ));
			case "getSetType": return this.getSetType();
			case "commitWithOptions": this.commitWithOptions(); return null;
			case "cancel": this.cancel(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
