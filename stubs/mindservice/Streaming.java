// Stand-in for the user's streaming device (a transcoder of data.json's "streamingDevice" list), as
// the app reaches it away from home: its system information over HTTPS
// (https://HOST:PORT/OOHStream/NAME/si/TIME:TOKEN/json/..., control?config=...&action=...) and its
// streams over HTTP (http://HOST:PORT/OOHStream/NAME/ss/TIME:TOKEN/SESSION.m3u8). The service hands the
// app these addresses in its outOfHomeStreamingProxyInfoGet answer (proxyInfo): 127.0.0.1 and the two
// ports this stand-in listens on.
//
// A streaming session (control?config=session&action=acquire&fsid=MFS ID) is opened for the recording
// whose number the fsid holds (the MFS id that idSearch gives for namespace "mfs" is the recording's
// number) when the recording has a "duration", is on a recorder the device streams for (its "dvrs") and the box
// has some of it on its disk (Downloads.fileSeconds); otherwise the device answers eTranscoderError 1282
// (recording not found). The session's playlist is an HLS VOD
// playlist of the recording's duration in SEGMENT_SECONDS segments (#EXT-X-ENDLIST), each segment an
// MPEG transport stream of silent audio made by Segments.
package mindservice;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

@SuppressWarnings("unchecked")
final class Streaming {
	static final int SEGMENT_SECONDS = 10;

	private final Map<String, Object> data;
	private final HttpsServer sysInfo;
	private final HttpServer streams;
	/** Open sessions: id → the recording streamed. */
	private final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
	private int nextId = 1;
	/** IP VOD sessions (Vod): id → the offer streamed. */
	private final Map<String, Map<String, Object>> vodSessions = new java.util.concurrent.ConcurrentHashMap<>();
	/** Live TV sessions (Live): id → the channel streamed, since when. */
	final Map<String, Map<String, Object>> liveSessions = new java.util.concurrent.ConcurrentHashMap<>();
	/** The device's download sessions (acquire with sideload=yes). */
	private final Downloads downloads;

	Streaming(Map<String, Object> data, SSLContext tls) throws IOException {
		this.data = data;
		this.downloads = new Downloads(data);
		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		sysInfo = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		sysInfo.setHttpsConfigurator(new HttpsConfigurator(tls));
		sysInfo.createContext("/", this::serve);
		sysInfo.start();
		streams = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
		streams.createContext("/", this::serve);
		streams.start();
	}

	/** The streaming device of data.json with that body id, or null. */
	Map<String, Object> device(Object bodyId) {
		for (Object o : list("streamingDevice")) {
			if (String.valueOf(((Map<String, Object>) o).get("bodyId")).equalsIgnoreCase(String.valueOf(bodyId))) {
				return (Map<String, Object>) o;
			}
		}
		return null;
	}

	/** The outOfHomeStreamingProxyInfoGet answer for a streaming device or a recorder it streams for: where this stand-in listens. */
	Object proxyInfo(Map<String, Object> req) {
		if (device(req.get("bodyId")) == null && !streamsFor(req.get("bodyId"))) {
			return Service.error("objectNotFound", "no streaming device " + req.get("bodyId"));
		}
		return Service.struct("outOfHomeStreamingProxyInfo", "field1094", String.valueOf(req.get("bodyId")), "field1668", "127.0.0.1", "field1669", (long) sysInfo.getAddress().getPort(),
				"field1670", "127.0.0.1", "field1671", (long) streams.getAddress().getPort());
	}

	/** The idSearch answer for namespace "mfs": the recording's number. */
	Object mfsId(Map<String, Object> req) {
		Map<String, Object> recording = recording(String.valueOf(req.get("objectId")));
		if (recording == null) {
			return Service.error("objectNotFound", "no recording " + req.get("objectId"));
		}
		List<Object> ids = new java.util.ArrayList<>();
		ids.add(number(String.valueOf(recording.get("recordingId"))));
		return Service.struct("idSequence", "objectIdAndType", ids);
	}

