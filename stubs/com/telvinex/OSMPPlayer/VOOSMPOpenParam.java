// Stands in for com.telvinex.OSMPPlayer.VOOSMPOpenParam of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * Options of VOCommonPlayer.open(): the decoders to use, as OR-ed VO_OSMP_DECODER_TYPE values.
 */
public class VOOSMPOpenParam
{
	private int mDecoderType;

	public void setDecoderType(int decoderType)
	{
		mDecoderType = decoderType;
	}
}
