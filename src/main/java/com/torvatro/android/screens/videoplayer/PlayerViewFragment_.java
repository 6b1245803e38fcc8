/*
 * Binds PlayerViewFragment to its ExoPlayer layout. onCreateView inflates the layout unless the
 * parent supplies a view, and onViewCreated fires this fragment's notifier. onViewChanged then
 * fills the buffering indicator and player view fields, routes player view touches to
 * onTouchSurfaceView, and calls afterView. onCreate registers the fragment with that notifier, and
 * builder() creates instances with arguments attached.
 */
package com.torvatro.android.screens.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Uses PlayerView.
 */
public final class PlayerViewFragment_
    extends PlayerViewFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier during init_ and super.onCreate makes the
        // registration land here; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups at those
        // times return null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container.
            contentView_ = inflater.inflate(R.layout.exo_video_player_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Both view references are cleared along with the root view so the destroyed hierarchy is
        // not retained. getPlayerFragmentView returns null until the views are bound again.
        super.onDestroyView();
        contentView_ = null;
        mBufferingIndicator = null;
        mPlayerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, when contentView_ is set and the lookups in
        // onViewChanged can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PlayerViewFragment_.FragmentBuilder_ builder() {
        return new PlayerViewFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never stored; putBean replaces any earlier value for
        // the same class.
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mBufferingIndicator = ((ProgressBar) hasViews.internalFindViewById(R.id.buffering_indicator));
        mPlayerView = ((PlayerView) hasViews.internalFindViewById(R.id.video_player_view));
        View view_mPlayerView = hasViews.internalFindViewById(R.id.video_player_view);
        // The touch listener is attached only when the player view exists.
        if (view_mPlayerView != null) {
            view_mPlayerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    PlayerViewFragment_.this.onTouchSurfaceView(motionEvent);
                    // Returning true consumes every touch, so the PlayerView's own onTouchEvent
                    // never receives it.
                    return true;
                }

            }
            );
        }
        // afterView reads mPlayerView without a null check, so the player view id must be in the
        // layout by this point.
        afterView();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PlayerViewFragment_.FragmentBuilder_, PlayerViewFragment>
    {


        @Override
        public PlayerViewFragment build() {
            // Always creates this subclass, typed as the parent, carrying the builder's argument
            // bundle.
            PlayerViewFragment_ fragment_ = new PlayerViewFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
