// Stand-in for the TV service that the app talks to: answers each MRPC request type the app sends
// from the data file, filtered by the request's fields, and keeps what the app stores or deletes
// in memory for the next request.
//
// Data file: {"accounts": [{"username", "password", "domainToken", "mak", "bodies": [anyBody…]}],
// "parentalSettings": {…}, and one array per struct kind ("channel", "collection", "content",
// "offer", "recording", "subscription", "feedItem", "person", …) of objects written as the app
// reads them: {"type": "<struct>", "<field>": value, …}. Dates are "YYYY-MM-DD HH:MM:SS" (UTC)
// or "now+90m" / "now-2h" / "now+1d", counted from the half hour the service started in. An offer
// or recording may give "duration" in seconds for the time windows. A feedItem's "feedName" names
// the feed that lists it (feedItemFind selects by it; the app skips the field); a feed-type
// item's own "feedId" is the feed it opens, which the app keys its strip settings by.
package mindservice;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
final class Service {
	/** What one connection knows: the account it signed in to, and the box it reached on the home network (Lan.java), if any. */
	static final class Connection {
		Map<String, Object> account;
		String box;
	}

	static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	/** Request fields that shape the answer rather than select items. */
	private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList(
			"type", "count", "offset", "limit", "levelOfDetail", "detail", "responseTemplate", "responseTemplates",
			"orderBy", "sortOrder", "flattenGroups", "note", "imageRuleset", "format", "groupBy", "nowAgain",
			"streamingDeviceType", "namespace", "anchor", "useAnchorOperation", "snapshotVersion", "requestId", "mindLocale"));

	/** Request fields that are words to look for in an item's text. */
	private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
			"keyword", "name", "offerSearchText", "searchContext", "titleKeyword", "transcription"));

	/** Request fields that name a field of the items under another name. */
	private static final Map<String, String> ALIASES = new LinkedHashMap<>();
	static {
		ALIASES.put("hasCollectionId", "collectionId");
		ALIASES.put("stationIds", "stationId");
		ALIASES.put("recordingIds", "recordingId");
		ALIASES.put("offerIds", "offerId");
		ALIASES.put("unsubscribeId", "subscriptionId");
		ALIASES.put("feedName", "feedId");
		ALIASES.put("bodyId", "householdId");
	}

	final Map<String, Object> data;
	/** The streaming device's HTTP side (Streaming.java), which Main starts. */
	Streaming streaming;
	final LocalDateTime now;
	private int nextId = 1;

	Service(Object parsed) {
		data = (Map<String, Object>) parsed;
		LocalDateTime t = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);
		now = t.minusMinutes(t.getMinute() % 30);
		resolveDates(data);
	}

	private void resolveDates(Object v) {
		if (v instanceof Map) {
			for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
				if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("now")) {
					e.setValue(relative((String) e.getValue()));
				} else {
					resolveDates(e.getValue());
				}
			}
		} else if (v instanceof List) {
			for (Object o : (List<Object>) v) {
				resolveDates(o);
			}
		}
	}

	private String relative(String s) {
		if (s.equals("now")) {
			return DATE.format(now);
		}
		long n = Long.parseLong(s.substring(3, s.length() - 1));
		char unit = s.charAt(s.length() - 1);
		long minutes = unit == 'd' ? n * 1440 : unit == 'h' ? n * 60 : n;
		return DATE.format(now.plusMinutes(minutes));
	}

	// ---- answers -----------------------------------------------------------------------------

	static Map<String, Object> struct(String type, Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("type", type);
		for (int i = 0; i + 1 < kv.length; i += 2) {
			if (kv[i + 1] != null) {
				m.put((String) kv[i], kv[i + 1]);
			}
		}
		return m;
	}

	static Map<String, Object> error(String code, String text) {
		return struct("error", "code", code, "text", text);
	}

	private static Map<String, Object> success() {
		return struct("success");
	}

	synchronized Object handle(Connection conn, Map<String, String> headers, Object body) {
		Map<String, Object> req = (Map<String, Object>) body;
		String type = String.valueOf(req.get("type"));
		if (headers.get("RequestType") != null && req.get("type") == null) {
			type = headers.get("RequestType");
		}
		// A search that names no body looks at the bodies of the account this connection signed in to
		// (on a box, at that box).
		if (conn.account != null && req.get("bodyId") == null && (type.endsWith("Search") || type.endsWith("Find"))) {
			List<Object> bodyIds = new ArrayList<>();
			for (Object b : (List<Object>) conn.account.getOrDefault("bodies", new ArrayList<>())) {
				bodyIds.add(((Map<String, Object>) b).get("idString"));
			}
			req.put("bodyId", conn.box != null ? conn.box : bodyIds);
		}
		// A subscribe that names no body is for the first body of the account this connection signed in to.
		List<Object> accountBodies = conn.account == null ? null : (List<Object>) conn.account.get("bodies");
		if (accountBodies != null && !accountBodies.isEmpty() && req.get("bodyId") == null && (type.equals("subscribe") || type.endsWith("Subscribe"))) {
			req.put("bodyId", ((Map<String, Object>) accountBodies.get(0)).get("idString"));
		}
		// A search for ids (format idSequence) is answered with the ids of the items it finds; a search
		// that names ids (objectIdAndType) with those items, in the order of the ids.
		Object wantedIds = req.get("objectIdAndType");
		if ((type.endsWith("Search") || type.endsWith("Find")) && !type.equals("recordingEventSearch") && ("idSequence".equals(req.get("format")) || wantedIds instanceof List)) {
			req.remove("objectIdAndType");
			boolean idsOnly = "idSequence".equals(req.remove("format"));
			Object found = handle(conn, headers, req);
			String listField = null;
			for (Map.Entry<String, Object> e : ((Map<String, Object>) found).entrySet()) {
				if (listField == null && e.getValue() instanceof List) {
					listField = e.getKey();
				}
			}
			if (listField == null) {
				return found;
			}
			List<Object> items = (List<Object>) ((Map<String, Object>) found).get(listField);
			if (idsOnly) {
				List<Object> ids = new ArrayList<>();
				for (Object o : items) {
					ids.add(objectId((Map<String, Object>) o));
				}
				return struct("idSequence", "objectIdAndType", ids);
			}
			List<Object> picked = new ArrayList<>();
			for (Object id : (List<Object>) wantedIds) {
				for (Object o : items) {
					if (id instanceof Number && ((Number) id).longValue() == objectId((Map<String, Object>) o)) {
						picked.add(o);
					}
				}
			}
			return struct(String.valueOf(((Map<String, Object>) found).get("type")), listField, picked);
		}
		switch (type) {
			case "bodyAuthenticate": return bodyAuthenticate(conn, req);

			// lists taken from the data as they are
			case "applicationActivationSearch": return search(req, "applicationActivation", "applicationActivationList", "applicationActivation");
			case "appGlobalDataSearch": return search(req, "appGlobalData", "appGlobalDataList", "appGlobalData");
			case "authenticationConfigurationGet":
			case "authenticationConfigurationSearch": return search(req, "authenticationConfiguration", "authenticationConfigurationList", "authenticationConfiguration");
			case "bodyConfigSearch": return search(req, "bodyConfig", "bodyConfigList", "bodyConfig");
			case "categorySearch": return search(req, "category", "categoryList", "category");
			case "channelSearch": return search(req, "channel", "channelList", "channel");
			case "cloudRecordingSearch": return search(req, "cloudRecording", "cloudRecordingList", "cloudRecording");
			case "cloudStorageInfoSearch": return search(req, "cloudStorageInfo", "cloudStorageInfoList", "cloudStorageInfo");
			case "collectionActivityPartnerSearch": return search(req, "collectionActivityPartner", "collectionActivityPartnerList", "collectionActivityPartner");
			case "collectionSearch": return req.get("likeThisCollectionId") != null ? likeThisSearch(req) : search(req, "collection", "collectionList", "collection");
			case "contentLocatorSearch": return search(req, "contentLocator", "contentLocatorList", "contentLocator");
			case "contentSearch":
			case "previewPaneContentSearch": return search(req, "content", "contentList", "content");
			case "editorialCriticRatingSearch": return search(req, "criticRating", "criticRatingList", "criticRating");
			case "hideItemSearch": return search(req, "hideItem", "hideItemList", "hideItem");
			case "hostBodySearch": return search(req, "hostBody", "hostBodyList", "hostBody");
			case "knownHostItemSearch": return search(req, "knownHostItem", "knownHostItemList", "knownHostItem");
			case "linearViewableContentSearch": return search(req, "linearViewableContent", "linearViewableContentList", "linearViewableContent");
			case "mixMappingSearch": return search(req, "mixMapping", "mixMappingList", "mixMapping");
			case "mixSearch": return search(req, "mix", "mixList", "mix");
			case "multiFeatureSearch": return search(req, "feature", "featureList", "feature");
			case "offerSearch":
			case "upcomingGamesOfferSearch":
			case "vodOfferSearch": return search(req, "offer", "offerList", "offer");
			case "onDemandAvailabilitySearch": return search(req, "onDemandAvailability", "onDemandAvailabilityList", "onDemandAvailability");
			case "socuOnDemandAvailabilitySearch": return search(req, "socuOnDemandAvailability", "socuOnDemandAvailabilityList", "socuOnDemandAvailability");
			case "partnerExclusionSearch": return search(req, "partnerExclusion", "partnerExclusionList", "partnerExclusion");
			case "partnerInfoSearch": return search(req, "partnerInfo", "partnerInfoList", "partnerInfo");
			case "personSearch": return personSearch(req);
			case "provisioningInfoSearch": return search(req, "provisioningInfo", "provisioningInfoList", "provisioningInfo");
			case "recordingEventSearch": return recordingEventSearch(req);
			case "recordingFilterSearch": return search(req, "recordingFilter", "recordingFilterList", "recordingFilter");
			case "recordingSearch":
			case "keywordRecordingSearch":
			case "transferredRecordingSearch": return search(req, "recording", "recordingList", "recording");
			case "subscribedCollectionSearch": return search(req, "subscribedCollection", "subscribedCollectionList", "subscribedCollection");
			case "subscriptionSearch": return search(req, "subscription", "subscriptionList", "subscription");
			case "uiDestinationInstanceSearch": return search(req, "uiDestinationInstance", "uiDestinationInstanceList", "uiDestinationInstance");
			case "uiElementSearch": return search(req, "uiElement", "uiElementList", "uiElement");
			case "watchLiveShowSearch": return search(req, "watchLiveShow", "watchLiveShowList", "watchLiveShow");
			case "whatsOnSearch": return search(req, "whatsOn", "whatsOnList", "whatsOn");
			case "wishlistSearch": return search(req, "wishlist", "wishlistList", "wishlist");
			case "userContentSearch": return search(req, "userContent", "userContentList", "userContent");
			case "unifiedItemSearch":
			case "discovery1NumericUnifiedItemSearch": return unifiedItemSearch(req);
			case "searchRequestCountGet": return searchRequestCount(conn, headers, req);

			// lists made from other data
			case "gridRowSearch": return gridRowSearch(req);
			case "guideRowSearch": return guideRowSearch(req);
			case "myShowsItemSearch":
			case "cloudMyShowsItemSearch": return myShowsItemSearch(req);
			case "recordingFolderItemSearch": return recordingFolderItemSearch(req);
			case "episodeGuide1ContentSearch":
			case "walledGardenEpisodeGuideContentSearch": return episodeGuideContentSearch(req);
			case "episodeGuide1InfoGet": return episodeGuideInfoGet(req);
			case "feedItemFind":
			case "recentActivityItemFind": return feedItemFind(req);
			case "naturalLanguageFeedItemFind": return naturalLanguageFeedItemFind(req);
			case "tunerSearch": return Conflicts.tuners(this, req);

			// single objects
			case "teamDetailGet": return single(req, "teamDetail", "teamId");
			case "serviceStateEventRegister": return single(req, "serviceStateEvent", null);
			case "ratingSystemDataGet": return single(req, "ratingSystemData", null);
			case "ratingInstructionsGet": return single(req, "ratingInstructions", null);
			case "outOfHomeStreamingProxyInfoGet": return streaming.proxyInfo(req);
			case "eamSessionRegister": return Eam.register(data, conn);
			case "directTuneInstructionsGet": return struct("directTuneInstructions", "directTuneConfigurations", items("directTuneConfiguration"));
			case "deviceLanIpAddressSearch": return deviceLanIpAddressSearch();
			case "idSearch": return "mfs".equals(req.get("namespaceName")) ? streaming.mfsId(req) : idSearch(req);
			case "softClientCertGet": return error("featureNotEnabled", "no soft client certificate on this service");

			// parental controls
			case "parentalSettingsGet": return parentalSettings();
			case "parentalSettingsStore": return parentalSettingsStore(req);
			case "parentalControlsPinUpdate": return parentalControlsPinUpdate(req);
			case "checkParentalControlsPinRequest": return checkPin(req);
			case "checkParentalControlsLockRequest":
			case "parentalControlsVodOfferViolationCheck": return checkLock(req);

			// what the app stores or deletes
			case "subscribe":
				if (req.get("recordingId") != null) return KeepUntil.subscribe(this, req);
			case "seasonPassSubscribe":
			case "singleExplicitSubscribe": return Conflicts.subscribe(this, req);
			case "unsubscribe": return unsubscribe(req);
			case "recordingFolderItemRemove": return recordingFolderItemRemove(req);
			case "recordingUpdate": return recordingUpdate(req);
			case "recordingStore": return store(req, "recording", "recordingId");
			case "userContentStore":
			case "bodyThumbsStore": return userContentStore(req);
			case "userContentRemove": return remove(req, "userContent", "userContentId");
			case "hideItemStore": return store(req, "hideItem", "itemId");
			case "hideItemRemove": return remove(req, "hideItem", "itemId");
			case "recentActivityItemStore": return store(req, "recentActivityItem", "recentActivityId");
			case "recentActivityItemRemove": return remove(req, "recentActivityItem", "recentActivityId");
			case "wishlistStore": return store(req, "wishlist", "wishlistId");
			case "contentLocatorCreate": return store(req, "contentLocator", "locatorId");
			case "contentLocatorRemove": return remove(req, "contentLocator", "locatorId");
			case "contentStatusStore": return store(req, "contentStatus", "contentId");
			case "channelUpdate": return channelUpdate(req);
			// the recorder keeps the key presses it is sent, in order
			case "keyEventSend": return req.get("event") == null ? error("badArgument", "keyEventSend names no event") : keyEvent(conn, req);
			case "bodyConfigUpdate":
			case "body1BodyConfigUpdate": return bodyConfigUpdate(req);

			// streaming sessions
			case "sessionCreate": return req.get("assetId") != null ? Vod.sessionCreate(this, req) : sessionCreate(req);
			case "sessionKeepAlive":
			case "sessionPause":
			case "sessionPlay": return sessionState(req);
			case "sessionDelete": return remove(req, "session", "sessionId");
			case "hlsStreamLiveTvRequest": return Live.request(this, req);
			case "hlsStreamExtend": return Live.session(this, req, false);
			case "hlsStreamRelease": return Live.session(this, req, true);

			// requests that only have to be taken
			case "assetViewModify":
			case "callerIdInfoUpdateRegister":
			case "cdsRecordingPlayabilityCheck":
			case "cloudRecordingSavedPositionSet":
			case "eventLog":
			case "marqueeSessionEventRegister":
			case "networkInterfaceStateEventRegister":
			case "nodeGroupGet":
			case "npkOsdDisplayRequest":
			case "onDemandSeasonCreate":
			case "phoneHomeRequest":
			case "phoneHomeStatusEventRegister":
			case "syncRequest":
			case "tunerConflictEventRegister":
			case "tunerConflictResolve":
			case "uiNavigate":
			case "videoInputEventRegister": return success();
			default: return error("badArgument", "unsupported request type " + type);
		}
	}

	/** An item's number for id sequences: the digits that end its first id ("tivo:cl.2002" is 2002). */
	private static long objectId(Map<String, Object> item) {
		// A mix mapping is known by the mix it maps to (its mappingId names the parent mix).
		if (item.get("mix") instanceof Map) {
			return objectId((Map<String, Object>) item.get("mix"));
		}
		for (Map.Entry<String, Object> e : item.entrySet()) {
			if (e.getKey().endsWith("Id") && e.getValue() instanceof String) {
				String id = (String) e.getValue();
				String digits = id.substring(Math.max(id.lastIndexOf('.'), id.lastIndexOf(':')) + 1);
				return digits.matches("[0-9]{1,18}") ? Long.parseLong(digits) : id.hashCode() & 0x7fffffffL;
			}
		}
		return String.valueOf(item).hashCode() & 0x7fffffffL;
	}

	// ---- sign-in -----------------------------------------------------------------------------

	private Object bodyAuthenticate(Connection conn, Map<String, Object> req) {
		Map<String, Object> credential = null;
		for (Object v : req.values()) {
			if (v instanceof Map && String.valueOf(((Map<String, Object>) v).get("type")).endsWith("Credential")) {
				credential = (Map<String, Object>) v;
			}
		}
		if (credential == null) {
			return error("authenticationFailed", "no credential");
		}
		String kind = String.valueOf(credential.get("type"));
		Map<String, Object> account = null;
		for (Object o : list("accounts")) {
			Map<String, Object> a = (Map<String, Object>) o;
			switch (kind) {
				case "mmaCredential":
				case "usernameAndPasswordCredential":
					if (Objects.equals(a.get("username"), credential.get("username"))) {
						if (!Objects.equals(a.get("password"), credential.get("password"))) {
							return error("authenticationFailed", "wrong password");
						}
						account = a;
					}
					break;
				case "domainTokenCredential":
					if (a.get("domainToken") != null && text(credential.get("domainToken")).contains((String) a.get("domainToken"))) {
						account = a;
					}
					break;
				case "makCredential":
					if (a.get("mak") != null && a.get("mak").equals(credential.get("key"))) {
						account = a;
					}
					break;
				default:
					return error("authenticationFailed", "unsupported credential " + kind);
			}
			if (account != null) {
				break;
			}
		}
		if (account == null) {
			return error("authenticationFailed", "unknown account");
		}
		conn.account = account;
		List<Object> bodies = account.get("bodies") == null ? new ArrayList<>() : (List<Object>) account.get("bodies");
		return struct("bodyAuthenticateResponse", "bodies", bodies, "mak", account.get("mak"));
	}

	// ---- searches ----------------------------------------------------------------------------

	List<Object> list(String kind) {
		Object l = data.get(kind);
		if (!(l instanceof List)) {
			l = new ArrayList<>();
			data.put(kind, l);
		}
		return (List<Object>) l;
	}

	List<Object> items(String kind) {
		return new ArrayList<>(list(kind));
	}

	private Map<String, Object> search(Map<String, Object> req, String kind, String listType, String field) {
		return struct(listType, field, page(req, filter(req, items(kind))));
	}

	/** Keeps the items that every selecting field of the request lets through. */
	private List<Object> filter(Map<String, Object> req, List<Object> items) {
		List<Object> out = new ArrayList<>();
		for (Object o : items) {
			if (matches(req, (Map<String, Object>) o, items)) {
				out.add(o);
			}
		}
		if (!out.isEmpty() && ((Map<String, Object>) out.get(0)).containsKey("startTime")) {
			out.sort(Comparator.comparing(o -> String.valueOf(((Map<String, Object>) o).get("startTime"))));
		}
		return out;
	}

	private boolean matches(Map<String, Object> req, Map<String, Object> item, List<Object> all) {
		for (Map.Entry<String, Object> e : req.entrySet()) {
			String key = e.getKey();
			Object want = e.getValue();
			if (NOT_FILTERS.contains(key) || want == null) {
				continue;
			}
			// time windows: the item must end after minEndTime / start / nowDate and begin before
			// maxStartTime / end
			if (key.equals("minEndTime") || key.equals("start") || key.equals("nowDate")) {
				if (!endsAfter(item, date(want))) {
					return false;
				}
				continue;
			}
			if (key.equals("maxStartTime") || key.equals("end")) {
				if (item.get("startTime") != null && ((String) item.get("startTime")).compareTo(date(want)) >= 0) {
					return false;
				}
				continue;
			}
			// the guide's channel filter: the favourites (isFavorite), the channels the account receives (subscribed)
			if (key.equals("channelFilter")) {
				if ("FAVORITE_CHANNELS".equals(want) && !Boolean.TRUE.equals(item.get("isFavorite"))
						|| "RECEIVED_CHANNELS".equals(want) && !Boolean.TRUE.equals(item.get("subscribed"))) {
					return false;
				}
				continue;
			}
			// an item without the request's field is matched on the field it stands for
			String field = ALIASES.containsKey(key) && !item.containsKey(key) ? ALIASES.get(key) : key;
			if (known(all, key) || known(all, field)) {
				if (!item.containsKey(field) || !same(want, item.get(field))) {
					return false;
				}
			} else if (KEYWORDS.contains(key) && want instanceof String) {
				if (!text(item).toLowerCase().contains(((String) want).toLowerCase())) {
					return false;
				}
			}
		}
		return true;
	}

	/** A request field selects only when the data has that field on some item of the kind. */
	private static boolean known(List<Object> all, String field) {
		for (Object o : all) {
			if (((Map<String, Object>) o).containsKey(field)) {
				return true;
			}
		}
		return false;
	}

	/** Equal values; a list asks for any of its values; a struct is compared by its ids. */
	static boolean same(Object want, Object have) {
		if (want instanceof List) {
			for (Object w : (List<Object>) want) {
				if (same(w, have)) {
					return true;
				}
			}
			return false;
		}
		if (want instanceof Map && have instanceof Map) {
			Map<String, Object> w = (Map<String, Object>) want;
			Map<String, Object> h = (Map<String, Object>) have;
			boolean any = false;
			for (Map.Entry<String, Object> e : w.entrySet()) {
				if (e.getKey().endsWith("Id") && h.containsKey(e.getKey())) {
					if (!same(e.getValue(), h.get(e.getKey()))) {
						return false;
					}
					any = true;
				}
			}
			return any || w.equals(h);
		}
		if (want instanceof Number && have instanceof Number) {
			return ((Number) want).doubleValue() == ((Number) have).doubleValue();
		}
		return String.valueOf(want).equals(String.valueOf(have));
	}

	/** All the text of a value, nested values included. */
	private static String text(Object v) {
		StringBuilder b = new StringBuilder();
		collectText(v, b);
		return b.toString();
	}

	private static void collectText(Object v, StringBuilder b) {
		if (v instanceof Map) {
			for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
				if (!e.getKey().equals("type")) {
					collectText(e.getValue(), b);
				}
			}
		} else if (v instanceof List) {
			for (Object o : (List<Object>) v) {
				collectText(o, b);
			}
		} else if (v instanceof String) {
			b.append((String) v).append('\n');
		}
	}

	/** A date as the wire writes it, or a number of seconds since 1970. */
	private static String date(Object v) {
		if (v instanceof Number) {
			return DATE.format(LocalDateTime.ofEpochSecond(((Number) v).longValue(), 0, ZoneOffset.UTC));
		}
		return String.valueOf(v);
	}

	/** A number of milliseconds since 1970 as the wire writes a date; another value as it is. */
	private static Object millisToDate(Object v) {
		return v instanceof Number ? date(((Number) v).longValue() / 1000) : v;
	}

	private boolean endsAfter(Map<String, Object> item, String time) {
		Object start = item.get("startTime");
		if (start == null) {
			return true;
		}
		long duration = item.get("duration") instanceof Number ? ((Number) item.get("duration")).longValue() : 0;
		LocalDateTime end = LocalDateTime.parse((String) start, DATE).plusSeconds(duration);
		return end.isAfter(LocalDateTime.parse(time, DATE));
	}

	/** offset, then count (or limit) items. */
	private static List<Object> page(Map<String, Object> req, List<Object> items) {
		int offset = req.get("offset") instanceof Number ? ((Number) req.get("offset")).intValue() : 0;
		Object c = req.get("count") != null ? req.get("count") : req.get("limit");
		// a negative count (-1) asks for no limit
		int count = c instanceof Number && ((Number) c).intValue() >= 0 ? ((Number) c).intValue() : Integer.MAX_VALUE;
		int from = Math.min(offset, items.size());
		int to = (int) Math.min((long) from + count, items.size());
		return new ArrayList<>(items.subList(from, to));
	}

	private static Map<String, Object> copy(Map<String, Object> m, String type) {
		Map<String, Object> c = new LinkedHashMap<>(m);
		c.put("type", type);
		return c;
	}

	private Object gridRowSearch(Map<String, Object> req) {
		Map<String, Object> channelReq = new LinkedHashMap<>();
		Map<String, Object> offerReq = new LinkedHashMap<>();
		// startTime / endTime are untyped fields: the app sends milliseconds since 1970
		for (Map.Entry<String, Object> e : req.entrySet()) {
			if (e.getKey().equals("startTime")) {
				offerReq.put("minEndTime", millisToDate(e.getValue()));
			} else if (e.getKey().equals("endTime")) {
				offerReq.put("maxStartTime", millisToDate(e.getValue()));
			} else if (!e.getKey().equals("count") && !e.getKey().equals("offset")) {
				channelReq.put(e.getKey(), e.getValue());
			}
		}
		List<Object> rows = new ArrayList<>();
		List<Object> offers = filter(offerReq, items("offer"));
		for (Object ch : page(req, filter(channelReq, items("channel")))) {
			List<Object> onChannel = new ArrayList<>();
			for (Object o : offers) {
				if (same(((Map<String, Object>) o).get("channel"), ch)) {
					onChannel.add(o);
				}
			}
			rows.add(struct("gridRow", "channel", ch, "offer", onChannel));
		}
		return struct("gridRowList", "gridRow", rows);
	}

	private Object guideRowSearch(Map<String, Object> req) {
		List<Object> rows = new ArrayList<>();
		Map<String, Object> window = new LinkedHashMap<>();
		window.put("start", req.get("start"));
		window.put("end", req.get("end"));
		List<Object> offers = filter(window, items("offer"));
		for (Object c : items("channel")) {
			Map<String, Object> ch = (Map<String, Object>) c;
			if (req.get("stationId") != null && !same(req.get("stationId"), ch.get("stationId"))) {
				continue;
			}
			List<Object> cells = new ArrayList<>();
			for (Object o : offers) {
				Map<String, Object> offer = (Map<String, Object>) o;
				if (same(offer.get("channel"), ch)) {
					Map<String, Object> cell = copy(offer, "guideCell");
					cell.remove("channel");
					cells.add(cell);
				}
			}
			rows.add(struct("guideRow", "stationId", ch.get("stationId"), "guideCells", cells));
		}
		return struct("guideRowList", "guideRow", page(req, rows));
	}

	/** The recorded (complete or in progress) recordings of the request's body, grouped by show. */
	private Map<Object, List<Map<String, Object>>> recordingsByShow(Map<String, Object> req) {
		Map<Object, List<Map<String, Object>>> shows = new LinkedHashMap<>();
		for (Object o : filter(Collections.singletonMap("bodyId", req.get("bodyId")), items("recording"))) {
			Map<String, Object> r = (Map<String, Object>) o;
			if (!"complete".equals(r.get("state")) && !"inProgress".equals(r.get("state"))) {
				continue;
			}
			Object key = r.get("collectionId") != null ? r.get("collectionId") : r.get("recordingId");
			shows.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
		}
		return shows;
	}

	private Object myShowsItemSearch(Map<String, Object> req) {
		List<Object> out = new ArrayList<>();
		for (Map.Entry<Object, List<Map<String, Object>>> show : recordingsByShow(req).entrySet()) {
			if (req.get("collectionId") != null && !same(req.get("collectionId"), show.getKey())) {
				continue;
			}
			Map<String, Object> latest = show.getValue().get(show.getValue().size() - 1);
			out.add(struct("myShowsItem", "collectionId", latest.get("collectionId"), "hasCollectionId", latest.get("collectionId"),
					"contentId", show.getValue().size() == 1 ? latest.get("contentId") : null,
					"title", latest.get("title"), "subtitle", show.getValue().size() == 1 ? latest.get("subtitle") : null,
					"startTime", latest.get("startTime"), "collectionType", latest.get("collectionType"),
					// a show of one recording is that recording; more are a folder, named as recordingFolderItemSearch names it
					"msiId", show.getValue().size() == 1 ? latest.get("recordingId") : "folder:" + show.getKey(),
					"isFolder", show.getValue().size() > 1));
		}
		// My Shows' Name sort asks for sortOrder title; its Date sort (startTime) keeps the order above
		if (req.get("sortOrder") instanceof List && ((List<?>) req.get("sortOrder")).contains("title")) {
			out.sort(Comparator.comparing(o -> String.valueOf(((Map<String, Object>) o).get("title"))));
		}
		return struct("myShowsItemList", "myShowsItem", page(req, out));
	}

	private Object recordingFolderItemSearch(Map<String, Object> req) {
		List<Object> out = new ArrayList<>();
		for (Map.Entry<Object, List<Map<String, Object>>> show : recordingsByShow(req).entrySet()) {
			String folderId = "folder:" + show.getKey();
			if (req.get("parentId") == null) {
				Map<String, Object> first = show.getValue().get(0);
				out.add(struct("recordingFolderItem", "recordingFolderItemId", show.getValue().size() == 1 ? first.get("recordingId") : folderId,
						"collectionId", first.get("collectionId"), "contentId", show.getValue().size() == 1 ? first.get("contentId") : null,
						"title", first.get("title"), "collectionType", first.get("collectionType"),
						"folderType", show.getValue().size() == 1 ? null : "series", "childRecordingId", show.getValue().size() == 1 ? first.get("recordingId") : null,
						"collectionNewSize", (long) show.getValue().size()));
			} else if (same(req.get("parentId"), folderId)) {
				for (Map<String, Object> r : show.getValue()) {
					out.add(struct("recordingFolderItem", "recordingFolderItemId", r.get("recordingId"), "parentId", folderId,
							"collectionId", r.get("collectionId"), "contentId", r.get("contentId"), "title", r.get("title"),
							"childRecordingId", r.get("recordingId")));
				}
			}
		}
		return struct("recordingFolderItemList", "recordingFolderItem", page(req, out));
	}

	private Object episodeGuideContentSearch(Map<String, Object> req) {
		List<Object> out = new ArrayList<>();
		Map<String, Object> byContent = new LinkedHashMap<>(req);
		byContent.remove("bodyId");
		// the My Shows view lists the episodes recorded on the body, each with its recordings as My Shows items
		Collection<List<Map<String, Object>>> recorded = "myShows".equals(req.get("viewType")) ? recordingsByShow(req).values() : null;
		for (Object o : filter(byContent, items("content"))) {
			Map<String, Object> content = copy((Map<String, Object>) o, "episodeGuide1Content");
			// an episode's original air date is its guide entry's airDate
			if (content.containsKey("originalAirdate")) {
				content.put("airDate", content.remove("originalAirdate"));
			}
			if (recorded != null) {
				List<Object> msis = new ArrayList<>();
				for (List<Map<String, Object>> show : recorded) {
					for (Map<String, Object> r : show) {
						if (same(r.get("contentId"), content.get("contentId"))) {
							msis.add(struct("myShowsItem", "msiId", r.get("recordingId"), "contentId", r.get("contentId"), "collectionId", r.get("collectionId"),
									"hasCollectionId", r.get("collectionId"), "title", r.get("title"), "subtitle", r.get("subtitle"), "startTime", r.get("startTime"),
									"collectionType", r.get("collectionType"), "householdId", r.get("bodyId"), "isFolder", false));
						}
					}
				}
				if (msis.isEmpty()) {
					continue;
				}
				content.put("myShowsItems", msis);
			}
			out.add(content);
		}
		return struct("episodeGuide1ContentList", "episodeGuide1Content", page(req, out));
	}

	private Object episodeGuideInfoGet(Map<String, Object> req) {
		List<Object> found = filter(req, items("collection"));
		if (found.isEmpty()) {
			return error("objectNotFound", "no such collection");
		}
		// the season of each episode that the view lists, which the season picker counts
		List<Object> seasons = new ArrayList<>();
		for (Object o : (List<Object>) ((Map<String, Object>) episodeGuideContentSearch(req)).get("episodeGuide1Content")) {
			if (((Map<String, Object>) o).get("seasonNumber") != null) {
				seasons.add(((Map<String, Object>) o).get("seasonNumber"));
			}
		}
		return struct("episodeGuide1Info", "episodeGuideType", ((Map<String, Object>) found.get(0)).get("episodeGuideType"), "seasonNumber", seasons);
	}

	private List<Object> visibleFeedItems(Map<String, Object> req) {
		List<Object> out = new ArrayList<>();
		for (Object o : filter(req, items("feedItem"))) {
			boolean hidden = false;
			for (Object h : list("hideItem")) {
				hidden |= same(((Map<String, Object>) h).get("itemId"), ((Map<String, Object>) o).get("itemId"));
			}
			if (!hidden) {
				out.add(o);
			}
		}
		return out;
	}

	private Object feedItemFind(Map<String, Object> req) {
		Object name = req.get("feedName") != null ? req.get("feedName") : req.get("feedId");
		return struct("feedItemResults", "feedItems", page(req, visibleFeedItems(req)), "feedName", name);
	}

	/** The feed items whose text holds the spoken words (the transcription); the service's action for them is a search. */
	private Object naturalLanguageFeedItemFind(Map<String, Object> req) {
		return struct("naturalLanguageFeedItemResults", "feedItems", page(req, visibleFeedItems(req)), "searchContext", req.get("searchContext"), "voiceAction", "search");
	}

	/** The shows whose title and the people whose name hold the keyword (a show's cast does not count). */
	private List<Object> unifiedItems(Map<String, Object> req) {
		Map<String, Object> rest = new LinkedHashMap<>(req);
		Object keyword = rest.remove("keyword");
		List<Object> out = new ArrayList<>();
		for (Object o : filter(rest, items("collection"))) {
			if (holds(o, "title", keyword)) {
				out.add(o);
			}
		}
		for (Object o : filter(rest, items("person"))) {
			if (holds(o, "fullName", keyword)) {
				out.add(o);
			}
		}
		return out;
	}

	private static boolean holds(Object item, String field, Object keyword) {
		return !(keyword instanceof String) || String.valueOf(((Map<String, Object>) item).get(field)).toLowerCase().contains(((String) keyword).toLowerCase());
	}

	/** People; asked with detail "high", each with the shows and movies whose credits name them. */
	private Object personSearch(Map<String, Object> req) {
		List<Object> out = new ArrayList<>();
		for (Object o : page(req, filter(req, items("person")))) {
			Map<String, Object> person = (Map<String, Object>) o;
			if ("high".equals(req.get("detail"))) {
				person = copy(person, "person");
				List<Object> summaries = new ArrayList<>();
				for (Object c : items("collection")) {
					Map<String, Object> show = (Map<String, Object>) c;
					List<Object> credits = new ArrayList<>();
					for (Object credit : (List<Object>) show.getOrDefault("credit", new ArrayList<>())) {
						if (same(person.get("personId"), ((Map<String, Object>) credit).get("personId"))) {
							credits.add(credit);
						}
					}
					if (!credits.isEmpty()) {
						summaries.add(struct("contentSummaryForPerson", "hasCollectionId", show.get("collectionId"), "collectionType", show.get("collectionType"),
								"title", show.get("title"), "movieYear", show.get("movieYear"), "credit", credits));
					}
				}
				person.put("contentSummaryForPersons", summaries);
			}
			out.add(person);
		}
		return struct("personList", "person", out);
	}

	/** How many items the search that the request wraps ("uis") finds over all its pages. */
	private Object searchRequestCount(Connection conn, Map<String, String> headers, Map<String, Object> req) {
		if (!(req.get("uis") instanceof Map)) {
			return error("badArgument", "no search to count");
		}
		Map<String, Object> search = new LinkedHashMap<>((Map<String, Object>) req.get("uis"));
		search.remove("limit");
		search.remove("count");
		search.remove("offset");
		for (Object v : ((Map<String, Object>) handle(conn, headers, search)).values()) {
			if (v instanceof List) {
				return struct("searchRequestCount", "limit", (long) ((List<Object>) v).size());
			}
		}
		return struct("searchRequestCount", "limit", 0L);
	}

	/**
	 * The shows like one (likeThisCollectionId, a show's "You may also like"): the other collections, each
	 * with its id also in hasCollectionId, the field (219) from which the content screen it opens reads it.
	 */
	private Object likeThisSearch(Map<String, Object> req) {
		List<Object> out = new ArrayList<>();
		for (Object o : items("collection")) {
			Map<String, Object> show = (Map<String, Object>) o;
			if (!same(req.get("likeThisCollectionId"), show.get("collectionId"))) {
				Map<String, Object> like = copy(show, "collection");
				like.put("hasCollectionId", show.get("collectionId"));
				out.add(like);
			}
		}
		return struct("collectionList", "collection", page(req, out));
	}

	private Object unifiedItemSearch(Map<String, Object> req) {
		return struct("unifiedItemList", "unifiedItem", page(req, unifiedItems(req)));
	}

	private Object single(Map<String, Object> req, String kind, String idField) {
		for (Object o : items(kind)) {
			if (idField == null || same(req.get(idField), ((Map<String, Object>) o).get(idField))) {
				return o;
			}
		}
		return error("objectNotFound", "no " + kind);
	}

	private Object deviceLanIpAddressSearch() {
		List<Object> addresses = new ArrayList<>();
		addresses.add(struct("ipAddress", "ipAddress", "127.0.0.1"));
		return struct("ipAddressList", "firstIp", "127.0.0.1", "ipAddress", addresses);
	}

	private Object idSearch(Map<String, Object> req) {
		Object wanted = req.get("objectId");
		for (Map.Entry<String, Object> e : data.entrySet()) {
			if (!(e.getValue() instanceof List) || e.getKey().equals("accounts")) {
				continue;
			}
			for (Object o : (List<Object>) e.getValue()) {
				if (o instanceof Map && ((Map<String, Object>) o).containsValue(wanted)) {
					return struct("idSequence", "raw", wanted);
				}
			}
		}
		return error("objectNotFound", "no object " + wanted);
	}

	// ---- parental controls -------------------------------------------------------------------

	private Map<String, Object> parentalSettings() {
		Object p = data.get("parentalSettings");
		if (!(p instanceof Map)) {
			p = struct("parentalSettings");
			data.put("parentalSettings", p);
		}
		return (Map<String, Object>) p;
	}

	private Object parentalSettingsStore(Map<String, Object> req) {
		Map<String, Object> p = parentalSettings();
		for (Map.Entry<String, Object> e : req.entrySet()) {
			if (!e.getKey().equals("type") && !e.getKey().equals("uniqueId")) {
				p.put(e.getKey(), e.getValue());
			}
		}
		return success();
	}

	private Object parentalControlsPinUpdate(Map<String, Object> req) {
		Object pin = req.get("ntpin") != null ? req.get("ntpin") : req.get("pin");
		data.put("parentalPin", pin);
		return success();
	}

	private Object checkPin(Map<String, Object> req) {
		boolean valid = Objects.equals(String.valueOf(data.get("parentalPin")), String.valueOf(req.get("pin")));
		return struct("checkParentalControlsPinResponse", "isValidPin", valid);
	}

	private Object checkLock(Map<String, Object> req) {
		Map<String, Object> p = parentalSettings();
		boolean locked = Boolean.TRUE.equals(req.get("adult")) && !Boolean.TRUE.equals(p.get("adultEnabled"));
		return struct("checkParentalControlsLockResponse", "locked", locked, "violates", locked);
	}

	// ---- stores and removes ------------------------------------------------------------------

	private String newId(String prefix) {
		return prefix + "." + (nextId++);
	}

	/** Adds (or replaces, by idField) an item built from the request's fields. */
	private Object store(Map<String, Object> req, String kind, String idField) {
		Map<String, Object> item = copy(req, kind);
		item.remove("requestId");
		if (item.get(idField) == null) {
			item.put(idField, newId("tivo:" + kind));
		}
		list(kind).removeIf(o -> same(item.get(idField), ((Map<String, Object>) o).get(idField)));
		list(kind).add(item);
		return success();
	}

	/** Removes the items whose idField is one of the ids the request gives. */
	private Object remove(Map<String, Object> req, String kind, String idField) {
		Object ids = req.get(idField);
		for (Map.Entry<String, String> a : ALIASES.entrySet()) {
			if (ids == null && a.getValue().equals(idField)) {
				ids = req.get(a.getKey());
			}
		}
		Object wanted = ids;
		if (wanted == null || !list(kind).removeIf(o -> same(wanted, ((Map<String, Object>) o).get(idField)))) {
			return error("objectNotFound", "no " + kind + " " + wanted);
		}
		return success();
	}

	Object subscribe(Map<String, Object> req) {
		Map<String, Object> sub = copy(req, "subscription");
		sub.remove("requestId");
		if (sub.get("subscriptionId") == null) {
			sub.put("subscriptionId", newId("tivo:sb"));
		}
		if (sub.get("title") == null && req.get("collectionId") != null) {
			for (Object c : items("collection")) {
				if (same(req.get("collectionId"), ((Map<String, Object>) c).get("collectionId"))) {
					sub.put("title", ((Map<String, Object>) c).get("title"));
				}
			}
		}
		list("subscription").removeIf(o -> same(sub.get("subscriptionId"), ((Map<String, Object>) o).get("subscriptionId")));
		list("subscription").add(sub);
		scheduleRecordings(req, sub);
		return struct("subscribeResult", "subscriptions", sub);
	}

	/** A subscription schedules a recording of each offer it asks for (offersToRecord). */
	private void scheduleRecordings(Map<String, Object> req, Map<String, Object> sub) {
		Object bodyId = req.get("bodyId");
		for (Map<String, Object> offer : offersToRecord(req)) {
			list("recording").add(struct("recording", "recordingId", newId("tivo:rc"), "bodyId", bodyId, "offerId", offer.get("offerId"),
					"contentId", offer.get("contentId"), "collectionId", offer.get("collectionId"), "title", offer.get("title"),
					"subtitle", offer.get("subtitle"), "collectionType", offer.get("collectionType"), "state", "scheduled",
					"startTime", offer.get("startTime"), "duration", offer.get("duration"), "channel", offer.get("channel"),
					"subscriptionId", sub.get("subscriptionId")));
		}
	}

	/**
	 * The offers a subscription asks to record that the body has no recording of yet: the offer of a
	 * single-offer source, else the offers of its show (collectionId or seasonPassSource's
	 * hasCollectionId) that have not started yet.
	 */
	List<Map<String, Object>> offersToRecord(Map<String, Object> req) {
		Map<String, Object> source = req.get("source") instanceof Map ? (Map<String, Object>) req.get("source")
				: req.get("seasonPassSource") instanceof Map ? (Map<String, Object>) req.get("seasonPassSource") : new LinkedHashMap<>();
		Object offerId = source.get("offerId");
		// a season pass names its show in its source; the request's collectionId then holds the body's id
		Object collectionId = source.get("hasCollectionId") != null ? source.get("hasCollectionId") : req.get("collectionId");
		Object bodyId = req.get("bodyId");
		List<Map<String, Object>> out = new ArrayList<>();
		for (Object o : items("offer")) {
			Map<String, Object> offer = (Map<String, Object>) o;
			boolean wanted = offerId != null ? same(offerId, offer.get("offerId"))
					: collectionId != null && same(collectionId, offer.get("collectionId")) && String.valueOf(offer.get("startTime")).compareTo(DATE.format(now)) >= 0;
			if (!wanted) {
				continue;
			}
			boolean scheduled = false;
			for (Object r : list("recording")) {
				scheduled |= same(offer.get("offerId"), ((Map<String, Object>) r).get("offerId")) && (bodyId == null || same(bodyId, ((Map<String, Object>) r).get("bodyId")));
			}
			if (!scheduled) {
				out.add(offer);
			}
		}
		return out;
	}

	/** Cancelling a subscription also drops the recordings it scheduled that have not started. */
	private Object unsubscribe(Map<String, Object> req) {
		Object ids = req.get("unsubscribeId") != null ? req.get("unsubscribeId") : req.get("subscriptionId");
		list("recording").removeIf(o -> "scheduled".equals(((Map<String, Object>) o).get("state"))
				&& ((Map<String, Object>) o).get("subscriptionId") != null && same(ids, ((Map<String, Object>) o).get("subscriptionId")));
		return remove(req, "subscription", "subscriptionId");
	}

	/**
	 * To-do list and recording history: the recordings of the body in the asked states, as
	 * recordingEvent structs. With format idGroupExpandedSequence the ids come grouped by the day
	 * the event starts (field1300: that day's start in seconds since 1970), the to-do list soonest
	 * first, the history latest first; with objectIdAndType the events of those ids.
	 */
	private Object recordingEventSearch(Map<String, Object> req) {
		List<Map<String, Object>> found = new ArrayList<>();
		for (Object o : filter(Collections.singletonMap("bodyId", req.get("bodyId")), items("recording"))) {
			Map<String, Object> r = (Map<String, Object>) o;
			if (req.get("state") == null || same(req.get("state"), r.get("state"))) {
				found.add(r);
			}
		}
		boolean history = !same(req.get("state"), "scheduled");
		if (history) {
			Collections.reverse(found);
		}
		if ("idGroupExpandedSequence".equals(req.get("format"))) {
			Map<String, List<Object>> days = new LinkedHashMap<>();
			for (Map<String, Object> r : found) {
				long day = LocalDateTime.parse((String) r.get("startTime"), DATE).truncatedTo(ChronoUnit.DAYS).toEpochSecond(ZoneOffset.UTC);
				days.computeIfAbsent(String.valueOf(day), k -> new ArrayList<>()).add(objectId(r));
			}
			List<Object> groups = new ArrayList<>();
			for (Map.Entry<String, List<Object>> d : days.entrySet()) {
				groups.add(struct("idGroupExpanded", "field1300", d.getKey(), "objectIdAndType", d.getValue()));
			}
			return struct("idGroupExpandedSequence", "allGroups", groups);
		}
		List<Object> events = new ArrayList<>();
		for (Map<String, Object> r : found) {
			if (req.get("objectIdAndType") != null && !same(req.get("objectIdAndType"), objectId(r))) {
				continue;
			}
			events.add(struct("recordingEvent", "householdId", r.get("bodyId"), "state", r.get("state"), "title", r.get("title"),
					"episodeTitle", r.get("subtitle"), "eventStartTime", r.get("startTime"), "channel", r.get("channel"),
					"collectionType", r.get("collectionType"), "contentId", r.get("contentId"), "hasCollectionId", r.get("collectionId"),
					"cancellationReason", r.get("cancellationReason"), "deletionReason", r.get("deletionReason")));
		}
		return struct("recordingEventList", "recordingEvent", page(req, events));
	}

	private Object recordingFolderItemRemove(Map<String, Object> req) {
		Object ids = req.get("recordingFolderItemId");
		if (ids == null) {
			return error("badArgument", "no recordingFolderItemId");
		}
		boolean removed = list("recording").removeIf(o -> {
			Map<String, Object> r = (Map<String, Object>) o;
			return same(ids, r.get("recordingId")) || same(ids, "folder:" + r.get("collectionId"));
		});
		return removed ? success() : error("objectNotFound", "no recording " + ids);
	}

	private Object recordingUpdate(Map<String, Object> req) {
		for (Object o : list("recording")) {
			Map<String, Object> r = (Map<String, Object>) o;
			if (same(req.get("recordingId"), r.get("recordingId"))) {
				if ("deleted".equals(req.get("state"))) {
					list("recording").remove(r);
					return success();
				}
				for (Map.Entry<String, Object> e : req.entrySet()) {
					if (!e.getKey().equals("type")) {
						r.put(e.getKey(), e.getValue());
					}
				}
				return success();
			}
		}
		return error("objectNotFound", "no recording " + req.get("recordingId"));
	}

	/** A thumbs rating: one userContent per body and show (or content). */
	private Object userContentStore(Map<String, Object> req) {
		Map<String, Object> item = copy(req, "userContent");
		list("userContent").removeIf(o -> {
			Map<String, Object> u = (Map<String, Object>) o;
			return Objects.equals(u.get("bodyId"), item.get("bodyId")) && Objects.equals(u.get("collectionId"), item.get("collectionId"))
					&& Objects.equals(u.get("contentId"), item.get("contentId"));
		});
		if (item.get("userContentId") == null) {
			item.put("userContentId", newId("tivo:uc"));
		}
		list("userContent").add(item);
		return success();
	}

	/** A key press, kept and shown on the console as the box (or the service) got it. */
	private Object keyEvent(Connection conn, Map<String, Object> req) {
		System.out.println("mindservice: " + (conn.box != null ? conn.box : "service") + " got key " + req.get("event"));
		return store(req, "keyEvent", "keyEventId");
	}

	private Object channelUpdate(Map<String, Object> req) {
		// "channel" is a list of the changed channels (one channel may also come alone)
		Object given = req.get("channel");
		List<Object> changes = given instanceof List ? (List<Object>) given : given instanceof Map ? Collections.singletonList(given) : Collections.emptyList();
		if (changes.isEmpty()) {
			return error("badArgument", "no channel");
		}
		for (Object changed : changes) {
			Map<String, Object> found = null;
			for (Object o : list("channel")) {
				if (found == null && changed instanceof Map && same(changed, o)) {
					found = (Map<String, Object>) o;
				}
			}
			if (found == null) {
				return error("objectNotFound", "no such channel");
			}
			found.putAll((Map<String, Object>) changed);
		}
		return success();
	}

	private Object bodyConfigUpdate(Map<String, Object> req) {
		Object changed = req.get("bodyConfig");
		if (changed instanceof List && !((List<Object>) changed).isEmpty()) {
			changed = ((List<Object>) changed).get(0);
		}
		if (!(changed instanceof Map)) {
			return error("badArgument", "no bodyConfig");
		}
		// a body config names its body in "householdId", as the app reads it
		Object bodyId = req.get("householdId") != null ? req.get("householdId") : ((Map<String, Object>) changed).get("householdId");
		for (Object o : list("bodyConfig")) {
			Map<String, Object> config = (Map<String, Object>) o;
			if (bodyId == null || same(bodyId, config.get("householdId"))) {
				for (Map.Entry<String, Object> e : ((Map<String, Object>) changed).entrySet()) {
					config.put(e.getKey(), e.getValue());
				}
				return success();
			}
		}
		list("bodyConfig").add(copy((Map<String, Object>) changed, "bodyConfig"));
		return success();
	}

	// ---- streaming sessions ------------------------------------------------------------------

	private Object sessionCreate(Map<String, Object> req) {
		Map<String, Object> session = struct("session", "sessionId", newId("session"), "partnerId", req.get("partnerId"),
				"customerId", req.get("customerId"), "ipAddress", req.get("ipAddress"));
		list("session").add(session);
		return session;
	}

	private Object sessionState(Map<String, Object> req) {
		for (Object o : list("session")) {
			if (req.get("sessionId") == null || same(req.get("sessionId"), ((Map<String, Object>) o).get("sessionId"))) {
				return struct("sessionState");
			}
		}
		return error("objectNotFound", "no session " + req.get("sessionId"));
	}
}
