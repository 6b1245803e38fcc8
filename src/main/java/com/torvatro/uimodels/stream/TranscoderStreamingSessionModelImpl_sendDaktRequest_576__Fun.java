/*
 * Error callback for the Dakt request. It logs an error on the owner, then passes the error to
 * handleTranscoderHttpRequestError with code 4.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_sendDaktRequest_576__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_sendDaktRequest_576__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(1, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke1_o(double numericValue, Object httpError){
    // The undefined marker means the value arrived in the numeric slot, so the number is boxed
    // instead.
    if (   (httpError == haxe.lang.Runtime.undefined) ) {
      httpError = ((java.lang.Object)( ( numericValue ) ) );
    }
    owner.logProgress(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, "onDaktResponse error!");
    // The cast needs the argument to be a TranscoderHttpRequestError object.
    owner.handleTranscoderHttpRequestError(((TranscoderHttpRequestError)(httpError)), 4);
    return null;
  }
}
