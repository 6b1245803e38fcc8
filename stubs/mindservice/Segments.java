// Stand-in for the media segments the streaming device's transcoder sends (Streaming.java serves them):
// an MPEG transport stream made here for each segment of a session's HLS playlist. It holds a program
// association table, a program map table with one AAC audio stream (ADTS) and one PES packet of silent
// AAC-LC frames (mono, 48 kHz) that lasts the segment, stamped from the segment's start in the recording,
// so that a player can parse the stream, learn its tracks and play it through.
package mindservice;

import java.io.ByteArrayOutputStream;

final class Segments {
	private static final int PACKET = 188;
	private static final int PMT_PID = 0x1000;
	private static final int AUDIO_PID = 0x100;
	private static final int SAMPLE_RATE = 48000;
	private static final int SAMPLE_RATE_INDEX = 3; // 48 kHz in the ADTS header's table
	private static final int SAMPLES_PER_FRAME = 1024;
	/** One silent AAC-LC raw data block for a single channel. */
	private static final byte[] SILENCE = {0x00, (byte) 0xc8, 0x00, (byte) 0x80, 0x23, (byte) 0x80};
	/** Presentation times start here (90 kHz ticks), as a transcoder's stream rarely starts at 0. */
	private static final long PTS_BASE = 90000L * 10;

	private Segments() {
	}

	/** The segment that starts startSeconds into the recording and lasts seconds. */
	static byte[] transportStream(long startSeconds, long seconds) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int[] counters = new int[0x2000];
		packetize(out, counters, 0, section(0x00, 1, new byte[] {0x00, 0x01, (byte) (0xe0 | PMT_PID >> 8), (byte) PMT_PID}));
		packetize(out, counters, PMT_PID, section(0x02, 1, new byte[] {(byte) (0xe0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xf0, 0x00,
				0x0f, (byte) (0xe0 | AUDIO_PID >> 8), (byte) AUDIO_PID, (byte) 0xf0, 0x00}));
		packetize(out, counters, AUDIO_PID, pes(PTS_BASE + startSeconds * 90000L, frames(seconds)));
		return out.toByteArray();
	}

	/** ADTS frames of silence for that many seconds. */
	private static byte[] frames(long seconds) {
		int count = (int) ((seconds * SAMPLE_RATE + SAMPLES_PER_FRAME - 1) / SAMPLES_PER_FRAME);
		int length = 7 + SILENCE.length;
		byte[] frame = {(byte) 0xff, (byte) 0xf1, (byte) (1 << 6 | SAMPLE_RATE_INDEX << 2), (byte) (1 << 6 | length >> 11),
				(byte) (length >> 3), (byte) ((length & 7) << 5 | 0x1f), (byte) 0xfc};
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int i = 0; i < count; i++) {
			b.write(frame, 0, frame.length);
			b.write(SILENCE, 0, SILENCE.length);
		}
		return b.toByteArray();
	}

	/** An audio PES packet with a presentation time. */
	private static byte[] pes(long pts, byte[] payload) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		int length = 8 + payload.length;
		b.write(0);
		b.write(0);
		b.write(1);
		b.write(0xc0);
		b.write(length >> 8);
		b.write(length);
		b.write(0x80);
		b.write(0x80);
		b.write(5);
		b.write(0x21 | (int) (pts >> 29 & 0x0e));
		b.write((int) (pts >> 22));
		b.write((int) (pts >> 14 & 0xfe) | 1);
		b.write((int) (pts >> 7));
		b.write((int) (pts << 1 & 0xfe) | 1);
		b.write(payload, 0, payload.length);
		return b.toByteArray();
	}

	/** A PSI section (PAT or PMT) with its pointer field and CRC. */
	private static byte[] section(int tableId, int id, byte[] body) {
		int length = 5 + body.length + 4;
		byte[] s = new byte[3 + length];
		s[0] = (byte) tableId;
		s[1] = (byte) (0xb0 | length >> 8);
		s[2] = (byte) length;
		s[3] = (byte) (id >> 8);
		s[4] = (byte) id;
		s[5] = (byte) 0xc1;
		System.arraycopy(body, 0, s, 8, body.length);
		int crc = crc32(s, s.length - 4);
		for (int i = 0; i < 4; i++) {
			s[s.length - 4 + i] = (byte) (crc >> (24 - 8 * i));
		}
		byte[] withPointer = new byte[s.length + 1];
		System.arraycopy(s, 0, withPointer, 1, s.length);
		return withPointer;
	}

	/** The MPEG-2 CRC-32 (polynomial 0x04C11DB7, no reflection). */
	private static int crc32(byte[] data, int length) {
		int crc = 0xffffffff;
		for (int i = 0; i < length; i++) {
			crc ^= (data[i] & 0xff) << 24;
			for (int bit = 0; bit < 8; bit++) {
				crc = (crc & 0x80000000) != 0 ? crc << 1 ^ 0x04c11db7 : crc << 1;
			}
		}
		return crc;
	}

	/** Splits a unit into transport packets on a PID; the last one is filled up with adaptation field stuffing. */
	private static void packetize(ByteArrayOutputStream out, int[] counters, int pid, byte[] unit) {
		for (int offset = 0; offset < unit.length;) {
			int room = PACKET - 4;
			int take = Math.min(room, unit.length - offset);
			out.write(0x47);
			out.write((offset == 0 ? 0x40 : 0) | pid >> 8);
			out.write(pid);
			int counter = counters[pid]++ & 0x0f;
			if (take == room) {
				out.write(0x10 | counter);
			} else {
				int stuffing = room - take;
				out.write(0x30 | counter);
				out.write(stuffing - 1);
				if (stuffing > 1) {
					out.write(0x00);
					for (int i = 2; i < stuffing; i++) {
						out.write(0xff);
					}
				}
			}
			out.write(unit, offset, take);
			offset += take;
		}
	}
}
