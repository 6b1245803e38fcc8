// Stands in for com.telvinex.OSMPPlayer.VOCommonPlayerListener of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * What the player calls back with. The numbers behind getValue() are this stand-in's own.
 */
public interface VOCommonPlayerListener
{
	VOOSMPType.VO_OSMP_RETURN_CODE onVOEvent(VO_OSMP_CB_EVENT_ID nID, int nParam1, int nParam2, Object pParam);

	VOOSMPType.VO_OSMP_RETURN_CODE onVOSyncEvent(VO_OSMP_CB_SYNC_EVENT_ID nID, int nParam1, int nParam2, Object pParam);

	/**
	 * The events of onVOEvent. VO_OSMP_SRC_CB_OPEN_FINISHED carries the open's return code value
	 * in nParam1; VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO and _WARNING carry their sub-event value
	 * in nParam1.
	 */
	enum VO_OSMP_CB_EVENT_ID
	{
		VO_OSMP_CB_ERROR(1),
		VO_OSMP_CB_PLAY_COMPLETE(2),
		VO_OSMP_CB_VIDEO_START_BUFFER(3),
		VO_OSMP_CB_VIDEO_STOP_BUFFER(4),
		VO_OSMP_CB_AUDIO_START_BUFFER(5),
		VO_OSMP_CB_AUDIO_STOP_BUFFER(6),
		VO_OSMP_CB_VIDEO_RENDER_START(7),
		VO_OSMP_CB_AUDIO_RENDER_START(8),
		VO_OSMP_CB_VIDEO_SIZE_CHANGED(9),
		VO_OSMP_CB_VIDEO_ASPECT_RATIO(10),
		VO_OSMP_CB_CODEC_NOT_SUPPORT(11),
		VO_OSMP_CB_LICENSE_FAIL(12),
		VO_OSMP_SRC_CB_OPEN_FINISHED(101),
		VO_OSMP_SRC_CB_START_DOWNLOAD(102),
		VO_OSMP_SRC_CB_DOWNLOAD_FAIL(103),
		VO_OSMP_SRC_CB_IO_HTTP_DOWNLOAD_FAIL(104),
		VO_OSMP_SRC_CB_PLAYLIST_CHANGED(105),
		VO_OSMP_SRC_CB_PROGRAM_CHANGED(106),
		VO_OSMP_SRC_CB_CUSTOMER_TAG(107),
		VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO(108),
		VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_WARNING(109),
		VO_OSMP_SRC_CB_CONNECTION_REJECTED(110),
		VO_OSMP_SRC_CB_DRM_FAIL(111),
		VO_OSMP_SRC_CB_DRM_NOT_SECURE(112),
		VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL(113),
		VO_OSMP_SRC_CB_DRM_PROVISION_FINISH(114);

		private final int value;

		VO_OSMP_CB_EVENT_ID(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}
	}

	/** The events of onVOSyncEvent: the stand-in raises none. */
	enum VO_OSMP_CB_SYNC_EVENT_ID
	{
	}

	enum VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT
	{
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_BITRATE_CHANGE(1),
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PLAYLIST_DOWNLOADOK(2),
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_BEGINDOWNLOAD(3),
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DOWNLOADOK(4),
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_CHUNK_DROPPED(5),
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_PROGRAM_CHANGE(6),
		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_LIVESEEKABLE(7);

		private final int value;

		VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}

		/** The event whose getValue() is value; like valueOf(String), an unknown one throws. */
		public static VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT valueOf(int value)
		{
			for (VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT event : values())
			{
				if (event.value == value)
				{
					return event;
				}
			}
			throw new IllegalArgumentException("no adaptive streaming info event " + value);
		}
	}

	enum VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT
	{
		VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT_CHUNK_DRMERROR(1);

		private final int value;

		VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT(int value)
		{
			this.value = value;
		}

		/** The warning whose value is value; like valueOf(String), an unknown one throws. */
		public static VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT valueOf(int value)
		{
			for (VO_OSMP_SRC_ADAPTIVE_STREAMING_WARNING_EVENT event : values())
			{
				if (event.value == value)
				{
					return event;
				}
			}
			throw new IllegalArgumentException("no adaptive streaming warning event " + value);
		}
	}
}
