package com.torvatro.core.querypatterns;

/**
 * Life of a query pattern: UNSTARTED until start(), IN_PROGRESS until its first response,
 * NON_FINAL after a response that more may follow, FINAL after the last one, ERROR after an
 * error response; a fire-and-forget query goes straight to FORGOTTEN.
 */
public  class QueryStatus extends haxe.lang.Enum
{
	public QueryStatus(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.core.querypatterns.QueryStatus UNSTARTED = new com.torvatro.core.querypatterns.QueryStatus(0);
	
	public static final com.torvatro.core.querypatterns.QueryStatus IN_PROGRESS = new com.torvatro.core.querypatterns.QueryStatus(1);
	
	public static final com.torvatro.core.querypatterns.QueryStatus NON_FINAL = new com.torvatro.core.querypatterns.QueryStatus(2);
	
	public static final com.torvatro.core.querypatterns.QueryStatus FINAL = new com.torvatro.core.querypatterns.QueryStatus(3);
	
	public static final com.torvatro.core.querypatterns.QueryStatus ERROR = new com.torvatro.core.querypatterns.QueryStatus(4);
	
	public static final com.torvatro.core.querypatterns.QueryStatus FORGOTTEN = new com.torvatro.core.querypatterns.QueryStatus(5);
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.querypatterns.QueryStatus.__hx_constructs[this.index];
	}
	
	
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"UNSTARTED", "IN_PROGRESS", "NON_FINAL", "FINAL", "ERROR", "FORGOTTEN"};
	
}
