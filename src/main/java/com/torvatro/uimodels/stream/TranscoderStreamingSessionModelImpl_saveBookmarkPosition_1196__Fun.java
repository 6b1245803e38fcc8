/*
 * Deferred call that invokes the held function with one argument, putting 0 in the numeric slot
 * and the held Id in the object slot.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.Id;

import haxe.lang.Function;

public class TranscoderStreamingSessionModelImpl_saveBookmarkPosition_1196__Fun extends Function {
  public TranscoderStreamingSessionModelImpl_saveBookmarkPosition_1196__Fun(Function f, Id id) {
	super(0, 0);
	this.f = f;
	this.id = id;
  }
  public Function f;
  public Id id;
  @Override public Object __hx_invoke0_o(){
    f.__hx_invoke1_o(((double)(0)), id);
    return null;
  }
}
