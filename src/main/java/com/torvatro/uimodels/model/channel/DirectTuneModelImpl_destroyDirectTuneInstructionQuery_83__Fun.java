/*
 * Runs on the core thread for destroyDirectTuneInstructionQuery: it destroys the model's query if
 * one exists and sets the field to null, so a later run finds null and does nothing.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Function;

public class DirectTuneModelImpl_destroyDirectTuneInstructionQuery_83__Fun extends Function
{
    public DirectTuneModelImpl_destroyDirectTuneInstructionQuery_83__Fun(DirectTuneModelImpl model) {
        super(0, 0);
        this.model = model;
    }
    
    
    public DirectTuneModelImpl model;
    @Override
    public Object __hx_invoke0_o() {
        if ( ! (( this.model.mDirectTuneInstructionGetQuery == null )) ) {
            this.model.mDirectTuneInstructionGetQuery.destroy();
            this.model.mDirectTuneInstructionGetQuery = null;
        }
        
        return null;
    }
    
    
}
