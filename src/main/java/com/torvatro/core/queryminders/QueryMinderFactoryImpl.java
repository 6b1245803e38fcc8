/*
 * Holds no state: each create method builds a new bag or minder from its arguments and returns it,
 * so one instance can serve any number of calls. The three id resolve methods turn the loosely
 * typed consistent-set flag into a boolean, with null counting as false. They also move the query
 * name behind the comparator to fit the minder constructors. The two static-result methods build
 * the same StaticResultMinder and differ only in declared return type and data element type. The
 * reflection hooks at the end let callers reach every create method by name.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.ds.Long;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The real IQueryMinderFactory, built by QueryMinderFactory.get(). The id resolve minders use the
 * given query both for the ids and for the items; their fourth argument asks for a consistent
 * set and their fifth is the item comparator.
 */
public class QueryMinderFactoryImpl extends HxObject implements com.torvatro.core.queryminders.IQueryMinderFactory
{
	/**
	 * Builds an instance without running the constructor body; __hx_createEmpty uses this form.
	 */
	public QueryMinderFactoryImpl(EmptyObject empty)
	{
	}
	
	
	public QueryMinderFactoryImpl()
	{
		com.torvatro.core.queryminders.QueryMinderFactoryImpl.__hx_ctor_com_torvatro_core_queryminders_QueryMinderFactoryImpl(this);
	}
	
	
	/**
	 * Empty, since the factory has no fields to set.
	 */
	public static   void __hx_ctor_com_torvatro_core_queryminders_QueryMinderFactoryImpl(com.torvatro.core.queryminders.QueryMinderFactoryImpl factory)
	{
	}
	
	
	/**
	 * Each call gives a fresh bag whose indices start at 0; the performance name and activity
	 * level are passed to every query that bag starts.
	 */
	public   com.torvatro.core.queryminders.IQueryBag createQueryBag(java.lang.String perfName, QuiesceActivityLevel queryMinderActivityLevel)
	{
		return new com.torvatro.core.queryminders.QueryBag(perfName, queryMinderActivityLevel);
	}
	
	
	/**
	 * Builds the same class as createOrderableStaticResultMinder; only the declared return type
	 * and the untyped data array differ.
	 */
	public   com.torvatro.core.queryminders.IStaticResultMinder createStaticResultMinder(com.torvatro.core.queryminders.IResultSetMinder inputResultMinder, Array data, Function mapper)
	{
		return new com.torvatro.core.queryminders.StaticResultMinder(inputResultMinder, data, mapper);
	}
	
	
	/**
	 * The data array is typed as ITrioObject items, while createStaticResultMinder accepts any
	 * array.
	 */
	public   com.torvatro.core.queryminders.IOrderableMinder createOrderableStaticResultMinder(com.torvatro.core.queryminders.IResultSetMinder inputResultMinder, Array<ITrioObject> data, Function mapper)
	{
		return new com.torvatro.core.queryminders.StaticResultMinder(inputResultMinder, data, mapper);
	}
	
	
	/**
	 * The flag, the initial ids, the id count and the deferred data are taken as Object so that
	 * callers can leave them out or pass other types.
	 */
	public   com.torvatro.core.queryminders.IIdResolveMinder createIdResolveMinder(ITrioObject query, java.lang.String queryName, IQueryHeaders headers, java.lang.Object requestConsistentSet, Function itemComparator, QueryProperties properties, java.lang.Object initialIds, java.lang.Object idCount, com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate deferredCreator, java.lang.Object deferredData)
	{
		// Callers pass either an id list with its count, or other values there (VOD browse passes 1000, 0): only a list stands as the initial ids.
		boolean hasInitialIds = ( initialIds instanceof Array );
		// The flag becomes true only when it is non-null and Runtime.toBool accepts it. When
		// initialIds is a list, for example three ids with idCount 3, both are passed through;
		// otherwise both go to the minder as null, whatever idCount holds. The query name moves to
		// sixth place in the minder's constructor.
		return new com.torvatro.core.queryminders.IdResolveMinder(query, query, headers, ( requestConsistentSet != null && haxe.lang.Runtime.toBool(requestConsistentSet) ), itemComparator, queryName, properties, ( hasInitialIds ? ((Array<Long>) (initialIds) ) : null ), ( hasInitialIds ? idCount : null ), deferredCreator);
	}
	
	
	public   com.torvatro.core.queryminders.IOrderableMinder<Long> createOrderableIdResolveMinder(ITrioObject query, java.lang.String queryName, IQueryHeaders headers, java.lang.Object requestConsistentSet, Function itemComparator, QueryProperties properties)
	{
		// The orderable form has no initial ids, id count or deferred creator, so those three go
		// in as null; the flag is converted as in createIdResolveMinder.
		return new com.torvatro.core.queryminders.IdResolveMinder(query, query, headers, ( requestConsistentSet != null && haxe.lang.Runtime.toBool(requestConsistentSet) ), itemComparator, queryName, properties, null, null, null);
	}
	
	
	public   com.torvatro.core.queryminders.IResultSetMinder createCountOffsetMinder(ITrioObject query, java.lang.String queryName, IQueryHeaders headers, com.torvatro.core.queryminders.ICountQueryDelegate countDelegate, QueryProperties properties, com.torvatro.core.queryminders.IMutateRequestDelegate mutateRequestDelegate, com.torvatro.core.queryminders.IMutateFetchDelegate mutateFetchDelegate)
	{
		// The minder takes the query name after the count delegate; the two mutate delegates are
		// passed on as given.
		return new com.torvatro.core.queryminders.CountOffsetMinder(query, headers, countDelegate, queryName, properties, mutateRequestDelegate, mutateFetchDelegate);
	}
	
	
	public   com.torvatro.core.queryminders.IIdResolveMinder createGroupedIdResolveMinder(ITrioObject query, java.lang.String queryName, IQueryHeaders headers, java.lang.Object requestConsistentSet, Function itemComparator, QueryProperties properties)
	{
		// The grouped minder takes seven arguments, the same leading ones as IdResolveMinder, with
		// no initial id or deferred-creator arguments.
		return new com.torvatro.core.queryminders.GroupedIdResolveMinder(query, query, headers, ( requestConsistentSet != null && haxe.lang.Runtime.toBool(requestConsistentSet) ), itemComparator, queryName, properties);
	}
	
	
	/**
	 * Each create method name returns a Closure bound to this factory; any other name is looked up
	 * in the superclass.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "createQueryBag":
			case "createStaticResultMinder":
			case "createOrderableStaticResultMinder":
			case "createIdResolveMinder":
			case "createOrderableIdResolveMinder":
			case "createCountOffsetMinder":
			case "createGroupedIdResolveMinder":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Calls a create method by name, casting each loosely typed argument to the parameter type at
	 * its position.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "createQueryBag":
				return this.createQueryBag(haxe.lang.Runtime.toString(dynargs.__get(0)), ((QuiesceActivityLevel) (dynargs.__get(1)) ));
			case "createStaticResultMinder":
				return this.createStaticResultMinder(((com.torvatro.core.queryminders.IResultSetMinder) (dynargs.__get(0)) ), ((Array) (dynargs.__get(1)) ), ((Function) (dynargs.__get(2)) ));
			case "createOrderableStaticResultMinder":
				return this.createOrderableStaticResultMinder(((com.torvatro.core.queryminders.IResultSetMinder) (dynargs.__get(0)) ), ((Array<ITrioObject>) (dynargs.__get(1)) ), ((Function) (dynargs.__get(2)) ));
			case "createIdResolveMinder":
				// Positions 3, 6, 7 and 9 go through uncast because their parameters are Object;
				// the flag and id conversions then happen inside createIdResolveMinder.
				return this.createIdResolveMinder(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((IQueryHeaders) (dynargs.__get(2)) ), dynargs.__get(3), ((Function) (dynargs.__get(4)) ), ((QueryProperties) (dynargs.__get(5)) ), dynargs.__get(6), dynargs.__get(7), ((com.torvatro.core.queryminders.IDeferredQueryCreatorDelegate) (dynargs.__get(8)) ), dynargs.__get(9));
			case "createOrderableIdResolveMinder":
				return this.createOrderableIdResolveMinder(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((IQueryHeaders) (dynargs.__get(2)) ), dynargs.__get(3), ((Function) (dynargs.__get(4)) ), ((QueryProperties) (dynargs.__get(5)) ));
			case "createCountOffsetMinder":
				return this.createCountOffsetMinder(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((IQueryHeaders) (dynargs.__get(2)) ), ((com.torvatro.core.queryminders.ICountQueryDelegate) (dynargs.__get(3)) ), ((QueryProperties) (dynargs.__get(4)) ), ((com.torvatro.core.queryminders.IMutateRequestDelegate) (dynargs.__get(5)) ), ((com.torvatro.core.queryminders.IMutateFetchDelegate) (dynargs.__get(6)) ));
			case "createGroupedIdResolveMinder":
				return this.createGroupedIdResolveMinder(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), ((IQueryHeaders) (dynargs.__get(2)) ), dynargs.__get(3), ((Function) (dynargs.__get(4)) ), ((QueryProperties) (dynargs.__get(5)) ));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * The factory has no fields, so an empty instance works the same as one built by the normal
	 * constructor.
	 */
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.queryminders.QueryMinderFactoryImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Ignores the argument array, because the constructor takes no arguments.
	 */
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.queryminders.QueryMinderFactoryImpl();
	}
	
	
}
