package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.IHxObject;

/**
 * Delegate that creates a query template later and signals when it is ready.
 */
public interface IDeferredQueryCreatorDelegate extends IHxObject
{

	public ISignal get_queryTemplateReadySignal() ;

	/**
	 * Begins creating the template. Readiness is reported through get_queryTemplateReadySignal.
	 */
	public void start() ;

}
