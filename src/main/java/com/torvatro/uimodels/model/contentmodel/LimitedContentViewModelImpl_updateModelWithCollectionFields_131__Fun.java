/*
 * Predicate closure that matches an Offer when the Date in its field 229, read as local epoch
 * milliseconds, equals the captured startTime.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Offer;

import haxe.lang.Function;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class LimitedContentViewModelImpl_updateModelWithCollectionFields_131__Fun extends Function {
	public LimitedContentViewModelImpl_updateModelWithCollectionFields_131__Fun(double startTime) {
		super(1, 0);
		this.startTime = startTime;
	}
	
	
	@Override
	public Object __hx_invoke1_o(double floatValue, Object dynamicValue) {
		Offer offer = (Offer) ((dynamicValue == haxe.lang.Runtime.undefined
		?
		(Object) Double.valueOf(floatValue)
		:
		dynamicValue));
		// Records the read of field 229 with the descriptor's audit, using the requested and
		// present flags, before fetching the value.
		offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
		Date date = (Date) offer.mFields.get(229);
		// Lazily derive the local calendar from the UTC one
		if (date.calendar == null) {
			date.calendar = new GregorianCalendar();
			date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
		}
		// The comparison is exact on doubles, so a startTime that differs by even one millisecond
		// gives false; for example, 1000.0 against 1001 does not match.
		return haxe.lang.Runtime.toDouble(Long.valueOf(date.calendar.getTimeInMillis())) == this.startTime;
	}
	
	
	public double startTime;
	
}
