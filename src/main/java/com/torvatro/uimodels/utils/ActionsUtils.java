/*
 * Static helpers that decide which watch and download actions apply to offers, recordings and
 * devices, and that turn offer and asset data into watch-video screen arguments and UI enum
 * values. Most methods read typed values from trio objects by integer key through mFields. Before
 * reading, they either mark the key in mHasCalled or pass its presence flags to
 * mDescriptor.auditGetValue, and they return null or false once a needed value is absent.
 * createWatchVodVideoScreenArgumentModelFromOffer chains into getMediaStreamingTypeFromAsset,
 * getMediaStreamingTypeFromTransportEncodingType and getWatchVideoDrmTypeFromAsset.
 * isOfferWatchableOnTv and isRecordingWatchableOnTv both defer to isOnPrimaryTuner when the
 * CHECK_SHOW_ON_PRIMARY_TUNER runtime flag is on. Nothing is kept between calls; device and
 * feature state comes from the core singleton, the current device and runtime flags.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class ActionsUtils extends HxObject
{
		/**
		 * Skips the static ctor helper entirely; __hx_createEmpty uses this form with
		 * EmptyObject.EMPTY.
		 */
		public ActionsUtils(EmptyObject empty)
		{
		}
		
		
		/**
		 * Runs the static ctor helper, whose body is empty, so an instance carries no state of its
		 * own.
		 */
		public ActionsUtils() {
			__hx_ctor_com_torvatro_uimodels_utils_ActionsUtils(this);
		}
		
		
		public static void __hx_ctor_com_torvatro_uimodels_utils_ActionsUtils(com.torvatro.uimodels.utils.ActionsUtils __hx_this) {
		}
		
		public static java.lang.Object __hx_createEmpty() {
			return new ActionsUtils(haxe.lang.EmptyObject.EMPTY);
		}
		
		
		/**
		 * The arr argument is ignored, so the result matches one built with the no-argument
		 * constructor.
		 */
		public static java.lang.Object __hx_create(haxe.root.Array arr) {
			return new ActionsUtils();
		}
		
		
		/**
		 * Log tag text; the log calls in this class pass the same text as a literal instead of
		 * reading this field.
		 */
		public static String TAG = "ActionsUtils";
		
		
		/**
		 * False for a null device. Otherwise it is true when the device can download by itself, or
		 * when the device manager reports an external transcoder. Because of short-circuit ||, the
		 * transcoder is only queried when canDownload() returns false.
		 */
		public static boolean canDownloadOnDevice(com.torvatro.uimodels.model.DeviceInternal device)
		{
			return (! (((((device == null))))) && ((device.canDownload()) || com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasExternalTranscoder()));
		}
		
		
		/**
		 * Same rule as canDownloadOnDevice, but with the device's own watch capability instead of
		 * its download capability; the external transcoder makes either check pass.
		 */
		public static boolean canWatchOnDevice(com.torvatro.uimodels.model.DeviceInternal device)
		{
			return (! (((((device == null))))) && ((device.canWatchOnDevice()) || com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasExternalTranscoder()));
		}
		
		
		/**
		 * Builds VOD watch-screen arguments from an offer, or returns null. Each early null is
		 * logged at INFO: a null offer, no value under key 135, or an empty transport list under
		 * key 550. The focus flags and playNextArguments are passed unchanged into whichever model
		 * is built.
		 */
		public static com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModel createWatchVodVideoScreenArgumentModelFromOffer(com.torvatro.core.trio.Offer offer, boolean isFocusOnOfferId, boolean isFocusOnRecordingId, com.torvatro.uimodels.model.playnext.PlayNextArguments playNextArguments)
		{
			if (offer == null)
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "offer is null"}));
				return null;
			}
			else
			{
				// Key 135 is marked as read in mHasCalled before its presence is tested, so the
				// later audit call sees it as already read.
				boolean _hx_tmp = false;
				{
					offer.mHasCalled.set(135, true);
					_hx_tmp = ((java.lang.Object) (offer.mFields.get(135)) != null);
				}
				
				if (! (_hx_tmp))
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "offer has no offerId"}));
					return null;
				}
				else
				{
					// The key-550 list is audited and cast before its length is checked; only a
					// non-empty list goes on to the id and transport steps.
					offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
					if (((haxe.root.Array) ( offer.mFields.get(550) )).length == 0)
					{
						haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "offer has no transport"}));
						return null;
					}
					else
					{
						offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
						// offerId is the string form of the Id under key 135. Every model built
						// below receives this same string.
						java.lang.String offerId = ((com.torvatro.core.trio.Id) ( offer.mFields.get(135) )).toString();
						offer.mDescriptor.auditGetValue(550, offer.mHasCalled.exists(550), offer.mFields.exists(550));
						haxe.root.Array<java.lang.Object> localTransports = ((haxe.root.Array<java.lang.Object>) ( offer.mFields.get(550) ));
						com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl watchVideoScreenArgumentModel = null;
						com.torvatro.core.trio.Asset assetForAssetId = null;
						// The transports are walked in list order. A VodTransport sets a plain
						// model without a streaming or DRM type, and the loop goes on. The first
						// IpVodTransport or IptvVodTransport stops the loop and keeps its key-350
						// Asset, if it has one. Example: a VodTransport followed by an
						// IpVodTransport with an asset yields the plain model, because that model
						// is checked first below.
						int idx = 0;
						while (( idx < localTransports.length ))
						{
							com.torvatro.core.trio.Transport transport = ((com.torvatro.core.trio.Transport) ( localTransports.__get(idx) ));
							idx++;
							if (( transport instanceof com.torvatro.core.trio.VodTransport ))
							{
								// A later VodTransport replaces the model with one built from
								// identical arguments, so repeats do not change the result.
								watchVideoScreenArgumentModel = new com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl(offerId, null, java.lang.Boolean.valueOf(isFocusOnOfferId), java.lang.Boolean.valueOf(isFocusOnRecordingId), null, playNextArguments);
							}
							
							// Only the first IP or IPTV transport is looked at, whether or not it has an asset
							if (( transport instanceof com.torvatro.core.trio.IpVodTransport ))
							{
								com.torvatro.core.trio.IpVodTransport ipVodTransport = ((com.torvatro.core.trio.IpVodTransport) ( transport ));
								ipVodTransport.mHasCalled.set(350, true);
								if (((java.lang.Object) (ipVodTransport.mFields.get(350)) != null))
								{
									ipVodTransport.mDescriptor.auditGetValue(350, ipVodTransport.mHasCalled.exists(350), ipVodTransport.mFields.exists(350));
									assetForAssetId = ((com.torvatro.core.trio.Asset) ( ipVodTransport.mFields.get(350) ));
								}
								
								break;
							}
							else if (( transport instanceof com.torvatro.core.trio.IptvVodTransport ))
							{
								com.torvatro.core.trio.IptvVodTransport iptvVodTransport = ((com.torvatro.core.trio.IptvVodTransport) ( transport ));
								iptvVodTransport.mHasCalled.set(350, true);
								if (((java.lang.Object) (iptvVodTransport.mFields.get(350)) != null))
								{
									iptvVodTransport.mDescriptor.auditGetValue(350, iptvVodTransport.mHasCalled.exists(350), iptvVodTransport.mFields.exists(350));
									assetForAssetId = ((com.torvatro.core.trio.Asset) ( iptvVodTransport.mFields.get(350) ));
								}
								
								break;
							}
							
						}
						
						// Precedence rule: a model from a VodTransport is returned before the
						// asset path is tried, so its streaming and DRM types stay null.
						if (watchVideoScreenArgumentModel != null)
						{
							return watchVideoScreenArgumentModel;
						}
						
						if (assetForAssetId != null)
						{
							// A null streaming type returns null here with no log of its own;
							// getMediaStreamingTypeFromAsset has already logged whether the
							// encoding was missing or unsupported.
							com.torvatro.uimodels.model.watchvideo.MediaStreamingType mediaStreamingType = com.torvatro.uimodels.utils.ActionsUtils.getMediaStreamingTypeFromAsset(assetForAssetId);
							if (mediaStreamingType == null)
							{
								return null;
							}
							else
							{
								// drmType may come back null when the asset lacks key 24; the
								// model is still built and returned with that null.
								com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType drmType = com.torvatro.uimodels.utils.ActionsUtils.getWatchVideoDrmTypeFromAsset(assetForAssetId);
								com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl watchVideoScreenArgumentModel1 = new com.torvatro.uimodels.model.watchvideo.WatchVideoVodScreenArgumentModelImpl(offerId, mediaStreamingType, java.lang.Boolean.valueOf(isFocusOnOfferId), java.lang.Boolean.valueOf(isFocusOnRecordingId), drmType, playNextArguments);
								return watchVideoScreenArgumentModel1;
							}
							
						}
						else
						{
							// Reached when the loop found no VodTransport, and either no IP or
							// IPTV transport or one without an asset.
							haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "assetForAssetId not found"}));
							return null;
						}
						
					}
					
				}
				
			}
			
		}
		
		
		/**
		 * A null partner id gives null before the core singleton is touched. Otherwise the current
		 * device is asked for the app download location tied to that partner.
		 */
		public static java.lang.String getAppPackageName(com.torvatro.core.trio.Id partnerId)
		{
			if (partnerId == null)
			{
				return null;
			}
			
			return com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getAppDownLoadLocationByPartnerId(partnerId);
		}
		
		
		/**
		 * Returns null for a null asset, for a missing encoding under key 44 (logged here), or for
		 * an encoding the mapper rejects (logged there). Otherwise it returns the mapped streaming
		 * type.
		 */
		public static com.torvatro.uimodels.model.watchvideo.MediaStreamingType getMediaStreamingTypeFromAsset(com.torvatro.core.trio.Asset asset)
		{
			if (asset == null)
			{
				return null;
			}
			
			asset.mHasCalled.set(44, true);
			if (((java.lang.Object) (asset.mFields.get(44)) == null))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "asset has no transportEncodingType"}));
				return null;
			}
			else
			{
				asset.mDescriptor.auditGetValue(44, asset.mHasCalled.exists(44), asset.mFields.exists(44));
				com.torvatro.core.trio.TransportEncodingType transportEncodingType = ((com.torvatro.core.trio.TransportEncodingType) ( asset.mFields.get(44) ));
				com.torvatro.uimodels.model.watchvideo.MediaStreamingType mediaStreamingType = com.torvatro.uimodels.utils.ActionsUtils.getMediaStreamingTypeFromTransportEncodingType(transportEncodingType);
				if (mediaStreamingType == null)
				{
					return null;
				}
				
				return mediaStreamingType;
			}
			
		}
		
		
		/**
		 * Exactly three encodings map to streaming types: DASH and HLS to their namesakes, and
		 * smooth transport to SMOOTH_STREAMING. Every other constant is logged with its string
		 * form and returns null, which the callers treat as not playable.
		 */
		public static com.torvatro.uimodels.model.watchvideo.MediaStreamingType getMediaStreamingTypeFromTransportEncodingType(com.torvatro.core.trio.TransportEncodingType transportEncodingType)
		{
			switch (transportEncodingType)
			{
				case DASH_TRANSPORT_STREAM:
				{
					return com.torvatro.uimodels.model.watchvideo.MediaStreamingType.DASH;
				}
				
				
				case HLS_TRANSPORT_STREAM:
				{
					return com.torvatro.uimodels.model.watchvideo.MediaStreamingType.HLS;
				}
				
				
				case SMOOTH_TRANSPORT_STREAM:
				{
					return com.torvatro.uimodels.model.watchvideo.MediaStreamingType.SMOOTH_STREAMING;
				}
				
				
				default:
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "Unsupported VOD transport encoding type: " + haxe.root.Std.string(transportEncodingType)}));
					return null;
				}
				
			}
			
		}
		
		
		/**
		 * A null asset or a missing key 24 returns null, and only the missing key is logged.
		 * Otherwise the stored DrmType is converted by WatchVideoDrmTypeUtils.fromDrmType, with
		 * null as its second argument.
		 */
		public static com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType getWatchVideoDrmTypeFromAsset(com.torvatro.core.trio.Asset asset)
		{
			if (asset == null)
			{
				return null;
			}
			
			asset.mHasCalled.set(24, true);
			if (((java.lang.Object) (asset.mFields.get(24)) == null))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "asset has no drmType"}));
				return null;
			}
			else
			{
				asset.mDescriptor.auditGetValue(24, asset.mHasCalled.exists(24), asset.mFields.exists(24));
				com.torvatro.core.trio.DrmType drmType = ((com.torvatro.core.trio.DrmType) ( asset.mFields.get(24) ));
				return com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils.fromDrmType(drmType, null);
			}
			
		}
		
		
		/**
		 * The check is delegated to the Android apps bridge with packageName only; the result is
		 * whatever the bridge reports.
		 */
		public static boolean isApplicationInstalled(java.lang.String packageName, java.lang.String assetPackageDebugName)
		{
			return com.torvatro.platform.device.AppsBridgeAndroidJava.isApplicationInstalled(packageName);
		}
		
		
		/**
		 * A null id counts as in the space and returns true. A non-null id is in it unless its
		 * string form begins with the fixed prefix literal. So an id whose text starts with that
		 * prefix returns false, and any other id returns true.
		 */
		public static boolean isCollectionInPgdSpace(com.torvatro.core.trio.Id cId)
		{
			if (cId != null)
			{
				return ! (cId.toString().startsWith("tivo:cl.ts."));
			}
			
			return true;
		}
		
		
		/**
		 * True for exactly five action types: watch or resume from My Shows, watch or resume from
		 * cloud on TV, and live TV. Any other value, including null, fails every == and gives
		 * false.
		 */
		public static boolean isHaxeWatchVideoAction(com.torvatro.uimodels.model.contentmodel.ActionType type)
		{
			return (((((((type == com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_MYSHOWS) || (type == com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_MYSHOWS)) || (type == com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_CLOUD_ON_TV)) || (type == com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_CLOUD_ON_TV)) || (type == com.torvatro.uimodels.model.contentmodel.ActionType.LIVE_TV))));
		}
		
		
		/**
		 * Only an Offer can qualify; any other object, including null, returns false. Four
		 * conditions must all hold: the offer is in progress, it has a value under key 116, it is
		 * not on the primary tuner (or that check is switched off), and the device check passes.
		 */
		public static boolean isOfferWatchableOnTv(com.torvatro.core.trio.TrioObject showOrUpcomingOffer, com.torvatro.core.trio.WhatsOnList showOfWhatsOnList)
		{
			boolean canWatchOnTvBasedOnDevice = false;
			boolean isCaptured = false;
			boolean isNotOnPrimaryTuner = false;
			if(((( showOrUpcomingOffer instanceof com.torvatro.core.trio.Offer )))) {
				com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) ( showOrUpcomingOffer ));
				// With USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS off, a current device must exist and
				// support watch-on-TV actions, and having no current device gives false. With the
				// flag on, the device is not consulted at all.
				if(!(com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS, null, null))) {
					canWatchOnTvBasedOnDevice = (( com.torvatro.shared.util.CurrentDevice.hasCurrentDevice() )) ? ( com.torvatro.shared.util.CurrentDevice.get() ).supportsWatchOnTvActions() : false;
				}
				else {
					canWatchOnTvBasedOnDevice = true;
				}
					
				// With CHECK_SHOW_ON_PRIMARY_TUNER off, isNotOnPrimaryTuner is forced to true, so
				// the tuner never blocks the result.
				if(com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.CHECK_SHOW_ON_PRIMARY_TUNER, null, null)) {
					isNotOnPrimaryTuner = !com.torvatro.uimodels.utils.ActionsUtils.isOnPrimaryTuner(offer, showOfWhatsOnList);
				}
				else {
					isNotOnPrimaryTuner = true;
				}
					
				// Key 116 is read only for an in-progress offer. Otherwise isCaptured stays false,
				// and the final && fails anyway.
				boolean isInProgress = com.torvatro.shared.util.MdoUtil.isOfferInProgress(offer, null);
				if(isInProgress) {
					offer.mHasCalled.set(116, true);
					isCaptured = ((java.lang.Object) (offer.mFields.get(116)) != null);
				}
				else {
					isCaptured = false;
				}
					
				// Example: an in-progress offer with key 116 set, the tuner flag off and a
				// supporting device gives true. The same offer once it is no longer in progress
				// gives false.
				return ((isInProgress && isCaptured) && isNotOnPrimaryTuner) && canWatchOnTvBasedOnDevice;
			}
			else {
				return false;
			}
				
		}
		
		
		/**
		 * Matches the object only against the first entry of the key-2416 list. A null list, a
		 * missing or empty entry array, a null first entry, or an id missing on either side gives
		 * false. Ids are compared with Id.isEqual.
		 */
		public static boolean isOnPrimaryTuner(com.torvatro.core.trio.TrioObject showOrUpcomingOffer, com.torvatro.core.trio.WhatsOnList showOfWhatsOnList)
		{
			if (showOfWhatsOnList == null)
			{
				return false;
			}
			
			showOfWhatsOnList.mDescriptor.auditGetValue(2416, showOfWhatsOnList.mHasCalled.exists(2416), showOfWhatsOnList.mFields.exists(2416));
			if (((java.lang.Object) (showOfWhatsOnList.mFields.get(2416)) == null))
			{
				return false;
			}
			
			showOfWhatsOnList.mDescriptor.auditGetValue(2416, showOfWhatsOnList.mHasCalled.exists(2416), showOfWhatsOnList.mFields.exists(2416));
			if (((haxe.root.Array) ( showOfWhatsOnList.mFields.get(2416) )).length == 0)
			{
				return false;
			}
			
			// Offers are matched on key 135 of both the offer and the first WhatsOn.
			if (( ( showOrUpcomingOffer instanceof com.torvatro.core.trio.Offer ) ))
			{
				com.torvatro.core.trio.Offer tempOffer = ((com.torvatro.core.trio.Offer) ( showOrUpcomingOffer ));
				if (tempOffer == null)
				{
					return false;
				}
				
				tempOffer.mHasCalled.set(135, true);
				if (((java.lang.Object) (tempOffer.mFields.get(135)) == null))
				{
					return false;
				}
				
				showOfWhatsOnList.mDescriptor.auditGetValue(2416, showOfWhatsOnList.mHasCalled.exists(2416), showOfWhatsOnList.mFields.exists(2416));
				com.torvatro.core.trio.WhatsOn whatsOn = ((com.torvatro.core.trio.WhatsOn) ( ((haxe.root.Array) ( showOfWhatsOnList.mFields.get(2416) )).__get(0) ));
				if (whatsOn == null)
				{
					return false;
				}
				
				whatsOn.mHasCalled.set(135, true);
				if (((java.lang.Object) (whatsOn.mFields.get(135)) == null))
				{
					return false;
				}
				
				tempOffer.mDescriptor.auditGetValue(135, tempOffer.mHasCalled.exists(135), tempOffer.mFields.exists(135));
				com.torvatro.core.trio.Id showId = ((com.torvatro.core.trio.Id) ( tempOffer.mFields.get(135) ));
				whatsOn.mDescriptor.auditGetValue(135, whatsOn.mHasCalled.exists(135), whatsOn.mFields.exists(135));
				return ((com.torvatro.core.trio.Id) ( whatsOn.mFields.get(135) )).isEqual(showId);
			}
			else if (( ( showOrUpcomingOffer instanceof com.torvatro.core.trio.Recording ) ))
			{
				com.torvatro.core.trio.Recording tempRecording = ((com.torvatro.core.trio.Recording) ( showOrUpcomingOffer ));
				if (tempRecording == null)
				{
					return false;
				}
				
				tempRecording.mHasCalled.set(199, true);
				if (((java.lang.Object) (tempRecording.mFields.get(199)) == null))
				{
					return false;
				}
				
				showOfWhatsOnList.mDescriptor.auditGetValue(2416, showOfWhatsOnList.mHasCalled.exists(2416), showOfWhatsOnList.mFields.exists(2416));
				com.torvatro.core.trio.WhatsOn whatsOn1 = ((com.torvatro.core.trio.WhatsOn) ( ((haxe.root.Array) ( showOfWhatsOnList.mFields.get(2416) )).__get(0) ));
				if (whatsOn1 == null)
				{
					return false;
				}
				
				whatsOn1.mHasCalled.set(199, true);
				if (((java.lang.Object) (whatsOn1.mFields.get(199)) == null))
				{
					return false;
				}
				
				tempRecording.mDescriptor.auditGetValue(199, tempRecording.mHasCalled.exists(199), tempRecording.mFields.exists(199));
				com.torvatro.core.trio.Id recordingId = ((com.torvatro.core.trio.Id) ( tempRecording.mFields.get(199) ));
				whatsOn1.mDescriptor.auditGetValue(199, whatsOn1.mHasCalled.exists(199), whatsOn1.mFields.exists(199));
				return ((com.torvatro.core.trio.Id) ( whatsOn1.mFields.get(199) )).isEqual(recordingId);
			}
			else
			{
				// A CloudRecording is matched by its key 217 against the first WhatsOn's key 199,
				// not against the same key on both sides.
				if ((( showOrUpcomingOffer instanceof com.torvatro.core.trio.CloudRecording )))
				{
					com.torvatro.core.trio.CloudRecording tempRecording2 = ((com.torvatro.core.trio.CloudRecording) ( showOrUpcomingOffer ));
					showOfWhatsOnList.mDescriptor.auditGetValue(2416, showOfWhatsOnList.mHasCalled.exists(2416), showOfWhatsOnList.mFields.exists(2416));
					com.torvatro.core.trio.WhatsOn whatsOn2 = ((com.torvatro.core.trio.WhatsOn) ( ((haxe.root.Array) ( showOfWhatsOnList.mFields.get(2416) )).__get(0) ));
					if (whatsOn2 == null)
					{
						return false;
					}
					
					whatsOn2.mHasCalled.set(199, true);
					if (((java.lang.Object) (whatsOn2.mFields.get(199)) == null))
					{
						return false;
					}
					
					tempRecording2.mDescriptor.auditGetValue(217, tempRecording2.mHasCalled.exists(217), tempRecording2.mFields.exists(217));
					com.torvatro.core.trio.Id cloudRecordingProgramId = ((com.torvatro.core.trio.Id) ( tempRecording2.mFields.get(217) ));
					whatsOn2.mDescriptor.auditGetValue(199, whatsOn2.mHasCalled.exists(199), whatsOn2.mFields.exists(199));
					return ((com.torvatro.core.trio.Id) ( whatsOn2.mFields.get(199) )).isEqual(cloudRecordingProgramId);
				}
				
			}
			
			// Any other type, including a null object, falls through to false.
			return false;
		}
		
		
		/**
		 * A recording is watchable on the device when it is non-null, has started, and its key-551
		 * transport type is either STREAM, or MRV with a value under key 116. Example: a started
		 * MRV recording without key 116 gives false, while a started STREAM recording gives true
		 * whatever key 116 holds. Each call logs exactly one INFO line for its outcome.
		 */
		public static boolean isRecordingWatchableOnDevice(com.torvatro.core.trio.Recording recording)
		{
			// The null test comes first, so isRecordingStarted is never handed a null recording.
			boolean streamable = ((recording != null) && com.torvatro.shared.util.RecordingMdoUtil.isRecordingStarted(recording));
			boolean watchable = false;
			if(( streamable )) {
				boolean canStream = false;
				boolean canReEncodeMrv = false;
				boolean canTransportTypeBeStreamed = false;
				boolean hasTransportType = false;
				recording.mHasCalled.set(551, true);
				hasTransportType = ((java.lang.Object) (recording.mFields.get(551)) != null);
				if(hasTransportType) {
					recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
					// Only a STREAM type counts directly; the MRV branch below is tried just when
					// this comparison fails.
					canStream = (( (( (com.torvatro.core.trio.OfferTransportType) (recording.mFields.get(551)) )) == com.torvatro.core.trio.OfferTransportType.STREAM )) ; 
					if(!(canStream)) {
						recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
						canReEncodeMrv = (( (( (com.torvatro.core.trio.OfferTransportType) (recording.mFields.get(551)) )) == com.torvatro.core.trio.OfferTransportType.MRV )) ;
						if(canReEncodeMrv) {
							recording.mHasCalled.set(116, true);
							// An MRV recording becomes streamable only when key 116 also holds a
							// value, after the key is marked as read.
							canReEncodeMrv = ((java.lang.Object) (recording.mFields.get(116)) != null);
						}
						else {
							canReEncodeMrv = false;
						}
							
					}
					else {
						canReEncodeMrv = false;
					}
					 
					canTransportTypeBeStreamed = canStream || canReEncodeMrv;
				}
				else {
					canTransportTypeBeStreamed = false;
				}
					 
				watchable = hasTransportType && canTransportTypeBeStreamed;
			}
			else {
				watchable = false;
			}
				
			// watchable can only be true when streamable is, so this test passes exactly when
			// watchable holds.
			if(((streamable && watchable))) {
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "isRecordingStarted and watchable"}));
				return true;
			}
			else {
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, "ActionsUtils", "recording not watchable"}));
				return false;
			}
				
		}
		
		
		/**
		 * True for a non-null, started recording, unless CHECK_SHOW_ON_PRIMARY_TUNER is on and
		 * isOnPrimaryTuner matches the recording against the first what's-on entry. With the flag
		 * off, the tuner is never consulted. With the flag on, a null whatsOnList still passes,
		 * because isOnPrimaryTuner returns false for it.
		 */
		public static boolean isRecordingWatchableOnTv(com.torvatro.core.trio.Recording recording, com.torvatro.core.trio.WhatsOnList whatsOnList)
		{
			return ((recording != null) && com.torvatro.shared.util.RecordingMdoUtil.isRecordingStarted(recording)) && ((!(com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.CHECK_SHOW_ON_PRIMARY_TUNER, null, null)) || !(com.torvatro.uimodels.utils.ActionsUtils.isOnPrimaryTuner(((com.torvatro.core.trio.Recording) ( recording )), whatsOnList))));
		}
		
		
		/**
		 * True only when both arguments are non-null, the key-2416 array is non-empty, the first
		 * stored WhatsOn and currentWhatsOn both carry key 135, and those Ids are equal under
		 * Id.isEqual. Any missing piece gives false.
		 */
		public static boolean isWhatsOnSameAsLastOne(com.torvatro.core.trio.WhatsOnList lastWhatsOnList, com.torvatro.core.trio.WhatsOn currentWhatsOn)
		{
			if ((currentWhatsOn != null) && (lastWhatsOnList != null))
			{
				lastWhatsOnList.mDescriptor.auditGetValue(2416, lastWhatsOnList.mHasCalled.exists(2416), lastWhatsOnList.mFields.exists(2416));
				if (((haxe.root.Array) ( lastWhatsOnList.mFields.get(2416) )).length > 0)
				{
					lastWhatsOnList.mDescriptor.auditGetValue(2416, lastWhatsOnList.mHasCalled.exists(2416), lastWhatsOnList.mFields.exists(2416));
					com.torvatro.core.trio.WhatsOn lastWhatsOn = ((com.torvatro.core.trio.WhatsOn) ( ((haxe.root.Array) ( lastWhatsOnList.mFields.get(2416) )).__get(0) ));
					lastWhatsOn.mHasCalled.set(135, true);
					if (((java.lang.Object) (lastWhatsOn.mFields.get(135)) != null))
					{
						currentWhatsOn.mHasCalled.set(135, true);
						if (((java.lang.Object) (currentWhatsOn.mFields.get(135)) != null))
						{
							lastWhatsOnList.mDescriptor.auditGetValue(2416, lastWhatsOnList.mHasCalled.exists(2416), lastWhatsOnList.mFields.exists(2416));
							// firstWhatsOn is the same index-0 entry as lastWhatsOn, read again so
							// the list access is audited before the id is taken.
							com.torvatro.core.trio.WhatsOn firstWhatsOn = ((com.torvatro.core.trio.WhatsOn) ( ((haxe.root.Array) ( lastWhatsOnList.mFields.get(2416) )).__get(0) ));
							firstWhatsOn.mDescriptor.auditGetValue(135, firstWhatsOn.mHasCalled.exists(135), firstWhatsOn.mFields.exists(135));
							com.torvatro.core.trio.Id lastId = ((com.torvatro.core.trio.Id) ( firstWhatsOn.mFields.get(135) ));
							currentWhatsOn.mDescriptor.auditGetValue(135, currentWhatsOn.mHasCalled.exists(135), currentWhatsOn.mFields.exists(135));
							return ((com.torvatro.core.trio.Id) ( currentWhatsOn.mFields.get(135) )).isEqual(lastId);
						}
						
					}
					
				}
				
			}
			
			return false;
		}
		
		
		/**
		 * Reads the theme string under key 463. Only one specific literal selects SKY_APP. The
		 * other literal case, any other string, a missing key or a null mix all give DEFAULT.
		 */
		public static com.torvatro.uimodels.model.UiThemeType getUiThemeTypeForMix(com.torvatro.core.trio.Mix mixConfig)
		{
			if (mixConfig != null)
			{
				mixConfig.mHasCalled.set(463, true);
				if (((java.lang.Object) (mixConfig.mFields.get(463)) != null))
				{
					mixConfig.mDescriptor.auditGetValue(463, mixConfig.mHasCalled.exists(463), mixConfig.mFields.exists(463));
					// The key-463 value was confirmed non-null just above, so the string passed to
					// the switch is not null.
					java.lang.String theme = haxe.lang.Runtime.toString(mixConfig.mFields.get(463));
					switch (theme)
					{
						case "mso":
						{
							return com.torvatro.uimodels.model.UiThemeType.DEFAULT;
						}
						
						
						case "sky":
						{
							return com.torvatro.uimodels.model.UiThemeType.SKY_APP;
						}
						
						
						default:
						{
							return com.torvatro.uimodels.model.UiThemeType.DEFAULT;
						}
						
					}
					
				}
				
			}
			
			return com.torvatro.uimodels.model.UiThemeType.DEFAULT;
		}
		
		
		/**
		 * The runtime flag is read first, so when it is off, isEnabled is never called on the
		 * action and the result is false.
		 */
		public static boolean showStreamIconOnContentView(com.torvatro.uimodels.model.contentmodel.Action streamDownloadAction)
		{
			return com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SHOW_STREAM_DOWNLOAD_CAPABILITY_IN_CONTENT_SCREEN, null, null) && streamDownloadAction.isEnabled();
		}
		
		
		/**
		 * Looks up the WATCH_ON_DEVICE action and converts one of its sub-actions. For cloud it
		 * tries resume-from-cloud before watch-cloud; otherwise it tries resume-from-My-Shows
		 * before watch-from-My-Shows. Resume wins when both exist. A null model, a null action
		 * list, a missing action, no sub-actions or no matching sub-action all return null.
		 */
		public static com.torvatro.uimodels.model.contentmodel.WatchOnDeviceAction getQuickWatchOnDeviceAction(com.torvatro.uimodels.model.contentmodel.ContentViewModel mViewModel, boolean isCloud)
		{
			if ((((mViewModel != null) && ((mViewModel.getActionListModel() != null))) && mViewModel.getActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_ON_DEVICE)))
			{
				com.torvatro.uimodels.model.contentmodel.Action action = mViewModel.getActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_ON_DEVICE);
				if (action.hasSubActions())
				{
					if (isCloud)
					{
						if (action.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_CLOUD_ON_DEVICE))
						{
							return com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl.getInstance().getWatchOnDeviceAction(action.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_CLOUD_ON_DEVICE));
						}
						else if (action.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_CLOUD_ON_DEVICE))
						{
							return com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl.getInstance().getWatchOnDeviceAction(action.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_CLOUD_ON_DEVICE));
						}
						
					}
					else if (action.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE))
					{
						return com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl.getInstance().getWatchOnDeviceAction(action.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE));
					}
					else if (action.getSubActionListModel().existsAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE))
					{
						return com.torvatro.uimodels.model.contentmodel.ExtendedActionConverterImpl.getInstance().getWatchOnDeviceAction(action.getSubActionListModel().getAction(com.torvatro.uimodels.model.contentmodel.ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE));
					}
					
				}
				
			}
			
			return null;
		}
		
		
		/**
		 * Translates a status icon into a schedule indicator for upcoming lists. Nine icons have
		 * their own mapping, while a null indicator and every other icon give NOT_SCHEDULED.
		 */
		public static com.torvatro.uimodels.model.ScheduleStatusIndicator getScheduleStatusIndicatorForUpcomingList(com.torvatro.core.util.StatusIndicator statusIndicator)
		{
			if (statusIndicator != null)
			{
				// The null check above is needed because a switch on a null enum throws instead of
				// reaching default.
				switch (statusIndicator)
				{
					case ICON_SEASON_PASS_RECORD:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SCHEDULED_SEASON_PASS_RECORD;
					}
					
					
					case ICON_SEASON_PASS_DOWNLOAD:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SCHEDULED_SEASON_PASS_DOWNLOAD;
					}
					
					
					case ICON_SINGLE_EXPLICIT_RECORD:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SCHEDULED_SINGLE_EXPLICIT_RECORD;
					}
					
					
					case ICON_SINGLE_EXPLICIT_RECORD_REMIND:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SCHEDULED_SINGLE_EXPLICIT_RECORD_REMIND;
					}
					
					
					case ICON_SINGLE_EXPLICIT_DOWNLOAD:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SCHEDULED_SINGLE_EXPLICIT_DOWNLOAD;
					}
					
					
					case SEASON_PASS_WISHLIST_ICON_SM:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SCHEDULED_SEASON_PASS_WISHLIST;
					}
					
					
					case RECORDING_ICON_IN_PROGRESS:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.IN_PROGRESS_RECORDING;
					}
					
					
					case RECORDING_ICON_DOWNLOADING_NOW:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.IN_PROGRESS_DOWNLOADING;
					}
					
					
					case RECORDING_ICON_SUGGESTIONS:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.SUGGESTIONS;
					}
					
					
					default:
					{
						return com.torvatro.uimodels.model.ScheduleStatusIndicator.NOT_SCHEDULED;
					}
					
				}
				
			}
			else
			{
				return com.torvatro.uimodels.model.ScheduleStatusIndicator.NOT_SCHEDULED;
			}
			
		}
		
		
	}
