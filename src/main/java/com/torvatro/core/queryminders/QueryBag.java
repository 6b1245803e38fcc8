/*
 * Keeps two parallel arrays, one question-answer object per added query and one result slot for
 * each, so a single index names both a query and its result. addQuery builds the question-answer
 * through the QueryPatterns factory using the bag's name and activity level. It then hooks the
 * query's response and error signals to listener objects that carry the slot index, and starts the
 * query. The two onQuery…ForIndex methods copy the query's current response into its slot and
 * dispatch the matching bag signal. destroy ends every query, empties both arrays and shuts both
 * signals down.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Runs a set of question-answer queries side by side. Each query keeps the index addQuery gave it;
 * when it answers, its result is stored under that index and updateSignal is dispatched with the
 * index, and when it fails, errorSignal is (with the index too).
 */
public class QueryBag extends HxObject implements com.torvatro.core.queryminders.IQueryBag
{
	/**
	 * Leaves every field null, so the arrays and signals must be set some other way before use;
	 * __hx_createEmpty uses this form.
	 */
	public QueryBag(EmptyObject empty)
	{
	}
	
	
	public QueryBag(java.lang.String perfName, com.torvatro.core.pf.quiesce.QuiesceActivityLevel activityLevel)
	{
		com.torvatro.core.queryminders.QueryBag.__hx_ctor_com_torvatro_core_queryminders_QueryBag(this, perfName, activityLevel);
	}
	
	
	/**
	 * Sets up both empty arrays and both signals, so get_length starts at 0 and the first addQuery
	 * gets index 0.
	 */
	public static   void __hx_ctor_com_torvatro_core_queryminders_QueryBag(com.torvatro.core.queryminders.QueryBag bag, java.lang.String perfName, com.torvatro.core.pf.quiesce.QuiesceActivityLevel activityLevel)
	{
		bag.mName = perfName;
		bag.mActivityLevel = activityLevel;
		bag.mQueries = new Array<IQueryQuestionAnswer>();
		bag.mResults = new Array<ITrioObject>();
		bag.mUpdateSignal = new com.torvatro.core.pf.signals.IntSignal("QueryBag update", null);
		bag.mErrorSignal = new com.torvatro.core.pf.signals.IntSignal("QueryBag error", null);
	}
	
	
	public  java.lang.String mName;
	
	public  com.torvatro.core.pf.quiesce.QuiesceActivityLevel mActivityLevel;
	
	/**
	 * Always the same length as mResults, because addQuery pushes to both and destroy replaces
	 * both.
	 */
	public  Array<IQueryQuestionAnswer> mQueries;
	
	public  Array<ITrioObject> mResults;
	
	public  com.torvatro.core.pf.signals.IntSignal mUpdateSignal;
	
	public  com.torvatro.core.pf.signals.IntSignal mErrorSignal;
	
	/**
	 * Starts the query at once and returns its index.
	 */
	public   int addQuery(ITrioObject query, IQueryHeaders queryHeaders, QueryProperties requestProperties)
	{
		// The index is the array length before the push, so queries get 0, 1, 2 and so on, in the
		// order they are added.
		int index = this.mQueries.length;
		IQueryQuestionAnswer qa = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(query, this.mName, this.mActivityLevel, requestProperties);
		this.mQueries.push(qa);
		// Reserves the result slot at once, so getResult(index) is in range from now on and
		// returns null until a response is stored.
		this.mResults.push(null);
		// Both listeners are added before start, so they still receive a response or error that
		// start dispatches on its own call path.
		qa.get_responseSignal().add(new com.torvatro.core.queryminders.QueryBag_addQuery_100__Fun(index, this), this);
		qa.get_errorSignal().add(new com.torvatro.core.queryminders.QueryBag_addQuery_103__Fun(index, this), this);
		qa.start(queryHeaders, requestProperties);
		return index;
	}
	
	
	public   void onQueryResultsForIndex(int index)
	{
		// Overwrites the slot on each response, so a query that answers twice leaves only its
		// latest response there.
		this.mResults.__set(index, this.mQueries.__get(index).get_response());
		this.mUpdateSignal.dispatch(index);
	}
	
	
	public   void onQueryErrorForIndex(int index)
	{
		// The slot takes whatever get_response returns for the failed query, so after an error
		// getResult can be non-null.
		this.mResults.__set(index, this.mQueries.__get(index).get_response());
		this.mErrorSignal.dispatch(index);
	}
	
	
	public   IQueryQuestionAnswer getQuery(int index)
	{
		// Out-of-range indices, negative ones included, give null rather than an array error;
		// after destroy every index is out of range.
		return ( index >= 0 && index < this.mQueries.length ) ? ( this.mQueries.__get(index) ) : ( null );
	}
	
	
	/**
	 * null until the query at i has answered.
	 */
	public   ITrioObject getResult(int i)
	{
		return ( i >= 0 && i < this.mResults.length ) ? ( this.mResults.__get(i) ) : ( null );
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_errorSignal()
	{
		return this.mErrorSignal;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_updateSignal()
	{
		return this.mUpdateSignal;
	}
	
	
	public   int get_length()
	{
		return this.mQueries.length;
	}
	
	
	/**
	 * Each question-answer is destroyed before the arrays are dropped. After this call get_length
	 * is 0, and indices count from 0 again if addQuery is called.
	 */
	public   void destroy()
	{
		int i = 0;
		while (i < this.mQueries.length)
		{
			this.mQueries.__get(i).destroy();
			i++;
		}
		
		this.mQueries = new Array<IQueryQuestionAnswer>();
		this.mResults = new Array<ITrioObject>();
		this.mUpdateSignal.shutdown();
		this.mErrorSignal.shutdown();
	}
	
	
	/**
	 * Serves reflective reads by name: "length" goes through get_length, each method name yields a
	 * Closure bound to this bag, and any other name is passed to the superclass.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mName":
				return this.mName;
			case "mQueries":
				return this.mQueries;
			case "mResults":
				return this.mResults;
			case "mUpdateSignal":
				return this.mUpdateSignal;
			case "mErrorSignal":
				return this.mErrorSignal;
			case "length":
				return this.get_length();
			case "addQuery":
			case "onQueryResultsForIndex":
			case "onQueryErrorForIndex":
			case "getQuery":
			case "getResult":
			case "get_errorSignal":
			case "get_updateSignal":
			case "get_length":
			case "destroy":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Calls a method by name with loosely typed arguments, converting index arguments with
	 * Runtime.toInt; methods that return nothing give null.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "addQuery":
				return this.addQuery(((ITrioObject) (dynargs.__get(0)) ), ((IQueryHeaders) (dynargs.__get(1)) ), ((QueryProperties) (dynargs.__get(2)) ));
			case "onQueryResultsForIndex":
				this.onQueryResultsForIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "onQueryErrorForIndex":
				this.onQueryErrorForIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "getQuery":
				return this.getQuery(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getResult":
				return this.getResult(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "get_errorSignal":
				return this.get_errorSignal();
			case "get_updateSignal":
				return this.get_updateSignal();
			case "get_length":
				return this.get_length();
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Adds this class's field names, then lets the superclass append its own.
	 */
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mErrorSignal");
		baseArr.push("mUpdateSignal");
		baseArr.push("mResults");
		baseArr.push("mQueries");
		baseArr.push("mName");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.QueryBag(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the name at position 0 and the activity level at position 1, the same order the
	 * constructor takes.
	 */
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.queryminders.QueryBag(haxe.lang.Runtime.toString(arr.__get(0)), ((com.torvatro.core.pf.quiesce.QuiesceActivityLevel) (arr.__get(1)) ));
	}
	
	
}
