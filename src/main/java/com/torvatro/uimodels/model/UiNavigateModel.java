/*
 * Model that accepts a listener for asynchronous UI navigation action requests.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

public interface UiNavigateModel extends IHxObject, IModel
{
	public void setUiNavigateListener(IAsynchronousActionRequestListener listener);
	
}
