/*
 * Contract for an auto-extended recording overlay: run its action, read its title.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface AutoExtendedOverlayModel extends IHxObject
{
	void autoExtendedRecording(boolean doCommand, boolean updateHisModel);
	String getSeasonPassTitle();
}
