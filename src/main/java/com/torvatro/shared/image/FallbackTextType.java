package com.torvatro.shared.image;

/**
 * Which text an image falls back to when the image itself can't be shown. No caller names a value yet.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum FallbackTextType
{

}
