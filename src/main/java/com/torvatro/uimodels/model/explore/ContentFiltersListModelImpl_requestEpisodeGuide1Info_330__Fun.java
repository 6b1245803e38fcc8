/*
 * Requests episode guide info for the owner's collection. It builds a season-picker request from
 * the body id, mCollectionId and the MY_EPISODES view type. It wraps that request in a query
 * stored in mGuideInfoQuery. It subscribes the owner's response and error handlers, then starts
 * the query.
 */
package com.torvatro.uimodels.model.explore;

public class ContentFiltersListModelImpl_requestEpisodeGuide1Info_330__Fun extends haxe.lang.Function
{
	public ContentFiltersListModelImpl_requestEpisodeGuide1Info_330__Fun( ContentFiltersListModelImpl impl )
	{
		super(0, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		com.torvatro.core.trio.EpisodeGuide1InfoGet epgi = com.torvatro.uimodels.utils.CommonRequestBuilder.createOnePassSeasonPickerRequest( this.owner.getBodyId( ), this.owner.mCollectionId, com.torvatro.uimodels.model.myshows.OnePassViewType.MY_EPISODES );
		this.owner.mGuideInfoQuery = this.owner.createEpisodeGuideInfoGetQuestionAnswer( epgi );
		// Both signals are connected before start is called, so either outcome reaches
		// onGuideInfoQueryResponse or onGuideInfoQueryError, looked up by name on the owner.
		this.owner.mGuideInfoQuery.get_responseSignal( ).add(new haxe.lang.Closure( this.owner, "onGuideInfoQueryResponse"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.ContentFiltersListModelImpl", "ContentFiltersListModelImpl.hx", "requestEpisodeGuide1Info"}, new java.lang.String[]{"lineNumber"}, new double[]{341}) );
		this.owner.mGuideInfoQuery.get_errorSignal( ).add(new haxe.lang.Closure( this.owner, "onGuideInfoQueryError"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.ContentFiltersListModelImpl", "ContentFiltersListModelImpl.hx", "requestEpisodeGuide1Info"}, new java.lang.String[]{"lineNumber"}, new double[]{342}) );
		this.owner.mGuideInfoQuery.start( null, null );
		
		
		return null;
	}
	
	
	public ContentFiltersListModelImpl owner;
	
}
