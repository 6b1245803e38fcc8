/*
 * Extends SearchHomeFragment to bind its views and to guard screen-state updates. onCreate
 * registers this fragment on its own notifier; onCreateView uses the parent's view or inflates
 * search_home_fragment; onViewCreated fires the notifier, so onViewChanged looks up the toolbar,
 * search view, voice views and root layouts by id and then calls afterViews. onDestroyView clears
 * those references and raises viewDestroyed_, which setScreenState checks on the UI thread before
 * handing the state to the parent. The static builder creates instances carrying arguments.
 */
package com.torvatro.android.screens.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSearchView;
import com.torvatro.android.widget.VoiceWidget;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchHomeFragment_
    extends SearchHomeFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * True whenever no view exists: from construction until onCreateView and again after
     * onDestroyView. Volatile, so a write is seen by whichever thread later reads it in the posted
     * task.
     */
    private volatile boolean viewDestroyed_;

    public SearchHomeFragment_() {
        // Starts true so screen-state changes arriving before a view exists are dropped.
        viewDestroyed_ = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so any lookup then returns null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; the layout is inflated only when the parent returns null, with
        // attachToRoot false because the fragment manager attaches the view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.search_home_fragment, container, false);
        }
        // Cleared only once contentView_ is set, so setScreenState never runs against a missing
        // view.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so the parent can still use its views there;
        // afterwards no destroyed view is held by this fragment.
        contentView_ = null;
        mToolbar = null;
        mTextSearchView = null;
        mSecondaryLogoView = null;
        mVoiceWidget = null;
        mVoiceSuggestionsListView = null;
        mSearchHomeFragmentRoot = null;
        mVoiceIntroContainer = null;
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView_ is already set by onCreateView at this point, so the lookups in
        // onViewChanged can succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")

    @Override
    public<T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mToolbar = ((Toolbar) hasViews.internalFindViewById(R.id.searchHomeToolbar));
        mTextSearchView = ((TivoSearchView) hasViews.internalFindViewById(R.id.textSearchEditTextView));
        mSecondaryLogoView = ((TivoImageView) hasViews.internalFindViewById(R.id.partnerIcon));
        mVoiceWidget = ((VoiceWidget) hasViews.internalFindViewById(R.id.voiceWidget));
        mVoiceSuggestionsListView = ((RecyclerView) hasViews.internalFindViewById(R.id.voiceSuggestionsListView));
        mSearchHomeFragmentRoot = ((RelativeLayout) hasViews.internalFindViewById(R.id.searchHomeFragmentRoot));
        mVoiceIntroContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.voiceIntroContainer));
        // Runs after every field above is assigned, so afterViews can rely on them.
        afterViews();
    }

    @Override
    protected void setScreenState(final SearchHomeFragment.ScreenState newScreenState) {
        // The change is handed to the UI thread with no delay, and the flag is read when the task
        // runs, so a view destroyed in between is left alone.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (!viewDestroyed_) {
                    // The qualified super call reaches the parent's implementation rather than
                    // this override, so the state is applied instead of being posted again.
                    SearchHomeFragment_.super.setScreenState(newScreenState);
                }
            }


        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SearchHomeFragment_ .FragmentBuilder_, SearchHomeFragment >
    {


        @Override
        public SearchHomeFragment build() {
            SearchHomeFragment_ fragment_ = new SearchHomeFragment_();
            // Setting the builder's arguments on the fragment lets them survive fragment
            // recreation.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
