package com.torvatro.platform.video;

/**
 * Trickplay control for the current playback: a range from get_begin to get_end, the current speed
 * and position, lists of available and restricted speeds, and tickmarks. Changes are announced
 * through an untyped signaller.
 */
public interface IVideoTrickplay extends haxe.lang.IHxObject
{
	public abstract com.torvatro.platform.video.IVideoEventSignaller<java.lang.Object> get_trickplayChangeListener();
	
	public abstract double get_begin();
	
	public abstract double get_end();
	
	public abstract haxe.root.Array<com.torvatro.platform.video.VideoTrickplaySpeed> get_restrictedSpeeds();
	
	public abstract haxe.root.Array<com.torvatro.platform.video.VideoTrickplaySpeed> get_availableSpeeds();
	
	public abstract haxe.root.Array<java.lang.Object> get_tickmarks();
	
	public abstract com.torvatro.platform.video.VideoTrickplaySpeed get_speed();
	
	public abstract double get_position();
	
	/**
	 * Typed Object, unlike the double getters, so it can hold null or any numeric form.
	 */
	public abstract java.lang.Object get_realSpeed();
	
	public abstract boolean get_canSetPosition();
	
	/**
	 * Sets speed and position in one call and reports the outcome as a VideoTrickplayStatus rather
	 * than by throwing.
	 */
	public abstract com.torvatro.platform.video.VideoTrickplayStatus setSpeedAndPosition(com.torvatro.platform.video.VideoTrickplaySpeed speed, com.torvatro.platform.video.VideoPositionSpecifier position);
	
	/**
	 * Takes both a speed level and a numeric speed value, unlike setSpeedAndPosition, and returns
	 * a status in the same way.
	 */
	public abstract com.torvatro.platform.video.VideoTrickplayStatus jog(com.torvatro.platform.video.VideoTrickplaySpeed speedLevel, double speedValue);
	
	public abstract com.torvatro.platform.video.VideoTimeBaseMapping get_realTimeBaseMapping();
	
	
}
