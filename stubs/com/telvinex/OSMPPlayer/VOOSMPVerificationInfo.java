// Stands in for com.telvinex.OSMPPlayer.VOOSMPVerificationInfo of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

/**
 * What the DRM library is given to verify the app with: a flag and a string (the app passes the
 * DRM server's URL).
 */
public class VOOSMPVerificationInfo
{
	private int mDataFlag;
	private String mVerificationString;

	public void setDataFlag(int dataFlag)
	{
		mDataFlag = dataFlag;
	}

	public void setVerificationString(String verificationString)
	{
		mVerificationString = verificationString;
	}
}
