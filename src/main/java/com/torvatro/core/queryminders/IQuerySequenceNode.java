package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

/**
 * interface for items that can be contained in a QuerySequenceGraph
 * 
 * QuerySequenceNode can have one or more dependencies on other sequence nodes
 * via the addDependency method.  One or more downstream nodes can have this
 * node as a dependency.
 * 
 * The consumer is free to introspect the update signal or error signal in order
 * to control operation via polling
 */
public interface IQuerySequenceNode extends IHxObject {
    void addDependency(IQuerySequenceEdge edge);

    void addPrecursor(IQuerySequenceEdge edge);

    boolean get_isComplete();

    ISignal get_updateSignal();

    boolean get_isError();

    ISignal get_errorSignal();

    /**
     * Holds the node's query result; read it together with get_isComplete and get_isError.
     */
    ITrioObject get_result();

    void setQuery(IQueryQuestionAnswer query);

    /**
     * An edge calls this when its own precursor is satisfied, which mirrors
     * IQuerySequenceEdge.onPrecursorSatisfied.
     */
    void onPrecursorSatisfied(IQuerySequenceEdge edge);

    void destroy();
}
