// Stand-in for the TV service's tuner conflict check on a subscribe: a box records at most as many
// shows at once as it has tuners ("tunerCount" of data.json: body id -> tuners; a body not named
// there has no limit). A new recording that overlaps that many scheduled or running recordings of
// the body conflicts.
//
// The answer follows the subscribe's fields as the app reads them (subscribeResult.conflictsRm, a
// subscriptionConflicts whose wontGet lists one conflict per offer that can't record: the request
// loses (field1081 false), the recordings that keep their tuners win (winningOffers), the new offer
// loses (losingOffers)). A conflicts-only subscribe (field2083) is only answered. Otherwise a
// subscribe that conflicts stores nothing, unless it asks to get all (addAll): then, per conflicting
// offer, the overlapping recordings that come last give way (a running one is stopped, a scheduled
// one cancelled, cancellationReason tunerConflict) and the subscription is made.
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
		Object tunerCount = service.data.get("tunerCount") instanceof Map ? ((Map<String, Object>) service.data.get("tunerCount")).get(String.valueOf(req.get("bodyId"))) : null;
		if (!(tunerCount instanceof Number)) {
			return service.subscribe(req);
		}
		int tuners = ((Number) tunerCount).intValue();
		boolean conflictsOnly = Boolean.TRUE.equals(req.get("field2083"));
		List<Object> wontGet = new ArrayList<>();
		List<Map<String, Object>> givingWay = new ArrayList<>();
		for (Map<String, Object> offer : service.offersToRecord(req)) {
			List<Map<String, Object>> busy = overlapping(service, req.get("bodyId"), offer);
			if (busy.size() < tuners) {
				continue;
			}
			List<Object> winning = new ArrayList<>();
			for (Map<String, Object> r : busy) {
				winning.add(offerOf(service, r));
			}
			wontGet.add(Service.struct("conflict", "field1081", false, "winningOffers", winning, "losingOffers", List.of(offer)));
			givingWay.addAll(busy.subList(tuners - 1, busy.size()));
		}
		if (conflictsOnly || (!wontGet.isEmpty() && !Boolean.TRUE.equals(req.get("addAll")))) {
			return Service.struct("subscribeResult", "conflictsRm", wontGet.isEmpty() ? null : Service.struct("subscriptionConflicts", "wontGet", wontGet));
		}
		for (Map<String, Object> r : givingWay) {
			r.put("state", "inProgress".equals(r.get("state")) ? "complete" : "cancelled");
			r.put("cancellationReason", "tunerConflict");
		}
		return service.subscribe(req);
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
	private static Map<String, Object> offerOf(Service service, Map<String, Object> recording) {
		for (Object o : service.items("offer")) {
			if (Service.same(recording.get("offerId"), ((Map<String, Object>) o).get("offerId"))) {
				return (Map<String, Object>) o;
			}
		}
		return Service.struct("offer", "offerId", recording.get("offerId"), "contentId", recording.get("contentId"), "collectionId", recording.get("collectionId"),
				"title", recording.get("title"), "subtitle", recording.get("subtitle"), "startTime", recording.get("startTime"),
				"duration", recording.get("duration"), "channel", recording.get("channel"));
	}

	private static LocalDateTime start(Map<String, Object> item) {
		return LocalDateTime.parse(String.valueOf(item.get("startTime")), Service.DATE);
	}

	private static long seconds(Map<String, Object> item) {
		return item.get("duration") instanceof Number ? ((Number) item.get("duration")).longValue() : 0;
	}
}
