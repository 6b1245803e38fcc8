/*
 * Zero-argument success callback for a recording-details query that passes the query's response to
 * the captured PreRollAdModelImpl through onRecordingDetailsReady and then destroys the query.
 */
package com.torvatro.uimodels.model.ad;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;

import haxe.lang.Function;

public class PreRollAdModelImpl_fetchRecordingDetails_363__Fun extends Function {
    public IQueryQuestionAnswer questionAnswer;
    public PreRollAdModelImpl model;

    public PreRollAdModelImpl_fetchRecordingDetails_363__Fun(IQueryQuestionAnswer questionAnswer, PreRollAdModelImpl model) {
        super(0, 0);
        this.questionAnswer = questionAnswer;
        this.model = model;
    }

    public Object __hx_invoke0_o() {
        // The response is read before destroy() runs because it is fetched from the query object
        // itself.
        model.onRecordingDetailsReady(questionAnswer.get_response());
        questionAnswer.destroy();
        return null;
    }
}
