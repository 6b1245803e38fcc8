package com.torvatro.core.queryminders;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.IHxObject;

/*
 * A ResultSetMinder is responsible for managing the retrieval of a set of results.
 */
public interface IResultSetMinder extends IHxObject {
    /**
     * Dispatched when this minder has complete (or partial) information about the
     * result set, for example by mapping a set of compressed ID results or when
     * the length is known.
     */
    ISignal get_queryReadySignal();
    
    /**
     * Dispatched when the set of results change.  This happens when the minder
     * knows the length, then perhaps knows more items, or the token count changes.
     */
    ISignal get_setChangedSignal();
    
    /**
     * Dispatched when items that exist in the set are ready to be fetched.
     * 
     * There is no arg because the set of items is too large to pass as arg
     */
    ISignal get_itemsReadySignal();
    
    /**
     * Dispatched when an error occurs during query.
     */
    ISignal get_errorSignal();

    /**
     * Cancel any fetches that are currently pending.
     */
    void cancelWorkInProgress();

    /**
     * Destroy this result set minder, freeing all resources.
     */
    void destroy();

    /*
     **************************************************
     * Total set members (Count)
     **************************************************
     */

    /**
     * The total number of results.
     * 
     * If the full set of results is known, this returns the correct value.  If the
     * full set is unknown, we make a best effort and the results might exceed the counts.
     */
    int get_numResults();

    /**
     * Sets the total number of results.
     */
    int set_numResults(int value);
    
    /**
     * The highest index of the highest group of guaranteed good results that are in this set.
     * 
     * If we know nothing, this number is -1
     */
    int get_highestKnownIndex();

    /**
     * The lowest index of the set of results that we can guaranteed is bad.
     * 
     * If a full run was done from zero to offset X on a set, offset X is the lowest
     * known bad entry.  If no data has ever been gotten, the lowest known bad entry
     * is 0.
     */
    int get_lowestKnownBadIndex();

    /**
     * @return the lowest index whose value was successfully fetched.  -1 if none.
     */
    int get_lowestKnownIndex();

    /**
     * The number of items that are known to have active index numbers.
     */
    int get_knownCount();

    /**
     * Start a query here.
     */
    void start();
    
    /**
     * Issues a fetch for data that is not yet cached.  It is permissible to ask for data
     * that has already been fetched.
     * 
     * Fetches are delivered via the itemsReadySignal.
     * 
     * @param startIndex the number of the first position to fetch.
     * @param itemCount the number of items to fetch, 0 to the end
     * @param fetchFrequency the activity level of the fetch
     */
    void fetchItems(int startIndex, int itemCount, QuiesceActivityLevel fetchFrequency);

    /**
     * find the item at the given index.
     */
    Object getItem(int index);

    /**
     * Resolves the total number of results.
     */
    void resolveNumResults();
}
