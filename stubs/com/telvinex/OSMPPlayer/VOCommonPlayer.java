// Stands in for com.telvinex.OSMPPlayer.VOCommonPlayer of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

import android.view.View;

/**
 * The player: set up with init(), given a source with open(), then driven with start, pause,
 * setPosition, stop and close; events reach the listener given to setOnEventListener. Positions
 * are in ms. For a live stream they are offsets from the live edge: getMinPosition() (not above
 * 0) to getMaxPosition() (0).
 */
public interface VOCommonPlayer extends VOCommonPlayerAssetSelection
{
	VOOSMPType.VO_OSMP_RETURN_CODE init(VOOSMPType.VO_OSMP_PLAYER_ENGINE engine, VOOSMPInitParam param);

	void setOnEventListener(VOCommonPlayerListener listener);

	VOOSMPType.VO_OSMP_RETURN_CODE open(String url, VOOSMPType.VO_OSMP_SRC_FLAG flag,
			VOOSMPType.VO_OSMP_SRC_FORMAT format, VOOSMPOpenParam param);

	VOOSMPType.VO_OSMP_RETURN_CODE start();

	VOOSMPType.VO_OSMP_RETURN_CODE pause();

	VOOSMPType.VO_OSMP_RETURN_CODE stop();

	VOOSMPType.VO_OSMP_RETURN_CODE close();

	VOOSMPType.VO_OSMP_RETURN_CODE destroy();

	/** Holds playback while the app has no surface; keepAudio lets it run on. */
	VOOSMPType.VO_OSMP_RETURN_CODE suspend(boolean keepAudio);

	VOOSMPType.VO_OSMP_RETURN_CODE resume(View view);

	VOOSMPType.VO_OSMP_RETURN_CODE setPosition(long position);

	long getPosition();

	long getDuration();

	long getMinPosition();

	long getMaxPosition();

	/** The UTC time in ms of the live position, or 0 when the source gives none. */
	long getUTCPosition();

	boolean isLiveStreaming();

	boolean canBePaused();

	VOOSMPType.VO_OSMP_STATE getPlayerState();

	VOOSMPType.VO_OSMP_STATUS getPlayerStatus();

	/** The ms of media downloaded ahead of the position. */
	int getValidBufferDuration();

	int[] getVideoDecodingBitrate();

	/** Playback statistics, or null when there are none. */
	VOOSMPAnalyticsInfo getAnalytics(VOOSMPAnalyticsFilter filter);

	String getVersion(VOOSMPType.VO_OSMP_MODULE_TYPE module);

	VOOSMPType.VO_OSMP_RETURN_CODE enableSubtitle(boolean enable);

	VOOSMPType.VO_OSMP_RETURN_CODE mute();

	VOOSMPType.VO_OSMP_RETURN_CODE unmute();

	/** A null value removes the header. */
	void setHTTPHeader(String name, String value);

	void setView(View view);

	void setViewSize(int width, int height);

	void setSurfaceChangeFinished();

	void setPreference(VOOSMPType.VO_OSMP_PREFERENCE preference);

	void setLicenseContent(byte[] content);

	void setDRMLibrary(String libraryName, String apiName);

	void setDRMFilePath(String path);

	void setDRMVerificationInfo(VOOSMPVerificationInfo info);

	void setInitialBufferingTime(int ms);

	void setPlaybackBufferingTime(int ms);

	void setMaxBufferingTime(int ms);

	void enableVOAdaptivePlayback(boolean enable);

	void enableAudioOnlyAdaptation(boolean enable);

	void enableAnalytics(int cacheTimeMs);

	void enableAnalyticsDisplay(int value);

	void setAnalyticsDisplayType(VOOSMPType.VO_OSMP_DISPLAY_TYPE type);

	void setAnalyticsAgentCUID(String cuid);

	void setAnalyticsAgentAppID(String appId);

	void addAnalyticsInfo(String key, String value);
}
