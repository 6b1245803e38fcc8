/*
 * Builds and runs the process-wide core object that owns the app's long-lived managers: a device
 * manager, a home-network scan manager, an MRPC service manager, a hospitality model, a streaming
 * session manager and a trusted time manager. The constructor makes each manager through an
 * overridable create method and registers the device manager as the scan manager's listener. init
 * then installs logging, platform shims, runtime values, the database name helper and the
 * application model, and start applies logging and shared-preference settings; start reads values
 * that init installs, so init must run first. Sign-in preparation installs a query handler
 * registry, the locale methods keep the application locale and the service headers in step, and
 * suspend, resume and shutdown hand their work to the core thread. The __hx_ switch methods let
 * the Haxe runtime read, write and call members by name.
 */
package com.torvatro.uimodels;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.trio.AccountTokenCredential;
import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.AdMatchSource;
import com.torvatro.core.trio.AdSegmentEnterEvent;
import com.torvatro.core.trio.AdSkipSettings;
import com.torvatro.core.trio.AdSkipSettingsGet;
import com.torvatro.core.trio.AdSkipSettingsSet;
import com.torvatro.core.trio.Address;
import com.torvatro.core.trio.AdminTaskExecute;
import com.torvatro.core.trio.AdminTaskResponse;
import com.torvatro.core.trio.AlternateAudioSettings;
import com.torvatro.core.trio.AlternateAudioSettingsGet;
import com.torvatro.core.trio.AlternateAudioSettingsSet;
import com.torvatro.core.trio.AnonymousCredential;
import com.torvatro.core.trio.AnonymousDomainCredential;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.AppBodyData;
import com.torvatro.core.trio.AppFeedItemDetails;
import com.torvatro.core.trio.AppGlobalData;
import com.torvatro.core.trio.AppGlobalDataList;
import com.torvatro.core.trio.AppGlobalDataSearch;
import com.torvatro.core.trio.AppLaunchEvent;
import com.torvatro.core.trio.AppTerminateEvent;
import com.torvatro.core.trio.ApplicationActivation;
import com.torvatro.core.trio.ApplicationActivationList;
import com.torvatro.core.trio.ApplicationActivationSearch;
import com.torvatro.core.trio.ApplicationMetadata;
import com.torvatro.core.trio.Asset;
import com.torvatro.core.trio.AssetList;
import com.torvatro.core.trio.AssetSearch;
import com.torvatro.core.trio.AssetTag;
import com.torvatro.core.trio.AssetTagPair;
import com.torvatro.core.trio.AssetView;
import com.torvatro.core.trio.AssetViewModify;
import com.torvatro.core.trio.Audio;
import com.torvatro.core.trio.AudioOutputSettings;
import com.torvatro.core.trio.AudioOutputSettingsGet;
import com.torvatro.core.trio.AudioOutputSettingsSet;
import com.torvatro.core.trio.AudioStream;
import com.torvatro.core.trio.AuthenticationConfiguration;
import com.torvatro.core.trio.AuthenticationConfigurationGet;
import com.torvatro.core.trio.AuthenticationConfigurationList;
import com.torvatro.core.trio.AuthenticationConfigurationSearch;
import com.torvatro.core.trio.AuthenticationToken;
import com.torvatro.core.trio.AuthenticationTokenGet;
import com.torvatro.core.trio.AutoExtendNotification;
import com.torvatro.core.trio.AvailableContentSummaryForPerson;
import com.torvatro.core.trio.BackdoorEndUserMessageGenerate;
import com.torvatro.core.trio.BackdoorSettings;
import com.torvatro.core.trio.BackdoorSettingsGet;
import com.torvatro.core.trio.Barker;
import com.torvatro.core.trio.BasicFeedItemDetails;
import com.torvatro.core.trio.Body;
import com.torvatro.core.trio.Body1BodyConfigUpdate;
import com.torvatro.core.trio.BodyAppSettings;
import com.torvatro.core.trio.BodyAppSettingsList;
import com.torvatro.core.trio.BodyAppSettingsSearch;
import com.torvatro.core.trio.BodyAppSettingsStore;
import com.torvatro.core.trio.BodyAuthenticate;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.BodyCandyBarControl;
import com.torvatro.core.trio.BodyCandyBarControls;
import com.torvatro.core.trio.BodyCapabilities;
import com.torvatro.core.trio.BodyConfig;
import com.torvatro.core.trio.BodyConfigList;
import com.torvatro.core.trio.BodyConfigSearch;
import com.torvatro.core.trio.BodyConfigUpdate;
import com.torvatro.core.trio.BodyFavorite;
import com.torvatro.core.trio.BodyFavoriteList;
import com.torvatro.core.trio.BodyFavoriteRemove;
import com.torvatro.core.trio.BodyFavoriteSearch;
import com.torvatro.core.trio.BodyFavoriteStore;
import com.torvatro.core.trio.BodyFavoritesReprioritize;
import com.torvatro.core.trio.BodyList;
import com.torvatro.core.trio.BodyOffer;
import com.torvatro.core.trio.BodyOfferSource;
import com.torvatro.core.trio.BodyOnlySource;
import com.torvatro.core.trio.BodyPartnerAccountId;
import com.torvatro.core.trio.BodyPartnerOffer;
import com.torvatro.core.trio.BodyRestart;
import com.torvatro.core.trio.BodyRssFeed;
import com.torvatro.core.trio.BodySearch;
import com.torvatro.core.trio.BodyThumbs;
import com.torvatro.core.trio.BodyWake;
import com.torvatro.core.trio.BonkUiAction;
import com.torvatro.core.trio.BrandingUiBundle;
import com.torvatro.core.trio.BrandingUiBundleGet;
import com.torvatro.core.trio.CaFirmwareUpgradeEvent;
import com.torvatro.core.trio.CaModuleEvent;
import com.torvatro.core.trio.CaModuleFirmwareUpgradeStatus;
import com.torvatro.core.trio.CableCardInfo;
import com.torvatro.core.trio.CableCardInfoGet;
import com.torvatro.core.trio.CachePolicy;
import com.torvatro.core.trio.CallbackPolicy;
import com.torvatro.core.trio.CallbackPolicyList;
import com.torvatro.core.trio.CallbackPolicySearch;
import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.CallerIdInfo;
import com.torvatro.core.trio.CallerIdInfoUpdateRegister;
import com.torvatro.core.trio.CallerIdSettings;
import com.torvatro.core.trio.CallerIdSettingsGet;
import com.torvatro.core.trio.CallerIdSettingsStore;
import com.torvatro.core.trio.Candidate;
import com.torvatro.core.trio.CandyBarControl;
import com.torvatro.core.trio.Caption;
import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.CategoryFilterSource;
import com.torvatro.core.trio.CategoryIdPromotionalItemFilter;
import com.torvatro.core.trio.CategoryList;
import com.torvatro.core.trio.CategoryReferenceAppParam;
import com.torvatro.core.trio.CategorySearch;
import com.torvatro.core.trio.CdsRecordingPlayabilityCheck;
import com.torvatro.core.trio.CdsRecordingPlayabilityResult;
import com.torvatro.core.trio.CdsTransport;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelBlock;
import com.torvatro.core.trio.ChannelChange;
import com.torvatro.core.trio.ChannelConfigSettings;
import com.torvatro.core.trio.ChannelConfigSettingsGet;
import com.torvatro.core.trio.ChannelConfigSettingsSet;
import com.torvatro.core.trio.ChannelDefinitionStandalone;
import com.torvatro.core.trio.ChannelErrorCause;
import com.torvatro.core.trio.ChannelFeedItemDetails;
import com.torvatro.core.trio.ChannelFilterSetting;
import com.torvatro.core.trio.ChannelGroup;
import com.torvatro.core.trio.ChannelGroupList;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelList;
import com.torvatro.core.trio.ChannelListRemove;
import com.torvatro.core.trio.ChannelListState;
import com.torvatro.core.trio.ChannelListStateEvent;
import com.torvatro.core.trio.ChannelListStateEventRegister;
import com.torvatro.core.trio.ChannelListUpdateNotification;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUuid;
import com.torvatro.core.trio.ChannelNoteContainer;
import com.torvatro.core.trio.ChannelRemove;
import com.torvatro.core.trio.ChannelScanCompletedEvent;
import com.torvatro.core.trio.ChannelScanProgressEvent;
import com.torvatro.core.trio.ChannelScanRequest;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.ChannelUnblock;
import com.torvatro.core.trio.ChannelUpdate;
import com.torvatro.core.trio.CheckParentalControlsLockRequest;
import com.torvatro.core.trio.CheckParentalControlsLockResponse;
import com.torvatro.core.trio.CheckParentalControlsPinRequest;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.CheckPurchaseControlPinRequest;
import com.torvatro.core.trio.CheckPurchaseControlPinResponse;
import com.torvatro.core.trio.ChildMixOfferSummary;
import com.torvatro.core.trio.ChildMixVodFilter;
import com.torvatro.core.trio.ClearAndDelete;
import com.torvatro.core.trio.ClientDisplayNames;
import com.torvatro.core.trio.ClipMetadata;
import com.torvatro.core.trio.ClipMetadataAdjust;
import com.torvatro.core.trio.ClipSegment;
import com.torvatro.core.trio.ClipSyncMark;
import com.torvatro.core.trio.ClipUiAction;
import com.torvatro.core.trio.ClosedCaptionSettings;
import com.torvatro.core.trio.ClosedCaptionSettingsGet;
import com.torvatro.core.trio.ClosedCaptionSettingsSet;
import com.torvatro.core.trio.CloudMyShowsItemSearch;
import com.torvatro.core.trio.CloudOnePassCreateEvent;
import com.torvatro.core.trio.CloudOnePassDeleteEvent;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingCancel;
import com.torvatro.core.trio.CloudRecordingCreateEvent;
import com.torvatro.core.trio.CloudRecordingDeleteEvent;
import com.torvatro.core.trio.CloudRecordingFailEvent;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingOfferAttribute;
import com.torvatro.core.trio.CloudRecordingRecover;
import com.torvatro.core.trio.CloudRecordingSavedPositionSet;
import com.torvatro.core.trio.CloudRecordingSearch;
import com.torvatro.core.trio.CloudStorageInfo;
import com.torvatro.core.trio.CloudStorageInfoList;
import com.torvatro.core.trio.CloudStorageInfoSearch;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionActivityPartner;
import com.torvatro.core.trio.CollectionActivityPartnerList;
import com.torvatro.core.trio.CollectionActivityPartnerSearch;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionFolderUiAction;
import com.torvatro.core.trio.CollectionGroup;
import com.torvatro.core.trio.CollectionGroupList;
import com.torvatro.core.trio.CollectionIdPromotionalItemFilter;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionNoteContainer;
import com.torvatro.core.trio.CollectionPlayUiAction;
import com.torvatro.core.trio.CollectionScheduleUiAction;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ConditionalAccessInfo;
import com.torvatro.core.trio.ConditionalAccessModuleInfo;
import com.torvatro.core.trio.Conflict;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.ContentGroup;
import com.torvatro.core.trio.ContentGroupList;
import com.torvatro.core.trio.ContentIdPromotionalItemFilter;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.ContentLocator;
import com.torvatro.core.trio.ContentLocatorCreate;
import com.torvatro.core.trio.ContentLocatorCreateEvent;
import com.torvatro.core.trio.ContentLocatorDeleteEvent;
import com.torvatro.core.trio.ContentLocatorList;
import com.torvatro.core.trio.ContentLocatorRemove;
import com.torvatro.core.trio.ContentLocatorSearch;
import com.torvatro.core.trio.ContentLocatorStore;
import com.torvatro.core.trio.ContentNoteContainer;
import com.torvatro.core.trio.ContentScheduleUiAction;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.ContentStatus;
import com.torvatro.core.trio.ContentStatusCreate;
import com.torvatro.core.trio.ContentStatusEvent;
import com.torvatro.core.trio.ContentStatusStore;
import com.torvatro.core.trio.ContentSummaryForPerson;
import com.torvatro.core.trio.CookieCredential;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.CreditSummaryForPerson;
import com.torvatro.core.trio.CriticRating;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.CustomUiInfo;
import com.torvatro.core.trio.CustomUiInfoList;
import com.torvatro.core.trio.CustomUiInfoSearch;
import com.torvatro.core.trio.DeepLinkViewEvent;
import com.torvatro.core.trio.DefaultHostBodyGet;
import com.torvatro.core.trio.DefaultHostBodyRemove;
import com.torvatro.core.trio.DefaultHostBodySet;
import com.torvatro.core.trio.DeviceAdParams;
import com.torvatro.core.trio.DeviceAdParamsGet;
import com.torvatro.core.trio.DeviceBindingRemove;
import com.torvatro.core.trio.DeviceBindingStatusEvent;
import com.torvatro.core.trio.DeviceBindingStatusEventRegister;
import com.torvatro.core.trio.DeviceClearEvent;
import com.torvatro.core.trio.DeviceClearEventRegister;
import com.torvatro.core.trio.DeviceClearNotification;
import com.torvatro.core.trio.DeviceConfiguration;
import com.torvatro.core.trio.DeviceIdDiscovery;
import com.torvatro.core.trio.DeviceLanIpAddressSearch;
import com.torvatro.core.trio.DeviceStatusUpdateNotification;
import com.torvatro.core.trio.DeviceSupportedFeature;
import com.torvatro.core.trio.DeviceSupportedFeatureRemove;
import com.torvatro.core.trio.DeviceSupportedFeatureSearch;
import com.torvatro.core.trio.DeviceSupportedFeatureStore;
import com.torvatro.core.trio.DirectTuneApplication;
import com.torvatro.core.trio.DirectTuneChannelAssociation;
import com.torvatro.core.trio.DirectTuneConfiguration;
import com.torvatro.core.trio.DirectTuneInstructions;
import com.torvatro.core.trio.DirectTuneInstructionsGet;
import com.torvatro.core.trio.DirectTuneUiDestinationIdAppReference;
import com.torvatro.core.trio.DirectTuneUuidAppReference;
import com.torvatro.core.trio.DiscoveredChannelsDelete;
import com.torvatro.core.trio.Discovery1NumericUnifiedItemSearch;
import com.torvatro.core.trio.DisplayAreaText;
import com.torvatro.core.trio.DisplayFormatCycle;
import com.torvatro.core.trio.DisplayFormatInfo;
import com.torvatro.core.trio.DisplayFormatInfoGet;
import com.torvatro.core.trio.DisplayFormatInfoSet;
import com.torvatro.core.trio.DisplayFormatProperty;
import com.torvatro.core.trio.DisplaySettings;
import com.torvatro.core.trio.DlnaObject;
import com.torvatro.core.trio.DlnaResource;
import com.torvatro.core.trio.Documentation;
import com.torvatro.core.trio.DodTransport;
import com.torvatro.core.trio.DomainToken;
import com.torvatro.core.trio.DomainTokenCredential;
import com.torvatro.core.trio.Download;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.DvbTriplet;
import com.torvatro.core.trio.EamCloseEvent;
import com.torvatro.core.trio.EamDisplayEvent;
import com.torvatro.core.trio.EamDoneEvent;
import com.torvatro.core.trio.EamSessionRegister;
import com.torvatro.core.trio.EchoCredential;
import com.torvatro.core.trio.EditorialCriticRatingSearch;
import com.torvatro.core.trio.EmergencyAlertDisplayNotification;
import com.torvatro.core.trio.EndUserMessage;
import com.torvatro.core.trio.EndUserMessageEvent;
import com.torvatro.core.trio.EndUserMessageEventRegister;
import com.torvatro.core.trio.EndUserMessageList;
import com.torvatro.core.trio.EndUserMessageRemove;
import com.torvatro.core.trio.EndUserMessageSearch;
import com.torvatro.core.trio.EndUserMessageUpdate;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuide1InfoGet;
import com.torvatro.core.trio.EpisodeGuide1OnDemandContentSearch;
import com.torvatro.core.trio.EventListLog;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.ExcitementCriticRatingSearch;
import com.torvatro.core.trio.ExternalStorage;
import com.torvatro.core.trio.ExternalStorageDriveInfo;
import com.torvatro.core.trio.ExternalStorageDriveInfoGet;
import com.torvatro.core.trio.ExternalStorageDriveMarryRequest;
import com.torvatro.core.trio.Feature;
import com.torvatro.core.trio.FeatureFailure;
import com.torvatro.core.trio.FeatureList;
import com.torvatro.core.trio.FeatureStatus;
import com.torvatro.core.trio.FeatureStatusList;
import com.torvatro.core.trio.FeatureStatusSearch;
import com.torvatro.core.trio.FeedFeedItemDetails;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemActionEvent;
import com.torvatro.core.trio.FeedItemDisplayEvent;
import com.torvatro.core.trio.FeedItemEpisodeInfo;
import com.torvatro.core.trio.FeedItemFilterEvent;
import com.torvatro.core.trio.FeedItemFind;
import com.torvatro.core.trio.FeedItemFindEvent;
import com.torvatro.core.trio.FeedItemFindRequestContext;
import com.torvatro.core.trio.FeedItemHighlightEvent;
import com.torvatro.core.trio.FeedItemInfo;
import com.torvatro.core.trio.FeedItemResults;
import com.torvatro.core.trio.FeedUiAction;
import com.torvatro.core.trio.FieldDefinition;
import com.torvatro.core.trio.FieldSet;
import com.torvatro.core.trio.FingerprintingCloseEvent;
import com.torvatro.core.trio.FingerprintingDisplayEvent;
import com.torvatro.core.trio.FingerprintingUidDataRegister;
import com.torvatro.core.trio.FrontPanelDisplaySettings;
import com.torvatro.core.trio.FrontPanelDisplaySettingsGet;
import com.torvatro.core.trio.FrontPanelDisplaySettingsSet;
import com.torvatro.core.trio.FrontPanelStateSet;
import com.torvatro.core.trio.GridRow;
import com.torvatro.core.trio.GridRowList;
import com.torvatro.core.trio.GridRowSearch;
import com.torvatro.core.trio.GuideCell;
import com.torvatro.core.trio.GuideRow;
import com.torvatro.core.trio.GuideRowList;
import com.torvatro.core.trio.GuideRowSearch;
import com.torvatro.core.trio.GuideUiAction;
import com.torvatro.core.trio.HdmiCecSettings;
import com.torvatro.core.trio.HdmiCecSettingsGet;
import com.torvatro.core.trio.HdmiCecSettingsSet;
import com.torvatro.core.trio.HdrSetting;
import com.torvatro.core.trio.HdrSettingGet;
import com.torvatro.core.trio.HdrSettingSet;
import com.torvatro.core.trio.HduiScreenIdentifier;
import com.torvatro.core.trio.HeadendIdentification;
import com.torvatro.core.trio.HeadendIdentificationGet;
import com.torvatro.core.trio.HideItem;
import com.torvatro.core.trio.HideItemList;
import com.torvatro.core.trio.HideItemRemove;
import com.torvatro.core.trio.HideItemSearch;
import com.torvatro.core.trio.HideItemStore;
import com.torvatro.core.trio.HlsSession;
import com.torvatro.core.trio.HlsStreamEncryptionArxanDaktAttributes;
import com.torvatro.core.trio.HlsStreamEncryptionArxanDaktAttributesWithKey;
import com.torvatro.core.trio.HlsStreamEncryptionInfo;
import com.torvatro.core.trio.HlsStreamErrorEvent;
import com.torvatro.core.trio.HlsStreamEventRegister;
import com.torvatro.core.trio.HlsStreamExtend;
import com.torvatro.core.trio.HlsStreamLiveTvRequest;
import com.torvatro.core.trio.HlsStreamRecordingRequest;
import com.torvatro.core.trio.HlsStreamRelease;
import com.torvatro.core.trio.HlsStreamRequestResponse;
import com.torvatro.core.trio.HlsStreamTunerTimeoutEvent;
import com.torvatro.core.trio.HlsStreamUserActivitySet;
import com.torvatro.core.trio.HmeAppUiAction;
import com.torvatro.core.trio.HostAndPort;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.HostBodyList;
import com.torvatro.core.trio.HostBodyRemove;
import com.torvatro.core.trio.HostBodySearch;
import com.torvatro.core.trio.IdGroupExpanded;
import com.torvatro.core.trio.IdGroupExpandedSequence;
import com.torvatro.core.trio.IdSearch;
import com.torvatro.core.trio.IdSequence;
import com.torvatro.core.trio.IdSet;
import com.torvatro.core.trio.IftttRegistrationToken;
import com.torvatro.core.trio.IftttRegistrationTokenGet;
import com.torvatro.core.trio.IftttVoiceEvent;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.ImageFetchingInfo;
import com.torvatro.core.trio.ImageRule;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.InHomeLocation;
import com.torvatro.core.trio.InHomeLocationGet;
import com.torvatro.core.trio.InactivityTimeout;
import com.torvatro.core.trio.Info;
import com.torvatro.core.trio.InfoGet;
import com.torvatro.core.trio.InputInfo;
import com.torvatro.core.trio.InstructionsUpdateEvent;
import com.torvatro.core.trio.InstructionsUpdateEventRegister;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.IpAddress;
import com.torvatro.core.trio.IpAddressList;
import com.torvatro.core.trio.IpLinearConfigInstructions;
import com.torvatro.core.trio.IpLinearConfigInstructionsGet;
import com.torvatro.core.trio.IpLinearConfiguration;
import com.torvatro.core.trio.IpLinearConfigurationList;
import com.torvatro.core.trio.IpPpvOfferGet;
import com.torvatro.core.trio.IpVodConfigInstructions;
import com.torvatro.core.trio.IpVodConfigInstructionsGet;
import com.torvatro.core.trio.IpVodConfiguration;
import com.torvatro.core.trio.IpVodConfigurationList;
import com.torvatro.core.trio.IpVodTransport;
import com.torvatro.core.trio.IptvVodTransport;
import com.torvatro.core.trio.IrDeviceBrand;
import com.torvatro.core.trio.IrDeviceBrandList;
import com.torvatro.core.trio.IrDeviceBrandSearch;
import com.torvatro.core.trio.IrRemoteCode;
import com.torvatro.core.trio.IrRemoteCodeList;
import com.torvatro.core.trio.IrRemoteCodeSearch;
import com.torvatro.core.trio.KeyEventSend;
import com.torvatro.core.trio.KeyValuePair;
import com.torvatro.core.trio.KeywordPromotionalItemFilter;
import com.torvatro.core.trio.KeywordRecordingSearch;
import com.torvatro.core.trio.KnownHostItem;
import com.torvatro.core.trio.KnownHostItemList;
import com.torvatro.core.trio.KnownHostItemNoteContainer;
import com.torvatro.core.trio.KnownHostItemSearch;
import com.torvatro.core.trio.KnownHostService;
import com.torvatro.core.trio.League;
import com.torvatro.core.trio.LicensePlate;
import com.torvatro.core.trio.LinearAvailability;
import com.torvatro.core.trio.LinearClient;
import com.torvatro.core.trio.LinearEntitlement;
import com.torvatro.core.trio.LinearProviderFeedItemDetails;
import com.torvatro.core.trio.LinearViewableContent;
import com.torvatro.core.trio.LinearViewableContentList;
import com.torvatro.core.trio.LinearViewableContentSearch;
import com.torvatro.core.trio.Lineup;
import com.torvatro.core.trio.LineupUpdate;
import com.torvatro.core.trio.LiveTvUiAction;
import com.torvatro.core.trio.LocalApplicationData;
import com.torvatro.core.trio.LocalApplicationDataList;
import com.torvatro.core.trio.LocalApplicationDataRemove;
import com.torvatro.core.trio.LocalApplicationDataSearch;
import com.torvatro.core.trio.LocalApplicationDataStore;
import com.torvatro.core.trio.LocalTimeOffset;
import com.torvatro.core.trio.LocalUiSupportInfo;
import com.torvatro.core.trio.Locale;
import com.torvatro.core.trio.LocaleValuePair;
import com.torvatro.core.trio.LocalizableString;
import com.torvatro.core.trio.LocalizedDisplayAreaText;
import com.torvatro.core.trio.LocalizedString;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.LoginError;
import com.torvatro.core.trio.MakCredential;
import com.torvatro.core.trio.MarqueeSessionEventRegister;
import com.torvatro.core.trio.MediaAccessKey;
import com.torvatro.core.trio.MediaAccessKeyGet;
import com.torvatro.core.trio.MediaCapabilities;
import com.torvatro.core.trio.MediaComponent;
import com.torvatro.core.trio.MediaComponentList;
import com.torvatro.core.trio.MediaContentInfo;
import com.torvatro.core.trio.MediaDescription;
import com.torvatro.core.trio.MediaEvent;
import com.torvatro.core.trio.MediaPresentationStatus;
import com.torvatro.core.trio.MediaSegmentsInfo;
import com.torvatro.core.trio.MediaSessionStatus;
import com.torvatro.core.trio.MediaSourceStatus;
import com.torvatro.core.trio.MediaTask;
import com.torvatro.core.trio.MediaTrickplayStatus;
import com.torvatro.core.trio.MenuLanguageSettings;
import com.torvatro.core.trio.MenuLanguageSettingsGet;
import com.torvatro.core.trio.MenuLanguageSettingsSet;
import com.torvatro.core.trio.Message;
import com.torvatro.core.trio.MessageList;
import com.torvatro.core.trio.MessagePromotionalItemFilter;
import com.torvatro.core.trio.MessageRemove;
import com.torvatro.core.trio.MessageSearch;
import com.torvatro.core.trio.MiddlemindAvailabilityState;
import com.torvatro.core.trio.MiddlemindErrorCause;
import com.torvatro.core.trio.MindCurrentTime;
import com.torvatro.core.trio.MindCurrentTimeGet;
import com.torvatro.core.trio.MindLocale;
import com.torvatro.core.trio.MindRpcCancel;
import com.torvatro.core.trio.MindRpcRequest;
import com.torvatro.core.trio.MindRpcRequestUpdate;
import com.torvatro.core.trio.MindRpcResponse;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixApplicationInfo;
import com.torvatro.core.trio.MixEntryPointUiAction;
import com.torvatro.core.trio.MixList;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MixMappingList;
import com.torvatro.core.trio.MixMappingNoteContainer;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.MixNoteContainer;
import com.torvatro.core.trio.MixPresentationHint;
import com.torvatro.core.trio.MixScheduleUiAction;
import com.torvatro.core.trio.MixSearch;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.MixUiAction;
import com.torvatro.core.trio.MmaCredential;
import com.torvatro.core.trio.MsoContactInfo;
import com.torvatro.core.trio.MsoTutorialChannelInfo;
import com.torvatro.core.trio.MultiFeatureSearch;
import com.torvatro.core.trio.MultiRoomBody;
import com.torvatro.core.trio.MultiRoomBodyList;
import com.torvatro.core.trio.MultiRoomBodySearch;
import com.torvatro.core.trio.MultiRoomSettings;
import com.torvatro.core.trio.MyShowsFilterFeedItemDetails;
import com.torvatro.core.trio.MyShowsFolderDelete;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemList;
import com.torvatro.core.trio.MyShowsItemSearch;
import com.torvatro.core.trio.MyShowsUiAction;
import com.torvatro.core.trio.MyWanIpAddressGet;
import com.torvatro.core.trio.Name;
import com.torvatro.core.trio.NaturalLanguageFeedItemFind;
import com.torvatro.core.trio.NaturalLanguageFeedItemResults;
import com.torvatro.core.trio.NdvrUpdateNotification;
import com.torvatro.core.trio.Network80211;
import com.torvatro.core.trio.Network80211Config;
import com.torvatro.core.trio.Network80211InterfaceInfo;
import com.torvatro.core.trio.Network80211Key;
import com.torvatro.core.trio.Network80211List;
import com.torvatro.core.trio.Network80211Search;
import com.torvatro.core.trio.NetworkConfigCommit;
import com.torvatro.core.trio.NetworkDiagnosticErrorEvent;
import com.torvatro.core.trio.NetworkDiagnosticEventStore;
import com.torvatro.core.trio.NetworkDnsTest;
import com.torvatro.core.trio.NetworkDnsTestResponse;
import com.torvatro.core.trio.NetworkInformation;
import com.torvatro.core.trio.NetworkInformationGet;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.core.trio.NetworkInterfaceStateEvent;
import com.torvatro.core.trio.NetworkInterfaceStateEventRegister;
import com.torvatro.core.trio.NetworkIpv4ConfigCommit;
import com.torvatro.core.trio.NetworkIpv4ConfigCommitResponse;
import com.torvatro.core.trio.NetworkIpv4Info;
import com.torvatro.core.trio.NetworkIpv4InfoGet;
import com.torvatro.core.trio.NetworkIpv4InterfaceInfo;
import com.torvatro.core.trio.NetworkMocaConfig;
import com.torvatro.core.trio.NetworkMocaInterfaceInfo;
import com.torvatro.core.trio.NetworkMocaNodeInfo;
import com.torvatro.core.trio.NetworkMocaNodeInfoList;
import com.torvatro.core.trio.NetworkMocaResetInfo;
import com.torvatro.core.trio.NetworkMocaResetInfoList;
import com.torvatro.core.trio.NetworkPingTest;
import com.torvatro.core.trio.NetworkPingTestResponse;
import com.torvatro.core.trio.NetworkPortTest;
import com.torvatro.core.trio.NetworkPortTestResponse;
import com.torvatro.core.trio.NetworkPortTestResponseList;
import com.torvatro.core.trio.NetworkRemoteSettings;
import com.torvatro.core.trio.NetworkRemoteSettingsGet;
import com.torvatro.core.trio.NetworkRemoteSettingsSet;
import com.torvatro.core.trio.NetworkServiceAddressGet;
import com.torvatro.core.trio.NetworkSubInterface;
import com.torvatro.core.trio.NetworkedResourceState;
import com.torvatro.core.trio.NetworkedResourceStateEvent;
import com.torvatro.core.trio.NetworkedResourceStateEventRegister;
import com.torvatro.core.trio.NextEpisodeContentGet;
import com.torvatro.core.trio.NoOpUiAction;
import com.torvatro.core.trio.NoPromotionalItemFilter;
import com.torvatro.core.trio.NoReRecord;
import com.torvatro.core.trio.NodeGroupGet;
import com.torvatro.core.trio.NotificationSend;
import com.torvatro.core.trio.NpkCamOsdSessionOpen;
import com.torvatro.core.trio.NpkOsdCamMessageData;
import com.torvatro.core.trio.NpkOsdClientCancel;
import com.torvatro.core.trio.NpkOsdCloseRequest;
import com.torvatro.core.trio.NpkOsdCloseResponse;
import com.torvatro.core.trio.NpkOsdDisplayRequest;
import com.torvatro.core.trio.NpkOsdDisplayResponse;
import com.torvatro.core.trio.NpkOsdPodMessageData;
import com.torvatro.core.trio.NpkPayPerViewDescriptor;
import com.torvatro.core.trio.NpkPayPerViewPurchaseInfo;
import com.torvatro.core.trio.NpkPayPerViewPurchaseStatus;
import com.torvatro.core.trio.NpkPpvOsdService;
import com.torvatro.core.trio.NpvrConfigInstructions;
import com.torvatro.core.trio.NpvrConfigInstructionsGet;
import com.torvatro.core.trio.NpvrConfiguration;
import com.torvatro.core.trio.NpvrConfigurationList;
import com.torvatro.core.trio.NpvrRecordingRules;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferEntitlementPromotionalItemFilter;
import com.torvatro.core.trio.OfferFeedItemDetails;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferNoteContainer;
import com.torvatro.core.trio.OfferPurchase;
import com.torvatro.core.trio.OfferPurchaseResult;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferStreamingAvailableOn;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.OnDemandAvailabilitySearch;
import com.torvatro.core.trio.OnDemandAvailabilityUpdate;
import com.torvatro.core.trio.OnDemandClient;
import com.torvatro.core.trio.OnDemandCollectionDelete;
import com.torvatro.core.trio.OnDemandOfferDetails;
import com.torvatro.core.trio.OnDemandOfferPlaybackUiAction;
import com.torvatro.core.trio.OnDemandSeasonCreate;
import com.torvatro.core.trio.OnDemandVideoProfileInstructions;
import com.torvatro.core.trio.OnDemandVideoProfileInstructionsGet;
import com.torvatro.core.trio.OnDemandVideoProfileSearch;
import com.torvatro.core.trio.OnScreenDisplayApplication;
import com.torvatro.core.trio.OnePassCreateEvent;
import com.torvatro.core.trio.OnePassDeleteEvent;
import com.torvatro.core.trio.OptStatusGet;
import com.torvatro.core.trio.OptStatusResponse;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfo;
import com.torvatro.core.trio.OutOfHomeStreamingProxyInfoGet;
import com.torvatro.core.trio.ParentalControlErrorCause;
import com.torvatro.core.trio.ParentalControlsChallengeEvent;
import com.torvatro.core.trio.ParentalControlsDisable;
import com.torvatro.core.trio.ParentalControlsEnable;
import com.torvatro.core.trio.ParentalControlsPinUpdate;
import com.torvatro.core.trio.ParentalControlsSettings;
import com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.ParentalSettingsGet;
import com.torvatro.core.trio.ParentalSettingsStore;
import com.torvatro.core.trio.PartnerAccountInfo;
import com.torvatro.core.trio.PartnerAppUiNavigateAction;
import com.torvatro.core.trio.PartnerBody;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.PartnerCallbackPolicy;
import com.torvatro.core.trio.PartnerExclusion;
import com.torvatro.core.trio.PartnerExclusionList;
import com.torvatro.core.trio.PartnerExclusionRemove;
import com.torvatro.core.trio.PartnerExclusionSearch;
import com.torvatro.core.trio.PartnerExclusionStore;
import com.torvatro.core.trio.PartnerIdPromotionalItemFilter;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.PartnerInfoList;
import com.torvatro.core.trio.PartnerInfoMsoData;
import com.torvatro.core.trio.PartnerInfoSearch;
import com.torvatro.core.trio.PartnerOnDemandDiscoveryClientUiAction;
import com.torvatro.core.trio.PartnerPackage;
import com.torvatro.core.trio.PartnerSource;
import com.torvatro.core.trio.PartnerStreamTransport;
import com.torvatro.core.trio.PartnerVodLocality;
import com.torvatro.core.trio.PastLinearAvailability;
import com.torvatro.core.trio.Person;
import com.torvatro.core.trio.PersonDetailUiAction;
import com.torvatro.core.trio.PersonFeedItemDetails;
import com.torvatro.core.trio.PersonList;
import com.torvatro.core.trio.PersonNoteContainer;
import com.torvatro.core.trio.PersonSearch;
import com.torvatro.core.trio.PgdApiCallInfo;
import com.torvatro.core.trio.PgdErrorCause;
import com.torvatro.core.trio.PgdStatus;
import com.torvatro.core.trio.PhoneHomeErrorCause;
import com.torvatro.core.trio.PhoneHomeRequest;
import com.torvatro.core.trio.PhoneHomeState;
import com.torvatro.core.trio.PhoneHomeStateRequest;
import com.torvatro.core.trio.PhoneHomeStatusEvent;
import com.torvatro.core.trio.PhoneHomeStatusEventRegister;
import com.torvatro.core.trio.Ping;
import com.torvatro.core.trio.PlayUiAction;
import com.torvatro.core.trio.PlaybackConfig;
import com.torvatro.core.trio.PlaybackConfigGet;
import com.torvatro.core.trio.PlaybackConfigSet;
import com.torvatro.core.trio.PlaybackUiAction;
import com.torvatro.core.trio.Pong;
import com.torvatro.core.trio.PpvOfferGet;
import com.torvatro.core.trio.PpvOfferPurchase;
import com.torvatro.core.trio.PpvOfferPurchaseResult;
import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.PreFormattedString;
import com.torvatro.core.trio.PredictiveThumbs;
import com.torvatro.core.trio.PreviewPaneContentSearch;
import com.torvatro.core.trio.PromotionalItemCacheRefreshNotification;
import com.torvatro.core.trio.PromotionalItemFilter;
import com.torvatro.core.trio.PromotionalItemFilterQualifier;
import com.torvatro.core.trio.PromotionsSetting;
import com.torvatro.core.trio.ProviderBillingIdentifier;
import com.torvatro.core.trio.ProviderBoost;
import com.torvatro.core.trio.ProviderIdAssetIdAppParam;
import com.torvatro.core.trio.ProvisioningInfoCallbackPolicy;
import com.torvatro.core.trio.ProvisioningInfoList;
import com.torvatro.core.trio.ProvisioningInfoSearch;
import com.torvatro.core.trio.PurchasedAssetSource;
import com.torvatro.core.trio.QuickMenuInstruction;
import com.torvatro.core.trio.QuickMenuInstructions;
import com.torvatro.core.trio.QuickMenuInstructionsGet;
import com.torvatro.core.trio.QuickMenuShortcut;
import com.torvatro.core.trio.QuickMenuShortcutKeyAssign;
import com.torvatro.core.trio.QuickMenuShortcutKeyAssignmentPair;
import com.torvatro.core.trio.QuickMenuShortcutList;
import com.torvatro.core.trio.QuickMenuShortcutSearch;
import com.torvatro.core.trio.RatingAdvisory;
import com.torvatro.core.trio.RatingAdvisoryList;
import com.torvatro.core.trio.RatingGroup;
import com.torvatro.core.trio.RatingInstruction;
import com.torvatro.core.trio.RatingInstructions;
import com.torvatro.core.trio.RatingInstructionsGet;
import com.torvatro.core.trio.RatingSystemData;
import com.torvatro.core.trio.RatingSystemDataGet;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingTypeData;
import com.torvatro.core.trio.RatingTypeList;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.trio.RatingValueList;
import com.torvatro.core.trio.RecentActivityItem;
import com.torvatro.core.trio.RecentActivityItemFind;
import com.torvatro.core.trio.RecentActivityItemRemove;
import com.torvatro.core.trio.RecentActivityItemStore;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingActionInternal;
import com.torvatro.core.trio.RecordingDeleteEvent;
import com.torvatro.core.trio.RecordingDeletedFromServiceEvent;
import com.torvatro.core.trio.RecordingDownloadStateNotify;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingEventSearch;
import com.torvatro.core.trio.RecordingFeedItemDetails;
import com.torvatro.core.trio.RecordingFilter;
import com.torvatro.core.trio.RecordingFilterList;
import com.torvatro.core.trio.RecordingFilterListStore;
import com.torvatro.core.trio.RecordingFilterSearch;
import com.torvatro.core.trio.RecordingFolderItem;
import com.torvatro.core.trio.RecordingFolderItemEmpty;
import com.torvatro.core.trio.RecordingFolderItemList;
import com.torvatro.core.trio.RecordingFolderItemNoteContainer;
import com.torvatro.core.trio.RecordingFolderItemSearch;
import com.torvatro.core.trio.RecordingGroup;
import com.torvatro.core.trio.RecordingGroupList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.RecordingListUiAction;
import com.torvatro.core.trio.RecordingNoteContainer;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RecordingSettings;
import com.torvatro.core.trio.RecordingStartEvent;
import com.torvatro.core.trio.RecordingStopEvent;
import com.torvatro.core.trio.RecordingStore;
import com.torvatro.core.trio.RecordingSyncEvent;
import com.torvatro.core.trio.RecordingSyncedToServiceEvent;
import com.torvatro.core.trio.RecordingTimestamps;
import com.torvatro.core.trio.RecordingTransfer;
import com.torvatro.core.trio.RecordingTransferResult;
import com.torvatro.core.trio.RecordingUiAction;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.Rectangle;
import com.torvatro.core.trio.RefreshToken;
import com.torvatro.core.trio.RegionRatingDimensionValue;
import com.torvatro.core.trio.RegionRatingSaveValueRequest;
import com.torvatro.core.trio.RegionRatingSaveValueResponse;
import com.torvatro.core.trio.RegionRatingState;
import com.torvatro.core.trio.RegionRatingStatesRequest;
import com.torvatro.core.trio.RegionRatingStatesResponse;
import com.torvatro.core.trio.RegionRatingTableExistRequest;
import com.torvatro.core.trio.RegionRatingTableExistResponse;
import com.torvatro.core.trio.RegionRatingValueRequest;
import com.torvatro.core.trio.RegionRatingValueResponse;
import com.torvatro.core.trio.RegionRatingViolationDetails;
import com.torvatro.core.trio.RemoteControlFirmwareUpgradeStart;
import com.torvatro.core.trio.RemoteControlInfo;
import com.torvatro.core.trio.RemoteControlInfoGet;
import com.torvatro.core.trio.RemoteControlPairingStart;
import com.torvatro.core.trio.RemoteControlUnpairingStart;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.ResponseTemplateFieldInfo;
import com.torvatro.core.trio.RfRemoteControlUnpairingStart;
import com.torvatro.core.trio.RssSource;
import com.torvatro.core.trio.SamlToken;
import com.torvatro.core.trio.ScheduledRecordingCreateEvent;
import com.torvatro.core.trio.ScheduledRecordingDeleteEvent;
import com.torvatro.core.trio.SchedulerRun;
import com.torvatro.core.trio.ScreenDialogEvent;
import com.torvatro.core.trio.ScreenEntryEvent;
import com.torvatro.core.trio.ScreenNamePromotionalItemFilter;
import com.torvatro.core.trio.ScreenPosition;
import com.torvatro.core.trio.ScreenUiNavigateAction;
import com.torvatro.core.trio.SearchRequest;
import com.torvatro.core.trio.SearchRequestCount;
import com.torvatro.core.trio.SearchRequestCountGet;
import com.torvatro.core.trio.SearchRequestExecute;
import com.torvatro.core.trio.SearchRequestSummary;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.SeasonPassSubscribe;
import com.torvatro.core.trio.ServiceConnectionInfo;
import com.torvatro.core.trio.ServiceGroupIdNodeGroup;
import com.torvatro.core.trio.ServiceLocationInstruction;
import com.torvatro.core.trio.ServiceLogin;
import com.torvatro.core.trio.ServiceLoginRequestNotification;
import com.torvatro.core.trio.ServiceStateEvent;
import com.torvatro.core.trio.ServiceStateEventRegister;
import com.torvatro.core.trio.Session;
import com.torvatro.core.trio.SessionCreate;
import com.torvatro.core.trio.SessionDelete;
import com.torvatro.core.trio.SessionErrorResponse;
import com.torvatro.core.trio.SessionKeepAlive;
import com.torvatro.core.trio.SessionPause;
import com.torvatro.core.trio.SessionPlay;
import com.torvatro.core.trio.SessionPlaybackPolicy;
import com.torvatro.core.trio.SessionState;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.SetPurchaseControlPinRequest;
import com.torvatro.core.trio.SetPurchaseControlPinResponse;
import com.torvatro.core.trio.SettingsContainerList;
import com.torvatro.core.trio.SettingsGet;
import com.torvatro.core.trio.SettingsInstructions;
import com.torvatro.core.trio.SettingsStore;
import com.torvatro.core.trio.SettingsUpdateNotification;
import com.torvatro.core.trio.SharedKeyCredential;
import com.torvatro.core.trio.ShowCard;
import com.torvatro.core.trio.ShowIdentifierSource;
import com.torvatro.core.trio.ShowcaseUiAction;
import com.torvatro.core.trio.SignalSource;
import com.torvatro.core.trio.SingleBookmarkSource;
import com.torvatro.core.trio.SingleExplicitSubscribe;
import com.torvatro.core.trio.SingleOfferSource;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.SlsBodyCurrentEndpointSearch;
import com.torvatro.core.trio.SlsBodyServiceEndpoint;
import com.torvatro.core.trio.SlsBodyServiceEndpointList;
import com.torvatro.core.trio.SlsEndpoint;
import com.torvatro.core.trio.SlsServiceEndpoint;
import com.torvatro.core.trio.SlsServiceEndpointList;
import com.torvatro.core.trio.SlsServiceLoginEndpointSearch;
import com.torvatro.core.trio.SmartCardInfo;
import com.torvatro.core.trio.SocuOnDemandAvailability;
import com.torvatro.core.trio.SocuOnDemandAvailabilityList;
import com.torvatro.core.trio.SocuOnDemandAvailabilitySearch;
import com.torvatro.core.trio.SocuRulesInternal;
import com.torvatro.core.trio.SocuSetting;
import com.torvatro.core.trio.SoftClientCert;
import com.torvatro.core.trio.SoftClientCertGet;
import com.torvatro.core.trio.Software;
import com.torvatro.core.trio.SoftwareInstallTerminateNotification;
import com.torvatro.core.trio.SoftwareMapChangeRequest;
import com.torvatro.core.trio.SoftwareVersionEvent;
import com.torvatro.core.trio.SpigotMap;
import com.torvatro.core.trio.SpigotMapSearch;
import com.torvatro.core.trio.SpigotMapTIVOPVREvent;
import com.torvatro.core.trio.StandbyEvent;
import com.torvatro.core.trio.StandbySettings;
import com.torvatro.core.trio.StandbySettingsGet;
import com.torvatro.core.trio.StandbySettingsSet;
import com.torvatro.core.trio.StartOverCatchUpVodOfferSearch;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StationFeedItemDetails;
import com.torvatro.core.trio.StationIdPromotionalItemFilter;
import com.torvatro.core.trio.StationList;
import com.torvatro.core.trio.StationNoteContainer;
import com.torvatro.core.trio.StationSearch;
import com.torvatro.core.trio.StbConfiguration;
import com.torvatro.core.trio.StbLocalStreamingRules;
import com.torvatro.core.trio.StbLocalStreamingRulesInternal;
import com.torvatro.core.trio.StreamingAndRecordingRules;
import com.torvatro.core.trio.StreamingAvailableOn;
import com.torvatro.core.trio.StreamingBandwidthInfo;
import com.torvatro.core.trio.StreamingRequirements;
import com.torvatro.core.trio.StreamingRestrictions;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.trio.StreamingRules;
import com.torvatro.core.trio.StreamingRulesInternal;
import com.torvatro.core.trio.StreamingUrl;
import com.torvatro.core.trio.StreamingUrlGet;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.SubscribeResult;
import com.torvatro.core.trio.SubscribedCollection;
import com.torvatro.core.trio.SubscribedCollectionList;
import com.torvatro.core.trio.SubscribedCollectionSearch;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.SubscriptionExclusion;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.SubscriptionsReprioritize;
import com.torvatro.core.trio.Success;
import com.torvatro.core.trio.SuggestionsSource;
import com.torvatro.core.trio.SupportedOrderBy;
import com.torvatro.core.trio.SyncDeltaInternal;
import com.torvatro.core.trio.SyncInternal;
import com.torvatro.core.trio.SyncRequest;
import com.torvatro.core.trio.SystemBackdoorRequest;
import com.torvatro.core.trio.SystemInfoSettings;
import com.torvatro.core.trio.SystemInformation;
import com.torvatro.core.trio.SystemInformationGet;
import com.torvatro.core.trio.SystemInformationSignalSourceInfo;
import com.torvatro.core.trio.Tag;
import com.torvatro.core.trio.TagAssociation;
import com.torvatro.core.trio.TagResult;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TeamDetail;
import com.torvatro.core.trio.TeamDetailGet;
import com.torvatro.core.trio.TeamDetailUiAction;
import com.torvatro.core.trio.TeamFeedItemDetails;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.core.trio.TemporaryKeyCredential;
import com.torvatro.core.trio.TestAllTypes;
import com.torvatro.core.trio.TestNumber;
import com.torvatro.core.trio.TextToSpeechPrepare;
import com.torvatro.core.trio.TextToSpeechReset;
import com.torvatro.core.trio.TextToSpeechSay;
import com.torvatro.core.trio.TextToSpeechSessionData;
import com.torvatro.core.trio.TimeChannelOfferSearch;
import com.torvatro.core.trio.TimeRange;
import com.torvatro.core.trio.TimeZoneDateTime;
import com.torvatro.core.trio.TivoStreamClientConfigInstructions;
import com.torvatro.core.trio.TivoStreamClientConfigInstructionsGet;
import com.torvatro.core.trio.TivoStreamClientConfiguration;
import com.torvatro.core.trio.TivoStreamClientShowingRestrictions;
import com.torvatro.core.trio.TivoStreamClientStationRestrictions;
import com.torvatro.core.trio.TopViewedSeasonPassSource;
import com.torvatro.core.trio.TransferSummary;
import com.torvatro.core.trio.TransferSummaryList;
import com.torvatro.core.trio.TransferSummarySearch;
import com.torvatro.core.trio.TransferredRecordingSearch;
import com.torvatro.core.trio.TrickModeRestricted;
import com.torvatro.core.trio.TrickPlayUiAction;
import com.torvatro.core.trio.TrioAllClasses;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TsidListNodeGroup;
import com.torvatro.core.trio.TsidNodeGroup;
import com.torvatro.core.trio.TtsSettings;
import com.torvatro.core.trio.TtsSettingsGet;
import com.torvatro.core.trio.Tuner;
import com.torvatro.core.trio.TunerConflictEvent;
import com.torvatro.core.trio.TunerConflictEventRegister;
import com.torvatro.core.trio.TunerConflictResolutionEvent;
import com.torvatro.core.trio.TunerConflictResolve;
import com.torvatro.core.trio.TunerList;
import com.torvatro.core.trio.TunerLocksAcquire;
import com.torvatro.core.trio.TunerLocksAcquireResponse;
import com.torvatro.core.trio.TunerSearch;
import com.torvatro.core.trio.TunerSignalStrength;
import com.torvatro.core.trio.TunerSignalStrengthMonitor;
import com.torvatro.core.trio.TunerState;
import com.torvatro.core.trio.TunerStateEvent;
import com.torvatro.core.trio.TunerStateEventRegister;
import com.torvatro.core.trio.TunerTask;
import com.torvatro.core.trio.TuningDiagnosticInfo;
import com.torvatro.core.trio.TuningDiagnosticInfoGet;
import com.torvatro.core.trio.TuningParameters;
import com.torvatro.core.trio.TuningResolution;
import com.torvatro.core.trio.TuningResolutionOnOutput;
import com.torvatro.core.trio.TuningResolverEvent;
import com.torvatro.core.trio.TuningResolverMessage;
import com.torvatro.core.trio.TuningServiceStatusEventRegister;
import com.torvatro.core.trio.TypedBbfcRating;
import com.torvatro.core.trio.TypedCanadaRating;
import com.torvatro.core.trio.TypedColombiaRating;
import com.torvatro.core.trio.TypedMpaaRating;
import com.torvatro.core.trio.TypedSpainTvRating;
import com.torvatro.core.trio.TypedTvRating;
import com.torvatro.core.trio.TypedVodOtherRating;
import com.torvatro.core.trio.UiAppliedExclusion;
import com.torvatro.core.trio.UiAppliedExclusionList;
import com.torvatro.core.trio.UiAppliedExclusionSearch;
import com.torvatro.core.trio.UiAppliedExclusionStore;
import com.torvatro.core.trio.UiCacheUpdateMessage;
import com.torvatro.core.trio.UiCacheUpdateMessageList;
import com.torvatro.core.trio.UiCacheUpdateMessageRemove;
import com.torvatro.core.trio.UiCacheUpdateMessageSearch;
import com.torvatro.core.trio.UiDestination;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationInstanceList;
import com.torvatro.core.trio.UiDestinationInstanceSearch;
import com.torvatro.core.trio.UiDestinationList;
import com.torvatro.core.trio.UiDestinationSearch;
import com.torvatro.core.trio.UiDestinationUiAction;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.trio.UiElementList;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.trio.UiElementUiNavigateAction;
import com.torvatro.core.trio.UiLaunchInfo;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.trio.UiNavigateEvent;
import com.torvatro.core.trio.UiNavigateEventRegister;
import com.torvatro.core.trio.UiNavigationReset;
import com.torvatro.core.trio.UiTransition;
import com.torvatro.core.trio.UiTransitionList;
import com.torvatro.core.trio.UiTransitionSearch;
import com.torvatro.core.trio.UiTransitionUiAction;
import com.torvatro.core.trio.UidDisplayData;
import com.torvatro.core.trio.UnifiedItemFilters;
import com.torvatro.core.trio.UnifiedItemList;
import com.torvatro.core.trio.UnifiedItemSearch;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.UpcomingGamesOfferSearch;
import com.torvatro.core.trio.UpdateTemplate;
import com.torvatro.core.trio.UpsellLinearEntitlement;
import com.torvatro.core.trio.UrlSource;
import com.torvatro.core.trio.UserContent;
import com.torvatro.core.trio.UserIdleEvent;
import com.torvatro.core.trio.UsernameAndPasswordCredential;
import com.torvatro.core.trio.VcmConnectionInfo;
import com.torvatro.core.trio.VideoAspectSettings;
import com.torvatro.core.trio.VideoAspectSettingsGet;
import com.torvatro.core.trio.VideoAspectSettingsSet;
import com.torvatro.core.trio.VideoCapabilities;
import com.torvatro.core.trio.VideoInputEventRegister;
import com.torvatro.core.trio.VideoProfile;
import com.torvatro.core.trio.VideoProfileConfiguration;
import com.torvatro.core.trio.VideoProfileList;
import com.torvatro.core.trio.VideoProviderAccount;
import com.torvatro.core.trio.VideoProviderAccountDeactivate;
import com.torvatro.core.trio.VideoProviderAccountGet;
import com.torvatro.core.trio.VideoProviderAccountList;
import com.torvatro.core.trio.VideoProviderNetflix;
import com.torvatro.core.trio.VideoProviderPartnerServicesInfo;
import com.torvatro.core.trio.ViewBroadcast;
import com.torvatro.core.trio.ViewNetflix;
import com.torvatro.core.trio.ViewOnDemand;
import com.torvatro.core.trio.ViewStartEvent;
import com.torvatro.core.trio.ViewStateEvent;
import com.torvatro.core.trio.ViewStopEvent;
import com.torvatro.core.trio.ViewUserInputEvent;
import com.torvatro.core.trio.VodErrorCause;
import com.torvatro.core.trio.VodNodeDiscover;
import com.torvatro.core.trio.VodOfferSearch;
import com.torvatro.core.trio.VodPidPaidPromotionalItemFilter;
import com.torvatro.core.trio.VodProviderIdPromotionalItemFilter;
import com.torvatro.core.trio.VodProviderOfferIdPromotionalItemFilter;
import com.torvatro.core.trio.VodTransactionEvent;
import com.torvatro.core.trio.VodTransport;
import com.torvatro.core.trio.VoiceCommandEvent;
import com.torvatro.core.trio.VoiceCommandEventRegister;
import com.torvatro.core.trio.VoiceControlFilter;
import com.torvatro.core.trio.VoiceFeatureEnablementUiAction;
import com.torvatro.core.trio.VoiceGaC2CConfigInstructions;
import com.torvatro.core.trio.VoiceGaC2CConfigInstructionsGet;
import com.torvatro.core.trio.VoiceGaC2CConfiguration;
import com.torvatro.core.trio.WalledGardenBrowseFolderUiAction;
import com.torvatro.core.trio.WalledGardenBrowseUiAction;
import com.torvatro.core.trio.WalledGardenEpisodeGuideContentSearch;
import com.torvatro.core.trio.WalledGardenEpisodeGuideInfoGet;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WatchLiveShowList;
import com.torvatro.core.trio.WatchLiveShowSearch;
import com.torvatro.core.trio.WatchedStationEvent;
import com.torvatro.core.trio.WebTransport;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.trio.WhatsOnNoteContainer;
import com.torvatro.core.trio.WhatsOnSearch;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.core.trio.WishlistDelete;
import com.torvatro.core.trio.WishlistList;
import com.torvatro.core.trio.WishlistNoteContainer;
import com.torvatro.core.trio.WishlistSearch;
import com.torvatro.core.trio.WishlistStore;
import com.torvatro.core.trio.mindrpc.QueryHandlerRegistry;
import com.torvatro.core.trio.mindrpc.QueryRegistryFactory;
import com.torvatro.core.util.AssertionFailedEventDispatcher;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.Mutex;
import com.torvatro.core.util.PlatformLogger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.platform.app.AppAndroidJava;
import com.torvatro.platform.device.AppsBridgeAndroidJava;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.device.DeviceType;
import com.torvatro.platform.device.PhoneType;
import com.torvatro.platform.device.TabletType;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.platform.logger.Identifiers;
import com.torvatro.platform.logger.OperationsLoggerJava;
import com.torvatro.platform.logger.SageLogger;
import com.torvatro.shared.rpchandlers.QueryHandlerRegistryImpl;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.shared.util.Properties;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.StreamerLocaleUtil;
import com.torvatro.shim.IModelShimLoader;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.db.SqlDataBase;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.common.BodyConfigModel;
import com.torvatro.uimodels.db.SqlDataBaseNameHelper;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManager;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.DeviceManagerNetScanImpl;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.hospitality.HospitalityModelImpl;
import com.torvatro.uimodels.model.hospitality.HospitalityModelInternal;
import com.torvatro.uimodels.model.setup.IRemoteMindEnvironments;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironments;
import com.torvatro.uimodels.net.MrpcServiceManager;
import com.torvatro.uimodels.net.NetworkScanManager;
import com.torvatro.uimodels.net.NetworkScanManagerInternal;
import com.torvatro.uimodels.net.NetworkScanManagerMobileImpl;
import com.torvatro.uimodels.stream.StreamingSessionManager;
import com.torvatro.uimodels.stream.StreamingSessionManagerImpl;
import com.torvatro.uimodels.stream.WatchContentLoggerImpl;
import com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil;
import com.torvatro.uimodels.utils.SlsModel;
import com.torvatro.uimodels.utils.SlsModelImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.List;
import haxe.root.Std;

