/*
 * Callbacks for tuner list actions; select and record take the item, and show-info takes a row
 * index.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface ITunerListActionListener {
	public void onSelectTunerListItem(TunerListItemModel item);
	public void onShowInfoTunerListItem(int row);
	public void onRecordTunerListItem(TunerListItemModel item);
}
