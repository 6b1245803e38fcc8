/*
 * start() rebuilds the whole list synchronously. It clears the cache, puts one item at each index,
 * marks the model READY, reports the count, and then calls notifyModelReady. Listeners therefore
 * hear notifyStarted before notifyModelReady, all within one call.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.ModelRunningState;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One item per category filter type, built in order when the list starts; no query.
 */
public class GuideCategoryListModelImpl extends ListModelBaseImpl implements GuideCategoryListModel
{
	public GuideCategoryListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideCategoryListModelImpl()
	{
		super(EmptyObject.EMPTY);
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(this);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideCategoryListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideCategoryListModelImpl();
	}

	@Override public void start()
	{
		this.notifyStarted(false);
		this.resetLocalCache();
		// A filter type appears in the list only if it is added to this array. Its position here
		// becomes its list index.
		GuideCategoryFilterType[] types = new GuideCategoryFilterType[]{GuideCategoryFilterType.ALL};
		int i = 0;
		while (i < types.length)
		{
			GuideCategoryListItemModelImpl item = new GuideCategoryListItemModelImpl(types[i]);
			item.mIndex = i;
			this.mListItemMap.set(i, item);
			i++;
		}

		this.mRunningState = ModelRunningState.READY;
		this.onListItemDataReady(types.length);
		this.notifyModelReady();
	}

	@Override public GuideCategoryListItemModel getCategoryListItemModel(int index)
	{
		// Gives null for an index with no item or for an item of another type.
		Object item = this.getItem(index, false);
		return ( item instanceof GuideCategoryListItemModel ) ? ((GuideCategoryListItemModel) (item) ) : null;
	}
}
