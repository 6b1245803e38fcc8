package com.torvatro.uimodels.model.ad;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 *  
 * Model for pre-roll ads.
*/
public interface PreRollAdModel extends IModel, IHxObject {
	/**
	* Processes the pre-roll promotion node information.
	* @param promotionNode - data with the promotion information.
	* @param isInternalNode - whether the node is an internal node
	*/
	public void processPreRollPromotion(ITrioObject promotionNode, boolean isInternalNode) ;
	
	
}
