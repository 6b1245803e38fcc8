/*
 * Concrete MyShowsListFragment that supplies the content view and fills the fragment's view fields
 * by ID lookup. During onCreate it installs its own OnViewChangedNotifier and registers itself as
 * a listener on it. Once the view exists, onViewCreated fires that notifier, which calls
 * onViewChanged to assign the fields. onDestroyView clears the root and every field. Instances
 * come from builder(), whose build() places the argument bundle on a new instance, and a map keyed
 * by class provides simple bean storage.
 */
package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;

import com.torvatro.android.R;
import com.torvatro.android.widget.MidbarMenuWidget;
import com.torvatro.android.widget.TivoDiskMeterView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

//CHECKSTYLE:OFF
public final class MyShowsListFragment_
    extends MyShowsListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Root of the current view hierarchy, and every ID lookup goes through it; it is null before
     * onCreateView and after onDestroyView.
     */
    private View contentView_;
    /**
     * Per-instance notifier that collects the listeners registered during onCreate and is fired
     * from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class; a second putBean with the same class replaces the first.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's one while init_ and the superclass
        // onCreate run, so registrations land here. It is then restored so later registrations go
        // to the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null instead of throwing when there is no view, for example after onDestroyView.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it returns one; otherwise it inflates the
        // myshows_list_fragment layout without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.myshows_list_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Fields are cleared after the superclass teardown so that teardown can still use them;
        // the next onCreateView and onViewCreated assign them again.
        super.onDestroyView();
        contentView_ = null;
        mContentListView = null;
        mDownloadsListView = null;
        mIncompleteDownloadsListView = null;
        mMyShowsEmptyView = null;
        mDownloadsEmptyView = null;
        mFilterListView = null;
        mFilterSpinner = null;
        mDiskMeterView = null;
        mMidbarMenu = null;
        mListsViewSwitcher = null;
        mNumberOfSelectedShows = null;
        mOfflineMsg = null;
        mMyShowsListProgressBar = null;
        mViewSwitcherMyShowsDownloadsList = null;
        mDownloadsList = null;
        mMyShowsDownloadsProgressBar = null;
        mNestedScrollView = null;
        mDownloadExpiryStatus = null;
        mDownloadExpiryStatusLink = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the superclass onViewCreated, so the view fields are assigned only once that
        // method has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static MyShowsListFragment_ .FragmentBuilder_ builder() {
        return new MyShowsListFragment_ .FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null when no bean is stored for the class.
        return ((T)beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the field's type. An ID missing from the layout gives null, and a
        // view of another type throws ClassCastException.
        mContentListView = ((TivoVerticalRecyclerView) hasViews.internalFindViewById(R.id.contentList));
        mDownloadsListView = ((TivoVerticalRecyclerView) hasViews.internalFindViewById(R.id.downloadsContentList));
        mIncompleteDownloadsListView = ((TivoVerticalRecyclerView) hasViews.internalFindViewById(R.id.incompleteList));
        mMyShowsEmptyView = ((TivoTextView) hasViews.internalFindViewById(R.id.myShowsEmptyView));
        mDownloadsEmptyView = ((View) hasViews.internalFindViewById(R.id.myshowsNoItemView));
        mFilterListView = ((TivoVerticalRecyclerView) hasViews.internalFindViewById(R.id.contentFilterList));
        mFilterSpinner = ((Spinner) hasViews.internalFindViewById(R.id.filter_spinner));
        mDiskMeterView = ((TivoDiskMeterView) hasViews.internalFindViewById(R.id.diskUsageView));
        mMidbarMenu = ((MidbarMenuWidget) hasViews.internalFindViewById(R.id.midbarmenu));
        mListsViewSwitcher = ((ViewSwitcher) hasViews.internalFindViewById(R.id.viewSwitcherMyShowsList));
        mNumberOfSelectedShows = ((TextView) hasViews.internalFindViewById(R.id.numberOfSelectedShows));
        mOfflineMsg = ((TextView) hasViews.internalFindViewById(R.id.offlineMsg));
        mMyShowsListProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.myShowsProgressBar));
        mViewSwitcherMyShowsDownloadsList = ((ViewSwitcher) hasViews.internalFindViewById(R.id.viewSwitcherMyShowsDownloadsList));
        mDownloadsList = ((LinearLayout) hasViews.internalFindViewById(R.id.downloadsList));
        mMyShowsDownloadsProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.myShowsDownloadsProgressBar));
        mNestedScrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.nestedScrollView));
        mDownloadExpiryStatus = ((LinearLayout) hasViews.internalFindViewById(R.id.downloadExpiryStatus));
        mDownloadExpiryStatusLink = ((TextView) hasViews.internalFindViewById(R.id.downloadExpiryStatusLink));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<MyShowsListFragment_ .FragmentBuilder_, MyShowsListFragment>
    {


        @Override
        public MyShowsListFragment build() {
            // Always creates this concrete subclass, so the lifecycle hooks above run, and hands
            // it the builder's accumulated arguments.
            MyShowsListFragment_ fragment_ = new MyShowsListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
