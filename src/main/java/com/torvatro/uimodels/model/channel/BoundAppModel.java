/*
 * Model that reports whether an app is bound and whether the model is ready, and lets listeners
 * register for change notices.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.IHxObject;

public interface BoundAppModel extends IHxObject, IModel
{	abstract public boolean hasBoundApp( ) ;
	abstract public boolean isReady( ) ;
	abstract public void addListener( IModelListener listener ) ;
	abstract public void removeListener( IModelListener listener ) ;
}
