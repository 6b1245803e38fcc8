package com.torvatro.shared.util;

/**
 * What the UI shows about the tuners of a box: per tuner index, the title of the program on it,
 * whether that program is adult and whether the tuner is recording.
 */
public interface TunerInfoModel extends haxe.lang.IHxObject
{
	public abstract java.lang.String getProgramTitle(int tunerIndex);
	
	public abstract boolean isProgramAdult(int tunerIndex);
	
	public abstract boolean isRecording(int tunerIndex);
	
}
