/*
 * Conflict reported for one input over a conflicting channel, which a listener settles by passing
 * a resolution to resolve; a default resolution and a deadline in whole seconds are also exposed.
 */
package com.torvatro.platform.video;

public interface IVideoConflictEvent extends haxe.lang.IHxObject
{
	public abstract com.torvatro.platform.video.IVideoInput get_input();
	
	public abstract com.torvatro.platform.video.VideoChannelId get_conflictingChannelId();
	
	public abstract void resolve(com.torvatro.platform.video.VideoConflictResolution resolution);
	
	public abstract com.torvatro.platform.video.VideoConflictResolution get_defaultResolution();
	
	public abstract int get_deadlineSeconds();
	
	
}
