/*
 * Displays one feed row in the settings list: a title, a checkbox for whether the feed is
 * selected, and a reorder handle. Its view fields are assigned by HydraWTWSettingsItemView_ before
 * this class's onFinishInflate runs. bindView then attaches a model, and both a row tap and a
 * checkbox change write the selected flag back to it.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvatro.android.widget.TivoClickListener;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings.HydraWTWFeedSettingsListItemModel;

public class HydraWTWSettingsItemView extends RelativeLayout {

    // =================================================================================================================
    // STUFF - medata

    protected CheckBox mCheckBox;
    protected TivoTextView mCategoryTitleText;
    protected ImageView mReorderIcon;
    protected LinearLayout mViewGroup;
    private HydraWTWFeedSettingsListItemModel mModel;

    private Context mContext;

    // =================================================================================================================
    // STUFF - lifecycle

    public HydraWTWSettingsItemView(android.content.Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // mViewGroup is already set here because the generated subclass binds the fields before
        // calling this method.
        mViewGroup.setOnClickListener(
                new TivoClickListener(mContext, TivoMediaPlayer.Sound.SELECT) {

                    @Override
                    public void processClick(View view) {
                        // Taps that arrive before bindView has run are ignored.
                        if (mModel != null) {
                            mModel.setSelected(!mModel.isSelected());
                        }
                    }

                });
    }

    /**
     * An overload taking a touch listener, attached to the reorder icon only and not to the row.
     */
    public void setOnClickListener(OnTouchListener onTouchListener) {
        mReorderIcon.setOnTouchListener(onTouchListener);
    }

    // =================================================================================================================
    // STUFF - publics

    public void bindView(final HydraWTWFeedSettingsListItemModel model) {
        // A null model leaves the previous binding, title and listener in place.
        if (model != null) {
            mModel = model;
            mCategoryTitleText.setText(model.getTitle());
            // The listener is replaced before setChecked. When a recycled row flips state, the
            // callback writes to the new model the value it already holds.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.setSelected(isChecked);
                }

            });
            mCheckBox.setChecked(model.isSelected());
        }
    }

}
