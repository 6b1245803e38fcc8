/*
 * Binds a horizontal strip of cast and crew credits from a CastAndCrewListModel to RecyclerView
 * rows. The constructor registers the adapter as the model's listener and then starts the model,
 * so from then on the model's change callback drives the strip. onModelChanged moves to the UI
 * thread and hides the progress bar. It then either refreshes every row or shows the empty-strip
 * layout with a movie or show message, and it stops the loading trace that CastAndCrewFragment
 * started. Each row shows a photo, a name, a quoted role line and an accessibility description,
 * and a tap opens that person's screen.
 */
package com.torvatro.android.screens.content.castandmore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.explore.CastAndCrewHeader;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.uimodels.model.explore.ICastAndCrewModelListener;
import com.torvatro.uimodels.model.person.PersonRole;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

/**
 * Adapter for cast and crew list strip.
 *
 */

class CastAndCrewAdapter extends RecyclerView.Adapter<CastAndCrewAdapter.ViewHolder> implements ICastAndCrewModelListener {
    private Activity mActivity;
    /**
     * Card image size read from dimension resources once, then passed to each item to build its
     * image URL.
     */
    private int mRawCardImageWidth;
    private int mRawCardImageHeight;
    private CastAndCrewListModel mListModel;
    /**
     * Visible until the first model change; onModelChanged hides it whether or not any credits
     * arrived.
     */
    private ProgressBar mProgressBar;
    private LinearLayout mEmptyStripLayout;
    private boolean mIsMovie;

    CastAndCrewAdapter(Activity activity, CastAndCrewListModel model, LinearLayout emptyStripLayout, ProgressBar progressBar, boolean isMovie) {
        mEmptyStripLayout = emptyStripLayout;
        mRawCardImageWidth = AndroidDeviceUtils.getDimension(activity, R.dimen.raw_cast_image_width);
        mRawCardImageHeight = AndroidDeviceUtils.getDimension(activity, R.dimen.raw_cast_image_height);
        mListModel = model;
        mActivity = activity;
        // The listener is registered before start, so changes the model reports after starting
        // reach this adapter.
        mListModel.setListener(this);
        mListModel.start();
        mProgressBar = progressBar;
        mIsMovie = isMovie;
    }

    private CreditItemModel getItem(int position) {
        return mListModel.getListItem(position);
    }

    @Override
    public void onModelChanged() {
        // Callbacks that arrive after the activity is finishing or destroyed are dropped.
        // runOnUiThread lets the model call from any thread, and it runs the block at once when
        // already on the UI thread.
        if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mProgressBar.getVisibility() == View.VISIBLE) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                    // A non-empty list refreshes all rows and records the trace as a success. An
                    // empty one records a failure and fills the empty text with the type name, so
                    // with mIsMovie true the CAST_AND_CREW_EMPTY_TEXT format receives the MOVIE
                    // string as its argument.
                    if (mListModel.getCount() > 0) {

                        mEmptyStripLayout.setVisibility(View.GONE);
                        notifyDataSetChanged();
                        FireBasePerformanceMonitoringHelper.traceStop("cast_crew_strip_loading_time", true);
                    } else {
                        FireBasePerformanceMonitoringHelper.traceStop("cast_crew_strip_loading_time", false);
                        mEmptyStripLayout.setVisibility(View.VISIBLE);
                        // set the empty text in the textview
                        String typeName;
                        if (mIsMovie) {
                            typeName = mActivity.getResources().getString(R.string.MOVIE);
                        } else {
                            typeName = mActivity.getResources().getString(R.string.SHOW);
                        }
                        ((TextView) mEmptyStripLayout.findViewById(R.id.emptyTextView)).setText(mActivity.getResources().getString(R.string.CAST_AND_CREW_EMPTY_TEXT, typeName));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no model the strip has zero rows.
        if (mListModel != null) {
            return mListModel.getCount();
        }
        return 0;
    }

