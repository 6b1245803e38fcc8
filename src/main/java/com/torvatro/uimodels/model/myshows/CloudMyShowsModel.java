/*
 * Contract for a cloud My Shows model: it takes a listener and a sort, serves the recordings list
 * and promotion list models, and is released through destroy.
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface CloudMyShowsModel extends IHxObject
{
	abstract public void setListener(ICloudMyShowsModelListener listener);
	
	abstract public CloudMyShowsListModel getCloudMyShowsListModel();
	abstract public void destroy();
	abstract public void setSort(MyShowsSort sort);
	abstract public MyShowsPromotionListModel getCloudPromotionListModel();
}
