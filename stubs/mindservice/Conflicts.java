// Stand-in for the TV service's tuner conflict check on a subscribe: a box records at most as many
// shows at once as it has tuners ("tunerCount" of data.json: body id -> tuners; a body not named
// there has no limit). A new recording that overlaps that many scheduled or running recordings of
// the body conflicts.
//
// The answer follows the subscribe's fields as the app reads them (subscribeResult.conflictsRm, a
// subscriptionConflicts whose wontGet lists one conflict per offer that can't record: the request
// loses (field1081 false), the recordings that keep their tuners win (winningOffers), the new offer
// loses (losingOffers), deleteReason tunerConflict; the other lists of a conflict, which the app's
// conflict log reads, are empty; the offers that do record are in willGet, each winning on its own).
// Asked to get all (addAll), an offer without a tuner wins instead (willGet, field1081 true) over the
// recordings that would give way (losingOffers). A conflicts-only subscribe (field2083) is only
// answered. Otherwise a subscribe that conflicts stores nothing, unless it asks to get all: then,
// per conflicting offer, the overlapping recordings that come last give way (a running one is
// stopped, a scheduled one cancelled, cancellationReason tunerConflict) and the subscription is
// made. A season pass (seasonPassSource) that conflicts is made as shown: it records the offers that
// fit, and the answer carries both the subscription and the conflicts. A season pass for a show that
// has one on the body already replaces that one (the app's "get all" after "as shown" asks again
// for the same show).
package mindservice;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Conflicts {
	private Conflicts() {
	}

	static Object subscribe(Service service, Map<String, Object> req) {
		Object tunerCount = tunerCount(service, req.get("bodyId"));
		if (!(tunerCount instanceof Number)) {
			return service.subscribe(req);
		}
		int tuners = ((Number) tunerCount).intValue();
		boolean conflictsOnly = Boolean.TRUE.equals(req.get("field2083"));
		boolean getAll = Boolean.TRUE.equals(req.get("addAll"));
		boolean seasonPass = req.get("seasonPassSource") instanceof Map;
		if (seasonPass && req.get("subscriptionId") == null) {
			Object show = ((Map<String, Object>) req.get("seasonPassSource")).get("hasCollectionId");
			for (Object o : service.list("subscription")) {
				Map<String, Object> sub = (Map<String, Object>) o;
				if (Service.same(req.get("bodyId"), sub.get("bodyId")) && sub.get("seasonPassSource") instanceof Map
						&& Service.same(show, ((Map<String, Object>) sub.get("seasonPassSource")).get("hasCollectionId"))) {
					req.put("subscriptionId", sub.get("subscriptionId"));
				}
			}
		}
		List<Object> wontGet = new ArrayList<>();
		List<Object> willGet = new ArrayList<>();
		List<Object> losing = new ArrayList<>();
		List<Map<String, Object>> givingWay = new ArrayList<>();
		for (Map<String, Object> offer : service.offersToRecord(req)) {
			List<Map<String, Object>> busy = overlapping(service, req.get("bodyId"), offer);
			if (busy.size() < tuners) {
				willGet.add(conflict(true, List.of(offer), List.of()));
				continue;
			}
			List<Object> winning = new ArrayList<>();
			for (Map<String, Object> r : busy) {
				winning.add(offerOf(service, r));
			}
			if (getAll) {
				willGet.add(conflict(true, List.of(offer), winning.subList(tuners - 1, winning.size())));
			} else {
				wontGet.add(conflict(false, winning, List.of(offer)));
				losing.add(offer.get("offerId"));
			}
			givingWay.addAll(busy.subList(tuners - 1, busy.size()));
		}
		Map<String, Object> conflicts = givingWay.isEmpty() ? null : Service.struct("subscriptionConflicts", "willGet", willGet, "wontGet", wontGet);
		if (seasonPass && !conflictsOnly && conflicts != null && !getAll) {
			Map<String, Object> made = (Map<String, Object>) service.subscribe(req);
			Object id = ((Map<String, Object>) made.get("subscriptions")).get("subscriptionId");
			service.list("recording").removeIf(r -> Service.same(id, ((Map<String, Object>) r).get("subscriptionId")) && Service.same(losing, ((Map<String, Object>) r).get("offerId")));
			made.put("conflictsRm", conflicts);
			return made;
		}
		if (conflictsOnly || (conflicts != null && !getAll)) {
			return Service.struct("subscribeResult", "conflictsRm", conflicts);
		}
		for (Map<String, Object> r : givingWay) {
			r.put("state", "inProgress".equals(r.get("state")) ? "complete" : "cancelled");
			r.put("cancellationReason", "tunerConflict");
		}
		return service.subscribe(req);
	}

	/** A tunerSearch (tunerQueryId: the body) answers the body's tunerCount tuners, none of them analog. */
	static Object tuners(Service service, Map<String, Object> req) {
		Object tunerCount = tunerCount(service, req.get("tunerQueryId"));
		int count = tunerCount instanceof Number && !Boolean.TRUE.equals(req.get("isAnalogTuner")) ? ((Number) tunerCount).intValue() : 0;
		List<Object> tuners = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			tuners.add(Service.struct("tuner"));
		}
		return Service.struct("tunerList", "tuner", tuners);
	}

	private static Object tunerCount(Service service, Object bodyId) {
		return service.data.get("tunerCount") instanceof Map ? ((Map<String, Object>) service.data.get("tunerCount")).get(String.valueOf(bodyId)) : null;
	}

	private static Map<String, Object> conflict(boolean requestWins, List<Object> winning, List<Object> losing) {
		return Service.struct("conflict", "deleteReason", "tunerConflict", "field1081", requestWins, "winningOffers", winning, "winningSubscriptions", List.of(),
				"losingOffers", losing, "losingRecordings", List.of(), "losingSubscriptions", List.of());
	}

	/** The body's scheduled and running recordings whose airing overlaps the offer's, soonest first. */
	private static List<Map<String, Object>> overlapping(Service service, Object bodyId, Map<String, Object> offer) {
		LocalDateTime start = start(offer);
		LocalDateTime end = start.plusSeconds(seconds(offer));
		List<Map<String, Object>> out = new ArrayList<>();
		for (Object o : service.list("recording")) {
			Map<String, Object> r = (Map<String, Object>) o;
			if (!Service.same(bodyId, r.get("bodyId")) || !("scheduled".equals(r.get("state")) || "inProgress".equals(r.get("state")))) {
				continue;
			}
			if (start(r).isBefore(end) && start(r).plusSeconds(seconds(r)).isAfter(start)) {
				out.add(r);
			}
		}
		out.sort((a, b) -> start(a).compareTo(start(b)));
		return out;
	}

	/** The offer a recording records, or the recording's own airing fields as an offer. */
	static Map<String, Object> offerOf(Service service, Map<String, Object> recording) {
		for (Object o : service.items("offer")) {
			if (Service.same(recording.get("offerId"), ((Map<String, Object>) o).get("offerId"))) {
				return (Map<String, Object>) o;
			}
		}
		return Service.struct("offer", "offerId", recording.get("offerId"), "contentId", recording.get("contentId"), "collectionId", recording.get("collectionId"),
				"title", recording.get("title"), "subtitle", recording.get("subtitle"), "startTime", recording.get("startTime"),
				"duration", recording.get("duration"), "channel", recording.get("channel"));
	}

	static LocalDateTime start(Map<String, Object> item) {
		return LocalDateTime.parse(String.valueOf(item.get("startTime")), Service.DATE);
	}

	static long seconds(Map<String, Object> item) {
		return item.get("duration") instanceof Number ? ((Number) item.get("duration")).longValue() : 0;
	}
}
