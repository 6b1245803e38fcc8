/*
 * Binds the voice search fragment to its layout and drops screen state changes while no view
 * exists. onCreate registers the fragment with its own notifier, and onCreateView uses the
 * superclass's view or inflates voice_search_fragment. onViewCreated fires the notifier, whose
 * callback looks up the toolbar, voice widget, secondary logo, the listening, transcription and
 * error messages, the progress bar and the results list, then calls afterViews. onDestroyView
 * clears every one of those fields and marks the view destroyed.
 */
package com.torvatro.android.screens.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.android.widget.VoiceWidget;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VoiceSearchFragment_ extends VoiceSearchFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Starts true because no view exists until onCreateView sets it false. setScreenState reads it
     * to decide whether to apply a change.
     */
    private volatile boolean viewDestroyed_ = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier during onCreate makes init_'s registration attach
        // to it. The previous notifier is restored afterwards so other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings ("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Before onCreateView or after onDestroyView there is no content view, so lookups return
        // null.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only when the superclass returns no view of its own.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.voice_search_fragment, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing each bound view lets the old hierarchy be released while the fragment lives on.
        // The flag set at the end makes later screen state changes do nothing.
        contentView_ = null;
        mToolbar = null;
        mVoiceWidget = null;
        mSecondaryLogoView = null;
        mListeningMsgTextView = null;
        mTranscriptionMsgTextView = null;
        mErrorMsgTextView = null;
        mProgressBar = null;
        mResultsListView = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the superclass's onViewCreated, so the view returned from
        // onCreateView is already stored as the content view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings ("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never stored.
        return (T) beans_.get(beanClass);
    }

    public <T> void putBean(Class<T> beanClass, T value) {
        beans_.put(beanClass, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id in the content view, and an id missing from the layout
        // leaves that field null.
        mToolbar = (Toolbar) hasViews.internalFindViewById(R.id.voiceSearchToolbar);
        mVoiceWidget = (VoiceWidget) hasViews.internalFindViewById(R.id.voiceWidget);
        mSecondaryLogoView = (TivoImageView) hasViews.internalFindViewById(R.id.partnerIcon);
        mListeningMsgTextView = (TivoTextView) hasViews.internalFindViewById(R.id.listeningMsgTextView);
        mTranscriptionMsgTextView = (TivoMultiLineFadeSuffixTextView) hasViews.internalFindViewById(R.id.transcriptionMsgTextView);
        mErrorMsgTextView = (TivoTextView) hasViews.internalFindViewById(R.id.errorMsgTextView);
        mProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.searchProgressBar);
        mResultsListView = (TivoVerticalRecyclerView) hasViews.internalFindViewById(R.id.searchResultsRecyclerView);
        // afterViews runs only after every field above has been looked up.
        afterViews();
    }

    @Override
    protected void setScreenState(ScreenState newScreenState) {
        // The check runs at once on the calling thread, unlike the text results fragment, which
        // queues its state change. A change requested while no view exists is dropped, not
        // deferred.
        if (!viewDestroyed_) {
            super.setScreenState(newScreenState);
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, VoiceSearchFragment> {

        @Override
        public VoiceSearchFragment build() {
            // The builder's arguments are attached before the fragment is returned.
            VoiceSearchFragment_ fragment_ = new VoiceSearchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
