/*
 * Shows one audio-track row, with a label naming the track's language and a status icon that
 * appears only for the selected track. The two child fields are not assigned here; the generated
 * subclass fills them after its layout is inflated, so bindView must run only after that.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvatro.android.utils.LangUtils;
import com.torvatro.uimodels.stream.AudioTrackInfoModel;
import com.torvatro.uimodels.stream.AudioTrackLanguage;
import com.torvatro.uimodels.stream.AudioTrackLanguageModel;

public class AudioTracksListItemView extends RelativeLayout {
    protected TextView mAudioTrackTextView;
    protected ImageView mAudioTrackStatus;

    public AudioTracksListItemView(Context context) {
        super(context);
    }

    public AudioTracksListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioTracksListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindView(AudioTrackLanguageModel model, boolean isSelected) {
        if (model != null) {
            // A NAMED language with a freeform name shows that name as given. A NAMED language
            // without one, or any other language, falls back to the localized string for the
            // language value.
            if (model.getLanguage() == AudioTrackLanguage.NAMED &&
                model.getFreeformName() != null) {
                mAudioTrackTextView.setText(model.getFreeformName());
            } else {
                mAudioTrackTextView.setText(LangUtils.getStringForAudioTrackLanguage(getContext(),
                        model.getLanguage()));
            }

            if (isSelected) {
                // Unselected rows use GONE rather than INVISIBLE, so the icon takes no space
                // there.
                mAudioTrackStatus.setVisibility(View.VISIBLE);
            } else {
                mAudioTrackStatus.setVisibility(View.GONE);
            }
        }
    }

    public void bindView(AudioTrackInfoModel model) {
        if (model != null) {
            // This overload takes the selection from the model itself and never shows a freeform
            // name, even for a NAMED language.
            mAudioTrackTextView.setText(LangUtils.getStringForAudioTrackLanguage(getContext(),
                model.getLanguage()));

            if (model.isSelected()) {
                mAudioTrackStatus.setVisibility(View.VISIBLE);
            } else {
                mAudioTrackStatus.setVisibility(View.GONE);
            }
        }
    }
}
