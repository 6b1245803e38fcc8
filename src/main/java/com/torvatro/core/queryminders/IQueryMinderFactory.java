package com.torvatro.core.queryminders;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;

import haxe.lang.Function;
import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * An interface for creating instances of IQueryBag and IQueryMinder.  This allows for runtime
 * mocking of the creation patterns for object construction.
 */
public interface IQueryMinderFactory extends IHxObject {
    /**
     * Every minder and bag is built through this interface, so a test can install a substitute
     * with QueryMinderFactory.TESTONLY_set and keep real queries from running.
     */
    IQueryBag createQueryBag(String perfName, QuiesceActivityLevel queryMinderActivityLevel);

    IStaticResultMinder createStaticResultMinder(IResultSetMinder inputResultMinder, Array data, Function mapper);

    IOrderableMinder createOrderableStaticResultMinder(IResultSetMinder inputResultMinder, Array<ITrioObject> data,
            Function mapper);

    IIdResolveMinder createIdResolveMinder(ITrioObject bagToBeAdded, String queryName, IQueryHeaders headers,
            Object initialQuery, Function queryFactory, QueryProperties batchMutator, Object initialIds,
            Object idCount, IDeferredQueryCreatorDelegate deferredCreator, Object deferredData);

    /**
     * Takes the same leading arguments as createIdResolveMinder, but has no initial ids, id count
     * or deferred creator, and returns a minder typed over com.torvatro.core.ds.Long ids.
     */
    IOrderableMinder<com.torvatro.core.ds.Long> createOrderableIdResolveMinder(ITrioObject bagToBeAdded, String queryName,
            IQueryHeaders headers, Object initialQuery, Function queryFactory, QueryProperties batchMutator);

    IResultSetMinder createCountOffsetMinder(ITrioObject bagToBeAdded, String queryName, IQueryHeaders headers,
            ICountQueryDelegate queryFactory, QueryProperties batchMutator, IMutateRequestDelegate batchSetter,
            IMutateFetchDelegate queryMutator);

    IIdResolveMinder createGroupedIdResolveMinder(ITrioObject bagToBeAdded, String queryName, IQueryHeaders headers,
            Object countQuestion, Function queryFactory, QueryProperties batchMutator);
}
