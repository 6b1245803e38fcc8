package com.torvatro.uimodels.model.guide;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ExploreActionImpl;
import com.torvatro.uimodels.model.home.IUiActionListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The actions of a guide ad: one EXPLORE action that follows the ad feed item's UiAction, with
 * the ui action listener that was set here.
 */
public class AdActionListModelProvider extends HxObject
{
	public AdActionListModelProvider(EmptyObject empty)
	{
	}

	public AdActionListModelProvider(FeedItem feedItem)
	{
		AdActionListModelProvider.__hx_ctor_com_torvatro_uimodels_model_guide_AdActionListModelProvider(this, feedItem);
	}

	public static Object __hx_createEmpty()
	{
		return new AdActionListModelProvider(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new AdActionListModelProvider((FeedItem) arr.__get(0));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_guide_AdActionListModelProvider(AdActionListModelProvider __hx_this, FeedItem feedItem)
	{
		__hx_this.mFeedItem = feedItem;
	}

	public FeedItem mFeedItem;

	public IUiActionListener mActionListener;

	/**
	 * Made again on each call, so the action carries the listener set last.
	 */
	public ActionListModel getActionListModel()
	{
		ActionListModelImpl actions = new ActionListModelImpl();
		ExploreActionImpl explore = new ExploreActionImpl(this.mFeedItem, true, null);
		explore.setActionListener(this.mActionListener);
		actions.addAction(ActionType.EXPLORE, explore);
		return actions;
	}

	public void setActionListener(IUiActionListener actionListener)
	{
		this.mActionListener = actionListener;
	}
}
