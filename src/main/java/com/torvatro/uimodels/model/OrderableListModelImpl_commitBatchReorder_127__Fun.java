/*
 * Runs the commit step of a batch reorder for an OrderableListModelImpl as a zero-argument
 * function bound to that model. It rebuilds the reordered id list by walking the model's minder,
 * builds a reorder query from that list and wires the query's response and error handlers. It then
 * tells every registered orderable listener that reprioritization has started, and only after that
 * starts the query.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OrderableListModelImpl_commitBatchReorder_127__Fun extends Function{
	public OrderableListModelImpl_commitBatchReorder_127__Fun(OrderableListModelImpl _this) {
		super(0, 0);
		this.me = _this;
	}

	public OrderableListModelImpl me;
	@Override
	public Object __hx_invoke0_o() {
		// Both branches produce an empty array, so each commit starts from an empty id list rather
		// than appending to the list from an earlier commit.
		this.me.mReorderedIdList = (( this.me.mReorderedIdList == null ) ? (new Array<com.torvatro.core.ds.Long>()) : (new Array<com.torvatro.core.ds.Long>(new com.torvatro.core.ds.Long[]{}) ));
		this.me.mOrderableMinder.iterate(new Closure(this.me, "orderableMinderIterateHandler"));
		// The minder iteration runs first, so the query is built from whatever the iterate handler
		// placed in mReorderedIdList.
		IQueryMonitor reorderQuery = this.me.getReorderQuery(this.me.mReorderedIdList);
		if (( reorderQuery == null )) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, this.me.TAG, "Unable to create Reorder query"}));
			// On failure the reorder is marked unsaved, and the method returns before any listener
			// is told that a reprioritization started.
			this.me.mReorderWasSaved = false;
			return null;
		}
		
		// Both handlers are attached before start is called, so a response or error raised by the
		// query reaches the model.
		reorderQuery.get_responseSignal().add(new Closure(this.me, "subscriptionsReprioritizeResponseHandler"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.OrderableListModelImpl", "OrderableListModelImpl.hx", "commitBatchReorder"}, new String[]{"lineNumber"}, new double[]{146.0}) );
		reorderQuery.get_errorSignal().add(new Closure(this.me, "subscriptionsReprioritizeErrorHandler"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.OrderableListModelImpl", "OrderableListModelImpl.hx", "commitBatchReorder"}, new String[]{"lineNumber"}, new double[]{147.0}) );
		{
			Array array = this.me.mOrderableListener;
			{
				int index = 0;
				while (index < array.length) {
					IOrderableListModelListener localIOrderableListModelListener = ((IOrderableListModelListener) (array.__get(index)) );
					index++;
					localIOrderableListModelListener.reprioritizationInProgressStart();
				}
			}
		}
		
		reorderQuery.start(null, null);
		return null;
	}

	
}
