package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.Function;
import haxe.lang.IHxObject;

/**
 * An QuerySequenceGraph is a collection of QuerySequenceNodes that form a DAG
 * of operations that build up results.  Each node performs querying of one sort
 * or another.  Each edge performs an operation on the results of a node.
 */
public interface IQuerySequenceGraph extends IHxObject {
    void addNode(IQuerySequenceNode node);

    /**
     * pred is the operation this edge applies to the results of from before they reach to.
     */
    void addEdge(IQuerySequenceNode from, IQuerySequenceNode to, Function pred);

    /**
     * Callers can poll isComplete and isError, or listen on doneSignal and errorSignal.
     */
    boolean get_isComplete();

    ISignal get_doneSignal();

    boolean get_isError();

    ISignal get_errorSignal();

    String get_errorMessage();

    void assemble();

    void start();

    IQuerySequenceNode get_startNode();

    IQuerySequenceNode get_endNode();

    void destroy();
}
