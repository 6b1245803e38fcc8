/*
 * Exposes the current list of video inputs and the signaller through which IVideoConflictEvent
 * objects reach listeners.
 */
package com.torvatro.platform.video;

public interface IVideoInputsProvider extends haxe.lang.IHxObject
{
	public abstract com.torvatro.platform.video.IVideoEventSignaller<com.torvatro.platform.video.IVideoConflictEvent> get_conflictEventListener();
	
	public abstract haxe.root.Array<com.torvatro.platform.video.IVideoInput> get_inputs();
	
	
}
