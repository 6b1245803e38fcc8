package com.torvatro.platform.video;

/**
 * Named in the player interfaces of this package; no code in this tree names one of its values,
 * so none is listed.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum VideoTrickplayStatus
{
}
