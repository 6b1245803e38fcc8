package com.torvatro.uimodels.stream;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.stream.analytics.StreamingVideoQualityMetricsModel;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Collects the attributes of one streaming session (source, protocol, stream type, device ids and
 * content metadata) for logging. They are filled in by init.
 */
@SuppressWarnings("all")
public class WatchContentLoggerImpl extends HxObject implements WatchContentLogger
{
	public static String TAG;

	/********************************* Streaming instance properties *********************************/
	/** Application video source. Eg: Iptv, Vod, DVR, Local */
	public String mStreamingSessionVideoSrc;
	
	/** Streaming connection mode for the video session. */
	public String mStreamingSessionConnectionMode;
	
	/** Streaming protocol for the video session. Eg: HLS, DASH */
	public String mStreamingSessionProtocol;
	
	/** StreamType for the video session. Eg: IPTV, TRANSCODED etc */
	public String mSessionStreamType;
	
	/** Reference to the current StreamingSessionModel */
	public StreamingSessionModel mStreamingSessionModel;
	
	/** Reference to the current TranscoderStreamingSessionModelImpl */
	public TranscoderStreamingSessionModelImpl mTranscoderStreamingSessionModel;
	
	/** Reference to video quality metrics model used for streaming analytics */
	public StreamingVideoQualityMetricsModel mVideoQualityMetricsModel;
	
	/** Streaming session id */
	public String mContextId;
	
	/** DVR body id */
	public String mDvrTsn;
	
	/** Xcoder body id */
	public String mXcoderTsn;
	
	/** Proxy address of the transcoder when streaming from outside the home */
	public String mProxyAddress;
	
	/** Streaming type */
	public StreamingType mStreamingType;
	
	/** Session Type. */
	public String mSessionType;
	
	/** Seed Object. Eg: channel, offer or recording */
	public ITrioObject mSeedObject;
	
	/**
	 * When false and the seed is not an Offer, init skips the general content population.
	 */
	public boolean mIsContentReady;

	/******************* Content Metadata *******************/
	/** Content Title */
	public String mContentTitle;
	
	/** Content Id */
	public String mContentId;
	
	/** Is content premium */
	public boolean mIsPremium;
	
	/** Channel Id */
	public String mChannelId;
	
	/** Channel Number */
	public String mChannelNum;
	
	/** Call Sign */
	public String mChannelCallSign;
	
