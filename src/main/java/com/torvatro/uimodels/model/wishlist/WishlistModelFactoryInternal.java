/*
 * Contract behind the static WishlistModelFactory, installed through
 * WishlistModelFactory.setFactory. Each of the six methods is the target of exactly one static
 * factory method, which calls it with the same arguments in the same order.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.ToDoListModel;

import haxe.lang.IHxObject;

/**
 * Implementation behind the static WishlistModelFactory.
 */
public interface WishlistModelFactoryInternal extends IHxObject
{
	/**
	 * The static factory passes its tagAlias argument in as this searchTerm.
	 */
	ContentViewModel createContentViewModelFromSearchTerm(String searchTerm);

	WishlistEditor createNewWishlistEditor(IWishlistEditorListener editorListener, String wishlistTitle);

	WishlistEditor getWishlistEditorFromContentModel(ContentViewModel contentViewModel, IWishlistEditorListener editorListener);

	ToDoListModel createToDoListModelFromContentModel(ContentViewModel wishlistViewModel, IToDoListModelListener entityDeletionListener, IListItemSelectionListener selectionListener, IScheduleFlowListener sfListener);

	/**
	 * The static factory passes its listName argument in as this title.
	 */
	ListModelBase createPersonListModel(String title);

	ContentViewModel createContentViewModelFromPersonModel(PersonModel personModel);
}
