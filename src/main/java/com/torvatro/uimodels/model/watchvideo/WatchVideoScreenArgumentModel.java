package com.torvatro.uimodels.model.watchvideo;

/**
 * What the video screen is opened with: which content to play and how. The kinds below refine it; no caller reads a member through this type.
 */
public interface WatchVideoScreenArgumentModel extends haxe.lang.IHxObject
{
}
