/*
 * Indexed list of OnePass sort options, read through getCount and getSort(index).
 */
package com.torvatro.uimodels.model.myshows;

import haxe.lang.IHxObject;

public  interface OnePassSortList extends IHxObject
{
	public abstract  int getCount();
	public abstract  OnePassSort getSort(int index);
}


/* com.torvatro.uimodels.model.myshows.OnePassSortList */
