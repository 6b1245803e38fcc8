package com.torvatro.uimodels.model;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.ds.StringMap;
import haxe.java.vm.Mutex;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Selection mode of a list (edit mode): beginSelection freezes the list and starts an empty
 * selection, selectItem adds or drops items by their unique id, commitSelection hands the selected
 * items to processSelectedItems (which a subclass implements, e.g. to delete them) and ends the
 * selection, abortSelection ends it without processing. selectAndCommitItem is the one-item form
 * used by express delete.
 */
public class ListItemSelectionDelegateImpl extends HxObject implements ListItemSelectionDelegateInternal
{
	public ListItemSelectionDelegateImpl(EmptyObject empty)
	{
	}

	public ListItemSelectionDelegateImpl(ListModelBase listModel, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(this, listModel, selectionListener, scheduleFlowListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(ListItemSelectionDelegateImpl __hx_this, ListModelBase listModel, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener)
	{
		__hx_this.mMutex = new Mutex();
		__hx_this.mSelectionMap = null;
		__hx_this.mSelectionCount = 0;
		__hx_this.mIsDeleteThroughEditMode = false;
		__hx_this.mExpressDeleteListener = null;
		__hx_this.mListModel = listModel;
		__hx_this.mSelectionListner = selectionListener;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
	}

	public static Object __hx_createEmpty()
	{
		return new ListItemSelectionDelegateImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ListItemSelectionDelegateImpl(((ListModelBase) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}

	public Mutex mMutex;

	public ListModelBase mListModel;

	public IListItemSelectionListener mSelectionListner;

	public IScheduleFlowListener mScheduleFlowListener;

	/**
	 * The selected items by their unique id; null while not in selection mode.
	 */
	public StringMap<SelectableListItem> mSelectionMap;

	public int mSelectionCount;

	/**
	 * Set when the selection is processed from edit mode (processSelection) rather than by
	 * express delete.
	 */
	public boolean mIsDeleteThroughEditMode;

	public IExpressDeleteListModelListener mExpressDeleteListener;

	@Override public void beginSelection()
	{
		CoreThread.transferToCoreThread(new ListItemSelectionDelegateImpl_beginSelection_47__Fun(this));
	}

	@Override public void commitSelection()
	{
		CoreThread.transferToCoreThread(new ListItemSelectionDelegateImpl_commitSelection_72__Fun(this));
	}

	@Override public void processSelection()
	{
		CoreThread.transferToCoreThread(new ListItemSelectionDelegateImpl_processSelection_88__Fun(this));
	}

	@Override public void abortSelection()
	{
		CoreThread.transferToCoreThread(new ListItemSelectionDelegateImpl_abortSelection_129__Fun(this));
	}

	@Override public boolean inSelectionMode()
	{
		return this.mSelectionMap != null;
	}

	@Override public boolean isSelected(SelectableListItem item)
	{
		return this.mSelectionMap != null && item != null && this.mSelectionMap.exists(item.getSelectableItemUniqueId());
	}

	/**
	 * Adds (select) or drops the item; the listener hears the new count when it changed. Does
	 * nothing outside selection mode.
	 */
	@Override public void selectItem(boolean select, SelectableListItem item)
	{
		this.mMutex.acquire();
		if (this.mSelectionMap != null && item != null)
		{
			String id = item.getSelectableItemUniqueId();
			boolean present = this.mSelectionMap.exists(id);
			if (select && !(present))
			{
				this.mSelectionMap.set(id, item);
				this.mSelectionCount = this.mSelectionCount + 1;
				if (this.mSelectionListner != null)
				{
					this.mSelectionListner.onSelectionCount(this.mSelectionCount);
				}
			}
			else if (!(select) && present)
			{
				this.mSelectionMap.remove(id);
				this.mSelectionCount = this.mSelectionCount - 1;
				if (this.mSelectionListner != null)
				{
					this.mSelectionListner.onSelectionCount(this.mSelectionCount);
				}
			}
		}

		this.mMutex.release();
	}

	/**
	 * Selects (or drops) the one item and commits the selection at once. With an express-delete
	 * listener (the list model), the item leaves the list as soon as the selection is processed;
	 * the list stays frozen until the listener hears onDeletionFinished.
	 */
	@Override public void selectAndCommitItem(boolean select, SelectableListItem item, boolean deleteAll)
	{
		this.mMutex.acquire();
		if (this.mSelectionMap != null)
		{
			this.selectItem(select, item);
			this.mIsDeleteThroughEditMode = false;
			this.processSelectedItems(this.mSelectionMap, deleteAll);
			this.cleanupSelection();
			if (select && item != null && this.mExpressDeleteListener != null)
			{
				this.mExpressDeleteListener.onDeletionStarted(item.getPosition());
			}
		}

		this.mMutex.release();
	}

	@Override public void setExpressDeleteListener(IExpressDeleteListModelListener listener)
	{
		this.mExpressDeleteListener = listener;
	}

	@Override public IListItemSelectionListener getListener()
	{
		return this.mSelectionListner;
	}

	/**
	 * Does the work on the selected items; the base has nothing to do with them.
	 */
	public void processSelectedItems(StringMap<SelectableListItem> selectedItems, Object deleteAllInSeries)
	{
	}

	/**
	 * Leaves selection mode: the list is told and unfrozen, the listener hears the end.
	 */
	public void cleanupSelection()
	{
		this.mSelectionMap = null;
		this.mSelectionCount = 0;
		if (this.mListModel != null)
		{
			this.mListModel.notifySelectionModeEnded();
			this.mListModel.freezeUpdates(false);
		}

		if (this.mSelectionListner != null)
		{
			this.mSelectionListner.onSelectionEnd();
		}
	}

	@Override public void destroy()
	{
		this.mMutex.acquire();
		this.mSelectionMap = null;
		this.mSelectionCount = 0;
		this.mSelectionListner = null;
		this.mScheduleFlowListener = null;
		this.mExpressDeleteListener = null;
		this.mListModel = null;
		this.mMutex.release();
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mMutex":
				this.mMutex = ((Mutex) (value) );
				return value;
			case "mListModel":
				this.mListModel = ((ListModelBase) (value) );
				return value;
			case "mSelectionListner":
				this.mSelectionListner = ((IListItemSelectionListener) (value) );
				return value;
			case "mScheduleFlowListener":
				this.mScheduleFlowListener = ((IScheduleFlowListener) (value) );
				return value;
			case "mSelectionMap":
				this.mSelectionMap = ((StringMap<SelectableListItem>) (value) );
				return value;
			case "mSelectionCount":
				this.mSelectionCount = haxe.lang.Runtime.toInt(value);
				return value;
			case "mIsDeleteThroughEditMode":
				this.mIsDeleteThroughEditMode = haxe.lang.Runtime.toBool(value);
				return value;
			case "mExpressDeleteListener":
				this.mExpressDeleteListener = ((IExpressDeleteListModelListener) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		if (field.equals("mSelectionCount"))
		{
			this.mSelectionCount = ((int) (value) );
			return value;
		}

		return super.__hx_setField_f(field, value, handleProperties);
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMutex":
				return this.mMutex;
			case "mListModel":
				return this.mListModel;
			case "mSelectionListner":
				return this.mSelectionListner;
			case "mScheduleFlowListener":
				return this.mScheduleFlowListener;
			case "mSelectionMap":
				return this.mSelectionMap;
			case "mSelectionCount":
				return this.mSelectionCount;
			case "mIsDeleteThroughEditMode":
				return this.mIsDeleteThroughEditMode;
			case "mExpressDeleteListener":
				return this.mExpressDeleteListener;
			case "beginSelection":
			case "commitSelection":
			case "processSelection":
			case "abortSelection":
			case "inSelectionMode":
			case "isSelected":
			case "selectItem":
			case "selectAndCommitItem":
			case "setExpressDeleteListener":
			case "getListener":
			case "processSelectedItems":
			case "cleanupSelection":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		if (field.equals("mSelectionCount"))
		{
			return ((double) (this.mSelectionCount) );
		}

		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	/**
	 * Every method goes to the Java method of its name, so an override in a subclass is the one
	 * called.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		Object fn = this.__hx_getField(field, false, true, false);
		if (fn instanceof Closure && ((Closure) (fn) ).obj == this)
		{
			return haxe.lang.Runtime.slowCallField(this, field, dynargs);
		}

		return super.__hx_invokeField(field, dynargs);
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mExpressDeleteListener");
		baseArr.push("mIsDeleteThroughEditMode");
		baseArr.push("mSelectionCount");
		baseArr.push("mSelectionMap");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mSelectionListner");
		baseArr.push("mListModel");
		baseArr.push("mMutex");
		super.__hx_getFields(baseArr);
	}
}
