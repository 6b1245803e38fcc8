/*
 * Function that, when invoked, destroys the owner's tuner signal strength model if one exists,
 * leaving the field itself set.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class HlsLinearVideoPlayerViewModelImpl_stop_61__Fun extends haxe.lang.Function {
	public  HlsLinearVideoPlayerViewModelImpl_stop_61__Fun(HlsLinearVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  HlsLinearVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		if (this._g.mTunerSignalStrengthModel != null) {
			this._g.mTunerSignalStrengthModel.destroy();
		}
		
		return null;
	}
	
	
}
