package com.torvatro.core.queryminders;

/**
 * Which step of a minder failed, as its error signal reports it: the count query, the id query,
 * or a fetch of items.
 */
public  class QueryMinderFailureType extends haxe.lang.Enum
{
	public QueryMinderFailureType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.core.queryminders.QueryMinderFailureType COUNT_QUERY = new com.torvatro.core.queryminders.QueryMinderFailureType(0);
	
	public static final com.torvatro.core.queryminders.QueryMinderFailureType ID_QUERY = new com.torvatro.core.queryminders.QueryMinderFailureType(1);
	
	public static final com.torvatro.core.queryminders.QueryMinderFailureType FETCH = new com.torvatro.core.queryminders.QueryMinderFailureType(2);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.queryminders.QueryMinderFailureType.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"COUNT_QUERY", "ID_QUERY", "FETCH"};
	
}
