// Stand-in for the service's IP VOD session server (session manager type trioSodi of a partner's
// ipVodConfiguration, data.json's "provisioningInfo") and the partner's stream server. A sessionCreate
// that names an asset (assetId) opens a session for the offer of data.json whose partnerId is the
// request's and whose first transport's asset has that assetId; its answer carries the session's
// streamingUrl, an HLS VOD playlist of the offer's "duration" that Streaming serves with the streaming
// device's streams (127.0.0.1). A request for an asset that no offer of that partner has is refused (objectNotFound).
package mindservice;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Vod {
	private static int nextId = 1;

	private Vod() {
	}

	/** The sessionCreate answer for an IP VOD asset: a session whose streamingUrl plays the offer. */
	static synchronized Object sessionCreate(Service service, Map<String, Object> req) {
		Map<String, Object> offer = offer(service, req.get("partnerId"), req.get("assetId"));
		if (offer == null) {
			return Service.error("objectNotFound", "no offer of " + req.get("partnerId") + " has asset " + req.get("assetId"));
		}
		String id = "vod" + (nextId++);
		Map<String, Object> session = Service.struct("session", "sessionId", id, "partnerId", req.get("partnerId"),
				"customerId", req.get("customerId"), "ipAddress", req.get("ipAddress"),
				"streamingUrl", service.streaming.vodUrl(id, offer));
		service.list("session").add(session);
		return session;
	}

	private static Map<String, Object> offer(Service service, Object partnerId, Object assetId) {
		for (Object o : service.list("offer")) {
			Map<String, Object> offer = (Map<String, Object>) o;
			Object transports = offer.get("transports");
			if (partnerId != null && partnerId.equals(offer.get("partnerId")) && transports instanceof List && !((List<Object>) transports).isEmpty()
					&& ((Map<String, Object>) ((List<Object>) transports).get(0)).get("asset") instanceof Map
					&& assetId.equals(((Map<String, Object>) ((Map<String, Object>) ((List<Object>) transports).get(0)).get("asset")).get("assetId"))) {
				return offer;
			}
		}
		return null;
	}
}
