package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.IHxObject;

/**
 * Holds a set of queries and their results.
 */
public interface IQueryBag extends IHxObject
{

	/**
	 * Add a query.
	 */
	public int addQuery( ITrioObject query, IQueryHeaders queryHeaders, QueryProperties requestProperties ) ;

	public void destroy() ;

	/**
	 * Get a particular query by position.
	 */
	public IQueryQuestionAnswer getQuery( int index ) ;

	/**
	 * Get a particular result by position.
	 */
	public ITrioObject getResult( int i ) ;

	/**
	 * Errors arrive on their own signal, apart from get_updateSignal.
	 */
	public ISignal get_errorSignal() ;

	/**
	 * A count of queries that have been added to the QueryBag.
	 */
	public int get_length() ;

	public ISignal get_updateSignal() ;

}
