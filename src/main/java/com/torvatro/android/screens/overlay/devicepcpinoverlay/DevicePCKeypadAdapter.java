/*
 * Backs a twelve-cell PIN keypad in a RecyclerView: positions 0–8 show digits 1–9, position 9 is a
 * hidden blank, position 10 shows 0 and position 11 is a backspace key. getItemViewType picks the
 * cell kind for each position. onCreateViewHolder builds a delete holder for the backspace cell
 * and a number holder for every other cell, the blank included, and onBindViewHolder fills it.
 * Clicks go to the listeners given through the two setters, which are read at click time, so they
 * may be set after binding.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

/**
 * Adapter class that holds the data for the key pad to display
 */
public class DevicePCKeypadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; RecyclerView reuses a holder only for a position of
     * the same type, so the GONE set on the blank cell never carries over to a digit cell.
     */
    private static final int VIEW_TYPE_NUMBER = 0;
    private static final int VIEW_TYPE_DELETE = 1;
    private static final int VIEW_TYPE_EMPTY = 2;
    /**
     * Fixed cell positions within the twelve items; changing them means keeping getItemCount and
     * the zero-key index shift in onBindViewHolder in step.
     */
    private static final int DELETE_KEY_POSITION = 11;
    private static final int ZERO_KEY_POSITION = 10;
    private static final int EMPTY_KEY_POSITION = 9;

    /**
     * Digits in display order; index 9 ('0') is reached only from position 10, because position 9
     * is the blank cell.
     */
    private char[] mKeys = new char[] {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
    private DevicePCKeyPadView.DevicePCKeypadDeleteClickListener mDeleteClickListener;
    private DevicePCKeyPadView.DevicePCKeypadKeyClickListener mKeyClickListener;

    /**
     * Creates the right view holder type and initializes the listeners
     * @param parent
     * @param viewType
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.dpc_keypad_button_layout, parent, false);
        // The blank cell uses the number layout and holder; its binding hides the whole key
        // instead of using a holder class of its own.
        if (viewType != VIEW_TYPE_DELETE) {
            return new DevicePCKeypadAdapter.DevicePCKeyPadNumberViewHolder(view);
        } else {
            return new DevicePCKeypadAdapter.DevicePCKeyPadDeleteViewHolder(view);
        }
    }

    /**
     * Sets the right data for the object at position
     * @param holder The view holder to update
     * @param position The position of the element to update
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_DELETE:
                DevicePCKeyPadDeleteViewHolder vh = (DevicePCKeyPadDeleteViewHolder) holder;
                vh.mKeyPadButtonImage.setVisibility(View.VISIBLE);
                vh.mKeyLayout.setBackgroundResource(R.drawable.dpc_keypad_delete_background);
                vh.mKeyPadButtonImage.setImageResource(R.drawable.ic_keyboard_backspace);
                break;
            case VIEW_TYPE_EMPTY:
                DevicePCKeyPadNumberViewHolder numVh = (DevicePCKeyPadNumberViewHolder) holder;
                // Hides the key layout, so the blank cell shows no background or text and takes no
                // clicks.
                numVh.mKeyLayout.setVisibility(View.GONE);
                break;
            default:
                numVh = (DevicePCKeyPadNumberViewHolder) holder;
                numVh.mKeyPadButtonText.setVisibility(View.VISIBLE);
                numVh.mKeyLayout.setBackgroundResource(R.drawable.dpc_keypad_key_background);
                // Position 10 comes after the blank at 9, so it reads one index back: position 10
                // gives mKeys[9] = '0', while position 4 gives mKeys[4] = '5'.
                if (position == ZERO_KEY_POSITION) {
                    numVh.mKeyValue = mKeys[position - 1];
                } else {
                    numVh.mKeyValue = mKeys[position];
                }
                // Appending an empty string turns the char into a String for setText.
                numVh.mKeyPadButtonText.setText(numVh.mKeyValue + "");
        }
    }

    /**
     * Adds the listener for delete buttons clicks
     */
    public void setDeleteClickListener(DevicePCKeyPadView.DevicePCKeypadDeleteClickListener deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    /**
     * Adds the listener for number button clicks
     */
    public void setKeyClickListener(DevicePCKeyPadView.DevicePCKeypadKeyClickListener keyClickListener) {
        mKeyClickListener = keyClickListener;
    }

    /***
     * Holds the data for a number button
     */
    private class DevicePCKeyPadNumberViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on each bind and read by the click listener at click time, so a recycled holder
         * reports the digit of its current position.
         */
        char mKeyValue;
        LinearLayout mKeyLayout;
        TivoTextView mKeyPadButtonText;

        DevicePCKeyPadNumberViewHolder(View itemView) {
            super(itemView);
            mKeyLayout = itemView.findViewById(R.id.dpcKeypadButtonLayoutParent);
            mKeyPadButtonText = itemView.findViewById(R.id.dpcKeypadButtonText);
            mKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no key listener set, the click is dropped.
                    if (mKeyClickListener != null) {
                        mKeyClickListener.onKeyClicked(mKeyValue);
                    }
                }
            });
        }
    }

    /**
     * Holds the data for a delete button
     */
    private class DevicePCKeyPadDeleteViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mKeyLayout;
        ImageView mKeyPadButtonImage;

        DevicePCKeyPadDeleteViewHolder(View itemView) {
            super(itemView);
            mKeyLayout = itemView.findViewById(R.id.dpcKeypadButtonLayoutParent);
            mKeyPadButtonImage = itemView.findViewById(R.id.dpcKeypadButtonImage);
            mKeyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with digits, the press does nothing when no delete listener is set.
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClicked();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ten digits plus the blank and backspace cells; must stay in step with the position
        // constants above.
        return 12;
    }

    /**
     * Used in onCreateViewHolder to determine the view holder to return
     */
    @Override
    public int getItemViewType(int position) {
        // Positions with no constant, that is 0–8 and 10, are digit keys.
        switch (position) {
            case EMPTY_KEY_POSITION:
                return VIEW_TYPE_EMPTY;
            case DELETE_KEY_POSITION:
                return VIEW_TYPE_DELETE;
            default:
                return VIEW_TYPE_NUMBER;
        }
    }
}
