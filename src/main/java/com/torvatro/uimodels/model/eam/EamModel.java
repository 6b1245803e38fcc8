/*
 * Declares the EAM model operations for removing an IEamListener and for reporting eamDone with a
 * message string.
 */
package com.torvatro.uimodels.model.eam;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface EamModel extends IHxObject, IModel{
	public void removeEamListener( IEamListener listener );

	public void eamDone( String message );

}