	/** The URL of the HLS VOD playlist of an IP VOD session (Vod) of the offer, served here with the device's streams. */
	String vodUrl(String id, Map<String, Object> offer) {
		vodSessions.put(id, offer);
		return "http://127.0.0.1:" + streams.getAddress().getPort() + "/" + id + ".m3u8";
	}

	/** The recording (or IP VOD offer, or live channel) that a session streams, or null. */
	private Map<String, Object> streamed(String sessionId) {
		return sessions.containsKey(sessionId) ? sessions.get(sessionId) : vodSessions.containsKey(sessionId) ? vodSessions.get(sessionId) : liveSessions.get(sessionId);
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			String path = uri.getPath();
			// after /OOHStream/NAME/si|ss/TIME:TOKEN/ (away) or /sysinfo/ (at home)
			String[] parts = path.split("/");
			String rest = path.startsWith("/OOHStream/") && parts.length > 5 ? String.join("/", java.util.Arrays.copyOfRange(parts, 5, parts.length))
					: path.startsWith("/sysinfo/") ? path.substring("/sysinfo/".length()) : path.substring(1);
			Map<String, String> query = query(uri.getRawQuery());
			System.out.println("streaming device: " + ex.getRequestMethod() + " " + rest + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
			if (rest.equals("control")) {
				json(ex, control(query));
			} else if (rest.startsWith("json/")) {
				json(ex, info(rest.substring(5)));
			} else if (rest.endsWith(".m3u8") && streamed(rest.substring(0, rest.length() - 5)) != null) {
				String id = rest.substring(0, rest.length() - 5);
				send(ex, 200, "application/vnd.apple.mpegurl", (liveSessions.containsKey(id) ? Live.playlist(id, liveSessions.get(id)) : playlist(id)).getBytes(StandardCharsets.UTF_8));
			} else if (rest.endsWith(".ts") && rest.contains("/") && streamed(rest.substring(0, rest.indexOf('/'))) != null) {
				String id = rest.substring(0, rest.indexOf('/'));
				int n = Integer.parseInt(rest.substring(rest.indexOf('/') + 1, rest.length() - 3));
				send(ex, 200, "video/mp2t", liveSessions.containsKey(id) ? Live.segment(n) : segment(id, n));
			} else if (!downloads.serve(rest, ex)) {
				send(ex, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException | InterruptedException e) {
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The device's JSON documents: its service info, state, key and out-of-home addresses. */
	private synchronized Object info(String name) {
		Map<String, Object> device = list("streamingDevice").isEmpty() ? new LinkedHashMap<>() : (Map<String, Object>) list("streamingDevice").get(0);
		switch (name) {
			case "dakt":
				return map("key", device.get("daktKey"), "keyVersion", device.get("keyVersion"));
			case "oohinfo":
				return map("oohHost", "127.0.0.1", "oohSecureHost", "127.0.0.1", "oohHttpPort", (long) streams.getAddress().getPort(),
						"oohSslPort", (long) sysInfo.getAddress().getPort(), "oohStreamName", device.get("name"));
			case "svcinfo":
			case "maindyn": {
				// the device's own fields as data.json gives them (state, versions, names), and what it counts now
				Map<String, Object> info = new LinkedHashMap<>(device);
				info.remove("dvrs");
				// its sharing group: the recorders it streams for
				StringBuilder sg = new StringBuilder();
				for (Object dvr : (List<Object>) device.getOrDefault("dvrs", new java.util.ArrayList<>())) {
					sg.append(sg.length() == 0 ? "" : ",").append(String.valueOf(dvr).replace("tsn:", ""));
				}
				info.put("sg", sg.toString());
				info.put("netAddr", "127.0.0.1");
				info.put("svcStreamingClients", map("Num", (long) sessions.size(), "Max", device.get("maxClients")));
				return info;
			}
			default:
				return map("eTranscoderError", 404L, "text", "no document " + name);
		}
	}

	/** control?config=session&action=create|acquire|clients|release. */
	private synchronized Object control(Map<String, String> query) {
		String action = query.get("action");
		if (!"session".equals(query.get("config"))) {
			return map();
		}
		switch (String.valueOf(action)) {
			case "acquire": {
				Map<String, Object> recording = recording(query.get("fsid"));
				if (recording == null || recording.get("duration") == null || !streamsFor(recording.get("bodyId")) || downloads.fileSeconds(recording) <= 0) {
					return map("eTranscoderError", 1282L, "text", "recording not found: " + query.get("fsid"));
				}
				if ("yes".equals(query.get("sideload"))) {
					return downloads.acquire(recording);
				}
				String id = "s" + (nextId++);
				sessions.put(id, recording);
				return map("id", id);
			}
			case "clients":
				return sessions.containsKey(query.get("id")) ? map("svcStreamingClients", map("Num", (long) sessions.size(), "Max", 4L))
						: map("eTranscoderError", 1283L, "text", "no session " + query.get("id"));
			case "release":
				sessions.remove(query.get("id"));
				downloads.release(query.get("id"));
				return map();
			default:
				return map();
		}
	}

	/** True when a streaming device of data.json streams the recordings of that recorder ("dvrs"). */
	boolean streamsFor(Object bodyId) {
		for (Object o : list("streamingDevice")) {
			for (Object dvr : (List<Object>) ((Map<String, Object>) o).getOrDefault("dvrs", new java.util.ArrayList<>())) {
				if (String.valueOf(dvr).equalsIgnoreCase(String.valueOf(bodyId))) {
					return true;
				}
			}
		}
		return false;
	}

	private String playlist(String sessionId) {
		long duration = ((Number) streamed(sessionId).get("duration")).longValue();
		StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
		for (long t = 0, n = 0; t < duration; t += SEGMENT_SECONDS, n++) {
			b.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, duration - t)).append(".0,\n").append(sessionId).append('/').append(n).append(".ts\n");
		}
		return b.append("#EXT-X-ENDLIST\n").toString();
	}

	/** Segment n of a session's playlist: SEGMENT_SECONDS of the recording (the last one what remains), made by Segments. */
	private byte[] segment(String sessionId, int n) {
		long duration = ((Number) streamed(sessionId).get("duration")).longValue();
		return Segments.transportStream((long) n * SEGMENT_SECONDS, Math.max(0, Math.min(SEGMENT_SECONDS, duration - (long) n * SEGMENT_SECONDS)));
	}

	private Map<String, Object> recording(String id) {
		long wanted = number(id);
		for (Object o : list("recording")) {
			Map<String, Object> r = (Map<String, Object>) o;
			if (number(String.valueOf(r.get("recordingId"))) == wanted) {
				return r;
			}
		}
		return null;
	}

	/** The digits that end an id ("tivo:rc.7002" and "[7002]" are 7002), or -1. */
	private static long number(String id) {
		String digits = String.valueOf(id).replaceAll("[^0-9]+$", "").replaceAll("^.*[^0-9]", "");
		return digits.isEmpty() || digits.length() > 18 ? -1 : Long.parseLong(digits);
	}

	private List<Object> list(String kind) {
		Object l = data.get(kind);
		return l instanceof List ? (List<Object>) l : new java.util.ArrayList<>();
	}

	private static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			if (kv[i + 1] != null) {
				m.put((String) kv[i], kv[i + 1]);
			}
		}
		return m;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new LinkedHashMap<>();
		if (raw != null) {
			for (String kv : raw.split("&")) {
				int eq = kv.indexOf('=');
				q.put(java.net.URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
						eq < 0 ? "" : java.net.URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	private static void json(HttpExchange ex, Object answer) throws IOException {
		send(ex, 200, "application/json", Json.write(answer).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
