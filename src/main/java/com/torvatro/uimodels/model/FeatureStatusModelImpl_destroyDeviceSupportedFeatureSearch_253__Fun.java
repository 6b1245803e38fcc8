/*
 * Zero-argument function object that destroys the device-supported-feature search held by the
 * captured FeatureStatusModelImpl.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings("all")
public class FeatureStatusModelImpl_destroyDeviceSupportedFeatureSearch_253__Fun extends haxe.lang.Function
{
	public FeatureStatusModelImpl_destroyDeviceSupportedFeatureSearch_253__Fun(com.torvatro.uimodels.model.FeatureStatusModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	public com.torvatro.uimodels.model.FeatureStatusModelImpl _g;
	
	public java.lang.Object __hx_invoke0_o()
	{
		// The null check and the clearing of the field after destroy make a second invocation do
		// nothing.
		if (( this._g.mDeviceSupportedFeatureSearchQuestionAnswer != null ))
		{
			this._g.mDeviceSupportedFeatureSearchQuestionAnswer.destroy();
			this._g.mDeviceSupportedFeatureSearchQuestionAnswer = null;
		}
		
		return null;
	}
	
	
}
