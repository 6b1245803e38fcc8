package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.platform.logger.OperationsLoggerJava;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.watchvideo.StreamMetricsModelImpl;
import com.torvatro.uimodels.net.NetworkConnectionManager;
import com.torvatro.uimodels.net.NetworkConnectionManagerInternal;
import com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetrics;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.CryptoUtils;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;

public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger {
    	public static int MEDIA_HEALTH_EVENT_INTERVAL;
		public static boolean USE_DIAGNOSTIC_INFO_FLUSH_TIMER;
		public static String TAG;
		public String mSessionType;
		public String mStreamingSessionProtocol;
		public String mSessionStreamType;
		public String mStreamingSessionVideoSrc;
		public String mStreamingSessionConnectionMode;
		public boolean mIsPlayerLaunched;
		public boolean mIsStreamingRetriable;
		public String mContentTitle;
		public String mCollectionTitle;
		public String mChannelId;
		public String mChannelNum;
		public String mChannelCallSign;
		public String mContentId;
		public String mCollectionId;
		public StreamingType mStreamingType;
		public String mLastSessionRestartReason;
		public boolean mIsPremium;
		public boolean mIsPpv;
		public String mAssetName;
		public String mDvrTsn;
		public String mXcoderTsn;
		public String mProxyAddress;
		public String mRecordingInProgress;
		public String mSourceType;
		public String mConnectionType;
		public String mStreamErrorNum;
		public String mStreamErrorCode;
		public String mStreamErrorMsg;
		public String mTranscoderError;
		public String mStreamErrorLoggingDetails;
		public String mErrorLoc;
		public StreamingSessionModel mStreamingSessionModel;
		public boolean mUiErrorSeen;
		public StreamingVideoQualityMetrics mStreamingVideoQualityMetrics;
		public double mVideoStartTime;
		public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
		public TivoTrackerSessionEndReason mSessionEndReason;

		public StreamMetricsModelImpl fillStreamMetrics(StreamMetricsModelImpl streamMetrics) {
			// A null argument is returned unchanged as null.
			if(streamMetrics != null) {
				StreamingVideoQualityMetrics streamMetricData = this.getStreamingVideoQualityMetrics();
				// Playback counters are copied only when quality metrics exist; the identity
				// fields below are filled either way.
				if(streamMetricData != null) {
					streamMetrics.setBufferingTime(streamMetricData.getVideoBufferingTime());
					streamMetrics.setBufferingCount(streamMetricData.getVideoBufferingCount());
					streamMetrics.setVideoStallingTime(streamMetricData.getVideoStallingTime());
					streamMetrics.setVideoStallingCount(streamMetricData.getVideoStallingCount());
					streamMetrics.setVideoPlayingTime(streamMetricData.getVideoPlayingTime());
					streamMetrics.setVideoPlayingCount(streamMetricData.getVideoPlayingCount());
					streamMetrics.setVideoPausingTime(streamMetricData.getVideoPausingTime());
					streamMetrics.setVideoPausingCount(streamMetricData.getVideoPausingCount());
					streamMetrics.setVideoTrickPlayingTime(streamMetricData.getVideoTrickPlayingTime());
					streamMetrics.setVideoTrickPlayingCount(streamMetricData.getVideoTrickPlayingCount());
					// Rounds to two decimals before storing, e.g. 1.23456 s becomes 123 after
					// scaling, then 1.23.
					streamMetrics.setVideoStartTime((int) Math.round(this.getVideoStartTime() * Math.pow(10, 2)) / Math.pow(10,2));
				}
				streamMetrics.setContentId(this.getContentId());
				streamMetrics.setCollectionId(this.getCollectionId());
				streamMetrics.setContentTitle(this.getContentTitle());
				streamMetrics.setCollectionTitle(this.getCollectionTitle());
				streamMetrics.setSessionStreamType(this.getSessionStreamType());
				streamMetrics.setStreamingSessionProtocol(this.getStreamingSessionProtocol());
				streamMetrics.setStreamingSessionVideoSrc(this.getStreamingSessionVideoSrc());
				streamMetrics.setAssetName(this.getAssetName());
				streamMetrics.setUrl(this.getStreamingUrl());
			}
			return streamMetrics;
		}

		public void flushDiagnosticData() {
			// Flushing is a no-op unless the flush-timer flag is set.
			if(!USE_DIAGNOSTIC_INFO_FLUSH_TIMER) {
				return;
			}
			DiagnosticLoggerJava.flush();
			return;
		}

		public String generateIdAndLogTransactionStart(String transactionType, StringMap<String> streamContentPopulation) {
			String transactionId = CryptoUtils.uuid4();
			// Both ids are cleared first so the map carries only the id of the transaction being
			// started, never a stale id of the other kind. This mutates the caller's map.
			streamContentPopulation.remove("streamingSessionTransaction");
			streamContentPopulation.remove("watchContentTransaction");
                    java.lang.String eventCategory;
			if(haxe.lang.Runtime.valEq(transactionType, "watchContentTransaction")) {
				streamContentPopulation.set("watchContentTransaction", transactionId);
				eventCategory = "watchContentStart";
			} else if(haxe.lang.Runtime.valEq(transactionType, "streamingSessionTransaction")) {
				streamContentPopulation.set("streamingSessionTransaction", transactionId);
				eventCategory = "streamingStart";
			} else {
				return transactionId;
			}
			OperationsLoggerJava.logEvent(eventCategory, streamContentPopulation);
			return transactionId;
		}

		public String getAssetName() {
			return this.mAssetName;
		}

		public String getBodyId() {
			{
				CoreImpl core = CoreImpl.getInstanceInternal();
				DeviceManagerNetScan deviceManager = (core == null ? null : core.getDeviceManagerInternal());
				{
					// Each link in the chain may be absent; any missing core, device manager or
					// current device yields "Unavailable".
					boolean hasCurrentDevice = (deviceManager == null ? false : deviceManager.hasCurrentDevice());
					if(hasCurrentDevice) return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getBodyId(); else return "Unavailable";
				}
			}
		}

		public Array<OperationalCategory> getCategoryList(String eventType) {
			// Unchecked cast of the shared event map entry to a list of operational categories.
			return (Array<OperationalCategory>) (Array) EventMapper.EVENTMAP.get(eventType);
		}

		public String getCollectionId() {
			return this.mCollectionId;
		}

		public String getCollectionTitle() {
			return this.mCollectionTitle;
		}

		public void getConfigurationPopulation(StringMap<String> result) {
			if(result != null) {
				result.set("videoPlayer", this.getVideoPlayerName());
				result.set("sessionType", this.mSessionType);
				result.set("streamType", this.mSessionStreamType);
				result.set("streamingProtocol", this.mStreamingSessionProtocol);
				result.set("videoSource", this.mStreamingSessionVideoSrc);
				result.set("connectionMode", this.mStreamingSessionConnectionMode);
				result.set("managedIP", this.getManagedIP());
				result.set("localIP", this.getLocalIP());
				result.set("regionMode", this.getRegionMode());
				// The premium flag is sent only for transcoder sessions or MRS streaming.
				if(((this.mStreamingSessionModel instanceof TranscoderStreamingSessionModelImpl) || (this.mStreamingSessionModel instanceof TranscoderMindStreamingSessionModelImpl)) || (this.mStreamingType == StreamingType.MRS)) {
					result.set("isPremium", java.lang.Boolean.toString(this.mIsPremium));
				}
				// True exactly when a restart reason was recorded, and the reason key is added
				// only in that case.
				result.set("isAfterRestart", java.lang.Boolean.toString((this.mLastSessionRestartReason != null)));
				if(this.mLastSessionRestartReason != null) {
					result.set("sessionRestartReason", this.mLastSessionRestartReason);
				}
				if(this.mConnectionType != null) {
					result.set("connection", this.mConnectionType);
				}
				// The pay-per-view flag applies only to IP linear streaming.
				if((this.mStreamingType == StreamingType.IP_LINEAR)) {
					result.set("isPpv", java.lang.Boolean.toString(this.mIsPpv));
				}
			}
		}

		public String getConnectionMode() {
			{
				// Offline is checked first, so an offline session reports "Offline" even when the
				// device is local.
				boolean isOffline = CoreImpl.getInstance().getApplicationModel().isOfflineMode();
				if(isOffline) return "Offline";
				else {
					{
						boolean isLocalConnection = this.isLocal();
						if(isLocalConnection) return "Local";
						else {
							{
								// A non-local connection counts as "Local" only when the current
								// device supports the standalone diagnostic logger and the WAN IP
								// is in region; otherwise it is "Away".
								boolean supportsStandaloneLogger = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().shouldSupportStandaloneDiagnosticLogger();
								if(supportsStandaloneLogger) {
									{
										WanIpLocation regionState = PartnerBusinessRulesModelImpl.getInstance().getInRegionState();
										boolean isInRegion = (regionState == WanIpLocation.In);
										if(isInRegion) return "Local";
										else {
											{
												return "Away";
											}
										}
									}
								} else {
									{
										return "Away";
									}
								}
							}
						}
					}
				}
			}
		}

		public String getContentId() {
			return this.mContentId;
		}

		public void getContentPopulation(StringMap<String> result) {
			if(result != null) {
				// The player URL is reported only once the player has been launched.
				if(this.mIsPlayerLaunched) {
					result.set("videoPlayerURL", this.getStreamingUrl());
				}
				result.set("channelId", this.mChannelId);
				result.set("channelNum", this.mChannelNum);
				result.set("channelCallSign", this.mChannelCallSign);
				result.set("contentId", this.mContentId);
				result.set("collectionId", this.mCollectionId);
				result.set("contentTitle", this.mContentTitle);
				result.set("collectionTitle", this.mCollectionTitle);
				if(this.mDvrTsn != null) {
					result.set("dvrTsn", this.mDvrTsn);
				}
				if(this.mXcoderTsn != null) {
					result.set("xcoderTsn", this.mXcoderTsn);
				}
				if(this.mProxyAddress != null) {
					result.set("proxyAddress", this.mProxyAddress);
				}
				// An empty string is left out; a null value still passes this check and is set.
				if(!haxe.lang.Runtime.valEq(this.mSourceType, "")) {
					result.set("sourceType", this.mSourceType);
				}
				if(!haxe.lang.Runtime.valEq(this.mRecordingInProgress, "")) {
					result.set("recordingInProgress", this.mRecordingInProgress);
				}
			}
		}

		public String getContentTitle() {
			return this.mContentTitle;
		}

		public String getErrorLocFromStreamError(StreamErrorEnum streamError, int errorCode) {
			// Error locations are keyed by the ordinal of the stream error
			switch (streamError.ordinal()) {
				case 29: case 55: case 65: case 131: {
					return "DRM";
				}
				case 21: case 42: case 48: case 74: case 206: case 220: {
					return "NETWORK";
				}
				case 27: case 33: case 37: case 39: case 47: case 58: case 121: case 122:
				case 126: case 127: case 128: case 129: case 137: case 140: case 141: case 142:
				case 147: case 148: case 149: case 150: case 151: case 152: case 158: case 162:
				case 165: case 166: case 167: case 169: case 170: case 178: case 179: case 180:
				case 182: case 183: case 185: case 197: case 204: case 210: case 217: {
					return "SESSION";
				}
				// This error is split by its numeric code: one code maps to CLIENT, every other
				// code to CONTENT.
				case 32: {
					if(errorCode == 3005) {
						return "CLIENT";
					}
					return "CONTENT";
				}
				case 3: case 38: case 51: case 52: case 53: case 59: case 66: case 67:
				case 77: case 78: case 79: case 95: case 97: case 116: case 118: case 134:
				case 136: case 157: case 159: case 163: case 171: case 172: case 176: case 177:
				case 181: case 184: case 187: case 207: case 208: case 209: case 211: case 212:
				case 213: case 216: {
					return "CONTENT";
				}
				case 41: case 73: case 75: case 76: case 110: case 133: case 164: case 189:
				case 191: case 192: case 222: {
					return "CLIENT";
				}
				case 35: case 46: case 130: case 132: case 173: case 193: case 200: case 201:
				case 202: case 203: {
					return "FORMAT";
				}
				// Split by code as well: one code maps to FORMAT, all others to CLIENT.
				case 219: {
					if(errorCode == 25) {
						return "FORMAT";
					}
					return "CLIENT";
				}
				// Every ordinal not listed above, including newly added ones, is reported as
				// POLICY.
				default: {
					return "POLICY";
				}
			}
		}

		public void getFailureStatusPopulation(StringMap<String> errorDetails) {
			if(errorDetails != null) {
				if(this.mStreamErrorNum != null) {
					errorDetails.set("errorType", this.mStreamErrorNum);
				}
				if(this.mStreamErrorCode != null) {
					errorDetails.set("errorCode", this.mStreamErrorCode);
				}
				if(this.mStreamErrorMsg != null) {
					errorDetails.set("errorMsg", this.mStreamErrorMsg);
				}
				if(this.mStreamErrorLoggingDetails != null) {
					errorDetails.set("errorNative", this.mStreamErrorLoggingDetails);
				}
				// The transcoder error is reported only when a transcoder session model is
				// attached.
				if((this.mTranscoderStreamingSessionModel != null) && (this.mTranscoderError != null)) {
					errorDetails.set("transcoderErrorResponse", this.mTranscoderError);
				}
				// User error statistics are appended only after the UI has shown an error.
				if(this.mUiErrorSeen) {
					this.getUserErrorStats(errorDetails);
				}
				if(this.mErrorLoc != null) {
					errorDetails.set("errorLoc", this.mErrorLoc);
				}
			}
		}

		public boolean getIsStreamingRetriable() {
			return this.mIsStreamingRetriable;
		}

		public String getLastSessionRestartReason() {
			return this.mLastSessionRestartReason;
		}

		public String getLocalIP() {
			NetworkConnectionManager manager = ModelFactory.getNetworkConnectionManager();
			NetworkConnectionManagerInternal networkConnectionManager = (manager instanceof NetworkConnectionManagerInternal) ? ((NetworkConnectionManagerInternal) manager) : null;
			if(networkConnectionManager == null) {
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, " Can't get NetworkConnectionManagerInternal for LAN IpAddress"}));

			}
			if(networkConnectionManager != null) {
				networkConnectionManager.getLanIpAddress();
			}
			return null;
		}

		public String getManagedIP() {
			return PartnerBusinessRulesModelImpl.getInstance().getCurrentIpAddress();
		}

		public StringMap<String> getMapFromString(String str) {
			StringMap<String> data = new haxe.ds.StringMap<String>();
			Array<String> fields = StringExt.split(str, ",");
			{
				int index = 0;
				while((index < fields.length)) {
					String field = fields.__get(index);
					++index;
					// Only the first two colon-separated parts are used, so "a:b:c" stores "b"
					// under "a". A later duplicate key replaces the earlier value, e.g. "x:1,x:2"
					// keeps "2".
					Array<String> kvData = StringExt.split(field, ":");
					data.set(kvData.__get(0), kvData.__get(1));
				}
			}
			return data;
		}

		public StringMap<String> getMediaHealthData() {
			// Metrics are added into the same map that holds the session transaction info, so one
			// event carries both.
			StringMap<String> streamData = this.getStreamingSessionTransactionInfo();
			this.getMetricsPopulation(streamData);
			return streamData;
		}

		public int getMediaHeathTimerInterval() {
			return WatchContentLoggerImpl.MEDIA_HEALTH_EVENT_INTERVAL;
		}

		public void getMetricsPopulation(StringMap<String> result) {
			StreamingVideoQualityMetrics metricData = this.getStreamingVideoQualityMetrics();
			if((metricData != null) && (result != null)) {
				// The freshly fetched metrics are kept in the field, so later reads of
				// mStreamingVideoQualityMetrics see this snapshot.
				this.mStreamingVideoQualityMetrics = metricData;
				// Bitrates and start time are rounded to two decimals, e.g. 2500.456 becomes
				// 2500.46. Counts are widened to double to match checkAndLogMetric.
				this.checkAndLogMetric(result, "avgVideoBitrate", ((int) Math.round(this.mStreamingVideoQualityMetrics.getAvgVideoBitrate() * Math.pow(10, 2)) / Math.pow(10,2)));
				this.checkAndLogMetric(result, "avgNetworkBitrate", ((int) Math.round(this.mStreamingVideoQualityMetrics.getAvgNetworkBitrate() * Math.pow(10, 2)) / Math.pow(10,2)));
				this.checkAndLogMetric(result, "videoFramesPresented", (double) this.mStreamingVideoQualityMetrics.getVideoFramesPresented());
				this.checkAndLogMetric(result, "videoFramesDropped", (double) this.mStreamingVideoQualityMetrics.getVideoFramesDropped());
				this.checkAndLogMetric(result, "videoBufferingTime", this.mStreamingVideoQualityMetrics.getVideoBufferingTime());
				this.checkAndLogMetric(result, "videoBufferingCount", (double) this.mStreamingVideoQualityMetrics.getVideoBufferingCount());
				this.checkAndLogMetric(result, "videoStallingTime", this.mStreamingVideoQualityMetrics.getVideoStallingTime());
				this.checkAndLogMetric(result, "videoStallingCount", (double) this.mStreamingVideoQualityMetrics.getVideoStallingCount());
				this.checkAndLogMetric(result, "videoPlayingTime", this.mStreamingVideoQualityMetrics.getVideoPlayingTime());
				this.checkAndLogMetric(result, "videoPlayingCount", (double) this.mStreamingVideoQualityMetrics.getVideoPlayingCount());
				this.checkAndLogMetric(result, "videoPausingTime", this.mStreamingVideoQualityMetrics.getVideoPausingTime());
				this.checkAndLogMetric(result, "videoPausingCount", (double) this.mStreamingVideoQualityMetrics.getVideoPausingCount());
				this.checkAndLogMetric(result, "videoTrickplayingTime", this.mStreamingVideoQualityMetrics.getVideoTrickPlayingTime());
				this.checkAndLogMetric(result, "videoTrickplayingCount", (double) this.mStreamingVideoQualityMetrics.getVideoTrickPlayingCount());
				this.checkAndLogMetric(result, "videoStartTime", ((int) Math.round(this.mVideoStartTime * Math.pow(10, 2)) / Math.pow(10,2)));
			}
			if(this.mStreamingSessionModel != null) {
				TranscoderTimedMetaData transcoderTimedMD = this.mStreamingSessionModel.getTranscoderTimedMetaData();
				if(transcoderTimedMD != null) {
					result.set("videoQualityID3", java.lang.Integer.toString(transcoderTimedMD.getVideoQuality()));
					result.set("transcoderFeedRateID3", java.lang.Integer.toString(transcoderTimedMD.getTranscoderFeedRate()));
					result.set("videoDVRBitrateID3", java.lang.Integer.toString(transcoderTimedMD.getVideoDVRBitrate()));
					result.set("videoHealthID3", java.lang.Integer.toString(transcoderTimedMD.getVideoHealth()));
					// Width and height are joined with "X", e.g. 1920 and 1080 give "1920X1080".
					result.set("videoResolutionID3", java.lang.Integer.toString(transcoderTimedMD.getVideoWidth()) + Std.string("X") + Std.string(java.lang.Integer.toString(transcoderTimedMD.getVideoHeight())));
					result.set("videoBitrateID3", java.lang.Integer.toString(transcoderTimedMD.getVideoBitrate()));
					result.set("videoProgramBitrateID3", java.lang.Integer.toString(transcoderTimedMD.getVideoProgramBitrate()));
				}
			}
			if(this.mUiErrorSeen) {
				this.getUserErrorStats(result);
			}
		}

		public String getReasonFromEndReason() {
			{
				// Keyed by TivoTrackerSessionEndReason ordinal, so reordering that enum changes
				// the text. A null mSessionEndReason throws here.
				int ordinal = this.mSessionEndReason.ordinal();
				switch (ordinal) {
                                        case 0:{
						return "User has stopped the playback";
                                        }
					case 1:{
						return "The user inactivity timer triggered";
                                        }
					case 2:{
						return "Ended by user in error state";
                                        }
					case 4:{
						return "Video player error";
                                        }
					case 9:{
						return "Player reach the end of content";
                                        }
					case 11:{
						return "Network connection has been lost";
                                        }
					case 14:{
						return "Channel Change Requested";
                                        }
					case 18:{
						return "User has changed audio track";
                                        }
					case 19:{
						return "User has changed text track";
                                        }
					case 22:{
						return "End streaming session because player reported stall";
                                        }
					case 24:{
						return "User exit while video is stalled and buffering";
                                        }
					case 29:{
						return "Device was rebooted";
                                        }
					case 30:{
						return "The app is suspended or in background";
                                        }
					// Ordinals without a listed message, including any added later, are reported
					// as "NA".
					default:{
						return "NA";
                                        }
				}
			}
		}

		public String getRegionMode() {
			return Std.string(PartnerBusinessRulesModelImpl.getInstance().getInRegionState());
		}

}
