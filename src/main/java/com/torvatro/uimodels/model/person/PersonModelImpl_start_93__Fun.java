/*
 * Zero-argument callable bound to a PersonModelImpl that starts the model's person-detail query.
 * It builds a search by person id or, without one, by name seed, then stores the query on the
 * model. It wires the query's response and error signals to the model's own handlers and then
 * starts it. With neither an id nor a name seed it logs an error and does nothing.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.PersonSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class PersonModelImpl_start_93__Fun extends Function{
	public PersonModelImpl_start_93__Fun(PersonModelImpl __fn) {
		super(0, 0);
		{
			this._g = __fn;
		}
	}
	
	@Override
	public Object __hx_invoke0_o() {
		{
			if (( this._g.mPersonId == null )&&( this._g.mPersonNameSeed == null )) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, PersonModelImpl.TAG, "Have a person with no PersonId."}));
				return null;
			}
			
			// The id takes priority: the name seed is used only when mPersonId is null, and the
			// check above then guarantees the seed is non-null.
			PersonSearch request = ( (( this._g.mPersonId != null ))?(CommonRequestBuilder.createPersonDetailRequest(this._g.mPersonId, false, null)):(CommonRequestBuilder.createPersonDetailRequestByName(this._g.mPersonNameSeed, false, null)) );
			this._g.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, PersonModelImpl.TAG, null, new QueryProperties(Boolean.valueOf(true), Integer.valueOf(86400), QueryTimeoutValue.PERSON_SEARCH));
			// Both listeners are added before start(), so they are in place when the query begins.
			this._g.mQuery.get_responseSignal().add(new Closure(this._g, "handlePersonSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.person.PersonModelImpl", "PersonModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{113}));
			this._g.mQuery.get_errorSignal().add(new Closure(this._g, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.person.PersonModelImpl", "PersonModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{114}));
			this._g.mQuery.start(null, null);
		}
		
		return null;
	}
	
	
	/**
	 * Model whose fields this callable reads and writes.
	 */
	public PersonModelImpl _g;
	
}