/**
 * Implements Core on top of CoreBase. Every manager field is public and can also be written by
 * name through __hx_setField, and the getters return the field's current value, so a replaced
 * field takes effect for every later getter call.
 */
public class CoreImpl extends CoreBase implements Core
{
	 			
    /**
     * Lazily created shared instance returned by getInstance. It is typed as the Core interface,
     * so TESTONLY_setCoreInstance can install any implementation; getInstanceInternal then casts
     * it back to CoreImpl.
     */
    public static Core gCoreApp;
    /**
     * Reflection metadata for the Haxe runtime, built once by the static block below. Its single
     * "fields" entry maps each listed factory method name to a marker object.
     */
    public static Object __meta__;
    
    /**
     * Tag passed as the second element of every log call this class makes, so its messages can be
     * filtered together.
     */
    public static String TAG = "CoreImpl";
	/**
	 * Suspend countdown length in milliseconds: 2 × 60 × 1000 = 120,000 ms, which is two minutes.
	 * The field is static and not final, so any assignment changes it for every user of the class.
	 */
	public static int mSuspendCountDownTime = 2 * 60 * 1000;

	// Haxe metadata: the factory methods below are marked as overridable for tests.
	static
	{
		// Twelve factory method names. Each name becomes a key in the metadata map, so the
		// spelling must match the method name exactly. A new create method that should carry the
		// same marker needs its name added here.
		String[] overridable = { "createApplicationInfo", "createApplicationModel", "createBodyConfigModel",
				"createDeviceManager", "createHospitalityModel", "createMrpcServiceManager", "createNetworkScanManager",
				"createPlatformLogger", "createQueryHandlerRegistry", "createSqlDataBase",
				"createStreamingSessionManager", "createTrustedTimeManager" };
		// Parallel to the name array: slot i holds the metadata value for overridable[i], because
		// DynamicObject pairs field names with values by position.
		Object[] overridableMeta = new Object[overridable.length];
		for (int i = 0; i < overridable.length; i++)
		{
			// Each marker is an object with one field, test_overridable, whose value is null, and
			// with no numeric fields. Only the key carries information, because the value is null.
			overridableMeta[i] = new DynamicObject(new String[] { "test_overridable" }, new Object[] { null },
					new String[0], new double[0]);
		}
		// Maps the twelve names to their marker objects in the same positional order. The two
		// empty arrays mean the map has no numeric fields.
		DynamicObject fieldsMeta = new DynamicObject(overridable, overridableMeta, new String[0], new double[0]);
		// Wraps that map under a single "fields" key, which forms the outer level of the class
		// metadata.
		__meta__ = new DynamicObject(new String[] { "fields" }, new Object[] { fieldsMeta }, new String[0],
				new double[0]);
	}
	
