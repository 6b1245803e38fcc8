/*
 * Zero-argument error callback for a recording-details query that notifies the captured
 * PreRollAdModelImpl through onRecordingDetailsError, with no error detail, and then destroys the
 * query.
 */
package com.torvatro.uimodels.model.ad;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;

import haxe.lang.Function;

public class PreRollAdModelImpl_fetchRecordingDetails_369__Fun extends Function {
    public IQueryQuestionAnswer questionAnswer;
    public PreRollAdModelImpl model;

    public PreRollAdModelImpl_fetchRecordingDetails_369__Fun(IQueryQuestionAnswer questionAnswer, PreRollAdModelImpl model) {
        super(0, 0);
        this.questionAnswer = questionAnswer;
        this.model = model;
    }

    public Object __hx_invoke0_o() {
        model.onRecordingDetailsError();
        questionAnswer.destroy();
        return null;
    }
}
