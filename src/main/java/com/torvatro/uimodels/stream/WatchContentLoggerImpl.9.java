package com.torvatro.uimodels.stream;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.platform.logger.OperationsLoggerJava;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelGeneralSourceType;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.analytics.VideoPlayerVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.DeviceUtils;
import haxe.ds.StringMap;
import haxe.lang.Exceptions;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Holds the descriptive fields of one playback session and its failure details, sends events to
 * the operations or diagnostic logger, and closes transactions left open in shared preferences.
 */
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger
{
	static public String TAG;

	static public int TRANSACTION_END;

	public String mAssetName;

	public String mChannelCallSign;

	public String mChannelId;

	public String mChannelNum;

	/**
	 * Collection id for the content being played
	 */
	public String mCollectionId;

	/**
	 * show title or Episode title
	 */
	public String mCollectionTitle;

	public String mContentId;

	/**
	 * Episode title for series or movie title for movie
	 */
	public String mContentTitle;

	/**
	 * Represents different Device Id
	 */
	public String mDefaultHostTsn;

	public String mErrorLoc;

	public boolean mIsContentDataReady;

	public boolean mIsPpv;

	/**
	 * Defines if the recording is premium
	 */
	public boolean mIsPremium;

	public String mRecordingInProgress;

	public ITrioObject mSeedObject;

	public TivoTrackerSessionEndReason mSessionEndReason;

	/**
	 * Represent the session stream type. ex: IPTV, QAM etc
	 */
	public String mSessionStreamType;

	public String mSessionType;

	public String mSourceType;

	public String mStreamErrorCode;

	public String mStreamErrorLoggingDetails;

	public String mStreamErrorMsg;

	public String mStreamErrorNum;

	public String mStreamingSessionConnectionMode;

	public StreamingSessionModel mStreamingSessionModel;

	public String mStreamingSessionProtocol;

	/**
	 * Represent the streamingSession video source. ex: Tuner, Vod etc
	 */
	public String mStreamingSessionVideoSrc;

	public StreamingType mStreamingType;

	public String mTempHostTsn;

	public String mTranscoderError;

	public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;

	public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;

	public VodTransport mVodTransportType;

	/**
	 * On player initialization - With the quality manager loaded we can pull the asset's information
	 */
	public void initContentPopulation() {
		// The two instanceof checks are independent. A model matching both gets content metadata
		// first, then channel data.
		if ((this.mVideoQualityMetricsModel != null)) {
			if ((this.mVideoQualityMetricsModel instanceof AbstractStreamingVideoQualityMetricsModelImpl)) {
				String title;
				String id;
				String cId;
				String cTitle;
				{
					// Get content metadata from quality manager
					AbstractStreamingVideoQualityMetricsModelImpl vqmm = ((AbstractStreamingVideoQualityMetricsModelImpl) (this.mVideoQualityMetricsModel));
					title = vqmm.getContentTitle();
					// Only non-empty values overwrite, so titles and ids already filled in, for
					// example from the seed offer, survive an empty answer.
					if (((title != null) && (title.length() > 0))) {
						this.mContentTitle = title;
					}
					id = vqmm.getContentId();
					if (((id != null) && (id.length() > 0))) {
						this.mContentId = id;
					}
					cId = vqmm.getCollectionId();
					if (((cId != null) && (cId.length() > 0))) {
						this.mCollectionId = cId;
					}
					cTitle = vqmm.getCollectionTitle();
					if (((cTitle != null) && (cTitle.length() > 0))) {
						this.mCollectionTitle = cTitle;
					}
					this.mIsPpv = vqmm.isPpv();
				}
			}
			if ((this.mVideoQualityMetricsModel instanceof VideoPlayerVideoQualityMetricsModelImpl)) {
				{
					// Update the streaming type
					VideoPlayerVideoQualityMetricsModelImpl vqmm1 = ((VideoPlayerVideoQualityMetricsModelImpl) (this.mVideoQualityMetricsModel));
					ChannelItemModelImpl channelItemModel = null;
					ChannelGeneralSourceType channelGeneralSourceType = null;
					// If the cast or lookup throws, the channel model is treated as absent. The
					// source type then stays UNKNOWN and no channel fields are set.
					try {
						channelItemModel = ((ChannelItemModelImpl) (vqmm1.getChannelItemModel()));
					}
					catch (Throwable e) {
						Exceptions.setException(e);
						channelItemModel = null;
					}

					// Get channel source type
					channelGeneralSourceType = ChannelGeneralSourceType.UNKNOWN;
					if ((channelItemModel != null)) {
						channelGeneralSourceType = channelItemModel.getChannelSourceType();
						String id1;
						id1 = channelItemModel.getStationIdString();
						if ((id1 != null)) {
							this.mChannelId = id1;
						}
						String num;
						num = channelItemModel.getChannelNumberString();
						if ((num != null)) {
							this.mChannelNum = num;
						}
						String callSign;
						callSign = channelItemModel.getChannelCallSign();
						if ((callSign != null)) {
							this.mChannelCallSign = callSign;
						}
						// Update the source type
						String sourceType;
						switch (channelGeneralSourceType) {
							case ANTENNA:{
									sourceType = "ATSC";
									break;
								}
							case CABLE:{
									sourceType = "CABLE";
									break;
								}
							case IP_STREAM:{
									sourceType = "IP";
									break;
								}
							default:{
									sourceType = "UNKNOWN";
									break;
								}

						}

						this.mSourceType = sourceType;
					}
					// The streaming type is derived only once content data is ready and no type is
					// set yet. Later calls keep the first type and do not re-run
					// initSessionAttributes. A source type that maps to null leaves the type
					// unset, so the next ready call derives it again and repeats the session
					// setup.
					if (((this.mIsContentDataReady) && (this.mStreamingType == null))) {
						// also update the seedObject at this point
						if ((channelItemModel != null)) {
							Channel channelObj = channelItemModel.getChannel();
							this.mSeedObject = channelObj;
						}
						{
							StreamingType streamingType1 = null;
							switch (channelGeneralSourceType) {
								case ANTENNA:case CABLE:{
										streamingType1 = StreamingType.LINEAR;
										break;
									}
								case IP_STREAM:{
										streamingType1 = StreamingType.IP_LINEAR;
										break;
									}
								default:{
										streamingType1 = null;
										break;
									}

							}

							this.mStreamingType = streamingType1;
						}
						// now initialize the session model
						this.initSessionAttributes();
					}
					// This runs on every call, after any initSessionAttributes call above, so for
					// antenna sources it replaces the stream type that method stored.
					if (((this.mStreamingType == StreamingType.LINEAR) || (this.mStreamingType == StreamingType.VOD))) {
						if ((channelGeneralSourceType == ChannelGeneralSourceType.ANTENNA)) {
							this.mSessionStreamType = "OTA";
						}
					}
					boolean hasInProgressRecording;
					hasInProgressRecording = vqmm1.hasInProgressRecording();
					String inProgressRec;
					if (hasInProgressRecording) {
						inProgressRec = "yes";
					}
					else {
						inProgressRec = "no";
					}
					this.mRecordingInProgress = inProgressRec;
				}
			}
		}
	}

	/**
	 * Fill in content titles and ids from the seed offer.
	 */
	public void initContentPopulationFromOffer() {
		// Expects mSeedObject to be an Offer; any other type fails on this cast. Each read marks
		// the field in mHasCalled and audits it before taking the value. A field that is absent
		// leaves the matching member unchanged.
		Offer populationObject = ((Offer) (this.mSeedObject));
		populationObject.mHasCalled.set(296, true);
		// Collection title prefers field 296 and falls back to 143. Content title below prefers
		// 142 and falls back to the same 143, so both titles can end up holding one value.
		if ((populationObject.mFields.get(296) != null)) {
			populationObject.mDescriptor.auditGetValue(296, populationObject.mHasCalled.exists(296), populationObject.mFields.exists(296));
			this.mCollectionTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(296));
		}
		else {
			populationObject.mHasCalled.set(143, true);
			if ((populationObject.mFields.get(143) != null)) {
				populationObject.mDescriptor.auditGetValue(143, populationObject.mHasCalled.exists(143), populationObject.mFields.exists(143));
				this.mCollectionTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(143));
			}
		}
		populationObject.mHasCalled.set(142, true);
		if ((populationObject.mFields.get(142) != null)) {
			populationObject.mDescriptor.auditGetValue(142, populationObject.mHasCalled.exists(142), populationObject.mFields.exists(142));
			this.mContentTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(142));
		}
		else {
			populationObject.mHasCalled.set(143, true);
			if ((populationObject.mFields.get(143) != null)) {
				populationObject.mDescriptor.auditGetValue(143, populationObject.mHasCalled.exists(143), populationObject.mFields.exists(143));
				this.mContentTitle = haxe.lang.Runtime.toString(populationObject.mFields.get(143));
			}
		}
		populationObject.mHasCalled.set(22, true);
		if ((populationObject.mFields.get(22) != null)) {
			populationObject.mDescriptor.auditGetValue(22, populationObject.mHasCalled.exists(22), populationObject.mFields.exists(22));
			this.mContentId = ((Id) (populationObject.mFields.get(22))).toString();
		}
		populationObject.mHasCalled.set(219, true);
		if ((populationObject.mFields.get(219) != null)) {
			populationObject.mDescriptor.auditGetValue(219, populationObject.mHasCalled.exists(219), populationObject.mFields.exists(219));
			this.mCollectionId = ((Id) (populationObject.mFields.get(219))).toString();
		}
	}

	public void initFailureStatus(final StreamErrorEnum streamError, final int errorCode, final String errorMsg, final String errorLoggingDetails) {
		// the streamError and streamErrorMsg could come in at different times
		if ((streamError != null)) {
			this.mStreamErrorNum = Std.string(streamError);
			this.mErrorLoc = this.getErrorLocFromStreamError(streamError, errorCode);
		}
		if ((errorCode != -1)) {
			this.mStreamErrorCode = Std.string(errorCode);
		}
		String subStr = null;
		if ((errorMsg != null)) {
			this.mStreamErrorMsg = errorMsg;
			// Keeps only the brace-delimited part of the message. For "fail {x:1} end", '{' is at
			// 5 and '}' at 9, so substring(5, 10) gives "{x:1}".
			subStr = StringExt.substring(errorMsg, StringExt.indexOf(errorMsg, "{", null), StringExt.indexOf(errorMsg, "}", null) + 1);
		}
		// Rebuilt on every call. The transcoder error becomes "{x:1}, " plus the transcoder status
		// when a braced part was found, otherwise just the status.
		if ((this.mTranscoderStreamingSessionModel != null)) {
			String transcoderError;
			if ((subStr != null)) {
				transcoderError = ((subStr + ", ") + this.mTranscoderStreamingSessionModel.getTranscoderFailureStatus());
			}
			else {
				transcoderError = this.mTranscoderStreamingSessionModel.getTranscoderFailureStatus();
			}
			this.mTranscoderError = transcoderError;
		}
		if ((errorLoggingDetails != null)) {
			this.mStreamErrorLoggingDetails = errorLoggingDetails;
		}
	}

	/**
	 * Initialize platform-specific session attributes.
	 */
	public void initSessionAttributes() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((WatchContentLoggerImpl.TAG + " ") + "initSessionAttributes")}));
		// Defaults that the branches below may override.
		this.mStreamingSessionConnectionMode = "Local";
		this.mStreamingSessionProtocol = "HLS";
		StreamingType streamingType = this.mStreamingType;
		// Branches are chosen by the enum's ordinal, with null mapped to -1 (default branch).
		// Reordering StreamingType constants silently changes which branch runs.
		switch (streamingType == null ? -1 : streamingType.index) {
			case 0: {
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.mSessionType = "LiveTv";
					this.mSessionStreamType = "IPTV";
					this.mStreamingSessionVideoSrc = "Iptv";
					this.mStreamingSessionProtocol = "HLS";
					this.setAssetName(channel);
				}
				break;
			}
			case 1:
			case 3: {
				// Expects mVodTransportType to be set for these streaming types. Transport
				// ordinals outside 1 to 3 leave an empty protocol string.
				int transportIndex = this.mVodTransportType.index;
				switch (transportIndex) {
					case 1: {
						this.mStreamingSessionProtocol = "HLS";
						break;
					}
					case 2: {
						this.mStreamingSessionProtocol = "SMOOTH_STREAMING";
						break;
					}
					case 3: {
						this.mStreamingSessionProtocol = "DASH";
						break;
					}
					default: {
						this.mStreamingSessionProtocol = "";
						break;
					}
				}
				this.mSessionType = "Vod";
				this.mSessionStreamType = "IPTV";
				this.mStreamingSessionVideoSrc = "Vod";
				this.mSourceType = "IP";
				break;
			}
			case 2: {
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof CloudRecording)) {
					CloudRecording rec = ((CloudRecording) (seedObject));
					this.mSessionType = "Dvr";
					this.mSessionStreamType = "IPTV";
					rec.mDescriptor.auditGetValue(217, rec.mHasCalled.exists(217), rec.mFields.exists(217));
					this.mAssetName = ((Id) (rec.mFields.get(217))).toString();
				}
				this.mStreamingSessionVideoSrc = "nDVR";
				this.mSourceType = "IP";
				break;
			}
			case 4: {
				this.mSessionStreamType = "MRS";
				this.mStreamingSessionProtocol = "NMFS";
				this.mSessionType = "LiveTv";
				this.mStreamingSessionVideoSrc = "DVR";
				// With no current device, both host TSN fields keep their earlier values.
				DeviceInternal dvrDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
				if ((dvrDevice != null)) {
					this.mDefaultHostTsn = dvrDevice.getHostBodyId();
				}
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.setAssetName(channel);
				}
				else if ((seedObject instanceof Recording)) {
					Recording recording = ((Recording) (seedObject));
					this.mSessionType = "Dvr";
					this.mIsPremium = DrmUtils.isPremiumRecordingForStreaming(recording);
					recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
					this.mAssetName = ((Id) (recording.mFields.get(199))).toString();
					if ((dvrDevice != null)) {
						this.mTempHostTsn = dvrDevice.getDestinationHostBodyId();
					}
				}
				break;
			}
			case 5: {
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.mSessionType = "LiveTv";
					this.mSessionStreamType = "QAM";
					this.mStreamingSessionVideoSrc = "Tuner";
					this.mStreamingSessionProtocol = "QAM";
					this.setAssetName(channel);
				}
				break;
			}
			case 6: {
				this.mSessionStreamType = "QAM";
				this.mStreamingSessionProtocol = "QAM";
				this.mSessionType = "Vod";
				this.mStreamingSessionVideoSrc = "Vod";
				break;
			}
			case 7: {
				this.mSessionStreamType = "MRS";
				this.mStreamingSessionProtocol = "NMFS";
				this.mSessionType = "Vod";
				this.mStreamingSessionVideoSrc = "Vod";
				break;
			}
			case 8: {
				this.mSessionType = "Dvr";
				this.mSessionStreamType = "LOCAL";
				this.mStreamingSessionVideoSrc = "DVR";
				this.mStreamingSessionProtocol = "MFS";
				ITrioObject seedObject = this.mSeedObject;
				if ((seedObject instanceof Channel)) {
					Channel channel = ((Channel) (seedObject));
					this.setAssetName(channel);
				}
				else if ((seedObject instanceof Recording)) {
					Recording recording = ((Recording) (seedObject));
					recording.mHasCalled.set(199, true);
					if ((recording.mFields.get(199) != null)) {
						recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
						this.mAssetName = ((Id) (recording.mFields.get(199))).toString();
					}
				}
				break;
			}
			default:
				break;
		}
		// Runs for every streaming type, including null.
		this.startNetworkInterfaceStateEventQuery();
	}

	public void initSessionEndReason(final TivoTrackerSessionEndReason sessionEndReason) {
		this.mSessionEndReason = sessionEndReason;
	}

	public boolean isLocal() {
		return DeviceUtils.isLocal();
	}

	public boolean isMediaHealthTrackingSession() {
		// True for the three listed session model kinds, and also when no streaming session model
		// is attached at all.
		return ((((this.mStreamingSessionModel instanceof SeaChangeStreamingSessionModelImpl)) || ((this.mStreamingSessionModel instanceof TivoSodiStreamingSessionModelImpl))) || ((this.mStreamingSessionModel instanceof SodiDirectStreamingSessionModelImpl))) || this.isNonStreamingSession();
	}

	public boolean isNonStreamingSession() {
		return this.mStreamingSessionModel == null;
	}

	public boolean isStreamingErrorRetriable(final StreamErrorEnum streamError) {
		return CommonStreamingUtils.isStreamingErrorRetriable(streamError);
	}

	public boolean isTerminalSessionError(final StreamErrorEnum streamError) {
		// Only LOW_BANDWIDTH is non-terminal. A null streamError throws, since switching on a null
		// enum fails in Java.
		switch (streamError) {
			case LOW_BANDWIDTH:
				return false;
			default:
				return true;
		}
	}

	public void logEvent(final com.torvatro.platform.logger.DiagnosticLogLevel logLevel, final String eventName, final StringMap<String> params, final Object useOperationsLogger) {
		// A null or missing flag selects the diagnostic logger.
		boolean use = (haxe.lang.Runtime.eq(useOperationsLogger, null)) ? (false) : (haxe.lang.Runtime.toBool(useOperationsLogger));
		if (use) {
			OperationsLoggerJava.logEvent(eventName, params);
		}
		else {
			DiagnosticLoggerJava.logEvent(logLevel, eventName, params);
		}
	}

	/**
	 * Transactions written to shared preferences and never ended are closed here as FAIL with end
	 * reason REBOOT. The streaming session transaction is handled before the watch content one. An
	 * empty stored value, the default, means nothing is pending.
	 */
	public void logIncompleteTransactions() {
		String sstTransaction = ModelFactory.getSharedPreferences().getString("StreamingSessionTransactionKey", "");
		String wctTransaction = ModelFactory.getSharedPreferences().getString("WatchContentTransactionKey", "");
		if (((sstTransaction != null) && (!haxe.lang.Runtime.valEq(sstTransaction, "")))) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((WatchContentLoggerImpl.TAG + " ") + "Logging previous unclosed SST")}));
			StringMap<String> map = this.getMapFromString(sstTransaction);
			// The end reason is set before the map is populated and stays REBOOT after this method
			// returns.
			this.mSessionEndReason = TivoTrackerSessionEndReason.REBOOT;
			this.getSuccessStatusPopulation(map);
			// The transaction id is read from the restored map under the transaction's own name.
			this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_END, haxe.lang.Runtime.toString(map.get("streamingSessionTransaction")), map, "FAIL", null);
		}
		if (((wctTransaction != null) && (!haxe.lang.Runtime.valEq(wctTransaction, "")))) {
			StringMap<String> map = this.getMapFromString(wctTransaction);
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((WatchContentLoggerImpl.TAG + " ") + "Logging previous unclosed WCT")}));
			this.mSessionEndReason = TivoTrackerSessionEndReason.REBOOT;
			this.getSuccessStatusPopulation(map);
			this.executeTransaction("watchContentTransaction", WatchContentLoggerImpl.TRANSACTION_END, haxe.lang.Runtime.toString(map.get("watchContentTransaction")), map, "FAIL", null);
		}
	}

}
