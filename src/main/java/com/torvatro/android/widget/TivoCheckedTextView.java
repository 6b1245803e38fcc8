package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * The checked row text of list preferences (android.R.id.text1 of their item layouts).
 */
public class TivoCheckedTextView extends AppCompatCheckedTextView {

    public TivoCheckedTextView(Context context) {
        super(context);
    }

    public TivoCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TivoCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
