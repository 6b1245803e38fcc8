/*
 * Function object that tears down the model's instruction get-query. When the query exists, it
 * detaches the model's handler from the query's response and error signals, destroys the query and
 * clears the model's reference to it. It then clears the cached instructions in every case. The
 * target model is held in _g and the call takes no arguments. Because the query field is nulled, a
 * second call only clears the instructions.
 */
package com.torvatro.uimodels.model.voice;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class VoiceGoogleAssistantCloud2CloudConfigModelImpl_destroyVoiceGaC2CConfigInstructionGetQuery_117__Fun
        extends Function
{
    public VoiceGoogleAssistantCloud2CloudConfigModelImpl _g;

    public VoiceGoogleAssistantCloud2CloudConfigModelImpl_destroyVoiceGaC2CConfigInstructionGetQuery_117__Fun(
            VoiceGoogleAssistantCloud2CloudConfigModelImpl model)
    {
        super(0, 0);
        this._g = model;
    }

    @Override
    public Object __hx_invoke0_o()
    {
        if (this._g.mVoiceGaCloud2CloudConfigInstructionGetQuery != null)
        {
            // Each removal builds a new Closure from the model and the handler method name. It
            // also passes a record of class, file, method and line values as the second argument.
            this._g
                    .mVoiceGaCloud2CloudConfigInstructionGetQuery
                    .get_responseSignal()
                    .remove(
                            new Closure(this._g, "handleVoiceGaC2CConfigInstructionsGetQueryResponse"),
                            new DynamicObject(
                                    new String[]{"className", "fileName", "methodName"},
                                    new Object[]{"com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModelImpl",
                                            "VoiceGoogleAssistantCloud2CloudConfigModelImpl.hx",
                                            "destroyVoiceGaC2CConfigInstructionGetQuery"},
                                    new String[]{"lineNumber"},
                                    new double[]{121.0}));
            this._g
                    .mVoiceGaCloud2CloudConfigInstructionGetQuery
                    .get_errorSignal()
                    .remove(
                            new Closure(this._g, "handleVoiceGaC2CConfigInstructionsGetQueryResponse"),
                            new DynamicObject(
                                    new String[]{"className", "fileName", "methodName"},
                                    new Object[]{"com.torvatro.uimodels.model.voice.VoiceGoogleAssistantCloud2CloudConfigModelImpl",
                                            "VoiceGoogleAssistantCloud2CloudConfigModelImpl.hx",
                                            "destroyVoiceGaC2CConfigInstructionGetQuery"},
                                    new String[]{"lineNumber"},
                                    new double[]{122.0}));
            // destroy runs after both removals. The field is nulled afterwards so a later call
            // skips this block instead of touching a destroyed query.
            this._g.mVoiceGaCloud2CloudConfigInstructionGetQuery.destroy();
            this._g.mVoiceGaCloud2CloudConfigInstructionGetQuery = null;
        }
        // Runs even when no query existed, so the cached instructions never outlive the teardown.
        this._g.mVoiceGaCloud2CloudConfigInstructions = null;
        return null;
    }
}
