package com.torvatro.uimodels.model.myshows;

/**
	Listens for changes in the promotion model data list.
**/
public interface IMyShowsPromotionListChangeListener {
	/**
	 * Ready and error report how building the promotion list turned out.
	 */
	public void onPromotionListModelReady();
	public void onPromotionListModelError();
}
