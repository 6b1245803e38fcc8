package com.torvatro.core.trio.mindrpc;

/**
 * The configuration object used for initialization
 */
public interface IMindRpcConfig extends haxe.lang.IHxObject
{
	
	
	public abstract int get_JsonPort();
	
	
	public abstract int get_PolicyPort();
	
	
	public abstract int get_RequestTimeout();
	
	
	/**
	 * Only get_RestartTrafficLogCount below states that zero disables its feature. This interface
	 * gives no such rule for this count.
	 */
	public abstract int get_InitialQueryLogCount();
	
	
	/**
	 * If non-zero, restart traffic logging after getting a certain number of transactions in. This
	 * allows the debugger to get control flow traffic without just printing out tons of noise
	 */
	public abstract int get_RestartTrafficLogCount();
	
	
	/**
	 * The array containing a range min and max value that has to be validated against
	 * the query failure type range and iteration. If there is a failure, therefore the error exception occurred, then it will not validate. 
	 * The first item denotes the min query and the second item the max query.
	 */
	public abstract haxe.root.Array<java.lang.Object> get_QueryFailureRange();
	
	
	/**
	 * The type of queries to disconnect. Each part of the type
	 * must match starting with the root to make a match. 
	 * Format: "endlife.offline/vodUriMethod.findAssets". comma delimited multiple.
	 * Use "*" to match all queries.
	 */
	public abstract java.lang.String get_QueryFailureType();
	
	
	/**
	 * The range of iterations from the type of queries thrown to simulate failures enabled. Item 1 to item 2.
	 * Used in conjunction with QueryFailureRange.
	 * Typically format: "{query uri method} : {item 1 iteration} - {item 2 for iteration}"(i.e. "findForBody: 3-6")
	 * Multiple entries are comma delimited.
	 */
	public abstract java.lang.String get_QueryFailureTypeRanges();
	
	
	/**
	 * The type of queries to delay.
	 */
	public abstract java.lang.String get_QueryDelayTypeRanges();
	
	
	/**
	 * The type of queries to drop. Each part of the type
	 * must match starting with the root to make a match.
	 * "endlife.offline/vodUriMethod.findAssets". comma delim.
	 * Use "*" to match all queries.
	 */
	public abstract java.lang.String get_QueryDropType();
	
	
	/**
	 * The type of queries to exclude from the middlemind query failure tool. Used to exclude aspects of the type in order to
	 * catch a more specific request type from failing in the tool.
	 * format: "hme.asserter.enrollment, hme.wishlistManager" comma delimited.
	 * The keyword does not have to be exact. 
	 * Example:"XIO" will match everything with "XIO" in the string.
	 */
	public abstract java.lang.String get_QueryMiddlemindExclusionType();
	
	
	/**
	 * set_BodyId further down is the matching setter.
	 */
	public abstract java.lang.String get_BodyId();
	
	
	/**
	 * Number of times to fail with a exception throw when querying.
	 */
	public abstract int get_QueryFailureIterationNum();
	
	
	/**
	 * By the Haxe setter convention, this returns the value that was stored.
	 */
	public abstract int set_MindVersion(int mindVersion);
	
	
	public abstract int get_MindVersion();
	
	
	/**
	 * Follows the same setter convention as set_MindVersion.
	 */
	public abstract int set_ServiceVersion(int serviceVersion);
	
	
	public abstract int get_ServiceVersion();
	
	
	public abstract int get_AssertQuerySize();
	
	
	public abstract java.lang.String get_Host();
	
	
	public abstract java.lang.String get_Type();
	
	
	public abstract boolean get_UseDevContext();
	
	
	/**
	 * Elements are untyped Objects, so callers cast each one.
	 */
	public abstract haxe.root.Array<java.lang.Object> get_LogQuerySizes();
	
	
	public abstract int get_MindRpcProtocol();
	
	
	/**
	 * A second timeout value, separate from get_RequestTimeout.
	 */
	public abstract int get_RequestTimeoutLong();
	
	
	/**
	 * Follows the same convention as the other setters and returns the stored body id.
	 */
	public abstract java.lang.String set_BodyId(java.lang.String bodyId);
	
	
}
