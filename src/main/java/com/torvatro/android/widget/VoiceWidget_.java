/*
 * Subclass of VoiceWidget that inflates the widget_voice layout into itself, binds the view fields
 * from it and wires the keyboard button, using the AndroidAnnotations view-change notifier. Each
 * constructor registers the widget with its own notifier; onFinishInflate inflates once, which
 * fires onViewChanged to bind views and then call afterViews. The build factories construct the
 * widget and call onFinishInflate directly, so views are bound when the widget is created in code
 * rather than from XML.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceWidget_
    extends VoiceWidget
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Lets the layout inflate only on the first onFinishInflate call, whether that call comes from
     * build or from the framework after XML inflation.
     */
    private boolean alreadyInflated_ = false;

    public VoiceWidget_(Context context) {
        super(context);
        init_();
    }

    public VoiceWidget_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public VoiceWidget_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static VoiceWidget build(Context context) {
        VoiceWidget_ instance = new VoiceWidget_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.widget_voice, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps in this widget's notifier just long enough to register the widget as its listener,
     * then restores the previous static notifier so other registrations are not affected.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static VoiceWidget build(Context context, AttributeSet attrs) {
        VoiceWidget_ instance = new VoiceWidget_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static VoiceWidget build(Context context, AttributeSet attrs, int defStyleAttr) {
        VoiceWidget_ instance = new VoiceWidget_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned by id from the inflated layout; a missing id leaves these fields
        // null, whereas the keyboard button is null-checked before its listener is set.
        mVoiceResultsBottomLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.voiceSearchResultsBottomLayout));
        mUsageHintTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.usageHintTextView));
        mVoiceButton = ((ImageView) hasViews.internalFindViewById(R.id.voiceButton));
        mVoiceAnimatingView = ((VoiceAnimatingView) hasViews.internalFindViewById(R.id.voiceAnimatingBackgroundView));
        View view_keyboardButton = hasViews.internalFindViewById(R.id.keyboardButton);
        if (view_keyboardButton!= null) {
            view_keyboardButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    VoiceWidget_.this.onKeyboardButtonClicked();
                }

            }
            );
        }
        // Runs after all views are bound, so afterViews can use the fields set above.
        afterViews();
    }

}
