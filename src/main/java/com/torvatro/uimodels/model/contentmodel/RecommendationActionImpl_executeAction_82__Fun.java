/*
 * Success handler for the recommendation query. It tells the captured action that the request
 * finished, then destroys the captured query. The action's listeners are notified before the query
 * is released.
 */
package com.torvatro.uimodels.model.contentmodel;

public class RecommendationActionImpl_executeAction_82__Fun extends haxe.lang.Function
{
	public    RecommendationActionImpl_executeAction_82__Fun(com.torvatro.core.querypatterns.IQueryQuestionAnswer recommendationQuery, com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl action)
	{
		super(0, 0);
		this.recommendationQuery = recommendationQuery;
		this.action = action;
	}
	
	
	public com.torvatro.core.querypatterns.IQueryQuestionAnswer recommendationQuery;
	public com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl action;
	
	@Override public   java.lang.Object __hx_invoke0_o()
	{
		{
			this.action.onRecommendationRequestDone();
			this.recommendationQuery.destroy();
		}
		
		return null;
	}
	
	
}
