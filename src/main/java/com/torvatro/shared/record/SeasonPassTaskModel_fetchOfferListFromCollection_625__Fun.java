/*
 * Failure callback for the offer-list search. It cleans up the model's mOfferListSearchQuery, then
 * marks the offer query done with false on mQueryGroupTracker.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_fetchOfferListFromCollection_625__Fun extends Function
{
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_fetchOfferListFromCollection_625__Fun(SeasonPassTaskModel model)
	{
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.model.cleanupQuery(this.model.mOfferListSearchQuery);
		this.model.mQueryGroupTracker.markOfferQueryDone(false);
		return null;
	}
}
