/*
 * Holds resetQuery's body, which swaps the owner's minder for a fresh one from onCreateMinder and
 * subscribes the owner to its signals. While updates are frozen it does nothing. Otherwise the
 * listener hears onQueryReset first, outside the mutex, and the swap then runs under the mutex.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.queryminders.IIdResolveMinder;
import com.torvatro.core.queryminders.IdResolveMinderExtensions;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public  class ListModelBaseImpl_resetQuery_217__Fun extends Function
{
	public  ListModelBaseImpl_resetQuery_217__Fun(ListModelBaseImpl owner)
	{
		super(0, 0);
		this.owner = owner;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		if (this.owner.mFrozen) {
			return null;
		}
		
		if (( this.owner.mListener != null )) {
			this.owner.mListener.onQueryReset();
		}
		
		this.owner.mMutex.acquire();
		this.owner.destroyMinder();
		this.owner.mResultSetMinder = this.owner.onCreateMinder();
		// If onCreateMinder returns null, the old minder is still destroyed and nothing is
		// subscribed or started.
		if (( this.owner.mResultSetMinder != null )) {
			// A minder that can resolve ids is handed the owner's current minder item ids as its
			// old ids, read after the previous minder is destroyed.
			if (( this.owner.mResultSetMinder instanceof IIdResolveMinder )) {
				IdResolveMinderExtensions.setOldIds(((IIdResolveMinder)((IIdResolveMinder) (this.owner.mResultSetMinder) )), this.owner.get_minderItemIds());
			}
			
			// Each Closure binds an owner method by name, and the DynamicObject is call-site
			// position data (class, file, method, line) passed with the subscription.
			this.owner.mResultSetMinder.get_setChangedSignal().add(new Closure(this.owner, "onIdsReady"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ListModelBaseImpl", "ListModelBaseImpl.hx", "resetQuery"}, new String[]{"lineNumber"}, new double[]{239.0}));
			this.owner.mResultSetMinder.get_itemsReadySignal().add(new Closure(this.owner, "onItemsReady"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ListModelBaseImpl", "ListModelBaseImpl.hx", "resetQuery"}, new String[]{"lineNumber"}, new double[]{240.0}));
			this.owner.mResultSetMinder.get_errorSignal().add(new Closure(this.owner, "onError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ListModelBaseImpl", "ListModelBaseImpl.hx", "resetQuery"}, new String[]{"lineNumber"}, new double[]{241.0}));
			this.owner.mResultSetMinder.get_queryReadySignal().add(new Closure(this.owner, "onQueryReady"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ListModelBaseImpl", "ListModelBaseImpl.hx", "resetQuery"}, new String[]{"lineNumber"}, new double[]{242.0}));
			// Cleared before start, so no entry recorded under the previous minder survives into
			// the new query.
			this.owner.mFetchRequestMap = null;
			// STARTED is set only when a minder exists; otherwise the previous state is kept. It
			// is set before start, since a minder that needs no count query is ready within it.
			this.owner.mRunningState = ModelRunningState.STARTED;
			this.owner.mResultSetMinder.start();
		}
		
		this.owner.mMutex.release();
		
		return null;
	}
	
	
	public ListModelBaseImpl owner;
	
}
