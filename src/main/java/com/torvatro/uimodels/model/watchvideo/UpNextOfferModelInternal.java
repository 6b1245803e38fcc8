package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 * Has no members of its own. It only joins IModel with IHxObject.
 */
public interface UpNextOfferModelInternal extends IHxObject, IModel
{
	
}


/*
  * Models the offer that we dynamically display as up next.  
  * 
  */
