/*
 * Runs the body of executeAction on the core thread. It builds a HideItemStore for a hide action
 * or a HideItemRemove for an unhide action, using the captured body id, and appends the HideItem
 * from the action to it. It then wraps that object in a question-and-answer query. Success and
 * error handlers are attached before the query starts. Each handler holds the query, so it can
 * destroy the query once the action has been told the outcome.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.root.Array;

public class RecommendationActionImpl_executeAction_60__Fun extends haxe.lang.Function
{
	public    RecommendationActionImpl_executeAction_60__Fun(com.torvatro.core.trio.Id bodyId, com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl action)
	{
		super(0, 0);
		this.bodyId = bodyId;
		this.action = action;
	}
	
	
	/**
	 * Read on the calling thread in executeAction, so the core thread doesn't query the device
	 * again.
	 */
	public com.torvatro.core.trio.Id bodyId;
	/**
	 * Supplies the action type, the collection fields and the result callbacks.
	 */
	public com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl action;
	
	@Override public   java.lang.Object __hx_invoke0_o()
	{
		{
			// Set by whichever branch matches the action type.
			com.torvatro.core.trio.TrioObject itemToSubscribe = null;
			switch (this.action.mActionType)
			{
				case HIDE_RECOMMENDATION:
				{
					com.torvatro.core.trio.HideItemStore hideItemStore = com.torvatro.core.trio.HideItemStore.create(this.bodyId);
					com.torvatro.core.trio.HideItem hideItem = this.action.getItemIdFromCollectionFields(this.bodyId);
					// Field 368 of the store holds a list, and the new HideItem is appended to it.
					hideItemStore.mDescriptor.auditGetValue(368, hideItemStore.mHasCalled.exists(368), hideItemStore.mFields.exists(368));
					((Array<com.torvatro.core.trio.HideItem>) (hideItemStore.mFields.get(368)) ).push(hideItem);
					itemToSubscribe = hideItemStore;
					break;
				}
				
				
				case UNHIDE_RECOMMENDATION:
				{
					// Removal uses the same HideItem shape as hiding, so both branches get their
					// item from getItemIdFromCollectionFields.
					com.torvatro.core.trio.HideItemRemove hideItemRemove = com.torvatro.core.trio.HideItemRemove.create(this.bodyId);
					com.torvatro.core.trio.HideItem hideItem = this.action.getItemIdFromCollectionFields(this.bodyId);
					hideItemRemove.mDescriptor.auditGetValue(368, hideItemRemove.mHasCalled.exists(368), hideItemRemove.mFields.exists(368));
					((Array<com.torvatro.core.trio.HideItem>) (hideItemRemove.mFields.get(368)) ).push(hideItem);
					itemToSubscribe = hideItemRemove;
					break;
				}
				
				
				default:
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "RecommendationActionImpl: unsupported action - " + haxe.root.Std.string(this.action.mActionType), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl", "RecommendationActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{76.0}));
					break;
				}
				
				
			}
			
			// CN is the second factory argument, and the last two options are null.
			com.torvatro.core.querypatterns.IQueryQuestionAnswer recommendationQuery = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(itemToSubscribe, com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl.CN, null, null);
			// Both handlers are attached before start(), so they are in place whenever the query
			// answers.
			recommendationQuery.get_responseSignal().add(new com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl_executeAction_82__Fun(recommendationQuery, this.action), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl", "RecommendationActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{82.0}));
			// The error handler passes the query's response to onRecommendationRequestError, which
			// casts it to TrioError.
			recommendationQuery.get_errorSignal().add(new com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl_executeAction_87__Fun(recommendationQuery, this.action), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl", "RecommendationActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{87.0}));
			recommendationQuery.start(null, null);
		}
		
		return null;
	}
	
	
}
