/*
 * Action of type UPCOMING that carries an UpcomingListModel and gives it to a listener's
 * onShowUpcoming through executeUpcomingAction. It is constructed with a null detail model. The
 * plain executeAction only raises an assertion, because this action needs the listener argument
 * that executeAction lacks. The __hx_ methods expose mUpcomingListModel and both action methods by
 * name for dynamic lookup, invocation and assignment.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

//
// * Action that shows the upcoming list; use executeUpcomingAction instead of executeAction.
// 
public class UpcomingActionImpl extends ActionImpl implements UpcomingAction
{
    /**
     * Leaves mUpcomingListModel null until it is set by name through __hx_setField.
     */
    public UpcomingActionImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }
    
    
    public UpcomingActionImpl(boolean isEnabled, ActionPostExecute postExecuteAction, UpcomingListModel upcomingModel) 
    {
        super(EmptyObject.EMPTY);
        UpcomingActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpcomingActionImpl(this, isEnabled, postExecuteAction, upcomingModel);
    }

    
    public static  java.lang.Object __hx_createEmpty()
    {
        return new UpcomingActionImpl(EmptyObject.EMPTY);
    }
    
    
    public static  java.lang.Object __hx_create(Array arr)
    {
        // Arguments are read in constructor order: enabled flag, post-execute handler and upcoming
        // list model.
        return new UpcomingActionImpl(haxe.lang.Runtime.toBool(arr.__get(0)), (ActionPostExecute) arr.__get(1), (UpcomingListModel) arr.__get(2));
    }
    
    
    /**
     * The field returns its value and both methods return a Closure bound to this instance; other
     * names go to ActionImpl.
     */
    @Override  public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch(field) {
			case "mUpcomingListModel":
			{
				return this.mUpcomingListModel;
			}
			case "executeUpcomingAction":
			{
				return new Closure(this, "executeUpcomingAction");
			}
			case "executeAction":
			{
				return new Closure(this, "executeAction");
			}
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
		}
	}
	
	@Override  public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mUpcomingListModel");
		super.__hx_getFields(baseArr);
	}
	
	/**
	 * executeUpcomingAction takes its listener from the first argument and returns null, while
	 * executeAction goes through slowCallField.
	 */
	@Override  public Object __hx_invokeField(String field, Array dynargs) {
		switch(field) {
			case "executeUpcomingAction":
			{
				this.executeUpcomingAction((IUpcomingActionSelectedListener) dynargs.__get(0));
				return null;
			}
			case "executeAction":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
		}
	}
	
	/**
	 * Casts the value to UpcomingListModel and returns it unchanged; other names go to ActionImpl.
	 */
	@Override  public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch(field) {
			case "mUpcomingListModel":
			{
				this.mUpcomingListModel = (UpcomingListModel) value;
				return value;
			}
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
		}
	}
    
    
    @Override
    public  void executeAction()
    {
        Asserts.INTERNAL_fail(false, false, "false", "Must not call this method, use executeUpcomingAction",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.contentmodel.UpcomingActionImpl", "UpcomingActionImpl.hx", "executeAction"},
                new String[]{"lineNumber"}, new double[]{23.0}));
    }
    
    
    /**
     * A null listener makes this a no-op. Otherwise the stored model is passed on, which is null
     * for an instance created empty and never assigned.
     */
    @Override
    public  void executeUpcomingAction(IUpcomingActionSelectedListener postExecuteAction)
    {
        if (postExecuteAction != null)
            postExecuteAction.onShowUpcoming(this.mUpcomingListModel);
        
    }

    
    public UpcomingListModel mUpcomingListModel;
    
    
    /**
     * The action type is always UPCOMING and the detail model is null, so only the enabled flag
     * and post-execute handler come from the caller.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_UpcomingActionImpl(UpcomingActionImpl __hx_this, boolean isEnabled, ActionPostExecute postExecuteAction, UpcomingListModel upcomingModel)
    {
        ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, ActionType.UPCOMING, isEnabled, postExecuteAction, null);
        __hx_this.mUpcomingListModel = upcomingModel;
    }

}
