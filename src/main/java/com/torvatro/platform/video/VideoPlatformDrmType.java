package com.torvatro.platform.video;

/**
 * DRM system whose device details VideoPlatformAndroidJava.getDrmDetails gives.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VideoPlatformDrmType
{
	PLAY_READY, TIVO, VERIMATRIX, WIDEVINE, WINDOWS_MEDIA
}
