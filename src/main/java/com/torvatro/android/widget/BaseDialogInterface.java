/*
 * Wraps a dialog button listener so that a click first plays the given sound and then forwards the
 * dialog and button to the wrapped listener. A null sound or a null listener skips that step. The
 * class is abstract with no abstract members, so it is used only through subclasses.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.content.DialogInterface;

public abstract class BaseDialogInterface implements DialogInterface.OnClickListener {
    private Context mContext;
    private DialogInterface.OnClickListener mOnClickListener = null;
    private TivoMediaPlayer.Sound mSound;

    public BaseDialogInterface(Context context, DialogInterface.OnClickListener onClickListener,
            TivoMediaPlayer.Sound sound) {
        mContext = context;
        mOnClickListener = onClickListener;
        mSound = sound;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mSound != null) {
            TivoMediaPlayer.getTivoMediaPlayer().playSound(mSound, mContext);
        }

        if (mOnClickListener != null) {
            mOnClickListener.onClick(dialog, which);
        }
    }
}
