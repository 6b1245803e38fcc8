/*
 * A zero-argument callback that runs the person credit query for the captured
 * FilmographyModelImpl. It builds a person detail request from mPersonId and the content
 * description language setting, then creates a question-answer query and stores it in mQuery. It
 * attaches the model's response and error handlers, marks the model in progress, and finally
 * starts the query.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.PersonSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class FilmographyModelImpl_start_69__Fun extends Function
{
	public FilmographyModelImpl_start_69__Fun(FilmographyModelImpl model)
	{
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o()
	{
		String langPref = RuntimeValues.getString(RuntimeValueEnum.CONTENT_DESCRIPTION_LANGUAGE, null, null);
		PersonSearch request = CommonRequestBuilder.createPersonDetailRequest(this.model.mPersonId, true, langPref);

		// The new query replaces whatever mQuery held before. The properties pass true, a fixed
		// number and the person search timeout value.
		this.model.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, FilmographyModelImpl.TAG, null, new QueryProperties(Boolean.valueOf(true), Integer.valueOf(86400), QueryTimeoutValue.PERSON_SEARCH));
		// The handlers are bound by method name through Closure. Each registration carries class,
		// file, method and line position data for the Haxe signal.
		this.model.mQuery.get_responseSignal().add(new Closure(this.model, "handlePersonCreditSearchResponse"), new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.person.FilmographyModelImpl", "FilmographyModelImpl.hx", "start" }, new String[]{ "lineNumber" }, new double[]{ 81.0 }));
		this.model.mQuery.get_errorSignal().add(new Closure(this.model, "handleErrorResponse"), new DynamicObject(new String[]{ "className", "fileName", "methodName" }, new Object[]{ "com.torvatro.uimodels.model.person.FilmographyModelImpl", "FilmographyModelImpl.hx", "start" }, new String[]{ "lineNumber" }, new double[]{ 82.0 }));
		// The handlers are attached and mInProgress is set before start, so a response delivered
		// during start finds both in place.
		this.model.mInProgress = true;
		this.model.mQuery.start(null, null);
		return null;
	}

	public FilmographyModelImpl model;
}
