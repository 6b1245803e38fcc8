/*
 * A callable that looks up a recording's Mfs id. When field 199 holds an Id, it builds an id
 * search request, gets a query for it from the content view model, attaches a response handler and
 * starts the query. When the response arrives, the handler passes the query to the model's
 * processMfsIdResponse.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSearch;
import com.torvatro.core.trio.Recording;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class AbstractContentViewModelImpl_requestMfsId_5403__Fun extends Function {
    public  AbstractContentViewModelImpl_requestMfsId_5403__Fun(Recording recording, AbstractContentViewModelImpl model) {
		super(0, 0);
		this.recording = recording;
		this.model = model;
	}
	
    
    @Override
	public  java.lang.Object __hx_invoke0_o() {
        // Field 199 is flagged as accessed in mHasCalled before its value is read.
        this.recording.mHasCalled.set(199, true);
        java.lang.Object value = this.recording.mFields.get(199);
        // With a null value no query is built or started.
        boolean vl = value != null;
        if (!vl) {
            // Mfs Id was not set
            return null;
        }
        
        // Both flags passed to the audit are true here, because the access flag was just set and
        // the null check passed.
        this.recording.mDescriptor.auditGetValue(199, this.recording.mHasCalled.exists(199), this.recording.mFields.exists(199));
        // The cast throws if field 199 holds something other than an Id.
        IdSearch search = CommonRequestBuilder.createMfsIdSearchRequest(((Id) (this.recording.mFields.get(199))));
        
        IQueryQuestionAnswer mfsIdSearchQuery = this.model.getMfsIdSearchQuery(search);
        
        // The extra object records class, file and method names plus a position, and it is handed
        // to the signal together with the handler.
        mfsIdSearchQuery.get_responseSignal().add(new AbstractContentViewModelImpl_requestMfsId_5412__Fun(mfsIdSearchQuery, this.model), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "requestMfsId"}, new String[]{"lineNumber"}, new double[]{5412.0}));
        mfsIdSearchQuery.start(null, null);
		return null;
	}
	
    
    public AbstractContentViewModelImpl model;
    public Recording recording;
	
}
