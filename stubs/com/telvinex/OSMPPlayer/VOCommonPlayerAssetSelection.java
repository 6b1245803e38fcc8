// Stands in for com.telvinex.OSMPPlayer.VOCommonPlayerAssetSelection of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * The audio and subtitle tracks of the open source, and the choice among them. A selection takes
 * effect on commitSelection().
 */
public interface VOCommonPlayerAssetSelection
{
	int getAudioCount();

	boolean isAudioAvailable(int index);

	/** The properties of audio track index, or null when there is no such track. */
	VOOSMPAssetProperty getAudioProperty(int index);

	VOOSMPType.VO_OSMP_RETURN_CODE selectAudio(int index);

	int getSubtitleCount();

	boolean isSubtitleAvailable(int index);

	/** The properties of subtitle track index, or null when there is no such track. */
	VOOSMPAssetProperty getSubtitleProperty(int index);

	VOOSMPType.VO_OSMP_RETURN_CODE selectSubtitle(int index);

	VOOSMPType.VO_OSMP_RETURN_CODE commitSelection();

	/** The tracks in use, or null before there is a selection. */
	VOOSMPAssetIndex getCurrentSelection();

	/** A track's properties, read by position. */
	interface VOOSMPAssetProperty
	{
		int getPropertyCount();

		Object getValue(int index);
	}

	/** The indexes of the tracks in use. */
	interface VOOSMPAssetIndex
	{
		int getAudioIndex();

		int getSubtitleIndex();
	}
}
