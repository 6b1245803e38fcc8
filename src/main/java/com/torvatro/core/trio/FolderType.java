// Trio enum FolderType of the wire protocol; its wire names and numbers are in FolderTypeUtils.
package com.torvatro.core.trio;

public enum FolderType
{
	HD, MIXED, RECENTLY_DELETED, SERIES, SUGGESTION, TEAM, WISHLIST
}
