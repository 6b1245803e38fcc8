package com.torvatro.uimodels.model.myshows;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.contentmodel.ActionImpl;

/**
 * Action of type DELETE_ALL of a series or team folder in My Shows: it selects the folder item
 * inside a selection transaction on the delegate, whose commit removes the whole folder
 * (MyShowsListDeletionDelegate sends one folder remove for a selected folder).
 */
public class DeleteMyShowsListAction extends ActionImpl
{
	public DeleteMyShowsListAction(MyShowsListItemModel myShowsListItem, ListItemSelectionDelegate selectionDelegate)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		DeleteMyShowsListAction.__hx_ctor_com_torvatro_uimodels_model_myshows_DeleteMyShowsListAction(this, myShowsListItem, selectionDelegate);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_DeleteMyShowsListAction(DeleteMyShowsListAction __hx_this, MyShowsListItemModel myShowsListItem, ListItemSelectionDelegate selectionDelegate)
	{
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, com.torvatro.uimodels.model.contentmodel.ActionType.DELETE_ALL, true, null, null);
		__hx_this.mMyShowsListItem = myShowsListItem;
		__hx_this.mSelectionDelegate = selectionDelegate;
	}
	
	
	public DeleteMyShowsListAction(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new DeleteMyShowsListAction(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new DeleteMyShowsListAction(((MyShowsListItemModel) (arr.__get(0)) ), ((ListItemSelectionDelegate) (arr.__get(1)) ));
	}
	
	
	@Override public void executeAction()
	{
		this.mSelectionDelegate.beginSelection();
		this.mMyShowsListItem.setSelected(true);
		this.mSelectionDelegate.commitSelection();
	}
	
	
	public MyShowsListItemModel mMyShowsListItem;
	
	public ListItemSelectionDelegate mSelectionDelegate;
	
}
