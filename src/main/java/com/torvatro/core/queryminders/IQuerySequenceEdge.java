/*
 * Declares an edge linking a precursor node to a dependent node, exposing completion and error
 * state with matching signals, an operator function and callbacks for the precursor's outcomes.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface IQuerySequenceEdge extends IHxObject {
    void setPrecursorAndDependentNodes(IQuerySequenceNode precursor, IQuerySequenceNode dependent);
    boolean get_isComplete();
    ISignal get_updateSignal();
    boolean get_isError();
    ISignal get_errorSignal();
    void setOperator(Function operatorFunction);
    void onPrecursorError(IQuerySequenceNode precursor);
    void onPrecursorSatisfied(IQuerySequenceNode precursor);
}