    /**
     * Returns the shared Core and creates a CoreImpl on the first call. Unlike
     * getApplicationModel, this method takes no lock for the check or the creation.
     */
    public static Core getInstance()
    {
    	if (gCoreApp == null)
    	{
    		// Construction runs the full body below, so this first call builds every manager
    		// before it returns.
    		gCoreApp = new CoreImpl();
    	}
    	
        return gCoreApp;
        
    }
    
	/**
	 * Returns the same instance as getInstance, cast to the concrete class for callers that need
	 * members outside the Core interface. It throws ClassCastException if a test installed a Core
	 * that is not a CoreImpl.
	 */
	public static CoreImpl getInstanceInternal()
	{
		return (CoreImpl) CoreImpl.getInstance();
	}
	
	/**
	 * Replaces the shared instance. Passing null makes the next getInstance call build a fresh
	 * CoreImpl with new managers.
	 */
	public static void TESTONLY_setCoreInstance(Core model)
	{
		gCoreApp = model;
	}
	

	/**
	 * Static lock shared by all instances. In this class it only guards the lazy creation of the
	 * application model in getApplicationModel.
	 */
	public static Mutex gMutex = new Mutex();
	
	/**
	 * Created in the constructor and also registered as the network scan listener, so scan results
	 * and device lookups meet in one object. getDeviceManager hands it out as DeviceManager, and
	 * getDeviceManagerInternal hands it out through the wider DeviceManagerNetScan view.
	 */
	public DeviceManagerNetScan  mDeviceManager;
	/**
	 * Created in the constructor but prepared with the database helper only inside init. If the
	 * shim supplies no helper, init never calls the scan manager's init.
	 */
	public NetworkScanManagerInternal  mNetworkScanManager;
	/**
	 * Null until getApplicationModel first runs. init calls that getter, so the field is set once
	 * init reaches that step; before then, the locale methods would dereference null.
	 */
	public ApplicationModel mApplicationModel;
	/**
	 * Both locale update paths call updateContextLocale on this manager, so it must exist before
	 * any locale method runs.
	 */
	public MrpcServiceManager mMrpcServiceManager;
	/**
	 * Created in the constructor but started only by start, and only when the
	 * EnableHospitalityMode shared preference is true.
	 */
	public HospitalityModelInternal mHospitalityModel;
	/**
	 * Timer handle that can be read and written by name through the reflection methods.
	 * onSuspendTimer takes an ITimer argument of the same type.
	 */
	public ITimer mSuspendCountdownTimer;
	/**
	 * Returned unchanged by getStreamingSessionManager.
	 */
	public StreamingSessionManager mStreamingSessionManager;
    /**
     * Backs getTrustedTimeManager and getCurrentTrustedTime. It must be non-null when
     * getCurrentTrustedTime is called.
     */
    public TrustedTimeManager mTrustedTimeManager;
    
