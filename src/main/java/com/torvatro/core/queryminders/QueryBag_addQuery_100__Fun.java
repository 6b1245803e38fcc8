/*
 * Zero-argument callback bound to a QueryBag and a fixed index. It forwards to
 * onQueryResultsForIndex so the bag knows which query produced results.
 */
package com.torvatro.core.queryminders;

@SuppressWarnings("unchecked")
public class QueryBag_addQuery_100__Fun extends haxe.lang.Function
{
	public QueryBag_addQuery_100__Fun(int index, com.torvatro.core.queryminders.QueryBag bag)
	{
		super(0, 0);
		this.index = index;
		this.bag = bag;
	}
	
	@Override public java.lang.Object __hx_invoke0_o()
	{
		this.bag.onQueryResultsForIndex(this.index);
		return null;
	}
	
	
	public int index;
	public com.torvatro.core.queryminders.QueryBag bag;
	
}
