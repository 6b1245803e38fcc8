/*
 * Base click listener that plays the configured sound through the shared TivoMediaPlayer first,
 * then hands the click to the subclass's processClick.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;

public abstract class TivoClickListener implements View.OnClickListener 
{
	private TivoMediaPlayer.Sound mSound = null;
	private Context mContext = null;
	
	public TivoClickListener(final Context context, final TivoMediaPlayer.Sound sound)
	{
		mContext = context;
		mSound = sound;
	}
	
	@Override
	public void onClick(View view) 
	{
		TivoMediaPlayer.getTivoMediaPlayer().playSound(mSound, mContext);
		processClick(view);
	}
	
	public abstract void processClick(View v);

}
