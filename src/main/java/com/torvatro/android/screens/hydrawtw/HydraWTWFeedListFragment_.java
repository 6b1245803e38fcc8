/*
 * Subclass that wires the base fragment to its layout through the AndroidAnnotations runtime.
 * onCreate registers the fragment with its own notifier, and onCreateView inflates the layout when
 * the parent supplies none. onViewCreated then fires that notifier, so onViewChanged looks up
 * every view by ID and calls afterViews. The two model setters are reposted through
 * UiThreadExecutor, so the base-class logic runs on the main thread. onDestroyView nulls the view
 * fields, which the base class's null checks rely on.
 */
package com.torvatro.android.screens.hydrawtw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoStaggeredGridView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalListView;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HydraWTWFeedListFragment_ extends HydraWTWFeedListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance; it collects the listeners registered during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so the registration in init_ attaches to it, and
        // restores the previous notifier afterwards so it is not left in place for other
        // components.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups at those times
        // yield null views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps a view supplied by the parent class; otherwise inflates the layout without
        // attaching it, leaving attachment to the fragment manager.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.hydra_wtw_feed_list_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every view field after the view is gone makes the base class's null checks on
        // mListView and mGridView skip late updates.
        contentView_ = null;
        mViewSwitcher = null;
        mStrips = null;
        mGrid = null;
        mStripsProgressBar = null;
        mListView = null;
        mEmptyStripsTextView = null;
        mGridView = null;
        mGridProgressBar = null;
        mEmptyGridTextView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier here triggers onViewChanged, after the base class has seen the new
        // view.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class that was never put.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every view is bound before afterViews is called at the end, because afterViews uses
        // mListView, mGridView and the resources they need.
        mViewSwitcher = ((ViewSwitcher) hasViews.internalFindViewById(R.id.hydraWTWContentViewSwitcher));
        mStrips = ((RelativeLayout) hasViews.internalFindViewById(R.id.hydraWTWContentStrips));
        mGrid = ((RelativeLayout) hasViews.internalFindViewById(R.id.hydraWTWContentGrid));
        mStripsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.hydraWTWStripsProgressBar));
        mListView = ((TivoVerticalListView) hasViews.internalFindViewById(R.id.hydraWTWStripsList));
        mEmptyStripsTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.hydraWTWEmptyStripsTextView));
        mGridView = ((TivoStaggeredGridView) hasViews.internalFindViewById(R.id.hydraWTWGrid));
        mGridProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.hydraWTWGridProgressBar));
        mEmptyGridTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.hydraWTWEmptyGridTextView));
        afterViews();
    }

    @Override
    protected void setHydraWTWFeedListModel(final HydraWTWFeedListModel feedListModel) {
        // Runs the base setter on the UI thread with no delay, under the empty task id.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HydraWTWFeedListFragment_.super.setHydraWTWFeedListModel(feedListModel);
            }

        }
        , 0L);
    }

    @Override
    protected void setHydraWTWGridModel(final HydraWTWStripModel stripModel) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                HydraWTWFeedListFragment_.super.setHydraWTWGridModel(stripModel);
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, HydraWTWFeedListFragment>
    {


        @Override
        public HydraWTWFeedListFragment build() {
            // Builds this subclass, not the base class, so that view binding happens, and hands
            // over the collected arguments.
            HydraWTWFeedListFragment_ fragment_ = new HydraWTWFeedListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
