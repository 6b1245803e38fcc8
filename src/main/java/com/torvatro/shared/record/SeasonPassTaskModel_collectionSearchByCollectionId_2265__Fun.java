/*
 * Failure callback for the collection search. It cleans up the model's mCollectionSearchQuery,
 * then marks the collection query done with false on mQueryGroupTracker.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class SeasonPassTaskModel_collectionSearchByCollectionId_2265__Fun extends Function
{
	public SeasonPassTaskModel model;

	public SeasonPassTaskModel_collectionSearchByCollectionId_2265__Fun(SeasonPassTaskModel model)
	{
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		this.model.cleanupQuery(this.model.mCollectionSearchQuery);
		this.model.mQueryGroupTracker.markCollectionQueryDone(false);
		return null;
	}
}
