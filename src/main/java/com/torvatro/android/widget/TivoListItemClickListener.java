package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

//*****************************************************************************
/**
 *  This is an abstract implementation of <code>onItemClick</code> method
 *  if you want finer per item implemenatation of onItemClick callback of
 *  <code>AdapterView</code>. It plays a sound and call the implementation.
 */
public abstract class TivoListItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Held for the listener's lifetime and passed to every playSound call.
     */
    private Context mContext;
    /**
     * Played on every item click before processClick runs; the row id from onItemClick is not
     * passed on.
     */
    private TivoMediaPlayer.Sound mSound;

    /**
     * Constructor stores the context and the sound to play on click.
     * @param context
     * @param sound
     */
    public TivoListItemClickListener( Context context, TivoMediaPlayer.Sound sound )
    {
        mContext = context;
        mSound = sound;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id )
    {
        // Play sound.
        TivoMediaPlayer.getTivoMediaPlayer().playSound( mSound, mContext );

        // Process click action.
        processClick( parent, view, position );
    }

    /**
     * Override this method in derived class implementation, for finer interaction.
     */
    public abstract void processClick( AdapterView<?> parent, View view, int position );
}
