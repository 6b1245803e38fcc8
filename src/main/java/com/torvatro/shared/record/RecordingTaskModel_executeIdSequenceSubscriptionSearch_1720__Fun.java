/*
 * A no-argument callback that reads the subscription query's response as an IdSequence, stores its
 * first id on the model, then calls onQueryDone. If getting or casting the response throws, the
 * exception is recorded through Exceptions.setException and the response is treated as null. With
 * a response whose field 644 array is, say, [a, b], the model gets a. With no response or an empty
 * array, it gets null.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.IdSequence;

import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

public class RecordingTaskModel_executeIdSequenceSubscriptionSearch_1720__Fun extends Function {
	public RecordingTaskModel_executeIdSequenceSubscriptionSearch_1720__Fun(Function onQueryDone, RecordingTaskModel model) {
		super(0, 0);
		this.onQueryDone = onQueryDone;
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		IdSequence response = null;
		try {
			response = ((IdSequence) (model.mSubscriptionQuery.get_response()) );
		}
		catch (java.lang.Throwable exception){
			Exceptions.setException(exception);
			Object caught = exception;
			if ((exception instanceof HaxeException)) {
				caught = ((HaxeException) (exception) ).obj;
			}
			response = null;
		}
		boolean _g = false;
		if (( response != null )) {
			_g = true;
		}
		boolean _g1 = false;
		if (_g) {
			response.mDescriptor.auditGetValue(644, response.mHasCalled.exists(644), response.mFields.exists(644));
			if (( (( (( (( ((Array) (response.mFields.get(644)) )) != null )) ? (((Array) (response.mFields.get(644)) )) : (((Array) (null) )) )).length > 0 ))) {
				_g1 = true;
			}
		}
		boolean _g2 = false;
		if (_g) {
			_g2 = _g1;
		}
		// Only element 0 is kept; any further ids in the sequence are ignored.
		if (_g2) {
			response.mDescriptor.auditGetValue(644, response.mHasCalled.exists(644), response.mFields.exists(644));
			model.mSubscriptionObjectIdAndType = ((com.torvatro.core.ds.Long) ((( (( (( (( ((Array) (response.mFields.get(644)) )) != null )) ? (((Array) (response.mFields.get(644)) )) : (((Array) (null) )) )).__get(0)) )) ));
		}
		else {
			model.mSubscriptionObjectIdAndType = ((com.torvatro.core.ds.Long) (null) );
		}
		// onQueryDone runs after mSubscriptionObjectIdAndType has been set either way, and it
		// receives no arguments.
		this.onQueryDone.__hx_invoke0_o();
		return null;
	}
	
	
	public Function onQueryDone;
	public RecordingTaskModel model;
}
