/*
 * Zero-argument callback bound to an OptionModelImpl; invoking it calls that model's
 * mOnCommitFunction with false and returns null.
 */
package com.torvatro.uimodels.model.option;

import haxe.lang.Function;

public class OptionModelImpl_cancel_150__Fun extends Function {
	public OptionModelImpl_cancel_150__Fun(OptionModelImpl impl) {
		super(0, 0);
		this._g = impl;
	}


	@Override
	public Object __hx_invoke0_o() {
		this._g.mOnCommitFunction.__hx_invoke1_o(0.0, false);
		return null;
	}


	public OptionModelImpl _g;

}
