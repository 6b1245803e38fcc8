package com.torvatro.android.screens.settings;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvatro.android.widget.TivoClickListener;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModel;

/**
 * Row for one video partner, showing its name and a checkbox that is checked when the partner is
 * not excluded. bindView attaches the model, and both a click on the row group and a checkbox
 * change write the exclusion back to it.
 */
public class VideoProvidersSettingsItemView extends RelativeLayout {

    protected LinearLayout mViewGroup;

    protected TivoTextView mCategoryTitleText;

    protected CheckBox  mCheckBox;

    private  VideoPartnersSettingsListItemModel mModel;

    private Context mContext;

    public VideoProvidersSettingsItemView(Context context) {
        super(context);

        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // mViewGroup must already be bound here; the subclass inflates and binds the views before
        // calling this method.
        mViewGroup.setOnClickListener(new TivoClickListener(mContext, TivoMediaPlayer.Sound.SELECT) {
            @Override
            public void processClick(View v) {
                // Clicks that arrive before bindView has set a model do nothing.
                if (mModel != null) {
                    // inverse the state of the user's exclusion
                    mModel.setPartnerExclusion(!mModel.isPartnerUserExcluded());
                }
            }
        });
    }

    public void bindView(final VideoPartnersSettingsListItemModel model) {

        if (model != null) {
            mModel = model;
            // Set the category title
            mCategoryTitleText.setText(model.getDisplayName());
            // a checked box means the partner is not excluded
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    model.setPartnerExclusion(!b);
                }
            });
            // This runs after the listener is set, so when a recycled row's box flips, the
            // listener writes back the model's own value; for example, excluded true gives
            // unchecked and then setPartnerExclusion(true).
            mCheckBox.setChecked(!model.isPartnerUserExcluded());
        }
    }
}
