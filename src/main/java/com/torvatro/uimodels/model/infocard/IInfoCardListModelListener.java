package com.torvatro.uimodels.model.infocard;

/**
	Is called when the info card list model (used by clients) has fetched an item.
**/
public interface IInfoCardListModelListener {
	/**
	 * Receives the model of the item fetched by fetchItem.
	 */
	void onItemFetched(InfoCardModel infoCardModel);
}
