// Trio enum DrmType of the wire protocol; its wire names and numbers are in DrmTypeUtils.
package com.torvatro.core.trio;

public enum DrmType
{
	TIVO, VERIMATRIX, PLAY_READY, WIDEVINE, WINDOWS_MEDIA
}
