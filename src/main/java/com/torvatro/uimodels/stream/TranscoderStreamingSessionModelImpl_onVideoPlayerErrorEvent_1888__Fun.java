/*
 * One-argument callback that holds a player error type, code and message holder, and hands the
 * client response, with those values, to the owner's onClientsResponseForVideoPlayer.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_onVideoPlayerErrorEvent_1888__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_onVideoPlayerErrorEvent_1888__Fun(com.torvatro.shim.stream.StreamErrorEnum errorType, String[] errorMessage1, int errorCode,  TranscoderStreamingSessionModelImpl owner) {
	super(1, 0);
	this.errorType = errorType;
	this.errorMessage1 = errorMessage1;
	this.errorCode = errorCode;
	this.owner = owner;
  }
  public com.torvatro.shim.stream.StreamErrorEnum errorType;
  public String[] errorMessage1;
  public int errorCode;
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke1_o(double numericValue, Object response){
    // The undefined marker means the value came in the numeric slot, so that number is boxed and
    // used as the response.
    if (   (response == haxe.lang.Runtime.undefined) ) {
      response = ((java.lang.Object)( ( numericValue ) ) );
    }
    // Only the first element of the message array is read, and only at call time, so a value
    // written there after construction is the one passed on.
    owner.onClientsResponseForVideoPlayer(response, errorType, errorCode, errorMessage1[0]);
    return null;
  }
}
