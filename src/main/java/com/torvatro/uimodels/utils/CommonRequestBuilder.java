/*
 * Every factory makes a new trio object and fills it only through setValue, pushValue and
 * pushValues. Loose Object ids pass through toId first, while ids already typed as Id and arrays
 * of ids are stored as given. Many factories start from another one and then add fields, or
 * overwrite one with a non-null value. Several public methods only forward to a shared factory
 * with fixed arguments. List fields are filled by pushing either one value or each element of an
 * array; scalar fields are set.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.*;
import haxe.root.Array;

/**
 * Static factories for the trio requests that the models send (sign-in, searches, recording
 * changes, remote keys ...). Each call builds a new request from its arguments and hands it to the
 * caller; nothing is cached. An argument that is null leaves its field unset, so the service applies
 * its default. Requests that are scoped to a box carry its body id in field 16.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CommonRequestBuilder extends haxe.lang.HxObject
{
	public static java.lang.String TAG = "CommonRequestBuilder";
	
	/** Field numbers shared by many requests. */
	public static final int BODY_ID = 16;
	public static final int CONTENT_ID = 22;
	public static final int PARTNER_ID = 36;
	public static final int OFFER_ID = 135;
	public static final int SUBSCRIPTION_ID = 141;
	public static final int RECORDING_ID = 199;
	public static final int COLLECTION_ID = 219;
	public static final int STREAMING_DEVICE_TYPE = 267;
	public static final int DETAIL = 411;
	// Content and offer searches put the content supplier partner here. The collection detail
	// request uses 9122 and the walled-garden episode guide search uses 2399 for the same
	// argument.
	public static final int CONTENT_SUPPLIER_PARTNER_ID = 441;
	// Holds only the first transport type; the whole list goes to field 9129.
	public static final int TRANSPORT_TYPE = 551;
	public static final int COUNT = 562;
	// COUNT and LIMIT are separate fields: the recording and episode guide searches use LIMIT,
	// while offers, feeds and cloud my-shows use COUNT.
	public static final int LIMIT = 657;
	public static final int SORT_ORDER = 661;
	
	public CommonRequestBuilder(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public CommonRequestBuilder()
	{
		com.torvatro.uimodels.utils.CommonRequestBuilder.__hx_ctor_com_torvatro_uimodels_utils_CommonRequestBuilder(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_CommonRequestBuilder(com.torvatro.uimodels.utils.CommonRequestBuilder __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.CommonRequestBuilder(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.CommonRequestBuilder();
	}
	
	
	/**
	 * Sets field num of obj to value (audited like the generated setters); a null value leaves the
	 * field unset.
	 */
	public static void setValue(com.torvatro.core.trio.TrioObject obj, int num, java.lang.Object value)
	{
		if (( value != null ))
		{
			// A null never reaches this point, so a later call with null cannot clear a field set
			// earlier. Factories that build on another factory override a field only with a
			// non-null value.
			obj.mDescriptor.auditSetValue(num, value);
			obj.mFields.set(num, value);
		}
		
	}
	
	
	/**
	 * Appends value to the array field num of obj (a null value adds nothing).
	 */
	public static void pushValue(com.torvatro.core.trio.TrioObject obj, int num, java.lang.Object value)
	{
		if (( value != null ))
		{
			// Audited as a read of the field, with whether it was read before and whether it
			// exists, because appending starts by getting the current array.
			obj.mDescriptor.auditGetValue(num, obj.mHasCalled.exists(num), obj.mFields.exists(num));
			// The array is created on the first non-null value only, so a field with nothing
			// pushed stays absent instead of holding an empty array.
			if (( obj.mFields.get(num) == null ))
			{
				obj.mFields.set(num, new haxe.root.Array());
			}
			
			((haxe.root.Array) (obj.mFields.get(num)) ).push(value);
		}
		
	}
	
	
	/**
	 * Appends every element of values to the array field num of obj.
	 */
	public static void pushValues(com.torvatro.core.trio.TrioObject obj, int num, haxe.root.Array values)
	{
		if (( values != null ))
		{
			int i = 0;
			// Each element goes through pushValue, so null elements are skipped one by one: [a,
			// null, b] stores [a, b]. A null or empty array leaves the field absent.
			while (( i < values.length ))
			{
				com.torvatro.uimodels.utils.CommonRequestBuilder.pushValue(obj, num, values.__get(i));
				i++;
			}
			
		}
		
	}
	
	
	// Null stays null, so setValue leaves the field unset. An Id is returned as it is, and any
	// other value, such as a String or a boxed number, becomes a new Id of its string form.
	public static com.torvatro.core.trio.Id toId(java.lang.Object id)
	{
		if (( ( id == null ) || ( id instanceof com.torvatro.core.trio.Id ) ))
		{
			return ((com.torvatro.core.trio.Id) (id) );
		}
		
		return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(id));
	}
	
	
	// ---- sign-in -------------------------------------------------------------------------------
	
	/**
	 * bodyAuthenticate with an mmaCredential holding the user name and password of the account.
	 */
	public static BodyAuthenticate getMmaBodyAuthenticateRequest(java.lang.String username, java.lang.String password)
	{
		MmaCredential credential = new MmaCredential();
		// The credential is filled first and then set as the single value of field 9100. A null
		// username or password leaves only that credential field unset, and the request is still
		// built.
		setValue(credential, 9101, username);
		setValue(credential, 9102, password);
		BodyAuthenticate request = new BodyAuthenticate();
		setValue(request, 9100, credential);
		return request;
	}
	
	
	/**
	 * bodyAuthenticate with a domainTokenCredential: the domain token got from the service login
	 * (SAML) and the provisioning domain it belongs to.
	 */
	public static BodyAuthenticate getDomainTokenBodyAuthenticateRequest(java.lang.String domainToken, java.lang.String domain)
	{
		// Three levels of nesting: the token in 9166 of DomainToken, that object in 9103 of the
		// credential beside the domain, and the credential in 9100 of the request.
		DomainToken token = new DomainToken();
		setValue(token, 9166, domainToken);
		DomainTokenCredential credential = new DomainTokenCredential();
		setValue(credential, 9103, token);
		setValue(credential, 9104, domain);
		BodyAuthenticate request = new BodyAuthenticate();
		setValue(request, 9100, credential);
		return request;
	}
	
	
	/**
	 * bodyAuthenticate with a makCredential: the media access key of a box reached on the LAN.
	 */
	public static BodyAuthenticate getMakAuthenticationRequest(java.lang.String mak)
	{
		// Uses the same field 9100 as the other bodyAuthenticate factories but with a different
		// credential type.
		MakCredential credential = new MakCredential();
		setValue(credential, 9105, mak);
		BodyAuthenticate request = new BodyAuthenticate();
		setValue(request, 9100, credential);
		return request;
	}
	
	
	/**
	 * serviceLogin: trades the identity provider's SAML token for a domain token of domain.
	 */
	public static ServiceLogin getServiceLoginRequest(java.lang.String samlToken, java.lang.String domain, java.lang.String deviceId, DeviceConfiguration deviceConfiguration, java.lang.Object applicationName, java.lang.Object applicationVersion)
	{
		ServiceLogin request = new ServiceLogin();
		// Field 9104 carries the domain here, as it does in the domain token credential and in
		// authenticationConfigurationGet. Application name and version are untyped and stay unset
		// when null.
		setValue(request, 9106, samlToken);
		setValue(request, 9104, domain);
		setValue(request, 9107, deviceId);
		setValue(request, 9108, deviceConfiguration);
		setValue(request, 9109, applicationName);
		setValue(request, 9110, applicationVersion);
		return request;
	}
	
	
	public static AuthenticationConfigurationSearch getAuthenticationConfigurationSearchRequest(DeviceConfiguration deviceConfiguration, java.lang.String msoName)
	{
		AuthenticationConfigurationSearch request = new AuthenticationConfigurationSearch();
		// The device configuration goes in 9108, as in serviceLogin, and msoName in 9111.
		setValue(request, 9108, deviceConfiguration);
		setValue(request, 9111, msoName);
		return request;
	}
	
	
	public static AuthenticationConfigurationGet getAuthenticationConfigurationGetRequest(java.lang.String domain)
	{
		AuthenticationConfigurationGet request = new AuthenticationConfigurationGet();
		setValue(request, 9104, domain);
		return request;
	}
	
	
	public static MultiFeatureSearch createMultiFeatureSearchRequest(java.lang.String clientAddress, StreamingDeviceType streamingDeviceType)
	{
		MultiFeatureSearch request = new MultiFeatureSearch();
		setValue(request, 9112, clientAddress);
		setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceType);
		return request;
	}
	
	
	// ---- body config -----------------------------------------------------------------------------
	
	/**
	 * bodyConfigSearch of the body, sent before its mind version (and so the schema version) is
	 * known: it asks for nothing beyond the body config itself.
	 */
	public static BodyConfigSearch buildRequestForMindVersion(java.lang.Object bodyId)
	{
		BodyConfigSearch request = new BodyConfigSearch();
		// Only field 16 is set, so with a null bodyId the request carries no field at all.
		setValue(request, BODY_ID, toId(bodyId));
		return request;
	}
	
	
	/**
	 * bodyConfigSearch for the whole body config with its supported operations, sent once the mind
	 * version is known.
	 */
	public static BodyConfigSearch buildFullRequestForBodyConfig(java.lang.Object bodyId, java.lang.Object mindVersion)
	{
		BodyConfigSearch request = new BodyConfigSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The version value itself is never sent; whether it is non-null decides only if field 837
		// is set true.
		if (( mindVersion != null ))
		{
			setValue(request, 837, true);
		}
		
		return request;
	}
	
	
	public static OutOfHomeStreamingProxyInfoGet createOutOfHomeProxyInfoGet(Id bodyId)
	{
		OutOfHomeStreamingProxyInfoGet request = new OutOfHomeStreamingProxyInfoGet();
		// bodyId is typed Id and stored without toId.
		setValue(request, BODY_ID, bodyId);
		return request;
	}
	
	
	public static RatingSystemDataGet createRatingSystemRequest(java.lang.Object bodyId)
	{
		RatingSystemDataGet request = new RatingSystemDataGet();
		setValue(request, BODY_ID, toId(bodyId));
		return request;
	}
	
	
	// ---- remote, streaming --------------------------------------------------------------------
	
	/**
	 * keyEventSend: one remote-control key (event) with its value (the character for ASCII keys).
	 */
	public static KeyEventSend createKeyEventSendRequest(java.lang.Object key, java.lang.Object value)
	{
		KeyEventSend request = new KeyEventSend();
		// key and value are both stored as given; a null value leaves 6001 unset.
		setValue(request, 6095, key);
		setValue(request, 6001, value);
		return request;
	}
	
	
	public static WhatsOnSearch getWhatsOnSearchRequestForStreamingSesssion(java.lang.Object sessionId)
	{
		WhatsOnSearch request = new WhatsOnSearch();
		// The session id goes into 1969 as given, and no body id is set.
		setValue(request, 1969, sessionId);
		return request;
	}
	
	
	/**
	 * assetViewModify: stores the viewing position (an NPT string) of an IP asset.
	 */
	public static AssetViewModify createAssetViewModifyRequest(java.lang.Object assetId, java.lang.Object bodyId, java.lang.Object partnerOfferId, java.lang.String positionNpt)
	{
		AssetViewModify request = new AssetViewModify();
		// Only bodyId passes through toId; assetId and partnerOfferId are stored in whatever form
		// the caller gives.
		setValue(request, 34, assetId);
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, 354, partnerOfferId);
		setValue(request, 228, positionNpt);
		return request;
	}
	
	
	/**
	 * recordingUpdate that stores how far (seconds) the recording was watched.
	 */
	public static RecordingUpdate createUpdateBookmarkPositionRequest(Id recordingId, java.lang.Object bodyId, int position)
	{
		RecordingUpdate request = new RecordingUpdate();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, RECORDING_ID, recordingId);
		// position is a primitive int, so it is always set, even when it is 0.
		setValue(request, 294, position);
		return request;
	}
	
	
	public static IdSearch createMfsIdSearchRequest(java.lang.Object recordingId)
	{
		IdSearch request = new IdSearch();
		setValue(request, 9114, toId(recordingId));
		// The id in 9114 is paired with the fixed namespace string in 9115.
		setValue(request, 9115, "mfs");
		return request;
	}
	
	
	// ---- recordings ---------------------------------------------------------------------------
	
	public static RecordingSearch createRecordingSearchByRecordingIds(Array recordingIds, java.lang.Object bodyId)
	{
		RecordingSearch request = new RecordingSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The ids are pushed as given, not through toId. A null or empty array leaves 9116 absent.
		pushValues(request, 9116, recordingIds);
		return request;
	}
	
	
	public static RecordingSearch createRecordingSearchForId(java.lang.Object recordingId, java.lang.Object bodyId)
	{
		RecordingSearch request = new RecordingSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, RECORDING_ID, toId(recordingId));
		// The four wrappers below all build exactly this request.
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static RecordingSearch createRecordingSearchForPlayNext(java.lang.Object recordingId, java.lang.Object bodyId)
	{
		return createRecordingSearchForId(recordingId, bodyId);
	}
	
	
	public static RecordingSearch createRecordingSearchForVideoPlayerContentView(java.lang.Object recordingId, java.lang.Object bodyId)
	{
		return createRecordingSearchForId(recordingId, bodyId);
	}
	
	
	public static RecordingSearch createRecordingSearchForContentView(java.lang.Object recordingId, java.lang.Object bodyId)
	{
		return createRecordingSearchForId(recordingId, bodyId);
	}
	
	
	public static RecordingSearch createRecordingSearchForInfoScreen(java.lang.Object bodyId, java.lang.Object recordingId)
	{
		// This wrapper takes bodyId first, the reverse of the other three, and swaps the two back
		// when forwarding.
		return createRecordingSearchForId(recordingId, bodyId);
	}
	
	
	/**
	 * recordingSearch for the recording in progress of a showing: the showing's id (field 64 of the
	 * conflicting recording) and the recording id.
	 */
	public static RecordingSearch createRecordingSearchForInProgressRecording(Id showingId, Id recordingId)
	{
		RecordingSearch request = new RecordingSearch();
		// No body id is set. Field 5 gets a one-element list holding IN_PROGRESS, whereas
		// recording updates set field 5 as a single state.
		setValue(request, 64, showingId);
		setValue(request, RECORDING_ID, recordingId);
		pushValue(request, 5, RecordingBodyState.IN_PROGRESS);
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static RecordingSearch createRecordingQueryForContent(java.lang.Object contentId, java.lang.Object bodyId)
	{
		RecordingSearch request = new RecordingSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, CONTENT_ID, toId(contentId));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static RecordingSearch createRecordingQueryForCollection(java.lang.Object collectionId, java.lang.Object bodyId, java.lang.Object count, java.lang.Object states)
	{
		RecordingSearch request = new RecordingSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		// count is stored as it is under LIMIT. states is used only when it is an Array, and any
		// other non-null value is ignored without error.
		setValue(request, LIMIT, count);
		if (( states instanceof haxe.root.Array ))
		{
			pushValues(request, 5, ((haxe.root.Array) (states) ));
		}
		
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	/**
	 * recordingUpdate that moves recordings to the deleted state (recoverable).
	 */
	public static RecordingUpdate createDeleteRecordingRequest(java.lang.Object bodyId, Array recordingIds)
	{
		return createRecordingStateUpdate(bodyId, recordingIds, RecordingBodyState.DELETED);
	}
	
	
	/**
	 * recordingUpdate that stops recordings in progress (they stay as complete recordings).
	 */
	public static RecordingUpdate createStopRecordingRequest(java.lang.Object bodyId, Array recordingIds)
	{
		return createRecordingStateUpdate(bodyId, recordingIds, RecordingBodyState.COMPLETE);
	}
	
	
	/**
	 * recordingUpdate that cancels scheduled recordings.
	 */
	public static RecordingUpdate createCancelRecording(java.lang.Object bodyId, Array recordingIds)
	{
		return createRecordingStateUpdate(bodyId, recordingIds, RecordingBodyState.CANCELLED);
	}
	
	
	/**
	 * recordingUpdate that erases deleted recordings for good.
	 */
	public static RecordingUpdate createPermanentlyDeleteRecordingRequest(java.lang.Object bodyId, Array recordingIds)
	{
		return createRecordingStateUpdate(bodyId, recordingIds, RecordingBodyState.CONTENT_DELETED);
	}
	
	
	/**
	 * recordingUpdate that brings deleted recordings back.
	 */
	public static RecordingUpdate createRecoverRecordingRequest(java.lang.Object bodyId, Array recordingIds)
	{
		// Stop and recover both map to COMPLETE, so the two methods build identical requests.
		return createRecordingStateUpdate(bodyId, recordingIds, RecordingBodyState.COMPLETE);
	}
	
	
	public static RecordingUpdate createRecordingStateUpdate(java.lang.Object bodyId, Array recordingIds, RecordingBodyState state)
	{
		RecordingUpdate request = new RecordingUpdate();
		setValue(request, BODY_ID, toId(bodyId));
		pushValues(request, 9116, recordingIds);
		// With exactly one id, that element is also set as field 199: [r1] gives 9116 [r1] and 199
		// r1, while [r1, r2] sets only 9116. The element is stored as given, not through toId.
		if (( ( recordingIds != null ) && ( recordingIds.length == 1 ) ))
		{
			setValue(request, RECORDING_ID, recordingIds.__get(0));
		}
		
		// The target state is a single value, set last.
		setValue(request, 5, state);
		return request;
	}
	
	
	/**
	 * recordingUpdate that brings a deleted cloud recording (its cloud recording id, field 217)
	 * back to the complete state.
	 */
	public static RecordingUpdate createRecoverCloudRecordingRequest(java.lang.Object bodyId, java.lang.Object cloudRecordingId)
	{
		RecordingUpdate request = new RecordingUpdate();
		setValue(request, BODY_ID, toId(bodyId));
		// A cloud recording is addressed by field 217 alone; no recording id list is sent.
		setValue(request, 217, toId(cloudRecordingId));
		setValue(request, 5, RecordingBodyState.COMPLETE);
		return request;
	}
	
	
	// ---- season passes, wishlists, subscribe --------------------------------------------------
	
	public static SubscriptionSearch createSeasonPassQueryForCollection(java.lang.Object collectionId, java.lang.Object bodyId)
	{
		SubscriptionSearch request = new SubscriptionSearch();
		// The same body id, collection id and HIGH detail as the recording query for a collection,
		// but on a subscription search.
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static WishlistSearch createWishlistSearchQueryForWishlistId(java.lang.Object wishlistId, java.lang.Object bodyId, java.lang.Object includeRecordings)
	{
		WishlistSearch request = new WishlistSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, 758, toId(wishlistId));
		// includeRecordings is untyped and stored as given; null leaves 9117 unset.
		setValue(request, 9117, includeRecordings);
		return request;
	}
	
	
	/**
	 * subscribe: a OnePass (season pass) for the collection of source, with its recording options.
	 */
	public static Subscribe createSubscribeRequest(Id bodyId, java.lang.Object source, RecordingQualityLevel quality, java.lang.Object keepBehavior, java.lang.Object startPadding, java.lang.Object endPadding, java.lang.Object hdPreference, java.lang.Object isAdult)
	{
		Subscribe request = new Subscribe();
		// bodyId is typed Id and stored without toId. Any recording option that is null is simply
		// not sent.
		setValue(request, BODY_ID, bodyId);
		setValue(request, 271, source);
		setValue(request, 692, quality);
		setValue(request, 677, keepBehavior);
		setValue(request, 230, startPadding);
		setValue(request, 224, endPadding);
		setValue(request, 682, hdPreference);
		setValue(request, 289, isAdult);
		return request;
	}
	
	
	/**
	 * episodeGuide1InfoGet for the season picker of a OnePass (view type of the season list).
	 */
	public static EpisodeGuide1InfoGet createOnePassSeasonPickerRequest(java.lang.Object bodyId, java.lang.Object collectionId, java.lang.Object viewType)
	{
		EpisodeGuide1InfoGet request = new EpisodeGuide1InfoGet();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		// The device type always comes from ShimUtil for the UI; the caller cannot pass one.
		setValue(request, STREAMING_DEVICE_TYPE, com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi());
		// A view type that maps to null leaves 471 unset.
		setValue(request, 471, com.torvatro.uimodels.utils.CommonRequestBuilder.getEpisodeGuideViewType(viewType));
		return request;
	}
	
	
	/**
	 * The episode guide view of a OnePass view: all episodes, the available ones, or the user's own
	 * (my episodes and recordings).
	 */
	public static EpisodeGuideViewType getEpisodeGuideViewType(java.lang.Object viewType)
	{
		// Null becomes the empty string, so the switch never sees null, which would throw on a
		// String switch. Names must match exactly, so "all_episodes" gives null.
		java.lang.String name = ( (( viewType == null )) ? ("") : (haxe.lang.Runtime.toString(viewType)) );
		switch (name)
		{
			case "ALL_EPISODES":
			{
				return EpisodeGuideViewType.ALL;
			}
			
			case "AVAILABLE":
			{
				return EpisodeGuideViewType.AVAILABLE;
			}
			
			case "MY_EPISODES":
			// Both names map to MY_SHOWS.
			case "RECORDINGS":
			{
				return EpisodeGuideViewType.MY_SHOWS;
			}
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * walledGardenEpisodeGuideContentSearch used as the season picker of a VOD series.
	 */
	public static WalledGardenEpisodeGuideContentSearch createVodSeasonPickerRequest(java.lang.Object bodyId, java.lang.Object collectionId, java.lang.Object videoProviderPartnerId, java.lang.Object contentSupplierPartnerId, java.lang.Object mixId)
	{
		// The episode guide type, the valid-offer flag and the offer limit are passed as null, so
		// those fields stay unset.
		return createWalledGardenEpisodeGuideContentSearch(bodyId, collectionId, null, null, null, videoProviderPartnerId, contentSupplierPartnerId, mixId);
	}
	
	
	public static WalledGardenEpisodeGuideContentSearch createWalledGardenEpisodeGuideContentSearch(java.lang.Object bodyId, java.lang.Object collectionId, java.lang.Object episodeGuideType, java.lang.Object includeValidOffers, java.lang.Object offerResultsLimit, java.lang.Object partnerId, java.lang.Object contentSupplierPartnerId, java.lang.Object mixId)
	{
		WalledGardenEpisodeGuideContentSearch request = new WalledGardenEpisodeGuideContentSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		setValue(request, 244, episodeGuideType);
		setValue(request, 9118, includeValidOffers);
		setValue(request, LIMIT, offerResultsLimit);
		setValue(request, PARTNER_ID, toId(partnerId));
		// contentSupplierPartnerId goes to 2399 here, not to CONTENT_SUPPLIER_PARTNER_ID (441) as
		// in the content and offer searches.
		setValue(request, 2399, toId(contentSupplierPartnerId));
		setValue(request, 458, toId(mixId));
		// Here too the device type is always the UI's.
		setValue(request, STREAMING_DEVICE_TYPE, com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi());
		return request;
	}
	
	
	// ---- content, collections, people ---------------------------------------------------------
	
	public static ContentSearch createContentSearchByContentId(java.lang.Object contentId, java.lang.Object bodyId, java.lang.Object streamingDeviceTypes, java.lang.Object broadbandOnly, java.lang.Object includeOptOutProtected)
	{
		ContentSearch request = new ContentSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, CONTENT_ID, toId(contentId));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		// The broadband and opt-out flags are set only when they are non-null.
		setValue(request, 1099, broadbandOnly);
		setValue(request, 259, includeOptOutProtected);
		return request;
	}
	
	
	public static ContentSearch createContentSearchByContentIdForRecordingContentView(java.lang.Object contentId, java.lang.Object bodyId, java.lang.Object broadbandOnly)
	{
		return createContentSearchByContentId(contentId, bodyId, null, broadbandOnly, null);
	}
	
	
	public static ContentSearch createContentSearchByContentIdForSideLoadingContentView(java.lang.Object contentId, java.lang.Object bodyId)
	{
		// The sideloading form is the same search with no broadband flag.
		return createContentSearchByContentId(contentId, bodyId, null, null, null);
	}
	
	
	public static CollectionSearch createContentSearchByCollectionIdForRecordingContentView(java.lang.Object collectionId, java.lang.Object bodyId, java.lang.Object broadbandOnly)
	{
		CollectionSearch request = new CollectionSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		// The broadband flag uses 9119 here, not the 1099 of the content search.
		setValue(request, 9119, broadbandOnly);
		return request;
	}
	
	
	public static CollectionSearch createContentSearchByCollectionIdForSideLoadingContentView(java.lang.Object collectionId, java.lang.Object bodyId)
	{
		// This and the cast-and-crew form both forward with no broadband flag.
		return createContentSearchByCollectionIdForRecordingContentView(collectionId, bodyId, null);
	}
	
	
	public static CollectionSearch createCollectionSearchForCastAndCrewScreen(java.lang.Object collectionId, java.lang.Object bodyId)
	{
		return createContentSearchByCollectionIdForRecordingContentView(collectionId, bodyId, null);
	}
	
	
	/**
	 * collectionSearch of the collections like collectionId (the "if you like this" list).
	 */
	public static CollectionSearch createLikeThisLookupQuery(java.lang.Object collectionId, java.lang.Object bodyId, java.lang.Object includeAdult, java.lang.Object partnerId)
	{
		CollectionSearch request = new CollectionSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The source collection goes in 9120, not in COLLECTION_ID, and detail is MEDIUM.
		setValue(request, 9120, toId(collectionId));
		setValue(request, 9121, includeAdult);
		setValue(request, PARTNER_ID, toId(partnerId));
		setValue(request, DETAIL, LevelOfDetail.MEDIUM);
		return request;
	}
	
	
	public static ContentSearch createContentSearchForWalledGardenVodByContentId(java.lang.Object contentId, java.lang.Object partnerId, java.lang.Object contentSupplierPartnerId, java.lang.Object bodyId, Array validStreamingDeviceTypes)
	{
		// Starts from the content-id search, which sets body, content and HIGH detail, and then
		// adds the partner fields.
		ContentSearch request = createContentSearchByContentId(contentId, bodyId, null, null, null);
		setValue(request, PARTNER_ID, toId(partnerId));
		setValue(request, CONTENT_SUPPLIER_PARTNER_ID, toId(contentSupplierPartnerId));
		// Only the first device type is sent, as a single value; the collection variant below
		// pushes all of them.
		if (( ( validStreamingDeviceTypes != null ) && ( validStreamingDeviceTypes.length > 0 ) ))
		{
			setValue(request, STREAMING_DEVICE_TYPE, validStreamingDeviceTypes.__get(0));
		}
		
		return request;
	}
	
	
	/**
	 * The contents of a walled-garden VOD collection: a content search on the collection id
	 * (field 219, an array) for the partner's streaming device types.
	 */
	public static ContentSearch createContentSearchForWalledGardenVodByCollectionId(java.lang.Object collectionId, java.lang.Object partnerId, java.lang.Object contentSupplierPartnerId, java.lang.Object bodyId, Array validStreamingDeviceTypes, java.lang.Object limitedSearch)
	{
		ContentSearch request = new ContentSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// Here COLLECTION_ID is a list holding the one id, and STREAMING_DEVICE_TYPE is a list of
		// every type given.
		pushValue(request, COLLECTION_ID, toId(collectionId));
		setValue(request, PARTNER_ID, toId(partnerId));
		setValue(request, CONTENT_SUPPLIER_PARTNER_ID, toId(contentSupplierPartnerId));
		pushValues(request, STREAMING_DEVICE_TYPE, validStreamingDeviceTypes);
		// A limitedSearch that converts to true lowers detail to MEDIUM; otherwise detail is HIGH.
		setValue(request, DETAIL, ( haxe.lang.Runtime.toBool(limitedSearch) ) ? LevelOfDetail.MEDIUM : LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static CollectionSearch createWalledGardenVodSeriesDetailRequest(java.lang.Object collectionId, java.lang.Object partnerId, java.lang.Object contentSupplierPartnerId, java.lang.Object bodyId, java.lang.Object limitedSearch)
	{
		// The base request already has HIGH detail. A limited search overwrites it with MEDIUM,
		// because setValue replaces a field that is set again.
		CollectionSearch request = createContentSearchByCollectionIdForRecordingContentView(collectionId, bodyId, null);
		setValue(request, PARTNER_ID, toId(partnerId));
		setValue(request, 9122, toId(contentSupplierPartnerId));
		if (haxe.lang.Runtime.toBool(limitedSearch))
		{
			setValue(request, DETAIL, LevelOfDetail.MEDIUM);
		}
		
		return request;
	}
	
	
	public static MixSearch createMixSearchForWalledGardenVodByMixId(java.lang.Object mixId, java.lang.Object bodyId)
	{
		MixSearch request = new MixSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The mix id is pushed as a one-element list in 458, whereas offer searches set 458 as a
		// single value.
		pushValue(request, 458, toId(mixId));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static PersonSearch createPersonDetailRequest(java.lang.Object personId, boolean withFilmography, java.lang.Object languagePreference)
	{
		PersonSearch request = new PersonSearch();
		// No body id is set. With a null personId, as in the by-name form, 337 stays unset.
		setValue(request, 337, toId(personId));
		// Asking for the filmography means HIGH detail; without it detail is MEDIUM.
		setValue(request, DETAIL, ( (withFilmography) ? (LevelOfDetail.HIGH) : (LevelOfDetail.MEDIUM) ));
		setValue(request, 9123, languagePreference);
		return request;
	}
	
	
	public static PersonSearch createPersonDetailRequestByName(java.lang.String name, boolean withFilmography, java.lang.Object languagePreference)
	{
		PersonSearch request = createPersonDetailRequest(null, withFilmography, languagePreference);
		setValue(request, 178, name);
		return request;
	}
	
	
	public static CategorySearch createCategorySearch(java.lang.Object categoryId)
	{
		CategorySearch request = new CategorySearch();
		// Only the category id is set, with no body id.
		setValue(request, 265, toId(categoryId));
		return request;
	}
	
	
	public static EditorialCriticRatingSearch createEditorialCriticRatingSearch(java.lang.Object contentId)
	{
		EditorialCriticRatingSearch request = new EditorialCriticRatingSearch();
		setValue(request, CONTENT_ID, toId(contentId));
		return request;
	}
	
	
	/**
	 * editorialCriticRatingSearch for the excitement rating of a (sports) content.
	 */
	public static EditorialCriticRatingSearch createExcitementCriticRatingSearch(java.lang.Object contentId)
	{
		EditorialCriticRatingSearch request = createEditorialCriticRatingSearch(contentId);
		// The same search with the fixed string added in 9124.
		setValue(request, 9124, "excitement");
		return request;
	}
	
	
	public static Discovery1NumericUnifiedItemSearch createDiscovery1NumericUnifiedItemSearchRequest(Id finderId, java.lang.String keyword, boolean includeBroadcast, boolean includeSports)
	{
		Discovery1NumericUnifiedItemSearch request = new Discovery1NumericUnifiedItemSearch();
		setValue(request, 9125, finderId);
		setValue(request, 9126, keyword);
		// The two flags are primitives, so false is sent explicitly rather than left unset.
		setValue(request, 9127, includeBroadcast);
		setValue(request, 9128, includeSports);
		setValue(request, STREAMING_DEVICE_TYPE, com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi());
		return request;
	}
	
	
	/**
	 * The text search of the search screen: the items (collections, contents, people) whose text
	 * holds keyword, for the recorder bodyId.
	 */
	public static UnifiedItemSearch createUnifiedItemSearchRequest(Id bodyId, java.lang.String keyword)
	{
		// Built entirely by UnifiedItemSearch.create; no field is set here.
		return UnifiedItemSearch.create(bodyId, keyword);
	}
	
	
	/**
	 * The search of the recorder's recordings whose text holds keyword.
	 */
	public static KeywordRecordingSearch createKeywordRecordingSearchRequest(Id bodyId, java.lang.String keyword)
	{
		return KeywordRecordingSearch.create(bodyId, keyword);
	}
	
	
	/**
	 * The recording events (to-do list, recording history) of the recorder bodyId in the given
	 * states.
	 */
	public static RecordingEventSearch createRecordingEventSearchRequest(Id bodyId, Array<RecordingBodyState> states)
	{
		// Starts from the shared builder's recording event search, then adds the body id and the
		// states as a list. Null states add nothing.
		RecordingEventSearch request = com.torvatro.shared.query.RecordingRequestBuilder.createRecordingEventSearch();
		setValue(request, BODY_ID, bodyId);
		pushValues(request, 5, states);
		return request;
	}
	
	
	// ---- offers --------------------------------------------------------------------------------
	
	public static OfferSearch createOfferSearchByContentId(java.lang.Object contentId, java.lang.Object partnerId, java.lang.Object contentSupplierPartnerId, java.lang.Object bodyId, Array streamingDeviceTypes, Array transportTypes, java.lang.Object includeCarouselOnDemandOffers, java.lang.Object limitedSearch, java.lang.Object namespace, java.lang.Object mixId)
	{
		OfferSearch request = new OfferSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, CONTENT_ID, toId(contentId));
		setValue(request, PARTNER_ID, toId(partnerId));
		setValue(request, CONTENT_SUPPLIER_PARTNER_ID, toId(contentSupplierPartnerId));
		// Only the first device type is sent. Of the transport types, the first goes to
		// TRANSPORT_TYPE and the whole list to 9129: [t1, t2] gives 551 t1 and 9129 [t1, t2].
		if (( ( streamingDeviceTypes != null ) && ( streamingDeviceTypes.length > 0 ) ))
		{
			setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceTypes.__get(0));
		}
		
		if (( ( transportTypes != null ) && ( transportTypes.length > 0 ) ))
		{
			setValue(request, TRANSPORT_TYPE, transportTypes.__get(0));
			pushValues(request, 9129, transportTypes);
		}
		
		setValue(request, 9130, includeCarouselOnDemandOffers);
		// A limitedSearch that converts to true gives MEDIUM detail; otherwise detail is HIGH.
		setValue(request, DETAIL, ( (haxe.lang.Runtime.toBool(limitedSearch)) ? (LevelOfDetail.MEDIUM) : (LevelOfDetail.HIGH) ));
		setValue(request, 282, namespace);
		setValue(request, 458, toId(mixId));
		return request;
	}
	
	
	public static OfferSearch createOfferSearchByOfferId(java.lang.Object offerId, java.lang.Object bodyId, Array streamingDeviceTypes, Array transportTypes, java.lang.Object includeCarouselOnDemandOffers, java.lang.Object limitedSearch)
	{
		// Reuses the content-id search with content, partners, namespace and mix all null, then
		// sets OFFER_ID.
		OfferSearch request = createOfferSearchByContentId(null, null, null, bodyId, streamingDeviceTypes, transportTypes, includeCarouselOnDemandOffers, limitedSearch, null, null);
		setValue(request, OFFER_ID, toId(offerId));
		return request;
	}
	
	
	public static OfferSearch createOfferSearchByOfferIds(Array offerIds, java.lang.Object bodyId)
	{
		OfferSearch request = new OfferSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The offer ids are pushed as given into 9131.
		pushValues(request, 9131, offerIds);
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	public static OfferSearch createOfferSearchForInfoScreen(java.lang.Object bodyId, java.lang.Object offerId)
	{
		OfferSearch request = new OfferSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, OFFER_ID, toId(offerId));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	/**
	 * offerSearch for what airs on channel between minEndTime and maxStartTime (epoch seconds):
	 * the offers that end after the first and start before the second.
	 */
	public static OfferSearch createVideoPlayerOfferSearch(java.lang.Object bodyId, Channel channel, double maxStartTime, double minEndTime)
	{
		OfferSearch request = new OfferSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, 116, channel);
		// Epoch seconds become milliseconds for Date.fromTime: 1500000000 s gives 1500000000000
		// ms.
		setValue(request, 9132, haxe.root.Date.fromTime(( maxStartTime * 1000 )));
		setValue(request, 9133, haxe.root.Date.fromTime(( minEndTime * 1000 )));
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		return request;
	}
	
	
	/**
	 * offerSearch of the upcoming airings of itemId (a collection, content or person).
	 */
	public static OfferSearch createUpcomingOfferSearch(java.lang.Object itemId, java.lang.Object bodyId, java.lang.Object filterNotEntitled)
	{
		OfferSearch request = new OfferSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The item id goes into COLLECTION_ID whatever kind of id it is.
		setValue(request, COLLECTION_ID, toId(itemId));
		setValue(request, 9134, filterNotEntitled);
		// The current time is taken when the request is built, so a request kept and sent later
		// still carries that earlier time.
		setValue(request, 560, haxe.root.Date.now());
		setValue(request, DETAIL, LevelOfDetail.MEDIUM);
		return request;
	}
	
	
	public static OfferSearch createUpcomingBroadcastOffersSearch(java.lang.Object id, java.lang.Object bodyId, java.lang.Object count)
	{
		// No entitlement filter is set. The count and the STREAM transport type are added, the
		// type pushed onto 9129.
		OfferSearch request = createUpcomingOfferSearch(id, bodyId, null);
		setValue(request, COUNT, count);
		pushValue(request, 9129, OfferTransportType.STREAM);
		return request;
	}
	
	
	/**
	 * The rental (MY_RENTALS) VOD offer search of the shared builder for a content id in a VOD
	 * locality and provider; the caller's streaming device types, when given, replace the host's.
	 */
	public static VodOfferSearch createRentalVodOfferSearch(java.lang.Object bodyId, java.lang.Object contentId, Array validStreamingDeviceTypes, java.lang.Object vodLocality, java.lang.Object videoProviderPartnerId)
	{
		// vodLocality is passed as its string form, or as null; the shared builder's last argument
		// is null.
		VodOfferSearch request = com.torvatro.shared.query.ActionsRequestBuilder.createRentalVodOfferSearch(toId(bodyId), toId(contentId), ( vodLocality == null ) ? null : haxe.lang.Runtime.toString(vodLocality), toId(videoProviderPartnerId), null);
		if (( ( validStreamingDeviceTypes != null ) && ( validStreamingDeviceTypes.length > 0 ) ))
		{
			// The caller's types are copied and set as one array value that replaces the device
			// type field, so later changes to the caller's array do not reach the request.
			setValue(request, STREAMING_DEVICE_TYPE, validStreamingDeviceTypes.copy());
		}
		
		return request;
	}
	
	
	public static ITrioObject createPpvOfferGet(java.lang.Object hostSubscriptionId, java.lang.Object bodyId, Channel channel, haxe.root.Date expirationDateTime)
	{
		// Built as an offerSearch and returned through the ITrioObject interface; 229 holds the
		// expiration time.
		OfferSearch request = new OfferSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, SUBSCRIPTION_ID, toId(hostSubscriptionId));
		setValue(request, 116, channel);
		setValue(request, 229, expirationDateTime);
		return request;
	}
	
	
	public static OnDemandAvailabilitySearch createOnDemandSearch(java.lang.Object contentId, java.lang.Object bodyId, java.lang.Object cacheLifetimeInSeconds, java.lang.Object namespace)
	{
		OnDemandAvailabilitySearch request = new OnDemandAvailabilitySearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, CONTENT_ID, toId(contentId));
		// cacheLifetimeInSeconds and namespace are untyped and left unset when null.
		setValue(request, 9137, cacheLifetimeInSeconds);
		setValue(request, 282, namespace);
		return request;
	}
	
	
	public static SocuOnDemandAvailabilitySearch createSocuOnDemandSearch(java.lang.Object offerId, java.lang.Object channelId, haxe.root.Date startTime, java.lang.Object bodyId)
	{
		SocuOnDemandAvailabilitySearch request = new SocuOnDemandAvailabilitySearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, OFFER_ID, toId(offerId));
		// channelId is stored as given in 6172. The start time uses 229, the field the
		// pay-per-view request uses for its expiration.
		setValue(request, 6172, channelId);
		setValue(request, 229, startTime);
		return request;
	}
	
	
	public static ContentLocatorSearch createLocatorSearchByContentId(java.lang.Object contentId, java.lang.Object bodyId)
	{
		// Locator searches go either by content id or by collection id, each with the body id.
		ContentLocatorSearch request = new ContentLocatorSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, CONTENT_ID, toId(contentId));
		return request;
	}
	
	
	public static ContentLocatorSearch createLocatorSearchByCollectionId(java.lang.Object collectionId, java.lang.Object bodyId)
	{
		ContentLocatorSearch request = new ContentLocatorSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		return request;
	}
	
	
	public static PreviewPaneContentSearch createLinkAwayURLSearchForLiveChannel(java.lang.Object liveChannelId, java.lang.Object collectionId)
	{
		PreviewPaneContentSearch request = new PreviewPaneContentSearch();
		// No body id is set; the channel id shares field 6172 with the on-demand search above.
		setValue(request, 6172, liveChannelId);
		setValue(request, COLLECTION_ID, toId(collectionId));
		return request;
	}
	
	
	// ---- browse, guide, feeds, my shows ---------------------------------------------------------
	
	public static UiElementSearch createUiElementSearchForRootVodBrowse(java.lang.Object bodyId, StreamingDeviceType streamingDeviceType)
	{
		UiElementSearch request = new UiElementSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceType);
		// The fixed name of the root element goes in 9138.
		setValue(request, 9138, "vodBrowseRoot");
		return request;
	}
	
	
	public static UiDestinationInstanceSearch getUIDestinationByIds(java.lang.Object bodyId, Array destinationIds, StreamingDeviceType streamingDeviceType)
	{
		UiDestinationInstanceSearch request = new UiDestinationInstanceSearch();
		setValue(request, BODY_ID, toId(bodyId));
		// The destination ids are pushed as given into 9139.
		pushValues(request, 9139, destinationIds);
		setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceType);
		return request;
	}
	
	
	public static MixMappingSearch buildMixMappingSearch(Id bodyId, java.lang.String mixEntity, java.lang.String orderBy, StreamingDeviceType deviceType, java.lang.Object transportTypes, java.lang.Object includeBlockedContent)
	{
		MixMappingSearch request = new MixMappingSearch();
		setValue(request, BODY_ID, bodyId);
		setValue(request, 9140, mixEntity);
		// orderBy is pushed as a one-element list, and a null orderBy leaves 9141 absent.
		// transportTypes is used only when it is an Array.
		pushValue(request, 9141, orderBy);
		setValue(request, STREAMING_DEVICE_TYPE, deviceType);
		if (( transportTypes instanceof haxe.root.Array ))
		{
			pushValues(request, 9129, ((haxe.root.Array) (transportTypes) ));
		}
		
		setValue(request, 9142, includeBlockedContent);
		return request;
	}
	
	
	public static MixMappingSearch buildDetailedMixMappingSearch(java.lang.Object bodyId, java.lang.Object parentMixId, java.lang.String orderBy, java.lang.Object deviceTypes, java.lang.Object transportTypes)
	{
		MixMappingSearch request = new MixMappingSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, 482, toId(parentMixId));
		pushValue(request, 9141, orderBy);
		setValue(request, DETAIL, LevelOfDetail.HIGH);
		if (( deviceTypes instanceof haxe.root.Array ))
		{
			// Device types go to the list field 9143 here, not to STREAMING_DEVICE_TYPE.
			pushValues(request, 9143, ((haxe.root.Array) (deviceTypes) ));
		}
		
		if (( transportTypes instanceof haxe.root.Array ))
		{
			pushValues(request, 9129, ((haxe.root.Array) (transportTypes) ));
		}
		
		return request;
	}
	
	
	public static MixMappingSearch buildDetailedVodMixMappingSearch(java.lang.Object bodyId, java.lang.Object parentMixId, Array fieldsToRetrieve, Array deviceTypes, Array transportTypes, boolean includeBlockedContent)
	{
		// orderBy is null, so this request has no sort field. The include flag is a primitive and
		// is always set.
		MixMappingSearch request = buildDetailedMixMappingSearch(bodyId, parentMixId, null, deviceTypes, transportTypes);
		pushValues(request, 9144, fieldsToRetrieve);
		setValue(request, 9142, includeBlockedContent);
		return request;
	}
	
	
	public static MixMappingSearch buildDirectTuneMixMappingSearch(Id bodyId, Id partnerId, java.lang.Object categoryId, Array transportTypes, java.lang.Object mixEntityId)
	{
		// No parent mix and no order. The mix entity id goes to 9140, the field
		// buildMixMappingSearch uses for its mixEntity string.
		MixMappingSearch request = buildDetailedMixMappingSearch(bodyId, null, null, null, transportTypes);
		setValue(request, PARTNER_ID, partnerId);
		setValue(request, 265, toId(categoryId));
		setValue(request, 9140, mixEntityId);
		return request;
	}
	
	
	public static SearchRequestExecute buildSearchRequestExecute(java.lang.Object bodyId, java.lang.Object objectId, java.lang.Object orderBy, java.lang.Object mergeType, java.lang.Object responseType, java.lang.Object validationFilters)
	{
		SearchRequestExecute request = new SearchRequestExecute();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, 385, toId(objectId));
		// orderBy may be one value or an array. An array is spread into 9141 element by element,
		// and anything else is pushed as a single element.
		if (( orderBy instanceof haxe.root.Array ))
		{
			pushValues(request, 9141, ((haxe.root.Array) (orderBy) ));
		}
		else
		{
			pushValue(request, 9141, orderBy);
		}
		
		setValue(request, 9145, mergeType);
		setValue(request, 9146, responseType);
		if (( validationFilters instanceof haxe.root.Array ))
		{
			pushValues(request, 9147, ((haxe.root.Array) (validationFilters) ));
		}
		
		return request;
	}
	
	
	public static SearchRequestExecute buildVodSearchRequestExecute(java.lang.Object bodyId, java.lang.Object objectId, java.lang.Object orderBy, java.lang.Object parentContext, java.lang.Object responseType, boolean includeAdult, java.lang.Object validationFilters)
	{
		// mergeType is passed as null. includeAdult is a primitive, so it is always sent.
		SearchRequestExecute request = buildSearchRequestExecute(bodyId, objectId, orderBy, null, responseType, validationFilters);
		setValue(request, 9148, parentContext);
		setValue(request, 9121, includeAdult);
		return request;
	}
	
	
	public static FeedItemFind createFeedItemFindRequest(java.lang.Object bodyId, StreamingDeviceType streamingDeviceType, java.lang.Object count, java.lang.String feedName, java.lang.Object feedDisplayType, java.lang.Object remoteMindId)
	{
		FeedItemFind request = new FeedItemFind();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceType);
		setValue(request, COUNT, count);
		setValue(request, 6025, feedName);
		setValue(request, 6029, feedDisplayType);
		// remoteMindId is untyped and left unset when null.
		setValue(request, 9149, remoteMindId);
		return request;
	}
	
	
	public static MyShowsItemSearch buildMsiSearchRequest(java.lang.Object bodyId, java.lang.Object collectionId, StreamingDeviceType deviceType, java.lang.Object flatten, java.lang.Object recentOnly, java.lang.String sortOrder, java.lang.Object recentFilter)
	{
		MyShowsItemSearch request = new MyShowsItemSearch();
		setValue(request, BODY_ID, toId(bodyId));
		setValue(request, COLLECTION_ID, toId(collectionId));
		setValue(request, STREAMING_DEVICE_TYPE, deviceType);
		setValue(request, 563, flatten);
		setValue(request, 9150, recentOnly);
		// The single sort order is pushed as a one-element list in SORT_ORDER.
		pushValue(request, SORT_ORDER, sortOrder);
		setValue(request, 9151, recentFilter);
		return request;
	}
	
	
	public static MyShowsItemSearch createMyShowsPromotionalListRequest(Id bodyId, StreamingDeviceType deviceType)
	{
		MyShowsItemSearch request = new MyShowsItemSearch();
		setValue(request, BODY_ID, bodyId);
		setValue(request, STREAMING_DEVICE_TYPE, deviceType);
		// Only the body id, the device type and 9152, set true, are filled in.
		setValue(request, 9152, true);
		return request;
	}
	
	
	public static CloudMyShowsItemSearch buildCloudMsiSearchRequest(java.lang.Object containerId, java.lang.Object parentId, StreamingDeviceType deviceType, java.lang.Object flatten, java.lang.String sortOrder, java.lang.Object count, java.lang.Object offset)
	{
		CloudMyShowsItemSearch request = new CloudMyShowsItemSearch();
		// No body id is set; the container id in 6028 scopes the search.
		setValue(request, 6028, toId(containerId));
		setValue(request, 9153, toId(parentId));
		setValue(request, STREAMING_DEVICE_TYPE, deviceType);
		setValue(request, 563, flatten);
		pushValue(request, SORT_ORDER, sortOrder);
		setValue(request, COUNT, count);
		// Paging uses count under COUNT and offset in 9154.
		setValue(request, 9154, offset);
		return request;
	}
	
	
	public static GridRowSearch getUnfilteredChannelProgramsRequest(Id bodyId, java.lang.Object endTime, java.lang.Object startTime, java.lang.Object channelFilter, java.lang.Object categoryFilter, boolean supportsLocalRecordings, boolean onlyEntitledChannels)
	{
		GridRowSearch request = new GridRowSearch();
		setValue(request, BODY_ID, bodyId);
		setValue(request, 9155, endTime);
		setValue(request, 9156, startTime);
		setValue(request, 9157, channelFilter);
		setValue(request, 9158, categoryFilter);
		// Both flags are primitives, so they are always sent, false included. The parameter order
		// puts endTime before startTime.
		setValue(request, 9159, supportsLocalRecordings);
		setValue(request, 9160, onlyEntitledChannels);
		return request;
	}
	
	
	public static GridRowSearch getMobileUnfilteredChannelProgramsRequest(Id bodyId, java.lang.Object endTime, java.lang.Object startTime, java.lang.Object channelFilter, java.lang.Object streamingConnectionType, java.lang.Object streamingDeviceType, java.lang.Object streamingCapabilities, boolean onlyEntitledChannels, boolean omitChannelsWithNoStations, java.lang.Object stationIds)
	{
		// The mobile form passes a null category filter and always sends false for local
		// recordings, then adds the streaming fields.
		GridRowSearch request = getUnfilteredChannelProgramsRequest(bodyId, endTime, startTime, channelFilter, null, false, onlyEntitledChannels);
		setValue(request, 9161, streamingConnectionType);
		setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceType);
		setValue(request, 9162, streamingCapabilities);
		setValue(request, 9163, omitChannelsWithNoStations);
		// Station ids are added only when they come as an Array.
		if (( stationIds instanceof haxe.root.Array ))
		{
			pushValues(request, 9164, ((haxe.root.Array) (stationIds) ));
		}
		
		return request;
	}
	
	
	public static ChannelSearch getGuideChannelSearchRequest(Id bodyId, java.lang.Object channelFilter, java.lang.Object streamingConnectionType, java.lang.Object streamingDeviceType, java.lang.Object streamingCapabilities, boolean fallbackToDefaultLineup, boolean omitChannelsWithNoStations, java.lang.Object stationIds)
	{
		ChannelSearch request = new ChannelSearch();
		setValue(request, BODY_ID, bodyId);
		setValue(request, 9157, channelFilter);
		setValue(request, 9161, streamingConnectionType);
		setValue(request, STREAMING_DEVICE_TYPE, streamingDeviceType);
		setValue(request, 9162, streamingCapabilities);
		// Both flags are primitives and are always sent.
		setValue(request, 9165, fallbackToDefaultLineup);
		setValue(request, 9163, omitChannelsWithNoStations);
		if (( stationIds instanceof haxe.root.Array ))
		{
			pushValues(request, 9164, ((haxe.root.Array) (stationIds) ));
		}
		
		return request;
	}
	
	
	/**
	 * Saves the playback position (an NPT string) of a cloud recording.
	 */
	public static com.torvatro.core.trio.CloudRecordingSavedPositionSet createCloudRecordingSavedPosition(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id cloudRecordingId, java.lang.String nptString)
	{
		com.torvatro.core.trio.CloudRecordingSavedPositionSet request = new com.torvatro.core.trio.CloudRecordingSavedPositionSet();
		setValue(request, BODY_ID, bodyId);
		// 217 holds the cloud recording id, as in the recover request, and 228 holds the NPT
		// position string, as in assetViewModify.
		setValue(request, 217, cloudRecordingId);
		setValue(request, 228, nptString);
		return request;
	}
	
	
}
