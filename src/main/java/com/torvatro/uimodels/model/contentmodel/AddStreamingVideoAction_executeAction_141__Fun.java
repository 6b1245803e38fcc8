/*
 * A callable that adds a streaming video. It builds a content locator create request from the
 * collection and content ids and sets its container field to an Id made from the device's body id.
 * It then creates a question-answer query with a content-search timeout, stores the query on the
 * action, connects handleResponse and handleError to its signals, and starts it.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ContentLocatorCreate;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class AddStreamingVideoAction_executeAction_141__Fun extends Function {
    public  AddStreamingVideoAction_executeAction_141__Fun(Id contentId, Id collectionId, AddStreamingVideoAction action) {
		super(0, 0);
		this.contentId = contentId;
		this.collectionId = collectionId;
		this.action = action;
	}
	
    
    @Override
	public  java.lang.Object __hx_invoke0_o() {
        // create takes the collection id first and the content id second, which is the reverse of
        // the constructor's order.
        ContentLocatorCreate query = ContentLocatorCreate.create(this.collectionId, this.contentId);
        // The body id is converted to a string through the Haxe runtime before it is wrapped in an
        // Id.
        Id tempIoContainer = new Id(haxe.lang.Runtime.toString(this.action.mDevice.getBodyId()));
        // field 64 is the locator container id
        query.mDescriptor.auditSetValue(64, tempIoContainer);
        query.mFields.set(64, tempIoContainer);
        // Storing the query on the action keeps it reachable after this callable returns.
        // QueryProperties gets false, 0 and the content-search timeout value.
        this.action.mAddStreamingVideoQuery = QueryPatterns.get_factory().createQuestionAnswer(query, AddStreamingVideoAction.TAG, null, new QueryProperties(false, 0, QueryTimeoutValue.CONTENT_SEARCH));
        
        this.action.mAddStreamingVideoQuery.get_responseSignal().add(new Closure(this.action, "handleResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.AddStreamingVideoAction", "AddStreamingVideoAction.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{149.0}));
        this.action.mAddStreamingVideoQuery.get_errorSignal().add(new Closure(this.action, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.AddStreamingVideoAction", "AddStreamingVideoAction.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{150.0}));
        // start runs only after both the response and the error handlers are attached.
        this.action.mAddStreamingVideoQuery.start(null, null);
		return null;
	}
	
    
    public Id contentId;
    public Id collectionId;
    public AddStreamingVideoAction action;
	
}
