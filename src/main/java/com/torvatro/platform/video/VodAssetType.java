package com.torvatro.platform.video;

/**
 * Kind of on-demand asset being played.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VodAssetType
{
	BARKER, PREVIEW
}
