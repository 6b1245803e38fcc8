/*
 * Failure callback for the offer search by collection Id. It holds no task model and only reports
 * false to the captured onSubscribeDone.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

@SuppressWarnings("rawtypes")
public class RecordingTaskModel_getOfferFromCollectionId_1379__Fun extends Function
{
	public RecordingTaskModel_getOfferFromCollectionId_1379__Fun(Function onSubscribeDone)
	{
		super(0, 0);
		this.onSubscribeDone = onSubscribeDone;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		onSubscribeDone.__hx_invoke1_o(0, false);
		return null;
	}
	
	public Function onSubscribeDone;
}
