/*
 * Interface for an action that runs with a listener for share option selection.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface ShareAction extends haxe.lang.IHxObject{
	abstract   void executeShareAction(com.torvatro.uimodels.model.contentmodel.IShareActionSelectedListener shareActionSelectedListener);

}
