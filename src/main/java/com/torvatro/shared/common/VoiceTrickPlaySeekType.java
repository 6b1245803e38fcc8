/*
 * Defines the five voice trick-play seek modes as a Haxe runtime enum. Each constant carries an
 * index from 0 to 4, and getTag turns that index into the constant's name through the
 * __hx_constructs array.
 */
package com.torvatro.shared.common;

/**
 * Seek types for voice trick play.
 */
public class VoiceTrickPlaySeekType extends haxe.lang.Enum
{
	/**
	 * getTag finds a name only for an index from 0 to 4.
	 */
	public VoiceTrickPlaySeekType(int index)
	{
		super(index);
	}

	public static final com.torvatro.shared.common.VoiceTrickPlaySeekType BACKWARD = new com.torvatro.shared.common.VoiceTrickPlaySeekType(0);
	
	public static final com.torvatro.shared.common.VoiceTrickPlaySeekType FORWARD = new com.torvatro.shared.common.VoiceTrickPlaySeekType(1);
	
	public static final com.torvatro.shared.common.VoiceTrickPlaySeekType FROM_BEGINNING = new com.torvatro.shared.common.VoiceTrickPlaySeekType(2);
	
	public static final com.torvatro.shared.common.VoiceTrickPlaySeekType FROM_END = new com.torvatro.shared.common.VoiceTrickPlaySeekType(3);
	
	public static final com.torvatro.shared.common.VoiceTrickPlaySeekType LIVE = new com.torvatro.shared.common.VoiceTrickPlaySeekType(4);
	

	/**
	 * Names must stay in index order. For example, FROM_END has index 3 and sits at position 3.
	 */
	public static final String[] __hx_constructs = new String[] {"BACKWARD","FORWARD","FROM_BEGINNING","FROM_END","LIVE"};

	@Override 
	public String getTag()
	{
		// For example, LIVE, with index 4, returns "LIVE".
		return com.torvatro.shared.common.VoiceTrickPlaySeekType.__hx_constructs[index];
	}
}
