/*
 * Zero-argument callback holding its OptionModelImpl; invoking it passes true to the model's
 * mOnCommitFunction, the counterpart of the cancel callback's false.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Function;

public class OptionModelImpl_commitWithOptions_133__Fun extends Function {
	public OptionModelImpl_commitWithOptions_133__Fun(OptionModelImpl impl) {
		super(0, 0);
		this._g = impl;
	}


	@Override
	public Object __hx_invoke0_o() {
		this._g.mOnCommitFunction.__hx_invoke1_o(0.0, true);
		return null;
	}


	public OptionModelImpl _g;

}
