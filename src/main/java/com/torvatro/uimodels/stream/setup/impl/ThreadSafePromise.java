/*
 * A promise that settles at most once into a delivered value, a rejection or a cancelled state,
 * kept in an AtomicReference so state reads take no lock. Two singly linked wire lists hang off
 * it: nextHandler holds value wires, pushed at the head, and nextCatcher holds error wires, with
 * ordinary catchers kept ahead of bubbling wires that forward errors to dependent promises.
 * Registration methods such as then, pipe and whenDelivered add a wire while the promise is
 * pending, or act at once when it is already settled. deliver and reject settle the state and then
 * walk the matching list. onValue and deliverValue share the object's monitor, so a value wire
 * either lands in the list that delivery reads or sees the settled state and runs directly.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.BubbleErrorWire;
import com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.DeliverValueWire;
import com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.FnWire;
import com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.PipeWire;
import com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.VoidWire;

/**
 * Index 0 of deliveryResult is the delivered state, 1 the rejected state and 2 the cancelled
 * state, as toString shows. A null result means pending.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ThreadSafePromise<Value> extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.setup.DeliverablePromise<Value>, com.torvatro.uimodels.stream.setup.ErrorHandler
{
	// Leaves every field null; __hx_createEmpty uses it, and the fields stay unusable until the
	// constructor helper or __hx_setField fills them.
	public ThreadSafePromise(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ThreadSafePromise(com.torvatro.uimodels.stream.setup.impl.AtomicResult result, com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise parentPromise)
	{
		com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_ThreadSafePromise(this, result, parentPromise);
	}
	
	
	// result is normally null (pending), but may be a preset state, as pipe does with Cancelled;
	// parentPromise is what cancel(true) cascades to.
	public static <Value_c> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_ThreadSafePromise(com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<Value_c> promise, com.torvatro.uimodels.stream.setup.impl.AtomicResult result, com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise parentPromise)
	{
		promise.nextCatcher = new java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire>();
		promise.nextHandler = new java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire>();
		promise.deliveryResult = new java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.impl.AtomicResult>(result);
		promise.parentPromise = parentPromise;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	// Expects arr[0] to be the initial AtomicResult or null, and arr[1] the parent promise or
	// null.
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise(((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (arr.__get(0)) ), ((com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise) (arr.__get(1)) ));
	}
	
	
	// Returns the value only in the delivered state; pending, rejected and cancelled all give
	// null, so null alone cannot tell pending from a delivered null, and callers need isPending or
	// isDelivered for that.
	@Override
	public java.lang.Object get()
	{
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			return null;
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					return ((Value) (v) );
				}
				
				
				case 1:
				{
					return ((Value) (null) );
				}
				
				
				case 2:
				{
					return ((Value) (null) );
				}
				
				
				default:
				{
					return ((Value) (null) );
				}
				
			}
			
		}
		
	}
	
	
	// Returns the rejection payload only in the rejected state, and null otherwise.
	@Override
	public java.lang.Object err()
	{
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			return null;
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					return null;
				}
				
				
				case 1:
				{
					Object msg = result.params[0];
					return ((java.lang.Object) (msg) );
				}
				
				
				case 2:
				{
					return null;
				}
				
				
				default:
				{
					return null;
				}
				
			}
			
		}
		
	}
	
	
	@Override
	public boolean isPending()
	{
		// A cancelled promise is not pending, because Cancelled is a non-null result.
		return (this.deliveryResult.get() == null);
	}
	
	
	@Override
	public boolean isDelivered()
	{
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			return false;
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					return true;
				}
				
				
				case 1:
				{
					return false;
				}
				
				
				case 2:
				{
					return false;
				}
				
				
				default:
				{
					return false;
				}
				
			}
			
		}
		
	}
	
	
	@Override
	public boolean isRejected()
	{
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			return false;
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					return false;
				}
				
				
				case 1:
				{
					return true;
				}
				
				
				case 2:
				{
					return false;
				}
				
				
				default:
				{
					return false;
				}
				
			}
			
		}
		
	}
	
	
	@Override
	public java.lang.String toString()
	{
		// Output looks like the class name, then "(", newline, tab, then for example Delivered ‘5’
		// and ")". A pending promise gets an empty body.
		java.lang.String prefix = (haxe.root.Type.getClassName(haxe.root.Type.getClass(this)) + "(\n\t");
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		java.lang.String tmp;
		if (result == null)
		{
			tmp = "";
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					tmp = (("Delivered ‘" + haxe.root.Std.string(v)) + "’");
					break;
				}
				
				
				case 1:
				{
					Object e = result.params[0];
					tmp = (("Exception ‘" + haxe.root.Std.string(e)) + "’");
					break;
				}
				
				
				case 2:
				{
					tmp = "Cancelled";
					break;
				}
				
				
				default:
				{
					tmp = null;
					break;
				}
				
			}
			
			tmp = haxe.lang.Runtime.toString(tmp);
		}
		
		return ((prefix + tmp) + ")");
	}
	
	
	@Override
	public void deliver(Value value)
	{
		// The state check and the later compare-and-set in deliverValue are separate steps. If
		// another thread settles the promise in between, deliverValue throws "Already has result"
		// instead of this method reporting through handleError.
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			this.deliverValue(value, null);
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					// Delivering a value equal to the stored one is a no-op, so repeated identical
					// deliveries are tolerated. A cancelled promise has no case here and ignores
					// the call.
					if (! (haxe.lang.Runtime.eq(value, v)) )
					{
						this.handleError((((("Trying to deliver: ‘" + haxe.root.Std.string(value)) + "’, while ") + haxe.root.Std.string(((com.torvatro.uimodels.stream.setup.Promise) (this) ))) + " was already delivered"));
					}
					
					break;
				}
				
				
				case 1:
				{
					this.handleError((((("Trying to deliver: ‘" + haxe.root.Std.string(value)) + "’, while ") + haxe.root.Std.string(((com.torvatro.uimodels.stream.setup.Promise) (this) ))) + " was already rejected"));
					break;
				}
				
				
			}
			
		}
		
	}
	
	
	@Override
	public void reject(java.lang.Object err)
	{
		// Mirrors deliver: pending goes to deliverError, an equal repeated error is ignored, a
		// mismatch goes through handleError, and the cancelled state is ignored.
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			this.deliverError(err);
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					this.handleError((((("Trying to reject: ‘" + haxe.root.Std.string(err)) + "’, while ") + haxe.root.Std.string(((com.torvatro.uimodels.stream.setup.Promise) (this) ))) + " was already delivered"));
					break;
				}
				
				
				case 1:
				{
					Object msg = result.params[0];
					if (! (haxe.lang.Runtime.eq(err, msg)) )
					{
						this.handleError((((("Trying to reject: ‘" + haxe.root.Std.string(err)) + "’, while ") + haxe.root.Std.string(((com.torvatro.uimodels.stream.setup.Promise) (this) ))) + " was already rejected"));
					}
					
					break;
				}
				
				
			}
			
		}
		
	}
	
	
	@Override
	public void cancel(java.lang.Object silently)
	{
		// A null argument counts as false, so cancel(null) does not cascade to the parent.
		boolean silentFlag = haxe.lang.Runtime.eq(silently, null)?false:haxe.lang.Runtime.toBool(silently);
		// The guard against a second cancel also ends recursion. When a child cancels its parent,
		// the parent walks back to the child's bubbling wire, finds it already Cancelled and
		// stops.
		if (( com.torvatro.uimodels.stream.setup.impl.AtomicResult.Cancelled != this.deliveryResult.get() ))
		{
			// Cancelled overwrites whatever result was there, including a delivered value or a
			// rejection.
			this.deliveryResult.set(com.torvatro.uimodels.stream.setup.impl.AtomicResult.Cancelled);
			// Both wire lists are walked so that dependents reached through value wires and
			// through error bubbling are all cancelled with the cascade flag set.
			haxe.root.Array<java.util.concurrent.atomic.AtomicReference> all = new haxe.root.Array<java.util.concurrent.atomic.AtomicReference>(new java.util.concurrent.atomic.AtomicReference[]{this.nextHandler, this.nextCatcher});
			int i = 0;
			while (( i < all.length ))
			{
				java.util.concurrent.atomic.AtomicReference c = all.__get(i);
				++ i;
				com.torvatro.uimodels.stream.setup.PromiseWire wire = ((com.torvatro.uimodels.stream.setup.PromiseWire) (c.get()) );
				while (( wire != null ))
				{
					if (( wire instanceof DeliverValueWire ))
					{
						((DeliverValueWire) (wire) ).cancel(true);
					}
					else if (( wire instanceof PipeWire ))
					{
						((PipeWire) (wire) ).cancel(true);
					}
					else if (( wire instanceof BubbleErrorWire ))
					{
						BubbleErrorWire btmWire = ((BubbleErrorWire) (wire) );
						// Only bubbling handlers that are promises can be cancelled; other error
						// handlers are skipped.
						if (( ((com.torvatro.uimodels.stream.setup.ErrorHandler) (btmWire.handler) ) instanceof com.torvatro.uimodels.stream.setup.Promise ))
						{
							((com.torvatro.uimodels.stream.setup.Promise) (btmWire.handler) ).cancel(true);
						}
						
					}
					
					wire = ((com.torvatro.uimodels.stream.setup.PromiseWire) (wire.get_next()) );
				}
				
			}
			
			// The parent is cancelled only for cancel(true). Example: cancel(true) on a promise
			// made by then also cancels the source promise, and through it every other dependent
			// of that source.
			if (( (silentFlag && (null != this.parentPromise)) ))
			{
				this.parentPromise.cancel(silentFlag);
			}
			
		}
		
	}
	
	
	@Override
	public com.torvatro.uimodels.stream.setup.Promise<Value> whenDelivered(haxe.lang.Function fn)
	{
		// When pending, fn is queued; when delivered, it runs at once on the calling thread. On a
		// rejected or cancelled promise it is never run.
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			this.onValue(new FnWire<>(fn));
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					fn.__hx_invoke1_o(((double) (0) ), v);
					break;
				}
				
				
			}
			
		}
		
		return this;
	}
	
	
	@Override
	public com.torvatro.uimodels.stream.setup.Promise<Value> catchError(haxe.lang.Function fn)
	{
		// The wire is only linked in, whatever the state. On an already rejected promise fn runs
		// only if handleError is raised again later.
		this.onError(new FnWire<>(fn));
		return this;
	}
	
	
	@Override
	public com.torvatro.uimodels.stream.setup.Promise<Value> thenNotify(haxe.lang.Function fn)
	{
		// Same as whenDelivered, but fn is called with no arguments.
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			this.onValue(new VoidWire<>(fn));
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					fn.__hx_invoke0_o();
					break;
				}
				
				
			}
			
		}
		
		return this;
	}
	
	
	@Override
	public <T> com.torvatro.uimodels.stream.setup.Promise<T> then(haxe.lang.Function promiseFactory)
	{
		// The dependent records this as its parent, so cancel(true) on it climbs back here.
		com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise dependentPromise = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<T>(((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (null) ), this);
		// The bubbling wire is linked before anything else, so a rejection of this promise is
		// forwarded to the dependent while no ordinary catcher has handled it.
		this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (dependentPromise) )));
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			this.onValue(new DeliverValueWire<>(dependentPromise, promiseFactory));
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					try
					{
						// Already delivered: the factory runs now and its return value settles the
						// dependent. Any throwable, with a HaxeException unwrapped to its payload,
						// rejects the dependent instead.
						dependentPromise.deliver(promiseFactory.__hx_invoke1_o(((double) (0) ), v));
					}
					catch (java.lang.Throwable exception)
					{
						haxe.lang.Exceptions.setException(exception);
						java.lang.Object err = (( (exception instanceof haxe.lang.HaxeException) ) ? (( (haxe.lang.HaxeException) (exception) )).obj : exception);
						dependentPromise.reject(err);
					}
					
					break;
				}
				
				
			}
			
		}
		
		return dependentPromise;
	}
	
	
	@Override
	public com.torvatro.uimodels.stream.setup.Promise<Value> errorThen(haxe.lang.Function promiseFactory)
	{
		com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise promise = this;
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			// Pushes a DeliverValueWire whose deferred is this promise onto the catcher list.
			// deliverError later finds it and turns the rejection into a value on this same
			// promise.
			java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire> nextRef = this.nextCatcher;
			com.torvatro.uimodels.stream.setup.PromiseWire newWire = new DeliverValueWire<>(this, promiseFactory);
			// Lock-free push: link the new wire to the observed head, then compare-and-set the
			// head. The loop retries if another thread changed the head in between.
			while (true)
			{
				com.torvatro.uimodels.stream.setup.PromiseWire prevWire = nextRef.get();
				newWire.set_next(prevWire);
				boolean initialisedByCurrentThread = nextRef.compareAndSet(prevWire, newWire);
				if (initialisedByCurrentThread)
				{
					break;
				}
				
			}
			
		}
		else
		{
			switch (result.index)
			{
				case 0:
				case 2:
				{
					break;
				}
				
				
				case 1:
				{
					// Already rejected: the factory maps the error to a value, and deliverValue
					// swaps the Exception result for Delivered by compare-and-set against the
					// current result. Example: rejected with "x" and a factory returning 0 gives
					// Delivered(0), and the value wires then run.
					Object msg = result.params[0];
					Object newData = promiseFactory.__hx_invoke1_o(((double) (0) ), msg);
					Value v = ((Value) (newData) );
					com.torvatro.uimodels.stream.setup.impl.AtomicResult prevResult = this.deliveryResult.get();
					this.deliverValue(v, prevResult);
					break;
				}
				
				
				default:
				{
					// An unknown state index makes the method return null.
					promise = null;
					break;
				}
				
			}
			
		}
		
		return ((com.torvatro.uimodels.stream.setup.Promise) (promise) );
	}
	
	
	@Override
	public <T> com.torvatro.uimodels.stream.setup.Promise<T> pipe(haxe.lang.Function promiseFactory)
	{
		com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise newPromise = null;
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			// Pending: a fresh promise receives errors through bubbling, and the PipeWire handles
			// this promise's value with the factory and newPromise.
			newPromise = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<Object>(((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (null) ), this);
			this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (newPromise) )));
			this.onValue(new PipeWire<>(promiseFactory, newPromise));
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					try
					{
						// Already delivered: the promise returned by the factory is itself the
						// result, not a wrapper. A factory returning something other than a
						// ThreadSafePromise fails the cast, and that ClassCastException is caught
						// below like any other throwable.
						newPromise = ((com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise) (promiseFactory.__hx_invoke1_o(((double) (0) ), v)) );
						this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (newPromise) )));
						// If the returned promise is already rejected, its error is raised through
						// this promise's catchers; the bubbling wire just added there leads back
						// to it.
						java.lang.Object err = newPromise.err();
						if (( err != null ))
						{
							this.handleError(err);
						}
						
					}
					catch (java.lang.Throwable exception)
					{
						haxe.lang.Exceptions.setException(exception);
						java.lang.Object err = (( (exception instanceof haxe.lang.HaxeException) ) ? (( (haxe.lang.HaxeException) (exception) )).obj : exception);
						// A factory failure still yields a promise, already rejected with the
						// thrown payload, and linked here for bubbling.
						newPromise = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<Object>(((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (null) ), this);
						this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (newPromise) )));
						newPromise.reject(err);
					}
					
					break;
				}
				
				
				case 1:
				{
					// Already rejected: the new promise stays pending, and only the bubbling link
					// ties it to later error handling here.
					newPromise = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<Object>(((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (null) ), this);
					this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (newPromise) )));
					break;
				}
				
				
				case 2:
				{
					// Already cancelled: the new promise starts Cancelled too.
					newPromise = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<Object>(com.torvatro.uimodels.stream.setup.impl.AtomicResult.Cancelled, this);
					this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (newPromise) )));
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return ((com.torvatro.uimodels.stream.setup.Promise) (newPromise) );
	}
	
	
	@Override
	public com.torvatro.uimodels.stream.setup.Promise<Value> errorPipe(haxe.lang.Function promiseFactory)
	{
		com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise dependentPromise = this;
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			// Pending: the order matters. The bubbling wire is appended at the tail and the
			// PipeWire is inserted before the first bubbling wire, so in handleError the PipeWire
			// runs first. The value wire is given a null transform.
			dependentPromise = new com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise<Value>(((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (null) ), this);
			this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (dependentPromise) )));
			this.onError(new PipeWire<>(promiseFactory, dependentPromise));
			this.onValue(new DeliverValueWire<>(dependentPromise, ((haxe.lang.Function) (null) )));
		}
		else
		{
			switch (result.index)
			{
				case 0:
				case 2:
				{
					break;
				}
				
				
				case 1:
				{
					Object msg = result.params[0];
					// Already rejected: the factory's promise is returned directly and bubbles
					// this promise's errors. Delivered or cancelled promises return this
					// unchanged.
					dependentPromise = ((com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise) (promiseFactory.__hx_invoke1_o(((double) (0) ), msg)) );
					this.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (dependentPromise) )));
					break;
				}
				
				
				default:
				{
					dependentPromise = null;
					break;
				}
				
			}
			
		}
		
		return ((com.torvatro.uimodels.stream.setup.Promise) (dependentPromise) );
	}
	
	
	@Override
	public void onValue(com.torvatro.uimodels.stream.setup.PromiseWire<Value> wire)
	{
		com.torvatro.uimodels.stream.setup.impl.AtomicResult result = this.deliveryResult.get();
		if (result == null)
		{
			java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire> nextRef = this.nextHandler;
			// A null wire is rejected only while pending. On a settled promise the null reaches
			// wire.handle, and the failure goes to handleError.
			if (( wire == null ))
			{
				throw haxe.lang.HaxeException.wrap("Wire can\'t be null!");
			}
			
			// push onto the head of the handler list, under the lock that deliverValue takes
			synchronized (this)
			{
				// Re-read under the lock that deliverValue holds while it settles and snapshots
				// the list. The wire is pushed only if the promise is still pending at that
				// moment.
				result = this.deliveryResult.get();
				if (result == null)
				{
					while (true)
					{
						com.torvatro.uimodels.stream.setup.PromiseWire prevWire = nextRef.get();
						wire.set_next(prevWire);
						boolean initialisedByCurrentThread = nextRef.compareAndSet(prevWire, wire);
						if (initialisedByCurrentThread)
						{
							break;
						}
						
					}
					
				}
				
			}
			
			// settled in the meantime: handle the wire as in the settled state
			if (result != null)
			{
				// The recursive call takes the settled branch, so the wire runs now if the value
				// was delivered, and is dropped if the promise was rejected or cancelled.
				this.onValue(wire);
			}
			
		}
		else
		{
			switch (result.index)
			{
				case 0:
				{
					Object v = result.params[0];
					try
					{
						// Runs on the caller's thread; an exception in the wire is routed to this
						// promise's catchers, not to the caller.
						wire.handle(((Value) (v) ));
					}
					catch (java.lang.Throwable exception)
					{
						haxe.lang.Exceptions.setException(exception);
						this.handleError((( (exception instanceof haxe.lang.HaxeException) ) ? (( (haxe.lang.HaxeException) (exception) )).obj : exception));
					}
					
					break;
				}
				
				
			}
			
		}
		
	}
	
	
	@Override
	public void onError(com.torvatro.uimodels.stream.setup.PromiseWire wire)
	{
		// The catcher list keeps a fixed order: ordinary catchers first, then bubbling wires.
		// handleError relies on this, because it stops at the first bubbling wire.
		if (( wire instanceof BubbleErrorWire ))
		{
			java.util.concurrent.atomic.AtomicReference nextRef = this.nextCatcher;
			if (( wire == null ))
			{
				throw haxe.lang.HaxeException.wrap("Wire can\'t be null!");
			}
			
			// bubbling wires are appended at the tail of the catcher list
			while (true)
			{
				nextRef = this.nextCatcher;
				// Walks the next references to the first empty slot, and compare-and-sets the wire
				// into it. If another thread fills the slot first, the walk starts again from the
				// head.
				while (( (nextRef.get() != null) ))
				{
					java.util.concurrent.atomic.AtomicReference prevRef2 = ((com.torvatro.uimodels.stream.setup.PromiseWire) (nextRef.get()) ).get_nextRef();
					if (( prevRef2 == null ))
					{
						break;
					}
					else
					{
						nextRef = prevRef2;
					}
					
				}
				
				boolean initialisedByCurrentThread = nextRef.compareAndSet(null, wire);
				if (initialisedByCurrentThread)
				{
					break;
				}
				
			}
			
		}
		else
		{
			// other catchers are inserted before the first bubbling wire
			java.util.concurrent.atomic.AtomicReference nextNextRef2 = this.nextCatcher;
			// Stops at the first reference that is empty or holds a bubbling wire. The new catcher
			// is linked into that slot, ahead of every bubbling wire and behind the earlier
			// catchers.
			while (true)
			{
				if (( (nextNextRef2.get() == null) ))
				{
					break;
				}
				else if (( ((com.torvatro.uimodels.stream.setup.PromiseWire) (nextNextRef2.get()) ) instanceof BubbleErrorWire ))
				{
					break;
				}
				else
				{
					nextNextRef2 = ((com.torvatro.uimodels.stream.setup.PromiseWire) (nextNextRef2.get()) ).get_nextRef();
				}
				
			}
			
			java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire> nextRef2 = nextNextRef2;
			if (( wire == null ))
			{
				throw haxe.lang.HaxeException.wrap("Wire can\'t be null!");
			}
			
			// Same compare-and-set insertion as the head push, but at the slot found above,
			// keeping the displaced wire as its successor.
			while (true)
			{
				com.torvatro.uimodels.stream.setup.PromiseWire prevWire = ((com.torvatro.uimodels.stream.setup.PromiseWire) (nextRef2.get()) );
				wire.set_next(prevWire);
				boolean initialisedByCurrentThread = nextRef2.compareAndSet(prevWire, wire);
				if (initialisedByCurrentThread)
				{
					break;
				}
				
			}
			
			this.isRejected();
		}
		
		// After either insertion the list head can never be null.
		if (( this.nextCatcher.get() == null ))
		{
			throw haxe.lang.HaxeException.wrap("nextCatcher was set incorrectly! (to null)");
		}
		
	}
	
	
	public final <T> void catchErrorsOf(com.torvatro.uimodels.stream.setup.Promise<T> promise)
	{
		// Makes this promise a bubbling target of the other one, so the other's unhandled errors
		// arrive here through handleError.
		promise.onError(new BubbleErrorWire<>(((com.torvatro.uimodels.stream.setup.ErrorHandler) (this) )));
	}
	
	
	// prevRes is the state expected at the moment of settling: null for a first delivery, or the
	// current Exception result when errorThen or deliverError converts a rejection into a value.
	public void deliverValue(Value value, com.torvatro.uimodels.stream.setup.impl.AtomicResult prevRes)
	{
		boolean initialisedByCurrentThread;
		com.torvatro.uimodels.stream.setup.PromiseWire wire;
		synchronized (this)
		{
			// The compare-and-set and the head snapshot happen together under the lock. A wire
			// pushed by onValue is therefore either in this snapshot, or sees the new state and
			// runs on its own.
			initialisedByCurrentThread = this.deliveryResult.compareAndSet(prevRes, com.torvatro.uimodels.stream.setup.impl.AtomicResult.Delivered(value));
			wire = this.nextHandler.get();
		}
		
		if (! (initialisedByCurrentThread) )
		{
			// Fires when the state no longer equals prevRes, for example after a concurrent
			// delivery, rejection or cancel.
			throw haxe.lang.HaxeException.wrap((((("Already has result: " + haxe.root.Std.string(this.deliveryResult.get())) + "\n\t while trying to deliver ‘") + haxe.root.Std.string(value)) + "’"));
		}
		
		// Wires run outside the lock, in list order, which is newest first because onValue pushes
		// at the head. Example: whenDelivered(a) then whenDelivered(b) runs b before a. A failing
		// wire goes to handleError, and the loop continues with the rest.
		while (( wire != null ))
		{
			try
			{
				wire.handle(value);
			}
			catch (java.lang.Throwable exception)
			{
				haxe.lang.Exceptions.setException(exception);
				this.handleError((( (exception instanceof haxe.lang.HaxeException) ) ? (( (haxe.lang.HaxeException) (exception) )).obj : exception));
			}
			
			wire = ((com.torvatro.uimodels.stream.setup.PromiseWire) (wire.get_next()) );
		}
		
	}
	
	
	public void deliverError(java.lang.Object msg)
	{
		// an errorThen wire on this promise turns the error into a value
		DeliverValueWire dependentWire = null;
		// Only a DeliverValueWire whose deferred is this promise counts; then() wires point at
		// their dependent, so they are skipped.
		for (com.torvatro.uimodels.stream.setup.PromiseWire wire = this.nextCatcher.get(); true; wire = wire.get_next())
		{
			if (( wire == null ))
			{
				break;
			}
			else if (( ( wire instanceof DeliverValueWire ) && (((DeliverValueWire) (wire) ).deferred == this) ))
			{
				dependentWire = ((DeliverValueWire) (wire) );
				break;
			}
			
		}
		
		if (( dependentWire == null ))
		{
			// No converter: the promise becomes rejected first and catchers run after. If nothing
			// handles the error, handleError throws, but the Exception state is already stored.
			boolean initialisedByCurrentThread = this.deliveryResult.compareAndSet(null, com.torvatro.uimodels.stream.setup.impl.AtomicResult.Exception(msg));
			if (! (initialisedByCurrentThread) )
			{
				throw haxe.lang.HaxeException.wrap((((("Already has result: " + haxe.root.Std.string(this.deliveryResult.get())) + " while trying to reject with ‘") + haxe.root.Std.string(msg)) + "’"));
			}
			
			this.handleError(msg);
		}
		else
		{
			try
			{
				// With a converter the promise ends Delivered and never stores the Exception;
				// prevRes is normally null here. A failing transform goes to the catchers, and the
				// promise stays as it was.
				Object newData = dependentWire.transform.__hx_invoke1_o(((double) (0) ), msg);
				Value v = ((Value) (newData) );
				com.torvatro.uimodels.stream.setup.impl.AtomicResult prevRes = this.deliveryResult.get();
				this.deliverValue(v, prevRes);
			}
			catch (java.lang.Throwable exception)
			{
				haxe.lang.Exceptions.setException(exception);
				this.handleError((( (exception instanceof haxe.lang.HaxeException) ) ? (( (haxe.lang.HaxeException) (exception) )).obj : exception));
			}
			
		}
		
	}
	
	
	@Override
	public void handleError(java.lang.Object err)
	{
		// errorToThrow starts as the incoming error and may be replaced once by the first catcher
		// failure. errorWasHandled records whether any wire finished without throwing.
		java.lang.Object errorToThrow = err;
		boolean errorWasSet = false;
		boolean errorWasHandled = false;
		com.torvatro.uimodels.stream.setup.PromiseWire wire = this.nextCatcher.get();
		while (( wire != null ))
		{
			try
			{
				if (( wire instanceof BubbleErrorWire ))
				{
					// The first bubbling wire forwards the error only when no ordinary catcher
					// handled it, and the walk ends there either way. Later bubbling wires are
					// never reached.
					if (! (errorWasHandled) )
					{
						BubbleErrorWire btmWire = ((BubbleErrorWire) (wire) );
						btmWire.handler.handleError(errorToThrow);
						errorWasHandled = true;
					}
					
					break;
				}
				else
				{
					wire.handle(errorToThrow);
					errorWasHandled = true;
				}
				
			}
			catch (java.lang.Throwable exception)
			{
				haxe.lang.Exceptions.setException(exception);
				java.lang.Object e = (( (exception instanceof haxe.lang.HaxeException) ) ? (( (haxe.lang.HaxeException) (exception) )).obj : exception);
				// A catcher failure is chained to the error it was handling when both are
				// throwables. Example: catcher A throws E2 while handling E1, so E2 gets E1 as its
				// cause, and later catchers and the bubble target receive E2.
				if (( (e instanceof java.lang.Throwable) && (errorToThrow instanceof java.lang.Throwable) ))
				{
					try
					{
						(( (java.lang.Throwable) (e) )).initCause(((java.lang.Throwable) (errorToThrow) ));
					}
					catch (java.lang.IllegalStateException | java.lang.IllegalArgumentException causeException)
					{
						// e already has a cause, or is the error itself; it is kept as it is
					}
					
				}
				
				// Only the first failure replaces the error being passed on; later failures are
				// dropped.
				if (! (errorWasSet) )
				{
					errorToThrow = e;
					errorWasSet = true;
				}
				
			}
			
			wire = ((com.torvatro.uimodels.stream.setup.PromiseWire) (wire.get_next()) );
		}
		
		// An error that no wire handled is thrown to the caller of deliver, reject, deliverError
		// or whichever method raised it.
		if (! (errorWasHandled) )
		{
			throw haxe.lang.HaxeException.wrap(errorToThrow);
		}
		
	}
	
	
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Sets one of the four fields by name; any other name goes to HxObject.
		switch (field)
		{
			case "deliveryResult":
			{
				this.deliveryResult = ((java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.impl.AtomicResult>) (value) );
				return value;
			}
			
			
			case "parentPromise":
			{
				this.parentPromise = ((com.torvatro.uimodels.stream.setup.Promise) (value) );
				return value;
			}
			
			
			case "nextCatcher":
			{
				this.nextCatcher = ((java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire>) (value) );
				return value;
			}
			
			
			case "nextHandler":
			{
				this.nextHandler = ((java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire>) (value) );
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
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return the stored reference, and method names return a closure bound to this
		// promise. Unknown names go to HxObject.
		switch (field)
		{
			case "deliveryResult":
			{
				return this.deliveryResult;
			}
			
			
			case "toString":
			{
				return new haxe.lang.Closure(this, "toString");
			}
			
			
			case "catchErrorsOf":
			{
				return new haxe.lang.Closure(this, "catchErrorsOf");
			}
			
			
			case "isRejected":
			{
				return new haxe.lang.Closure(this, "isRejected");
			}
			
			
			case "cancel":
			{
				return new haxe.lang.Closure(this, "cancel");
			}
			
			
			case "onError":
			{
				return new haxe.lang.Closure(this, "onError");
			}
			
			
			case "onValue":
			{
				return new haxe.lang.Closure(this, "onValue");
			}
			
			
			case "isPending":
			{
				return new haxe.lang.Closure(this, "isPending");
			}
			
			
			case "reject":
			{
				return new haxe.lang.Closure(this, "reject");
			}
			
			
			case "catchError":
			{
				return new haxe.lang.Closure(this, "catchError");
			}
			
			
			case "err":
			{
				return new haxe.lang.Closure(this, "err");
			}
			
			
			case "get":
			{
				return new haxe.lang.Closure(this, "get");
			}
			
			
			case "pipe":
			{
				return new haxe.lang.Closure(this, "pipe");
			}
			
			
			case "then":
			{
				return new haxe.lang.Closure(this, "then");
			}
			
			
			case "parentPromise":
			{
				return this.parentPromise;
			}
			
			
			case "errorPipe":
			{
				return new haxe.lang.Closure(this, "errorPipe");
			}
			
			
			case "errorThen":
			{
				return new haxe.lang.Closure(this, "errorThen");
			}
			
			
			case "whenDelivered":
			{
				return new haxe.lang.Closure(this, "whenDelivered");
			}
			
			
			case "deliverError":
			{
				return new haxe.lang.Closure(this, "deliverError");
			}
			
			
			case "deliverValue":
			{
				return new haxe.lang.Closure(this, "deliverValue");
			}
			
			
			case "thenNotify":
			{
				return new haxe.lang.Closure(this, "thenNotify");
			}
			
			
			case "isDelivered":
			{
				return new haxe.lang.Closure(this, "isDelivered");
			}
			
			
			case "handleError":
			{
				return new haxe.lang.Closure(this, "handleError");
			}
			
			
			case "deliver":
			{
				return new haxe.lang.Closure(this, "deliver");
			}
			
			
			case "nextCatcher":
			{
				return this.nextCatcher;
			}
			
			
			case "nextHandler":
			{
				return this.nextHandler;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Dispatches by method name with arguments taken from dynargs in order; void methods
		// return null.
		switch (field)
		{
			case "toString":
			{
				return this.toString();
			}
			
			
			case "catchErrorsOf":
			{
				this.catchErrorsOf(((com.torvatro.uimodels.stream.setup.Promise) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "isRejected":
			{
				return this.isRejected();
			}
			
			
			case "cancel":
			{
				this.cancel(dynargs.__get(0));
				return null;
			}
			
			
			case "onError":
			{
				this.onError(((com.torvatro.uimodels.stream.setup.PromiseWire) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "onValue":
			{
				this.onValue(((com.torvatro.uimodels.stream.setup.PromiseWire<Value>) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "isPending":
			{
				return this.isPending();
			}
			
			
			case "reject":
			{
				this.reject(dynargs.__get(0));
				return null;
			}
			
			
			case "catchError":
			{
				return this.catchError(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "err":
			{
				return this.err();
			}
			
			
			case "get":
			{
				return this.get();
			}
			
			
			case "pipe":
			{
				return this.pipe(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "then":
			{
				return this.then(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "errorPipe":
			{
				return this.errorPipe(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "errorThen":
			{
				return this.errorThen(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "whenDelivered":
			{
				return this.whenDelivered(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "deliverError":
			{
				this.deliverError(dynargs.__get(0));
				return null;
			}
			
			
			case "deliverValue":
			{
				this.deliverValue(((Value) (dynargs.__get(0)) ), ((com.torvatro.uimodels.stream.setup.impl.AtomicResult) (dynargs.__get(1)) ));
				return null;
			}
			
			
			case "thenNotify":
			{
				return this.thenNotify(((haxe.lang.Function) (dynargs.__get(0)) ));
			}
			
			
			case "isDelivered":
			{
				return this.isDelivered();
			}
			
			
			case "handleError":
			{
				this.handleError(((java.lang.Object) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "deliver":
			{
				this.deliver(((Value) (dynargs.__get(0)) ));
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
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Lists the four instance fields for reflection before adding those of HxObject.
		baseArr.push("parentPromise");
		baseArr.push("deliveryResult");
		baseArr.push("nextCatcher");
		baseArr.push("nextHandler");
		super.__hx_getFields(baseArr);
	}
	
	
	// Set for promises made by then, pipe and errorPipe, and followed only by cancel(true).
	public com.torvatro.uimodels.stream.setup.Promise parentPromise;
	
	// Null while pending; otherwise holds Delivered(value), Exception(error) or Cancelled.
	// Settling replaces the null by compare-and-set, and cancel writes Cancelled directly.
	public java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.impl.AtomicResult> deliveryResult;
	
	// Head of the error wire list, with ordinary catchers ahead of bubbling wires.
	public java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire> nextCatcher;
	
	// Head of the value wire list, newest wire first.
	public java.util.concurrent.atomic.AtomicReference<com.torvatro.uimodels.stream.setup.PromiseWire> nextHandler;
	
}
