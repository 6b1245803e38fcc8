package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

/**
 * Picker with a previous and a next arrow around a content bracket (a text, or an image with a
 * text fallback in a ViewSwitcher). HorizontalScrollPicker_ inflates horizontal_scroll_picker,
 * binds the views below and calls init(); clicks go to the HorizontalScrollPickerListener.
 */
public class HorizontalScrollPicker extends LinearLayout {

    protected ImageButton mPrevButton;
    protected ImageButton mNextButton;
    protected ImageView mChannelNotRecordableIconImageView;
    protected TivoTextView mContentText;
    protected TivoImageView mPickerImage;
    protected TivoTextView mImageFallbackText;
    protected ViewSwitcher mViewSwitcher;

    private HorizontalScrollPickerListener mListener;

    public HorizontalScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(HorizontalScrollPickerListener listener) {
        mListener = listener;
    }

    protected void init() {
        mPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickLeft();
                }
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickRight();
                }
            }
        });
        View.OnClickListener contentClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickContent();
                }
            }
        };
        mContentText.setOnClickListener(contentClick);
        mViewSwitcher.setOnClickListener(contentClick);
    }
}
