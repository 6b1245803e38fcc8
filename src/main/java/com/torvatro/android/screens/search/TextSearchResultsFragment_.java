/*
 * Binds the text search results fragment to its layout and views, and runs setState on the UI
 * thread only while the view exists. onCreate registers the fragment with its own notifier, and
 * onCreateView supplies or inflates the layout. onViewCreated then fires the notifier, which looks
 * up the progress bar, error text and recycler view before calling afterViews. onDestroyView drops
 * those references and marks the view destroyed.
 */
package com.torvatro.android.screens.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TextSearchResultsFragment_ extends TextSearchResultsFragment implements BeanHolder, HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    /**
     * Starts true because no view exists until onCreateView. The task queued by setState checks it
     * before touching any views.
     */
    private volatile boolean viewDestroyed_ = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier for the length of onCreate makes init_'s
        // registration attach to it. The previous notifier is restored afterwards.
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
        // The layout is inflated only when the superclass supplies no view of its own.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.text_search_results_fragment, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references lets the old view hierarchy be released while the fragment
        // lives on. Marking the view destroyed stops queued state changes from touching it.
        contentView_ = null;
        mProgressView = null;
        mErrorTextView = null;
        mSearchResultsRecyclerView = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mProgressView = (ProgressBar) hasViews.internalFindViewById(R.id.searchProgressBar);
        mErrorTextView = (TivoTextView) hasViews.internalFindViewById(R.id.emptyTextView);
        mSearchResultsRecyclerView = (TivoVerticalRecyclerView) hasViews.internalFindViewById(R.id.searchResultsRecyclerView);
        // afterViews runs only after all three fields have been looked up.
        afterViews();
    }

    @Override
    void setState(final State state) {
        // The state change is queued on the UI thread with no delay. The flag is checked when the
        // task runs, so a view destroyed in the meantime is left alone.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!viewDestroyed_) {
                    TextSearchResultsFragment_.super.setState(state);
                }
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TextSearchResultsFragment> {

        @Override
        public TextSearchResultsFragment build() {
            // The builder's arguments are attached before the fragment is returned.
            TextSearchResultsFragment_ fragment_ = new TextSearchResultsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
