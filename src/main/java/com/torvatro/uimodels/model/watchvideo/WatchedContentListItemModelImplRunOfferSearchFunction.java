/*
 * Zero-argument callback that, when invoked, asks the item model to run an offer search starting
 * just after the stored endTime.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.Function;
import haxe.root.Date;

public class WatchedContentListItemModelImplRunOfferSearchFunction extends Function
{
	public double endTime;
	public WatchedContentListItemModelImpl impl;

	public WatchedContentListItemModelImplRunOfferSearchFunction( double endTime, WatchedContentListItemModelImpl impl ) {
		super(0, 0);
		this.endTime = endTime;
		this.impl = impl;
	}

	@Override
	public Object __hx_invoke0_o() {
		// Date.fromTime takes milliseconds, so adding 1000.0 starts the search one second later;
		// an endTime of 5000.0 becomes 6000.0.
		this.impl.runOfferSearch( Date.fromTime( this.endTime + 1000.0 ) );
		return null;
	}
}
