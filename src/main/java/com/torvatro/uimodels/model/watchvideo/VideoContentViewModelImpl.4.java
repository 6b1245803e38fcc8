package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

public class VideoContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener, VideoContentViewModelInternal {

	// Dynamic field-invocation dispatch: routes a call by field name to the matching method,
	// to the runtime's slow call path, or to the superclass when the name is not handled here.
	@Override
	public Object __hx_invokeField(final String field, Array dynargs) {
		// The name is hashed once, so the switch jumps straight to a small group of candidates.
		// This avoids comparing the name against every handled method in turn.
		int hashCode = field.hashCode();
		// Each case label is the String.hashCode of the name tested inside it. If a method or its
		// string is renamed without recomputing the label, that entry becomes unreachable and the
		// call quietly falls through to the superclass.
		switch(hashCode) {
			case -2135282213:
				// Hash codes can collide, so the exact name is still compared. A different name
				// with the same hash breaks out and ends up in the superclass handler.
				if (field.equals("addImpulsePpvActions")) {
					// Arguments are taken by position from dynargs and cast to the parameter type.
					// An argument of another reference type fails here with a ClassCastException
					// rather than inside the method. Methods with no result answer null to the
					// dynamic caller.
					this.addImpulsePpvActions(((Offer) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -2122989593:
				if (field.equals("isRecording")) {
					// Results are returned as Object, so any primitive result reaches the dynamic
					// caller boxed.
					return this.isRecording();
				}
				break;
			case -2120461482:
				if (field.equals("adjustFirstAiredDate")) {
					this.adjustFirstAiredDate();
					return null;
				}
				break;
			case -2110383159:
			case -1965429763:
			case -1589132591:
			case -1271387241:
			case -1032381745:
			case -845695689:
			case -765726153:
			case -519384716:
			case -416713538:
			case -267171565:
			case 109757538:
			case 490650882:
			case 1053107060:
			case 1085444827:
			case 1197872945:
			case 1227344633:
			case 1404705350:
			case 1455472400:
			case 1557372922:
			case 1680814431:
			case 1937386531:
			case 1958636339:
			case 2129031487:
				// These labels share one branch, and the condition pairs each name with its own
				// hash, so a name matches only when both agree. The last name has no hash test of
				// its own. Because && binds tighter than ||, it is checked by itself, and it is
				// reached only through one of the labels above.
				if (hashCode == -1965429763 && field.equals("getValidateModel")
						|| hashCode == 1053107060 && field.equals("getProviderInfoModel")
						|| hashCode == 1227344633 && field.equals("createActionListModel")
						|| hashCode == -765726153 && field.equals("getChannelLogoUrl")
						|| hashCode == 1680814431 && field.equals("getGetFromModel")
						|| hashCode == 1958636339 && field.equals("isChannelBlocked")
						|| hashCode == 2129031487 && field.equals("addSubscribeAction")
						|| hashCode == -845695689 && field.equals("getRecordActionType")
						|| hashCode == -2110383159 && field.equals("addActionItems")
						|| hashCode == 1455472400 && field.equals("canScheduleOnePass")
						|| hashCode == -1589132591 && field.equals("canScheduleSingleRecordingForWatchLiveShow")
						|| hashCode == 490650882 && field.equals("canScheduleSingleRecording")
						|| hashCode == -519384716 && field.equals("createContentSequencer")
						|| hashCode == 1197872945 && field.equals("getContentImageModel")
						|| hashCode == -1032381745 && field.equals("getCollectionId")
						|| hashCode == -416713538 && field.equals("getContentId")
						|| hashCode == 1937386531 && field.equals("notifyModelReady")
						|| hashCode == 1557372922 && field.equals("destroy")
						|| hashCode == -1271387241 && field.equals("clearData")
						|| hashCode == 1404705350 && field.equals("actionPassed")
						|| hashCode == 1085444827 && field.equals("refresh")
						|| hashCode == 109757538 && field.equals("start") || field.equals("createProgramContentViewModel")) {
					// Names in this group are not called directly here. The runtime's slow call
					// path looks the member up by name and invokes it with the same argument
					// array.
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				// A hash in this group whose name is not listed ends here and continues to the
				// superclass.
				break;
			case -2077121160:
				if (field.equals("getRecordingBodyId")) {
					return this.getRecordingBodyId();
				}
				break;
			case -2049106540:
				if (field.equals("getUpNextTitle")) {
					return this.getUpNextTitle();
				}
				break;
			case -2011659895:
				if (field.equals("getChannelItemModel")) {
					return this.getChannelItemModel();
				}
				break;
			case -1991415499:
				if (field.equals("isChannelFavorite")) {
					return this.isChannelFavorite();
				}
				break;
			case -1981327252:
				if (field.equals("updateWithImpulsePpvOffer")) {
					this.updateWithImpulsePpvOffer(((Offer) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -1972782569:
				if (field.equals("createUpNextOfferModel")) {
					// Argument order is fixed: index 0 is the channel, 1 the date and 2 the
					// callback. Callers must pack dynargs in that order.
					return this.createUpNextOfferModel(((Channel) (dynargs.__get(((int) (0))))), ((Date) (dynargs.__get(((int) (1))))), ((Function) (dynargs.__get(((int) (2))))));
				}
				break;
			case -1968964232:
				if (field.equals("onSeasonPassInfoFetched")) {
					this.onSeasonPassInfoFetched();
					return null;
				}
				break;
			case -1935111390:
				if (field.equals("getChannelStationId")) {
					return this.getChannelStationId();
				}
				break;
			case -1907853656:
				if (field.equals("hasPlayNextModel")) {
					return this.hasPlayNextModel();
				}
				break;
			case -1830732284:
				if (field.equals("getVodBlackoutEndTime")) {
					return this.getVodBlackoutEndTime();
				}
				break;
			case -1826284845:
				if (field.equals("getVodContentSupplierPartnerId")) {
					return this.getVodContentSupplierPartnerId();
				}
				break;
			case -1817123439:
				if (field.equals("monitorInbandRating")) {
					this.monitorInbandRating();
					return null;
				}
				break;
			case -1781311837:
				if (field.equals("createCloudRecordingInfoModel")) {
					return this.createCloudRecordingInfoModel(((Id) (dynargs.__get(((int) (0))))), ((Function) (dynargs.__get(((int) (1))))));
				}
				break;
			case -1776922004:
				// A dynamic "toString" call is answered directly with the Java toString of this
				// object.
				if (field.equals("toString")) {
					return this.toString();
				}
				break;
			case -1751686370:
				if (field.equals("onUpNextInfoFetched")) {
					this.onUpNextInfoFetched();
					return null;
				}
				break;
			case -1729925683:
				if (field.equals("getWatchTv4ArmData")) {
					return this.getWatchTv4ArmData();
				}
				break;
			case -1672199610:
				if (field.equals("processActionCompleted")) {
					this.processActionCompleted(((ActionListProvider) (dynargs.__get(((int) (0))))), ((ActionType) (dynargs.__get(((int) (1))))));
					return null;
				}
				break;
			case -1655315882:
				if (field.equals("isSamePpvOffer")) {
					return this.isSamePpvOffer(((ContentViewModel) (dynargs.__get(((int) (0))))));
				}
				break;
			case -1654811819:
				if (field.equals("isChannelHd")) {
					return this.isChannelHd();
				}
				break;
			case -1648922962:
				if (field.equals("storeInRecentActivities")) {
					this.storeInRecentActivities();
					return null;
				}
				break;
			case -1628236586:
				if (field.equals("getVodAssetId")) {
					return this.getVodAssetId();
				}
				break;
			case -1620528430:
				if (field.equals("getActorsList")) {
					return this.getActorsList();
				}
				break;
			case -1606894451:
				if (field.equals("setPlayNextArguments")) {
					this.setPlayNextArguments(((PlayNextArguments) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -1588609849:
				if (field.equals("getCloudRecordingInfoFetcher")) {
					return this.getCloudRecordingInfoFetcher();
				}
				break;
			case -1531175605:
				if (field.equals("createSeasonPassInfoModel")) {
					// The cast at index 1 is to the raw Array type, so the element types inside it
					// are not checked at this point.
					return this.createSeasonPassInfoModel(((Id) (dynargs.__get(((int) (0))))), ((Array) (dynargs.__get(((int) (1))))), ((Function) (dynargs.__get(((int) (2))))));
				}
				break;
			case -1518309575:
				if (field.equals("hasBookmarkPosition")) {
					return this.hasBookmarkPosition();
				}
				break;
			case -1504157022:
				if (field.equals("getImpulsePpvInfoFetcher")) {
					return this.getImpulsePpvInfoFetcher();
				}
				break;
			case -1422366504:
				if (field.equals("startRecordingStateMonitor")) {
					this.startRecordingStateMonitor(((Recording) (dynargs.__get(((int) (0))))), ((RecordingBodyState) (dynargs.__get(((int) (1))))));
					return null;
				}
				break;
			case -1377838411:
				if (field.equals("getAvailableEndTime")) {
					return this.getAvailableEndTime();
				}
				break;
			case -1344382166:
				if (field.equals("canMonitorRecordingState")) {
					return this.canMonitorRecordingState();
				}
				break;
			case -1339197855:
				if (field.equals("getVodProviderId")) {
					return this.getVodProviderId();
				}
				break;
			case -1329968522:
				if (field.equals("applyCollectionData")) {
					this.applyCollectionData(((ICollectionFields) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -1307696276:
				if (field.equals("populateWithOffer")) {
					this.populateWithOffer(((Offer) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -1293800558:
				if (field.equals("updateWithMonitoringQueryResponse")) {
					this.updateWithMonitoringQueryResponse(((MonitoringQueryType) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -1275005105:
				if (field.equals("createLocatorModel")) {
					return this.createLocatorModel(((Id) (dynargs.__get(((int) (0))))), ((Function) (dynargs.__get(((int) (1))))));
				}
				break;
			case -1246789887:
				if (field.equals("populateWithRecording")) {
					this.populateWithRecording(((Recording) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -1114238855:
				if (field.equals("getTrioObject")) {
					return this.getTrioObject();
				}
				break;
			case -1044869208:
				if (field.equals("findImpulsePpvInfo")) {
					this.findImpulsePpvInfo();
					return null;
				}
				break;
			case -1023879958:
				if (field.equals("handleExcitementCriticRatingSearchResponse")) {
					this.handleExcitementCriticRatingSearchResponse();
					return null;
				}
				break;
			case -1017737976:
				if (field.equals("populateWithWatchLiveShow")) {
					this.populateWithWatchLiveShow();
					return null;
				}
				break;
			case -999892663:
				if (field.equals("getPersistentIconLinkModel")) {
					return this.getPersistentIconLinkModel();
				}
				break;
			case -956664296:
				if (field.equals("getVodLocality")) {
					return this.getVodLocality();
				}
				break;
			case -893201869:
				if (field.equals("isSameChannel")) {
					return this.isSameChannel(((TrioChannelId) (dynargs.__get(((int) (0))))));
				}
				break;
			case -884212655:
				if (field.equals("getScheduledEndTime")) {
					return this.getScheduledEndTime();
				}
				break;
			case -871850334:
				if (field.equals("getChannelSourceType")) {
					return this.getChannelSourceType();
				}
				break;
			case -870625087:
				if (field.equals("isChannelAdult")) {
					return this.isChannelAdult();
				}
				break;
			case -855031038:
				if (field.equals("isChannelRadio")) {
					return this.isChannelRadio();
				}
				break;
			case -849350002:
				if (field.equals("isChannelEntitled")) {
					return this.isChannelEntitled();
				}
				break;
			case -808146833:
				if (field.equals("isNetworkBased")) {
					return this.isNetworkBased();
				}
				break;
			case -802982489:
				if (field.equals("handleMetacriticRatingSearchResponse")) {
					this.handleMetacriticRatingSearchResponse();
					return null;
				}
				break;
			case -705363561:
				if (field.equals("hasPurchaseWindowStart")) {
					return this.hasPurchaseWindowStart();
				}
				break;
			case -665485653:
				if (field.equals("createExcitementRatingQueryQuestionAnswer")) {
					return this.createExcitementRatingQueryQuestionAnswer(((ITrioObject) (dynargs.__get(((int) (0))))));
				}
				break;
			case -654411937:
				if (field.equals("isChannelDigital")) {
					return this.isChannelDigital();
				}
				break;
			case -631617078:
				if (field.equals("getChannelStbChannelId")) {
					return this.getChannelStbChannelId();
				}
				break;
			case -595556845:
				if (field.equals("hasClosedCaptions")) {
					return this.hasClosedCaptions();
				}
				break;
			case -594142979:
				if (field.equals("getPartnerStationId")) {
					return this.getPartnerStationId();
				}
				break;
			case -542174195:
				if (field.equals("getPpvConsumptionStatus")) {
					return this.getPpvConsumptionStatus();
				}
				break;
			case -435758984:
				if (field.equals("getSocuOffer")) {
					return this.getSocuOffer();
				}
				break;
			case -390530980:
				if (field.equals("hasScheduledStartTime")) {
					return this.hasScheduledStartTime();
				}
				break;
			case -309850737:
				if (field.equals("findMetacriticRating")) {
					this.findMetacriticRating();
					return null;
				}
				break;
			case -280462768:
				if (field.equals("onCloudRecordingInfoFetched")) {
					this.onCloudRecordingInfoFetched();
					return null;
				}
				break;
			case -260497563:
				if (field.equals("isRepeat")) {
					return this.isRepeat();
				}
				break;
			case -211992985:
				if (field.equals("hasActualStartTime")) {
					return this.hasActualStartTime();
				}
				break;
			case -200409040:
				if (field.equals("isThreeD")) {
					return this.isThreeD();
				}
				break;
			case -170385966:
				if (field.equals("findAvailableRecordings")) {
					this.findAvailableRecordings();
					return null;
				}
				break;
			case -167638164:
				if (field.equals("getPlayNextModel")) {
					return this.getPlayNextModel();
				}
				break;
			case -138672444:
				if (field.equals("createScreenArgumentModel")) {
					// Boolean parameters go through Runtime.toBool instead of a reference cast,
					// converting whatever dynamic value sits at that index into a boolean.
					return this.createScreenArgumentModel(haxe.lang.Runtime.toBool(dynargs.__get(((int) (0)))));
				}
				break;
			case -123737350:
				if (field.equals("setUpNextData")) {
					this.setUpNextData(((ITrioObject) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case -117155626:
				if (field.equals("getRentalExpirationTime")) {
					return this.getRentalExpirationTime();
				}
				break;
			case -115614448:
				if (field.equals("getClipMetadataId")) {
					return this.getClipMetadataId();
				}
				break;
			case -55191463:
				if (field.equals("setCanBePlayedOnDevice")) {
					this.setCanBePlayedOnDevice(haxe.lang.Runtime.toBool(dynargs.__get(((int) (0)))));
					return null;
				}
				break;
			case -47909789:
				if (field.equals("getChannelServiceId")) {
					return this.getChannelServiceId();
				}
				break;
			case -13855726:
				if (field.equals("getLinearEntitlement")) {
					return this.getLinearEntitlement();
				}
				break;
			case 5325194:
				if (field.equals("onBroadbandOffersFetched")) {
					this.onBroadbandOffersFetched();
					return null;
				}
				break;
			case 8749995:
				if (field.equals("onImpulsePpvInfoFetched")) {
					this.onImpulsePpvInfoFetched();
					return null;
				}
				break;
			case 18939886:
				if (field.equals("getCollectionType")) {
					return this.getCollectionType();
				}
				break;
			case 100480679:
				if (field.equals("isUhd")) {
					return this.isUhd();
				}
				break;
			case 206165593:
				if (field.equals("getScreenFormatIndex")) {
					return this.getScreenFormatIndex();
				}
				break;
			case 220240417:
				if (field.equals("markWatched")) {
					this.markWatched(haxe.lang.Runtime.toBool(dynargs.__get(((int) (0)))));
					return null;
				}
				break;
			case 239028907:
				if (field.equals("adjustFirstAiredDateByWatchLiveShow")) {
					this.adjustFirstAiredDateByWatchLiveShow();
					return null;
				}
				break;
			case 240453880:
				if (field.equals("isChannelUhd")) {
					return this.isChannelUhd();
				}
				break;
			case 312313171:
				if (field.equals("getBodyId")) {
					return this.getBodyId();
				}
				break;
			case 349243297:
				if (field.equals("getProgramStartTime")) {
					return this.getProgramStartTime();
				}
				break;
			case 349847503:
				if (field.equals("getBroadbandOffersFetcher")) {
					return this.getBroadbandOffersFetcher();
				}
				break;
			case 360211897:
				if (field.equals("isRecordingInProgress")) {
					return this.isRecordingInProgress();
				}
				break;
			case 412669433:
				if (field.equals("hasAvailableEndTime")) {
					return this.hasAvailableEndTime();
				}
				break;
			case 444041594:
				if (field.equals("isChannelReceived")) {
					return this.isChannelReceived();
				}
				break;
			case 465323506:
				if (field.equals("getOverlayAdLinkModel")) {
					return this.getOverlayAdLinkModel();
				}
				break;
			case 478086668:
				if (field.equals("getPauseAdLinkModel")) {
					// Int parameters go through Runtime.toInt in the same way, converting the
					// dynamic value rather than casting it.
					return this.getPauseAdLinkModel(haxe.lang.Runtime.toInt(dynargs.__get(((int) (0)))));
				}
				break;
			case 498094705:
				if (field.equals("setValidateModel")) {
					this.setValidateModel(((ParentalControlValidateModel) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case 546185508:
				if (field.equals("isWatched")) {
					return this.isWatched();
				}
				break;
			case 609591726:
				if (field.equals("getNextEpisodeScreenArgumentModel")) {
					return this.getNextEpisodeScreenArgumentModel();
				}
				break;
			case 626410404:
				if (field.equals("getImpulsePpvInfoModel")) {
					return this.getImpulsePpvInfoModel(((Offer) (dynargs.__get(((int) (0))))), ((Function) (dynargs.__get(((int) (1))))));
				}
				break;
			case 666503029:
				if (field.equals("applyContentData")) {
					this.applyContentData(((IContentFields) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case 686233014:
				if (field.equals("getRecordingId")) {
					return this.getRecordingId();
				}
				break;
			case 813096047:
				if (field.equals("getSeasonPassInfoFetcher")) {
					return this.getSeasonPassInfoFetcher();
				}
				break;
			case 841083014:
				if (field.equals("getAutoLaunchAppLinkModel")) {
					return this.getAutoLaunchAppLinkModel();
				}
				break;
			case 906295189:
				if (field.equals("hasScheduledEndTime")) {
					return this.hasScheduledEndTime();
				}
				break;
			case 965866159:
				if (field.equals("getLiveRecording")) {
					return this.getLiveRecording();
				}
				break;
			case 1022914863:
				if (field.equals("refreshActionList")) {
					this.refreshActionList();
					return null;
				}
				break;
			case 1031150337:
				if (field.equals("isChannelPreWatershed")) {
					return this.isChannelPreWatershed();
				}
				break;
			case 1187390391:
				if (field.equals("getPartnerSourceLogoUrl")) {
					// The two int arguments at indices 0 and 1 are each converted separately, in
					// that order.
					return this.getPartnerSourceLogoUrl(haxe.lang.Runtime.toInt(dynargs.__get(((int) (0)))), haxe.lang.Runtime.toInt(dynargs.__get(((int) (1)))));
				}
				break;
			case 1206823818:
				if (field.equals("findCriticRating")) {
					this.findCriticRating();
					return null;
				}
				break;
			case 1213316632:
				if (field.equals("getScheduledStartTime")) {
					return this.getScheduledStartTime();
				}
				break;
			case 1297618056:
				if (field.equals("isUpNextNew")) {
					return this.isUpNextNew();
				}
				break;
			case 1319564020:
				if (field.equals("canSkipClips")) {
					return this.canSkipClips();
				}
				break;
			case 1329789695:
				if (field.equals("applyChannelData")) {
					this.applyChannelData(((Channel) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case 1349621003:
				if (field.equals("processRecordingAvailabilityInfo")) {
					this.processRecordingAvailabilityInfo(((RecordingList) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case 1392816683:
				if (field.equals("getActualStartTime")) {
					return this.getActualStartTime();
				}
				break;
			case 1458401954:
				if (field.equals("isUpNextAdult")) {
					return this.isUpNextAdult();
				}
				break;
			case 1512671766:
				if (field.equals("getBoundAppLinkModel")) {
					return this.getBoundAppLinkModel();
				}
				break;
			case 1534365691:
				if (field.equals("getPurchaseWindowDuration")) {
					return this.getPurchaseWindowDuration();
				}
				break;
			case 1536790746:
				if (field.equals("isChannelDirectTune")) {
					return this.isChannelDirectTune();
				}
				break;
			case 1551376021:
				if (field.equals("getUpNextInfoFetcher")) {
					return this.getUpNextInfoFetcher();
				}
				break;
			case 1593850638:
				if (field.equals("startNextEpisodeSearch")) {
					return this.startNextEpisodeSearch();
				}
				break;
			case 1616973034:
				if (field.equals("handleImpulsePpvResponse")) {
					this.handleImpulsePpvResponse();
					return null;
				}
				break;
			case 1734968064:
				if (field.equals("getChannelAffiliate")) {
					return this.getChannelAffiliate();
				}
				break;
			case 1744325303:
				if (field.equals("createBroadbandOffersModel")) {
					// There are five positional arguments: ids at 0, 2 and 3, a date at 1, and the
					// callback last at 4. Swapping the two later ids would still pass the casts,
					// since both are Id, so such a mix-up would not be caught here.
					return this.createBroadbandOffersModel(((Id) (dynargs.__get(((int) (0))))), ((Date) (dynargs.__get(((int) (1))))), ((Id) (dynargs.__get(((int) (2))))), ((Id) (dynargs.__get(((int) (3))))), ((Function) (dynargs.__get(((int) (4))))));
				}
				break;
			case 1760695322:
				if (field.equals("getProgramEndTime")) {
					return this.getProgramEndTime();
				}
				break;
			case 1769272155:
				if (field.equals("getPurchaseWindowStart")) {
					return this.getPurchaseWindowStart();
				}
				break;
			case 1806060502:
				if (field.equals("refreshChannelOptions")) {
					this.refreshChannelOptions();
					return null;
				}
				break;
			case 1822693698:
				if (field.equals("getVodOfferId")) {
					return this.getVodOfferId();
				}
				break;
			case 1852547175:
				if (field.equals("getLocatorFetcher")) {
					return this.getLocatorFetcher();
				}
				break;
			case 1885094674:
				if (field.equals("handleRecordingSearchResponse")) {
					this.handleRecordingSearchResponse();
					return null;
				}
				break;
			case 1966314015:
				if (field.equals("getTmsId")) {
					return this.getTmsId();
				}
				break;
			case 2061798170:
				if (field.equals("isIpVod")) {
					return this.isIpVod();
				}
				break;
			case 2111625722:
				if (field.equals("createMetacriticRatingQueryQuestionAnswer")) {
					return this.createMetacriticRatingQueryQuestionAnswer(((ITrioObject) (dynargs.__get(((int) (0))))));
				}
				break;
			case 2118502437:
				if (field.equals("createViewWhat")) {
					return this.createViewWhat();
				}
				break;
			case 2123925592:
				if (field.equals("applyOfferData")) {
					this.applyOfferData(((IOfferFields) (dynargs.__get(((int) (0))))));
					return null;
				}
				break;
			case 2139751141:
				if (field.equals("hasProgramStartTime")) {
					return this.hasProgramStartTime();
				}
				break;
			// Names whose hash matches no label skip straight to the superclass call below.
			default:
				break;
		}
		// Any name not matched above, including a colliding hash whose name differs, is handed to
		// the superclass dispatcher with the same arguments. This keeps inherited dynamic members
		// reachable.
		return super.__hx_invokeField(field, dynargs);
	}
}
