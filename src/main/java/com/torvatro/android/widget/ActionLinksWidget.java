package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.util.ActionsUtils;
import com.torvatro.util.AndroidDeviceUtils;

public class ActionLinksWidget extends LinearLayout {

    private OnActionLinkSelectedListener mListener;
    private Context mContext;

    public ActionLinksWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void setListener(OnActionLinkSelectedListener listener) {
        mListener = listener;
    }

    public void createAndAddActionLink(
            final Action action,
            ContentViewModel viewModel) {

        // Skipped actions leave no view behind, so the row holds only the links that pass the
        // filter.
        if (!shouldCreateAction(action, viewModel)) {
            // don't add the action link
            return;
        }

        String linkText = ActionsUtils.getTitleForActionType(mContext, action, viewModel);
        // Inflated with no parent, so layout params from the item XML are dropped and addView
        // applies LinearLayout defaults.
        TivoTextView linkTextView = (TivoTextView) LayoutInflater.from(mContext).inflate(R.layout.content_action_link_item, null);

        linkTextView.setText(linkText);
        linkTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click sound plays only when a listener is set, so a click with nothing to
                // notify stays silent.
                if (mListener != null) {
                    TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, getContext());
                    mListener.onActionLinkSelected(action.getActionType());
                }
            }
        });

        addView(linkTextView);
    }

    /**
     * Determines if an action link should be created for a given {@link Action} and {@link ContentViewModel}
     *
     * @return true if the action link should be created otherwise false.
     */
    private boolean shouldCreateAction(Action action, ContentViewModel viewModel) {

        // Without a view model no filtering is possible, so every action is shown.
        if (viewModel == null) {
            // create the action if there is no content viewmodel
            return true;
        }

        switch (viewModel.getContentViewModelType()) {
            case WALLED_GARDEN_VOD:
                switch (action.getActionType()) {
                    case EXPLORE:
                        // Create the explore action when the wallgarden item is a series episode
                        return viewModel.isSeriesEpisode();
                    case ALL_EPISODES:
                        // for all episodes create the action when the wallgarden item is a series episode
                        return viewModel.isSeriesEpisode();
                    case ON_DEMAND_EPISODES:
                        // for on demand episodes create the action when the wallgarden item is a series episode or series group
                        return viewModel.isSeriesEpisode() || viewModel.isSeries();
                    default:
                        return true;
                }
            // On this screen only RECORDINGS returns true. EXPLORE and every other action end at
            // the return false below.
            case SEASON_PASS:
                switch (action.getActionType()) {
                    case EXPLORE:
                        if (viewModel.isMovie() && AndroidDeviceUtils.isPhoneUi(mContext)) {
                            return false;
                        }
                        break;
                    case RECORDINGS:
                        // Only the recordings action is created on the season pass screen
                        return true;
                    default:
                        break;
                }
                return false;
            default:
                return true;
        }
    }

    public interface OnActionLinkSelectedListener {
        void onActionLinkSelected(ActionType actionType);
    }
}
