/*
 * Adds no behaviour; it passes the context, click listener and sound straight to
 * BaseDialogInterface.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.content.DialogInterface;

public class TivoDialogInterface extends BaseDialogInterface
{
    public TivoDialogInterface(final Context context, final DialogInterface.OnClickListener listener, 
    							final TivoMediaPlayer.Sound sound)
    {
        super(context, listener, sound);
    }
}
