// Stand-in for the download ("side loading") part of the streaming device (Streaming.java), which the
// app's download service talks to over HTTP: it opens a download session for a recording
// (control?config=session&action=acquire&fsid=<mfs id>&sideload=yes → {"id": …}), serves the
// session's playlists and segments, and releases the session (control?config=session&action=release).
//
// The session's top playlist (<id>.m3u8) offers one variant per download quality (TIVOQUAL=GOOD,
// BETTER, BEST, after CODECS as the app reads them); each variant (<id>/<quality>/index.m3u8)
// cuts the recording's "duration" into SEGMENT_SECONDS segments (<id>/<quality>/<n>.ts). A segment
// is made here: the stream of that part of the show (Segments, in 10-second pieces, so that a player
// on the phone plays the download), then null packets, QUALITY_BYTES bytes per second of show for
// each quality. The
// transcoder works at SPEED times real time: a segment is ready that long after the session
// opened, and a request that comes earlier waits for it.
//
// What the box has on its disk: a "recordingFile" item of data.json ({"recordingId", "seconds"})
// says how much of a recording the box really has (a recording without one has all of its
// duration). With 0 seconds the transcoder refuses the session (eTranscoderError 1282, recording
// not found); with less than the duration it serves the playlist of the whole duration but refuses
// the segment where the file ends (HTTP 500).
package mindservice;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;

@SuppressWarnings("unchecked")
final class Downloads {
	static final int SEGMENT_SECONDS = 600;
	static final int SPEED = 150;
	static final String[] QUALITIES = { "GOOD", "BETTER", "BEST" };
	static final int[] QUALITY_BYTES = { 1, 2, 3 };
	private static final int PACKET = 188;

	/** One open download session. */
	private static final class Session {
		Map<String, Object> recording;
		long openedAt;
		long fileSeconds;
	}

	private final Map<String, Object> data;
	private final Map<String, Session> sessions = new LinkedHashMap<>();
	private int nextId = 1;

	Downloads(Map<String, Object> data) {
		this.data = data;
	}

	/**
	 * Opens a download session of the recording that an acquire with sideload=yes names (the
	 * streaming device found it): {"id": …}, or eTranscoderError 1282 when the box has none of it.
	 */
	synchronized Object acquire(Map<String, Object> recording) {
		long seconds = fileSeconds(recording);
		if (seconds <= 0) {
			return Service.struct("error", "eTranscoderError", 1282L, "text", "recording not on the disk: " + recording.get("recordingId"));
		}
		Session s = new Session();
		s.recording = recording;
		s.openedAt = System.currentTimeMillis();
		s.fileSeconds = seconds;
		String id = "dl" + (nextId++);
		sessions.put(id, s);
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("id", id);
		return answer;
	}

	synchronized void release(String id) {
		sessions.remove(id);
	}

	/** How much of the recording the box has on its disk. */
	long fileSeconds(Map<String, Object> recording) {
		for (Object o : list("recordingFile")) {
			Map<String, Object> f = (Map<String, Object>) o;
			if (String.valueOf(f.get("recordingId")).equals(recording.get("recordingId"))) {
				return ((Number) f.get("seconds")).longValue();
			}
		}
		return duration(recording);
	}

	private static long duration(Map<String, Object> recording) {
		return recording.get("duration") instanceof Number ? ((Number) recording.get("duration")).longValue() : 0;
	}

	private List<Object> list(String kind) {
		Object l = data.get(kind);
		return l instanceof List ? (List<Object>) l : new java.util.ArrayList<>();
	}

	/**
	 * Serves a file of a download session; name is the path after the session folder's base
	 * ("dl1.m3u8", "dl1/BEST/index.m3u8", "dl1/BEST/3.ts"). False when it names no download session.
	 */
	boolean serve(String name, HttpExchange ex) throws IOException, InterruptedException {
		String[] parts = name.split("/");
		String id = parts[0].endsWith(".m3u8") ? parts[0].substring(0, parts[0].length() - 5) : parts[0];
		Session s;
		synchronized (this) {
			s = sessions.get(id);
		}
		if (s == null) {
			return false;
		}
		long duration = duration(s.recording);
		int segments = (int) ((duration + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
		if (parts.length == 1) {
			StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n");
			for (int q = 0; q < QUALITIES.length; q++) {
				b.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(QUALITY_BYTES[q] * 8).append(",CODECS=\"avc1.77.30,mp4a.40.2\",TIVOQUAL=")
						.append(QUALITIES[q]).append('\n').append(id).append('/').append(QUALITIES[q]).append("/index.m3u8\n");
			}
			send(ex, 200, "application/vnd.apple.mpegurl", b.toString().getBytes(StandardCharsets.UTF_8));
			return true;
		}
		int quality = java.util.Arrays.asList(QUALITIES).indexOf(parts.length > 1 ? parts[1] : "");
		if (parts.length != 3 || quality < 0) {
			send(ex, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
			return true;
		}
		if (parts[2].equals("index.m3u8")) {
			StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
			for (int n = 0; n < segments; n++) {
				b.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, duration - (long) n * SEGMENT_SECONDS)).append(".0,\n").append(n).append(".ts\n");
			}
			b.append("#EXT-X-ENDLIST\n");
			send(ex, 200, "application/vnd.apple.mpegurl", b.toString().getBytes(StandardCharsets.UTF_8));
			return true;
		}
		int n;
		try {
			n = Integer.parseInt(parts[2].replace(".ts", ""));
		} catch (NumberFormatException e) {
			n = -1;
		}
		if (n < 0 || n >= segments) {
			send(ex, 404, "text/plain", ("no segment " + name).getBytes(StandardCharsets.UTF_8));
			return true;
		}
		long start = (long) n * SEGMENT_SECONDS;
		long seconds = Math.min(SEGMENT_SECONDS, duration - start);
		// the transcoder has the segment once it has worked through the show up to its end
		long ready = s.openedAt + (start + seconds) * 1000 / SPEED;
		long wait = ready - System.currentTimeMillis();
		if (wait > 0) {
			Thread.sleep(wait);
		}
		byte[] segment = segment(start, seconds, seconds * QUALITY_BYTES[quality]);
		if (s.fileSeconds >= start + seconds) {
			send(ex, 200, "video/mp2t", segment);
			return true;
		}
		// The file ends inside this segment: the transcoder can't read it and answers an error.
		send(ex, 500, "application/json", ("{\"eTranscoderError\": 1282, \"text\": \"the file ends at " + s.fileSeconds + " s\"}").getBytes(StandardCharsets.UTF_8));
		return true;
	}

	/** A segment: the show's stream from start for seconds, then bytes of null packets. */
	private static byte[] segment(long start, long seconds, long bytes) {
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		for (long t = 0; t < seconds; t += 10) {
			b.writeBytes(Segments.transportStream(start + t, Math.min(10, seconds - t)));
		}
		byte[] nul = new byte[PACKET];
		java.util.Arrays.fill(nul, (byte) 0xff);
		nul[0] = 0x47;
		nul[1] = 0x1f;
		nul[3] = 0x10;
		for (long p = 0; p < (bytes + PACKET - 1) / PACKET; p++) {
			b.writeBytes(nul);
		}
		return b.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
