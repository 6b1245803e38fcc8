package com.torvatro.android.screens.manage.todo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.torvatro.android.R;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.todo.ToDoListItemModel;
import com.torvatro.uimodels.model.todo.ToDoStatusIndicator;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoDateUtils;

/**
 * ToDoListItemView contains the layout for a to do list item
 */
public class ToDoListItemView extends ViewSwitcher {
    /**
     * Child indices of mTodoViewSwitcher, so the progress view must be its first child and the
     * data view its second.
     */
    private static final int SHOW_PROGRESS_BAR = 0;
    private static final int SHOW_DATA = 1;

    protected View mainContainer;
    protected TivoTextView startTime;
    protected TivoTextView title;
    protected TivoTextView mChannelNumber;
    ImageView mStatusIndicator;
    protected ViewSwitcher mTodoViewSwitcher;
    protected ImageView mNewIcon;
    protected ImageView mHdIcon;
    protected CheckBox mDeleteCheckbox;

    public ToDoListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToDoListItemView(Context context) {
        super(context);
    }

    /**
     * A null model only flips to the progress child and leaves the other views as they were. A
     * non-null model resets every field in both branches, so a rebound row never keeps text, icons
     * or background from its previous model.
     */
    public void bindModel(ToDoListItemModel model) {

        if (model != null) {
            setStatusIndicator(model);

            mNewIcon.setVisibility(model.isNew() ? View.VISIBLE : View.GONE);
            // INVISIBLE rather than GONE keeps the HD icon's space, so the neighbouring views keep
            // their position when it is hidden. The New icon, by contrast, collapses.
            mHdIcon.setVisibility(model.isHd() ? View.VISIBLE : View.INVISIBLE);

            // Adult content replaces the real title with a fixed placeholder string.
            if (model.shouldObscureAdultContent()) {
                title.setText(getContext().getString(R.string.CONTENT_OBSCURED_TITLE));
            } else {
                title.setText(model.getTitle());
            }

            if (model.isConflictHighlighted()) {
                mainContainer.setBackground(AndroidDeviceUtils.getDrawable(getContext(), R.drawable
                        .manage_conflict_list_item_highlighter));
            } else {
                mainContainer.setBackground(AndroidDeviceUtils.getDrawable(getContext(), R.drawable
                        .list_item_background));
            }

            if (model.inSelectionMode()) {
                mDeleteCheckbox.setVisibility(VISIBLE);
                mDeleteCheckbox.setChecked(model.isSelected());
            } else {
                mDeleteCheckbox.setVisibility(GONE);
            }

            // In 12-hour mode the start time is given a minimum width from resources. In 24-hour
            // mode the width is left unchanged.
            if (model.hasDisplayStartTime()) {
                if (!TivoDateUtils.sIs24Hour) {
                    startTime.setMinWidth((int) getContext().getResources().getDimension(R.dimen
                            .to_do_list_item_start_time_min_width));
                }
                startTime.setText(TivoDateUtils.getFormattedTime(model.getDisplayStartTime()));
            } else {
                // Clearing with null removes any time left from an earlier bind.
                startTime.setText(null);
            }

            if (model.hasChannel()) {
                mChannelNumber.setText(model.getChannelNumber());
                // The spoken description is built separately from the displayed channel number and
                // is cleared together with the text when there is no channel.
                mChannelNumber.setContentDescription(AccessibilityUtils.breakStringIntoCharsForAccessbility(model
                        .getChannelNumber()));
            } else {
                mChannelNumber.setText(null);
                mChannelNumber.setContentDescription(null);
            }
            // The data child is shown only after every field is set, so a half-bound row never
            // appears.
            mTodoViewSwitcher.setDisplayedChild(SHOW_DATA);
        } else {
            // Model is null, show the progress bar
            mTodoViewSwitcher.setDisplayedChild(SHOW_PROGRESS_BAR);
        }
    }

    /**
     * resId and descriptionId stay 0 for a null indicator or any value not listed in the switch.
     * That leaves no image and a null content description.
     */
    private void setStatusIndicator(ToDoListItemModel model) {
        ToDoStatusIndicator statusIndicator = model.getStatusIndicator();
        int resId = 0;
        int descriptionId = 0;
        // For a null indicator the text colours are not touched and keep whatever an earlier bind
        // set.
        if (statusIndicator != null) {
            switch (statusIndicator) {
                case RECORDING_IN_PROGRESS:
                    resId = R.drawable.ic_status_recording_now;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_RECORDING_IN_PROGRESS;
                    break;
                case SINGLE_EXPLICIT_RECORD:
                    resId = R.drawable.ic_single_explicit;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_SINGLE_EXPLICIT_RECORD;
                    break;
                case SINGLE_EXPLICIT_DOWNLOAD:
                    resId = R.drawable.ic_single_explicit;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_SINGLE_EXPLICIT_DOWNLOAD;
                    break;
                case SINGLE_EXPLICIT_RECORD_REMIND:
                    resId = R.drawable.ic_loud_recording;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_SINGLE_EXPLICIT_RECORD_REMIND;
                    break;
                // Both season-pass kinds share one icon and one spoken description.
                case SEASON_PASS_RECORD:
                case SEASON_PASS_DOWNLOAD:
                    resId = R.drawable.ic_onepass;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_ONEPASS_RECORD;
                    break;
                case SEASON_PASS_WISHLIST:
                    resId = R.drawable.ic_onepass_wishlist;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_ONEPASS_WISHLIST;
                    break;
                case RECORDING_CONFLICT:
                    resId = R.drawable.ic_status_conflict;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_RECORDING_CONFLICT;
                    break;
                case RECORDING_DELETED:
                    resId = R.drawable.ic_status_deleted;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_RECORDING_DELETED;
                    break;
                case RECORDING_DOWNLOADING_NOW:
                    resId = R.drawable.ic_status_downloading_now;
                    descriptionId = R.string.ACCESSIBILITY_MANAGE_TODO_RECORDING_DOWNLOADING_NOW;
                    break;
                default:
                    break;
            }

            // A conflict dims the row's three texts with the single PRIMARY50 colour. Every other
            // indicator restores the PRIMARY colour state list, so a row that stops being a
            // conflict loses the dimming.
            if (statusIndicator == ToDoStatusIndicator.RECORDING_CONFLICT) {
                startTime.setTextColor(ContextCompat.getColor(getContext(), R.color.PRIMARY50));
                title.setTextColor(ContextCompat.getColor(getContext(), R.color.PRIMARY50));
                mChannelNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.PRIMARY50));
            } else {
                startTime.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.PRIMARY));
                title.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.PRIMARY));
                mChannelNumber.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.PRIMARY));
            }
        }

        mStatusIndicator.setImageResource(resId);
        mStatusIndicator.setContentDescription(descriptionId != 0 ? getResources().getString(descriptionId) : null);
    }

    public void setDeleteChecked(boolean isChecked) {
        mDeleteCheckbox.setChecked(isChecked);
    }
}
