/*
 * Error handler for the recommendation query. It reads the query's response and passes it to
 * onRecommendationRequestError, then destroys the query. The response is read first because it
 * comes from the query that is about to be destroyed.
 */
package com.torvatro.uimodels.model.contentmodel;

public class RecommendationActionImpl_executeAction_87__Fun extends haxe.lang.Function
{
	public    RecommendationActionImpl_executeAction_87__Fun(com.torvatro.core.querypatterns.IQueryQuestionAnswer recommendationQuery, com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl action)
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
			this.action.onRecommendationRequestError(this.recommendationQuery.get_response());
			this.recommendationQuery.destroy();
		}
		
		return null;
	}
	
	
}
