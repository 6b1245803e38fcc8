/*
 * Subclass of StreamingDiagnosticsInfoFragment that supplies its diagnostics layout, copies the
 * layout's views into the parent's fields, and wires the hide button, using the AndroidAnnotations
 * notifier. onCreate registers this fragment as a view-change listener. onCreateView keeps the
 * content view that later lookups search. onViewCreated then fires the notifier, which calls
 * onViewChanged to look up every view by id. onDestroyView clears those fields, and builder()
 * creates instances that carry the builder's arguments.
 */
package com.torvatro.android.screens.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StreamingDiagnosticsInfoFragment_
        extends StreamingDiagnosticsInfoFragment
        implements BeanHolder, HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made the static current one just long enough for init_ to
        // register against it, then the previous notifier is restored; calling init_ outside that
        // window would register the listener on the wrong notifier.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView, or after onDestroyView, there is no content view, so every lookup
        // returns null and onViewChanged leaves the fields null.
        return (contentView_ == null ? null : (T) contentView_
                .findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass gets the first chance to supply a view; the default layout is inflated
        // only when it returns null, with attachToRoot false because the container adds the
        // returned view itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.video_player_diagnostic_info, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are nulled after the base teardown so no widget from the destroyed
        // hierarchy stays referenced; onViewChanged fills them again for the next view.
        contentView_ = null;
        mVideoPlayerDiagnosticInfoLayout = null;
        mHideButton = null;
        mWatchedDuartionView = null;
        mBitratePeriodListView = null;
        mFramesDroppedView = null;
        mBufferingCountView = null;
        mFramesRenderedView = null;
        mConnectionSpeed = null;
        mElapsedTimeView = null;
        mObservedBitrateView = null;
        mStartupTimeView = null;
        mSegmentCountView = null;
        mUriSegmentView = null;
        mUriView = null;
        mFramesDecoderErrorView = null;
        mIndicatedBitrateView = null;
        mBufferingTimeView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Builder whose build() returns this subclass typed as the base fragment, so the wiring above
     * is in place.
     */
    public static StreamingDiagnosticsInfoFragment_.FragmentBuilder_ builder() {
        return new StreamingDiagnosticsInfoFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // An unchecked cast of the map value; a key that was never put returns null.
        return (T) beans_.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is null if the id is absent from the content view, and a view of another
        // type fails at its cast with a ClassCastException.
        mVideoPlayerDiagnosticInfoLayout = (FrameLayout) hasViews
                .internalFindViewById(R.id.videoDiagnosticsInfo);
        mHideButton = (Button) hasViews.internalFindViewById(R.id.buttonHideInfo);
        mWatchedDuartionView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticDuration);
        mBitratePeriodListView = (ListView) hasViews
                .internalFindViewById(R.id.bitrateListView);
        mFramesDroppedView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticFramesDropped);
        mBufferingCountView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticBufferingCount);
        mFramesRenderedView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticFramesRendered);
        mConnectionSpeed = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticConnectionSpeed);
        mElapsedTimeView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticElapsedTime);
        mObservedBitrateView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticObservedBitrate);
        mStartupTimeView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticStartupTime);
        mSegmentCountView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticSegmentCount);
        mUriSegmentView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticUriSegment);
        mUriView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticUri);
        mFramesDecoderErrorView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticFramesDecoderError);
        mIndicatedBitrateView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticIndicatedBitrate);
        mBufferingTimeView = (TextView) hasViews
                .internalFindViewById(R.id.videoDiagnosticBufferingTime);

        // The click listener is attached only when the button exists; each click calls the
        // parent's helpStepInstructionClick.
        if (mHideButton != null) {
            mHideButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helpStepInstructionClick();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification runs after the base onViewCreated, when contentView_ is already set by
        // onCreateView, so the lookups in onViewChanged find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<StreamingDiagnosticsInfoFragment_.FragmentBuilder_, StreamingDiagnosticsInfoFragment> {
        @Override
        public StreamingDiagnosticsInfoFragment build() {
            StreamingDiagnosticsInfoFragment_ fragment_ =
                    new StreamingDiagnosticsInfoFragment_();
            // The arguments collected on the builder become the fragment's arguments before the
            // instance is returned.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
