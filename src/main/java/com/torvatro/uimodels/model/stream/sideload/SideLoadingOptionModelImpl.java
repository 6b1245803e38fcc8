/*
 * Holds the dialog's choices in one SideLoadingOptionItemModelImpl and turns them into a stored
 * download. onStartSideloadSchedule picks a transcoder and starts a SideLoadingSessionModelImpl
 * with this object as its listener. onSideLoadingSessionModelReady then builds the PENDING task
 * from the transcoder's addresses, the session's key and MFS id, and the chosen quality and start
 * point. Both onEndSideloadSchedule and onErrorSideloadSchedule drop the session before telling
 * the ISideLoadingOptionModelListener. At most one session is kept: starting again destroys the
 * previous one first.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.IModelShimLoader;
import com.torvatro.shim.IShimFileStorageHelper;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreBase;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The download options of one recording (DownloadActionImpl builds it; the options dialog shows
 * it). Scheduling picks the best transcoder for the content, opens a side loading session for the
 * recording (which yields its DAKT key and MFS id), and hands the new PENDING task to the
 * manager; the manager calls onEndSideloadSchedule once the row is stored.
 */
public class SideLoadingOptionModelImpl extends HxObject implements SideLoadingOptionModel, SideLoadingSessionModelListener
{
	public SideLoadingOptionModelImpl(EmptyObject empty)
	{
	}

