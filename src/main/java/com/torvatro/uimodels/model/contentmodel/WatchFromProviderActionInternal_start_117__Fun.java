/*
 * A per-item completion callback that counts fetched models in a shared one-element array and
 * notifies the internal model as ready once the count reaches the list's size.
 */
package com.torvatro.uimodels.model.contentmodel;

public class WatchFromProviderActionInternal_start_117__Fun extends haxe.lang.Function
{
	public WatchFromProviderActionInternal_start_117__Fun(int[] modelsFetched, com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list, com.torvatro.uimodels.model.contentmodel.WatchFromProviderActionInternal internal1)
	{
		super(0, 0);
		this.modelsFetched = modelsFetched;
		this.list = list;
		this.internal1 = internal1;
	}

	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// The array is shared by every callback built with it, so increments from separate items
		// add up.
		++modelsFetched[0];
		// With a count of 3, the third call notifies; any later calls notify again, and for an
		// empty list the first call already does.
		if ((modelsFetched[0] >= list.getCount()))
		{
			internal1.notifyModelReady();
		}

		return null;
	}

	public int[] modelsFetched;

	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel list;

	public com.torvatro.uimodels.model.contentmodel.WatchFromProviderActionInternal internal1;
}
