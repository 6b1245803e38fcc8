/*
 * Deferred action that stores one result in the owning sequencer's result array and counts the
 * response as processed.
 */
package com.torvatro.shared.common.actions;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;

public class BaseContentSequencer_addResult_153__Fun extends Function {
    public BaseContentSequencer_addResult_153__Fun(ITrioObject iTrioObject, BaseContentSequencer baseContentSequencer, int i) {
        super(0, 0);
        this.newResult = iTrioObject;
        this.owner = baseContentSequencer;
        this.index = i;
    }

    @Override // haxe.lang.Function
    public Object __hx_invoke0_o() {
        // A negative index appends. Otherwise the array is padded with nulls up to the index and
        // the slot is then set, e.g. length 2 and index 4 pushes two nulls, then sets slot 4.
        if (this.index < 0) {
            this.owner.mResults.push(this.newResult);
        } else {
            while (this.owner.mResults.length < this.index) {
                this.owner.mResults.push(null);
            }
            this.owner.mResults.__set(this.index, this.newResult);
        }
        // The counter rises once per stored result, whichever path was taken.
        this.owner.mNumResponsesProcessed = this.owner.mNumResponsesProcessed + 1;
        return null;
    }

    public ITrioObject newResult;
    public BaseContentSequencer owner;
    public int index;
}
