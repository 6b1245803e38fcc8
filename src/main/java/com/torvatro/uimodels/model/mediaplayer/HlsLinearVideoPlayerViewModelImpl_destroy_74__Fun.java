/*
 * Function that, when invoked, destroys the owner's audio stream model; the null check lets it run
 * when no such model was made.
 */
package com.torvatro.uimodels.model.mediaplayer;

public class HlsLinearVideoPlayerViewModelImpl_destroy_74__Fun extends haxe.lang.Function {
	public  HlsLinearVideoPlayerViewModelImpl_destroy_74__Fun(HlsLinearVideoPlayerViewModelImpl owner) {
		super(0, 0);
		this._g = owner;
	}
	
	
	public  HlsLinearVideoPlayerViewModelImpl _g;
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		if (this._g.mAudioStreamModel != null) {
			this._g.mAudioStreamModel.destroy();
		}
		
		return null;
	}
	
	
}
