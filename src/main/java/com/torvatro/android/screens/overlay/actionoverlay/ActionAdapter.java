/*
 * Shows the actions of an ActionListModel as rows of a RecyclerView, each with an icon picked from
 * the action's type and a title taken from ActionsUtils. For a watch-preview-on-device row, a
 * locked or unlocked parental control icon is appended after the title when the lock state passed
 * in is LOCKED or UNLOCKED. Tapping a row looks up the Action at the holder's current adapter
 * position and hands it to the ActionClickListener, so the adapter itself runs no action.
 */
package com.torvatro.android.screens.overlay.actionoverlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;
import com.torvatro.util.ActionsUtils;
import com.torvatro.util.AndroidDeviceUtils;

class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder> {
    private static final String TAG = "ActionAdapter";
    private Context mContext;
    /**
     * Read on every count and bind; when null the list is empty, because getItemCount returns 0
     * and no row is ever bound.
     */
    private ActionListModel mActionListModel;
    private ActionClickListener mActionClickListener;
    /**
     * Consulted only for WATCH_PREVIEW_ON_DEVICE rows; any value other than LOCKED or UNLOCKED,
     * null included, gives a plain title with no lock icon.
     */
    private ParentalControlContentLockState mParentalControlContentLockState;

    interface ActionClickListener {
        void onActionClick(final Action action);
    }

    ActionAdapter(Context context, ActionListModel actionListModel, ActionClickListener actionClickListener, final ParentalControlContentLockState parentalControlContentLockState) {
        this.mContext = context;
        this.mActionListModel = actionListModel;
        this.mActionClickListener = actionClickListener;
        this.mParentalControlContentLockState = parentalControlContentLockState;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(getLayout(R.layout.action_item, parent));
        return viewHolder;
    }

    /**
     * With a parent, the row is inflated with attachToRoot false so the parent's layout params
     * apply and RecyclerView can add the view itself; with no parent it is inflated without a
     * root.
     */
    private View getLayout(int id, ViewGroup parent) {
        View view;
        if (parent == null) {
            view = LayoutInflater.from(mContext).inflate(id, null);
        } else {
            view = LayoutInflater.from(mContext).inflate(id, parent, false);
        }

        return view;
    }

    @Override
    public int getItemCount() {
        return mActionListModel != null ? mActionListModel.getCount() : 0;
    }

    /**
     * No bounds check here; the position must lie within 0..getCount()-1 of the model, which the
     * count reported by getItemCount keeps for bound rows.
     */
    public Action getItem(int position) {
        return mActionListModel.getActionListItemModel(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Action action = getItem(position);
        String title = ActionsUtils.getTitleForActionType(mContext, action);

        // getResourceIdForActionType returns -1 for unmapped types, and then the icon is
        // cleared.
        int drawableId = getResourceIdForActionType(action.getActionType());
        if (drawableId > 0) {
            holder.mActionImage.setImageResource(drawableId);
        } else {
            holder.mActionImage.setImageDrawable(null);
        }

        // show the parental control lock state icon after the title for watch preview on device
        if (action.getActionType() == ActionType.WATCH_PREVIEW_ON_DEVICE && (mParentalControlContentLockState == ParentalControlContentLockState.LOCKED || mParentalControlContentLockState == ParentalControlContentLockState.UNLOCKED)) {
            // Example: a WATCH_PREVIEW_ON_DEVICE action with state LOCKED gets ic_pc_locked, and
            // with UNLOCKED gets ic_pc_unlocked.
            int lockDrawableId = mParentalControlContentLockState == ParentalControlContentLockState.LOCKED ?
                    R.drawable.ic_pc_locked : R.drawable.ic_pc_unlocked;
            CharSequence endingText = TivoTextUtils.getDrawableSpan(AndroidDeviceUtils.getDrawable(mContext, lockDrawableId));
            // The trailing space keeps the title text apart from the icon span that follows it.
            holder.mActionTitle.setTextWithEndingText(title + " ", endingText);

        } else {
            holder.mActionTitle.setText(title);
        }
    }

    /**
     * Maps related action types onto one shared icon; for example PAUSE_DOWNLOAD and
     * RESUME_DOWNLOAD both give ic_source_download. Types not listed fall to the default branch,
     * are logged and return -1.
     */
    private int getResourceIdForActionType(final ActionType actionType) {
        int id = -1;
        switch (actionType) {
            case WATCH_PREVIEW_ON_TV:
            case WATCH_PREVIEW_ON_DEVICE:
                id = R.drawable.ic_source_preview;
                break;
            case GET_ONEPASS:
            case MODIFY_ONEPASS:
            case CANCEL_ONEPASS:
                id = R.drawable.ic_source_onepass;
                break;
            case DOWNLOAD:
            case STOP_AND_KEEP_DOWNLOADING:
            case STOP_AND_DELETE_DOWNLOADING:
            case PAUSE_DOWNLOAD:
            case RESUME_DOWNLOAD:
                id = R.drawable.ic_source_download;
                break;
            case RECORD_AGAIN:
            case RECORD_THIS_SHOW:
            case RECORD_THIS_EPISODE:
            case RECORD_NEXT_EPISODE:
            case RECORD_THIS_MOVIE:
            case STOP_RECORDING:
            case MODIFY_RECORDING:
            case CANCEL_RECORDING:
            case MODIFY_KEEP_UNTIL:
            case DELETE_RECORDING:
            case STOP_AND_DELETE_RECORDING:
                id = R.drawable.ic_source_recording;
                break;
            case BOOKMARK_THIS_EPISODE:
            case BOOKMARK_THIS_MOVIE:
            case BOOKMARK_THIS_SHOW:
            case ADD_SEASON_STREAMING_VIDEO:
            case ADD_YEAR_STREAMING_VIDEO:
            case DELETE_BOOKMARK:
                id = R.drawable.ic_source_bookmark;
                break;

            default:
                TivoLogger.d(TAG, " Resource Id not found for action " + actionType);
                break;
        }

        return id;
    }

    /**
     * ViewHolder for Action Items
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TivoSingleLineFadeSuffixTextView mActionTitle;
        private final ImageView mActionImage;

        public ViewHolder(View view) {
            super(view);
            view.setClickable(true);
            mActionTitle = (TivoSingleLineFadeSuffixTextView) view.findViewById(R.id.actionTitle);
            mActionImage = (ImageView) view.findViewById(R.id.actionImage);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is read at click time; with none, taps do nothing. The position
                    // is read when tapped rather than when bound, so the Action passed on matches
                    // the row's current place in the list.
                    if (mActionClickListener != null) {
                        mActionClickListener.onActionClick(ActionAdapter.this.getItem(ViewHolder.this.getAdapterPosition()));
                    }
                }
            });
        }
    }
}
