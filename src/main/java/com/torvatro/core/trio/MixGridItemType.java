// Trio enum MixGridItemType of the wire protocol; its wire names and numbers are in MixGridItemTypeUtils.
package com.torvatro.core.trio;

public enum MixGridItemType
{
	APPLICATION, FOLDER, MOVIE, TV_SHOW, MUSIC_VIDEO, PERSON, MIX
}
