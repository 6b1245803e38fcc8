/*
 * Static access point for building wishlist-related models. All six static create and get methods
 * forward their arguments unchanged to the WishlistModelFactoryInternal stored by setFactory, so
 * setFactory must run before any of them. The stored implementation is shared by every caller, and
 * a later setFactory call replaces it for all calls that follow.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.ToDoListModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * WishlistModelFactory hands the construction of the Wishlist models to the installed
 * WishlistModelFactoryInternal and provides a static location of access.
 */
public class WishlistModelFactory extends HxObject
{
	/**
	 * This field is null until setFactory is called, and every static factory method reads it on
	 * each call.
	 */
	public static WishlistModelFactoryInternal gModelFactoryInternal;

	/**
	 * Instances hold no state; the class is used only through its static methods.
	 */
	public WishlistModelFactory()
	{
		__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistModelFactory(this);
	}
	
	public WishlistModelFactory(EmptyObject empty)
	{
	}
	
	public static Object __hx_create(Array args)
	{
		return new WishlistModelFactory();
	}
	
	public static Object __hx_createEmpty()
	{
		return new WishlistModelFactory(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistModelFactory(WishlistModelFactory self)
	{
	}
	
	/**
	 * Replaces the shared implementation; the new one takes effect on the next call to any factory
	 * method, and nothing is reset.
	 */
	public static void setFactory(WishlistModelFactoryInternal modelFactory)
	{
		WishlistModelFactory.gModelFactoryInternal = modelFactory;
	}

	/**
	 * Create a content view model for the given search term
	 */
	public static ContentViewModel createContentViewModelFromSearchTerm(String tagAlias)
	{
		// If setFactory hasn't run, this dereferences null and throws NullPointerException, as do
		// the other forwarding methods.
		return gModelFactoryInternal.createContentViewModelFromSearchTerm(tagAlias);
	}

	/**
	 * Both the listener and the title are passed through unchanged; what a null title leads to
	 * depends on the installed implementation.
	 */
	public static WishlistEditor createNewWishlistEditor(IWishlistEditorListener editorListener, String wishlistTitle)
	{
		return gModelFactoryInternal.createNewWishlistEditor(editorListener, wishlistTitle);
	}

	public static WishlistEditor getWishlistEditorFromContentModel(ContentViewModel contentViewModel, IWishlistEditorListener editorListener)
	{
		return gModelFactoryInternal.getWishlistEditorFromContentModel(contentViewModel, editorListener);
	}

	public static ToDoListModel createToDoListModelFromContentModel(ContentViewModel contentModel, IToDoListModelListener entityDeletionListener, IListItemSelectionListener selectionListener, IScheduleFlowListener sfListener)
	{
		return gModelFactoryInternal.createToDoListModelFromContentModel(contentModel, entityDeletionListener, selectionListener, sfListener);
	}

	public static ListModelBase createPersonListModel(String listName)
	{
		return gModelFactoryInternal.createPersonListModel(listName);
	}

	public static ContentViewModel createContentViewModelFromPersonModel(PersonModel personModel)
	{
		return gModelFactoryInternal.createContentViewModelFromPersonModel(personModel);
	}
}
