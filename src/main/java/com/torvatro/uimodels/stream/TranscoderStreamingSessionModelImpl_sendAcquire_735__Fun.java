/*
 * Response callback for the acquire request that takes one value, as an object or a number, and
 * passes it to the owner's onAcquireResponse.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_sendAcquire_735__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_sendAcquire_735__Fun( TranscoderStreamingSessionModelImpl owner) {
	super(1, 0);
	this.owner = owner;
  }
  public TranscoderStreamingSessionModelImpl owner;
  @Override public Object __hx_invoke1_o(double numericValue, Object response){
    // The undefined marker means the value arrived in the numeric slot, so it is boxed as a
    // Double.
    if (   (response == haxe.lang.Runtime.undefined) ) {
      response = ((java.lang.Object)( ( numericValue ) ) );
    }
    owner.onAcquireResponse(response);
    return null;
  }
}
