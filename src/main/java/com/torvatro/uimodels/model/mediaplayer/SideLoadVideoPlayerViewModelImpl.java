/*
 * Builds a player model entirely from a stored download. The constructor copies the item's title,
 * flags, start time and id, then looks up further content details in the local database. Nothing
 * is searched on the network, so start marks the model ready at once, notifies the listener and
 * logs an offline on-demand view start at the bookmark position. The timeline covers only what has
 * been downloaded.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.db.SideLoadingContentDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingContentMetaData;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * The player model of a download played from the device. Its details are the ones stored with
 * the download; it plays from the stored bookmark and can be moved in freely.
 */
public class SideLoadVideoPlayerViewModelImpl extends AbstractVideoPlayerViewModelImpl
{
	public SideLoadVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SideLoadVideoPlayerViewModelImpl(SideLoadingItemMetaData sideLoadItem)
	{
		super(EmptyObject.EMPTY);
		SideLoadVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_SideLoadVideoPlayerViewModelImpl(this, sideLoadItem);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_SideLoadVideoPlayerViewModelImpl(SideLoadVideoPlayerViewModelImpl model, SideLoadingItemMetaData sideLoadItem)
	{
		// The base class gets no MDO and the bookmark truncated to int. mSideLoadItem must be set
		// before fillFromStoredData, which reads it.
		AbstractVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractVideoPlayerViewModelImpl(model, null, (int) sideLoadItem.get_bookmarkPosition());
		model.mSideLoadItem = sideLoadItem;
		model.fillFromStoredData();
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadVideoPlayerViewModelImpl((SideLoadingItemMetaData) arr.__get(0));
	}

	public SideLoadingItemMetaData mSideLoadItem;

	public void fillFromStoredData()
	{
		SideLoadingItemMetaData item = this.mSideLoadItem;
		this.mTitleModel.setTitle(item.get_title());
		this.mTitleModel.setSubtitle(item.get_subTitle());
		this.mSubTitle = item.get_subTitle();
		this.mIsMovie = item.get_isMovie();
		this.mIsHd = item.get_isHd();
		this.mMfsId = item.get_mfsId();
		// A start time of zero or less means none was stored, and mStartTime keeps its prior
		// value.
		if (item.get_startTime() > 0)
		{
			this.mStartTime = Date.fromTime(item.get_startTime());
		}

		// Details come from the content table keyed by the item's unique id. With no row,
		// description, season, episode, image and duration all stay unset.
		SideLoadingContentMetaData content = SideLoadingContentDataBaseTable.getContentMetaDataById(item.get_uniqueId(), CoreImpl.getInstance().get_shimLoader().getDataBaseHelper());
		if (content != null)
		{
			this.mDescription = content.get_description();
			this.mSeasonNumber = content.get_seasonNumber();
			this.mEpisodeNumber = content.get_episodeNumber();
			this.mContentImageUrl = content.get_contentImageUrl();
			if (content.get_duration() > 0)
			{
				// The stored duration is in milliseconds and becomes whole seconds, so 95,500
				// gives 95; zero or less leaves mDuration unset.
				this.mDuration = Duration.createFromSeconds((int) ( content.get_duration() / 1000.0 ));
			}
		}

		// Playback is bounded from 0 to the downloaded length, so only the part already on the
		// device can be reached.
		this.mTimelineStart = 0.0;
		this.mTimelineEnd = item.get_downLoadedDuration();
	}

	@Override public boolean isSeekable()
	{
		return true;
	}

	@Override public void start()
	{
		if (this.mVideoPlayerViewModelListener == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "There is no listener registered for this video player view model. Cannot start!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.SideLoadVideoPlayerViewModelImpl", "SideLoadVideoPlayerViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{0.0}));
			return;
		}

		// No search is needed, so readiness is set and announced before the view-start event is
		// logged.
		this.mIsModelReady = true;
		this.notifyModelReady();
		this.sendLiveLogViewStartEvent();
	}

	@Override public void stop()
	{
		// The work of stopping runs on the core thread.
		CoreThread.transferToCoreThread(new SideLoadVideoPlayerViewModelImpl_stop_81__Fun(this));
	}

	public com.torvatro.core.trio.ViewWhat createViewWhat()
	{
		// The collection id is wrapped in an Id only when one is stored; the recording id is
		// passed as stored.
		Id collectionId = ( (this.mSideLoadItem.get_collectionId() == null) ? null : new Id(this.mSideLoadItem.get_collectionId()) );
		return LiveEventLogger.createViewOnDemandEvent(this.mSideLoadItem.get_recordingId(), collectionId, null, null);
	}

	/**
	 * Downloads are watched offline.
	 */
	@Override public void sendLiveLogViewStartEvent()
	{
		LiveEventLogger.createAndSendViewStartEvent(this.getBookmarkPosition(), ViewSource.ON_DEMAND, true, this.createViewWhat(), this.getLiveLogQueryId());
	}

	@Override public void sendLiveLogViewStopEvent()
	{
		LiveEventLogger.createAndSendViewStopEvent(this.getBookmarkPosition(), ViewSource.ON_DEMAND, true, this.createViewWhat(), this.getLiveLogQueryId());
	}
}
