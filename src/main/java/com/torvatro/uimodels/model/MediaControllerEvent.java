package com.torvatro.uimodels.model;

/**
 * Media-controller request carried by VoiceAssistantHandlerParamType.MEDIA_REQUEST and passed on
 * to IAsynchronousActionRequestListener.onMediaControllerRequest. No code in this tree names one
 * of its values, so none is listed.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum MediaControllerEvent
{
}
