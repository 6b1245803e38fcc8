/*
 * Deletes the recent-activity entries a user selected on the current device. processSelectedItems
 * puts one item per selected entry into a single remove request and sends it as a remote query. It
 * shows a progress state while the request runs. When the response arrives, onItemDelete hides the
 * progress and calls start() on the list model again. The base initializer receives the list
 * model, selection listener and schedule-flow listener, and the mListModel and
 * mScheduleFlowListener fields read here are inherited. The __hx_invokeField and __hx_getField
 * hooks let dynamic callers reach both methods by name.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RecentActivityListDeletionDelegate extends ListItemSelectionDelegateImpl
{
    /**
     * Used as the tag of the remove query built in processSelectedItems.
     */
    public static String TAG = "RecentActivityListDeletionDelegateImpl";
    
    public static DebugEnv gDebugEnv;
    
    /**
     * Passes EMPTY to the superclass so the base does no setup itself; the static initializer
     * below then performs the real setup with the three arguments.
     */
    public RecentActivityListDeletionDelegate(com.torvatro.uimodels.model.ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener)
    {
        super( EmptyObject.EMPTY );
        
        __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListDeletionDelegate(this, listModel, listener, scheduleFlowListener);
    }
    
    
    /**
     * Leaves every field unset. __hx_createEmpty uses it, and the instance stays unusable until
     * __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListDeletionDelegate is applied.
     */
    public RecentActivityListDeletionDelegate(EmptyObject empty)
    {
        super( EmptyObject.EMPTY );
        return;
    }
    
    
    /**
     * Builds an instance with no fields set, for reflective creation that applies the static
     * initializer afterwards.
     */
    public static java.lang.Object __hx_createEmpty()
    {
        return new RecentActivityListDeletionDelegate(EmptyObject.EMPTY);
    }
    
    
    /**
     * Expects the arguments in constructor order: list model, selection listener, schedule-flow
     * listener. A wrong type at any position fails the cast with ClassCastException.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new RecentActivityListDeletionDelegate((ListModelBase) arr.__get(0), (IListItemSelectionListener) arr.__get(1), (IScheduleFlowListener) arr.__get(2));
    }
    
    
    /**
     * Registered in processSelectedItems as the response callback. It ends the progress state
     * shown before the query started, then calls start() on the list model.
     */
    public void onItemDelete()
    {
        // The schedule-flow listener is optional, so every use is guarded by a null check.
        if (this.mScheduleFlowListener != null)
        {
            this.mScheduleFlowListener.onHideProgress();
        }
        this.mListModel.start();
        return;
    }
    
    
    @Override
    public void processSelectedItems(StringMap<SelectableListItem> selectedItems, java.lang.Object deleteAllInSeries)
    {
        // The flag is read but does not change how the items are removed.
        if (!haxe.lang.Runtime.eq(deleteAllInSeries, null))
        {
            haxe.lang.Runtime.toBool(deleteAllInSeries);
        }
        // Every removed item is tied to the current device's body id, which is read once and
        // shared by all items.
        Id currentBodyId = new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
        
        com.torvatro.core.trio.RecentActivityItemRemove idResolvePattern = com.torvatro.core.trio.RecentActivityItemRemove.create();
        {
            // Walks the map's values through its iterator, calling hasNext and next dynamically,
            // so entries are visited in the map's iteration order.
            java.lang.Object iterator = selectedItems.iterator();
            while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null)))
            {
                SelectableListItem selectedItem = (SelectableListItem) haxe.lang.Runtime.callField(iterator, "next", null);
                // The selectable item's unique id is used directly as the recent-activity id of
                // the entry to remove.
                Id recentActivityId = new Id(haxe.lang.Runtime.toString(selectedItem.getSelectableItemUniqueId()));
                
                com.torvatro.core.trio.RecentActivityItem recentActivityItem = com.torvatro.core.trio.RecentActivityItem.create(currentBodyId, recentActivityId);
                // Append the item to the request's item list (field 1836).
                idResolvePattern.mDescriptor.auditGetValue(1836, idResolvePattern.mHasCalled.exists(1836), idResolvePattern.mFields.exists(1836));
                ((Array) idResolvePattern.mFields.get(1836)).push(recentActivityItem);
                new DynamicObject(new java.lang.String[0], new java.lang.Object[0], new java.lang.String[0], new double[0]);
            }
        }
        
        // Wraps the filled request in a remote question/answer query tagged with TAG.
        IQueryQuestionAnswer queryQuestionAnswer = QueryPatterns.get_factory().createQuestionAnswer(idResolvePattern, RecentActivityListDeletionDelegate.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
        {
            // Call-site details (class, file and method) passed along when the response listener
            // is registered.
            haxe.lang.DynamicObject anonymousObject1 = new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.home.RecentActivityListDeletionDelegate", "RecentActivityListDeletionDelegate.hx", "processSelectedItems"}, new java.lang.String[]{"lineNumber"}, new double[]{51.0});
            // The response listener is attached before start() is called, so a response cannot
            // arrive before onItemDelete is registered.
            queryQuestionAnswer.get_responseSignal().add(new Closure(this, "onItemDelete"), anonymousObject1);
        }
        
        
        if (this.mScheduleFlowListener != null)
        {
            // Enters the DELETING progress state just before the query starts; onItemDelete leaves
            // it on response.
            this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, -1);
        }
        queryQuestionAnswer.start(null, null);
        return;
    }
    
    
    /**
     * Hands all three arguments to the base initializer; this class adds no state of its own.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListDeletionDelegate(RecentActivityListDeletionDelegate delegate, com.torvatro.uimodels.model.ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener)
    {
        ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(delegate, listModel, listener, scheduleFlowListener);
    }
    
    
    /**
     * Looks up a name by its hashCode first, then by equals to rule out hash collisions.
     * processSelectedItems goes through the runtime's slow reflective call. onItemDelete is called
     * directly and returns null. Any other name falls through to the superclass.
     */
    @Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        switch (field.hashCode())
        {
            case -1315394634:
            {
                if (field.equals("processSelectedItems"))
                {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                
                break;
            }
            
            
            case 602436061:
            {
                if (field.equals("onItemDelete"))
                {
                    this.onItemDelete();
                    return null;
                }
                
                break;
            }
            
            
        }
        
        
        return super.__hx_invokeField(field, dynargs);
    }
    
    
    /**
     * Returns a Closure bound to this instance for either method, so it can be stored and called
     * later. Any other name is resolved by the superclass.
     */
    @Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case -1315394634:
            {
                if (field.equals("processSelectedItems"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
            case 602436061:
            {
                if (field.equals("onItemDelete"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
        }
        
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
}
