/*
 * Builds each kind of query pattern and owns the signal that receives errors no query listened
 * for. Command, fire and forget, and notify are built from body, body id and properties; listen,
 * listen-allow-errors, monitor and question-answer also take a default activity level.
 * createListen and createMonitor can swap the new query's error signal for one the caller gives.
 * forceUnhandledError sends a query either through the query's own error handling or straight to
 * mUnhandledErrorSignal.
 */
package com.torvatro.core.querypatterns;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The real IQueryFactory, built by QueryPatterns.get_factory(). Each create method makes the
 * pattern of that kind; a query whose error finds no listener on its own error signal is
 * dispatched on unhandledErrorSignal, with the query as the argument.
 */
public class QueryFactory extends HxObject implements com.torvatro.core.querypatterns.IQueryFactory, com.torvatro.core.querypatterns.IQueryFactoryInternal
{
	/**
	 * Sets nothing, so mUnhandledErrorSignal stays null for an instance from __hx_createEmpty
	 * until the field is set.
	 */
	public QueryFactory(EmptyObject empty)
	{
	}
	
	
	public QueryFactory()
	{
		com.torvatro.core.querypatterns.QueryFactory.__hx_ctor_com_torvatro_core_querypatterns_QueryFactory(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_querypatterns_QueryFactory(com.torvatro.core.querypatterns.QueryFactory factory)
	{
		// Each factory has its own signal; a query with no error listener reaches only the one
		// returned by QueryPatterns.get_factory(), so listeners on any other factory instance hear
		// nothing.
		factory.mUnhandledErrorSignal = new com.torvatro.core.pf.signals.ObjectSignal<com.torvatro.core.querypatterns.IQueryPattern>("unhandledErrorSignal", null);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.querypatterns.QueryFactory(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		// No argument is used; arr is ignored.
		return new com.torvatro.core.querypatterns.QueryFactory();
	}
	
	
	/**
	 * Typed with IQueryPattern so that listeners receive the query whose error went unhandled.
	 */
	public  com.torvatro.core.pf.signals.ObjectSignal<com.torvatro.core.querypatterns.IQueryPattern> mUnhandledErrorSignal;
	
	public   com.torvatro.core.pf.signals.ISignal get_unhandledErrorSignal()
	{
		return this.mUnhandledErrorSignal;
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryCommand createCommand(ITrioObject body, java.lang.String bodyId, QueryProperties properties)
	{
		return new com.torvatro.core.querypatterns.QueryCommand(body, bodyId, properties);
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryFireAndForget createFireAndForget(ITrioObject body, java.lang.String bodyId, QueryProperties properties)
	{
		return new com.torvatro.core.querypatterns.QueryFireAndForget(body, bodyId, properties);
	}
	
	
	/**
	 * A given errorSignal replaces the query's own error signal.
	 */
	public   com.torvatro.core.querypatterns.IQueryListen createListen(ITrioObject body, java.lang.String bodyId, QuiesceActivityLevel defaultActivityLevel, QueryProperties properties, java.lang.Object errorSignal)
	{
		com.torvatro.core.querypatterns.QueryListen query = new com.torvatro.core.querypatterns.QueryListen(body, bodyId, defaultActivityLevel, properties);
		// Generated callers pass their position info here; only a signal replaces the query's own.
		if (errorSignal instanceof com.torvatro.core.pf.signals.Signal)
		{
			// From here on, dispatchError checks this given signal for listeners instead of the
			// query's own, and the query's destroy() shuts this signal down.
			query.mErrorSignal = ((com.torvatro.core.pf.signals.Signal) (errorSignal) );
		}
		
		return query;
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryListenAllowErrors createListenAllowErrors(ITrioObject body, java.lang.String bodyId, QuiesceActivityLevel defaultActivityLevel, QueryProperties properties)
	{
		return new com.torvatro.core.querypatterns.QueryListenAllowErrors(body, bodyId, defaultActivityLevel, properties);
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryMonitor createMonitor(ITrioObject body, java.lang.String bodyId, QuiesceActivityLevel defaultActivityLevel, QueryProperties properties, java.lang.Object errorSignal)
	{
		com.torvatro.core.querypatterns.QueryMonitor query = new com.torvatro.core.querypatterns.QueryMonitor(body, bodyId, defaultActivityLevel, properties);
		// Generated callers pass their position info here; only a signal replaces the query's own.
		if (errorSignal instanceof com.torvatro.core.pf.signals.Signal)
		{
			// As in createListen, the given signal decides whether an error counts as handled, and
			// the query's destroy() shuts it down.
			query.mErrorSignal = ((com.torvatro.core.pf.signals.Signal) (errorSignal) );
		}
		
		return query;
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryNotify createNotify(ITrioObject body, java.lang.String bodyId, QueryProperties properties)
	{
		return new com.torvatro.core.querypatterns.QueryNotify(body, bodyId, properties);
	}
	
	
	public   com.torvatro.core.querypatterns.IQueryQuestionAnswer createQuestionAnswer(ITrioObject body, java.lang.String bodyId, QuiesceActivityLevel defaultActivityLevel, QueryProperties properties)
	{
		return new com.torvatro.core.querypatterns.QueryQuestionAnswer(body, bodyId, defaultActivityLevel, properties);
	}
	
	
	public   void forceUnhandledError(com.torvatro.core.querypatterns.IQueryPattern query)
	{
		// A QueryPatternBaseImpl is set to ERROR and goes through dispatchError, so its own error
		// listeners hear it first and the unhandled signal hears it only when they are absent.
		// QueryPatternBaseImpl.forceUnhandledError calls here, and this calls onForcedError, not
		// forceUnhandledError, so the two never loop.
		if (query instanceof com.torvatro.core.querypatterns.QueryPatternBaseImpl)
		{
			((com.torvatro.core.querypatterns.QueryPatternBaseImpl) (query) ).onForcedError();
		}
		else
		{
			// Other patterns skip their own error signal: the query goes straight to the unhandled
			// listeners, with its status unchanged.
			this.mUnhandledErrorSignal.dispatch(query);
		}
		
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mUnhandledErrorSignal":
				return this.mUnhandledErrorSignal;
			// The property name reads through the getter; "mUnhandledErrorSignal" reads the field;
			// both give the same object.
			case "unhandledErrorSignal":
				return this.get_unhandledErrorSignal();
			case "get_unhandledErrorSignal":
			case "createCommand":
			case "createFireAndForget":
			case "createListen":
			case "createListenAllowErrors":
			case "createMonitor":
			case "createNotify":
			case "createQuestionAnswer":
			case "forceUnhandledError":
				// Method names give a Closure bound to this factory.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "get_unhandledErrorSignal":
				return this.get_unhandledErrorSignal();
			case "createCommand":
				// The body id is converted through Runtime.toString, and the other arguments are
				// cast by position.
				return this.createCommand(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QueryProperties) (dynargs.__get(2)) ));
			case "createFireAndForget":
				return this.createFireAndForget(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QueryProperties) (dynargs.__get(2)) ));
			case "createListen":
				// The fifth argument goes through untouched, so any value, not only a signal,
				// arrives as errorSignal and is ignored unless it is a Signal.
				return this.createListen(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QuiesceActivityLevel) (dynargs.__get(2)) ), ((QueryProperties) (dynargs.__get(3)) ), dynargs.__get(4));
			case "createListenAllowErrors":
				return this.createListenAllowErrors(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QuiesceActivityLevel) (dynargs.__get(2)) ), ((QueryProperties) (dynargs.__get(3)) ));
			case "createMonitor":
				return this.createMonitor(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QuiesceActivityLevel) (dynargs.__get(2)) ), ((QueryProperties) (dynargs.__get(3)) ), dynargs.__get(4));
			case "createNotify":
				return this.createNotify(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QueryProperties) (dynargs.__get(2)) ));
			case "createQuestionAnswer":
				return this.createQuestionAnswer(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((QuiesceActivityLevel) (dynargs.__get(2)) ), ((QueryProperties) (dynargs.__get(3)) ));
			case "forceUnhandledError":
				this.forceUnhandledError(((com.torvatro.core.querypatterns.IQueryPattern) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// The factory has one field of its own; the base appends the rest.
		baseArr.push("mUnhandledErrorSignal");
		super.__hx_getFields(baseArr);
	}
	
	
}
