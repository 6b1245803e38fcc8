/*
 * Internal EAM contract with one operation, prohibitDisplay, which takes a boolean flag.
 */
package com.torvatro.uimodels.model.eam;

import haxe.lang.IHxObject;

public interface EamModelInternal extends IHxObject{
	public void prohibitDisplay( boolean prohibit );

}
