package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

/**
 * Action for renting a show through impulse pay-per-view.
 * */
public interface RentThisShowAction extends IHxObject, Action
{
	/**
	 * Sets the listener for impulse pay-per-view transactions.
	 * */
	public void setImpulsePpvActionListener( IImpulsePpvActionListener impulsePpvActionListener );
}
