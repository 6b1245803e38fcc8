/*
 * Callbacks around an express delete: start carries a transaction id, finish carries nothing.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IExpressDeleteListModelListener extends haxe.lang.IHxObject
{
	public abstract void onDeletionFinished();
	public abstract void onDeletionStarted(int transactionId);
}
