/*
 * Zero-argument callback that destroys the captured FeatureStatusModelImpl's feature status
 * search, if one exists, and nulls the field so that repeated calls do nothing.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings("all")
public class FeatureStatusModelImpl_destroyFeatureStatusSearch_241__Fun extends haxe.lang.Function
{
	public FeatureStatusModelImpl_destroyFeatureStatusSearch_241__Fun(com.torvatro.uimodels.model.FeatureStatusModelImpl _g)
	{
		super(0, 0);
		this._g = _g;
	}
	
	
	/**
	 * The model whose field is read and cleared each time the function is invoked.
	 */
	public com.torvatro.uimodels.model.FeatureStatusModelImpl _g;
	
	public java.lang.Object __hx_invoke0_o()
	{
		if (( this._g.mFeatureStatusSearchQuestionAnswer != null ))
		{
			this._g.mFeatureStatusSearchQuestionAnswer.destroy();
			this._g.mFeatureStatusSearchQuestionAnswer = null;
		}
		
		return null;
	}
	
	
}
