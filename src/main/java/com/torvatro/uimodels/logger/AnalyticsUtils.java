/*
 * Builds string-to-string metadata maps for analytics events and hands them to the platform
 * analytics logger. Most methods take a StringMap and add keys read from catalog objects (offers,
 * contents, collections, recordings, feed items, mixes, channels, people), from playback or
 * recording-option state, or from device and account state. Many keys are written only when the
 * source value is present. createSelectedItemMetaData is the central item describer: several event
 * builders call it, and it recurses through Mix and MixMapping. Every event goes through logEvent,
 * which first merges in getGlobalParamsMap; that map, and several other field choices, switch on
 * the LOG_ANALYTICS_SPECIAL_FIELDS runtime flag.
 */
package com.torvatro.uimodels.logger;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelFeedItemDetails;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CollectionTypeUtils;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LinearProviderFeedItemDetails;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;
import com.torvatro.core.trio.MixGridItemTypeUtils;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.PersonFeedItemDetails;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingFeedItemDetails;
import com.torvatro.core.trio.StationFeedItemDetails;
import com.torvatro.core.trio.StreamingDeviceTypeUtils;
import com.torvatro.core.trio.Tag;
import com.torvatro.core.trio.TagResult;
import com.torvatro.core.trio.TeamFeedItemDetails;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiLaunchPointUtils;
import com.torvatro.core.trio.UiLaunchTypeUtils;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.MapExtension;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.logger.AnalyticsLoggerJava;
import com.torvatro.platform.network.NetworkInfoStub;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.HydraWTWUiAction;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.WhatToWatchUtils;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SideLoadingContentMetaData;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.PartnerInfoModelImpl;
import com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModel;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.model.option.ChannelTimeItemModel;
import com.torvatro.uimodels.model.option.OptionItemBase;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionLabel;
import com.torvatro.uimodels.model.option.OptionListModel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionModel;
import com.torvatro.uimodels.model.option.OptionObject;
import com.torvatro.uimodels.model.option.OptionType;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseDeviceFilter;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModelImpl;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseParametersModelImpl;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

import haxe.ds.StringMap;
import haxe.format.JsonParser;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.GregorianCalendar;

/**
 * Instances hold no fields, and all behaviour is in static methods. The only static state is the
 * milestone divider at the bottom.
 */