	/**
	 * mfsId may be null: the session's MFS id is preferred when the task is built, so this one
	 * serves as a fallback. bookmarkPosition is the pause point in seconds handed to the item.
	 * UNDEFINED_BOOKMARK_POSITION, or any value not above 0, makes a PAUSE_POINT start fall back
	 * to 0.
	 */
	public SideLoadingOptionModelImpl(Recording recording, ContentViewModelInternal contentViewModel, String mfsId, Id stationId, double bookmarkPosition)
	{
		SideLoadingOptionModelImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingOptionModelImpl(this, recording, contentViewModel, mfsId, stationId, bookmarkPosition);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingOptionModelImpl(SideLoadingOptionModelImpl model, Recording recording, ContentViewModelInternal contentViewModel, String mfsId, Id stationId, double bookmarkPosition)
	{
		model.mRecording = recording;
		model.mContentViewModel = contentViewModel;
		model.mMfsId = mfsId;
		model.mStationId = stationId;
		// The item starts selected, at MEDIUM quality, from the BEGINNING, so scheduling with no
		// changes in the dialog uses those values.
		model.mItem = new SideLoadingOptionItemModelImpl(recording, contentViewModel, bookmarkPosition);
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingOptionModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingOptionModelImpl((Recording) arr.__get(0), (ContentViewModelInternal) arr.__get(1), haxe.lang.Runtime.toString(arr.__get(2)), (Id) arr.__get(3), haxe.lang.Runtime.toDouble(arr.__get(4)));
	}

	public static String TAG = "SideLoadingOptionModelImpl";
	/**
	 * Being negative, this never counts as a pause point, because the item uses a pause position
	 * only when it is above 0.
	 */
	public static double UNDEFINED_BOOKMARK_POSITION = -1.0;

	public Recording mRecording;
	public ContentViewModelInternal mContentViewModel;
	public String mMfsId;
	public Id mStationId;
	public SideLoadingOptionItemModelImpl mItem;
	public ISideLoadingOptionModelListener mListener;
	public TranscoderDevice mTranscoder;
	/**
	 * Non-null only while a schedule is under way; both end callbacks destroy and clear it, so a
	 * late answer from that session reaches no one.
	 */
	public SideLoadingSessionModelImpl mSessionModel;

	@Override public SideLoadingOptionItemModel getItem()
	{
		return this.mItem;
	}

	@Override public int getQualityIndex()
	{
		return SideLoadingOptionQualityLevelsUtils.toNumber(this.mItem.getQuality());
	}

	@Override public SideLoadingOptionQualityLevel getQuality()
	{
		return this.mItem.getQuality();
	}

	/**
	 * fromNum maps the index back to a level, the reverse of getQualityIndex's toNumber. The
	 * listener is told because getRequiredSpace depends on the quality.
	 */
	@Override public void setQuality(int index)
	{
		this.mItem.setQuality(SideLoadingOptionQualityLevelsUtils.fromNum(index));
		if (this.mListener != null)
		{
			this.mListener.onSideLoadingOptionModelChanged();
		}
	}

	/**
	 * Free bytes where downloads are stored (external storage when it is available).
	 */
	@Override public double getAvailableSpace()
	{
		// With no shim loader no storage can be read, so 0 bytes are reported.
		IModelShimLoader shimLoader = CoreBase.getShimLoaderStatic();
		if (shimLoader == null)
		{
			return 0.0;
		}

		IShimFileStorageHelper storage = shimLoader.createFileStorageHelper();
		return ( (storage.isExternalStorageAvailable()) ? storage.getAvailableExternalStorage() : storage.getAvailableStorage() );
	}

	@Override public double getRequiredSpace(SideLoadingOptionQualityLevel level)
	{
		return this.mItem.getEstimatedSize(level);
	}

	/**
	 * Nothing is left to download after the chosen start point.
	 */
	@Override public boolean isRecordingTooShort()
	{
		// Example: for an 1800 s show with PAUSE_POINT chosen and a pause at 1800 s, 1800 - 1800 =
		// 0, so it is too short. With BEGINNING chosen, the start is 0 and 1800 s remain.
		return ( this.mItem.getSize() - this.mItem.getStartFromPoint() <= 0 );
	}

	@Override public boolean isRecordingAlreadyDownloaded()
	{
		return ModelFactory.getSideLoadingManager().isRecordingAlreadyDownloaded(this.mMfsId);
	}

	@Override public void setSideLoadingOptionModelListener(ISideLoadingOptionModelListener listener)
	{
		this.mListener = listener;
	}

	@Override public void onStartSideloadSchedule()
	{
		// The premium flag decides which transcoder qualifies. If none does, the error path runs
		// at once and no session is created.
		boolean isPremium = DrmUtils.isPremiumRecordingForDownLoad(this.mRecording);
		this.mTranscoder = TranscoderDevice.getBestTranscoder(false, isPremium);
		if (this.mTranscoder == null)
		{
			this.onErrorSideloadSchedule(StreamErrorEnum.STREAMING_SETUP_REQUIRED);
			return;
		}

		// Consent to delete the DVR's copy was given in the dialog; the manager acts on it once
		// the download is complete.
		if (this.mItem.needToDeleteOriginalCopy() && this.mMfsId != null)
		{
			ModelFactory.getSideLoadingManager().updatePremiumRecordingReference(this.mMfsId);
		}

		// A session left from an earlier attempt is destroyed first, so its answers can no longer
		// reach this listener.
		if (this.mSessionModel != null)
		{
			this.mSessionModel.destroy();
		}

		this.mSessionModel = new SideLoadingSessionModelImpl(this.mRecording, this);
		this.mSessionModel.createSideLoadingSession();
	}

	@Override public void onSideLoadingSessionModelReady()
	{
		TranscoderDevice transcoder = this.mTranscoder;
		// The MFS id found by the session wins; the one given at construction is used only when
		// the session has none.
		String mfsId = ( (this.mSessionModel.getMfsId() != null) ? this.mSessionModel.getMfsId() : this.mMfsId );
		SideLoadingOptionQualityLevel quality = this.mItem.getQuality();
		// The task is created PENDING with StreamErrorEnum.NONE and detailed error 0. Quality is
		// stored as its number, the start point in seconds, and the size as the byte estimate for
		// the chosen quality over the part left after the start point. The key version comes from
		// ShimUtil at the moment of scheduling.
		SideLoadingScheduleTask task = new SideLoadingScheduleTask(0, Std.string(this.mRecording.get_bodyId()), DeviceTypeUtils.getTsnFromBodyId(transcoder.get_bodyId()), transcoder.getMak(), mfsId, transcoder.getLocalHost(), transcoder.getLocalSslPort(), transcoder.getLocalHttpPort(), transcoder.getOOHSecureHost(), transcoder.getOOHSslPort(), transcoder.getOOHHttpPort(), transcoder.getOOHHost(), this.mSessionModel.getDaktKey(), ShimUtil.getCurrentDaktKeyVersion(), null, null, DrmUtils.getCgmsStringFromRecording(this.mRecording), SideLoadingOptionQualityLevelsUtils.toNumber(quality), CommonStreamingUtils.isStreamingAllowedOnCellularNetwork(), this.mItem.getStartFromPoint(), 0.0, 0.0, null, this.mItem.getEstimatedSize(quality), SideLoadingProgressState.PENDING, StreamErrorEnum.NONE, 0);
		task.set_recording(this.mRecording);
		task.set_contentViewModel(this.mContentViewModel);
		task.set_internalRatings(this.mRecording.get_internalRating());
		task.set_stationId(( (this.mStationId == null) ? null : this.mStationId.toString() ));
		task.set_channelLogoUrl(this.mContentViewModel.getBuiltChannelLogoUrl());
		// 0 is stored when the content has no display start time.
		task.set_startTime(( (this.mContentViewModel.hasDisplayStartTime()) ? this.mContentViewModel.getDisplayStartTime() : 0.0 ));
		task.set_isSideLoadLocal(transcoder.isLocal());
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no current device the offset is 0 and the phone's clock is used as is. Example: now
		// 1,000,000 ms plus an offset of 5,000 ms gives 1005.0 s.
		double dvrOffset = ( (device == null) ? 0.0 : device.getDvrTimeOffsetMilliseconds() );
		// The table judges whether the recording is new against the DVR's current time, in seconds.
		double dvrNowSecs = ( DateUtilities.getNowTime().getTime() + dvrOffset ) / 1000.0;
		((SideLoadingManagerImpl) ModelFactory.getSideLoadingManager()).addItemToTable(task, dvrNowSecs, this);
	}

	@Override public void onSideLoadingSessionError(StreamErrorEnum streamError, int errorCode, Function optDetails)
	{
		// The detailed code is only logged; the dialog's listener receives just the
		// StreamErrorEnum.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, SideLoadingOptionModelImpl.TAG, SideLoadingOptionModelImpl.TAG + " side loading session failed: " + Std.string(streamError) + " code " + errorCode}));
		this.onErrorSideloadSchedule(streamError);
	}

	@Override public void onEndSideloadSchedule()
	{
		// The session is no longer needed once its key and MFS id are in the task, so it is
		// destroyed before the dialog hears of success.
		if (this.mSessionModel != null)
		{
			this.mSessionModel.destroy();
			this.mSessionModel = null;
		}

		if (this.mListener != null)
		{
			this.mListener.onSideLoadingScheduleComplete();
		}
	}

	@Override public void onErrorSideloadSchedule(StreamErrorEnum error)
	{
		// Reached both when no transcoder fits and when the session fails. The session is
		// destroyed first so none of its answers follow the error.
		if (this.mSessionModel != null)
		{
			this.mSessionModel.destroy();
			this.mSessionModel = null;
		}

		if (this.mListener != null)
		{
			this.mListener.onSideLoadingScheduleError(error);
		}
	}
}
