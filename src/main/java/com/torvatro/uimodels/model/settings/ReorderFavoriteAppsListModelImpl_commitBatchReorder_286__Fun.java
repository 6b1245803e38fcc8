/*
 * Deferred body of a batch reorder commit on the captured model. It fetches the reorder query and
 * wires its response and error signals to the model's reprioritize handlers. It then tells every
 * orderable listener that reprioritization has started and starts the query. Without a query it
 * logs a warning and clears mReorderWasSaved.
 */
package com.torvatro.uimodels.model.settings;

public class ReorderFavoriteAppsListModelImpl_commitBatchReorder_286__Fun extends haxe.lang.Function
{
	/**
	 * Zero-argument function; the model is kept in _g for the invoke body.
	 */
	public ReorderFavoriteAppsListModelImpl_commitBatchReorder_286__Fun(com.torvatro.uimodels.model.settings.ReorderFavoriteAppsListModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		{
			com.torvatro.core.querypatterns.IQueryQuestionAnswer ask = this._g.getReorderQueryQuestionAnswer();
			if ( ask != null )
			{
				// Handlers are attached before the query is started; each closure calls the named
				// model method and is registered with a call-site descriptor of class, file and
				// method.
				ask.get_responseSignal().add(new haxe.lang.Closure(this._g, "subscriptionsReprioritizeResponseHandler"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.settings.ReorderFavoriteAppsListModelImpl", "ReorderFavoriteAppsListModelImpl.hx", "commitBatchReorder"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (291) )}));
				ask.get_errorSignal().add(new haxe.lang.Closure(this._g, "subscriptionsReprioritizeErrorHandler"), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.settings.ReorderFavoriteAppsListModelImpl", "ReorderFavoriteAppsListModelImpl.hx", "commitBatchReorder"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (292) )}));
				{
					// Listeners hear of the start in list order before the query is sent; the loop
					// advances i before calling, so each listener is called once.
					int i = 0;
					haxe.root.Array listeners = this._g.mOrderableListener;
					while (i < listeners.length)
					{
						com.torvatro.uimodels.model.IOrderableListModelListener lstnr = (com.torvatro.uimodels.model.IOrderableListModelListener) listeners.__get(i);
						i = (i + 1);
						lstnr.reprioritizationInProgressStart();
					}
				}
				// The query is started with both arguments null.
				ask.start(null, null);
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.WARNING, "ReorderFavoriteAppsListModelImpl", "Unable to create Reorder favorite apps query"}));
				// Records that this commit did not save.
				this._g.mReorderWasSaved = false;
			}
		}
		return null;
	}
	
	
	public com.torvatro.uimodels.model.settings.ReorderFavoriteAppsListModelImpl _g;
	
}
