// Stand-in for the TV service's disk space check on a keep-until change: a subscribe that names a
// recording (recordingId) and how long to keep it (keepBehaviorType). A box's disk holds
// "diskHours" of data.json (body id -> hours of show; a body not named there has no limit). The
// recordings kept until the user deletes them (keepBehaviorType forever) stay on the disk; the
// scheduled and running recordings of the body need the space that is left, soonest first. Those
// that no longer fit will not record: the answer is a subscribeResult whose conflictsRm (a
// subscriptionConflicts) lists them in wontGet, one conflict with deleteReason diskConflict and
// their offers as losingOffers, and nothing is stored. Asked again with field 1883 (allowDuplicate,
// named "the" on the wire) true, the user kept the recording anyway: it is kept as asked and the
// recordings that don't fit are cancelled (cancellationReason diskConflict).
package mindservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class KeepUntil {
	private KeepUntil() {
	}

	static Object subscribe(Service service, Map<String, Object> req) {
		Map<String, Object> kept = null;
		List<Map<String, Object>> upcoming = new ArrayList<>();
		long free = Long.MAX_VALUE;
		Object hours = service.data.get("diskHours") instanceof Map ? ((Map<String, Object>) service.data.get("diskHours")).get(String.valueOf(req.get("bodyId"))) : null;
		if (hours instanceof Number) {
			free = ((Number) hours).longValue() * 3600;
		}
		for (Object o : service.list("recording")) {
			Map<String, Object> r = (Map<String, Object>) o;
			if (Service.same(req.get("recordingId"), r.get("recordingId"))) {
				kept = r;
			} else if (Service.same(req.get("bodyId"), r.get("bodyId")) && ("scheduled".equals(r.get("state")) || "inProgress".equals(r.get("state")))) {
				upcoming.add(r);
			} else if (Service.same(req.get("bodyId"), r.get("bodyId")) && "complete".equals(r.get("state")) && "forever".equals(r.get("keepBehaviorType"))) {
				free -= Conflicts.seconds(r);
			}
		}
		if (kept != null && "forever".equals(req.get("keepBehaviorType"))) {
			free -= Conflicts.seconds(kept);
		}
		upcoming.sort((a, b) -> Conflicts.start(a).compareTo(Conflicts.start(b)));
		List<Map<String, Object>> losing = new ArrayList<>();
		List<Object> losingOffers = new ArrayList<>();
		for (Map<String, Object> r : upcoming) {
			if (Conflicts.seconds(r) <= free) {
				free -= Conflicts.seconds(r);
			} else {
				losing.add(r);
				losingOffers.add(Conflicts.offerOf(service, r));
			}
		}
		if (!losing.isEmpty() && !Boolean.TRUE.equals(req.get("the"))) {
			Map<String, Object> conflict = Service.struct("conflict", "deleteReason", "diskConflict", "field1081", true, "winningOffers", List.of(), "winningSubscriptions", List.of(),
					"losingOffers", losingOffers, "losingRecordings", List.of(), "losingSubscriptions", List.of());
			return Service.struct("subscribeResult", "conflictsRm", Service.struct("subscriptionConflicts", "willGet", List.of(), "wontGet", List.of(conflict)));
		}
		for (Map<String, Object> r : losing) {
			r.put("state", "cancelled");
			r.put("cancellationReason", "diskConflict");
		}
		if (kept != null) {
			kept.put("keepBehaviorType", req.get("keepBehaviorType"));
		}
		return Service.struct("subscribeResult");
	}
}
