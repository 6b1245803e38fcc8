// Trio enum LevelOfDetail of the wire protocol; its wire names and numbers are in LevelOfDetailUtils.
package com.torvatro.core.trio;

public enum LevelOfDetail
{
	HIGH, LOW, MEDIUM
}