	public TranscoderDevice mTranscoderDevice;
	/**
	 * This is cached from the first init that receives a TranscoderMind session model. Later inits
	 * keep it.
	 */
	public TranscoderMindStreamingSessionModelImpl mV2TranscoderStreamingSession;

/**
	* Initializes logger.
	*/
	public void init(StreamingSessionModel streamingSessionModel, ITrioObject seedObject, StreamingVideoQualityMetricsModel videoQualityMetricsModel, boolean isContentReady, StreamingType streamingType)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, WatchContentLoggerImpl.TAG, ((Object) (WatchContentLoggerImpl.TAG + " init") )}));

		this.mStreamingSessionModel = streamingSessionModel;
		this.mSeedObject = seedObject;
		this.mVideoQualityMetricsModel = videoQualityMetricsModel;
		this.mIsContentReady = isContentReady;
		this.mStreamingType = streamingType;
		
		// The global diagnostic body id is published before any seed-specific population, so it
		// never depends on the seed or on the model type.
		DiagnosticLoggerJava.setGlobalData("dvrTsn", this.getBodyId());
		
		// An Offer seed always populates content from the offer, whatever isContentReady says.
		// Other seeds are populated only once content is ready.
		if (Std.is(seedObject, Offer.class))
		{
			this.initContentPopulationFromOffer();
		}
		else if (isContentReady)
		{
			this.initContentPopulation();
		}
		
		// The connection mode is read after content population and before the per-model branches.
		// None of the branches below overwrite it.
		this.mStreamingSessionConnectionMode = this.getConnectionMode();
		
		if (Std.is(this.mStreamingSessionModel, SideLoadStreamingSessionModelImpl.class))
		{
			if (Std.is(this.mSeedObject, SideLoadingItemMetaData.class))
			{
				SideLoadingItemMetaData metadata = ((SideLoadingItemMetaData) (seedObject) );
				
				this.mContentId = Std.string(metadata.get_recordingId());
				this.mContentTitle = Std.string(metadata.get_title());
				this.mSessionType = "Sideload";
				this.mSessionStreamType = "LOCAL";
			}
			// Protocol and video source are set for every side-load session, even when the seed is
			// not side-loading metadata. In that case content id, title, session type and stream
			// type keep their earlier values.
			this.mStreamingSessionProtocol = "HLS";
			this.mStreamingSessionVideoSrc = "Local";
		}
		else if (Std.is(this.mStreamingSessionModel, SeaChangeStreamingSessionModelImpl.class))
		{
			Channel channel = null;
			if (Std.is(this.mSeedObject, Channel.class))
			{
				channel = ((Channel) (this.mSeedObject) );
				
				this.mSessionType = "LiveTv";
				this.mStreamingSessionVideoSrc = "Iptv";
			}
			else if (Std.is(this.mSeedObject, Offer.class))
			{
				Offer offer = ((Offer) (this.mSeedObject) );
				channel = ((Channel) (offer.mFields.get(116)) );
				
				this.mSessionType = "Vod";
				this.mStreamingSessionVideoSrc = "Vod";
				
			}
			this.mSessionStreamType = "IPTV";
			this.mStreamingSessionProtocol = "DASH";
			// Without a channel, this return only skips copying the channel fields. Nothing else
			// in init runs after this branch.
			if (channel == null)
			{
				return ;
			}
			{
				// Each field read is first marked as called, then audited with both the called and
				// present flags. This happens only when the value is non-null.
				channel.mHasCalled.set(188, true);
				if (channel.mFields.get(188) != null)
				{
					channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
					this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
				}
			}
			{
				channel.mHasCalled.set(185, true);
				if (channel.mFields.get(185) != null)
				{
					channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
					this.mChannelNum = ((ChannelNumber) (channel.mFields.get(185)) ).toString();
				}
			}
			{
				channel.mHasCalled.set(153, true);
				if (channel.mFields.get(153) != null)
				{
					channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
					this.mChannelCallSign = haxe.lang.Runtime.toString(channel.mFields.get(153));
				}
			}
		}
		else if (Std.is(this.mStreamingSessionModel, TranscoderStreamingSessionModelImpl.class))
		{
			// The cast model is cached only on the first init. A later init keeps the earlier
			// reference, and mContextId below is read from that earlier reference.
			if (this.mTranscoderStreamingSessionModel == null)
			{
				this.mTranscoderStreamingSessionModel = ((TranscoderStreamingSessionModelImpl) (this.mStreamingSessionModel) );
			}
			
			Channel channel = null;
			if (Std.is(this.mSeedObject, Recording.class))
			{
				Recording recording = ((Recording) (this.mSeedObject) );
				channel = ((Channel) (recording.mFields.get(116)) );
				
				this.mSessionType = "Dvr";
				this.mSessionStreamType = "TRANSCODED";
				this.mIsPremium = DrmUtils.isPremiumRecordingForStreaming(recording);
				{
					Object ret = recording.mFields.get(199);
					this.mContentId = Std.string(((ret == null) ? null : ((Id) (ret) )));
				}
				{
					Object ret = recording.mFields.get(143);
					this.mContentTitle = ((ret == null) ? null : haxe.lang.Runtime.toString(ret));
				}
			}
			
			if (channel != null)
			{
				{
					channel.mHasCalled.set(188, true);
					if (channel.mFields.get(188) != null)
					{
						channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
						this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
					}
				}
				// Unlike the plain reads elsewhere, the channel number and call sign here fall
				// back to "" when absent, and these two reads skip the called-mark and audit step.
				ChannelNumber channelNum = ((channel.mFields.get(185) == null) ? null : ((ChannelNumber) (channel.mFields.get(185)) ));
				{
					String _switch = null;
					_switch = channelNum == null ? null : channelNum.toString();
					this.mChannelNum = ((_switch != null) ? _switch : "");
				}
				String channelCallSign = ((channel.mFields.get(153) == null) ? null : haxe.lang.Runtime.toString(channel.mFields.get(153)));
				{
					String _switch = null;
					_switch = channelCallSign;
					this.mChannelCallSign = ((_switch != null) ? _switch : "");
				}
			}
			
			this.mTranscoderDevice = this.getTranscoderDevice();
			if (this.mTranscoderDevice != null)
			{
				this.mXcoderTsn = this.mTranscoderDevice.get_bodyId();
				// A proxy address is recorded only when the session is not local. For a local
				// session it keeps any earlier value.
				if (!this.isLocal())
				{
					this.mProxyAddress = this.mTranscoderDevice.getOOHSecureHost();
				}
			}
			this.mDvrTsn = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
			this.mContextId = this.mTranscoderStreamingSessionModel.getSessionId();
			
			this.mStreamingSessionProtocol = "HLS";
			this.mStreamingSessionVideoSrc = "DVR";
		}
		else if (Std.is(this.mStreamingSessionModel, TivoSodiStreamingSessionModelImpl.class) || Std.is(this.mStreamingSessionModel, SodiDirectStreamingSessionModelImpl.class))
		{
			Channel channel = null;
			if (Std.is(this.mSeedObject, Channel.class))
			{
				channel = ((Channel) (this.mSeedObject) );
				
				this.mSessionType = "LiveTv";
				this.mStreamingSessionVideoSrc = "Iptv";
			}
			else if (Std.is(this.mSeedObject, CloudRecording.class))
			{
				CloudRecording cloudRecording = ((CloudRecording) (this.mSeedObject) );
				{
					Object ret = cloudRecording.mFields.get(116);
					channel = ((ret == null) ? null : ((Channel) (ret) ));
				}
				
				this.mSessionType = "Dvr";
				this.mStreamingSessionVideoSrc = "nDVR";
			}
			else if (Std.is(this.mSeedObject, Offer.class))
			{
				Offer offer = ((Offer) (this.mSeedObject) );
				channel = ((Channel) (offer.mFields.get(116)) );
				
				// Only streaming type index 3 counts as Socu. An Offer that is neither Socu nor
				// IP_VOD leaves mSessionType unchanged, although the video source still becomes
				// "Vod".
				boolean isOfferForSocu = this.mStreamingType != null && ((int) (this.mStreamingType.index) ) == 3;
				if (this.mStreamingType != null && isOfferForSocu)
				{
					this.mSessionType = "Socu";
				}
				else if (this.mStreamingType == StreamingType.IP_VOD)
				{
					this.mSessionType = "Vod";
				}
				this.mStreamingSessionVideoSrc = "Vod";
				
			}
			this.mSessionStreamType = "IPTV";
			this.mStreamingSessionProtocol = "HLS";
			if (channel != null)
			{
				{
					channel.mHasCalled.set(188, true);
					if (channel.mFields.get(188) != null)
					{
						channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
						this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
					}
				}
				{
					channel.mHasCalled.set(185, true);
					if (channel.mFields.get(185) != null)
					{
						channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
						this.mChannelNum = ((ChannelNumber) (channel.mFields.get(185)) ).toString();
					}
				}
				{
					channel.mHasCalled.set(153, true);
					if (channel.mFields.get(153) != null)
					{
						channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
						this.mChannelCallSign = haxe.lang.Runtime.toString(channel.mFields.get(153));
					}
				}
			}
		}
		else if (Std.is(this.mStreamingSessionModel, TranscoderMindStreamingSessionModelImpl.class))
		{
			if (this.mV2TranscoderStreamingSession == null)
			{
				this.mV2TranscoderStreamingSession = ((TranscoderMindStreamingSessionModelImpl) (this.mStreamingSessionModel) );
			}
			this.mContextId = this.mV2TranscoderStreamingSession.getHlsSessionId();
			// Only source types 0 and 1 fill in device ids and content. Any other index sets
			// nothing here but still gets the TRANSCODED, HLS and DVR values below.
			switch (this.mV2TranscoderStreamingSession.get_sourceType().index)
			{
				case 0:
				{
					if (Std.is(this.mSeedObject, Channel.class))
					{
						Channel channel = ((Channel) (this.mSeedObject) );
						{
							channel.mHasCalled.set(188, true);
							if (channel.mFields.get(188) != null)
							{
								channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
								this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
							}
						}
						ChannelNumber channelNum = ((channel.mFields.get(185) == null) ? null : ((ChannelNumber) (channel.mFields.get(185)) ));
						{
							String _switch3 = null;
							_switch3 = channelNum == null ? null : channelNum.toString();
							this.mChannelNum = ((_switch3 != null) ? _switch3 : "");
						}
						String channelCallSign = ((channel.mFields.get(153) == null) ? null : haxe.lang.Runtime.toString(channel.mFields.get(153)));
						{
							String _switch3 = null;
							_switch3 = channelCallSign;
							this.mChannelCallSign = ((_switch3 != null) ? _switch3 : "");
						}
						{
							// Here the content id comes from the same channel field that supplies
							// mChannelId, so for this source both hold the same id.
							Object ret = channel.mFields.get(188);
							this.mContentId = Std.string(((ret == null) ? null : ((Id) (ret) )));
						}
						this.mSessionType = "LiveTv";
					}
					// Both body ids come from the current device, one through the public accessor
					// and one through the internal one.
					this.mXcoderTsn = CoreImpl.getInstance().getDeviceManager().getCurrentDeviceBodyId();
					this.mDvrTsn = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
					break;
				}
				
				case 1:
				{
					// A new transcoder device is created for this source. The older transcoder
					// branch uses getTranscoderDevice instead.
					this.mTranscoderDevice = this.createTranscoderDevice();
					this.mDvrTsn = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
					
					if (this.mTranscoderDevice != null)
					{
						this.mXcoderTsn = this.mTranscoderDevice.get_bodyId();
						if (!this.isLocal())
						{
							this.mProxyAddress = this.mTranscoderDevice.getOOHSecureHost();
						}
					}
					
					Recording recording = null;
					if (Std.is(this.mSeedObject, Recording.class))
					{
						recording = ((Recording) (this.mSeedObject) );
						
						this.mIsPremium = DrmUtils.isPremiumRecordingForStreaming(recording);
						{
							Object ret1 = recording.mFields.get(199);
							this.mContentId = Std.string(((ret1 == null) ? null : ((Id) (ret1) )));
						}
						{
							Object ret2 = recording.mFields.get(143);
							this.mContentTitle = ((ret2 == null) ? null : haxe.lang.Runtime.toString(ret2));
						}
						
						Channel channel = ((Channel) (recording.mFields.get(116)) );
						if (channel != null)
						{
							{
								channel.mHasCalled.set(188, true);
								if (channel.mFields.get(188) != null)
								{
									channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
									this.mChannelId = ((Id) (channel.mFields.get(188)) ).toString();
								}
							}
							ChannelNumber channelNum1 = ((channel.mFields.get(185) == null) ? null : ((ChannelNumber) (channel.mFields.get(185)) ));
							{
								String _switch4 = null;
								_switch4 = channelNum1 == null ? null : channelNum1.toString();
								this.mChannelNum = ((_switch4 != null) ? _switch4 : "");
							}
							String channelCallSign1 = ((channel.mFields.get(153) == null) ? null : haxe.lang.Runtime.toString(channel.mFields.get(153)));
							{
								String _switch4 = null;
								_switch4 = channelCallSign1;
								this.mChannelCallSign = ((_switch4 != null) ? _switch4 : "");
							}
						}
						
						this.mSessionType = "Dvr";
					}
					
					break;
				}
				
			}
			
			// These three values are set for every source type of this model, including sources
			// that matched neither case.
			this.mSessionStreamType = "TRANSCODED";
			this.mStreamingSessionProtocol = "HLS";
			this.mStreamingSessionVideoSrc = "DVR";
		}
		else if (Std.is(this.mStreamingSessionModel, BroadbandTestModelImpl.class))
		{
			this.mSessionStreamType = "bandwidth";
			this.mStreamingSessionProtocol = "HLS";
		}
		else
		{
			// Session attributes fall back to defaults only when there is no model at all. A
			// non-null model of an unmatched type leaves them unset.
			if (this.mStreamingSessionModel == null)
			{
				this.initSessionAttributes();
			}
		}
		
	}
}
