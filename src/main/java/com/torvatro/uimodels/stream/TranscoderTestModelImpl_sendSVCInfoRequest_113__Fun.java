/*
 * Response callback for the test model's SVC info request that takes one value, as an object or a
 * number, and passes it to the owner's onSVCInfoResponse.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderTestModelImpl_sendSVCInfoRequest_113__Fun extends Function {
  public TranscoderTestModelImpl_sendSVCInfoRequest_113__Fun( TranscoderTestModelImpl owner) {
	super(1, 0);
	this.owner = owner;
  }
  public TranscoderTestModelImpl owner;
  @Override public Object __hx_invoke1_o(double numericValue, Object response){
    // The undefined marker means the value arrived in the numeric slot, so the number is boxed
    // instead.
    if (   (response == haxe.lang.Runtime.undefined) ) {
      response = ((java.lang.Object)( ( numericValue ) ) );
    }
    owner.onSVCInfoResponse(response);
    return null;
  }
}
