/*
 * A response handler for an Mfs id search. It keeps the query it was created with, and when
 * invoked it passes that same query to the model's processMfsIdResponse.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;

import haxe.lang.Function;

public class AbstractContentViewModelImpl_requestMfsId_5412__Fun extends Function {
    public  AbstractContentViewModelImpl_requestMfsId_5412__Fun(IQueryQuestionAnswer mfsIdSearchQuery, AbstractContentViewModelImpl model) {
		super(0, 0);
		this.mfsIdSearchQuery = mfsIdSearchQuery;
		this.model = model;
	}
	
    
    @Override
	public  java.lang.Object __hx_invoke0_o() {
        this.model.processMfsIdResponse(mfsIdSearchQuery);
		return null;
	}
	
    
    public AbstractContentViewModelImpl model;
    /**
     * The query whose response signal triggers this handler.
     */
    public IQueryQuestionAnswer mfsIdSearchQuery;
	
}
