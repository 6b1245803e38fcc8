package com.torvatro.platform.device;

/**
 * Model of an Android television, carried by TelevisionType.Android. No code in this tree names a
 * model, so no constructor is listed.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum AndroidTelevisionModel
{
}
