// Stand-in for live TV streamed from the DVR's tuner (the local mind's HLS sessions: hlsStreamLiveTvRequest,
// hlsStreamExtend, hlsStreamRelease) and for the live stream that the streaming device serves for it.
// A request names the DVR (bodyId) and one of its channels (channel, by stationId): when a streaming
// device of data.json streams for that DVR and the channel is in data.json's lineup, a session is opened
// and answered with hlsStreamRequestResponse (its sessionId); its playlist is served by Streaming with the
// device's streams. The playlist is live: no #EXT-X-ENDLIST, a sliding window of WINDOW segments of
// Streaming.SEGMENT_SECONDS that moves on with the wall clock from the session's start (segments made by
// Segments). Extend answers for an open session; release closes it.
package mindservice;

import java.util.Map;

@SuppressWarnings("unchecked")
final class Live {
	/** Segments in the playlist's window. */
	static final int WINDOW = 6;
	private static int nextId = 1;

	private Live() {
	}

	/** hlsStreamLiveTvRequest: a session for the DVR's channel. */
	static synchronized Object request(Service service, Map<String, Object> req) {
		Object stationId = req.get("channel") instanceof Map ? ((Map<String, Object>) req.get("channel")).get("stationId") : null;
		Map<String, Object> channel = null;
		for (Object o : service.list("channel")) {
			if (stationId != null && Service.same(stationId, ((Map<String, Object>) o).get("stationId"))) {
				channel = (Map<String, Object>) o;
			}
		}
		if (channel == null) {
			return Service.error("objectNotFound", "no channel " + stationId);
		}
		if (!service.streaming.streamsFor(req.get("bodyId"))) {
			return Service.error("featureNotEnabled", "no streaming device streams for " + req.get("bodyId"));
		}
		String id = "live" + (nextId++);
		service.streaming.liveSessions.put(id, Service.struct("liveSession", "channel", channel, "since", System.currentTimeMillis()));
		return Service.struct("hlsStreamRequestResponse", "sessionId", id);
	}

	/** hlsStreamExtend and hlsStreamRelease of a session. */
	static Object session(Service service, Map<String, Object> req, boolean release) {
		Object id = req.get("sessionId");
		if (id == null || !service.streaming.liveSessions.containsKey(String.valueOf(id))) {
			return Service.error("objectNotFound", "no session " + id);
		}
		if (release) {
			service.streaming.liveSessions.remove(String.valueOf(id));
		}
		return Service.struct("success");
	}

	/** The session's live playlist now: the last WINDOW segments of the channel since the session started (a full window at its start). */
	static String playlist(String sessionId, Map<String, Object> session) {
		long elapsed = (System.currentTimeMillis() - ((Number) session.get("since")).longValue()) / 1000;
		long first = elapsed / Streaming.SEGMENT_SECONDS;
		StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + Streaming.SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
		for (long n = first; n < first + WINDOW; n++) {
			b.append("#EXTINF:").append(Streaming.SEGMENT_SECONDS).append(".0,\n").append(sessionId).append('/').append(n).append(".ts\n");
		}
		return b.toString();
	}

	/** Segment n of a live session: SEGMENT_SECONDS of the channel. */
	static byte[] segment(int n) {
		return Segments.transportStream((long) n * Streaming.SEGMENT_SECONDS, Streaming.SEGMENT_SECONDS);
	}
}
