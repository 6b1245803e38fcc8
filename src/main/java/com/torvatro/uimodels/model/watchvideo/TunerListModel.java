/*
 * A list of info-card providers that takes one action listener and selects, records or shows info
 * for an item by its offset.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;

import haxe.lang.IHxObject;

public interface TunerListModel extends IHxObject, InfoCardModelProviderList, ListModelBase
{
	public void setActionListener(ITunerListActionListener listener);
	
	
	public void select(int offset);
	
	
	public void record(int offset);
	
	
	public void showInfo(int offset);
	
	
}
