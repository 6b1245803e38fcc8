package com.torvatro.uimodels.stream;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InterfaceState;
import com.torvatro.core.trio.InterfaceType;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.core.trio.NetworkInterfaceEventType;
import com.torvatro.core.trio.NetworkInterfaceStateEvent;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.TrackerActions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreBase;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.net.NetworkConnectionManager;
import com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl;
import com.torvatro.uimodels.stream.analytics.RecordingType;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import haxe.ds.StringMap;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger
{
	public String mConnectionType;

	public NetworkInterface mNetworkInterface;

	public IQueryMonitor mNetworkInterfaceStateEventQuery;

	public Date mStartTime;

	public StringMap<String> mCachedStreamingDiagnosticInfoMap;

	public String mSessionTransactionCookie;

	public Array<String> mEventQueue;

	public boolean mIsContentReady;

	public boolean mIsContentDataReady;

	public double mVideoStartTime;

	public double mWatchContentTransactionStartTime;

	public String mWatchContentTransactionCookie;

	public static String TAG;

	public static int TRANSACTION_START;

	public static int TRANSACTION_END;

	public static int TRANSACTION_CANCEL;

	public boolean mIsNetworkInfoReady;

	public TivoTrackerSessionEndReason mSessionEndReason;

	public boolean mHasResumed;

	public boolean mSimulateFirstFrame;

	public ITrioObject mSeedObject;

	public StreamingSessionModel mStreamingSessionModel;

	public StreamingType mStreamingType;

	public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;

	public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;

	public void onNetworkChanged ()
	{
		StringMap<String> eventInfoMap = getStreamingSessionBaseInfo();
		IShimNetworkHelper networkHelper = CoreBase.getShimLoaderStatic().getNetworkHelper();
		NetworkConnectionManager connectionManager = ModelFactory.getNetworkConnectionManager();
		// Nothing is logged when no network helper is available.
		if(networkHelper != null)
		{
			eventInfoMap.set("networkType", Std.string(networkHelper.getShimStreamingConnectionType()));
			eventInfoMap.set("isInAirplaneMode", Std.string(DeviceAndroidJava.isAirplaneModeOn()));
			eventInfoMap.set("hasInternetConnection", Std.string(connectionManager.checkConnection()));
			eventInfoMap.set("networkSignalStrength", Std.string(networkHelper.getNetworkSignalStrength()));
			eventInfoMap.set("networkSignalSpeed", Std.string(networkHelper.getNetworkSpeed()));
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "networkChanged", eventInfoMap, null);
		}
	}

	public void onAudioLanguageChanged (String prevLang, String newLang, boolean isId3)
	{
		StringMap<String> eventInfoMap = getStreamingSessionBaseInfo();
		// A missing previous language is logged as "en".
		eventInfoMap.set("prevAudioLang", (prevLang == null) ? "en" : prevLang);
		eventInfoMap.set("newAudioLang", newLang);
		eventInfoMap.set("audioLangSourceInfo", isId3 ? "ID3" : "whatsOn");
		this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "audioLangChanged", eventInfoMap, null);
	}

	public StringMap<String> logOIEvent (String eventName)
	{
		// A watch transaction's start time is captured only while the field is negative, so
		// repeated or queued calls keep the first timestamp. The video start time is reset to -1
		// at the same moment.
		if(Runtime.valEq(eventName, "watchContentTransaction") && this.mWatchContentTransactionStartTime < 0)
		{
			Date nowTime = DateUtilities.getNowTime();
			// The local calendar is created lazily from the UTC one
			if(nowTime.calendar == null)
			{
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			this.mWatchContentTransactionStartTime = Runtime.toDouble(nowTime.calendar.getTimeInMillis());
			this.mVideoStartTime = -1;
		}
		// Until content is ready, event names are queued in arrival order and null is returned.
		// logQueuedOIEvents replays them once onContentReady sets the flag.
		if(!this.mIsContentReady)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.INFO, TAG, (String) (TAG + (String) (" Queuing: " + eventName))}));
			this.mEventQueue.push(eventName);
			return null;
		}
		StringMap<String> info = null;
		// Categories are applied in list order. Only BASE creates the map; every other populator
		// receives the current value of info, which is still null if BASE has not run yet.
		Array<OperationalCategory> filters = this.getCategoryList(eventName);
		if(filters != null)
		{
			{
				int index = 0;
				while(index < filters.length)
				{
					OperationalCategory filter = filters.__get(index);
					++index;
					switch(filter)
					{
						case BASE:
							info = this.getStreamingSessionBaseInfo();
							break;

						case CONFIGURATION:
							this.getConfigurationPopulation(info);
							break;

						case CONTENT:
							this.getContentPopulation(info);
							break;

						case METRICS:
							this.getMetricsPopulation(info);
							break;

						case SUCCESS_STATUS:
							this.getSuccessStatusPopulation(info);
							break;

						case FAILURE_STATUS:
							this.getFailureStatusPopulation(info);
							break;

						case TRANSACTION_EXTRA_DATA:
							this.getTransactionExtraDataPopulation(info);
							break;

						default:
					}
				}
			}
		}
		if(Runtime.valEq(eventName, "watchContentTransaction"))
		{
			// mStartTime is set only by the first watch or session transaction. Later transactions
			// start without rewriting the start time in their map.
			if(this.mStartTime == null)
			{
				this.mStartTime = DateUtilities.getNowTime();
				this.setStartTimeInInfoMap(info);
			}
			this.mWatchContentTransactionCookie = this.executeTransaction("watchContentTransaction", WatchContentLoggerImpl.TRANSACTION_START, "watchContentTransaction", info, null, null);
		}
		else if(Runtime.valEq(eventName, "streamingSessionTransaction"))
		{
			if(this.mStartTime == null)
			{
				this.mStartTime = DateUtilities.getNowTime();
				this.setStartTimeInInfoMap(info);
			}
			this.mSessionTransactionCookie = this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_START, "streamingSessionTransaction", info, null, null);
		}
		else if(Runtime.valEq(eventName, "sessionEnded"))
		{
			// The branches below call info.set directly, so the category list for these events
			// must include BASE.
			if(this.mTranscoderStreamingSessionModel != null)
			{
				info.set("transcoderErrorResponse", this.mTranscoderStreamingSessionModel.getTranscoderFailureStatus());
			}
			// Without an open session transaction there is nothing to end. The populated map is
			// returned unlogged, so a second sessionEnded after the cookie is cleared does
			// nothing.
			if(this.mSessionTransactionCookie == null)
			{
				return info;
			}
			// The transaction is ended before the event is logged. The map is then cached and the
			// cookie cleared, so the session closes exactly once.
			this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_END, this.mSessionTransactionCookie, info, "SUCCESS", null);
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "sessionEnded", info, null);
			this.mCachedStreamingDiagnosticInfoMap = info;
			this.mSessionTransactionCookie = null;
		}
		else if(Runtime.valEq(eventName, "sessionError"))
		{
			// The same guard applies as for sessionEnded. Here the error is logged first and the
			// transaction is cancelled rather than ended.
			if(this.mSessionTransactionCookie == null)
			{
				return info;
			}
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.ERROR, "sessionError", info, null);
			this.executeTransaction("streamingSessionTransaction", WatchContentLoggerImpl.TRANSACTION_CANCEL, this.mSessionTransactionCookie, info, "CANCEL", "sessionError");
			this.mCachedStreamingDiagnosticInfoMap = info;
			this.mSessionTransactionCookie = null;
		}
		else if(Runtime.valEq(eventName, "mediaHealthEvent"))
		{
			if(info != null)
			{
				this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "mediaHealthEvent", info, true);
			}
		}
		else if(Runtime.valEq(eventName, "videoPlayerOpenStream"))
		{
			info.set("videoPlayerURL", this.getStreamingUrl());
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, info, true);
		}
		else if(Runtime.valEq(eventName, "sessionCreationStarted"))
		{
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, info, true);
		}
		else
		{
			this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, eventName, info, true);
		}
		return info;
	}

	public void logProgressEvent (DiagnosticLogLevel level, String progressMsg)
	{
		StringMap<String> logMap = this.getStreamingSessionBaseInfo();
		logMap.set("progressMsg", progressMsg);
		this.logEvent(DiagnosticLogLevelUtils.toPlatform(level), "progressEvent", logMap, null);
	}

	public void onOfferChanged ()
	{
		// prevMetrics keeps the current model unless the full offer-change path replaces it with
		// the recorded content-changed metrics.
		StreamingVideoQualityMetricsModel prevMetrics = this.mVideoQualityMetricsModel;
		// After a resume, the content-ready, transaction and metrics work has already been done by
		// onResume. This branch is skipped once, and the flag is cleared below so the next offer
		// change takes the full path.
		if(!this.mHasResumed)
		{
			this.mIsContentReady = true;
			this.mSessionEndReason = TivoTrackerSessionEndReason.END_OF_CONTENT;
			this.stopWatchContentTransaction(null);
			prevMetrics = this.recordStreamingVideoQualitymetrics(RecordingType.CONTENT_CHANGED);
			this.stopWatchContentTransaction(null);
			this.initContentPopulation();
			this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
			this.logOIEvent("watchContentTransaction");
		}
		this.mHasResumed = false;
		this.startDiagnosticLoggerTimer();
		this.trackMediaEvents(TrackerActions.MEDIA_START, null, prevMetrics);
		this.trackMediaEvents(TrackerActions.MEDIA_OPEN, null, prevMetrics);
		// If the previous metrics are still buffering, the first frame is only flagged to be
		// simulated later. Otherwise it is tracked immediately.
		if(prevMetrics instanceof AbstractStreamingVideoQualityMetricsModelImpl)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.ERROR, TAG, "Reached here onOfferChanged2"}));
			if(((AbstractStreamingVideoQualityMetricsModelImpl) (Object) prevMetrics).isBuffering())
			{
				this.mSimulateFirstFrame = true;
			}
			else
			{
				Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.ERROR, TAG, "Reached here onOfferChanged3"}));
				this.trackMediaEvents(TrackerActions.MEDIA_FIRST_FRAME, null, prevMetrics);
			}
		}
	}

	public void onChannelChangeFailed (StreamErrorEnum error)
	{
		StringMap<String> eventInfoMap = this.getStreamingSessionBaseInfo();
		eventInfoMap.set("channelChangeError", Std.string(error));
		this.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "attemptToChangeChannelFailed", eventInfoMap, null);
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.ERROR, TAG, (String) (" Channel change failed " + Std.string(error))}));
	}

	/**
	 * The current session model, metrics model and content-ready flag are carried into init. Only
	 * the seed offer and streaming type change.
	 */
	public void onChangeToCatchupOffer (Offer offer, StreamingType type)
	{
		this.stopWatchContentTransaction(null);
		this.recordStreamingVideoQualitymetrics(RecordingType.RESET);
		this.init(this.mStreamingSessionModel, offer, this.mVideoQualityMetricsModel, this.mIsContentReady, type);
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		this.logOIEvent("watchContentTransaction");
	}

	public void onChannelChanged (String prevChannel, Channel channel, StreamingType type)
	{
		StringMap<String> eventInfoMap = this.getStreamingSessionBaseInfo();
		eventInfoMap.set("prevChannel", prevChannel);
		// An empty Id stands in when the channel has no value under that field, so newChannel is
		// never null.
		Id defaultInstance = new Id(Runtime.toString(""));
		Object tmp = channel.mFields.get(188);
		eventInfoMap.set("newChannel", (tmp != null ? ((Id) (Object) tmp) : defaultInstance).toString());
		DiagnosticLoggerJava.logEvent(com.torvatro.platform.logger.DiagnosticLogLevel.INFO, "channelChanged", eventInfoMap);
		// The old watch transaction is stopped and metrics reset only after the change has been
		// logged with the previous channel.
		this.stopWatchContentTransaction(null);
		this.recordStreamingVideoQualitymetrics(RecordingType.RESET);
		this.init(this.mStreamingSessionModel, channel, this.mVideoQualityMetricsModel, this.mIsContentReady, type);
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		this.logOIEvent("watchContentTransaction");
	}

	/**
	 * This is called after mIsContentReady is set, so each replayed event is logged rather than
	 * queued again. The queue is replaced only after the whole loop.
	 */
	public void logQueuedOIEvents ()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.INFO, TAG, (String) (TAG + " Flushing queued events")}));
		{
			int index = 0;
			Array<String> queue = this.mEventQueue;
			while(index < queue.length)
			{
				String str = queue.__get(index);
				++index;
				this.logOIEvent(str);
			}
		}
		this.mEventQueue = null;
		this.mEventQueue = new Array<String>();
	}

	public void onContentReady ()
	{
		if(this.isNonStreamingSession())
		{
			if(this.mStreamingType != null)
			{
				// For these types, a second content-ready signal means a program boundary. It is
				// handled as an offer change and returns without replaying the queue. On the first
				// signal, execution falls through to the default case.
				switch(this.mStreamingType.index)
				{
					case 0:
					case 4:
					case 5:
						if(this.mIsContentReady)
						{
							Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.INFO, TAG, (String) (TAG + (String) (" program boundary has changed"))}));
							this.onOfferChanged();
							return;
						}

					default:
				}
			}
			this.mIsContentDataReady = true;
		}
		this.mIsContentReady = true;
		this.initContentPopulation();
		this.logQueuedOIEvents();
		// A streaming session is created here only if none is open and the type is one of the
		// listed streaming types.
		if((this.mSessionTransactionCookie == null) && (this.mStreamingType == StreamingType.MRS || this.mStreamingType == StreamingType.VOD || this.mStreamingType == StreamingType.REMOTE_VOD || this.mStreamingType == StreamingType.LINEAR || this.mStreamingType == StreamingType.LOCAL_PVR))
		{
			this.onStreamingSessionCreated();
		}
	}

	public void onResume ()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.INFO, TAG, (String) (TAG + (String) (" resuming the logging since app in foreground"))}));
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Tunerless devices are not resumed, and the existing session state is left as it is.
		if((device != null) && device.isTunerLess())
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.INFO, TAG, (String) (TAG + (String) (" Not resuming for tunerless device"))}));
			return;
		}
		// This is set before anything else so that onStateEventResponse will not call
		// onContentReady and the next onOfferChanged skips its full path.
		this.mHasResumed = true;
		this.mVideoQualityMetricsModel = this.recordStreamingVideoQualitymetrics(RecordingType.CONTENT_CHANGED);
		// No session model is passed and content is marked not ready. The metrics recorded just
		// above are handed to the new session.
		this.init(null, this.mSeedObject, this.mVideoQualityMetricsModel, false, this.mStreamingType);
		this.setStreamingState(VideoStreamingState.STREAMINGSTATE_PREFLIGHT);
		this.logOIEvent("watchContentTransaction");
		this.logOIEvent("streamingSessionTransaction");
		this.onStreamingSessionCreated();
	}

	public void onErrorResponse ()
	{
		// The query must still be set here because it is dereferenced without a check. It is
		// stopped whether or not the response was an error.
		if((this.mNetworkInterfaceStateEventQuery.get_response() == null) || (this.mNetworkInterfaceStateEventQuery.get_response() instanceof TrioError))
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.ERROR, TAG, (String) "NetworkInterfaceStateEvent: Error"}));
		}
		this.stopNetworkInterfaceStateEventQuery();
	}

	public void onStartStreamingTimeTracking (String uri)
	{
	}

	public void onStateEventResponse ()
	{
		// A null query means it was stopped, so late responses are ignored.
		if(this.mNetworkInterfaceStateEventQuery == null)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.ERROR, TAG, (String) "mNetworkInterfaceStateEventQuery is RESET"}));
			return;
		}
		if((this.mNetworkInterfaceStateEventQuery.get_response() != null) && (this.mNetworkInterfaceStateEventQuery.get_response() instanceof NetworkInterfaceStateEvent))
		{
			NetworkInterfaceStateEvent nise = (NetworkInterfaceStateEvent) (Object) this.mNetworkInterfaceStateEventQuery.get_response();
			nise.mDescriptor.auditGetValue(1556, nise.mHasCalled.exists(1556), nise.mFields.exists(1556));
			// Only device-level events update network info. Other event types are ignored.
			switch((NetworkInterfaceEventType) (Object) nise.mFields.get(1556))
			{
				case DEVICE:
				case DEVICE_STATE:
					nise.mDescriptor.auditGetValue(88, nise.mHasCalled.exists(88), nise.mFields.exists(88));
					// Only the first interface in the list is used. An empty list leaves the
					// connection type and the ready flag untouched.
					if(((Array) (Array) nise.mFields.get(88)).length > 0)
					{
						nise.mDescriptor.auditGetValue(88, nise.mHasCalled.exists(88), nise.mFields.exists(88));
						this.mNetworkInterface = (NetworkInterface) ((Array) (Array) nise.mFields.get(88)).__get(0);
						NetworkInterface networkInterface = this.mNetworkInterface;
						// The state field is marked as read before its presence is tested. When
						// the state is absent, the old connection type is kept.
						networkInterface.mHasCalled.set(1547, true);
						// The connection type is only known for a connected interface with a type
						if(networkInterface.mFields.get(1547) != null)
						{
							networkInterface.mDescriptor.auditGetValue(1547, networkInterface.mHasCalled.exists(1547), networkInterface.mFields.exists(1547));
							boolean isInterfaceDisconnected = ((InterfaceState) (Object) networkInterface.mFields.get(1547)) != InterfaceState.CONNECTED;
							boolean isTypeMissing = false;
							if(!isInterfaceDisconnected)
							{
								networkInterface.mDescriptor.auditGetValue(1504, networkInterface.mHasCalled.exists(1504), networkInterface.mFields.exists(1504));
								isTypeMissing = ((InterfaceType) (Object) networkInterface.mFields.get(1504)) == null;
							}
							// A disconnected interface, or a connected one without a type, clears
							// the connection type.
							if(isInterfaceDisconnected || isTypeMissing)
							{
								this.mConnectionType = null;
							}
							else
							{
								networkInterface.mDescriptor.auditGetValue(1504, networkInterface.mHasCalled.exists(1504), networkInterface.mFields.exists(1504));
								this.updateConnectionType((InterfaceType) (Object) networkInterface.mFields.get(1504));
							}
						}
						// Network info counts as ready even when the state field was absent.
						this.mIsNetworkInfoReady = true;
						// Network info triggers the first content-ready only. It is skipped after
						// a resume, which restarts transactions itself.
						if((!this.mIsContentReady) && (!this.mHasResumed))
						{
							this.onContentReady();
						}
					}

				break;
				default:

			}
		}
		else
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{(LogLevel) LogLevel.ERROR, TAG, (String) "NetworkInterfaceStateEvent: Error"}));
		}
	}


}