public class AnalyticsUtils extends HxObject
{
	public AnalyticsUtils()
	{
		AnalyticsUtils.__hx_ctor_com_torvatro_uimodels_logger_AnalyticsUtils(this);
	}
	
	
	/**
	 * This helper has an empty body, so constructing an instance through the default constructor
	 * has no effect.
	 */
	public static  void __hx_ctor_com_torvatro_uimodels_logger_AnalyticsUtils(AnalyticsUtils __temp_this)
	{
	}
	
	
	/**
	 * Writes availableFrom only when the item's UiAction is a ContentDetailUiAction carrying a
	 * non-empty partner-availability array. A null item, a missing action, any other action class,
	 * or an empty array leaves the map untouched. The value is a comma-separated list of partner
	 * source names, with empty names skipped. For example, sources "A", "" and "B" give "A, B".
	 */
	public static  void addAvailableFromForFeedItem(FeedItem item, StringMap<String> metaDataObject)
	{
		if (( item == null ))
		{
			return;
		}
		
		// auditGetValue is reported before the field is read, with two flags: whether mHasCalled
		// already records a read and whether mFields holds the key. The same call precedes many
		// field reads throughout this class.
		item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
		if (( ((UiAction) item.mFields.get(369) ) == null ))
		{
			return;
		}
		
		item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
		// The null case has already returned, so this check selects on the action class alone. Any
		// UiAction that is not a ContentDetailUiAction adds nothing.
		if (( ((UiAction) item.mFields.get(369) ) instanceof ContentDetailUiAction ))
		{
			item.mDescriptor.auditGetValue(369, item.mHasCalled.exists(369), item.mFields.exists(369));
			ContentDetailUiAction action = ((ContentDetailUiAction) ((UiAction) item.mFields.get(369)) );
			if ((action != null))
			{
				action.mDescriptor.auditGetValue(1087, action.mHasCalled.exists(1087), action.mFields.exists(1087));
				Array partnerAvailability = ((Array) action.mFields.get(1087) );
				if ((( (partnerAvailability != null) ) && ( (partnerAvailability.length > 0) ) ))
				{
					// The partner model is built from the availability array together with the
					// current device. Without a device, no availability text can be derived.
					DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
					if ((currentDevice == null))
					{
						// The error goes through the dynamic Logger call and the method returns. A
						// missing device only costs the availableFrom key; nothing is thrown.
						haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "AnalyticsUtils", "AnalyticsUtils: addAvailableFromForFeedItem - Device is null"}));
						return;
					}
					
					// Only the availability array and the device are passed. The other two
					// constructor arguments are left null.
					PartnerInfoModelImpl partnerInfoModel = new PartnerInfoModelImpl(partnerAvailability, null, currentDevice, null);
					
					String availableFromString = "";
					int count = partnerInfoModel.getPartnerSourceCount();
					
					int i = 0;
					while (( i < count ))
					{
						
						if (( (( (partnerInfoModel.getSourceName(i) != null) ) && ( partnerInfoModel.getSourceName(i).length() > 0 ) )) )
						{
							// The separator is added only once the string is non-empty, so the
							// result never starts with ", ". With three valid names it holds
							// exactly two separators.
							if (( !(haxe.lang.Runtime.valEq(availableFromString, "")) ))
							{
								availableFromString = (availableFromString + ", ");
							}
							
							availableFromString = (availableFromString + partnerInfoModel.getSourceName(i));
						}
						
						++i;
					}
					
					
					// If every source name is null or empty, the string stays empty and no key is
					// written. An empty value is never stored.
					if (( availableFromString.length() > 0 ))
					{
						metaDataObject.set("availableFrom", availableFromString);
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Adds up to three VOD keys. topCategory is added only for a non-empty name. locality is added
	 * whenever a parameters model is given, and its value is stored as returned. vodAssetType is
	 * added only when getVodTypeBasedOnEntitlement returns a non-empty string.
	 */
	public static  void addCommonVodContentLogFields(StringMap<String> metaData, VodBrowseParametersModelImpl vodBrowseParametersModelImpl, EntitlementStatusData selectedModelEntitlementData, String topCategoryName)
	{
		if (( !(StringExtensions.isEmpty(topCategoryName)) ))
		{
			metaData.set("topCategory", topCategoryName);
		}
		
		if (( vodBrowseParametersModelImpl != null ))
		{
			metaData.set("locality", vodBrowseParametersModelImpl.getVodLocality());
		}
		
		// getVodTypeBasedOnEntitlement returns "" for null data or for data matching none of its
		// flags. The emptiness check therefore keeps an empty vodAssetType out of the map.
		String vodAssetType = AnalyticsUtils.getVodTypeBasedOnEntitlement(selectedModelEntitlementData);
		if (( !(StringExtensions.isEmpty(vodAssetType)) ))
		{
			metaData.set("vodAssetType", vodAssetType);
		}
		
	}
	
	
	/**
	 * Always sets source to VOD, then reads the browse path of mixes held by the list item;
	 * vodBrowseItem must not be null. The selectedItem argument is not read here.
	 */
	public static  void addCommonVodItemSelectedLogFields(StringMap<String> metaDataObject, ITrioObject selectedItem, VodBrowseListItemModelImpl vodBrowseItem)
	{
		metaDataObject.set("source", "VOD");
		
		// Index 1 is treated as the root and the last index as the list. A path [start, movies,
		// action] gives rootVodBrowseItemName movies and listName action. A two-entry path uses
		// the same mix for both, and a shorter or null path adds only source.
		Array<Mix> browsePath = vodBrowseItem.getMixPath();
		if (( (( (browsePath != null) ) && ( (browsePath.length > 1) ) ) ))
		{
			Mix rootMix = browsePath.__get(1);
			rootMix.mDescriptor.auditGetValue(143, rootMix.mHasCalled.exists(143), rootMix.mFields.exists(143));
			metaDataObject.set("rootVodBrowseItemName", haxe.lang.Runtime.toString(rootMix.mFields.get(143)));
			rootMix.mDescriptor.auditGetValue(458, rootMix.mHasCalled.exists(458), rootMix.mFields.exists(458));
			// The root's Id is rendered through Std.string, so it is stored as the text form of
			// the Id object.
			metaDataObject.set("rootVodBrowseItemId", Std.string(( (Id) rootMix.mFields.get(458) )));
			Mix listMix = browsePath.__get((browsePath.length - 1));
			listMix.mDescriptor.auditGetValue(143, listMix.mHasCalled.exists(143), listMix.mFields.exists(143));
			metaDataObject.set("listName", haxe.lang.Runtime.toString(listMix.mFields.get(143)));
		}
		
	}
	
	
	/**
	 * Maps a zero-based quarter index to a name: 0 is firstQuartile, 1 secondQuartile, 2
	 * thirdQuartile and 3 fourthQuartile. Any other value maps to "" and the milestone key is left
	 * unset. This includes -1, which getPlaybackMilestone returns for a zero duration, and 4,
	 * which it returns when the position equals the duration.
	 */
	public static  void addMilestoneField(StringMap<String> metaDataObject, int milestone)
	{
		String fieldValue;
		switch (milestone)
		{
			case  0:
			{
				fieldValue = "firstQuartile";
				break;
				
			}
			
			
			case  1:
			{
				fieldValue = "secondQuartile";
				break;
				
			}
			
			
			case  2:
			{
				fieldValue = "thirdQuartile";
				break;
				
			}
			
			
			case  3:
			{
				fieldValue = "fourthQuartile";
				break;
				
			}
			
			
			default:
			{
				fieldValue = "";
				break;
				
			}
			
			
		}
		
		
		if (( !(StringExtensions.isEmpty(fieldValue)) ))
		{
			metaDataObject.set("milestone", fieldValue);
		}
		
	}
	
	
	/**
	 * Classifies the connection from two probes: whether cellular data is connected and whether a
	 * Wi-Fi SSID is reported. A third probe, whether this is a mobile device, separates wired from
	 * wireless when no SSID is present.
	 */
	public static  void addNetworkField(StringMap<String> metaDataObject)
	{
		boolean cellular = CoreImpl.getInstance().get_shimLoader().getNetworkHelper().isConnectedToCellularData();
		boolean noSSID = StringExtensions.isEmpty(NetworkInfoStub.getWifiSsid());
		String networkField = "wifi";
		// No SSID with cellular gives cellular. No SSID, no cellular, on a non-mobile device gives
		// ethernet. Every other combination gives the wifi default, including an SSID while
		// cellular is also up, and a mobile device with neither.
		if (( (noSSID) && ( ( (cellular) ) )) )
		{
			metaDataObject.set("network", "cellular");
		}
		else
		{
			if (( (( (noSSID) && ( !(ShimUtil.isMobileDevice()) ) )) ))
			{
				networkField = "ethernet";
			}
			
			metaDataObject.set("network", networkField);
		}
		
		
	}
	
	
	/**
	 * Writes up to two provider lists, each built by createItemProvidersListMetaData from partner
	 * infos derived from the offers. LOG_ANALYTICS_SPECIAL_FIELDS decides both whether the TV-side
	 * list is written and which key the main list goes under.
	 */
	public static  void addProvidersAvailabilityAnalyticsFields(Array<Offer> offers, StringMap<String> metaDataObject)
	{
		// With the flag off, broadband partners fetched with both boolean arguments true are
		// written to availableOnTVFrom. With the flag on, this key is never written by this
		// method.
		if (( !(RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null)) ))
		{
			
			Array<PartnerInfo> fromDevicePartnerInfo = VideoPartnerUtils.getBroadbandPartnerInfos(offers, true, true);
			if ((( (fromDevicePartnerInfo != null) ) && ( (fromDevicePartnerInfo.length > 0) ) ))
			{
				String availableFromStr = AnalyticsUtils.createItemProvidersListMetaData(fromDevicePartnerInfo);
				
				metaDataObject.set("availableOnTVFrom", availableFromStr);
			}
			
		}
		
		
		// The main list starts from broadband partners fetched with the second argument false.
		Array<PartnerInfo> providerPartnerInfo = VideoPartnerUtils.getBroadbandPartnerInfos(offers, true, false);
		
		Array<PartnerInfo> cdnIpVodPartnerInfo = VideoPartnerUtils.getCdnIpVodPartnerInfos(offers);
		
		// CDN IP VOD partners are appended only when both arrays are non-null. If the broadband
		// array is null, the CDN partners are not written either, because the main list stays
		// null.
		if (( (( (providerPartnerInfo != null) ) && ( (cdnIpVodPartnerInfo != null) ) )) )
		{
			providerPartnerInfo = providerPartnerInfo.concat(cdnIpVodPartnerInfo);
		}
		
		if (( (providerPartnerInfo != null) ) && ( (providerPartnerInfo.length > 0) ))
		{
			String fieldName;
			String availableFromStr;
			
			// Both branches build the same string and differ only in the key: availableFrom with
			// the flag on, availableOnDeviceFrom with it off.
			if ((RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null)))
			{
				fieldName = "availableFrom";
				availableFromStr = AnalyticsUtils.createItemProvidersListMetaData(providerPartnerInfo);
				
			}
			else
			{
				fieldName = "availableOnDeviceFrom";
				availableFromStr = AnalyticsUtils.createItemProvidersListMetaData(providerPartnerInfo);
				
			}
			
			metaDataObject.set(fieldName, availableFromStr);
		}
		
	}
	
	
	/**
	 * Records the selected option of each list in the option model, one or more keys per list
	 * type. Keys come from getRecordingOptionsKey, so with the prefix "recording" the deletion
	 * policy is stored as recordingDeletionPolicy. With a null or empty prefix it is stored as
	 * deletionPolicy. A null model or a null map returns without changes.
	 */
	public static  void addRecordingOptionsSelected(OptionModel options, StringMap<String> metaDataObject, String fieldName)
	{
		if ((( (options == null) ) || ( (metaDataObject == null) )))
		{
			return;
		}
		
		
		// A null prefix is turned into "" so that getRecordingOptionsKey returns the bare key
		// names instead of prefixing them.
		if ((fieldName == null))
		{
			fieldName = "";
		}
		
		
		// Each list index from 0 to getListCount() - 1 is visited once. A null list is skipped, as
		// is a list with no option at its current index.
		int numLists = options.getListCount();
		int recordOptionListIdx = 0;
		while (( recordOptionListIdx < numLists ))
		{
			OptionListModel recordOptionsList = options.getOptionList(recordOptionListIdx, null);
			if ((recordOptionsList != null))
			{
				// The option at the list's current index is the one logged, so only the user's
				// present choice is reported and the other entries are ignored.
				OptionItemModel curOptionItemModel = recordOptionsList.getOption(recordOptionsList.getCurrentIndex());
				
				if ((curOptionItemModel != null))
				{
					// The same object is also viewed as OptionItemBase to reach its schema data,
					// which the numeric cases convert with toInt. A selected option that is not an
					// OptionItemBase makes this cast throw ClassCastException.
					OptionItemBase curOpBase = ((OptionItemBase) curOptionItemModel );
					// These two locals start as null for every list. Only the CHANNEL_AND_TIME and
					// CHANNEL cases assign them, and the channel keys after the switch are written
					// only when one of those cases found a channel-time model.
					OptionObject optionObject = null;
					ChannelTimeItemModel channelTimeItemModel = null;
					
					OptionListType listType = recordOptionsList.getOptionListType();
					switch (listType)
					{
						case KEEP_UNTIL:
						case KEEP_UNTIL_ONLY:
						{
							// Label-based cases store Std.string of the label value, not the
							// numeric schema data. KEEP_UNTIL and KEEP_UNTIL_ONLY share the
							// deletionPolicy key.
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "deletionPolicy"), Std.string(( curOptionItemModel.getLabelValue() )));
							break;
							
						}
						
						
						case START_RECORDING:
						{
							// Numeric cases store the integer form of the schema data as text. A
							// schema value of 2 becomes "2".
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "startRecording"), Std.string(haxe.lang.Runtime.toInt(curOpBase.get_schemaData())));
							break;
							
						}
						
						
						case STOP_RECORDING:
						{
							// Stop recording starts from the schema value. For the end-of-game
							// label, that value is looked up in the internal-value list and
							// replaced by the padding entry at the same index. For example, if the
							// internal list is [a, b, c] and the schema value equals b, index 1 is
							// found and padding[1] is written. A value not found (-1), or an index
							// past the end of the padding list, keeps the raw value.
							int stopRecValue = haxe.lang.Runtime.toInt(curOpBase.get_schemaData());
							if (( curOptionItemModel.getLabelValue() == OptionLabel.STOP_RECORDING_END_OF_GAME ))
							{
								// Map the end-of-game option to its padding value
								int eogValueIndex = RecordingMdoUtil.getEOG_InternalValues().indexOf(stopRecValue, null);
								if ((( (eogValueIndex != -1) ) && ( eogValueIndex < RecordingMdoUtil.getEOG_PaddingValues().length )))
								{
									stopRecValue = haxe.lang.Runtime.toInt(RecordingMdoUtil.getEOG_PaddingValues().__get(eogValueIndex));
								}
								
							}
							
							
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "stopRecording"), Std.string(stopRecValue));
							break;
							
						}
						
						
						// The channel-time model is taken only from an OBJECT-typed option. Any
						// other option type leaves optionObject null, and no channel keys are
						// written for this list.
						case CHANNEL_AND_TIME:
						{
							if (( (curOptionItemModel.getOptionType() == OptionType.OBJECT) ))
							{
								optionObject = curOptionItemModel.getObject();
							}
							
							
							if (( optionObject != null ))
							{
								channelTimeItemModel = optionObject.getChannelTime();
							}
							
							break;
							
						}
						
						
						case CHANNEL:
						{
							if (( (curOptionItemModel.getOptionType() == OptionType.OBJECT) ))
							{
								optionObject = curOptionItemModel.getObject();
							}
							
							
							// The model is used only when the option object, its channel-time
							// model and that model's channel are all present.
							if ((( (optionObject != null) ) && ( (optionObject.getChannelTime() != null) ) && ( (optionObject.getChannelTime().getChannel() != null) )))
							{
								channelTimeItemModel = optionObject.getChannelTime();
							}
							
							break;
							
						}
						
						
						case INCLUDE:
						{
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "include"), Std.string(( curOptionItemModel.getLabelValue() )));
							break;
							
						}
						
						
						case START_FROM_SEASON:
						case START_FROM_YEAR:
						{
							// The same startFrom key receives either the label text, for
							// label-valued options, or the integer schema data, for any other
							// option type. This applies to both season- and year-based start
							// options.
							if (( curOptionItemModel.getOptionType() == OptionType.LABLE_VALUE ))
							{
								metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "startFrom"), Std.string(( curOptionItemModel.getLabelValue() )));
							}
							else
							{
								metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "startFrom"), Std.string(haxe.lang.Runtime.toInt(curOpBase.get_schemaData())));
							}
							
							break;
							
						}
						
						
						case COST:
						{
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "rentOrBuy"), Std.string(( curOptionItemModel.getLabelValue() )));
							break;
							
						}
						
						
						case KEEP_AT_MOST:
						{
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "keepAtMost"), Std.string(haxe.lang.Runtime.toInt(curOpBase.get_schemaData())));
							break;
							
						}
						
						
						case GET_IN_HD_ONEPASS:
						{
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "getInHD"), Std.string(( curOptionItemModel.getLabelValue() )));
							break;
							
						}
						
						
						case RECORD_TYPE:
						{
							metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "recordType"), Std.string(( curOptionItemModel.getLabelValue() )));
							break;
							
						}
						
						
						// List types with no case add nothing, but the channel-time check below
						// still runs, with both locals null.
						default:
						{
							break;
						}
						
						
					}
					
					
					// Writes three keys from the chosen channel-time model: the channel number
					// string, the call sign, and the model's date, converted with Date.fromTime
					// and formatted as day-month-year with 24-hour time.
					if (( channelTimeItemModel != null ))
					{
						metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "channelNumber"), channelTimeItemModel.getChannel().getChannelNumberString());
						metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "channelName"), channelTimeItemModel.getChannel().getChannelCallSign());
						metaDataObject.set(AnalyticsUtils.getRecordingOptionsKey(fieldName, "startTime"), DateUtilities.formatToDayMonthYear24hTime(Date.fromTime(channelTimeItemModel.getDate())));
					}
					
				}
				
				
			}
			
			
			++recordOptionListIdx;
		}
		
	}
	
	
	/**
	 * Marks the offer field as read, and when it holds a value, writes videoResolution as the
	 * string form of MdoUtil.getResolutionType(offer). The offer must not be null.
	 */
	public static  void addVideoResolutionField(StringMap<String> metaDataObject, Offer offer)
	{
		offer.mHasCalled.set(48, true);
		if (( offer.mFields.get(48) != null ))
		{
			metaDataObject.set("videoResolution", Std.string(MdoUtil.getResolutionType(offer)));
		}
		
	}
	
	
	/**
	 * Maps the device tab to a display label. A tab without a case stores null under
	 * vodContentFilterType rather than skipping the key. A null tab throws NullPointerException,
	 * as a Java switch on a null enum does.
	 */
	public static  void addVodDeviceFilterField(StringMap<String> metaDataObject, VodBrowseDeviceFilter selectedDeviceTab)
	{
		String fieldValue;
		switch (selectedDeviceTab)
		{
			case ALL_DEVICES:
			{
				fieldValue = "All";
				break;
				
			}
			
			
			case CURRENT_DEVICE:
			{
				fieldValue = "On device";
				break;
				
			}
			
			
			case STB:
			{
				fieldValue = "On TV";
				break;
				
			}
			
			
			default:
			{
				fieldValue = null;
				break;
				
			}
			
			
		}
		
		
		metaDataObject.set("vodContentFilterType", fieldValue);
	}
	
	
	public static  void addWatchStartingPointField(StringMap<String> metaDataObject, boolean isFromBeginning)
	{
		metaDataObject.set("startingPoint", ( ( (isFromBeginning) ) ? ("fromBeginning") : ("fromPausePoint") ) );
	}
	
	
	/**
	 * Fills the common content keys from plain values. String and enum arguments are written only
	 * when non-null. Season, episode and year are written only when greater than zero, so 0 or a
	 * negative number means absent: a season of 0 with episode 3 writes only episodeNumber "3".
	 */
	public static  void createContentMetaData(String collectionId, String contentId, CollectionType collectionType, String itemTitle, String episodeTitle, int seasonNumber, int episodeNumber, int episodeYear, StringMap<String> metaDataObject)
	{
		if (( collectionId != null ))
		{
			metaDataObject.set("collectionId", collectionId);
		}
		
		if (( contentId != null ))
		{
			metaDataObject.set("contentId", contentId);
		}
		
		if (( collectionType != null ))
		{
			// The enum is turned into text in two steps: its index becomes its number through
			// gNumbers, then that number becomes a name through gNumberToName. Every itemType and
			// contentType written from an enum in this class uses this conversion.
			metaDataObject.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(collectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
		}
		
		if (( itemTitle != null ))
		{
			metaDataObject.set("itemTitle", itemTitle);
		}
		
		if (( episodeTitle != null ))
		{
			metaDataObject.set("episodeTitle", episodeTitle);
		}
		
		if (( seasonNumber > 0 ))
		{
			metaDataObject.set("seasonNumber", Std.string(seasonNumber));
		}
		
		if (( episodeNumber > 0 ))
		{
			metaDataObject.set("episodeNumber", Std.string(episodeNumber));
		}
		
		if (( episodeYear > 0 ))
		{
			metaDataObject.set("year", Std.string(episodeYear));
		}
		
	}
	
	
	/**
	 * Joins partner names with ", ", skipping entries whose name field is null: names A, null, B
	 * give "A, B". An empty array gives "". The array and its entries must not be null, since the
	 * length and each entry's fields are read directly. An empty-string name leaves the text empty
	 * at that point, so the next name is added without a leading separator.
	 */
	public static  String createItemProvidersListMetaData(Array<PartnerInfo> filteredProviderPartnerInfo)
	{
		String metaDataStr = "";
		
		int i = 0;
		while (( i < filteredProviderPartnerInfo.length ))
		{
			PartnerInfo partnerInfo = filteredProviderPartnerInfo.__get(i);
			++i;
			// The name is read straight from mFields, without the audit call used elsewhere, and
			// is tested against null after conversion to a string.
			Object partnerName = partnerInfo.mFields.get(725);
			if ((( (partnerName == null ? null : haxe.lang.Runtime.toString(partnerName)) != null )))
			{
				if (( !(haxe.lang.Runtime.valEq(metaDataStr, "")) ))
				{
					metaDataStr = (metaDataStr + ", ");
				}
				
				metaDataStr = (metaDataStr + haxe.lang.Runtime.toString(partnerInfo.mFields.get(725)));
			}
			
		}
		
		
		return metaDataStr;
	}
	
	
	/**
	 * Fills title, contentType and, for some detail classes, subtitle or channelNumber, choosing
	 * by the class of the feed item's details. It uses different keys from
	 * createSelectedItemMetaData: title instead of itemTitle, and contentType instead of itemType.
	 * A null item or null details returns early; otherwise addAvailableFromForFeedItem runs at the
	 * end.
	 */
	public static  void createMetaDataForSelectedVoiceItem(FeedItem selectedFeedItem, FeedListItemModel selectedFeedListItem, StringMap<String> metaData)
	{
		if (( selectedFeedItem == null ))
		{
			return;
		}
		
		selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
		if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) == null ))
		{
			return;
		}
		
		selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
		// The detail classes are tried in order: content, collection, offer, channel, station,
		// person, team, recording. Details of any other class add nothing in the dispatch but
		// still reach the availability step.
		if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof ContentFeedItemDetails ))
		{
			selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
			ContentFeedItemDetails contentDetails = ((ContentFeedItemDetails) selectedFeedItem.mFields.get(1214) );
			if ((contentDetails != null))
			{
				contentDetails.mDescriptor.auditGetValue(143, contentDetails.mHasCalled.exists(143), contentDetails.mFields.exists(143));
				// The title is written without a presence check, as the string form of the raw
				// field value.
				metaData.set("title", haxe.lang.Runtime.toString(contentDetails.mFields.get(143)));
				// For optional fields, mHasCalled is set before the presence check, and
				// auditGetValue is reported only when the value is present. Absent optional fields
				// therefore add no key.
				contentDetails.mHasCalled.set(220, true);
				if (( contentDetails.mFields.get(220) != null ))
				{
					contentDetails.mDescriptor.auditGetValue(220, contentDetails.mHasCalled.exists(220), contentDetails.mFields.exists(220));
					metaData.set("contentType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) contentDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
				}
				
				contentDetails.mHasCalled.set(142, true);
				if (( contentDetails.mFields.get(142) != null ))
				{
					contentDetails.mDescriptor.auditGetValue(142, contentDetails.mHasCalled.exists(142), contentDetails.mFields.exists(142));
					metaData.set("subtitle", haxe.lang.Runtime.toString(contentDetails.mFields.get(142)));
				}
				
			}
			
		}
		else
		{
			selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
			if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof CollectionFeedItemDetails ))
			{
				selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
				CollectionFeedItemDetails collectionDetails = ((CollectionFeedItemDetails) selectedFeedItem.mFields.get(1214) );
				if ((collectionDetails != null))
				{
					collectionDetails.mDescriptor.auditGetValue(143, collectionDetails.mHasCalled.exists(143), collectionDetails.mFields.exists(143));
					metaData.set("title", haxe.lang.Runtime.toString(collectionDetails.mFields.get(143)));
					collectionDetails.mHasCalled.set(220, true);
					if (( collectionDetails.mFields.get(220) != null ))
					{
						collectionDetails.mDescriptor.auditGetValue(220, collectionDetails.mHasCalled.exists(220), collectionDetails.mFields.exists(220));
						metaData.set("contentType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) collectionDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
					}
					
				}
				
			}
			else
			{
				selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
				if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof OfferFeedItemDetails ))
				{
					selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
					OfferFeedItemDetails offerDetails = ((OfferFeedItemDetails) selectedFeedItem.mFields.get(1214) );
					if ((offerDetails != null))
					{
						offerDetails.mDescriptor.auditGetValue(143, offerDetails.mHasCalled.exists(143), offerDetails.mFields.exists(143));
						metaData.set("title", haxe.lang.Runtime.toString(offerDetails.mFields.get(143)));
						offerDetails.mHasCalled.set(220, true);
						if (( offerDetails.mFields.get(220) != null ))
						{
							offerDetails.mDescriptor.auditGetValue(220, offerDetails.mHasCalled.exists(220), offerDetails.mFields.exists(220));
							metaData.set("contentType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) offerDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
						}
						
					}
					
					offerDetails.mHasCalled.set(142, true);
					if (( offerDetails.mFields.get(142) != null ))
					{
						offerDetails.mDescriptor.auditGetValue(142, offerDetails.mHasCalled.exists(142), offerDetails.mFields.exists(142));
						metaData.set("subtitle", haxe.lang.Runtime.toString(offerDetails.mFields.get(142)));
					}
					
				}
				else
				{
					selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
					if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof ChannelFeedItemDetails ))
					{
						selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
						ChannelFeedItemDetails channelDetails = ((ChannelFeedItemDetails) selectedFeedItem.mFields.get(1214) );
						if ((channelDetails != null))
						{
							channelDetails.mHasCalled.set(20, true);
							if (( channelDetails.mFields.get(20) != null ))
							{
								channelDetails.mDescriptor.auditGetValue(20, channelDetails.mHasCalled.exists(20), channelDetails.mFields.exists(20));
								metaData.set("title", haxe.lang.Runtime.toString(channelDetails.mFields.get(20)));
							}
							
						}
						
						channelDetails.mDescriptor.auditGetValue(185, channelDetails.mHasCalled.exists(185), channelDetails.mFields.exists(185));
						if (( ((ChannelNumber) channelDetails.mFields.get(185) ) != null ))
						{
							channelDetails.mDescriptor.auditGetValue(185, channelDetails.mHasCalled.exists(185), channelDetails.mFields.exists(185));
							metaData.set("channelNumber", ( ((ChannelNumber) channelDetails.mFields.get(185) ) ).toString());
						}
						
						// Channel details always report contentType channel, whether or not a
						// title or number was found.
						metaData.set("contentType", "channel");
					}
					else
					{
						selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
						if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof StationFeedItemDetails ))
						{
							selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
							StationFeedItemDetails stationDetails = ((StationFeedItemDetails) selectedFeedItem.mFields.get(1214) );
							if ((stationDetails != null))
							{
								stationDetails.mHasCalled.set(20, true);
								if (( stationDetails.mFields.get(20) != null ))
								{
									stationDetails.mDescriptor.auditGetValue(20, stationDetails.mHasCalled.exists(20), stationDetails.mFields.exists(20));
									metaData.set("title", haxe.lang.Runtime.toString(stationDetails.mFields.get(20)));
								}
								
							}
							
							// Station details supply only the title. The channel number comes from
							// the list item model's channel, so selectedFeedListItem must not be
							// null on this path.
							if ((selectedFeedListItem.getChannelItemModel() != null) && (selectedFeedListItem.getChannelItemModel().getChannelNumberString() != null))
							{
								metaData.set("channelNumber", selectedFeedListItem.getChannelItemModel().getChannelNumberString());
							}
							
							metaData.set("contentType", "channel");
						}
						else
						{
							selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
							if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof PersonFeedItemDetails ))
							{
								selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
								PersonFeedItemDetails personDetails = ((PersonFeedItemDetails) selectedFeedItem.mFields.get(1214) );
								if ((personDetails != null))
								{
									personDetails.mHasCalled.set(20, true);
									if (( personDetails.mFields.get(20) != null ))
									{
										personDetails.mDescriptor.auditGetValue(20, personDetails.mHasCalled.exists(20), personDetails.mFields.exists(20));
										metaData.set("title", haxe.lang.Runtime.toString(personDetails.mFields.get(20)));
									}
									
								}
								
								// Person details report contentType person, and team details below
								// report team. Neither reads a collection type.
								metaData.set("contentType", "person");
							}
							else
							{
								selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
								if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof TeamFeedItemDetails ))
								{
									selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
									TeamFeedItemDetails teamDetails = ((TeamFeedItemDetails) selectedFeedItem.mFields.get(1214) );
									if ((teamDetails != null))
									{
										teamDetails.mHasCalled.set(20, true);
										if (( teamDetails.mFields.get(20) != null ))
										{
											teamDetails.mDescriptor.auditGetValue(20, teamDetails.mHasCalled.exists(20), teamDetails.mFields.exists(20));
											metaData.set("title", haxe.lang.Runtime.toString(teamDetails.mFields.get(20)));
										}
										
										metaData.set("contentType", "team");
									}
									
								}
								else
								{
									selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
									// Recording details follow the same pattern as content
									// details: a title, an optional contentType from the
									// collection type, and an optional subtitle.
									if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof RecordingFeedItemDetails ))
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										RecordingFeedItemDetails recordingDetails = ((RecordingFeedItemDetails) selectedFeedItem.mFields.get(1214) );
										if ((recordingDetails != null))
										{
											recordingDetails.mDescriptor.auditGetValue(143, recordingDetails.mHasCalled.exists(143), recordingDetails.mFields.exists(143));
											metaData.set("title", haxe.lang.Runtime.toString(recordingDetails.mFields.get(143)));
											recordingDetails.mHasCalled.set(220, true);
											if (( recordingDetails.mFields.get(220) != null ))
											{
												recordingDetails.mDescriptor.auditGetValue(220, recordingDetails.mHasCalled.exists(220), recordingDetails.mFields.exists(220));
												metaData.set("contentType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) recordingDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
											}
											
											recordingDetails.mHasCalled.set(142, true);
											if (( recordingDetails.mFields.get(142) != null ))
											{
												recordingDetails.mDescriptor.auditGetValue(142, recordingDetails.mHasCalled.exists(142), recordingDetails.mFields.exists(142));
												metaData.set("subtitle", haxe.lang.Runtime.toString(recordingDetails.mFields.get(142)));
											}
											
										}
										
									}
									
								}
								
								
							}
							
							
						}
						
						
					}
					
					
				}
				
				
			}
			
			
		}
		
		
		// Runs after every dispatch branch, so availableFrom can be added to any feed item whose
		// action is a content-detail action, whatever its details class.
		AnalyticsUtils.addAvailableFromForFeedItem(selectedFeedItem, metaData);
	}
	
	
	/**
	 * Writes item metadata according to the runtime class of the object: Offer, Collection,
	 * Content, Recording, MyShowsItem, FeedItem, Person, TagResult, Channel, Mix or MixMapping.
	 * Typical keys are collectionId, contentId, itemTitle, itemType, seasonNumber, episodeNumber,
	 * year and timing fields. Mix and MixMapping resolve to another object and call this method
	 * again with it. Null or any other class leaves the map unchanged. A later write replaces an
	 * earlier value for the same key.
	 */
	public static  void createSelectedItemMetaData(ITrioObject selectedItemModelCollectionContent, StringMap<String> metaData)
	{
		if (( selectedItemModelCollectionContent == null ))
		{
			return;
		}
		
		// The collection type, the direct-only flag and the channel are read up front without
		// presence marking.
		if (( selectedItemModelCollectionContent instanceof Offer ))
		{
			Offer offer = ((Offer) selectedItemModelCollectionContent );
			
			CollectionType collectionType = ((CollectionType) offer.mFields.get(220) );
			
			// When the direct-only field is absent it defaults to false. Season, episode and
			// episode title are written only when this flag is set or the collection type is
			// SERIES.
			boolean directOnly = haxe.lang.Runtime.toBool(( offer.mFields.get(245) == null ? Boolean.valueOf(false) : offer.mFields.get(245) ));
			
			Channel channel = ((Channel) offer.mFields.get(116) );
			// The offer's channel contributes only its call sign. A channel with no call sign, or
			// no channel at all, adds nothing here.
			if (( channel != null ))
			{
				channel.mHasCalled.set(153, true);
				if (( channel.mFields.get(153) != null ))
				{
					channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
					metaData.set("channelCallSign", haxe.lang.Runtime.toString(channel.mFields.get(153)));
				}
				
			}
			
			// isSeries compares by identity with the SERIES constant, so a null collection type
			// simply gives false.
			boolean isSeries = (collectionType == CollectionType.SERIES);
			offer.mHasCalled.set(219, true);
			if (( offer.mFields.get(219) != null ))
			{
				metaData.set("collectionId", ((Id) offer.mFields.get(219) ).toString());
			}
			
			offer.mHasCalled.set(22, true);
			if (( offer.mFields.get(22) != null ))
			{
				metaData.set("contentId", ((Id) offer.mFields.get(22) ).toString());
			}
			
			// Offers, collections, contents and recordings always write itemTitle, using "" when
			// the title field is absent.
			metaData.set("itemTitle", ( offer.mFields.get(143) == null ? "" : haxe.lang.Runtime.toString(offer.mFields.get(143)) ));
			if ((collectionType != null))
			{
				metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(collectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
			}
			
			// Season and episode are written as a pair, only when the season value is present and
			// the episode array has at least one entry.
			if (( ( isSeries ) || ( directOnly ) ))
			{
				offer.mHasCalled.set(292, true);
				if (( offer.mFields.get(292) != null ))
				{
					offer.mDescriptor.auditGetValue(299, offer.mHasCalled.exists(299), offer.mFields.exists(299));
					if (( ((Array) offer.mFields.get(299) ).length > 0 ))
					{
						metaData.set("seasonNumber", Std.string(( offer.mFields.get(292) == null ? Integer.valueOf(0) : offer.mFields.get(292) )));
						offer.mDescriptor.auditGetValue(299, offer.mHasCalled.exists(299), offer.mFields.exists(299));
						// Only the first element of the episode array is logged. An array [5, 6]
						// gives episodeNumber "5".
						metaData.set("episodeNumber", Std.string(haxe.lang.Runtime.toInt(((Array) offer.mFields.get(299) ).__get(0))));
					}
					
				}
				
				offer.mHasCalled.set(142, true);
				if (( offer.mFields.get(142) != null ))
				{
					offer.mDescriptor.auditGetValue(142, offer.mHasCalled.exists(142), offer.mFields.exists(142));
					metaData.set("episodeTitle", haxe.lang.Runtime.toString(offer.mFields.get(142)));
				}
				
			}
			
			// A missing year is treated as 0, and only positive years are written.
			int episodeYear = haxe.lang.Runtime.toInt(( offer.mFields.get(255) == null ? Integer.valueOf(0) : offer.mFields.get(255) ));
			if (( episodeYear > 0 ))
			{
				metaData.set("year", Std.string(episodeYear));
			}
			
			offer.mHasCalled.set(25, true);
			if (( offer.mFields.get(25) != null ))
			{
				offer.mDescriptor.auditGetValue(25, offer.mHasCalled.exists(25), offer.mFields.exists(25));
				// The duration is stored as the integer value of the field, with no unit
				// conversion.
				metaData.set("duration", Std.string(haxe.lang.Runtime.toInt(offer.mFields.get(25))));
			}
			
			offer.mHasCalled.set(229, true);
			if (( offer.mFields.get(229) != null ))
			{
				offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
				Date startDate = ((Date) offer.mFields.get(229) );
				// Build the local calendar from the UTC one when it is missing
				if (( startDate.calendar == null ))
				{
					// The calendar is assigned on the offer's own Date object, so the offer keeps
					// the rebuilt calendar after this call returns.
					startDate.calendar = new GregorianCalendar();
					startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
				}
				
				// The millisecond time comes from the local calendar, either existing or just
				// rebuilt. It is turned back into a Date and formatted as day-month-year with
				// 24-hour time.
				metaData.set("startTime", DateUtilities.formatToDayMonthYear24hTime(Date.fromTime(((double) startDate.calendar.getTimeInMillis()))));
			}
			
			// partnerId is the text form of the Id in the offer's partner field, written only when
			// that field is present.
			offer.mHasCalled.set(36, true);
			if (( offer.mFields.get(36) != null ))
			{
				offer.mDescriptor.auditGetValue(36, offer.mHasCalled.exists(36), offer.mFields.exists(36));
				metaData.set("partnerId", ((Id) offer.mFields.get(36) ).toString());
			}
			
		}
		else
		{
			// Collections contribute only collectionId, itemTitle and itemType. They have no
			// episode, timing or year fields here.
			if (( selectedItemModelCollectionContent instanceof Collection ))
			{
				Collection collection = ((Collection) selectedItemModelCollectionContent );
				collection.mHasCalled.set(219, true);
				if (( collection.mFields.get(219) != null ))
				{
					metaData.set("collectionId", ((Id) collection.mFields.get(219) ).toString());
				}
				
				metaData.set("itemTitle", ( collection.mFields.get(143) == null ? "" : haxe.lang.Runtime.toString(collection.mFields.get(143)) ));
				CollectionType collectionType = ((CollectionType) collection.mFields.get(220) );
				if (( collectionType != null ))
				{
					metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(collectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
				}
				
			}
			else
			{
				// For contents, season and episode depend only on the direct-only flag, not on the
				// collection type. The flag must be present and true, and the episode array must
				// be non-empty.
				if (( selectedItemModelCollectionContent instanceof Content ))
				{
					Content content = ((Content) selectedItemModelCollectionContent );
					content.mHasCalled.set(219, true);
					if (( content.mFields.get(219) != null ))
					{
						metaData.set("collectionId", ((Id) content.mFields.get(219) ).toString());
					}
					
					content.mHasCalled.set(22, true);
					if (( content.mFields.get(22) != null ))
					{
						metaData.set("contentId", ((Id) content.mFields.get(22) ).toString());
					}
					
					metaData.set("itemTitle", ( content.mFields.get(143) == null ? "" : haxe.lang.Runtime.toString(content.mFields.get(143)) ));
					CollectionType collectionType = ((CollectionType) content.mFields.get(220) );
					if (( collectionType != null ))
					{
						metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(collectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
					}
					
					content.mHasCalled.set(245, true);
					if (( content.mFields.get(245) != null ))
					{
						content.mDescriptor.auditGetValue(245, content.mHasCalled.exists(245), content.mFields.exists(245));
						if (( haxe.lang.Runtime.toBool(content.mFields.get(245)) ))
						{
							content.mHasCalled.set(292, true);
							if (( content.mFields.get(292) != null ))
							{
								content.mDescriptor.auditGetValue(299, content.mHasCalled.exists(299), content.mFields.exists(299));
								if (( ((Array) content.mFields.get(299) ).length > 0 ))
								{
									content.mDescriptor.auditGetValue(292, content.mHasCalled.exists(292), content.mFields.exists(292));
									metaData.set("seasonNumber", Std.string(haxe.lang.Runtime.toInt(content.mFields.get(292))));
									content.mDescriptor.auditGetValue(299, content.mHasCalled.exists(299), content.mFields.exists(299));
									metaData.set("episodeNumber", Std.string(haxe.lang.Runtime.toInt(((Array) content.mFields.get(299) ).__get(0))));
								}
								
							}
							
						}
						
					}
					
					content.mHasCalled.set(142, true);
					if (( content.mFields.get(142) != null ))
					{
						content.mDescriptor.auditGetValue(142, content.mHasCalled.exists(142), content.mFields.exists(142));
						// The episode title is written only when it converts to a non-empty
						// string, so an empty subtitle leaves the key unset.
						if (( haxe.lang.Runtime.toString(content.mFields.get(142)) != null ))
						{
							content.mDescriptor.auditGetValue(142, content.mHasCalled.exists(142), content.mFields.exists(142));
							if (( haxe.lang.Runtime.toString(content.mFields.get(142)).length() > 0 ))
							{
								content.mDescriptor.auditGetValue(142, content.mHasCalled.exists(142), content.mFields.exists(142));
								metaData.set("episodeTitle", haxe.lang.Runtime.toString(content.mFields.get(142)));
							}
							
						}
						
					}
					
					int episodeYear = haxe.lang.Runtime.toInt(( content.mFields.get(255) == null ? Integer.valueOf(0) : content.mFields.get(255) ));
					// A missing or zero year returns early. Because this is the last step of the
					// content branch, the return only skips the year key.
					if (( episodeYear == 0 ))
					{
						return;
					}
					
					metaData.set("year", Std.string(episodeYear));
				}
				else
				{
					// Recordings write the offer-like keys plus genre and originalAirDate. They
					// also share the series-or-direct-only rule for season, episode and episode
					// title.
					if (( selectedItemModelCollectionContent instanceof Recording ))
					{
						Recording recording = ((Recording) selectedItemModelCollectionContent );
						CollectionType collectionType = ((CollectionType) recording.mFields.get(220) );
						// As for offers, an absent direct-only field counts as false.
						boolean directOnly = haxe.lang.Runtime.toBool(( recording.mFields.get(245) == null ? Boolean.valueOf(false) : recording.mFields.get(245) ));
						boolean isSeries = (collectionType == CollectionType.SERIES);
						recording.mHasCalled.set(219, true);
						if (( recording.mFields.get(219) != null ))
						{
							metaData.set("collectionId", ((Id) recording.mFields.get(219) ).toString());
						}
						
						recording.mHasCalled.set(22, true);
						if (( recording.mFields.get(22) != null ))
						{
							metaData.set("contentId", ((Id) recording.mFields.get(22) ).toString());
						}
						
						metaData.set("itemTitle", ( recording.mFields.get(143) == null ? "" : haxe.lang.Runtime.toString(recording.mFields.get(143)) ));
						if ((collectionType != null))
						{
							metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(collectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
						}
						
						if (( ( isSeries ) || ( directOnly ) ))
						{
							recording.mHasCalled.set(292, true);
							if (( recording.mFields.get(292) != null ))
							{
								recording.mDescriptor.auditGetValue(299, recording.mHasCalled.exists(299), recording.mFields.exists(299));
								if (( ((Array) recording.mFields.get(299) ).length > 0 ))
								{
									metaData.set("seasonNumber", Std.string(( recording.mFields.get(292) == null ? Integer.valueOf(0) : recording.mFields.get(292) )));
									recording.mDescriptor.auditGetValue(299, recording.mHasCalled.exists(299), recording.mFields.exists(299));
									metaData.set("episodeNumber", Std.string(haxe.lang.Runtime.toInt(((Array) recording.mFields.get(299) ).__get(0))));
								}
								
							}
							
							recording.mHasCalled.set(142, true);
							if (( recording.mFields.get(142) != null ))
							{
								recording.mDescriptor.auditGetValue(142, recording.mHasCalled.exists(142), recording.mFields.exists(142));
								metaData.set("episodeTitle", haxe.lang.Runtime.toString(recording.mFields.get(142)));
							}
							
						}
						
						recording.mHasCalled.set(25, true);
						if (( recording.mFields.get(25) != null ))
						{
							recording.mDescriptor.auditGetValue(25, recording.mHasCalled.exists(25), recording.mFields.exists(25));
							metaData.set("duration", Std.string(haxe.lang.Runtime.toInt(recording.mFields.get(25))));
						}
						
						recording.mHasCalled.set(229, true);
						if (( recording.mFields.get(229) != null ))
						{
							recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
							Date startDate = ((Date) recording.mFields.get(229) );
							// Build the local calendar from the UTC one when it is missing
							if (( startDate.calendar == null ))
							{
								startDate.calendar = new GregorianCalendar();
								startDate.calendar.setTimeInMillis(startDate.utcCalendar.getTimeInMillis());
							}
							
							metaData.set("startTime", DateUtilities.formatToDayMonthYear24hTime(Date.fromTime(((double) startDate.calendar.getTimeInMillis()))));
						}
						
						recording.mDescriptor.auditGetValue(238, recording.mHasCalled.exists(238), recording.mFields.exists(238));
						// genre is written without a presence check, as whatever
						// MdoUtil.getCategoryList returns for the recording's category array.
						metaData.set("genre", MdoUtil.getCategoryList(((Array) recording.mFields.get(238) )));
						recording.mHasCalled.set(307, true);
						// The original air date is formatted as day-month-year only, without a
						// time.
						if (( recording.mFields.get(307) != null ))
						{
							recording.mDescriptor.auditGetValue(307, recording.mHasCalled.exists(307), recording.mFields.exists(307));
							metaData.set("originalAirDate", DateUtilities.formatToDayMonthYear(((Date) recording.mFields.get(307) )));
						}
						
						int episodeYear = haxe.lang.Runtime.toInt(( recording.mFields.get(255) == null ? Integer.valueOf(0) : recording.mFields.get(255) ));
						if (( episodeYear > 0 ))
						{
							metaData.set("year", Std.string(episodeYear));
						}
						
					}
					else
					{
						// MyShowsItem writes season, episode and episode title only for SERIES
						// items, and season and episode only when both values are present.
						// itemTitle is written from the raw title field, with no "" fallback.
						if (( selectedItemModelCollectionContent instanceof MyShowsItem ))
						{
							MyShowsItem myShowsItem = ((MyShowsItem) selectedItemModelCollectionContent );
							CollectionType collectionType = ((CollectionType) myShowsItem.mFields.get(220) );
							boolean isSeries = (collectionType == CollectionType.SERIES);
							myShowsItem.mHasCalled.set(219, true);
							if (( myShowsItem.mFields.get(219) != null ))
							{
								metaData.set("collectionId", ((Id) myShowsItem.mFields.get(219) ).toString());
							}
							
							myShowsItem.mHasCalled.set(22, true);
							if (( myShowsItem.mFields.get(22) != null ))
							{
								metaData.set("contentId", ((Id) myShowsItem.mFields.get(22) ).toString());
							}
							
							myShowsItem.mDescriptor.auditGetValue(143, myShowsItem.mHasCalled.exists(143), myShowsItem.mFields.exists(143));
							metaData.set("itemTitle", haxe.lang.Runtime.toString(myShowsItem.mFields.get(143)));
							if ((collectionType != null))
							{
								metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(collectionType), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
							}
							
							if (( isSeries ))
							{
								myShowsItem.mHasCalled.set(318, true);
								if (( myShowsItem.mFields.get(318) != null ))
								{
									myShowsItem.mHasCalled.set(288, true);
									if (( myShowsItem.mFields.get(288) != null ))
									{
										// The fallbacks to 0 here never apply, because both values
										// were confirmed present just above.
										metaData.set("seasonNumber", Std.string(( myShowsItem.mFields.get(318) == null ? Integer.valueOf(0) : myShowsItem.mFields.get(318) )));
										metaData.set("episodeNumber", Std.string(( myShowsItem.mFields.get(288) == null ? Integer.valueOf(0) : myShowsItem.mFields.get(288) )));
									}
									
								}
								
								myShowsItem.mHasCalled.set(316, true);
								if (( myShowsItem.mFields.get(316) != null ))
								{
									metaData.set("episodeTitle", ( myShowsItem.mFields.get(316) == null ? "" : haxe.lang.Runtime.toString(myShowsItem.mFields.get(316)) ));
								}
								
							}
							
							int episodeYear = haxe.lang.Runtime.toInt(( myShowsItem.mFields.get(255) == null ? Integer.valueOf(0) : myShowsItem.mFields.get(255) ));
							// Zero or negative years return early. As this is the last step of the
							// branch, only the year key is skipped.
							if (( episodeYear <= 0 ))
							{
								return;
							}
							
							metaData.set("year", Std.string(episodeYear));
						}
						else
						{
							// Feed items take their ids from the HydraWTWUiAction derived from
							// their UiAction, then titles, numbers and flags from their details.
							// Content, collection, offer and linear-provider details are handled.
							// Any other non-null details class triggers Asserts.INTERNAL_fail
							// after the ids are written. Null details add only the ids.
							if (( selectedItemModelCollectionContent instanceof FeedItem ))
							{
								FeedItem selectedFeedItem = ((FeedItem) selectedItemModelCollectionContent );
								
								selectedFeedItem.mDescriptor.auditGetValue(369, selectedFeedItem.mHasCalled.exists(369), selectedFeedItem.mFields.exists(369));
								// WhatToWatchUtils.getUiAction converts the item's UiAction. A
								// null result skips both ids, and each id is also skipped on its
								// own when null.
								HydraWTWUiAction hydraAction = WhatToWatchUtils.getUiAction(((UiAction) selectedFeedItem.mFields.get(369) ));
								if ((hydraAction != null))
								{
									if ((hydraAction.collectionId != null))
									{
										metaData.set("collectionId", hydraAction.collectionId.toString());
									}
									
									if ((hydraAction.contentId != null))
									{
										metaData.set("contentId", hydraAction.contentId.toString());
									}
									
								}
								
								selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
								// Null details stop here, and the assertion block below is never
								// reached for them.
								if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) != null ))
								{
									selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
									if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof ContentFeedItemDetails ))
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										ContentFeedItemDetails contentDetails = ((ContentFeedItemDetails) selectedFeedItem.mFields.get(1214) );
										if ((contentDetails != null))
										{
											contentDetails.mDescriptor.auditGetValue(143, contentDetails.mHasCalled.exists(143), contentDetails.mFields.exists(143));
											metaData.set("itemTitle", haxe.lang.Runtime.toString(contentDetails.mFields.get(143)));
											contentDetails.mHasCalled.set(220, true);
											if (( contentDetails.mFields.get(220) != null ))
											{
												contentDetails.mDescriptor.auditGetValue(220, contentDetails.mHasCalled.exists(220), contentDetails.mFields.exists(220));
												metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) contentDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
											}
											
											// Feed-item details write season and episode
											// independently, each when its own value is present,
											// unlike the paired rule used for Offer objects.
											contentDetails.mHasCalled.set(292, true);
											if (( contentDetails.mFields.get(292) != null ))
											{
												contentDetails.mDescriptor.auditGetValue(292, contentDetails.mHasCalled.exists(292), contentDetails.mFields.exists(292));
												metaData.set("seasonNumber", Std.string(haxe.lang.Runtime.toInt(contentDetails.mFields.get(292))));
											}
											
											contentDetails.mHasCalled.set(288, true);
											if (( contentDetails.mFields.get(288) != null ))
											{
												contentDetails.mDescriptor.auditGetValue(288, contentDetails.mHasCalled.exists(288), contentDetails.mFields.exists(288));
												metaData.set("episodeNumber", Std.string(haxe.lang.Runtime.toInt(contentDetails.mFields.get(288))));
											}
											
											contentDetails.mHasCalled.set(142, true);
											if (( contentDetails.mFields.get(142) != null ))
											{
												contentDetails.mDescriptor.auditGetValue(142, contentDetails.mHasCalled.exists(142), contentDetails.mFields.exists(142));
												metaData.set("episodeTitle", haxe.lang.Runtime.toString(contentDetails.mFields.get(142)));
											}
											
											int episodeYear = haxe.lang.Runtime.toInt(( contentDetails.mFields.get(255) == null ? Integer.valueOf(0) : contentDetails.mFields.get(255) ));
											if (( episodeYear > 0 ))
											{
												metaData.set("year", Std.string(episodeYear));
											}
											
										}
										
									}
									else
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof CollectionFeedItemDetails ))
										{
											selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
											CollectionFeedItemDetails collectionDetails = ((CollectionFeedItemDetails) selectedFeedItem.mFields.get(1214) );
											if ((collectionDetails != null))
											{
												collectionDetails.mDescriptor.auditGetValue(143, collectionDetails.mHasCalled.exists(143), collectionDetails.mFields.exists(143));
												metaData.set("itemTitle", haxe.lang.Runtime.toString(collectionDetails.mFields.get(143)));
												collectionDetails.mHasCalled.set(220, true);
												if (( collectionDetails.mFields.get(220) != null ))
												{
													collectionDetails.mDescriptor.auditGetValue(220, collectionDetails.mHasCalled.exists(220), collectionDetails.mFields.exists(220));
													metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) collectionDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
												}
												
											}
											
										}
										else
										{
											selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
											if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof OfferFeedItemDetails ))
											{
												selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
												OfferFeedItemDetails offerDetails = ((OfferFeedItemDetails) selectedFeedItem.mFields.get(1214) );
												if ((offerDetails != null))
												{
													offerDetails.mDescriptor.auditGetValue(143, offerDetails.mHasCalled.exists(143), offerDetails.mFields.exists(143));
													metaData.set("itemTitle", haxe.lang.Runtime.toString(offerDetails.mFields.get(143)));
													offerDetails.mHasCalled.set(220, true);
													if (( offerDetails.mFields.get(220) != null ))
													{
														offerDetails.mDescriptor.auditGetValue(220, offerDetails.mHasCalled.exists(220), offerDetails.mFields.exists(220));
														metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((CollectionType) offerDetails.mFields.get(220) )), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
													}
													
												}
												
												// Offer details read season, episode, episode title
												// and year with the same independent presence checks
												// as content details.
												offerDetails.mHasCalled.set(292, true);
												if (( offerDetails.mFields.get(292) != null ))
												{
													offerDetails.mDescriptor.auditGetValue(292, offerDetails.mHasCalled.exists(292), offerDetails.mFields.exists(292));
													metaData.set("seasonNumber", Std.string(haxe.lang.Runtime.toInt(offerDetails.mFields.get(292))));
												}
												
												offerDetails.mHasCalled.set(288, true);
												if (( offerDetails.mFields.get(288) != null ))
												{
													offerDetails.mDescriptor.auditGetValue(288, offerDetails.mHasCalled.exists(288), offerDetails.mFields.exists(288));
													metaData.set("episodeNumber", Std.string(haxe.lang.Runtime.toInt(offerDetails.mFields.get(288))));
												}
												
												offerDetails.mHasCalled.set(142, true);
												if (( offerDetails.mFields.get(142) != null ))
												{
													offerDetails.mDescriptor.auditGetValue(142, offerDetails.mHasCalled.exists(142), offerDetails.mFields.exists(142));
													metaData.set("episodeTitle", haxe.lang.Runtime.toString(offerDetails.mFields.get(142)));
												}
												
												int episodeYear = haxe.lang.Runtime.toInt(( offerDetails.mFields.get(255) == null ? Integer.valueOf(0) : offerDetails.mFields.get(255) ));
												if (( episodeYear > 0 ))
												{
													metaData.set("year", Std.string(episodeYear));
												}
												
											}
											else
											{
												selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
												// Linear-provider details add only itemTitle and
												// isAdult. isAdult is written as Std.string of the
												// boolean, so it reads true or false.
												if (( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof LinearProviderFeedItemDetails ))
												{
													selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
													LinearProviderFeedItemDetails linearDetails = ((LinearProviderFeedItemDetails) selectedFeedItem.mFields.get(1214) );
													if ((linearDetails != null))
													{
														linearDetails.mHasCalled.set(20, true);
														if (( linearDetails.mFields.get(20) != null ))
														{
															linearDetails.mDescriptor.auditGetValue(20, linearDetails.mHasCalled.exists(20), linearDetails.mFields.exists(20));
															metaData.set("itemTitle", haxe.lang.Runtime.toString(linearDetails.mFields.get(20)));
														}
														
														linearDetails.mHasCalled.set(289, true);
														if (( linearDetails.mFields.get(289) != null ))
														{
															linearDetails.mDescriptor.auditGetValue(289, linearDetails.mHasCalled.exists(289), linearDetails.mFields.exists(289));
															metaData.set("isAdult", Std.string(haxe.lang.Runtime.toBool(linearDetails.mFields.get(289))));
														}
														
													}
													
												}
												
												
											}
											
											
										}
										
										
									}
									
									
									// The four class checks are computed again, each only when the
									// earlier ones failed. Together they decide whether the
									// details class was one of the handled kinds.
									selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
									boolean isContentFeed = ( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof ContentFeedItemDetails );
									boolean isCollectionFeed = false;
									if (( !(isContentFeed) ))
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										isCollectionFeed = ( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof CollectionFeedItemDetails );
									}
									
									boolean isContentOrCollectionFeed = ( isContentFeed || isCollectionFeed );
									boolean isOfferFeed = false;
									if (( !(isContentOrCollectionFeed) ))
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										isOfferFeed = ( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof OfferFeedItemDetails );
									}
									
									boolean isContentOrCollectionOrOfferFeed = ( isContentOrCollectionFeed || isOfferFeed );
									boolean isLinearProviderFeed = false;
									if (( !(isContentOrCollectionOrOfferFeed) ))
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										isLinearProviderFeed = ( ((FeedItemDetails) selectedFeedItem.mFields.get(1214) ) instanceof LinearProviderFeedItemDetails );
									}
									
									if (( !(isContentOrCollectionOrOfferFeed || isLinearProviderFeed) ))
									{
										selectedFeedItem.mDescriptor.auditGetValue(1214, selectedFeedItem.mHasCalled.exists(1214), selectedFeedItem.mFields.exists(1214));
										// The failure message includes the details object's string
										// form, and the method then returns without further
										// writes. The ids and any keys from the branches above
										// remain in the map.
										Asserts.INTERNAL_fail(false, false, "Std.is(feedItem.details, ContentFeedItemDetails) || Std.is(feedItem.details, CollectionFeedItemDetails) || Std.is(feedItem.details, OfferFeedItemDetails) || Std.is(feedItem.details, LinearProviderFeedItemDetails)", ( "This of type feed item is not handled for now!" + Std.string(((FeedItemDetails) selectedFeedItem.mFields.get(1214) )) ), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.logger.AnalyticsUtils", "AnalyticsUtils.hx", "createSelectedItemMetaData"}, new String[]{"lineNumber"}, new double[]{556.0}));
										return;
									}
									
								}
								
							}
							else
							{
								// itemTitle comes from MdoUtil.getName with true as the second
								// argument, and itemType is fixed to person. personId is added
								// only when the id field is present.
								if (( selectedItemModelCollectionContent instanceof Person ))
								{
									Person person = ((Person) selectedItemModelCollectionContent );
									metaData.set("itemTitle", MdoUtil.getName(person, Boolean.valueOf(true)));
									metaData.set("itemType", "person");
									Id personId = ((Id) person.mFields.get(337) );
									if (( personId == null ))
									{
										return;
									}
									
									metaData.set("personId", personId.toString());
								}
								else
								{
									if (( selectedItemModelCollectionContent instanceof TagResult ))
									{
										TagResult tagResult = ((TagResult) selectedItemModelCollectionContent );
										tagResult.mDescriptor.auditGetValue(708, tagResult.mHasCalled.exists(708), tagResult.mFields.exists(708));
										Tag tag = ((Tag) tagResult.mFields.get(708) );
										tag.mDescriptor.auditGetValue(178, tag.mHasCalled.exists(178), tag.mFields.exists(178));
										// The tag name is upper-cased before it is stored as
										// itemTitle. The tag and its name are dereferenced without
										// checks, so both must be present.
										metaData.set("itemTitle", haxe.lang.Runtime.toString(tag.mFields.get(178)).toUpperCase());
										metaData.set("itemType", "tag");
									}
									else
									{
										// Channels write channelNumber, channelCallSign and
										// channelId, each only when present, and always set
										// itemType to channel.
										if (( selectedItemModelCollectionContent instanceof Channel ))
										{
											Channel channel = ((Channel) selectedItemModelCollectionContent );
											channel.mHasCalled.set(185, true);
											if (( channel.mFields.get(185) != null ))
											{
												channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
												metaData.set("channelNumber", ( ((ChannelNumber) channel.mFields.get(185) ) ).toString());
											}
											
											channel.mHasCalled.set(153, true);
											if (( channel.mFields.get(153) != null ))
											{
												channel.mDescriptor.auditGetValue(153, channel.mHasCalled.exists(153), channel.mFields.exists(153));
												metaData.set("channelCallSign", haxe.lang.Runtime.toString(channel.mFields.get(153)));
											}
											
											channel.mHasCalled.set(154, true);
											if (( channel.mFields.get(154) != null ))
											{
												channel.mDescriptor.auditGetValue(154, channel.mHasCalled.exists(154), channel.mFields.exists(154));
												metaData.set("channelId", ((Id) channel.mFields.get(154) ).toString());
											}
											
											metaData.set("itemType", "channel");
										}
										else
										{
											if (( selectedItemModelCollectionContent instanceof Mix ))
											{
												Mix mix = ((Mix) selectedItemModelCollectionContent );
												if (( mix == null ))
												{
													return;
												}
												
												mix.mDescriptor.auditGetValue(456, mix.mHasCalled.exists(456), mix.mFields.exists(456));
												// A Mix whose boolean field is true stands for
												// another object. Its locality and grid item type
												// are written first. The referenced offer, content
												// or collection is then chosen by MindObjectType and
												// passed back into this method.
												if (( haxe.lang.Runtime.toBool(mix.mFields.get(456)) ))
												{
													mix.mHasCalled.set(32, true);
													if (( mix.mFields.get(32) != null ))
													{
														mix.mDescriptor.auditGetValue(32, mix.mHasCalled.exists(32), mix.mFields.exists(32));
														metaData.set("locality", haxe.lang.Runtime.toString(mix.mFields.get(32)));
													}
													
													mix.mHasCalled.set(450, true);
													if (( mix.mFields.get(450) != null ))
													{
														mix.mDescriptor.auditGetValue(450, mix.mHasCalled.exists(450), mix.mFields.exists(450));
														metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((MixGridItemType) mix.mFields.get(450) )), MixGridItemTypeUtils.gNumbers), MixGridItemTypeUtils.gNumberToName));
													}
													
													// A null reference type, or one other than OFFER,
													// CONTENT or COLLECTION, returns after the locality
													// and item type, with no recursion.
													MindObjectType refObjectType = ((MindObjectType) mix.mFields.get(457) );
													if (( refObjectType == null ))
													{
														return;
													}
													
													ITrioObject refObject;
													if (( refObjectType == MindObjectType.OFFER ))
													{
														refObject = ((Offer) mix.mFields.get(353) );
													}
													else
													{
														if (( refObjectType == MindObjectType.CONTENT ))
														{
															refObject = ((Content) mix.mFields.get(425) );
														}
														else
														{
															if (( refObjectType != MindObjectType.COLLECTION ))
															{
																return;
															}
															
															refObject = ((Collection) mix.mFields.get(424) );
														}
														
														
													}
													
													
													// The recursive call can replace the itemType
													// written above when the referenced object has a
													// collection type. A null referenced object returns
													// at the top of that call and adds nothing.
													AnalyticsUtils.createSelectedItemMetaData(refObject, metaData);
												}
												else
												{
													// Any other mix writes its title. It writes itemType
													// only when the grid type is FOLDER, and locality
													// when present.
													mix.mDescriptor.auditGetValue(143, mix.mHasCalled.exists(143), mix.mFields.exists(143));
													metaData.set("itemTitle", haxe.lang.Runtime.toString(mix.mFields.get(143)));
													mix.mHasCalled.set(450, true);
													if (( mix.mFields.get(450) != null ))
													{
														mix.mDescriptor.auditGetValue(450, mix.mHasCalled.exists(450), mix.mFields.exists(450));
														if (( ((MixGridItemType) mix.mFields.get(450) ) == MixGridItemType.FOLDER ))
														{
															metaData.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(MixGridItemType.FOLDER), MixGridItemTypeUtils.gNumbers), MixGridItemTypeUtils.gNumberToName));
														}
														
													}
													
													mix.mHasCalled.set(32, true);
													if (( mix.mFields.get(32) != null ))
													{
														mix.mDescriptor.auditGetValue(32, mix.mHasCalled.exists(32), mix.mFields.exists(32));
														metaData.set("locality", haxe.lang.Runtime.toString(mix.mFields.get(32)));
													}
													
												}
												
												
											}
											else
											{
												// A mapping adds nothing itself. It resolves its Mix
												// and recurses, so a mapping to a mix that
												// references an offer ends in the Offer branch two
												// calls deeper.
												if (( selectedItemModelCollectionContent instanceof MixMapping ))
												{
													MixMapping mixMapping = ((MixMapping) selectedItemModelCollectionContent );
													Mix refMix;
													mixMapping.mHasCalled.set(480, true);
													if (( mixMapping.mFields.get(480) != null ))
													{
														mixMapping.mDescriptor.auditGetValue(480, mixMapping.mHasCalled.exists(480), mixMapping.mFields.exists(480));
														refMix = ((Mix) mixMapping.mFields.get(480) );
													}
													else
													{
														refMix = null;
													}
													
													if (( refMix == null ))
													{
														return;
													}
													
													AnalyticsUtils.createSelectedItemMetaData(refMix, metaData);
												}
												
												
											}
											
											
										}
										
										
									}
									
									
								}
								
								
							}
							
							
						}
						
						
					}
					
					
				}
				
				
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Supplies connectionMode for the global parameters. Offline mode returns offline regardless
	 * of device state.
	 */
	public static  String getConnectionMode()
	{
		if (( CoreImpl.getInstance().getApplicationModel().isOfflineMode() ))
		{
			return "offline";
		}
		
		// In-home detection is used only when there is a current device that supports the
		// standalone diagnostic logger. Then WanIpLocation In gives inHome and Out gives
		// outOfHome.
		if (( (( CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice() ) && ( CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().shouldSupportStandaloneDiagnosticLogger() ) )))
		{
			if (( PartnerBusinessRulesModelImpl.getInstance().getInHomeState() == WanIpLocation.In ))
			{
				return "inHome";
			}
			
			if (( PartnerBusinessRulesModelImpl.getInstance().getInHomeState() == WanIpLocation.Out ))
			{
				return "outOfHome";
			}
			
		}
		
		// No current device, a device without that support, or any other in-home state all give
		// unknown.
		return "unknown";
		
	}
	
	
	/**
	 * Derives the TSN from the current device's body id. Returns null when there is no current
	 * device or the derived TSN is empty, so callers never receive an empty string.
	 */
	public static  String getCurrentDeviceTsn()
	{
		if (( CurrentDevice.hasCurrentDevice() ))
		{
			String currentDeviceTsn = DeviceTypeUtils.getTsnFromBodyId(CurrentDevice.get().getBodyId());
			if (( !(StringExtensions.isEmpty(currentDeviceTsn)) ))
			{
				return currentDeviceTsn;
			}
			
			
		}
		
		return null;
	}
	
	
	/**
	 * Builds the parameters that logEvent merges into every event. LOG_ANALYTICS_SPECIAL_FIELDS
	 * switches three choices: connectionMode versus sessionType, whether the hardware serial
	 * number is added as hsn, and whether the TSN key is softTSN or tsn. Partner and account ids
	 * are added only when non-empty, and deviceType is always added.
	 */
	public static  StringMap<String> getGlobalParamsMap()
	{
		String field;
		String value;
		
		StringMap<String> globalParamsMap = new StringMap<String>();
		// Exactly one of connectionMode or sessionType is set. The flag is read again at each
		// later decision instead of being stored once.
		if (( RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null) ))
		{
			value = AnalyticsUtils.getConnectionMode();
			field = "connectionMode";
		}
		else
		{
			value = AnalyticsUtils.getSessionType();
			field = "sessionType";
		}
		
		globalParamsMap.set(field, value);
		
		if (( RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null) ))
		{
			if (( !(StringExtensions.isEmpty(DeviceAndroidJava.getHardwareSerialNumber())) ))
			{
				value = DeviceAndroidJava.getHardwareSerialNumber();
				field = "hsn";
				globalParamsMap.set(field, value);
			}
			
		}
		
		// msoPartnerId requires a current device with a non-empty MSO partner info id. The account
		// ids below come from UserAccountInfoImpl and need no device.
		if (( (( CurrentDevice.hasCurrentDevice() ) && ( !(StringExtensions.isEmpty(CurrentDevice.get().getMsoPartnerInfoId())) ) )))
		{
			globalParamsMap.set("msoPartnerId", CurrentDevice.get().getMsoPartnerInfoId());
		}
		
		if (( !(StringExtensions.isEmpty(UserAccountInfoImpl.getInstance().getPartnerCustomerId())) ))
		{
			globalParamsMap.set("pcid", UserAccountInfoImpl.getInstance().getPartnerCustomerId());
		}
		
		if (( !(StringExtensions.isEmpty(UserAccountInfoImpl.getInstance().getPartnerUserId())) ))
		{
			globalParamsMap.set("partnerUserId", UserAccountInfoImpl.getInstance().getPartnerUserId());
		}
		
		if (( !(StringExtensions.isEmpty(UserAccountInfoImpl.getInstance().getMsoServiceId())) ))
		{
			globalParamsMap.set("msoServiceId", UserAccountInfoImpl.getInstance().getMsoServiceId());
		}
		
		// deviceType is the name of the streaming device type chosen for the UI, converted through
		// its number like the other enum fields.
		globalParamsMap.set("deviceType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(ShimUtil.getStreamingDeviceTypeForUi()), StreamingDeviceTypeUtils.gNumbers), StreamingDeviceTypeUtils.gNumberToName));
		// The TSN key is added only when getCurrentDeviceTsn returns a non-empty value. The TSN
		// itself is the same under either key name.
		if (( !(StringExtensions.isEmpty(AnalyticsUtils.getCurrentDeviceTsn())) ))
		{
			if (( !(RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null)) ))
			{
				value = AnalyticsUtils.getCurrentDeviceTsn();
				field = "tsn";
			}
			else
			{
				value = AnalyticsUtils.getCurrentDeviceTsn();
				field = "softTSN";
			}
			
			
			globalParamsMap.set(field, value);
		}
		
		return globalParamsMap;
	}
	
	
	/**
	 * Returns the zero-based slice of the duration that the position falls in. The duration is cut
	 * into milestoneValuesTotal equal slices, or DEFAULT_MILESTONE_DIVIDER slices when that
	 * argument is null. For position 45000, duration 120000 and 4 slices, each slice is 30000, and
	 * 45000 / 30000 = 1.5 truncates to 1, which is secondQuartile. A position equal to the
	 * duration gives 4.
	 */
	public static  int getPlaybackMilestone(int currentPosMs, double totalDurationMs, Object milestoneValuesTotal)
	{
		int milestoneTotal = AnalyticsUtils.DEFAULT_MILESTONE_DIVIDER;
		if (( !(haxe.lang.Runtime.eq(milestoneValuesTotal, null)) ))
		{
			// A non-null total is converted with toInt. A total of 0 reaches the guard below and
			// yields -1 rather than dividing by zero.
			milestoneTotal = haxe.lang.Runtime.toInt(milestoneValuesTotal);
		}
		
		int milestoneNumber = -1;
		// Both zero checks protect the division. A zero duration or a zero slice count keeps the
		// -1 result, which addMilestoneField ignores.
		if (( (( totalDurationMs != 0.0) ) && ( milestoneTotal != 0 ) ))
		{
			double milestoneMs = (totalDurationMs / milestoneTotal);
			// The int cast truncates toward zero, so a slightly negative position, such as -1000
			// with 30000 ms slices, also gives 0.
			milestoneNumber = (((int) (currentPosMs / milestoneMs) ));
		}
		
		return milestoneNumber;
	}
	
	
	/**
	 * Builds the common player event map. It starts from getStreamingOfferInfoMap and adds the
	 * session id, the network type, a source of IPTV or VOD, and item metadata. Live TV describes
	 * the current channel; anything else describes the current offer, and the unused object is
	 * ignored.
	 */
	public static  StringMap<String> getPlayerEventMap(ContentViewModel contentModel, String sessionId, boolean isLiveTV, Channel currentChannel, Offer currentOffer)
	{
		// Genre and originalAirDate come from this first map. Later keys written by
		// createSelectedItemMetaData replace entries with the same name.
		StringMap<String> eventMap = AnalyticsUtils.getStreamingOfferInfoMap(contentModel);
		eventMap.set("sessionId", sessionId);
		AnalyticsUtils.addNetworkField(eventMap);
		if (( isLiveTV ))
		{
			eventMap.set("source", "IPTV");
			AnalyticsUtils.createSelectedItemMetaData(currentChannel, eventMap);
		}
		else
		{
			eventMap.set("source", "VOD");
			AnalyticsUtils.createSelectedItemMetaData(currentOffer, eventMap);
		}
		
		return eventMap;
	}
	
	
	/**
	 * Converts both millisecond positions to whole seconds, rounding to the nearest second with
	 * halves rounded up. 12500 gives "13" and 12499 gives "12".
	 */
	public static  StringMap<String> getPlayerSeekPositionsMap(int fromPositionMS, int toPositionMS)
	{
		StringMap<String> playerEventMap = new StringMap<String>();
		playerEventMap.set("movedFrom", Std.string(((int) Math.round((fromPositionMS / 1000.0)) )));
		playerEventMap.set("movedTo", Std.string(((int) Math.round((toPositionMS / 1000.0)) )));
		return playerEventMap;
	}
	
	
	/**
	 * Camel-cases the key onto a non-empty prefix by upper-casing its first letter: ("recording",
	 * "startTime") gives recordingStartTime. An empty prefix returns the key unchanged.
	 */
	public static  String getRecordingOptionsKey(String keyPrefix, String keyName)
	{
		if (( !(haxe.lang.Runtime.valEq(keyPrefix, "")) ))
		{
			return (keyPrefix + StringExt.substring(keyName, 0, 1).toUpperCase() + StringExt.substring(keyName, 1, null));
		}
		
		
		return keyName;
	}
	
	
	/**
	 * inHome needs a current device that either has no local mind or is in local mode. No current
	 * device, or a device with a local mind outside local mode, gives outOfHome.
	 */
	public static  String getSessionType()
	{
		if (( (( CurrentDevice.hasCurrentDevice() ) && ( (( !(CurrentDevice.get().hasLocalmind()) ) || ( CurrentDevice.get().isLocalMode() )) ) )))
		{
			return "inHome";
		}
		
		return "outOfHome";
	}
	
	
	/**
	 * Builds metadata for downloaded content from the stored item and content records; both must
	 * be non-null. Source is download, and the network type is added as for streaming.
	 */
	public static  StringMap<String> getSideloadEventMap(SideLoadingItemMetaData sideloadItem, SideLoadingContentMetaData sideloadedContent)
	{
		StringMap<String> eventMetaMap = new StringMap<String>();
		eventMetaMap.set("source", "download");
		AnalyticsUtils.addNetworkField(eventMetaMap);
		// Channel, id, title, episode title and genre values are copied as returned, so a null
		// getter result is stored as null rather than skipped.
		eventMetaMap.set("channelNumber", sideloadedContent.get_channelNumberString());
		eventMetaMap.set("channelCallSign", sideloadedContent.get_channelCallSignString());
		eventMetaMap.set("collectionId", sideloadItem.get_collectionId());
		eventMetaMap.set("channelId", sideloadItem.get_channelId());
		eventMetaMap.set("contentId", sideloadItem.get_contentId());
		eventMetaMap.set("itemTitle", sideloadedContent.get_title());
		if (( sideloadItem.get_collectionType() != null ))
		{
			eventMetaMap.set("itemType", TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(sideloadItem.get_collectionType()), CollectionTypeUtils.gNumbers), CollectionTypeUtils.gNumberToName));
		}
		
		// Season, episode, duration, start time and first-air date are written only when positive,
		// so 0 means unset for each.
		if (( sideloadedContent.get_seasonNumber() > 0 ))
		{
			eventMetaMap.set("seasonNumber", Std.string(sideloadedContent.get_seasonNumber()));
		}
		
		if (( sideloadedContent.get_episodeNumber() > 0 ))
		{
			eventMetaMap.set("episodeNumber", Std.string(sideloadedContent.get_episodeNumber()));
		}
		
		eventMetaMap.set("episodeTitle", sideloadedContent.get_subTitle());
		eventMetaMap.set("genre", sideloadedContent.get_categoryLabel());
		if (( sideloadedContent.get_duration() > 0.0 ))
		{
			eventMetaMap.set("duration", Std.string(sideloadedContent.get_duration()));
		}
		
		// Start time and first-air date go through Date.fromTime before formatting. The start time
		// keeps the 24-hour time; the air date keeps only day, month and year.
		if (( sideloadedContent.get_startTime() > 0.0 ))
		{
			eventMetaMap.set("startTime", DateUtilities.formatToDayMonthYear24hTime(Date.fromTime(sideloadedContent.get_startTime())));
		}
		
		if (( sideloadedContent.get_firstAirDate() > 0.0 ))
		{
			eventMetaMap.set("originalAirDate", DateUtilities.formatToDayMonthYear(Date.fromTime(sideloadedContent.get_firstAirDate())));
		}
		
		return eventMetaMap;
	}
	
	
	/**
	 * Stores Std.string of the response code under errorCode. failedResponse must not be null.
	 */
	public static  StringMap<String> getSignInFailedInfoMap(SignInManagerResponse failedResponse)
	{
		SignInResponseCode errorCode = failedResponse.getResponseCode();
		StringMap<String> errorMap = new StringMap<String>();
		errorMap.set("errorCode", Std.string(errorCode));
		return errorMap;
	}
	
	
	/**
	 * Each key is optional: errorType when the enum is non-null, errorCode when the code is
	 * non-null, and errorMessage when the message is non-empty. All three absent gives an empty
	 * map.
	 */
	public static  StringMap<String> getStreamingErrorInfoMap(StreamErrorEnum error, Object errorCode, String errorMessage)
	{
		StringMap<String> errorInfoMap = new StringMap<String>();
		if (( error != null ))
		{
			errorInfoMap.set("errorType", Std.string(error));
		}
		
		if (( !(haxe.lang.Runtime.eq(errorCode, null)) ))
		{
			errorInfoMap.set("errorCode", Std.string(errorCode));
		}
		
		if (( !(StringExtensions.isEmpty(errorMessage)) ))
		{
			errorInfoMap.set("errorMessage", errorMessage);
		}
		
		return errorInfoMap;
	}
	
	
	/**
	 * Returns an empty map for a null model. Otherwise genre is added when the category label is
	 * non-empty, and originalAirDate is always added.
	 */
	public static  StringMap<String> getStreamingOfferInfoMap(ContentViewModel contentModel)
	{
		StringMap<String> offerContentInfoMap = new StringMap<String>();
		if (( contentModel != null ))
		{
			if (( !(StringExtensions.isEmpty(contentModel.getCategoryLabel())) ))
			{
				offerContentInfoMap.set("genre", contentModel.getCategoryLabel());
			}
			
			int defaultTimeOffsetOfDevice = DeviceAndroidJava.getDefaultTimeOffsetOfDevice();
			// The device's default time offset is subtracted from the first-aired time before it
			// becomes a Date. The date is then formatted as day-month-year.
			offerContentInfoMap.set("originalAirDate", DateUtilities.formatToDayMonthYear(Date.fromTime((contentModel.getFirstAiredDate() - defaultTimeOffsetOfDevice))));
		}
		
		return offerContentInfoMap;
	}
	
	
	/**
	 * Translates a play-done reason into the reason text logged when a session ends.
	 * getWatchStoppedInfoMap compares against the endOfContent text produced here.
	 */
	public static  String getStreamingSessionDoneReasonString(VideoPlayDoneReason reason, String failureReason)
	{
		// A null reason falls back to failureReason, or to "" when that is also null. The failure
		// text is used only in this case.
		if (( reason == null ))
		{
			if (( failureReason != null ))
			{
				return failureReason;
			}
			else
			{
				return "";
			}
			
		}
		
		switch (reason)
		{
			case CELLULAR_NOT_ALLOWED:
			{
				return "celullarNotAllowed";
			}
			
			
			case DEVICE_CLOCK_IS_NOT_ACCURATE:
			{
				return "deviceClockNotAccurate";
			}
			
			
			case DRM_DATA_CHANGED:
			{
				return "drmDataChanged";
			}
			
			
			case END_OF_CONTENT:
			{
				return "endOfContent";
			}
			
			
			case HDMI_DETECTED:
			{
				return "hdmiDetected";
			}
			
			
			case LOST_NETWORK_CONNECTION:
			{
				return "lostNetworkConnection";
			}
			
			
			case NOT_STREAMABLE_AFTER_NETWORK_CHANGED:
			{
				return "switchToRestrictedNetwork";
			}
			
			
			case PLAYER_SCREEN_DESTROY:
			{
				return "playerScreenDestroyed";
			}
			
			
			case ROOTED_DEVICE:
			{
				return "deviceRooted";
			}
			
			
			case STREAMING_SESSION_ERROR:
			{
				return "error";
			}
			
			
			case USER_ACTION_DOWNLOAD:
			{
				return "downloadStarted";
			}
			
			
			case USER_ACTION_WATCH_ON_TV:
			{
				return "watchOnTvStarted";
			}
			
			
			case PARENTAL_CONTROL_RESTRICTION:
			{
				return "parentalControlRestriction";
			}
			
			
			// Both back-pressed and done map to the same userExit text.
			case USER_ACTION_BACK_PRESSED:
			case USER_ACTION_DONE:
			{
				return "userExit";
			}
			
			default:
				break;	
		}
		
		// Any reason without a case returns null, unlike the "" returned for a null reason with no
		// failure text.
		return null;
	}
	
	
	/**
	 * Maps the caller's in-home flag to the same inHome and outOfHome texts used by getSessionType
	 * and getConnectionMode.
	 */
	public static  String getStreammingSessionConnectionMode(boolean isInHome)
	{
		if (( isInHome ))
		{
			return "inHome";
		}
		
		return "outOfHome";
		
	}

	
	/**
	 * Uses the given device instead of the current device. tsn is written whatever
	 * getTsnFromBodyId returns, empty or not, and tsnMode is the device's analytics mode. device
	 * must not be null.
	 */
	public static  StringMap<String> getTSNParamsMap(DeviceModel device)
	{
		StringMap<String> TSNParamsMap = new StringMap<String>();
		TSNParamsMap.set("tsn", DeviceTypeUtils.getTsnFromBodyId(device.getBodyId()));
		TSNParamsMap.set("tsnMode", device.getAnalyticsMode());
		return TSNParamsMap;
	}
	
	
	/**
	 * Builds the event map for recorded content: source recording, the session id and the network
	 * type.
	 */
	public static  StringMap<String> getTranscodedContentEventMap(String sessionId, Channel currentChannel, Recording recording)
	{
		StringMap<String> eventMap = new StringMap<String>();
		eventMap.set("source", "recording");
		eventMap.set("sessionId", sessionId);
		AnalyticsUtils.addNetworkField(eventMap);
		// Channel metadata is written first and the recording's second. For any key both set, such
		// as itemType when the recording has a collection type, the recording's value is kept.
		AnalyticsUtils.createSelectedItemMetaData(currentChannel, eventMap);
		AnalyticsUtils.createSelectedItemMetaData(recording, eventMap);
		return eventMap;
	}
	
	
	/**
	 * The checks run in order, so free content is FVOD even if it is also subscribed. Subscribed
	 * or subscribable gives SVOD, and rented or purchasable gives TVOD. Null data, or data with
	 * none of these flags, gives "".
	 */
	public static  String getVodTypeBasedOnEntitlement(EntitlementStatusData contentEntitlementData)
	{
		if (( contentEntitlementData != null ))
		{
			if (( contentEntitlementData.getIsFree() ))
			{
				return "FVOD";
			}
			else
			{
				if (( (( contentEntitlementData.getIsSubscribed() ) || ( contentEntitlementData.getCanSubscribe() ) )))
				{
					return "SVOD";
				}
				else
				{
					if (( (( contentEntitlementData.getIsRented() ) || ( contentEntitlementData.getCanPurchase() ) )) )
					{
						return "TVOD";
					}
					
					
				}
				
				
			}
			
			
		}
		
		return "";
	}
	
	
	/**
	 * Builds watch-stopped fields for an Offer or a Recording. Other objects get only
	 * watchedDuration and reason.
	 */
	public static  StringMap<String> getWatchStoppedInfoMap(ITrioObject contentModelObj, boolean fromBeginning, Object playbackPositionMilisec, Object watcDuration, String watchStoppedReason)
	{
		StringMap<String> watchStoppedMap = new StringMap<String>();
		int totalDurationSec;
		// The Offer and Recording branches are identical apart from the type. Each reads the
		// duration field, and totalDurationSec is assigned only when that field is present.
		if (( contentModelObj instanceof Offer ))
		{
			Offer offerModel = ((Offer) contentModelObj );
			boolean hasDuration = false;
			if (( offerModel != null ))
			{
				offerModel.mHasCalled.set(25, true);
				hasDuration = ( offerModel.mFields.get(25) != null );
			}
			
			// When the stop reason equals the endOfContent text and a duration exists, the
			// reported position is replaced by the duration value.
			if (( hasDuration && haxe.lang.Runtime.valEq(watchStoppedReason, AnalyticsUtils.getStreamingSessionDoneReasonString(VideoPlayDoneReason.END_OF_CONTENT, null)) ))
			{
				offerModel.mDescriptor.auditGetValue(25, offerModel.mHasCalled.exists(25), offerModel.mFields.exists(25));
				playbackPositionMilisec = haxe.lang.Runtime.toInt(offerModel.mFields.get(25));
			}
			
			// A milestone is computed only when playback did not start from the beginning and a
			// duration exists. The position and duration are passed as read, with the default
			// slice count.
			if (( !(fromBeginning) && ( offerModel != null ) ))
			{
				offerModel.mHasCalled.set(25, true);
				if (( offerModel.mFields.get(25) != null ))
				{
					offerModel.mDescriptor.auditGetValue(25, offerModel.mHasCalled.exists(25), offerModel.mFields.exists(25));
					totalDurationSec = haxe.lang.Runtime.toInt(offerModel.mFields.get(25));
					AnalyticsUtils.addMilestoneField(watchStoppedMap, AnalyticsUtils.getPlaybackMilestone(haxe.lang.Runtime.toInt(playbackPositionMilisec), ((double) totalDurationSec ), null));
				}
				
			}
			
		}
		else
		{
			if (( contentModelObj instanceof Recording ))
			{
				Recording recordingModel = ((Recording) contentModelObj );
				boolean hasDuration = false;
				if (( recordingModel != null ))
				{
					recordingModel.mHasCalled.set(25, true);
					hasDuration = ( recordingModel.mFields.get(25) != null );
				}
				
				if (( hasDuration && haxe.lang.Runtime.valEq(watchStoppedReason, AnalyticsUtils.getStreamingSessionDoneReasonString(VideoPlayDoneReason.END_OF_CONTENT, null)) ))
				{
					recordingModel.mDescriptor.auditGetValue(25, recordingModel.mHasCalled.exists(25), recordingModel.mFields.exists(25));
					playbackPositionMilisec = haxe.lang.Runtime.toInt(recordingModel.mFields.get(25));
				}
				
				if (( !(fromBeginning) && ( recordingModel != null ) ))
				{
					recordingModel.mHasCalled.set(25, true);
					if (( recordingModel.mFields.get(25) != null ))
					{
						recordingModel.mDescriptor.auditGetValue(25, recordingModel.mHasCalled.exists(25), recordingModel.mFields.exists(25));
						totalDurationSec = haxe.lang.Runtime.toInt(recordingModel.mFields.get(25));
						AnalyticsUtils.addMilestoneField(watchStoppedMap, AnalyticsUtils.getPlaybackMilestone(haxe.lang.Runtime.toInt(playbackPositionMilisec), ((double) totalDurationSec ), null));
					}
					
				}
				
			}
			
			
		}
		
		
		// watchedDuration is written only with the special-fields flag off, as Std.string of the
		// value supplied by the caller.
		if (( !(RuntimeValues.getBool(RuntimeValueEnum.LOG_ANALYTICS_SPECIAL_FIELDS, null, null)) ))
		{
			watchStoppedMap.set("watchedDuration", Std.string(watcDuration));
		}
		
		// The reason key is skipped for an empty or missing reason, so the endOfContent
		// replacement above can only happen when a reason is given.
		if (( !(StringExtensions.isEmpty(watchStoppedReason)) ))
		{
			watchStoppedMap.set("reason", watchStoppedReason);
		}
		
		return watchStoppedMap;
	}
	
	
	/**
	 * Logs an appLaunch event with optional package and uri data, the launch point, a launch type
	 * and the current time. A null map is replaced with a new one first.
	 */
	public static  void logAppLaunchEvent(String appLaunchUri, UiLaunchPoint launchPoint, StringMap<String> dws)
	{
		if (( dws == null ))
		{
			dws = new StringMap<String>();
		}
		
		if (( appLaunchUri != null ))
		{
			// appLaunchUri is parsed as JSON, and its packageName and uri fields are copied when
			// present. Text that is not valid JSON makes the parser throw before anything is
			// logged.
			Object uriParts = new JsonParser(haxe.lang.Runtime.toString(appLaunchUri)).parseRec();
			
			String packageName = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(uriParts, "packageName", false));
			String uri = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(uriParts, "uri", false));
			if (( uri != null ))
			{
				dws.set("uri", uri);
			}
			
			if (( packageName != null ))
			{
				dws.set("packageName", packageName);
			}
			
		}
		
		// The launch point is logged as its enum number, not its name, unlike the itemType fields
		// elsewhere.
		if (( launchPoint != null ))
		{
			dws.set("launchPoint", Std.string(TrioHelpers.enumNumberFromIndex(Type.enumIndex(launchPoint), UiLaunchPointUtils.gNumbers)));
		}
		
		// Launch type by enum index 0
		dws.set("launchType", Std.string(TrioHelpers.enumNumberFromIndex(0, UiLaunchTypeUtils.gNumbers)));
		// The launch time is the current time, formatted as day-month-year with 24-hour time.
		dws.set("appLaunchTime", DateUtilities.formatToDayMonthYear24hTime(DateUtilities.getNowTime()));
		AnalyticsUtils.logEvent("appLaunch", dws);
	}
	
	
	/**
	 * Every event passes through here. A null map becomes an empty one before the merge.
	 */
	public static  void logEvent(String eventName, StringMap<String> dws)
	{
		if (( dws == null ))
		{
			dws = new StringMap<String>();
		}
		
		// The global parameters are rebuilt on each call, so they reflect the flag, device and
		// account state at the time of logging.
		dws = MapExtension.merge_String_String(dws, AnalyticsUtils.getGlobalParamsMap());
		
		// The merged map is passed to the platform logger under the given event name.
		AnalyticsLoggerJava.logEvent(eventName, dws);
		
	}
	
	
	/**
	 * Goes through logEvent, so global parameters are merged, then flushes the platform logger so
	 * the event is not left buffered.
	 */
	public static  void logEventAndFlush(String eventName, StringMap<String> dws)
	{
		AnalyticsUtils.logEvent(eventName, dws);
		AnalyticsLoggerJava.flush();
	}
	
	
	/**
	 * Adds item metadata for the selected object, then sets recordingType to onePass, replacing
	 * any value already under that key, before logging under the given event name.
	 */
	public static  void logSubscriptionOnePassEvent(String eventName, ITrioObject selectedItem, StringMap<String> dws)
	{
		if (( dws == null ))
		{
			dws = new StringMap<String>();
		}
		
		AnalyticsUtils.createSelectedItemMetaData(selectedItem, dws);
		dws.set("recordingType", "onePass");
		AnalyticsUtils.logEvent(eventName, dws);
	}
	
	
	/**
	 * Appends "displayName:partnerId" to the comma-separated videoProviderList, and also to
	 * exclusion for inactive providers. With an existing list "A:1" and a provider B with id 2,
	 * the list becomes "A:1, B:2". The given map is changed and returned.
	 */
	public static  StringMap<String> setVideoProviderInfoMap(StringMap<String> videoProvidersInfo, VideoPartnersSettingsListItemModel videoProviderInfo, Object isActive)
	{
		// A null isActive counts as inactive, so the provider is added to exclusion as well.
		boolean active = ( haxe.lang.Runtime.eq(isActive, null) ? false : haxe.lang.Runtime.toBool(isActive) );
		
		String infoVal = ( videoProviderInfo.getDisplayName() + ":" + videoProviderInfo.getPartnerId() );
		
		// A missing list starts with this provider's entry alone; later calls append with ", ".
		String initPartnersList = haxe.lang.Runtime.toString(videoProvidersInfo.get("videoProviderList"));
		
		if (( !(active) ))
		{
			String inActivePartners = haxe.lang.Runtime.toString(videoProvidersInfo.get("exclusion"));
			videoProvidersInfo.set("exclusion", ( ( inActivePartners != null ) ? (((inActivePartners + ", " + infoVal)) ) : (infoVal) ) );
		}
		
		videoProvidersInfo.set("videoProviderList", ( ( initPartnersList != null ) ? (((initPartnersList + ", " + infoVal)) ) : (infoVal) ) );
		return videoProvidersInfo;
	}
	
	
	/**
	 * This constructor skips the ctor helper entirely. __hx_createEmpty uses it.
	 */
	public AnalyticsUtils(EmptyObject empty)
	{
	}
	
	
	/**
	 * Creates an instance through the EmptyObject constructor.
	 */
	public static Object __hx_createEmpty()
	{
		return new AnalyticsUtils(( (EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * The array argument is ignored; the default constructor is used.
	 */
	public static Object __hx_create(Array arr)
	{
		return new AnalyticsUtils();
	}
	
	/**
	 * Slice count getPlaybackMilestone uses when no total is passed. Four slices make quarters,
	 * matching the four names in addMilestoneField. The field is a mutable static, so changing it
	 * affects every later milestone computation.
	 */
	public static int DEFAULT_MILESTONE_DIVIDER = 4;
	
}
