/*
 * Builds an action of type DELETE whose execution marks one My Shows list item as selected inside
 * a selection transaction on the given delegate. Construction runs in two steps: the Java
 * constructor first runs the parent's empty path, then the static init method runs the ActionImpl
 * setup and stores the item and delegate. The reflective getters and setters expose both stored
 * references by name and pass any other name to ActionImpl.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.contentmodel.ActionImpl;

public class MyShowsDeleteItemAction extends ActionImpl{

    /**
     * Passing EmptyObject.EMPTY to super skips the parent's real setup, which the static init
     * method then runs explicitly, so the ActionImpl setup completes before this class's fields
     * are assigned.
     */
    public MyShowsDeleteItemAction(MyShowsListItemModel myShowsListItem, ListItemSelectionDelegate selectionDelegate)
    {
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.uimodels.model.myshows.MyShowsDeleteItemAction.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsDeleteItemAction(this, myShowsListItem, selectionDelegate);
    }

    
    /**
     * Calls the ActionImpl initializer with ActionType.DELETE, true and two nulls, then stores the
     * item and delegate that executeAction later uses.
     */
    public static  void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsDeleteItemAction(MyShowsDeleteItemAction __hx_this, MyShowsListItemModel myShowsListItem, ListItemSelectionDelegate selectionDelegate)
    {
        com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, com.torvatro.uimodels.model.contentmodel.ActionType.DELETE, true, null, null);
        __hx_this.mMyShowsListItem = myShowsListItem;
        __hx_this.mSelectionDelegate = selectionDelegate;
    }

    
    /**
     * Leaves both fields null. Used by __hx_createEmpty so the haxe runtime can build an instance
     * without running the init method.
     */
    public MyShowsDeleteItemAction(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    
    public static  java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.model.myshows.MyShowsDeleteItemAction(haxe.lang.EmptyObject.EMPTY);
    }

    
    /**
     * Takes positional arguments from the array: element 0 is the list item and element 1 the
     * delegate. An element of the wrong type causes a ClassCastException.
     */
    public static  java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.uimodels.model.myshows.MyShowsDeleteItemAction(((com.torvatro.uimodels.model.myshows.MyShowsListItemModel) (arr.__get(0)) ), ((com.torvatro.uimodels.model.ListItemSelectionDelegate) (arr.__get(1)) ));
    }

    
    @Override public  void executeAction()
    {
        // The item change is bracketed by beginSelection and commitSelection so that the delegate
        // sees it as one selection change. Both fields must be non-null here.
        this.mSelectionDelegate.beginSelection();
        this.mMyShowsListItem.setSelected(true);
        this.mSelectionDelegate.commitSelection();
    }

    
    @Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        // Switches on the name's hash first, then confirms with equals, because different strings
        // can share a hash code.
        switch (field.hashCode()) {
            case 1420459406:
            {
                if (field.equals("mMyShowsListItem")) 
                {
                    this.mMyShowsListItem = ((com.torvatro.uimodels.model.myshows.MyShowsListItemModel) (value) );
                    return value;
                }
                
                break;
            }
            
            
            case 2109075012:
            {
                if (field.equals("mSelectionDelegate")) 
                {
                    this.mSelectionDelegate = ((com.torvatro.uimodels.model.ListItemSelectionDelegate) (value) );
                    return value;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        // Reached for any name this class does not own, including a hash match whose equals check
        // failed.
        return super.__hx_setField(field, value, handleProperties);
    }

    
    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode()) {
            case 340866571:
            {
                if (field.equals("executeAction")) 
                {
                    // Returns a haxe Closure bound to this instance, so a dynamic caller can
                    // invoke executeAction later.
                    return new haxe.lang.Closure(this, "executeAction");
                }
                
                break;
            }
            
            
            case 1420459406:
            {
                if (field.equals("mMyShowsListItem")) 
                {
                    return this.mMyShowsListItem;
                }
                
                break;
            }
            
            
            case 2109075012:
            {
                if (field.equals("mSelectionDelegate")) 
                {
                    return this.mSelectionDelegate;
                }
                
                break;
            }
            
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    
    @Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // Adds this class's field names first, then lets the parent append its own.
        baseArr.push("mSelectionDelegate");
        baseArr.push("mMyShowsListItem");
        super.__hx_getFields(baseArr);
    }

    
    /**
     * The item that executeAction marks as selected.
     */
    public MyShowsListItemModel mMyShowsListItem;

    /**
     * Receives the begin and commit calls that wrap the selection change.
     */
    public ListItemSelectionDelegate mSelectionDelegate;

}
