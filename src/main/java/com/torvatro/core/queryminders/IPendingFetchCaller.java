package com.torvatro.core.queryminders;

import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

/**
 * Builds the requests of a PendingFetch and is told about its results.
 */
public interface IPendingFetchCaller extends IHxObject
{

	/**
	 * Builds one request for count items beginning at start.
	 */
	public ITrioObject buildRequest( int start, int count ) ;

	/**
	 * Report back to IPendingFetchCaller that the fetch has completed.
	 */
	public void fetchReady( PendingFetch pf ) ;

	/**
	 * Receives both the fetch and the query pattern that failed.
	 */
	public void fetchError( PendingFetch pf, IQueryPattern qp ) ;

	/**
	 * Report back to IPendingFetchCaller that a query has returned results.
	 */
	public void queryReady( IQueryPattern query ) ;

}