    @Override
    public CastAndCrewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getLayout(R.layout.cast_crew_list_item, parent));
    }

    /**
     * With a parent, the parent supplies layout params but the row is not attached, because
     * RecyclerView attaches rows itself. Without one, the row is inflated with no root.
     */
    private View getLayout(int layoutId, ViewGroup parent) {
        if (parent == null) {
            return LayoutInflater.from(mActivity).inflate(layoutId, null);
        } else {
            return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
        }
    }

    @Override
    public void onBindViewHolder(final CastAndCrewAdapter.ViewHolder holder, int position) {
        CreditItemModel item = mListModel.getListItem(position);

        // The URL is built at the raw card size, and the default 3x4 person drawable is the
        // placeholder.
        TivoImageUtils.loadUrlWithPlaceholderImage(item.getImageUrl(mRawCardImageWidth, mRawCardImageHeight), holder.mCastImageImageView, R.drawable.ic_default_3x4_person, null);

        // Both branches set visibility because holders are recycled. Without the reset, a row with
        // no name could keep showing the previous row's name.
        if (TivoTextUtils.hasText(item.getFullName())) {
            holder.mCastNameTextView.setVisibility(View.VISIBLE);
            holder.mCastNameTextView.setText(item.getFullName());
        } else {
            holder.mCastNameTextView.setVisibility(View.GONE);
        }

        // Crew rows show a localized role name, and a role id of 0 means no string, which leaves
        // the role empty and hidden. Every other header shows the character name. Either text is
        // wrapped in quotes.
        String castAndCrewRole = "";
        if (item.getHeader() == CastAndCrewHeader.CREW) {
            int roleId = TivoFormatUtils.getPersonRoleIdFromEnum(item.getPersonRole());
            if (roleId != 0) {
                castAndCrewRole = mActivity.getString(roleId);
            }
        } else {
            castAndCrewRole = item.getCharacterName();
        }

        if (TivoTextUtils.hasText(castAndCrewRole)) {
            holder.mCastRoleTextView.setVisibility(View.VISIBLE);
            holder.mCastRoleTextView.setText(TivoTextUtils.addQuotes(castAndCrewRole));
        } else {
            holder.mCastRoleTextView.setVisibility(View.GONE);
        }

        String contentDescription = getContentDescriptionForModel(item, position);
        holder.itemView.setContentDescription(contentDescription);
    }

    /**
     * The first row's description is prefixed with the strip caption and the in-strip label, and
     * parts are joined with " . ". The branch is chosen by person role, not by the CAST/CREW
     * header used for the visible role line.
     */
    private String getContentDescriptionForModel(CreditItemModel item, int position) {
        StringBuilder contentDescription = new StringBuilder();

        if (position == 0) {
            contentDescription.append(mActivity.getResources().getString(R.string.CAST_AND_MORE));
            contentDescription.append(" . ");
            contentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_IN_STRIP_LABEL));
            contentDescription.append(" . ");
        }

        PersonRole personRole = item.getPersonRole();
        switch (personRole) {
            // For an actor the result reads "<actor label> . <name> <as label> <character>".
            case ACTOR:
                contentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_ACTOR_LABEL));
                contentDescription.append(" . ");
                contentDescription.append(item.getFullName());
                contentDescription.append(" ");
                contentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_AS_LABEL));
                contentDescription.append(" ");
                contentDescription.append(item.getCharacterName());
                break;

            default:
                // For any other role the result reads "<role text> . <name>". When the role has no
                // string id the role text is empty, so the result is " . <name>".
                int roleId = TivoFormatUtils.getPersonRoleIdFromEnum(item.getPersonRole());
                String roleText = roleId != 0 ? mActivity.getString(roleId) : "";
                contentDescription.append(roleText + " . " + item.getFullName());
                break;
        }

        return contentDescription.toString();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not follow an item when the list changes.
        return position;
    }

    /**
     * Extend RecyclerView.ViewHolder to do tivo-specific initialization and hook up itemView click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TivoImageView mCastImageImageView;
        TivoMultiLineFadeSuffixTextView mCastNameTextView;
        TivoMultiLineFadeSuffixTextView mCastRoleTextView;

        /**
         * Looks up the three row views once and makes the whole row clickable.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);

            mCastImageImageView = (TivoImageView) itemView.findViewById(R.id.castImage);
            mCastNameTextView = (TivoMultiLineFadeSuffixTextView) itemView.findViewById(R.id.castName);
            mCastRoleTextView = (TivoMultiLineFadeSuffixTextView) itemView.findViewById(R.id.castRole);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than at bind time. NO_POSITION
                    // means the row is no longer backed by an item, so the click is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Dispatcher.showPersonScreen(mActivity, getItem(position).getPersonModel());
                }
            });
        }
    }
}
