/*
 * Drives the On Demand browse screen from a browse model. onCreate starts that model and installs
 * the pager fragment; when the model reports ready, the root list is fetched on the UI thread,
 * given its listeners, started and handed to the fragment. Folder navigation is a stack of list
 * models: lists are pushed through addVodBrowseListModelToStack and popped by Back, so each Back
 * restores the previous list on the current page. Selections, list gestures and the device filter
 * all pass through this activity to the details animator or the current list fragment. The saved
 * row and item indexes link a selection to the details pane.
 */
package com.torvatro.android.screens.vodbrowse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.content.infopane.InfoPaneFragment;
import com.torvatro.android.widget.ContentDetailsAnimator;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.vodbrowse.IVodBrowseListItemSelectionListener;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseDeviceFilter;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.ArrayDeque;

/**
 * On Demand browsing, opened from the navigation (Dispatcher VOD_BROWSE). The root folders of the
 * VOD catalogue are pages (VodBrowseMainFragment_); a folder opens in its page, and Back goes to
 * the folder before it. A title opens its content screen on phones; on tablets its details show in
 * a pane above the list, which the list's drag and fling gestures move, collapse or hide
 * (ContentDetailsAnimator). The device filter (all devices, this device, TV) shows when the
 * service supports it.
 */
public class VodBrowseActivity extends AbstractNavigationActivity
        implements IVodBrowseListItemSelectionListener, IModelListener, VodNavigationListener,
        VodBrowseRootListModelListener.VodRootReadyListener
{
    private static final String SCREEN_NAME = "VodBrowse";

    private VodBrowseModel mVodBrowseModel;
    private VodBrowseListModel mRootListModel;
    private VodBrowseMainFragment mMainFragment;
    /**
     * Lists left when a folder opened, most recent at the head. push and pop both use the head, so
     * Back returns to the list pushed last. When the stack is empty, Back leaves the screen.
     */
    private final ArrayDeque<VodBrowseListModel> mListStack = new ArrayDeque<>();
    /**
     * Kept so that onDestroy removes the same listener instance that onModelReady added to the
     * root list.
     */
    private VodBrowseRootListModelListener mRootListener;

    private InfoPaneFragment mInfoPaneFragment;
    private ContentDetailsAnimator mContentDetailsAnimator;
    private Spinner mDeviceFilter;
    /**
     * Row and item index of the selected title, both -1 when nothing is selected. They go to the
     * animator and are used to clear the list's selection.
     */
    private int mSelectedVerticalIndex = -1;
    private int mSelectedIndex = -1;

    @Override
    protected int getContentLayoutRes()
    {
        return R.layout.vod_browse_activity;
    }

    @Override
    public String getScreenNameForAnalytics()
    {
        return SCREEN_NAME;
    }

    @Override
    protected void updateUiAfterReconnecting()
    {
        // Rebuilds the whole activity, so onCreate creates a fresh browse model and root list
        // after reconnecting.
        recreate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after super.onCreate, nothing below runs and the
        // fields stay null, which is why onDestroy checks them.
        if (isFinishing())
        {
            return;
        }
        setTitle(R.string.VOD_BROWSE_TITLE);
        mDeviceFilter = (Spinner) findViewById(R.id.vodBrowseDeviceFilter);

        mVodBrowseModel = ModelFactory.getVodBrowseRootListModel(this, this);
        mMainFragment = VodBrowseMainFragment_.builder().build();
        // The fragment's views are bound later than this commit. The fragment's methods therefore
        // check for null views, and afterViews sets the adapter itself if the root list already
        // exists.
        getSupportFragmentManager().beginTransaction().replace(R.id.vodBrowseMainContainer, mMainFragment).commitAllowingStateLoss();
        // start comes after mMainFragment is set, because the ready and error callbacks call into
        // that fragment.
        mVodBrowseModel.start();
    }

    @Override
    protected void onDestroy()
    {
        // The listener exists only after onModelReady found a root list, so both fields are
        // checked before removing it.
        if (mRootListModel != null && mRootListener != null)
        {
            mRootListModel.removeListener(mRootListener);
        }
        if (mVodBrowseModel != null)
        {
            mVodBrowseModel.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // Each Back pops one level. It first hides the details pane and clears the saved
        // selection, then shows the previous list on the current page.
        if (!mListStack.isEmpty())
        {
            hideContentDetailsFragment(true);
            mMainFragment.showList(mListStack.pop());
            return;
        }
        super.onBackPressed();
    }

    /** The root list of the catalogue, or null until the browse model is ready. */
    public VodBrowseListModel getVodBrowseRootListModel()
    {
        return mRootListModel;
    }

    // ---- IModelListener of the browse model

    @Override
    public void onModelStarted(boolean isReady)
    {
    }

    @Override
    public void onModelReady()
    {
        // runOnUiThread runs this at once on the UI thread or posts it there from any other
        // thread. The field and view work below therefore stays on the UI thread.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A repeated ready callback is ignored once the root list exists, so listeners are
                // added only once. A finishing activity skips the setup.
                if (isFinishing() || mRootListModel != null)
                {
                    return;
                }
                mRootListModel = mVodBrowseModel.getVodBrowseListModelForRootFolder();
                // A model that gives no root folder list shows the error text instead of pages.
                if (mRootListModel == null)
                {
                    mMainFragment.showError(getString(R.string.CONTENT_ERROR_MSG));
                    return;
                }
                mRootListener = new VodBrowseRootListModelListener(VodBrowseActivity.this);
                // Both listeners are attached before start, so nothing the list reports after
                // starting is missed.
                mRootListModel.addListener(mRootListener);
                mRootListModel.setVodBrowseListItemSelectionListener(VodBrowseActivity.this);
                mRootListModel.start();
                setUpDeviceFilter();
                // If the fragment's views already exist, this sets or refreshes the pager adapter.
                // Otherwise afterViews sets it later from getVodBrowseRootListModel.
                mMainFragment.onRootListChanged();
            }
        });
    }

    @Override
    public void onModelError(final ModelError error)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mMainFragment.showError(getString(R.string.CONTENT_ERROR_MSG));
            }
        });
    }

    // ---- root list

    @Override
    public void onVodRootIdsReady()
    {
        mMainFragment.onRootListChanged();
    }

    @Override
    public void onVodRootItemsReady(int startIndex, int count)
    {
        // startIndex and count are not used. The fragment marks the whole page count stale and
        // refills the selected page.
        mMainFragment.onRootListChanged();
    }

    @Override
    public void onVodRootError(ModelError error)
    {
        mMainFragment.showError(getString(R.string.CONTENT_ERROR_MSG));
    }

    // ---- selection in the lists

    @Override
    public void onContentSelected(final ContentViewModel contentViewModel)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Phones open a separate content screen, passing the Dispatcher whatever
                // ObjectTempHolder.addObject returns for the model. Larger screens show the pane
                // in this activity.
                if (AndroidDeviceUtils.isPhoneUi(VodBrowseActivity.this))
                {
                    Dispatcher.showContentScreen(VodBrowseActivity.this, ObjectTempHolder.addObject(contentViewModel));
                }
                else
                {
                    showContentDetails(contentViewModel);
                }
            }
        });
    }

    @Override
    public void onShowBrowse(final VodBrowseListModel vodBrowseListModel)
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A sub-folder opening hides the pane and clears the saved selection before the
                // page switches to the new list. The stack is filled separately through
                // addVodBrowseListModelToStack.
                hideContentDetailsFragment(true);
                mMainFragment.showList(vodBrowseListModel);
            }
        });
    }

    @Override
    public void onError()
    {
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mMainFragment.showError(getString(R.string.CONTENT_ERROR_MSG));
            }
        });
    }

    @Override
    public void addVodBrowseListModelToStack(VodBrowseListModel browse)
    {
        // push adds at the head, the same end that pop in onBackPressed takes from.
        mListStack.push(browse);
    }

    public void hideProgressBar()
    {
        mMainFragment.hideProgressBar();
    }

    // ---- positions of the selected row and item, kept for returning to them

    public void saveListPositions(int verticalIndex, int selectedIndex)
    {
        // The pair -1, -1 stands for no selection, as hideContentDetailsFragment uses it.
        mSelectedVerticalIndex = verticalIndex;
        mSelectedIndex = selectedIndex;
    }

    public int getSelectedVerticalIndex()
    {
        return mSelectedVerticalIndex;
    }

    // ---- content details pane (tablets), moved by ContentDetailsAnimator

    private void showContentDetails(ContentViewModel contentViewModel)
    {
        // The pane fragment and its animator are created on the first selected title only and
        // reused afterwards. commitNow runs the transaction at once, so the fragment is added
        // before the animator is built around it.
        if (mInfoPaneFragment == null)
        {
            mInfoPaneFragment = InfoPaneFragment.newInstance(null);
            getSupportFragmentManager().beginTransaction().replace(R.id.vodBrowseContentDetails, mInfoPaneFragment).commitNow();
            mContentDetailsAnimator = new ContentDetailsAnimator(this, mInfoPaneFragment, R.dimen.content_info_pane_height);
            // starts hidden, so that the toggle below slides it in and lets the list drag it
            mContentDetailsAnimator.hideContentDetailsFragment();
        }
        mInfoPaneFragment.setData(contentViewModel, false, false, false, null);
        contentViewModel.start();
        // Set again on each selection, since the pager's current list fragment can change between
        // selections.
        mContentDetailsAnimator.setListFragment(mMainFragment.getCurrentListFragment());
        // The saved indexes tell the animator which row and item were picked; after
        // saveListPositions(2, 5) it receives 2 and 5.
        mContentDetailsAnimator.toggleContentFragmentWithIntermediateMargin(true, mSelectedVerticalIndex, mSelectedIndex);
    }

    /**
     * This and the next three gesture hooks do nothing until the first selected title has created
     * the animator.
     */
    public void saveContentFragmentInitialMargin()
    {
        if (mContentDetailsAnimator != null)
        {
            mContentDetailsAnimator.saveContentFragmentInitialMargin();
        }
    }

    public void moveContentFragment(int changeInY)
    {
        if (mContentDetailsAnimator != null)
        {
            mContentDetailsAnimator.moveContentFragment(changeInY);
        }
    }

    public void toggleContentFragmentWithIntermediateMargin(boolean isShortPress, int verticalIndex, int selectedIndex)
    {
        if (mContentDetailsAnimator != null)
        {
            mContentDetailsAnimator.toggleContentFragmentWithIntermediateMargin(isShortPress, verticalIndex, selectedIndex);
        }
    }

    public void collapseContentDetailsFragment()
    {
        // The pane must also be visible. mInfoPaneFragment is not null here, because it is created
        // together with the animator.
        if (mContentDetailsAnimator != null && mInfoPaneFragment.isVisible())
        {
            mContentDetailsAnimator.collapseContentDetailsFragment();
        }
    }

    /** Shows the device filter above the lists when the service supports it. */
    public void expandVodDeviceFilter()
    {
        // Unlike setUpDeviceFilter, this only makes the spinner visible; it attaches no adapter or
        // listener.
        if (mVodBrowseModel != null && mVodBrowseModel.isDeviceFilterSupported())
        {
            mDeviceFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With clearSelection false, the pane hides but the saved indexes stay. With true, the list's
     * selected row is also cleared and both indexes are reset to -1.
     */
    public void hideContentDetailsFragment(boolean clearSelection)
    {
        if (mContentDetailsAnimator != null)
        {
            mContentDetailsAnimator.hideContentDetailsFragment();
        }
        VodBrowseListFragment list = mMainFragment.getCurrentListFragment();
        if (list != null)
        {
            list.setShouldInterceptTouchEvents(false);
            if (clearSelection)
            {
                // Runs before the reset below, which would otherwise pass -1 as the row to clear.
                list.clearItemSelection(mSelectedVerticalIndex);
            }
        }
        if (clearSelection)
        {
            saveListPositions(-1, -1);
        }
    }

    private void setUpDeviceFilter()
    {
        if (!mVodBrowseModel.isDeviceFilterSupported())
        {
            // Services without filter support get the spinner removed from the layout.
            mDeviceFilter.setVisibility(View.GONE);
            return;
        }
        final VodBrowseDeviceListSpinnerAdapter adapter = new VodBrowseDeviceListSpinnerAdapter(this, R.layout.filter_spinner_item,
                R.id.filterOptionSpinnerText, getResources().getStringArray(R.array.VOD_BROWSE_DEVICE_FILTERS), mVodBrowseModel);
        mDeviceFilter.setAdapter(adapter);
        // The spinner starts on the model's current filter. The comparison in onItemSelected makes
        // a selection equal to that filter do nothing, so no refresh happens.
        mDeviceFilter.setSelection(adapter.getFilterTypePositionInAdapter(mVodBrowseModel.getDeviceFilter()));
        mDeviceFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The spinner position is used as an index into VodBrowseDeviceFilter.values(), so
                // position 0 picks the first declared constant.
                VodBrowseDeviceFilter filter = VodBrowseDeviceFilter.values()[position];
                if (filter != mVodBrowseModel.getDeviceFilter())
                {
                    mVodBrowseModel.setDeviceFilter(filter);
                    VodBrowseListFragment list = mMainFragment.getCurrentListFragment();
                    if (list != null)
                    {
                        // Only the list on the shown page reloads with the new filter.
                        list.refreshVodBrowseModel();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        mDeviceFilter.setVisibility(View.VISIBLE);
    }
}
