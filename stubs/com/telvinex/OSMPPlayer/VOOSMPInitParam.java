// Stands in for com.telvinex.OSMPPlayer.VOOSMPInitParam of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayer;

import android.content.Context;

/**
 * What VOCommonPlayer.init() needs: the app's context and the folder of the native libraries.
 */
public class VOOSMPInitParam
{
	private Context mContext;
	private String mLibraryPath;

	public void setContext(Context context)
	{
		mContext = context;
	}

	public void setLibraryPath(String libraryPath)
	{
		mLibraryPath = libraryPath;
	}
}
