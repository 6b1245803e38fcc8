/*
 * Adds a predicate to the retrying promise that judges each value reaching deliver before this
 * promise settles. The predicate returns a state whose index chooses the outcome: retry with a
 * given error, reject, deliver a value, or wait on another promise whose value is judged again.
 * Because deliver is overridden, values delivered by the parent's attempts pass through this
 * check.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.uimodels.stream.setup.Promise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class RetryingPromiseWithPredicate<T> extends RetryingPromise<T>
{
	public RetryingPromiseWithPredicate( EmptyObject empty ) {
		super(EmptyObject.EMPTY);
	}

	public RetryingPromiseWithPredicate( Function action, int delayBetweenTries, int triesRemaining, Function retryPredicate ) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_stream_setup_impl_RetryingPromiseWithPredicate(this, action, delayBetweenTries, triesRemaining, retryPredicate);
	}

	/**
	 * The predicate is stored before the parent initialiser runs, because that initialiser invokes
	 * the action at once. A value delivered synchronously would reach deliver, which calls the
	 * predicate.
	 */
	public static <T_c> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_RetryingPromiseWithPredicate(RetryingPromiseWithPredicate<T_c> promise, Function action, int delayBetweenTries, int triesRemaining, Function retryPredicate) {
		promise.retryPredicate = retryPredicate;
		RetryingPromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_RetryingPromise(promise, action, delayBetweenTries, triesRemaining);
	}


	public static java.lang.Object __hx_createEmpty() {
		return new RetryingPromiseWithPredicate<java.lang.Object>(EmptyObject.EMPTY);
	}


	public static java.lang.Object __hx_create(Array arr) {
		return new RetryingPromiseWithPredicate<java.lang.Object>(((Function) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toInt(arr.__get(2)), ((Function) (arr.__get(3)) ));
	}


	@Override
	public void deliver(T val) {
		RetryState state = ((RetryState) (this.retryPredicate.__hx_invoke1_o(0, ((java.lang.Object) (val) ))) );
		switch (state.index) {
			case 0:
			{
				this.retry(state.params[0]);
				break;
			}

			case 1:
			{
				this.reject(state.params[0]);
				break;
			}

			case 2:
			{
				// Only this branch settles the promise with a value, and that value is the one
				// carried by the state, which may differ from val.
				super.deliver(((T) (state.params[0]) ));
				break;
			}

			case 3:
			{
				// The state's promise is handled like an attempt: its failure retries and its
				// value comes back through this deliver, so the predicate judges it again.
				Promise<T> p = ((Promise<T>) (state.params[0]) );

				p.catchError(new Closure(this, "retry"));
				p.whenDelivered(new Function(1, 0) {
					@Override
					public java.lang.Object __hx_invoke1_o(double numericValue, java.lang.Object x) {
						T value = ((x == haxe.lang.Runtime.undefined) ? ((T) (java.lang.Object) (numericValue)) : ((T) (java.lang.Object) (x)));

						{
							RetryingPromiseWithPredicate.this.deliver(value);
						}

						return null;
					}

				});
				break;
			}

		}

	}


	public Function retryPredicate;

	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		// Matches on the name's hash and confirms with equals, so a different name with the same
		// hash falls through to the parent.
		switch (field.hashCode()) {
			case 379266031:
			{
				if (field.equals("retryPredicate")) {
					this.retryPredicate = ((Function) (value) );
					return value;
				}

				break;
			}

		}

		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "retryPredicate":
			{
				return this.retryPredicate;
			}

			case "deliver":
			{
				return new Closure(this, "deliver");
			}

			default:
			{
				break;
			}

		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("retryPredicate");
		{
			super.__hx_getFields(baseArr);
		}

	}


}