    /**
     * Stored as an int. The numeric reflection paths read it and write it as a double.
     */
    public int mDefaultInitialChannel;
    /**
     * Set from init's argument and returned unchanged by get_defaultBaseImageUrl. It stays null
     * until init runs.
     */
    public String mDefaultBaseImageUrl;
	
	/**
	 * Set only when the shim supplies a database helper, and that helper is given this object
	 * right away.
	 */
	public SqlDataBase mNewDatabaseNameHelper;
	// Anchor references so the GC can't collect while waiting for an Asynchronous operation to complete
	public List<Object> mObjectAnchor;
	/**
	 * Filled from the device during init and replaceable through setDefaultTimeOffset.
	 * getDefaultTimeOffset returns whichever value was written last.
	 */
	public int mDefaultTimeOffset;
	
	/**
	 * Public constructor. After the super call it runs the construction body explicitly, and that
	 * body calls CoreBase's body first, so base state exists before any manager is built.
	 */
	public CoreImpl() 
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_CoreImpl(this);
	}

	/**
	 * Creates an instance without running the construction body. Every manager field stays null
	 * and mObjectAnchor is not created. __hx_createEmpty uses this constructor.
	 */
	public CoreImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * Reflective factory. It ignores the args array and runs the full constructor.
	 */
	public static Object __hx_create(Array args)
	{
		return new CoreImpl();
	}

	/**
	 * Reflective factory for a bare instance whose reference fields are null and whose int fields
	 * are zero.
	 */
	public static Object __hx_createEmpty()
	{
		return new CoreImpl(EmptyObject.EMPTY);
	}

	/**
	 * Construction body. It is static and takes the instance as a parameter, so the public
	 * constructor can call it. Each manager comes from its create method, so an override of a
	 * create method changes what is stored here. The scan listener step reads the device manager
	 * field, which is why the device manager is created first.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_CoreImpl(CoreImpl impl)
	{
		// Base construction runs first, so any state set up by CoreBase already exists when the
		// managers below are created.
		CoreBase.__hx_ctor_com_torvatro_uimodels_CoreBase(impl);

        // Must precede the scan manager's setScannerListener call, which passes this field as the
        // listener.
        impl.mDeviceManager = impl.createDeviceManager();
        
        // The listener cast on the next line requires the device manager to also implement
        // INetworkScanListener. An override of createDeviceManager that returns another type fails
        // there with ClassCastException.
        impl.mNetworkScanManager = impl.createNetworkScanManager ();
        // The device manager hears of the recorders the scan finds on the home network.
        impl.mNetworkScanManager.setScannerListener((com.torvatro.uimodels.net.INetworkScanListener) impl.mDeviceManager);
        // The MRPC manager is created before any locale method can run, because both locale paths
        // call it.
        impl.mMrpcServiceManager = impl.createMrpcServiceManager();
        // The hospitality model exists from here on but runs only after start checks the shared
        // preference.
        impl.mHospitalityModel = impl.createHospitalityModel ();
        
        // Returned later by getStreamingSessionManager.
        impl.mStreamingSessionManager = impl.createStreamingSessionManager ();

        // The last manager created here. getCurrentTrustedTime calls it directly and performs no
        // null check.
        impl.mTrustedTimeManager = impl.createTrustedTimeManager();
		
        // *** Referencing these objects prevents them from being garbaged collected, but they are needed... ***
		impl.mObjectAnchor = new List<Object>();
	}

	/**
	 * Reflective read by name. Data fields return their current value, boxed where primitive.
	 * Method names return a Closure that pairs this object with the name. Any other name is passed
	 * to CoreBase with the flags unchanged.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The switch on String compares names exactly, so a misspelled or differently cased name
		// falls through to the base class.
		switch (field)
		{
			// Field reads return the live reference. A caller gets whatever the field holds at
			// that moment, including null before the matching construction or init step.
			case "mMrpcServiceManager":
				return mMrpcServiceManager;
			case "mTrustedTimeManager":
				return mTrustedTimeManager;
			case "mHospitalityModel":
				return mHospitalityModel;
			case "mNetworkScanManager":
				return mNetworkScanManager;
			// The int is autoboxed to Integer here, while __hx_getField_f returns the same field
			// as a double.
			case "mDefaultTimeOffset":
				return mDefaultTimeOffset;
			case "mApplicationModel":
				return mApplicationModel;
			case "mObjectAnchor":
				return mObjectAnchor;
			case "mDeviceManager":
				return mDeviceManager;
			case "mDefaultBaseImageUrl":
				return mDefaultBaseImageUrl;
			case "mNewDatabaseNameHelper":
				return mNewDatabaseNameHelper;
			case "mDefaultInitialChannel":
				return mDefaultInitialChannel;
			case "mStreamingSessionManager":
				return mStreamingSessionManager;
			case "mSuspendCountdownTimer":
				return mSuspendCountdownTimer;
			// Method names that return a bound Closure. When you add a method to this class, add
			// it to both this list and the __hx_invokeField switch so that reflective lookup and
			// reflective invocation stay aligned.
			case "createTrustedTimeManager":
			case "getDefaultTimeOffset":
			case "suspend":
			case "getMrpcServiceManager":
			case "createApplicationModel":
			case "createNetworkScanManager":
			case "getApplicationModel":
			case "createApplicationInfo":
			case "getDeviceManager":
			case "isLocaleChanged":
			case "getTrustedTimeManager":
			case "updateLocale":
			case "anchorObject":
			case "prepareForDeviceSignIn":
			case "resume":
			case "createQueryHandlerRegistry":
			case "getNetworkScanManager":
			case "createSqlDataBase":
			case "legacyUpdateLocale_REMOVE_IN_JIRA_CLIENTCORE_2846":
			case "prepareForServiceSignIn":
			case "shutdown":
			case "onSuspendTimer":
			case "get_defaultBaseImageUrl":
			case "init":
			case "callAppsBridgeStartApplication":
			case "createStreamingSessionManager":
			case "start":
			case "setBackhaulEnabled":
			case "createHospitalityModel":
			case "getHospitalityModel":
			case "getLocaleCode":
			case "getCurrentTrustedTime":
			case "getSlsModel":
			case "getStreamingSessionManager":
			case "createDeviceManager":
			case "getNetworkScanManagerInternal":
			case "createMrpcServiceManager":
			case "setDefaultTimeOffset":
			case "addGlobalCaDeviceIdToLoggingIdentifiers":
			case "getDeviceManagerInternal":
			case "unanchorObject":
			case "createPlatformLogger":
			case "createBodyConfigModel":
				// The closure is bound to this instance, so it acts on this CoreImpl even if the
				// shared gCoreApp is later replaced.
				return new Closure(this, field);
			default:
				// Names not handled here, such as members inherited from CoreBase, are resolved by
				// the base class.
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	/**
	 * Numeric fast path that answers only the two int fields. Widening an int to a double is
	 * exact, so no value changes.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mDefaultInitialChannel":
				return mDefaultInitialChannel;
			case "mDefaultTimeOffset":
				return mDefaultTimeOffset;
			default:
				return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
	}

	/**
	 * Adds the thirteen instance field names, the same set that __hx_getField and __hx_setField
	 * handle, and then lets CoreBase add its own. Static fields such as gCoreApp and TAG are not
	 * listed.
	 */
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("mDefaultInitialChannel");
		fields.push("mObjectAnchor");
		fields.push("mSuspendCountdownTimer");
		fields.push("mDefaultBaseImageUrl");
		fields.push("mHospitalityModel");
		fields.push("mNewDatabaseNameHelper");
		fields.push("mStreamingSessionManager");
		fields.push("mTrustedTimeManager");
		fields.push("mApplicationModel");
		fields.push("mMrpcServiceManager");
		fields.push("mNetworkScanManager");
		fields.push("mDeviceManager");
		fields.push("mDefaultTimeOffset");
		super.__hx_getFields(fields);
	}

	/**
	 * Reflective call by name. Each argument is taken from the untyped array by position and
	 * converted with Runtime.toString, toInt or toBool, or cast, in the method's parameter order.
	 * Void methods yield null, and unknown names go to CoreBase.
	 */
	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "createTrustedTimeManager":
				return createTrustedTimeManager();
			case "getDefaultTimeOffset":
				return getDefaultTimeOffset();
			case "suspend":
				suspend();
				return null;
			case "getMrpcServiceManager":
				return getMrpcServiceManager();
			case "createApplicationModel":
				return createApplicationModel();
			case "createNetworkScanManager":
				return createNetworkScanManager();
			case "getApplicationModel":
				return getApplicationModel();
			// Expects four arguments in order: id name, version name, language enum and version
			// code. A non-ApplicationLanguage value in slot 2 throws ClassCastException at the
			// cast.
			case "createApplicationInfo":
				return createApplicationInfo(Runtime.toString(args.__get(0)), Runtime.toString(args.__get(1)),
						(ApplicationLanguage) args.__get(2), Runtime.toInt(args.__get(3)));
			case "getDeviceManager":
				return getDeviceManager();
			case "isLocaleChanged":
				return isLocaleChanged(Runtime.toString(args.__get(0)));
			case "getTrustedTimeManager":
				return getTrustedTimeManager();
			case "updateLocale":
				return updateLocale(Runtime.toString(args.__get(0)));
			case "anchorObject":
				anchorObject(args.__get(0));
				return null;
			case "prepareForDeviceSignIn":
				prepareForDeviceSignIn((DeviceModel) args.__get(0));
				return null;
			case "resume":
				resume();
				return null;
			case "createQueryHandlerRegistry":
				// The boolean chooses whether the new registry intercepts queries, as it does for
				// the direct callers in the sign-in methods.
				return createQueryHandlerRegistry(Runtime.toBool(args.__get(0)));
			case "getNetworkScanManager":
				return getNetworkScanManager();
			case "createSqlDataBase":
				return createSqlDataBase();
			case "legacyUpdateLocale_REMOVE_IN_JIRA_CLIENTCORE_2846":
				return legacyUpdateLocale_REMOVE_IN_JIRA_CLIENTCORE_2846(Runtime.toString(args.__get(0)));
			case "prepareForServiceSignIn":
				prepareForServiceSignIn();
				return null;
			case "shutdown":
				shutdown();
				return null;
			case "onSuspendTimer":
				onSuspendTimer((ITimer) args.__get(0));
				return null;
			case "get_defaultBaseImageUrl":
				return get_defaultBaseImageUrl();
			// init takes five arguments in declared order: model shim loader, platform shim
			// loader, base image URL, runtime values and remote environments. A misordered array
			// fails at the first cast that does not match.
			case "init":
				init((IModelShimLoader) args.__get(0), (IPlatformShimLoader) args.__get(1),
						Runtime.toString(args.__get(2)), (IRuntimeValues) args.__get(3),
						(IRemoteMindEnvironments) args.__get(4));
				return null;
			// The third argument must already be a Function, because it is cast rather than
			// converted.
			case "callAppsBridgeStartApplication":
				callAppsBridgeStartApplication(Runtime.toString(args.__get(0)), (UiLaunchPoint) args.__get(1),
						(Function) args.__get(2));
				return null;
			case "createStreamingSessionManager":
				return createStreamingSessionManager();
			case "start":
				start();
				return null;
			case "setBackhaulEnabled":
				setBackhaulEnabled();
				return null;
			case "createHospitalityModel":
				return createHospitalityModel();
			case "getHospitalityModel":
				return getHospitalityModel();
			case "getLocaleCode":
				return getLocaleCode();
			case "getCurrentTrustedTime":
				return getCurrentTrustedTime();
			case "getSlsModel":
				return getSlsModel();
			case "getStreamingSessionManager":
				return getStreamingSessionManager();
			case "createDeviceManager":
				return createDeviceManager();
			case "getNetworkScanManagerInternal":
				return getNetworkScanManagerInternal();
			case "createMrpcServiceManager":
				return createMrpcServiceManager();
			case "setDefaultTimeOffset":
				// The argument is converted with Runtime.toInt before it is stored.
				setDefaultTimeOffset(Runtime.toInt(args.__get(0)));
				return null;
			case "addGlobalCaDeviceIdToLoggingIdentifiers":
				addGlobalCaDeviceIdToLoggingIdentifiers();
				return null;
			case "getDeviceManagerInternal":
				return getDeviceManagerInternal();
			case "unanchorObject":
				unanchorObject(args.__get(0));
				return null;
			case "createPlatformLogger":
				return createPlatformLogger();
			case "createBodyConfigModel":
				return createBodyConfigModel(Runtime.toString(args.__get(0)));
			// Names not matched here, including CoreBase methods, are invoked by the base class.
			default:
				return super.__hx_invokeField(field, args);
		}
	}

	/**
	 * Reflective write by name. Each case stores the converted or cast value and returns the
	 * argument object as given. Unknown names are passed to CoreBase.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mMrpcServiceManager":
				mMrpcServiceManager = (MrpcServiceManager) value;
				return value;
			case "mTrustedTimeManager":
				mTrustedTimeManager = (TrustedTimeManager) value;
				return value;
			case "mHospitalityModel":
				mHospitalityModel = (HospitalityModelInternal) value;
				return value;
			case "mNetworkScanManager":
				mNetworkScanManager = (NetworkScanManagerInternal) value;
				return value;
			case "mDefaultTimeOffset":
				// Converted with Runtime.toInt because the field is a primitive int.
				mDefaultTimeOffset = Runtime.toInt(value);
				return value;
			case "mApplicationModel":
				mApplicationModel = (ApplicationModel) value;
				return value;
			case "mObjectAnchor":
				// The cast is unchecked: generic element types are erased at run time, so a list
				// with the wrong element type is not detected here and only fails when its
				// elements are used.
				mObjectAnchor = (List<Object>) value;
				return value;
			case "mDeviceManager":
				mDeviceManager = (DeviceManagerNetScan) value;
				return value;
			case "mDefaultBaseImageUrl":
				mDefaultBaseImageUrl = Runtime.toString(value);
				return value;
			case "mNewDatabaseNameHelper":
				mNewDatabaseNameHelper = (SqlDataBase) value;
				return value;
			case "mDefaultInitialChannel":
				mDefaultInitialChannel = Runtime.toInt(value);
				return value;
			case "mStreamingSessionManager":
				mStreamingSessionManager = (StreamingSessionManager) value;
				return value;
			case "mSuspendCountdownTimer":
				mSuspendCountdownTimer = (ITimer) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	/**
	 * Numeric write path for the two int fields. It returns the double that was passed in, not the
	 * narrowed value that was stored.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mDefaultInitialChannel":
				// Java narrowing truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2. NaN
				// becomes 0, and values beyond the int range clamp to Integer.MIN_VALUE or
				// Integer.MAX_VALUE.
				mDefaultInitialChannel = (int) value;
				return value;
			case "mDefaultTimeOffset":
				mDefaultTimeOffset = (int) value;
				return value;
			default:
				return super.__hx_setField_f(field, value, handleProperties);
		}
	}
		
	/**
	 * Initialize the core components. 
	 */
	@Override
    public void init(final IModelShimLoader shimLoader, final IPlatformShimLoader platformLoader, final String defaultBaseImageUrl, 
    		final IRuntimeValues runtimeValues, final IRemoteMindEnvironments remotemindEnvs)
    {
        // Initialize any custom core code.
        super.baseInit(shimLoader);
        
        // Installed right after base initialisation, so every Logger.get() call below, including
        // the trio and build messages, goes through this logger. The logger comes from the
        // overridable createPlatformLogger.
        Logger.set(createPlatformLogger());
        
		// May be null. In that case the name helper, the scan manager's database setup and the
		// side-loading settings work below are all skipped.
		final IShimSqLiteDataBaseHelper dbHelper = get_shimLoader().getDataBaseHelper();
        
		// Static call made on every init, before the trio classes are touched and before work is
		// handed to the core thread.
		WatchContentLoggerImpl.addGlobalLoggingVersion();
		
		// Setup the ShimCore app module loader so platforms can use a common API to get platform modules
		ShimCore.setPlatformShimLoader(platformLoader);
		// Must precede the first RuntimeValues.getBool below. Every runtime flag read in init,
		// start, the locale methods and the sign-in methods uses the values installed here.
		RuntimeValues.set (runtimeValues);
		// Installs the remote environments as static state before the later steps run.
		RemoteMindEnvironments.set (remotemindEnvs);
		
		// Stored as given, so a null argument is kept and later returned by
		// get_defaultBaseImageUrl.
		mDefaultBaseImageUrl = defaultBaseImageUrl;
        
		// Default database name for app runtime database name. 
		if (dbHelper != null)
        {
			// Built through the overridable createSqlDataBase and stored, so the field and the
			// helper refer to the same object.
			mNewDatabaseNameHelper = createSqlDataBase();
			// The helper receives the name helper before the scan manager is given that helper on
			// the next line.
			dbHelper.onNewNameHelper (mNewDatabaseNameHelper);
			// The scan manager's database setup happens only on this path. Without a helper, init
			// never prepares it.
			mNetworkScanManager.init(dbHelper);
            
			// Side-loading settings are touched only when the SILVER_STREAK_DOWNLOAD_ENABLED
			// runtime value is true. When it is false, the whole block, including its log line, is
			// skipped.
			if (RuntimeValues.getBool (RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null))
			{	
				// Logs the flag that the next line branches on, so the log shows which
				// side-loading branch ran.
				Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, "SUPPORTS_REENCRYPTION_ON_KEY_VERSION_CHANGE_REMOVE_WITH_MOBILE_10675 =" + RuntimeValues.getBool (RuntimeValueEnum.SUPPORTS_REENCRYPTION_ON_KEY_VERSION_CHANGE_REMOVE_WITH_MOBILE_10675, null, null) }));
				// When this flag is true, settings are recreated on a locked-key change for every
				// device type. When it is false, the device type decides whether settings are
				// recreated on an OS upgrade.
				if (RuntimeValues.getBool (RuntimeValueEnum.SUPPORTS_REENCRYPTION_ON_KEY_VERSION_CHANGE_REMOVE_WITH_MOBILE_10675, null, null))
				{
					// Runs regardless of device type, and the database helper is not passed.
					SideLoadingSettingsUtil.createNewSettingsOnDeviceLockedKeyChange ();
				}
				else
				{
					// The device type is read only on this branch. Its index and first parameter
					// choose the case below.
					DeviceType deviceType = DeviceAndroidJava.getDeviceType();
					// Enum index 0 carries a PhoneType, index 1 a TabletType
					switch(deviceType.index)
					{
					case 0:
						// The cast relies on the pairing that the enum index guarantees. A
						// parameter of another type would throw ClassCastException.
						switch((PhoneType) deviceType.params[0])
						{
						// Only this one phone constant recreates settings on an OS upgrade. Every
						// other phone type goes to default and does nothing.
						case IPhone:
							SideLoadingSettingsUtil.createNewSettingsOnOSUpgrade (dbHelper);
							break;
						default:
							break;
						}
						break;
					// Same pattern for tablets: only the named tablet constant acts, and the
					// helper is passed through.
					case 1:
						switch((TabletType) deviceType.params[0])
						{
						case IPad:
							SideLoadingSettingsUtil.createNewSettingsOnOSUpgrade (dbHelper);
							break;
						default:
							break;
						}
						break;
					// Device type indexes other than 0 and 1 skip side-loading settings entirely.
					default:
						break;
					}
				}
			}
		}
		// Marks the start of the trio step. The long expression below reads each trio class's
		// static initialized flag. In Java, reading a static field that is not a compile-time
		// constant first runs that class's static initialisation. Package is written fully
		// qualified because the bare name would resolve to the implicitly imported
		// java.lang.Package.
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, "initialize TrioAllClasses" }));
		// Touch every trio class so that its static initialization runs
		TrioAllClasses.initialized = AccountTokenCredential.initialized && AdFeedItemDetails.initialized
				&& AdMatchSource.initialized && AdSegmentEnterEvent.initialized && AdSkipSettings.initialized
				&& AdSkipSettingsGet.initialized && AdSkipSettingsSet.initialized && Address.initialized
				&& AdminTaskExecute.initialized && AdminTaskResponse.initialized && AlternateAudioSettings.initialized
				&& AlternateAudioSettingsGet.initialized && AlternateAudioSettingsSet.initialized
				&& AnonymousCredential.initialized && AnonymousDomainCredential.initialized && AnyBody.initialized
				&& AppBodyData.initialized && AppFeedItemDetails.initialized && AppGlobalData.initialized
				&& AppGlobalDataList.initialized && AppGlobalDataSearch.initialized && AppLaunchEvent.initialized
				&& AppTerminateEvent.initialized && ApplicationActivation.initialized
				&& ApplicationActivationList.initialized && ApplicationActivationSearch.initialized
				&& ApplicationMetadata.initialized && Asset.initialized && AssetList.initialized
				&& AssetSearch.initialized && AssetTag.initialized && AssetTagPair.initialized && AssetView.initialized
				&& AssetViewModify.initialized && Audio.initialized && AudioOutputSettings.initialized
				&& AudioOutputSettingsGet.initialized && AudioOutputSettingsSet.initialized && AudioStream.initialized
				&& AuthenticationConfiguration.initialized && AuthenticationConfigurationGet.initialized
				&& AuthenticationConfigurationList.initialized && AuthenticationConfigurationSearch.initialized
				&& AuthenticationToken.initialized && AuthenticationTokenGet.initialized
				&& AutoExtendNotification.initialized && AvailableContentSummaryForPerson.initialized
				&& BackdoorEndUserMessageGenerate.initialized && BackdoorSettings.initialized
				&& BackdoorSettingsGet.initialized && Barker.initialized && BasicFeedItemDetails.initialized
				&& Body.initialized && Body1BodyConfigUpdate.initialized && BodyAppSettings.initialized
				&& BodyAppSettingsList.initialized && BodyAppSettingsSearch.initialized
				&& BodyAppSettingsStore.initialized && BodyAuthenticate.initialized
				&& BodyAuthenticateResponse.initialized && BodyCandyBarControl.initialized
				&& BodyCandyBarControls.initialized && BodyCapabilities.initialized && BodyConfig.initialized
				&& BodyConfigList.initialized && BodyConfigSearch.initialized && BodyConfigUpdate.initialized
				&& BodyFavorite.initialized && BodyFavoriteList.initialized && BodyFavoriteRemove.initialized
				&& BodyFavoriteSearch.initialized && BodyFavoriteStore.initialized
				&& BodyFavoritesReprioritize.initialized && BodyList.initialized && BodyOffer.initialized
				&& BodyOfferSource.initialized && BodyOnlySource.initialized && BodyPartnerAccountId.initialized
				&& BodyPartnerOffer.initialized && BodyRestart.initialized && BodyRssFeed.initialized
				&& BodySearch.initialized && BodyThumbs.initialized && BodyWake.initialized && BonkUiAction.initialized
				&& BrandingUiBundle.initialized && BrandingUiBundleGet.initialized && CaFirmwareUpgradeEvent.initialized
				&& CaModuleEvent.initialized && CaModuleFirmwareUpgradeStatus.initialized && CableCardInfo.initialized
				&& CableCardInfoGet.initialized && CachePolicy.initialized && CallbackPolicy.initialized
				&& CallbackPolicyList.initialized && CallbackPolicySearch.initialized && CallbackSeconds.initialized
				&& CallerIdInfo.initialized && CallerIdInfoUpdateRegister.initialized && CallerIdSettings.initialized
				&& CallerIdSettingsGet.initialized && CallerIdSettingsStore.initialized && Candidate.initialized
				&& CandyBarControl.initialized && Caption.initialized && Category.initialized
				&& CategoryFilterSource.initialized && CategoryIdPromotionalItemFilter.initialized
				&& CategoryList.initialized && CategoryReferenceAppParam.initialized && CategorySearch.initialized
				&& CdsRecordingPlayabilityCheck.initialized && CdsRecordingPlayabilityResult.initialized
				&& CdsTransport.initialized && Channel.initialized && ChannelBlock.initialized
				&& ChannelChange.initialized && ChannelConfigSettings.initialized
				&& ChannelConfigSettingsGet.initialized && ChannelConfigSettingsSet.initialized
				&& ChannelDefinitionStandalone.initialized && ChannelErrorCause.initialized
				&& ChannelFeedItemDetails.initialized && ChannelFilterSetting.initialized && ChannelGroup.initialized
				&& ChannelGroupList.initialized && ChannelIdentifier.initialized && ChannelList.initialized
				&& ChannelListRemove.initialized && ChannelListState.initialized && ChannelListStateEvent.initialized
				&& ChannelListStateEventRegister.initialized && ChannelListUpdateNotification.initialized
				&& ChannelNetworkInfoDirectTuneUiDestinationId.initialized
				&& ChannelNetworkInfoDirectTuneUuid.initialized && ChannelNoteContainer.initialized
				&& ChannelRemove.initialized && ChannelScanCompletedEvent.initialized
				&& ChannelScanProgressEvent.initialized && ChannelScanRequest.initialized && ChannelSearch.initialized
				&& ChannelUnblock.initialized && ChannelUpdate.initialized
				&& CheckParentalControlsLockRequest.initialized && CheckParentalControlsLockResponse.initialized
				&& CheckParentalControlsPinRequest.initialized && CheckParentalControlsPinResponse.initialized
				&& CheckPurchaseControlPinRequest.initialized && CheckPurchaseControlPinResponse.initialized
				&& ChildMixOfferSummary.initialized && ChildMixVodFilter.initialized && ClearAndDelete.initialized
				&& ClientDisplayNames.initialized && ClipMetadata.initialized && ClipMetadataAdjust.initialized
				&& ClipSegment.initialized && ClipSyncMark.initialized && ClipUiAction.initialized
				&& ClosedCaptionSettings.initialized && ClosedCaptionSettingsGet.initialized
				&& ClosedCaptionSettingsSet.initialized && CloudMyShowsItemSearch.initialized
				&& CloudOnePassCreateEvent.initialized && CloudOnePassDeleteEvent.initialized
				&& CloudRecording.initialized && CloudRecordingCancel.initialized
				&& CloudRecordingCreateEvent.initialized && CloudRecordingDeleteEvent.initialized
				&& CloudRecordingFailEvent.initialized && CloudRecordingList.initialized
				&& CloudRecordingOfferAttribute.initialized && CloudRecordingRecover.initialized
				&& CloudRecordingSavedPositionSet.initialized && CloudRecordingSearch.initialized
				&& CloudStorageInfo.initialized && CloudStorageInfoList.initialized
				&& CloudStorageInfoSearch.initialized && Collection.initialized && CollectionActivityPartner.initialized
				&& CollectionActivityPartnerList.initialized && CollectionActivityPartnerSearch.initialized
				&& CollectionDetailUiAction.initialized && CollectionFeedItemDetails.initialized
				&& CollectionFolderUiAction.initialized && CollectionGroup.initialized
				&& CollectionGroupList.initialized && CollectionIdPromotionalItemFilter.initialized
				&& CollectionList.initialized && CollectionNoteContainer.initialized
				&& CollectionPlayUiAction.initialized && CollectionScheduleUiAction.initialized
				&& CollectionSearch.initialized && ConditionalAccessInfo.initialized
				&& ConditionalAccessModuleInfo.initialized && Conflict.initialized && Content.initialized
				&& ContentDetailUiAction.initialized && ContentFeedItemDetails.initialized && ContentGroup.initialized
				&& ContentGroupList.initialized && ContentIdPromotionalItemFilter.initialized && ContentList.initialized
				&& ContentLocator.initialized && ContentLocatorCreate.initialized
				&& ContentLocatorCreateEvent.initialized && ContentLocatorDeleteEvent.initialized
				&& ContentLocatorList.initialized && ContentLocatorRemove.initialized
				&& ContentLocatorSearch.initialized && ContentLocatorStore.initialized
				&& ContentNoteContainer.initialized && ContentScheduleUiAction.initialized && ContentSearch.initialized
				&& ContentStatus.initialized && ContentStatusCreate.initialized && ContentStatusEvent.initialized
				&& ContentStatusStore.initialized && ContentSummaryForPerson.initialized && CookieCredential.initialized
				&& Credit.initialized && CreditSummaryForPerson.initialized && CriticRating.initialized
				&& CriticRatingList.initialized && CustomUiInfo.initialized && CustomUiInfoList.initialized
				&& CustomUiInfoSearch.initialized && DeepLinkViewEvent.initialized && DefaultHostBodyGet.initialized
				&& DefaultHostBodyRemove.initialized && DefaultHostBodySet.initialized && DeviceAdParams.initialized
				&& DeviceAdParamsGet.initialized && DeviceBindingRemove.initialized
				&& DeviceBindingStatusEvent.initialized && DeviceBindingStatusEventRegister.initialized
				&& DeviceClearEvent.initialized && DeviceClearEventRegister.initialized
				&& DeviceClearNotification.initialized && DeviceConfiguration.initialized
				&& DeviceIdDiscovery.initialized && DeviceLanIpAddressSearch.initialized
				&& DeviceStatusUpdateNotification.initialized && DeviceSupportedFeature.initialized
				&& DeviceSupportedFeatureRemove.initialized && DeviceSupportedFeatureSearch.initialized
				&& DeviceSupportedFeatureStore.initialized && DirectTuneApplication.initialized
				&& DirectTuneChannelAssociation.initialized && DirectTuneConfiguration.initialized
				&& DirectTuneInstructions.initialized && DirectTuneInstructionsGet.initialized
				&& DirectTuneUiDestinationIdAppReference.initialized && DirectTuneUuidAppReference.initialized
				&& DiscoveredChannelsDelete.initialized && Discovery1NumericUnifiedItemSearch.initialized
				&& DisplayAreaText.initialized && DisplayFormatCycle.initialized && DisplayFormatInfo.initialized
				&& DisplayFormatInfoGet.initialized && DisplayFormatInfoSet.initialized
				&& DisplayFormatProperty.initialized && DisplaySettings.initialized && DlnaObject.initialized
				&& DlnaResource.initialized && Documentation.initialized && DodTransport.initialized
				&& DomainToken.initialized && DomainTokenCredential.initialized && Download.initialized
				&& Drm.initialized && DvbTriplet.initialized && EamCloseEvent.initialized && EamDisplayEvent.initialized
				&& EamDoneEvent.initialized && EamSessionRegister.initialized && EchoCredential.initialized
				&& EditorialCriticRatingSearch.initialized && EmergencyAlertDisplayNotification.initialized
				&& EndUserMessage.initialized && EndUserMessageEvent.initialized
				&& EndUserMessageEventRegister.initialized && EndUserMessageList.initialized
				&& EndUserMessageRemove.initialized && EndUserMessageSearch.initialized
				&& EndUserMessageUpdate.initialized && EpisodeGuide1Content.initialized
				&& EpisodeGuide1ContentList.initialized && EpisodeGuide1ContentSearch.initialized
				&& EpisodeGuide1Info.initialized && EpisodeGuide1InfoGet.initialized
				&& EpisodeGuide1OnDemandContentSearch.initialized && TrioError.initialized && EventListLog.initialized
				&& EventLog.initialized && ExcitementCriticRatingSearch.initialized && ExternalStorage.initialized
				&& ExternalStorageDriveInfo.initialized && ExternalStorageDriveInfoGet.initialized
				&& ExternalStorageDriveMarryRequest.initialized && Feature.initialized && FeatureFailure.initialized
				&& FeatureList.initialized && FeatureStatus.initialized && FeatureStatusList.initialized
				&& FeatureStatusSearch.initialized && FeedFeedItemDetails.initialized && FeedItem.initialized
				&& FeedItemActionEvent.initialized && FeedItemDisplayEvent.initialized
				&& FeedItemEpisodeInfo.initialized && FeedItemFilterEvent.initialized && FeedItemFind.initialized
				&& FeedItemFindEvent.initialized && FeedItemFindRequestContext.initialized
				&& FeedItemHighlightEvent.initialized && FeedItemInfo.initialized && FeedItemResults.initialized
				&& FeedUiAction.initialized && FieldDefinition.initialized && FieldSet.initialized
				&& FingerprintingCloseEvent.initialized && FingerprintingDisplayEvent.initialized
				&& FingerprintingUidDataRegister.initialized && FrontPanelDisplaySettings.initialized
				&& FrontPanelDisplaySettingsGet.initialized && FrontPanelDisplaySettingsSet.initialized
				&& FrontPanelStateSet.initialized && GridRow.initialized && GridRowList.initialized
				&& GridRowSearch.initialized && GuideCell.initialized && GuideRow.initialized
				&& GuideRowList.initialized && GuideRowSearch.initialized && GuideUiAction.initialized
				&& HdmiCecSettings.initialized && HdmiCecSettingsGet.initialized && HdmiCecSettingsSet.initialized
				&& HdrSetting.initialized && HdrSettingGet.initialized && HdrSettingSet.initialized
				&& HduiScreenIdentifier.initialized && HeadendIdentification.initialized
				&& HeadendIdentificationGet.initialized && HideItem.initialized && HideItemList.initialized
				&& HideItemRemove.initialized && HideItemSearch.initialized && HideItemStore.initialized
				&& HlsSession.initialized && HlsStreamEncryptionArxanDaktAttributes.initialized
				&& HlsStreamEncryptionArxanDaktAttributesWithKey.initialized && HlsStreamEncryptionInfo.initialized
				&& HlsStreamErrorEvent.initialized && HlsStreamEventRegister.initialized && HlsStreamExtend.initialized
				&& HlsStreamLiveTvRequest.initialized && HlsStreamRecordingRequest.initialized
				&& HlsStreamRelease.initialized && HlsStreamRequestResponse.initialized
				&& HlsStreamTunerTimeoutEvent.initialized && HlsStreamUserActivitySet.initialized
				&& HmeAppUiAction.initialized && HostAndPort.initialized && HostBody.initialized
				&& HostBodyList.initialized && HostBodyRemove.initialized && HostBodySearch.initialized
				&& IdGroupExpanded.initialized && IdGroupExpandedSequence.initialized && IdSearch.initialized
				&& IdSequence.initialized && IdSet.initialized && IftttRegistrationToken.initialized
				&& IftttRegistrationTokenGet.initialized && IftttVoiceEvent.initialized && Image.initialized
				&& ImageFetchingInfo.initialized && ImageRule.initialized && ImageRuleset.initialized
				&& InHomeLocation.initialized && InHomeLocationGet.initialized && InactivityTimeout.initialized
				&& Info.initialized && InfoGet.initialized && InputInfo.initialized
				&& InstructionsUpdateEvent.initialized && InstructionsUpdateEventRegister.initialized
				&& InternalRating.initialized && IpAddress.initialized && IpAddressList.initialized
				&& IpLinearConfigInstructions.initialized && IpLinearConfigInstructionsGet.initialized
				&& IpLinearConfiguration.initialized && IpLinearConfigurationList.initialized
				&& IpPpvOfferGet.initialized && IpVodConfigInstructions.initialized
				&& IpVodConfigInstructionsGet.initialized && IpVodConfiguration.initialized
				&& IpVodConfigurationList.initialized && IpVodTransport.initialized && IptvVodTransport.initialized
				&& IrDeviceBrand.initialized && IrDeviceBrandList.initialized && IrDeviceBrandSearch.initialized
				&& IrRemoteCode.initialized && IrRemoteCodeList.initialized && IrRemoteCodeSearch.initialized
				&& KeyEventSend.initialized && KeyValuePair.initialized && KeywordPromotionalItemFilter.initialized
				&& KeywordRecordingSearch.initialized && KnownHostItem.initialized && KnownHostItemList.initialized
				&& KnownHostItemNoteContainer.initialized && KnownHostItemSearch.initialized
				&& KnownHostService.initialized && League.initialized && LicensePlate.initialized
				&& LinearAvailability.initialized && LinearClient.initialized && LinearEntitlement.initialized
				&& LinearProviderFeedItemDetails.initialized && LinearViewableContent.initialized
				&& LinearViewableContentList.initialized && LinearViewableContentSearch.initialized
				&& Lineup.initialized && LineupUpdate.initialized && LiveTvUiAction.initialized
				&& LocalApplicationData.initialized && LocalApplicationDataList.initialized
				&& LocalApplicationDataRemove.initialized && LocalApplicationDataSearch.initialized
				&& LocalApplicationDataStore.initialized && LocalTimeOffset.initialized
				&& LocalUiSupportInfo.initialized && Locale.initialized && LocaleValuePair.initialized
				&& LocalizableString.initialized && LocalizedDisplayAreaText.initialized && LocalizedString.initialized
				&& LocksLimitsRating.initialized && LoginError.initialized && MakCredential.initialized
				&& MarqueeSessionEventRegister.initialized && MediaAccessKey.initialized
				&& MediaAccessKeyGet.initialized && MediaCapabilities.initialized && MediaComponent.initialized
				&& MediaComponentList.initialized && MediaContentInfo.initialized && MediaDescription.initialized
				&& MediaEvent.initialized && MediaPresentationStatus.initialized && MediaSegmentsInfo.initialized
				&& MediaSessionStatus.initialized && MediaSourceStatus.initialized && MediaTask.initialized
				&& MediaTrickplayStatus.initialized && MenuLanguageSettings.initialized
				&& MenuLanguageSettingsGet.initialized && MenuLanguageSettingsSet.initialized && Message.initialized
				&& MessageList.initialized && MessagePromotionalItemFilter.initialized && MessageRemove.initialized
				&& MessageSearch.initialized && MiddlemindAvailabilityState.initialized
				&& MiddlemindErrorCause.initialized && MindCurrentTime.initialized && MindCurrentTimeGet.initialized
				&& MindLocale.initialized && MindRpcCancel.initialized && MindRpcRequest.initialized
				&& MindRpcRequestUpdate.initialized && MindRpcResponse.initialized && Mix.initialized
				&& MixApplicationInfo.initialized && MixEntryPointUiAction.initialized && MixList.initialized
				&& MixMapping.initialized && MixMappingList.initialized && MixMappingNoteContainer.initialized
				&& MixMappingSearch.initialized && MixNoteContainer.initialized && MixPresentationHint.initialized
				&& MixScheduleUiAction.initialized && MixSearch.initialized && MixSource.initialized
				&& MixUiAction.initialized && MmaCredential.initialized && MsoContactInfo.initialized
				&& MsoTutorialChannelInfo.initialized && MultiFeatureSearch.initialized && MultiRoomBody.initialized
				&& MultiRoomBodyList.initialized && MultiRoomBodySearch.initialized && MultiRoomSettings.initialized
				&& MyShowsFilterFeedItemDetails.initialized && MyShowsFolderDelete.initialized
				&& MyShowsItem.initialized && MyShowsItemList.initialized && MyShowsItemSearch.initialized
				&& MyShowsUiAction.initialized && MyWanIpAddressGet.initialized && Name.initialized
				&& NaturalLanguageFeedItemFind.initialized && NaturalLanguageFeedItemResults.initialized
				&& NdvrUpdateNotification.initialized && Network80211.initialized && Network80211Config.initialized
				&& Network80211InterfaceInfo.initialized && Network80211Key.initialized && Network80211List.initialized
				&& Network80211Search.initialized && NetworkConfigCommit.initialized
				&& NetworkDiagnosticErrorEvent.initialized && NetworkDiagnosticEventStore.initialized
				&& NetworkDnsTest.initialized && NetworkDnsTestResponse.initialized && NetworkInformation.initialized
				&& NetworkInformationGet.initialized && NetworkInterface.initialized
				&& NetworkInterfaceStateEvent.initialized && NetworkInterfaceStateEventRegister.initialized
				&& NetworkIpv4ConfigCommit.initialized && NetworkIpv4ConfigCommitResponse.initialized
				&& NetworkIpv4Info.initialized && NetworkIpv4InfoGet.initialized && NetworkIpv4InterfaceInfo.initialized
				&& NetworkMocaConfig.initialized && NetworkMocaInterfaceInfo.initialized
				&& NetworkMocaNodeInfo.initialized && NetworkMocaNodeInfoList.initialized
				&& NetworkMocaResetInfo.initialized && NetworkMocaResetInfoList.initialized
				&& NetworkPingTest.initialized && NetworkPingTestResponse.initialized && NetworkPortTest.initialized
				&& NetworkPortTestResponse.initialized && NetworkPortTestResponseList.initialized
				&& NetworkRemoteSettings.initialized && NetworkRemoteSettingsGet.initialized
				&& NetworkRemoteSettingsSet.initialized && NetworkServiceAddressGet.initialized
				&& NetworkSubInterface.initialized && NetworkedResourceState.initialized
				&& NetworkedResourceStateEvent.initialized && NetworkedResourceStateEventRegister.initialized
				&& NextEpisodeContentGet.initialized && NoOpUiAction.initialized && NoPromotionalItemFilter.initialized
				&& NoReRecord.initialized && NodeGroupGet.initialized && NotificationSend.initialized
				&& NpkCamOsdSessionOpen.initialized && NpkOsdCamMessageData.initialized
				&& NpkOsdClientCancel.initialized && NpkOsdCloseRequest.initialized && NpkOsdCloseResponse.initialized
				&& NpkOsdDisplayRequest.initialized && NpkOsdDisplayResponse.initialized
				&& NpkOsdPodMessageData.initialized && NpkPayPerViewDescriptor.initialized
				&& NpkPayPerViewPurchaseInfo.initialized && NpkPayPerViewPurchaseStatus.initialized
				&& NpkPpvOsdService.initialized && NpvrConfigInstructions.initialized
				&& NpvrConfigInstructionsGet.initialized && NpvrConfiguration.initialized
				&& NpvrConfigurationList.initialized && NpvrRecordingRules.initialized && Offer.initialized
				&& OfferEntitlementPromotionalItemFilter.initialized && OfferFeedItemDetails.initialized
				&& OfferGroup.initialized && OfferGroupList.initialized && OfferList.initialized
				&& OfferNoteContainer.initialized && OfferPurchase.initialized && OfferPurchaseResult.initialized
				&& OfferSearch.initialized && OfferStreamingAvailableOn.initialized && OnDemandAvailability.initialized
				&& OnDemandAvailabilityList.initialized && OnDemandAvailabilitySearch.initialized
				&& OnDemandAvailabilityUpdate.initialized && OnDemandClient.initialized
				&& OnDemandCollectionDelete.initialized && OnDemandOfferDetails.initialized
				&& OnDemandOfferPlaybackUiAction.initialized && OnDemandSeasonCreate.initialized
				&& OnDemandVideoProfileInstructions.initialized && OnDemandVideoProfileInstructionsGet.initialized
				&& OnDemandVideoProfileSearch.initialized && OnScreenDisplayApplication.initialized
				&& OnePassCreateEvent.initialized && OnePassDeleteEvent.initialized && OptStatusGet.initialized
				&& OptStatusResponse.initialized && OutOfHomeStreamingProxyInfo.initialized
				&& OutOfHomeStreamingProxyInfoGet.initialized && com.torvatro.core.trio.Package.initialized
				&& ParentalControlErrorCause.initialized && ParentalControlsChallengeEvent.initialized
				&& ParentalControlsDisable.initialized && ParentalControlsEnable.initialized
				&& ParentalControlsPinUpdate.initialized && ParentalControlsSettings.initialized
				&& ParentalControlsVodOfferViolationCheck.initialized && ParentalSettings.initialized
				&& ParentalSettingsGet.initialized && ParentalSettingsStore.initialized
				&& PartnerAccountInfo.initialized && PartnerAppUiNavigateAction.initialized && PartnerBody.initialized
				&& PartnerBodyInfo.initialized && PartnerCallbackPolicy.initialized && PartnerExclusion.initialized
				&& PartnerExclusionList.initialized && PartnerExclusionRemove.initialized
				&& PartnerExclusionSearch.initialized && PartnerExclusionStore.initialized
				&& PartnerIdPromotionalItemFilter.initialized && PartnerInfo.initialized && PartnerInfoList.initialized
				&& PartnerInfoMsoData.initialized && PartnerInfoSearch.initialized
				&& PartnerOnDemandDiscoveryClientUiAction.initialized && PartnerPackage.initialized
				&& PartnerSource.initialized && PartnerStreamTransport.initialized && PartnerVodLocality.initialized
				&& PastLinearAvailability.initialized && Person.initialized && PersonDetailUiAction.initialized
				&& PersonFeedItemDetails.initialized && PersonList.initialized && PersonNoteContainer.initialized
				&& PersonSearch.initialized && PgdApiCallInfo.initialized && PgdErrorCause.initialized
				&& PgdStatus.initialized && PhoneHomeErrorCause.initialized && PhoneHomeRequest.initialized
				&& PhoneHomeState.initialized && PhoneHomeStateRequest.initialized && PhoneHomeStatusEvent.initialized
				&& PhoneHomeStatusEventRegister.initialized && Ping.initialized && PlayUiAction.initialized
				&& PlaybackConfig.initialized && PlaybackConfigGet.initialized && PlaybackConfigSet.initialized
				&& PlaybackUiAction.initialized && Pong.initialized && PpvOfferGet.initialized
				&& PpvOfferPurchase.initialized && PpvOfferPurchaseResult.initialized && PpvTransport.initialized
				&& PreFormattedString.initialized && PredictiveThumbs.initialized
				&& PreviewPaneContentSearch.initialized && PromotionalItemCacheRefreshNotification.initialized
				&& PromotionalItemFilter.initialized && PromotionalItemFilterQualifier.initialized
				&& PromotionsSetting.initialized && ProviderBillingIdentifier.initialized && ProviderBoost.initialized
				&& ProviderIdAssetIdAppParam.initialized && ProvisioningInfoCallbackPolicy.initialized
				&& ProvisioningInfoList.initialized && ProvisioningInfoSearch.initialized
				&& PurchasedAssetSource.initialized && QuickMenuInstruction.initialized
				&& QuickMenuInstructions.initialized && QuickMenuInstructionsGet.initialized
				&& QuickMenuShortcut.initialized && QuickMenuShortcutKeyAssign.initialized
				&& QuickMenuShortcutKeyAssignmentPair.initialized && QuickMenuShortcutList.initialized
				&& QuickMenuShortcutSearch.initialized && RatingAdvisory.initialized && RatingAdvisoryList.initialized
				&& RatingGroup.initialized && RatingInstruction.initialized && RatingInstructions.initialized
				&& RatingInstructionsGet.initialized && RatingSystemData.initialized && RatingSystemDataGet.initialized
				&& RatingType.initialized && RatingTypeData.initialized && RatingTypeList.initialized
				&& RatingValue.initialized && RatingValueList.initialized && RecentActivityItem.initialized
				&& RecentActivityItemFind.initialized && RecentActivityItemRemove.initialized
				&& RecentActivityItemStore.initialized && Recording.initialized && RecordingActionInternal.initialized
				&& RecordingDeleteEvent.initialized && RecordingDeletedFromServiceEvent.initialized
				&& RecordingDownloadStateNotify.initialized && RecordingEvent.initialized
				&& RecordingEventList.initialized && RecordingEventSearch.initialized
				&& RecordingFeedItemDetails.initialized && RecordingFilter.initialized
				&& RecordingFilterList.initialized && RecordingFilterListStore.initialized
				&& RecordingFilterSearch.initialized && RecordingFolderItem.initialized
				&& RecordingFolderItemEmpty.initialized && RecordingFolderItemList.initialized
				&& RecordingFolderItemNoteContainer.initialized && RecordingFolderItemSearch.initialized
				&& RecordingGroup.initialized && RecordingGroupList.initialized && RecordingList.initialized
				&& RecordingListUiAction.initialized && RecordingNoteContainer.initialized
				&& RecordingSearch.initialized && RecordingSettings.initialized && RecordingStartEvent.initialized
				&& RecordingStopEvent.initialized && RecordingStore.initialized && RecordingSyncEvent.initialized
				&& RecordingSyncedToServiceEvent.initialized && RecordingTimestamps.initialized
				&& RecordingTransfer.initialized && RecordingTransferResult.initialized && RecordingUiAction.initialized
				&& RecordingUpdate.initialized && Rectangle.initialized && RefreshToken.initialized
				&& RegionRatingDimensionValue.initialized && RegionRatingSaveValueRequest.initialized
				&& RegionRatingSaveValueResponse.initialized && RegionRatingState.initialized
				&& RegionRatingStatesRequest.initialized && RegionRatingStatesResponse.initialized
				&& RegionRatingTableExistRequest.initialized && RegionRatingTableExistResponse.initialized
				&& RegionRatingValueRequest.initialized && RegionRatingValueResponse.initialized
				&& RegionRatingViolationDetails.initialized && RemoteControlFirmwareUpgradeStart.initialized
				&& RemoteControlInfo.initialized && RemoteControlInfoGet.initialized
				&& RemoteControlPairingStart.initialized && RemoteControlUnpairingStart.initialized
				&& RepeatingTimeChannelSource.initialized && ResponseTemplate.initialized
				&& ResponseTemplateFieldInfo.initialized && RfRemoteControlUnpairingStart.initialized
				&& RssSource.initialized && SamlToken.initialized && ScheduledRecordingCreateEvent.initialized
				&& ScheduledRecordingDeleteEvent.initialized && SchedulerRun.initialized
				&& ScreenDialogEvent.initialized && ScreenEntryEvent.initialized
				&& ScreenNamePromotionalItemFilter.initialized && ScreenPosition.initialized
				&& ScreenUiNavigateAction.initialized && SearchRequest.initialized && SearchRequestCount.initialized
				&& SearchRequestCountGet.initialized && SearchRequestExecute.initialized
				&& SearchRequestSummary.initialized && SeasonPassSource.initialized && SeasonPassSubscribe.initialized
				&& ServiceConnectionInfo.initialized && ServiceGroupIdNodeGroup.initialized
				&& ServiceLocationInstruction.initialized && ServiceLogin.initialized
				&& ServiceLoginRequestNotification.initialized && ServiceStateEvent.initialized
				&& ServiceStateEventRegister.initialized && Session.initialized && SessionCreate.initialized
				&& SessionDelete.initialized && SessionErrorResponse.initialized && SessionKeepAlive.initialized
				&& SessionPause.initialized && SessionPlay.initialized && SessionPlaybackPolicy.initialized
				&& SessionState.initialized && SessionTrickModeRestrictions.initialized
				&& SetPurchaseControlPinRequest.initialized && SetPurchaseControlPinResponse.initialized
				&& SettingsContainerList.initialized && SettingsGet.initialized && SettingsInstructions.initialized
				&& SettingsStore.initialized && SettingsUpdateNotification.initialized
				&& SharedKeyCredential.initialized && ShowCard.initialized && ShowIdentifierSource.initialized
				&& ShowcaseUiAction.initialized && SignalSource.initialized && SingleBookmarkSource.initialized
				&& SingleExplicitSubscribe.initialized && SingleOfferSource.initialized
				&& SingleTimeChannelSource.initialized && SlsBodyCurrentEndpointSearch.initialized
				&& SlsBodyServiceEndpoint.initialized && SlsBodyServiceEndpointList.initialized
				&& SlsEndpoint.initialized && SlsServiceEndpoint.initialized && SlsServiceEndpointList.initialized
				&& SlsServiceLoginEndpointSearch.initialized && SmartCardInfo.initialized
				&& SocuOnDemandAvailability.initialized && SocuOnDemandAvailabilityList.initialized
				&& SocuOnDemandAvailabilitySearch.initialized && SocuRulesInternal.initialized
				&& SocuSetting.initialized && SoftClientCert.initialized && SoftClientCertGet.initialized
				&& Software.initialized && SoftwareInstallTerminateNotification.initialized
				&& SoftwareMapChangeRequest.initialized && SoftwareVersionEvent.initialized && SpigotMap.initialized
				&& SpigotMapSearch.initialized && SpigotMapTIVOPVREvent.initialized && StandbyEvent.initialized
				&& StandbySettings.initialized && StandbySettingsGet.initialized && StandbySettingsSet.initialized
				&& StartOverCatchUpVodOfferSearch.initialized && Station.initialized
				&& StationFeedItemDetails.initialized && StationIdPromotionalItemFilter.initialized
				&& StationList.initialized && StationNoteContainer.initialized && StationSearch.initialized
				&& StbConfiguration.initialized && StbLocalStreamingRules.initialized
				&& StbLocalStreamingRulesInternal.initialized && StreamingAndRecordingRules.initialized
				&& StreamingAvailableOn.initialized && StreamingBandwidthInfo.initialized
				&& StreamingRequirements.initialized && StreamingRestrictions.initialized
				&& StreamingRestrictionsInternal.initialized && StreamingRules.initialized
				&& StreamingRulesInternal.initialized && StreamingUrl.initialized && StreamingUrlGet.initialized
				&& Subscribe.initialized && SubscribeResult.initialized && SubscribedCollection.initialized
				&& SubscribedCollectionList.initialized && SubscribedCollectionSearch.initialized
				&& Subscription.initialized && SubscriptionConflicts.initialized && SubscriptionExclusion.initialized
				&& SubscriptionIdentifier.initialized && SubscriptionList.initialized && SubscriptionSearch.initialized
				&& SubscriptionsReprioritize.initialized && Success.initialized && SuggestionsSource.initialized
				&& SupportedOrderBy.initialized && SyncDeltaInternal.initialized && SyncInternal.initialized
				&& SyncRequest.initialized && SystemBackdoorRequest.initialized && SystemInfoSettings.initialized
				&& SystemInformation.initialized && SystemInformationGet.initialized
				&& SystemInformationSignalSourceInfo.initialized && Tag.initialized && TagAssociation.initialized
				&& TagResult.initialized && Team.initialized && TeamDetail.initialized && TeamDetailGet.initialized
				&& TeamDetailUiAction.initialized && TeamFeedItemDetails.initialized && TeamSportsEventInfo.initialized
				&& TemporaryKeyCredential.initialized && TestAllTypes.initialized && TestNumber.initialized
				&& TextToSpeechPrepare.initialized && TextToSpeechReset.initialized && TextToSpeechSay.initialized
				&& TextToSpeechSessionData.initialized && TimeChannelOfferSearch.initialized && TimeRange.initialized
				&& TimeZoneDateTime.initialized && TivoStreamClientConfigInstructions.initialized
				&& TivoStreamClientConfigInstructionsGet.initialized && TivoStreamClientConfiguration.initialized
				&& TivoStreamClientShowingRestrictions.initialized && TivoStreamClientStationRestrictions.initialized
				&& TopViewedSeasonPassSource.initialized && TransferSummary.initialized
				&& TransferSummaryList.initialized && TransferSummarySearch.initialized
				&& TransferredRecordingSearch.initialized && TrickModeRestricted.initialized
				&& TrickPlayUiAction.initialized && TsidListNodeGroup.initialized && TsidNodeGroup.initialized
				&& TtsSettings.initialized && TtsSettingsGet.initialized && Tuner.initialized
				&& TunerConflictEvent.initialized && TunerConflictEventRegister.initialized
				&& TunerConflictResolutionEvent.initialized && TunerConflictResolve.initialized && TunerList.initialized
				&& TunerLocksAcquire.initialized && TunerLocksAcquireResponse.initialized && TunerSearch.initialized
				&& TunerSignalStrength.initialized && TunerSignalStrengthMonitor.initialized && TunerState.initialized
				&& TunerStateEvent.initialized && TunerStateEventRegister.initialized && TunerTask.initialized
				&& TuningDiagnosticInfo.initialized && TuningDiagnosticInfoGet.initialized
				&& TuningParameters.initialized && TuningResolution.initialized && TuningResolutionOnOutput.initialized
				&& TuningResolverEvent.initialized && TuningResolverMessage.initialized
				&& TuningServiceStatusEventRegister.initialized && TypedBbfcRating.initialized
				&& TypedCanadaRating.initialized && TypedColombiaRating.initialized && TypedMpaaRating.initialized
				&& TypedSpainTvRating.initialized && TypedTvRating.initialized && TypedVodOtherRating.initialized
				&& UiAppliedExclusion.initialized && UiAppliedExclusionList.initialized
				&& UiAppliedExclusionSearch.initialized && UiAppliedExclusionStore.initialized
				&& UiCacheUpdateMessage.initialized && UiCacheUpdateMessageList.initialized
				&& UiCacheUpdateMessageRemove.initialized && UiCacheUpdateMessageSearch.initialized
				&& UiDestination.initialized && UiDestinationInstance.initialized
				&& UiDestinationInstanceList.initialized && UiDestinationInstanceSearch.initialized
				&& UiDestinationList.initialized && UiDestinationSearch.initialized && UiDestinationUiAction.initialized
				&& UiElement.initialized && UiElementList.initialized && UiElementSearch.initialized
				&& UiElementUiNavigateAction.initialized && UiLaunchInfo.initialized && UiNavigate.initialized
				&& UiNavigateAction.initialized && UiNavigateEvent.initialized && UiNavigateEventRegister.initialized
				&& UiNavigationReset.initialized && UiTransition.initialized && UiTransitionList.initialized
				&& UiTransitionSearch.initialized && UiTransitionUiAction.initialized && UidDisplayData.initialized
				&& UnifiedItemFilters.initialized && UnifiedItemList.initialized && UnifiedItemSearch.initialized
				&& Unsubscribe.initialized && UpcomingGamesOfferSearch.initialized && UpdateTemplate.initialized
				&& UpsellLinearEntitlement.initialized && UrlSource.initialized && UserContent.initialized
				&& UserIdleEvent.initialized && UsernameAndPasswordCredential.initialized
				&& VcmConnectionInfo.initialized && VideoAspectSettings.initialized
				&& VideoAspectSettingsGet.initialized && VideoAspectSettingsSet.initialized
				&& VideoCapabilities.initialized && VideoInputEventRegister.initialized && VideoProfile.initialized
				&& VideoProfileConfiguration.initialized && VideoProfileList.initialized
				&& VideoProviderAccount.initialized && VideoProviderAccountDeactivate.initialized
				&& VideoProviderAccountGet.initialized && VideoProviderAccountList.initialized
				&& VideoProviderNetflix.initialized && VideoProviderPartnerServicesInfo.initialized
				&& ViewBroadcast.initialized && ViewNetflix.initialized && ViewOnDemand.initialized
				&& ViewStartEvent.initialized && ViewStateEvent.initialized && ViewStopEvent.initialized
				&& ViewUserInputEvent.initialized && VodErrorCause.initialized && VodNodeDiscover.initialized
				&& VodOfferSearch.initialized && VodPidPaidPromotionalItemFilter.initialized
				&& VodProviderIdPromotionalItemFilter.initialized && VodProviderOfferIdPromotionalItemFilter.initialized
				&& VodTransactionEvent.initialized && VodTransport.initialized && VoiceCommandEvent.initialized
				&& VoiceCommandEventRegister.initialized && VoiceControlFilter.initialized
				&& VoiceFeatureEnablementUiAction.initialized && VoiceGaC2CConfigInstructions.initialized
				&& VoiceGaC2CConfigInstructionsGet.initialized && VoiceGaC2CConfiguration.initialized
				&& WalledGardenBrowseFolderUiAction.initialized && WalledGardenBrowseUiAction.initialized
				&& WalledGardenEpisodeGuideContentSearch.initialized && WalledGardenEpisodeGuideInfoGet.initialized
				&& WatchLiveShow.initialized && WatchLiveShowList.initialized && WatchLiveShowSearch.initialized
				&& WatchedStationEvent.initialized && WebTransport.initialized && WhatsOn.initialized
				&& WhatsOnList.initialized && WhatsOnNoteContainer.initialized && WhatsOnSearch.initialized
				&& WishListSource.initialized && Wishlist.initialized && WishlistDelete.initialized
				&& WishlistList.initialized && WishlistNoteContainer.initialized && WishlistSearch.initialized
				&& WishlistStore.initialized;
		// The combined flag is true only if every class's flag was true. Because &&
		// short-circuits, the first false flag stops evaluation, so classes after it are not
		// touched by that expression.
		boolean trioInitialized = TrioAllClasses.initialized;
		// Together with the earlier message, brackets the class-loading step in the log so its
		// duration can be read from timestamps.
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, "initialize TrioAllClasses done." }));
        
        // Taken from the device each time init runs, which replaces any earlier value set through
        // setDefaultTimeOffset.
        mDefaultTimeOffset = DeviceAndroidJava.getDefaultTimeOffsetOfDevice();
        
		// PLATFORM
		// Ask the Platform for the App Id and Version and create an internal ApplicationInfo..
        String appIdName = AppAndroidJava.getAppIdName();
		// The assertion callback is cached in a static field. The first init creates it, and later
		// init calls reuse the same object instead of making a new one.
		CoreImpl_init_313__Fun assertCallback = CoreImpl_init_313__Fun.__hx_current;
		if (assertCallback == null)
		{
			assertCallback = new CoreImpl_init_313__Fun();
			CoreImpl_init_313__Fun.__hx_current = assertCallback;
		}
		// Installs the cached callback for assertion failures across the process.
		AssertionFailedEventDispatcher.setAssertCallback(assertCallback);

		// The shim may return null for the version name.
		String appVersionName = ShimUtil.getApplicationVersionName ();
		// Turns null into an empty string, so the application info never receives null here. A
		// non-null name is kept unchanged.
		appVersionName = appVersionName != null ? appVersionName : "";
        // The language comes from getLocaleCode, so when the multi-locale flag is set, the
        // user-selected locale replaces the device language before conversion. The version code is
        // passed unchanged.
        ApplicationInfo appinfo = this.createApplicationInfo (appIdName, appVersionName, ApplicationLanguageUtils.deviceToApplicationLanguage(getLocaleCode()), ShimUtil.getApplicationVersionCode());
        
        // Forces lazy creation, so mApplicationModel is non-null before the instanceof test below.
        getApplicationModel();
        // Only a model of the concrete ApplicationModelImpl class receives appCreated. A model
        // from an overridden createApplicationModel of another class skips this step.
        if (mApplicationModel instanceof ApplicationModelImpl)
        {
        	((ApplicationModelImpl)mApplicationModel).appCreated(appinfo);
        }
        // Hands a callback object built with this instance to the core thread, after the
        // application model exists and has seen the application info.
        CoreThread.transferToCoreThread(new CoreImpl_init_332__Fun(this));
        // Last step of init, logged after the core-thread hand-off has been requested.
        Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, "clientcore build flavor:  RC/MR release" }));
    }		

	/**
	 * Applies logging flags, tells the application model the app has started, then either applies
	 * the shared-preference steps now or registers a listener for when preferences become ready.
	 * It reads RuntimeValues and mApplicationModel, both of which init sets up.
	 */
	@Override
	public void start() 
	{
		// One flag value is read once and fed to both loggers, so the two loggers always agree.
		boolean sageEnabled = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_SAGE_REMOVE_WHEN_JIRA_MOBILE_10785_RESOLVED, null, null);
		OperationsLoggerJava.setSageEnabledRemoveInJira_MOBILE_10785(sageEnabled);
		DiagnosticLoggerJava.setSageEnabledRemoveInJira_MOBILE_10785(sageEnabled);
		
		// Pass application branch name from RuntimeValues to SageLogger.
		SageLogger.setAppBranchName(RuntimeValues.getString(RuntimeValueEnum.APPLICATION_BRANCH_STRING, null, null));
		// Read straight from the shim here, without the null-to-empty substitution that init
		// applies.
		SageLogger.setAppVersionName(ShimUtil.getApplicationVersionName());
		SageLogger.setAppPackageName(AppAndroidJava.getAppIdName());
		// Only the concrete ApplicationModelImpl receives appStarted, the same rule init uses for
		// appCreated.
		if (mApplicationModel instanceof ApplicationModelImpl)
        {
        	((ApplicationModelImpl)mApplicationModel).appStarted();
        }
		// The CA device id, the hospitality start and the backhaul setting run only once shared
		// preferences are ready. Otherwise they are deferred.
		if (ModelFactory.getSharedPreferences().isReady())
		{
			// Adds the CA device id to the logging identifiers before the hospitality and backhaul
			// steps.
			this.addGlobalCaDeviceIdToLoggingIdentifiers();
			// The default is false, so hospitality mode stays off unless the preference has been
			// stored as true.
			if ((ModelFactory.getSharedPreferences().getBool ("EnableHospitalityMode", false)))
			{
				// Starts the hospitality model that the constructor created.
				mHospitalityModel.start();
			}
			// Runs only on this ready path, as the method's own documentation requires.
			this.setBackhaulEnabled();
		}
		else
		{
			// The listener starts with null callbacks. Only modelReadyFunc is filled in on the
			// next line.
			ModelListenerDelegate listener = new ModelListenerDelegate(null,null, null);
			// The callback is built with both the listener and this instance, so it can reach both
			// when preferences become ready.
			listener.modelReadyFunc = new CoreImpl_start_437__Fun(listener,this);
			// Registered after modelReadyFunc is set, so the listener is complete before
			// preferences can report readiness.
			ModelFactory.getSharedPreferences().addListener(listener);
		}
	}

	/**
	 * Decides from the device whether the new query handler registry intercepts queries, then
	 * installs that registry globally. The registry replaces any earlier one installed by either
	 * sign-in preparation method.
	 */
	public void prepareForDeviceSignIn(DeviceModel device) 
	{
		// Stays null unless a DeviceInternal is found. A null value here means interceptors are
		// enabled.
		DeviceInternal dev = null;
		// A null argument falls back to the current device, if one exists.
		if (device == null)
		{
			if (CurrentDevice.hasCurrentDevice())
			{
				// The parameter is reassigned, but only dev is used after this block.
				device = CurrentDevice.get();
				// A current device that is not a DeviceInternal leaves dev null, which keeps
				// interceptors on.
				if (device instanceof DeviceInternal)
				{
					dev = (DeviceInternal) device;
				}
			}
		}
		else if (device instanceof DeviceInternal)
		{
			dev = (DeviceInternal) device;
		}

		// We want to start the query intercept rpc handler
		// if we haven't hit the post-signin path yet
		// making this call, so we should check whether we are a local mind case
		// and gracefully handle receiving a null device to this call.
		boolean wantInterceptors = true;
		// Cases: no device, or a device that is not DeviceInternal, gives true. A DeviceInternal
		// with a local mind gives false. A DeviceInternal without one gives true.
		if (dev != null && dev.hasLocalmind()) 
		{
			wantInterceptors = false;
		}
		// For example, with a local-mind device the message reads "CoreImpl.prepareForDeviceSignIn
		// is NOT bringing up query interceptors."
		String logMessage = "CoreImpl.prepareForDeviceSignIn " +
				(wantInterceptors ? "is" : "is NOT") +
				" bringing up query interceptors.";

		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, logMessage }));
		// Built through the overridable createQueryHandlerRegistry, so a replacement registry type
		// needs only that one override.
		QueryHandlerRegistry registry = createQueryHandlerRegistry (wantInterceptors);
		
        // Global install. Later registry lookups through the factory see this registry until the
        // next sign-in preparation replaces it.
        QueryRegistryFactory.setRegistry(registry);
	}

	/**
	 * Same installation step as device sign-in, but the intercept choice comes only from a runtime
	 * flag and involves no device check.
	 */
	public void prepareForServiceSignIn() 
	{
		// When STREAMERS_SOFT_TSN_ONLY_MODE is true, interceptors are enabled. When it is false,
		// they are not.
		boolean wantInterceptors = RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null);
		String logMessage = "CoreImpl.prepareForServiceSignIn " +
				(wantInterceptors ? "is" : "is NOT") +
				" bringing up query interceptors.";

		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, logMessage }));
		// A new registry is created on every call, so repeated calls replace the installed
		// registry each time.
		QueryHandlerRegistry registry = createQueryHandlerRegistry (wantInterceptors);
				
		QueryRegistryFactory.setRegistry(registry);
	}
	

	@Override
	public void resume() 
	{
		// The resume work is done by a callback built with this instance on the core thread, not
		// in this method.
		CoreThread.transferToCoreThread(new CoreImpl_resume_541__Fun(this));
	}
	
	@Override
	public void suspend() 
	{
		// The suspend work is handed to the core thread as a callback bound to this instance.
		CoreThread.transferToCoreThread(new CoreImpl_suspend_483__Fun(this));
		
		// The flush runs on the calling thread and is not part of the handed-off suspend work.
		DiagnosticLoggerJava.flush();
	}
		
	@Override
	public void shutdown() 
	{
		// Anchors are released first, on the calling thread. An object kept alive only by this
		// list can then be collected.
		mObjectAnchor.clear();
		// Logs are flushed before the shutdown work is handed off.
		DiagnosticLoggerJava.flush();
		// Last step. The core-thread callback is bound to this instance.
		CoreThread.transferToCoreThread(new CoreImpl_shutdown_456__Fun(this));
	}

	/**
	 * Adds obj to the anchor list unless an equal object, by Runtime.eq, is already there. A
	 * duplicate triggers an internal assertion and leaves the list unchanged. For example,
	 * anchoring A and then B keeps both, while anchoring A twice keeps one A.
	 */
	public void anchorObject(final Object obj) 
	{
		// Refuse to anchor an object when an equivalent one (Runtime.eq) is already in the list.
		boolean found = false;
		// Walks the list's nodes directly. The list must exist, which means the construction body
		// must have run.
		List<Object> tmp = mObjectAnchor;
		// h is the head node. Each node is a two-slot Array: slot 0 holds the item and slot 1
		// holds the next node, or null at the end. An empty list has a null head, so the loop is
		// skipped and obj is added.
		Array<Object> array = tmp.h;
		while (array != null)
		{
			// Takes the item from the current node before advancing.
			Object test = array.__get(0);
			// Advances before comparing, so the loop ends correctly whether it breaks or reaches
			// the end of the list.
			array = (Array<Object>) array.__get(1);			
			// Runtime.eq compares by the runtime's equality, not by the list's own remove test, so
			// anchoring and unanchoring may use different comparisons.
			if (Runtime.eq(test, obj)) 
			{
				// FAIL
				String fileName = "CoreImpl.hx";
				String methodName = "anchorObject";
				String className = "com.torvatro.uimodels.CoreImpl";
				// Position info for the assertion: class, file and method as strings, plus one
				// numeric lineNumber field.
				DynamicObject posInfos = new DynamicObject(new String[] { "className", "fileName", "methodName"},
						new Object[] { className, fileName, methodName}, new String[] { "lineNumber"}, new double[] {689});

				// If INTERNAL_fail returns, the code below records the match and leaves the loop
				// without adding anything.
				Asserts.INTERNAL_fail (false, false, "false", "Object already anchored!", posInfos);
				
				// Marks the duplicate so the add below is skipped.
				found = true; 
				break;
			}

		}
		// Appends only when no equal object was found during the walk.
		if (!found) 
		{
			mObjectAnchor.add(obj);
		}
	}
	
	/**
	 * Removes the matching entry. Because anchorObject rejects an object that is already present,
	 * one remove undoes one anchor.
	 */
	public void unanchorObject(Object obj) 
	{
		mObjectAnchor.remove(obj);
	}
	/**
	 * Informs the core that the locale has changed on the platform device manager.
	 */
	@Override
	public boolean updateLocale (String newApplicationLocale)
	{
		// When this flag is on, the argument is not used: the locale comes from the application
		// info after it refreshes itself. When the flag is off, the legacy path converts and
		// applies the argument.
		if (RuntimeValues.getBool(RuntimeValueEnum.LOCALIZATION_MID_TERM_SOLUTION_ENABLED_REMOVE_IN_JIRA_CLIENTCORE_2846, null, null))
		{
			((ApplicationInfoInternal) mApplicationModel.getApplicationInfo()).updateApplicationLocale();
			// Read after updateApplicationLocale, so it reflects the refreshed value.
			ApplicationLanguage newApplicationLocaleEnum = mApplicationModel.getApplicationInfo().getApplicationLocale();
			// Stays as initialised when the enum has no case below, which leads to the assertion
			// branch.
			String newApplicationLocaleString = "";
			// A null or UNSET locale goes to the final else, which asserts, logs an error and
			// returns false.
			if (newApplicationLocaleEnum != null && newApplicationLocaleEnum != ApplicationLanguage.UNSET)
			{
				// The mapping matches the one in isLocaleChanged, so a change to one mapping must
				// be made in both. The first eight tags use an upper-case region, such as "en-US",
				// and the rest are written in lower case, such as "es-bo".
				switch (newApplicationLocaleEnum)
				{
					case EN_US:
						newApplicationLocaleString = "en-US";
						break;
					case EN_CA:
						newApplicationLocaleString = "en-CA";
						break;
					case EN_GB:
						newApplicationLocaleString = "en-GB";
						break;
					case EN_PA:
						newApplicationLocaleString = "en-PA";
						break;
					case EN_PR:
						newApplicationLocaleString = "en-PR";
						break;
					case EN_CO:
						newApplicationLocaleString = "en-CO";
						break;
					case ES_US:
						newApplicationLocaleString = "es-US";
						break;
					case FR_CA:
						newApplicationLocaleString = "fr-CA";
						break;
					case ES_CO:
						newApplicationLocaleString = "es-CO";
						break;
					case ES_PA:
						newApplicationLocaleString = "es-PA";
						break;
					case ES_PR:
						newApplicationLocaleString = "es-PR";
						break;
					case ES_BO:
						newApplicationLocaleString = "es-bo";
						break;
					case ES_CR:
						newApplicationLocaleString = "es-cr";
						break;
					case EN_BO:
						newApplicationLocaleString = "en-bo";
						break;
					case EN_CR:
						newApplicationLocaleString = "en-cr";
						break;
					case ES_SV:
						newApplicationLocaleString = "es-sv";
						break;
					case ES_HN:
						newApplicationLocaleString = "es-hn";
						break;
					case ES_PY:
						newApplicationLocaleString = "es-py";
						break;
					case ES_GT:
						newApplicationLocaleString = "es-gt";
						break;
					case ES_ES:
						newApplicationLocaleString = "es-es";
						break;					
					case EN_SV:
						newApplicationLocaleString = "en-sv";
						break;
					case EN_HN:
						newApplicationLocaleString = "en-hn";
						break;
					case EN_PY:
						newApplicationLocaleString = "en-py";
						break;
					case EN_GT:
						newApplicationLocaleString = "en-gt";
						break;
					case EN_ES:
						newApplicationLocaleString = "en-es";
						break;
					case SV_SE:
						newApplicationLocaleString = "sv-se";
						break;
					case EN_SE:
						newApplicationLocaleString = "en-se";
						break;
					case ES_CL:
						newApplicationLocaleString = "es-cl";
						break;
					case EN_CL:
						newApplicationLocaleString = "en-cl";
						break;
					// Enum values without a case keep the initial string and reach the assertion
					// branch below.
					default:
						break;
				
				}
				// The device and service updates happen only when a case above produced a tag.
				if (!StringExtensions.isEmpty(newApplicationLocaleString))
				{
					// May be null when no current device is selected. The null is handled after
					// the MRPC update.
					DeviceInternal currentDevice = getDeviceManagerInternal().getCurrentDeviceInternal();
					Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, "CoreImpl : updateLocale() updating service Mrpc Header Locale" }));
					// The MRPC context locale is updated even when the current device is null.
					mMrpcServiceManager.updateContextLocale(currentDevice);
					// Without a current device, the device locale update is skipped, but the
					// method still returns true.
					if(currentDevice != null)
					{
						// Read only when the device has a locale, so a missing locale is
						// represented as null.
						String currentTsnLocale = currentDevice.hasTsnLocale() ? currentDevice.getTsnLocale() : null;
						// Example: with the application locale FR_CA, the tag is "fr-CA". A device
						// already at "fr-CA" is left alone, while a device at "en-US" is updated.
						if (currentDevice.hasTsnLocale() && Runtime.valEq(currentTsnLocale, newApplicationLocaleString))
						{//do nothing
						} 
						else
						{
							Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.INFO, TAG, "CoreImpl : updateLocale() updating service BodyConfig Locale" }));
							// Writes the new tag to the device only when it differs or the device
							// had no locale.
							currentDevice.updateTsnLocale(newApplicationLocaleString);
						}
					}
					// True means a valid tag was applied to the service context, even if the
					// device locale already matched.
					return true;
				}
				else
				{
					// Handles an enum value without a mapping: the assertion includes the value,
					// and an error is logged with it.
					String fileName = "CoreImpl.hx";
					String methodName = "updateLocale";
					String className = "com.torvatro.uimodels.CoreImpl";	
					DynamicObject posInfos = new DynamicObject(new String[] { "className", "fileName", "methodName"},
							new Object[] { className, fileName, methodName}, new String[] { "lineNumber"}, new double[] {612});
					// If INTERNAL_fail returns, the error log below runs and the method falls
					// through to return false.
					Asserts.INTERNAL_fail (false, false, "false", "CoreImpl : updateLocale() newApplicationLocaleString is empty for newApplicationLocale " + Std.string(newApplicationLocaleEnum), posInfos);
					Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.ERROR, TAG, "CoreImpl : updateLocale() newApplicationLocaleString is empty for newApplicationLocale \"" + Std.string(newApplicationLocaleEnum) }));
				}
			}
			else
			{
				// Handles a null or UNSET locale. Std.string renders the value in both the
				// assertion and the log.
				String fileName = "CoreImpl.hx";
				String methodName = "updateLocale";
				String className = "com.torvatro.uimodels.CoreImpl";	
				DynamicObject posInfos = new DynamicObject(new String[] { "className", "fileName", "methodName"},
						new Object[] { className, fileName, methodName}, new String[] { "lineNumber"}, new double[] {604});
				Asserts.INTERNAL_fail (false, false, "false", "CoreImpl : updateLocale() newApplicationLocale is not a valid value : " + Std.string(newApplicationLocaleEnum), posInfos);
				Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[] { LogLevel.ERROR, TAG, "CoreImpl : updateLocale() newApplicationLocale is not a valid value : " + Std.string(newApplicationLocaleEnum) }));
			}
		}
		else
		{
			// With the flag off, the result is whatever the legacy path returns.
			return this.legacyUpdateLocale_REMOVE_IN_JIRA_CLIENTCORE_2846(newApplicationLocale);
		}
		// Reached only from the two failure branches of the flag-on path.
		return false;
	}

	/**
	 * Converts the device locale to the application enum. It applies the enum when the
	 * multi-locale flag is set or the enum differs from the current one, and returns true only
	 * when it applies it.
	 */
	public boolean legacyUpdateLocale_REMOVE_IN_JIRA_CLIENTCORE_2846 (String newDeviceLocale)
	{		
		// The argument is a device locale code, converted here before any comparison.
		ApplicationLanguage newApplicationLocale = ApplicationLanguageUtils.deviceToApplicationLanguage(newDeviceLocale);
		// Example: with the multi-locale flag off and the current locale already equal to the
		// converted one, nothing changes and the method returns false. With the flag on, the
		// locale is applied and the method returns true even when it is unchanged.
		if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORT_MULTI_LOCALE_FOR_STREAMERS, null, null)
				|| mApplicationModel.getApplicationInfo().getApplicationLocale() != newApplicationLocale)
		{
			// Stores the enum on the application info before the MRPC context is refreshed, so the
			// refresh sees the new value.
			this.mApplicationModel.getApplicationInfo().setApplicationLocale(newApplicationLocale);
			// Uses the public device manager's current device, unlike the flag-on path, which uses
			// the internal view.
			mMrpcServiceManager.updateContextLocale(getDeviceManager().getCurrentDevice());
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true when the given tag differs from the application's current locale rendered as a
	 * tag. The comparison is by value on the mapped strings.
	 */
	@Override
	public boolean isLocaleChanged(String newApplicationLocale)
	{
		// Must be non-null, because a Java switch on an enum value throws NullPointerException for
		// null.
		ApplicationLanguage applicationLocaleEnum = mApplicationModel.getApplicationInfo ().getApplicationLocale ();
		String applicationLocale = "";

		// Same enum-to-tag mapping as updateLocale, including the mix of upper-case and lower-case
		// regions.
		switch (applicationLocaleEnum)
		{
			case EN_US:
				applicationLocale = "en-US";
				break;
			case EN_CA:
				applicationLocale = "en-CA";
				break;
			case EN_GB:
				applicationLocale = "en-GB";
				break;
			case EN_PA:
				applicationLocale = "en-PA";
				break;
			case EN_PR:
				applicationLocale = "en-PR";
				break;
			case EN_CO:
				applicationLocale = "en-CO";
				break;
			case EN_BO:
				applicationLocale = "en-bo";
				break;
			case EN_CR:
				applicationLocale = "en-cr";
				break;
			case EN_SV:
				applicationLocale = "en-sv";
				break;
			case EN_HN:
				applicationLocale = "en-hn";
				break;
			case EN_PY:
				applicationLocale = "en-py";
				break;
			case EN_GT:
				applicationLocale = "en-gt";
				break;
			case EN_ES:
				applicationLocale = "en-es";
				break;	
			case ES_GT:
				applicationLocale = "es-gt";
				break;	
			case ES_SV:
				applicationLocale = "es-sv";
				break;
			case ES_BO:
				applicationLocale = "es-bo";
				break;
			case ES_CR:
				applicationLocale = "es-cr";
				break;
			case ES_HN:
				applicationLocale = "es-hn";
				break;
			case ES_PY:
				applicationLocale = "es-py";
				break;
			case ES_US:
				applicationLocale = "es-US";
				break;
			case FR_CA:
				applicationLocale = "fr-CA";
				break;
			case ES_CO:
				applicationLocale = "es-CO";
				break;
			case ES_PA:
				applicationLocale = "es-PA";
				break;
			case ES_PR:
				applicationLocale = "es-PR";
				break;
			case ES_ES:
				applicationLocale = "es-es";
				break;
			case ES_CL:
				applicationLocale = "es-cl";
				break;
			case EN_CL:
				applicationLocale = "en-cl";
				break;
			case SV_SE:
				applicationLocale = "sv-se";
				break;
			case EN_SE:
				applicationLocale = "en-se";
				break;
		// Enum values without a case, such as UNSET, leave the initial string for the comparison.
		default:
			break;	
		}
		
		// Example: with EN_US stored, "en-US" returns false and "fr-CA" returns true.
		if (Runtime.valEq(applicationLocale, newApplicationLocale))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
	
	@Override
	public NetworkScanManager getNetworkScanManager() 
	{
		// Returns the scan manager through the public NetworkScanManager view of the same object.
		return mNetworkScanManager;
	}
	
	public NetworkScanManagerInternal getNetworkScanManagerInternal() 
	{
		// Returns the same object as getNetworkScanManager, typed for internal callers.
		return mNetworkScanManager;
	}

	/**
	 * Creates the model lazily with double-checked locking. The first null check avoids the lock
	 * once the model exists. The second check, inside the lock, lets only one of several racing
	 * callers create it.
	 */
	@Override
	public ApplicationModel getApplicationModel() 
	{
    	if (mApplicationModel == null)
    	{
    		// Lock held only while the model may still be missing.
    		gMutex.acquire();
    		
    		// Rechecked under the lock, because another thread may have created the model while
    		// this one waited.
    		if (mApplicationModel == null)
    		{
    			// Built through the overridable createApplicationModel.
    			this.mApplicationModel = this.createApplicationModel();
    		}
    		
    		// Released after the assignment, so a waiting thread sees the field already set when
    		// it rechecks.
    		gMutex.release();
    	}
    	
        return this.mApplicationModel;
	}

	
	@Override
	public DeviceManager getDeviceManager() 
	{
        // Returns the device manager through its public DeviceManager view.
        return this.mDeviceManager;
	}
	
	public DeviceManagerNetScan getDeviceManagerInternal()
	{
        // Returns the same object as getDeviceManager, typed with the scan-aware internal
        // interface.
        return this.mDeviceManager;		
	}
	
	public MrpcServiceManager getMrpcServiceManager()
	{
		// Also used internally by both locale update paths.
		return this.mMrpcServiceManager;
	}

	@Override
	public StreamingSessionManager getStreamingSessionManager() 
	{
		// Returns the streaming session manager the constructor stored, or any replacement written
		// into the field since.
		return this.mStreamingSessionManager;
	}

	public TrustedTimeManager getTrustedTimeManager()
	{
		// Returns the field's current value, which is null only on an empty-constructed instance
		// or after the field is replaced.
		return this.mTrustedTimeManager;
	}

	public double getCurrentTrustedTime ()
	{
		// Delegates to the trusted time manager's secure time and does not cache the result, so
		// each call asks the manager again.
		return getTrustedTimeManager().getSecureTrustedTime();
	}
	
		
	public HospitalityModelInternal getHospitalityModel () 
	{
		// Started by start when the hospitality preference is set. This getter returns it whether
		// or not it has been started.
		return mHospitalityModel;
	}
	
	public DeviceManagerNetScan createDeviceManager()
	{
		// Default device manager. The constructor's listener cast relies on the returned type also
		// being a scan listener.
		return new DeviceManagerNetScanImpl();
	}
	
	public NetworkScanManagerInternal createNetworkScanManager()
	{
		// Default scan manager. Its database setup happens in init, not here.
		return new NetworkScanManagerMobileImpl();
	}
	
	public ApplicationModel createApplicationModel()
	{
		// Default application model. Only this concrete type receives appCreated and appStarted
		// from init and start.
		return new ApplicationModelImpl();
	}
	
	public ApplicationInfo createApplicationInfo (String idName,String versionName,ApplicationLanguage applicationLocale,int versionCode)
		{
			// Passes all four values straight to the info object. Reflective calls reach this
			// method through __hx_invokeField with converted arguments.
			return new ApplicationInfoImpl (idName,versionName,applicationLocale,versionCode);
	}
	
	public MrpcServiceManager createMrpcServiceManager()
	{
		// Called once by the construction body. The result is stored and used by the locale
		// methods.
		return new MrpcServiceManager();
	}
		
	public HospitalityModelInternal createHospitalityModel () 
	{
		// Called once by the construction body. The result is started by start only when the
		// preference allows it.
		return new HospitalityModelImpl();
	}

	public QueryHandlerRegistry createQueryHandlerRegistry(boolean wantIntercept)
	{
		// A new registry is created on every call. The flag passes through unchanged and decides
		// whether it intercepts.
		return new QueryHandlerRegistryImpl (wantIntercept);
	}
	
	public void onSuspendTimer(ITimer tmr)
	{
	   // The timer argument is ignored. The work is handed to the core thread as a callback bound
	   // to this instance.
	   CoreThread.transferToCoreThread(new CoreImpl_onSuspendTimer_515__Fun(this));
		
	}
	
	public StreamingSessionManager createStreamingSessionManager () 
	{
		// Called once by the construction body.
		return new StreamingSessionManagerImpl();
	}
	
	public PlatformLogger createPlatformLogger()
	{
		// Called by init before any other step, and the result is installed as the global logger.
		return new PlatformLogger();
	}
	
	public TrustedTimeManager createTrustedTimeManager()
	{
		// Called last in the construction body. The result backs getCurrentTrustedTime.
		return new TrustedTimeManagerImpl();
	}
	
	public SqlDataBase createSqlDataBase()
	{
		// Called by init only when the shim has a database helper.
		return new SqlDataBaseNameHelper();
	}

	public BodyConfigModel createBodyConfigModel (String model)
	{
		// Passes the model string with three null arguments. Each call returns a new object.
		return new BodyConfigModel(model, null, null, null);
	}

	/**
	 * Logs the launch and then starts the application through the platform bridge. The callback
	 * goes to the bridge unchanged. The live launch event is sent only when its runtime flag is
	 * set, while the analytics event is always logged.
	 */
	public void callAppsBridgeStartApplication(String uiDestinationType, UiLaunchPoint launchPoint, Function callbackfunction)
	{
		// When ENABLE_LIVE_LOG_FOR_THIRD_PARTY_APP_LIFECYCLE is false, only the analytics path
		// below records the launch.
		if (RuntimeValues.getBool (RuntimeValueEnum.ENABLE_LIVE_LOG_FOR_THIRD_PARTY_APP_LIFECYCLE, null, null))
		{
			LiveEventLogger.createAndSendAppLaunchEvent (uiDestinationType);
		}
		// Logged before the bridge call, so the launch is recorded even if starting the
		// application does not complete.
		AnalyticsUtils.logAppLaunchEvent(uiDestinationType, launchPoint, null);

		// The bridge receives the destination type and the caller's callback.
		AppsBridgeAndroidJava.startApplication(uiDestinationType, callbackfunction);
	}

	/**
	 * Sets the CA device id used in logging identifiers. It uses the global settings value, or a
	 * property override when the early-integration flag allows one.
	 */
	public void addGlobalCaDeviceIdToLoggingIdentifiers()
	{
		// The CA device id stored in the global device management settings is the default.
		String globalCaDeviceIdStr = ModelFactory.getGlobalSettingsModel().getDeviceManagementModel().getCaDeviceId();

		String idToSet = globalCaDeviceIdStr;
		// Property key, spelled as it stands. A property stored under any other spelling is not
		// found.
		String CA_DEVICE_ID_OVERIDE = "CA_DEVICE_ID_OVERIDE";

		// Developer override of the CA device id from the application properties
		if (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_DEV_EARLY_INTEGRATION_DELETE_ME_EVENTUALLY, null, null))
		{
			// Properties are read only under the
			// STREAMERS_DEV_EARLY_INTEGRATION_DELETE_ME_EVENTUALLY flag, and getApplicationModel
			// creates the model if needed.
			Properties applicationProperties = this.getApplicationModel().getProperties();
			
			// A key that is absent keeps the settings value.
			if (applicationProperties.has(CA_DEVICE_ID_OVERIDE))
			{
				// The settings value is also passed as the fallback. For example, when the
				// property holds an override id, that id replaces the settings id.
				idToSet = applicationProperties.getString(CA_DEVICE_ID_OVERIDE, idToSet);
			} 
		}

		// The chosen id is installed as a static logging identifier and applies to every later
		// log.
		Identifiers.setCADeviceId(idToSet);
	}

	/**
	 * set backhaul enabled or not. 
	 * This method too is required to be called explictly after shared preferences is setup.
	 */	
	public void setBackhaulEnabled()
	{
		// The default is true, so backhaul stays enabled unless the preference has been stored as
		// false.
		boolean enableBackhaul = ModelFactory.getSharedPreferences ().getBool("forceBackhaulEnabled", true);
		// The result is applied to SageLogger on every call, so a later call picks up a changed
		// preference.
		SageLogger.setBackhaulEnabled(enableBackhaul);
	}
	
	public void setDefaultTimeOffset(int offset) 
	{
		// Overrides the device offset that init stored. A later init replaces this value again.
		this.mDefaultTimeOffset = offset;
	}
	
	public String get_defaultBaseImageUrl()
	{
		// Returns the URL given to init unchanged, or null before init.
		return this.mDefaultBaseImageUrl;
	}

	public String getLocaleCode()
	{
		// The device language is always read, even when the flag below replaces it.
		String localeCode = DeviceAndroidJava.getDeviceLocaleLanguageCode();
		// When the multi-locale flag is set, the user-selected streamer locale replaces the device
		// language code. Both init and the application info use this choice.
		if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORT_MULTI_LOCALE_FOR_STREAMERS, null, null))
		{
			localeCode = StreamerLocaleUtil.getUserSelectedLocale();
		}
		return localeCode;
	}
	
	public int getDefaultTimeOffset() 
	{
		// Returns the device offset from init, or the value last passed to setDefaultTimeOffset.
		return this.mDefaultTimeOffset;
	}
	
	public SlsModel getSlsModel () 
	{
		// Returns the SlsModelImpl singleton rather than a field of this object, so replacing the
		// core instance does not change it.
		return SlsModelImpl.getInstance();
	}
}
