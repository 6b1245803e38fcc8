/*
 * Trick play notifications: play info, mode, speed, quick mode, and a restriction message of a
 * given type being shown or hidden.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface ITrickPlayModelListener {
	public void onPlayInfoChanged();
	public void onTrickPlayModeChanged();
	public void onRestrictionMessageChanged(int restrictionType, boolean show);
	public void onPlaySpeedChanged();
	public void onQuickModeChanged();
}
