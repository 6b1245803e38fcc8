/*
 * Starting step of a side-loaded content view. It first derives content metadata from the stored
 * item. While offline it reports ready at once; while connected it launches a content search built
 * from the item's ids. A missing item or missing metadata is reported as CONTENT_NOT_FOUND_ERROR.
 * The model's mQuery holds the running search, which the destroy callback later detaches.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class SideLoadingContentViewModelImpl_start_183__Fun extends Function {
	public  SideLoadingContentViewModelImpl_start_183__Fun(SideLoadingContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		// With no stored item, an error is raised and neither metadata nor a query is built.
		if (this.model.mSideloadingItemMetaData == null)
		{
			this.model.notifyModelError(new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR));
			return null;
		}
		// Metadata must exist before processDatabaseData runs, because a null result takes the
		// error branch below.
		this.model.mContentMetaData = this.model.getContentViewForSideLoadingItem();
		if (this.model.mContentMetaData != null)
		{
			this.model.processDatabaseData();
			// Local data is processed first so the view has content even before the server
			// responds.
			if (this.model.isConnected())
			{
				// bodyId is sent with both kinds of search request.
				Id bodyId = new Id(haxe.lang.Runtime.toString(this.model.mSideloadingItemMetaData.get_bodyId()));
				ITrioObject csq = null;
				// A content id takes priority over a collection id; when neither is set, csq stays
				// null and is still passed to getContentSearchQuery.
				if (this.model.mSideloadingItemMetaData.get_contentId() != null)
				{
					csq = CommonRequestBuilder.createContentSearchByContentIdForSideLoadingContentView(new Id(haxe.lang.Runtime.toString(this.model.mSideloadingItemMetaData.get_contentId())), bodyId);
				}
				else if (this.model.mSideloadingItemMetaData.get_collectionId() != null)
				{
					csq = CommonRequestBuilder.createContentSearchByCollectionIdForSideLoadingContentView(new Id(haxe.lang.Runtime.toString(this.model.mSideloadingItemMetaData.get_collectionId())), bodyId);
				}
				this.model.mQuery = this.model.getContentSearchQuery(csq);
				// Both handlers are attached before start, so no response or error is missed.
				this.model.mQuery.get_responseSignal().add(new Closure(this.model, "handleContentSearchResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModelImpl", "SideLoadingContentViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{214.0}));
				this.model.mQuery.get_errorSignal().add(new Closure(this.model, "handleErrorResponse"), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingContentViewModelImpl", "SideLoadingContentViewModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{215.0}));
				this.model.mQuery.start(null, null);
			}
			else
			{
				// Offline, the model is ready using only the database data processed above.
				this.model.notifyModelReady();
			}
		}
		else
		{
			this.model.notifyModelError(new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR));
		}
		return null;
	}
	
	
	public SideLoadingContentViewModelImpl model;
	
}
