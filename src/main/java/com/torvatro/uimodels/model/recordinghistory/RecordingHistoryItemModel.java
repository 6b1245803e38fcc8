/*
 * Describes what the UI needs to show for one recording history entry. It combines its own display
 * and status queries with parental-control and content-provider behaviour inherited from its
 * parent interfaces.
 */
package com.torvatro.uimodels.model.recordinghistory;

import com.torvatro.uimodels.model.contentmodel.IContentProviderModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent;

import haxe.lang.IHxObject;

public interface RecordingHistoryItemModel extends IHxObject, ParentalControlObscureAdultContent, IContentProviderModel {
	
	public String getSubtitle();
	
	public boolean hasSubtitle();
	
	public double getDisplayStartTime();
	
	public boolean hasDisplayStartTime();
	
	public boolean isMovie();
	
	public RecordingHistoryStatusIndicator getStatusIndicator();
	
	public boolean isManual();
	
	public boolean isRecoverable();
	
	public RecordingHistoryReason getFailureReason();
	
	public boolean isNew();
	
	public String getTitle();
	
}
