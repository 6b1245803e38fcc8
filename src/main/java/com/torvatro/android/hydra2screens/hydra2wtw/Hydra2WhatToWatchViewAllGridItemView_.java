/*
 * Subclass whose build methods create the card and inflate wtw_view_all_grid_item into it.
 * Building in code does not run onFinishInflate the way XML inflation does, so each build method
 * calls it explicitly. The alreadyInflated_ flag makes sure the children are added only once.
 */
package com.torvatro.android.hydra2screens.hydra2wtw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvatro.android.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Hydra2WhatToWatchViewAllGridItemView_
    extends Hydra2WhatToWatchViewAllGridItemView
    implements HasViews {

    /**
     * Guards against adding the layout's children twice if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public Hydra2WhatToWatchViewAllGridItemView_(Context context) {
        super(context);
        init_();
    }

    public Hydra2WhatToWatchViewAllGridItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public Hydra2WhatToWatchViewAllGridItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static Hydra2WhatToWatchViewAllGridItemView build(Context context) {
        Hydra2WhatToWatchViewAllGridItemView_ instance = new Hydra2WhatToWatchViewAllGridItemView_(context);
        // A view constructed directly gets no onFinishInflate callback, so it is called here to
        // inflate the card's children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as root attaches the layout's views as children of the card.
            inflate(getContext(), R.layout.wtw_view_all_grid_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous current notifier is back in place when this method returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this card's own subtree, so it finds children only after inflation.
        return (T) findViewById(id);
    }

    /**
     * Same as the one-argument build, but passes attributes through to the constructor.
     */
    public static Hydra2WhatToWatchViewAllGridItemView build(Context context, AttributeSet attrs) {
        Hydra2WhatToWatchViewAllGridItemView_ instance = new Hydra2WhatToWatchViewAllGridItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Same as the one-argument build, but also passes a default style attribute.
     */
    public static Hydra2WhatToWatchViewAllGridItemView build(Context context, AttributeSet attrs, int defStyle) {
        Hydra2WhatToWatchViewAllGridItemView_ instance = new Hydra2WhatToWatchViewAllGridItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
