/*
 * Holds an action's state: its type, a key that starts equal to the type, the enabled flag, the
 * post-execute handler, an optional executable, the detail model and a sub-action list built on
 * first use. Sub-action queries read mSubActionListModel and answer zero or false until
 * addSubAction or addSubActionIfNotExists first creates it. executeAction does something only when
 * mExecutableAction is set, and then it runs the work on the core thread. The same state and
 * methods can be reached by name through the haxe runtime's getField, setField and invokeField
 * dispatch.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IModelListener;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Base of the actions offered on a content item: its type, whether it is enabled, who is told the
 * outcome (mPostExecuteAction), its detail model and its sub-actions. Subclasses do the work in
 * executeAction.
 */
public class ActionImpl extends HxObject implements ActionInternal
{
	public ActionImpl(EmptyObject empty)
	{
	}

	public ActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ActionDetailModel detailsModel)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(this, actionType, isEnabled, postExecuteAction, detailsModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(ActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, ActionDetailModel detailsModel)
	{
		// The key starts as the type, but setActionKey can change it later, while only the
		// reflective setter changes the type.
		__hx_this.mActionType = actionType;
		__hx_this.mActionKey = actionType;
		__hx_this.mEnabled = isEnabled;
		__hx_this.mPostExecuteAction = postExecuteAction;
		__hx_this.mDetailsModel = detailsModel;
	}

	public static Object __hx_createEmpty()
	{
		return new ActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Array positions 0 to 3 are the type, the enabled flag, the post-execute handler and the
		// detail model, and the flag goes through Runtime.toBool.
		return new ActionImpl(((ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((ActionDetailModel) (arr.__get(3)) ));
	}

	@Override
	public boolean allowedToDisplaySubActions()
	{
		// Display is allowed exactly when at least one sub-action exists.
		return this.hasSubActions();
	}

	@Override
	public int getCountOfSubActions()
	{
		// No list yet counts as zero, so hasSubActions is false for a fresh action.
		return this.mSubActionListModel == null ? 0 : this.mSubActionListModel.getCount();
	}

	/**
	 * The base action leaves the button text as it is.
	 */
	@Override
	public String formatButtonText(String text)
	{
		return text;
	}

	@Override
	public boolean actionFormatsText()
	{
		// False pairs with formatButtonText returning its text unchanged.
		return false;
	}

	@Override
	public boolean hasSubActions()
	{
		return this.getCountOfSubActions() > 0;
	}

	@Override
	public ActionListModel getSubActionListModel()
	{
		return this.mSubActionListModel;
	}

	@Override
	public void clearSubActionList()
	{
		// Without a list there is nothing to clear, and the list object itself is kept either way.
		if (this.mSubActionListModel != null)
		{
			this.mSubActionListModel.clearAllAction();
		}
	}

	@Override
	public ActionDetailModel getDetailsModel()
	{
		return this.mDetailsModel;
	}

	@Override
	public ActionType getActionType()
	{
		return this.mActionType;
	}

	/**
	 * Runs the executable of the action on the core thread; subclasses that do the work
	 * themselves override this.
	 */
	@Override
	public void executeAction()
	{
		// A null mExecutableAction makes this a no-op. In this class only the reflective setter
		// assigns it, so it must be set from elsewhere first.
		if (this.mExecutableAction != null)
		{
			// The work is handed to the core thread through a callback object rather than run
			// here.
			CoreThread.transferToCoreThread(new ActionImpl_executeAction_184__Fun(this));
		}
	}

	@Override
	public void setListener(IModelListener listener)
	{
		// Replaces any earlier listener, since only one is held.
		this.mListener = listener;
	}

	@Override
	public boolean isExtendedAction()
	{
		return false;
	}

	@Override
	public boolean isEnabled()
	{
		return this.mEnabled;
	}

	public void setEnabled(boolean enabled)
	{
		// Changes what isEnabled reports; executeAction does not itself check the flag.
		this.mEnabled = enabled;
	}

	public void setAnalyticsData(StringMap<String> analyticsData)
	{
		// Stored as given; the map is not copied here.
		this.mAnalyticsData = analyticsData;
	}

	@Override
	public void addSubAction(ActionType key, Action item)
	{
		// Created on first use, so an action without sub-actions keeps a null list.
		if (this.mSubActionListModel == null)
		{
			this.mSubActionListModel = new ActionListModelImpl();
		}

		this.mSubActionListModel.addAction(key, item);
	}

	@Override
	public void addSubActionIfNotExists(ActionType key, Action item)
	{
		if (this.mSubActionListModel == null)
		{
			this.mSubActionListModel = new ActionListModelImpl();
		}

		this.mSubActionListModel.addActionIfNotExists(key, item);
	}

	public boolean removeSubAction(ActionType key)
	{
		// False when no list exists yet; otherwise the list's own result is returned.
		return this.mSubActionListModel != null && this.mSubActionListModel.removeAction(key);
	}

	public void setPostExecute(ActionPostExecute postExecuteAction)
	{
		this.mPostExecuteAction = postExecuteAction;
	}

	@Override
	public ActionType getActionKey()
	{
		return this.mActionKey;
	}

	@Override
	public void setActionKey(ActionType key)
	{
		// Changes only the key, so getActionType still returns the original type.
		this.mActionKey = key;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return their current value and method names return a closure bound to this
		// instance, so a caller can invoke it later. Any other name goes to the superclass.
		switch (field)
		{
			case "mActionType": return this.mActionType;
			case "mActionKey": return this.mActionKey;
			case "mEnabled": return this.mEnabled;
			case "mPostExecuteAction": return this.mPostExecuteAction;
			case "mExecutableAction": return this.mExecutableAction;
			case "mDetailsModel": return this.mDetailsModel;
			case "mSubActionListModel": return this.mSubActionListModel;
			case "mListener": return this.mListener;
			case "mAnalyticsData": return this.mAnalyticsData;
			case "allowedToDisplaySubActions":
			case "getCountOfSubActions":
			case "formatButtonText":
			case "actionFormatsText":
			case "hasSubActions":
			case "getSubActionListModel":
			case "clearSubActionList":
			case "getDetailsModel":
			case "getActionType":
			case "executeAction":
			case "setListener":
			case "isExtendedAction":
			case "isEnabled":
			case "setEnabled":
			case "setAnalyticsData":
			case "addSubAction":
			case "addSubActionIfNotExists":
			case "removeSubAction":
			case "setPostExecute":
			case "getActionKey":
			case "setActionKey":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mActionType": this.mActionType = ((ActionType) (value) ); return value;
			case "mActionKey": this.mActionKey = ((ActionType) (value) ); return value;
			// Booleans arrive as dynamic values and go through Runtime.toBool; the other fields
			// are cast to their type.
			case "mEnabled": this.mEnabled = haxe.lang.Runtime.toBool(value); return value;
			case "mPostExecuteAction": this.mPostExecuteAction = ((ActionPostExecute) (value) ); return value;
			case "mExecutableAction": this.mExecutableAction = ((ExecutableAction) (value) ); return value;
			case "mDetailsModel": this.mDetailsModel = ((ActionDetailModel) (value) ); return value;
			case "mSubActionListModel": this.mSubActionListModel = ((ActionListModelInternal) (value) ); return value;
			case "mListener": this.mListener = ((IModelListener) (value) ); return value;
			case "mAnalyticsData": this.mAnalyticsData = ((StringMap<String>) (value) ); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Lists this class's fields before the superclass adds its own.
		baseArr.push("mActionType");
		baseArr.push("mActionKey");
		baseArr.push("mEnabled");
		baseArr.push("mPostExecuteAction");
		baseArr.push("mExecutableAction");
		baseArr.push("mDetailsModel");
		baseArr.push("mSubActionListModel");
		baseArr.push("mListener");
		baseArr.push("mAnalyticsData");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Arguments come from dynargs by position. Methods without a result return null, booleans
		// are unpacked with Runtime.toBool, and formatButtonText's argument goes through
		// Runtime.toString.
		switch (field)
		{
			case "allowedToDisplaySubActions": return this.allowedToDisplaySubActions();
			case "getCountOfSubActions": return this.getCountOfSubActions();
			case "formatButtonText": return this.formatButtonText(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "actionFormatsText": return this.actionFormatsText();
			case "hasSubActions": return this.hasSubActions();
			case "getSubActionListModel": return this.getSubActionListModel();
			case "clearSubActionList": this.clearSubActionList(); return null;
			case "getDetailsModel": return this.getDetailsModel();
			case "getActionType": return this.getActionType();
			case "executeAction": this.executeAction(); return null;
			case "setListener": this.setListener(((IModelListener) (dynargs.__get(0)) )); return null;
			case "isExtendedAction": return this.isExtendedAction();
			case "isEnabled": return this.isEnabled();
			case "setEnabled": this.setEnabled(haxe.lang.Runtime.toBool(dynargs.__get(0))); return null;
			case "setAnalyticsData": this.setAnalyticsData(((StringMap<String>) (dynargs.__get(0)) )); return null;
			case "addSubAction": this.addSubAction(((ActionType) (dynargs.__get(0)) ), ((Action) (dynargs.__get(1)) )); return null;
			case "addSubActionIfNotExists": this.addSubActionIfNotExists(((ActionType) (dynargs.__get(0)) ), ((Action) (dynargs.__get(1)) )); return null;
			case "removeSubAction": return this.removeSubAction(((ActionType) (dynargs.__get(0)) ));
			case "setPostExecute": this.setPostExecute(((ActionPostExecute) (dynargs.__get(0)) )); return null;
			case "getActionKey": return this.getActionKey();
			case "setActionKey": this.setActionKey(((ActionType) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	public ActionType mActionType;

	public ActionType mActionKey;

	public boolean mEnabled;

	/**
	 * Set by the constructor or setPostExecute; this class stores it and exposes it by name but
	 * does not call it.
	 */
	public ActionPostExecute mPostExecuteAction;

	/**
	 * Left null by the constructor, and executeAction checks it.
	 */
	public ExecutableAction mExecutableAction;

	public ActionDetailModel mDetailsModel;

	/**
	 * Null until the first sub-action is added.
	 */
	public ActionListModelInternal mSubActionListModel;

	public IModelListener mListener;

	/**
	 * Set only through setAnalyticsData or the reflective setter.
	 */
	public StringMap<String> mAnalyticsData;

}
