/*
 * Interface through which a video player screen reads the state of the current program. Most
 * members are getters for playback capability flags, timing values, channel details and program
 * metadata such as title, season and ratings. Only setListener, start and stop return nothing:
 * setListener takes an IVideoPlayerViewModelListener, and start and stop take no arguments.
 */
package com.torvatro.haxeui.model.mediaplayer;

import com.torvatro.haxeui.common.TivoTitleModel;
import com.torvatro.haxeui.model.contentmodel.ActionListModel;
import com.torvatro.haxeui.model.contentmodel.ThumbRating;
import com.torvatro.haxeui.stream.analytics.StreamingDiagnosticsInfoModel;

import haxe.lang.IHxObject;

import unnamed.TimeSpan;

public interface VideoPlayerViewModel extends IHxObject
{
	public boolean isADAvailable();
	public boolean isADEnabled();
	public boolean isHd();
	public boolean isSLAvailable();
	public boolean isSubtitledAvailable();
	public boolean isCCAvailable();
	public boolean isCCEnabled();
	public String getCCString();
	public boolean isSeekable();
	public boolean isFastForwardable();
	public boolean isRewindable();
	public boolean isPausable();
	public boolean isMovie();
	public boolean isLinear();
	/**
	 * The duration comes back as a TimeSpan, while every other timing getter in this interface
	 * returns a plain double.
	 */
	public TimeSpan getDuration();
	public double getStartTime();
	public double getEndTime();
	public double getActualShowDuration();
	public double getRequestedShowDuration();
	public double getNonSeekableStartPart();
	public double getNonSeekableEndPart();

	public ThumbRating getThumbRating();
	public double getStarRating();

	public TivoTitleModel getTitle();
	public String getSubTitle();
	public String getDescription();
	public int getSeasonNumber();
	public int getEpisodeNumber();
	public String getRating();
	/**
	 * Pairs with getFirstAiredDate. That getter returns a primitive double, which has no null to
	 * signal that the date is absent, so a caller checks this first.
	 */
	public boolean hasFirstAiredDate();
	public double getFirstAiredDate();
	public String getCredits();
	public String getCategoryLabel();
	public String getChannelNumber();
	public String getChannelInfoString();
	public String getChannelCallSign();
	public ActionListModel getActionListModel();

	public void setListener(IVideoPlayerViewModelListener listener);
	public void start();
	public void stop();

	public String getChannelLogoUrl();
	public boolean showNetworkDiagnostic();

	public StreamingDiagnosticsInfoModel getStreamingDiagnosticsInfoModel();
	public boolean showVideoQuality();
	public boolean showDownloadOptions();
	/**
	 * Pairs with getStartTime above in the same way that hasFirstAiredDate pairs with
	 * getFirstAiredDate.
	 */
	public boolean hasStartTime();

}
