/*
 * Callbacks an asynchronous action request uses to report what to do next: go to a screen named by
 * a string, pass on a media controller event, or show content, a person or a video from the given
 * model.
 */
package com.torvatro.uimodels.model;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public interface IAsynchronousActionRequestListener
{
	public abstract void onGoToScreen(java.lang.String actionRequestString);
	public abstract void onMediaControllerRequest(com.torvatro.uimodels.model.MediaControllerEvent mediaControllerEvent);
	public abstract void onShowContent(com.torvatro.uimodels.model.contentmodel.ContentViewModel contentViewModel);
	public abstract void onShowPerson(com.torvatro.uimodels.model.person.PersonModel personModel);
	public abstract void onShowVideo(com.torvatro.uimodels.model.watchvideo.WatchVideoScreenArgumentModel watchVideoScreenArgumentModel);
}
