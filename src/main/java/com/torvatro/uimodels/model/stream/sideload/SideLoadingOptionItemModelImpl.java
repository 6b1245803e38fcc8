package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.trio.Recording;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.TranscoderDownloadUtils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The show offered for download in the options dialog: its titles and length from the content
 * view model, the chosen quality and start point. Sizes are bytes estimated from the quality's
 * byte rate over the part to download; times are seconds.
 */
public class SideLoadingOptionItemModelImpl extends HxObject implements SideLoadingOptionItemModel
{
	public SideLoadingOptionItemModelImpl(EmptyObject empty)
	{
	}

	public SideLoadingOptionItemModelImpl(Recording recording, ContentViewModelInternal contentViewModel, double pausePosition)
	{
		SideLoadingOptionItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingOptionItemModelImpl(this, recording, contentViewModel, pausePosition);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingOptionItemModelImpl(SideLoadingOptionItemModelImpl item, Recording recording, ContentViewModelInternal contentViewModel, double pausePosition)
	{
		item.mRecording = recording;
		item.mContentViewModel = contentViewModel;
		item.mPausePosition = pausePosition;
		item.mStartFromPoint = SideLoadingOptionStartFromPoint.BEGINNING;
		item.mQuality = SideLoadingOptionQualityLevel.MEDIUM;
		item.mSelected = true;
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingOptionItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingOptionItemModelImpl((Recording) arr.__get(0), (ContentViewModelInternal) arr.__get(1), haxe.lang.Runtime.toDouble(arr.__get(2)));
	}

	public Recording mRecording;
	public ContentViewModelInternal mContentViewModel;
	public double mPausePosition;
	public SideLoadingOptionStartFromPoint mStartFromPoint;
	public SideLoadingOptionQualityLevel mQuality;
	public boolean mSelected;

	@Override public String getTitle()
	{
		return ( (this.mContentViewModel.getTitle() == null) ? null : this.mContentViewModel.getTitle().getTitle() );
	}

	@Override public String getSubtile()
	{
		return this.mContentViewModel.getSubTitle();
	}

	@Override public boolean hasSubtitle()
	{
		String subtitle = this.getSubtile();
		return ( subtitle != null && subtitle.length() > 0 );
	}

	/**
	 * The length of the show in seconds.
	 */
	@Override public double getSize()
	{
		return ( (this.mContentViewModel.getDuration() == null) ? 0.0 : this.mContentViewModel.getDuration().getSeconds() );
	}

	@Override public double getPausePosition()
	{
		return this.mPausePosition;
	}

	/**
	 * Where the download starts, in seconds: 0, or the pause point when that was chosen.
	 */
	@Override public double getStartFromPoint()
	{
		return ( (this.mStartFromPoint == SideLoadingOptionStartFromPoint.PAUSE_POINT && this.mPausePosition > 0) ? this.mPausePosition : 0.0 );
	}

	@Override public int getEpisodeNumber()
	{
		return this.mContentViewModel.getEpisodeNumber();
	}

	@Override public int getSeasonNumber()
	{
		return this.mContentViewModel.getSeasonNumber();
	}

	@Override public double getEstimatedSize(SideLoadingOptionQualityLevel option)
	{
		double seconds = this.getSize() - this.getStartFromPoint();
		return ( (seconds <= 0) ? 0.0 : seconds * SideLoadingOptionQualityLevelsUtils.getEstimatedPerSec(option) );
	}

	@Override public boolean isSelected()
	{
		return this.mSelected;
	}

	@Override public void setSelected(boolean selected)
	{
		this.mSelected = selected;
	}

	@Override public SideLoadingOptionQualityLevel getQuality()
	{
		return this.mQuality;
	}

	@Override public void setQuality(SideLoadingOptionQualityLevel quality)
	{
		this.mQuality = quality;
	}

	@Override public void setStartFromPoint(SideLoadingOptionStartFromPoint point)
	{
		this.mStartFromPoint = point;
	}

	/**
	 * Premium content may be kept only on one device: the DVR's copy goes unless the partner keeps
	 * it.
	 */
	@Override public boolean needToDeleteOriginalCopy()
	{
		return ( DrmUtils.isPremiumRecordingForDownLoad(this.mRecording) && !(TranscoderDownloadUtils.keepOrginalCopyOnDVR()) );
	}
}
