/*
 * Represents, as a parameterized enum value, which kind of streaming session to open and the
 * arguments it needs. Each factory stores its session model first in params. Live TV cases follow
 * it with a channel, and recording and VOD cases with a recording id and bookmark. The VOD cases
 * add a boxed isTivoHdMode flag last, and TEST_URL adds only a bookmark. The index passed to the
 * constructor is the position of the case's name in __hx_constructs, which getTag reads back.
 */
package com.torvatro.uimodels.model.watchvideo._VideoPlayerModelImpl;

import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.watchvideo.session.ICubiwareVodSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.IGenericStreamingSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.ISeaChangeVodSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.ISodiDirectLiveTvSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.ISodiLiveTvSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.ISodiRecordingSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.ISodiVodSessionModel;
import com.torvatro.uimodels.stream.TranscoderMindStreamingSessionModelImpl;

import haxe.lang.ParamEnum;

public class StreamingSession extends ParamEnum {
	/**
	 * index must lie between 0 and 8 for getTag to find a name. Other values throw
	 * ArrayIndexOutOfBoundsException there.
	 */
	public StreamingSession(int index, Object[] params) {
		super(index, params);
	}


	/**
	 * Indices follow __hx_constructs, not the order of these factories, so TCD_RECORDING is 1
	 * while TCD_LIVE_TV below it is 0.
	 */
	public static StreamingSession TCD_RECORDING(final TranscoderMindStreamingSessionModelImpl model, final String recordingId, final Object bookmark) {
		return new StreamingSession(1, new Object[]{model, recordingId, bookmark});
	}


	public static StreamingSession TCD_LIVE_TV(final TranscoderMindStreamingSessionModelImpl model, final ChannelItemModelImpl channel) {
		return new StreamingSession(0, new Object[]{model, channel});
	}


	public static StreamingSession TEST_URL(final IGenericStreamingSessionModel model, final String bookmark) {
		return new StreamingSession(8, new Object[]{model, bookmark});
	}


	public static StreamingSession SODI_LIVE_TV(final ISodiLiveTvSessionModel model, final ChannelItemModelImpl channel) {
		return new StreamingSession(2, new Object[]{model, channel});
	}


	public static StreamingSession SODI_DIRECT_LIVE_TV(final ISodiDirectLiveTvSessionModel model, final ChannelItemModelImpl channel) {
		return new StreamingSession(3, new Object[]{model, channel});
	}


	public static StreamingSession SODI_RECORDING(final ISodiRecordingSessionModel model, final String recordingId, final Object bookmark) {
		return new StreamingSession(4, new Object[]{model, recordingId, bookmark});
	}


	public static StreamingSession SODI_VOD(final ISodiVodSessionModel model, final String recordingId, final Object bookmark, final boolean isTivoHdMode) {
		return new StreamingSession(5, new Object[]{model, recordingId, bookmark, isTivoHdMode});
	}


	public static StreamingSession SEACHANGE_VOD(final ISeaChangeVodSessionModel model, final String recordingId, final Object bookmark, final boolean isTivoHdMode) {
		return new StreamingSession(6, new Object[]{model, recordingId, bookmark, isTivoHdMode});
	}


	public static StreamingSession CUBIWARE_VOD(final ICubiwareVodSessionModel model, final String recordingId, final Object bookmark, final boolean isTivoHdMode) {
		return new StreamingSession(7, new Object[]{model, recordingId, bookmark, isTivoHdMode});
	}

	/**
	 * Adding or reordering a case means keeping each factory's index in step with its position
	 * here.
	 */
	public static final String[] __hx_constructs = { "TCD_LIVE_TV", "TCD_RECORDING", "SODI_LIVE_TV", "SODI_DIRECT_LIVE_TV", "SODI_RECORDING", "SODI_VOD", "SEACHANGE_VOD", "CUBIWARE_VOD", "TEST_URL" };

	@Override
	public String getTag() {
		// Example: SODI_VOD was built with index 5, so this returns "SODI_VOD".
		return __hx_constructs[this.index];
	}
}
