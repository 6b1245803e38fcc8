// Stands in for com.telvinex.OSMPPlayer.VOOSMPType of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * The SDK's value types that the app names. The numbers behind getValue() are this stand-in's own.
 */
public class VOOSMPType
{
	public enum VO_OSMP_RETURN_CODE
	{
		VO_OSMP_ERR_NONE(0),
		/** The call is not implemented for this source. */
		VO_OSMP_ERR_IMPLEMENT(1),
		/** The call does not fit the player's state, for example start() with no source open. */
		VO_OSMP_ERR_STATUS(2),
		/** An argument is missing or out of range. */
		VO_OSMP_ERR_ARGUMENT(3),
		/** The source could not be read, or is not an HLS playlist. */
		VO_OSMP_ERR_SOURCE(4);

		private final int value;

		VO_OSMP_RETURN_CODE(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}
	}

	/** What getPlayerState() reports. */
	public enum VO_OSMP_STATE
	{
		VO_OSMP_STATE_STOPPED, VO_OSMP_STATE_PLAYING, VO_OSMP_STATE_PAUSED
	}

	/** What getPlayerStatus() reports; it follows the state. */
	public enum VO_OSMP_STATUS
	{
		VO_OSMP_STATUS_STOPPED, VO_OSMP_STATUS_PLAYING, VO_OSMP_STATUS_PAUSED
	}

	public enum VO_OSMP_ASPECT_RATIO
	{
		VO_OSMP_RATIO_AUTO(0);

		private final int value;

		VO_OSMP_ASPECT_RATIO(int value)
		{
			this.value = value;
		}

		/** The ratio whose getValue() is value; like valueOf(String), an unknown one throws. */
		public static VO_OSMP_ASPECT_RATIO valueOf(int value)
		{
			for (VO_OSMP_ASPECT_RATIO ratio : values())
			{
				if (ratio.value == value)
				{
					return ratio;
				}
			}
			throw new IllegalArgumentException("no aspect ratio " + value);
		}
	}

	public enum VO_OSMP_PLAYER_ENGINE
	{
		VO_OSMP_VOME2_PLAYER
	}

	public enum VO_OSMP_PREFERENCE
	{
		VO_OSMP_PREF_NO_SEEK_PRECISE, VO_OSMP_PREF_HTTP_DOWNLOAD_FAILURE_CB_WITH_PAYLOAD, VO_OSMP_PREF_TIMEZONE_UTCTIME
	}

	public enum VO_OSMP_SRC_FORMAT
	{
		VO_OSMP_SRC_AUTO_DETECT
	}

	/** How open() works: the stand-in always opens asynchronously. */
	public enum VO_OSMP_SRC_FLAG
	{
		VO_OSMP_FLAG_SRC_OPEN_ASYNC
	}

	/** Decoder choices; the values are bits that are OR-ed together. */
	public enum VO_OSMP_DECODER_TYPE
	{
		VO_OSMP_DEC_VIDEO_MEDIACODEC(1), VO_OSMP_DEC_AUDIO_MEDIACODEC(2);

		private final int value;

		VO_OSMP_DECODER_TYPE(int value)
		{
			this.value = value;
		}

		public int getValue()
		{
			return value;
		}
	}

	public enum VO_OSMP_DISPLAY_TYPE
	{
		VO_OSMP_DISPLAY_NULL, VO_OSMP_DISPLAY_RENDER
	}

	public enum VO_OSMP_MODULE_TYPE
	{
		VO_OSMP_MODULE_TYPE_SDK
	}

	/** Why a chunk failed, as a VOOSMPChunkInfo reports it. */
	public enum VO_OSMP_STREAMING_ERROR_TYPE
	{
		VO_OSMP_STREAMING_DRM_NOT_SUPPORTED,
		VO_OSMP_STREAMING_DRM_NO_SDK_LICENSE,
		VO_OSMP_STREAMING_DRM_HANDLE_NULL_POINTER,
		VO_OSMP_STREAMING_DRM_INIT_FAIL,
		VO_OSMP_STREAMING_DRM_KEY_FAIL,
		VO_OSMP_STREAMING_DRM_DECRYPT_FAIL,
		VO_OSMP_STREAMING_DRM_UNINIT_FAIL,
		VO_OSMP_STREAMING_DRM_VIDEO_OUTPUT_FORBIDDEN
	}
}
