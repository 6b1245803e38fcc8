// Stand-in for the service's IP VOD session server (session manager type trioSodi of a partner's
// ipVodConfiguration, data.json's "provisioningInfo") and the partner's stream server. A sessionCreate
// that names an asset (assetId) opens a session for the offer of data.json whose partnerId is the
// request's and whose first transport's asset has that assetId; its answer carries the session's
// streamingUrl, an HLS VOD playlist on this stand-in's HTTP port (127.0.0.1): the offer's "duration"
// in Streaming.SEGMENT_SECONDS segments (#EXT-X-ENDLIST), each an MPEG transport stream of silent audio
// made by Segments. A request for an asset that no offer of that partner has is refused (objectNotFound).
package mindservice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

@SuppressWarnings("unchecked")
final class Vod {
	private static HttpServer server;
	/** Open sessions: id → the offer streamed. */
	private static final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();

	private Vod() {
	}

	/** The sessionCreate answer for an IP VOD asset: a session whose streamingUrl plays the offer. */
	static synchronized Object sessionCreate(Service service, Map<String, Object> req) {
		Map<String, Object> offer = offer(service, req.get("partnerId"), req.get("assetId"));
		if (offer == null) {
			return Service.error("objectNotFound", "no offer of " + req.get("partnerId") + " has asset " + req.get("assetId"));
		}
		if (server == null) {
			try {
				server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
			server.createContext("/vod/", Vod::serve);
			server.start();
		}
		String id = "vod" + (sessions.size() + 1);
		sessions.put(id, offer);
		Map<String, Object> session = Service.struct("session", "sessionId", id, "partnerId", req.get("partnerId"),
				"customerId", req.get("customerId"), "ipAddress", req.get("ipAddress"),
				"streamingUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/vod/" + id + ".m3u8");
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

	/** /vod/ID.m3u8 (the playlist) and /vod/ID/N.ts (segment N) of an open session. */
	private static void serve(HttpExchange ex) throws IOException {
		String rest = ex.getRequestURI().getPath().substring("/vod/".length());
		String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest.replace(".m3u8", "");
		Map<String, Object> offer = sessions.get(id);
		long duration = offer == null || offer.get("duration") == null ? -1 : ((Number) offer.get("duration")).longValue();
		byte[] body;
		String type;
		if (duration < 0) {
			body = ("not found: " + rest).getBytes(StandardCharsets.UTF_8);
			type = "text/plain";
		} else if (rest.endsWith(".m3u8")) {
			body = Streaming.playlist(id, duration).getBytes(StandardCharsets.UTF_8);
			type = "application/vnd.apple.mpegurl";
		} else {
			body = Streaming.segment(duration, Long.parseLong(rest.substring(rest.indexOf('/') + 1, rest.length() - 3)));
			type = "video/mp2t";
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(duration < 0 ? 404 : 200, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
