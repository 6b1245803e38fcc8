/*
 * Runs an action that returns a promise and settles itself from that promise, running the action
 * again after a delay whenever it fails. The constructor makes the first attempt at once. Every
 * failure goes to retry, whether it is a thrown exception or a rejected inner promise; retry
 * spends one try, schedules doAction through Delayed and feeds its result into tryToResolve. Once
 * no tries remain, the last error rejects this promise, and isPending checks stop further work
 * after it has settled. The field-access methods let the runtime read, write and call members by
 * name.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.uimodels.stream.setup.Promise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

public class RetryingPromise<T> extends ThreadSafePromise<T>
{
	/**
	 * Builds an instance without initialising it; __hx_createEmpty uses it, and so do subclasses
	 * before they run their own initialisation helper.
	 */
	public RetryingPromise( EmptyObject empty ) {
		super(EmptyObject.EMPTY);
	}

	public RetryingPromise( Function action, int delayBetweenTries, int triesRemaining ) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_stream_setup_impl_RetryingPromise(this, action, delayBetweenTries, triesRemaining);
	}

	/**
	 * Rejects a non-positive try count and sets the fields before invoking the action, because
	 * retry reads them. The first attempt here does not decrement triesRemaining, so with
	 * triesRemaining 3 the action runs once here and up to three more times through retry.
	 */
	public static <T_c> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_RetryingPromise(RetryingPromise<T_c> promise, Function action, int delayBetweenTries, int triesRemaining) {
		if (triesRemaining <= 0) {
			throw HaxeException.wrap(("maxTries < 1, never try?!"));
		}

		ThreadSafePromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_ThreadSafePromise(promise, null, null);
		promise.action = action;
		promise.delayBetweenTries = delayBetweenTries;
		promise.triesRemaining = triesRemaining;
		try {
			Promise<T_c> p = ((Promise<T_c>) action.__hx_invoke0_o());

			promise.tryToResolve(p);
		}
		catch (java.lang.Throwable e) { 
			{
				Exceptions.setException(e);
				// A HaxeException is unwrapped to the value that was thrown, so retry, and a final
				// reject, see the original error rather than the wrapper.
				java.lang.Object error = e;
				if ( error instanceof HaxeException ) {
					error = ((HaxeException) e).obj;
				}

				promise.retry(error);
			}

		}

	}
	/**
	 * Picks the predicate-aware subclass only when a predicate is given; a null predicate yields a
	 * plain retrying promise.
	 */
	public static <T1> RetryingPromise<T1> retryEvery(Function action, int delayBetweenTries, int triesRemaining, Function retryPredicate) {
		return (retryPredicate == null) ? ((RetryingPromise<T1>) (new RetryingPromise<T1>(action, delayBetweenTries, triesRemaining))) : ((RetryingPromise<T1>) (new RetryingPromiseWithPredicate<T1>(action, delayBetweenTries, triesRemaining, retryPredicate)));
	}


	public static java.lang.Object __hx_createEmpty() {
		return new RetryingPromise<java.lang.Object>(EmptyObject.EMPTY);
	}


	/**
	 * Reflective construction from an argument array ordered as action, delay, tries.
	 */
	public static java.lang.Object __hx_create(Array arr) {
		return new RetryingPromise<java.lang.Object>(((Function) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)));
	}


	/**
	 * Subscribes to one attempt's promise: its error triggers retry and its value goes to deliver,
	 * which a subclass may override to inspect it. A null promise is ignored.
	 */
	public void tryToResolve( Promise<T> p ) {
		if (p != null) {
			try {
				p.catchError(new Closure(this, "retry"));
				p.whenDelivered(new Function(1, 0) {
					@Override
					public java.lang.Object __hx_invoke1_o(double numericValue, java.lang.Object x) {
						// The value arrives boxed in x, or as the double argument when x is the
						// runtime's undefined marker.
						T value = ((x == haxe.lang.Runtime.undefined) ? ((T) (java.lang.Object) (numericValue)) : ((T) (java.lang.Object) (x)));

						{
							RetryingPromise.this.deliver(value);
						}

						return null;
					}

				});
			}
			catch (java.lang.Throwable e) { 
				{
					Exceptions.setException(e);
					java.lang.Object error = e;
					if ( error instanceof HaxeException ) {
						error = ((HaxeException) e).obj;
					}

					this.retry(error);
				}

			}

		}

	}


	/**
	 * Spends one try and schedules the next attempt after delayBetweenTries; errors from that
	 * scheduled step come back here as well. With tries used up, the error rejects this promise,
	 * and once it is no longer pending the call does nothing.
	 */
	public void retry( Object err ) {
		if (( this.triesRemaining > 0 ) && this.isPending()) {
			--this.triesRemaining;
			Delayed.delayed(new Closure(this, "doAction"), this.delayBetweenTries).then(new Closure(this, "tryToResolve")).catchError(new Closure(this, "retry"));
		}
		else if (this.isPending()) {
			this.reject(((java.lang.Object) (err) ));
		}

	}


	/**
	 * Returns null instead of running the action when the promise has already settled, so a late
	 * scheduled attempt does no work.
	 */
	public Promise<T> doAction() {
		return this.isPending() ? ((Promise<T>) this.action.__hx_invoke0_o()) : null;
	}


	public Function action;

	public int triesRemaining;

	public int delayBetweenTries;

	/**
	 * The name-based setters, getters and invokers cover this class's members and pass any other
	 * name to the parent.
	 */
	@Override
	public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties) {
		switch (field) {
			case "triesRemaining":
			{
				this.triesRemaining = ((int) (value) );
				return value;
			}

			case "delayBetweenTries":
			{
				this.delayBetweenTries = ((int) (value) );
				return value;
			}

			default:
			{
				break;
			}

		}

		return super.__hx_setField_f(field, value, handleProperties);
	}


	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		switch (field) {
			case "triesRemaining":
			{
				this.triesRemaining = haxe.lang.Runtime.toInt(value);
				return value;
			}

			case "action":
			{
				this.action = ((Function) (value) );
				return value;
			}

			case "delayBetweenTries":
			{
				this.delayBetweenTries = haxe.lang.Runtime.toInt(value);
				return value;
			}

			default:
			{
				break;
			}

		}

		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "action":
			{
				return this.action;
			}

			case "triesRemaining":
			{
				return this.triesRemaining;
			}

			case "delayBetweenTries":
			{
				return this.delayBetweenTries;
			}

			case "doAction":
			{
				return new Closure(this, "doAction");
			}

			case "tryToResolve":
			{
				return new Closure(this, "tryToResolve");
			}

			case "retry":
			{
				return new Closure(this, "retry");
			}

			default:
			{
				break;
			}

		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties) {
		switch (field) {
			case "triesRemaining":
			{
				return ((double) (this.triesRemaining) );
			}

			case "delayBetweenTries":
			{
				return ((double) (this.delayBetweenTries) );
			}

			default:
			{
				break;
			}

		}

		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}


	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field) {
			case "doAction":
			{
				return this.doAction();
			}

			case "tryToResolve":
			{
				this.tryToResolve(((Promise<T>) (dynargs.__get(0)) ));
				return null;
			}

			case "retry":
			{
				this.retry(((java.lang.Object) (dynargs.__get(0)) ));
				return null;
			}

			default:
			{
				break;
			}

		}

		return super.__hx_invokeField(field, dynargs);
	}


	@Override
	public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("triesRemaining");
		baseArr.push("delayBetweenTries");
		baseArr.push("action");
		{
			super.__hx_getFields(baseArr);
		}

	}


}
