/*
 * Hosts a tab-list fragment and a content-details fragment, showing the list and hiding details at
 * creation. setContentDetailsShown moves between the two with fragment transactions and the back
 * stack. On non-phone layouts, a drag that moves left of the details pane and outside the action
 * bar closes the details. The edit action's visibility follows editEnabled, which
 * EnableEditRunnable sets. onPrepareOptionsMenu copies the search icon's geometry and the help
 * item's position into static TooltipsOverlay fields, read when the one-time tooltips are shown.
 * Connection, locale and data callbacks post their refreshes to the UI thread.
 */
package com.torvatro.android.screens.wtw;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.BaseActivity;
import com.torvatro.android.screens.content.ContentDetailsFragment_;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;
import com.jalvador.tvanywhere.R;

public class WhatToWatchActivity extends BaseActivity {
    public WhatToWatchTabHostFragment_ tabHostFragment;
    public ContentDetailsFragment_ contentDetailsFragment;
    private View actionBarContainer;
    /**
     * Starts false and is only set to true, through enableEdit; onPrepareOptionsMenu copies it
     * into the edit item's visibility.
     */
    boolean editEnabled = false;
    public TooltipsOverlay wtwTooltips;
    public Menu optionsMenu;
    /**
     * False after every resume and true again only once onCreateOptionsMenu has run.
     */
    public boolean menuReady = false;
    /**
     * Set in onPause and cleared in onResume; while set, showWtwTooltips returns without doing
     * anything.
     */
    private boolean paused = false;

    @Override
    public String getScreenNameForAnalytics() {
        return "WhatToWatch";
    }

    /**
     * Static so a Runnable holding the activity can set the package-private flag; it always
     * returns true.
     */
    static boolean enableEdit(WhatToWatchActivity activity) {
        activity.editEnabled = true;
        return true;
    }

    /**
     * The isConnected value is not read, so feeds refresh on both connect and disconnect; the null
     * check covers an activity whose onCreate skipped the fragment lookup because it was
     * finishing.
     */
    protected final void onConnectionChanged(boolean isConnected) {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                if (WhatToWatchActivity.this.tabHostFragment != null) {
                    WhatToWatchActivity.this.tabHostFragment.refreshFeeds();
                }
            }
        });
    }

    @Override
    protected final void refreshUi(final UserLocaleSettings userLocaleSettings) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only fragments that are currently visible are updated; any other settings value
                // falls to default and changes nothing.
                switch (userLocaleSettings) {
                    case LOCALE:
                        if (tabHostFragment.isVisible()) {
                            tabHostFragment.updateLocale();
                        }
                        if (contentDetailsFragment.isVisible()) {
                            contentDetailsFragment.refreshDetails();
                        }
                        break;
                    case DATE_AND_TIME:
                        if (tabHostFragment.isVisible()) {
                            tabHostFragment.updateDateTime();
                        }
                        if (contentDetailsFragment.isVisible()) {
                            contentDetailsFragment.refreshDateTime();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    protected final void onDetailsDataChanged() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                // Details are refreshed only while that fragment is visible; when hidden, nothing
                // happens here.
                if (WhatToWatchActivity.this.contentDetailsFragment.isVisible()) {
                    WhatToWatchActivity.this.contentDetailsFragment.refreshDetails();
                }
            }
        });
    }

    /**
     * Fired when creating this Activity
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     *                           <b>Note: Otherwise it is null.</b>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When super.onCreate has already begun finishing, the layout and fragment lookups are
        // skipped and both fragment fields stay null.
        if (!isFinishing()) {
            setContentView(R.layout.what_to_watch_activity);

            // Both fragments come from the layout itself, and the casts require the layout to
            // declare exactly these classes.
            tabHostFragment = (WhatToWatchTabHostFragment_) getSupportFragmentManager().findFragmentById(R.id.whatToWatchListFragment);
            contentDetailsFragment = (ContentDetailsFragment_) getSupportFragmentManager().findFragmentById(R.id.whatToWatchContentDetailsFragment);

            // On non-phone layouts the details fragment is set up for single-pane display before
            // the first transaction.
            if (!AndroidDeviceUtils.isPhoneUi(this)) {
                contentDetailsFragment.configureSinglePane();
            }

            // Show the list fragment and hide the details fragment
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(tabHostFragment);
            fragmentTransaction.hide(contentDetailsFragment);
            // Commits the starting state: the list is shown and the details are hidden.
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        menuReady = false;
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    public final void showWtwTooltips() {
        // This check runs on the calling thread before posting; the posted task re-checks only the
        // tab fragment.
        if (isFinishing() || this.paused) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (WhatToWatchActivity.this.tabHostFragment == null)  {
                    return;
                }

                // Tooltips appear only when three conditions all hold: the runtime flag is on, the
                // WTWTooltipsShown preference is still false, and no fragment tagged alertDialog
                // is present.
                if (TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.WTW_TOOLTIPS_ENABLED, -1, null)) {
                    boolean mTooltipsFlag = ModelFactory.getSharedPreferences().getBool("WTWTooltipsShown", false);
                    if (!mTooltipsFlag) {

                        if (!(getSupportFragmentManager().findFragmentByTag("alertDialog") != null)) {

                            // The overlay is created on first use and reused afterwards.
                            if (wtwTooltips == null) {
                                wtwTooltips = new TooltipsOverlay(WhatToWatchActivity.this);
                            }

                            final TooltipsOverlay tooltips = wtwTooltips;

                            // show help
                            {
                                // The preference is written before showing, so after one display
                                // the check above stops later calls, across sessions too, as it is
                                // persisted.
                                ModelFactory.getSharedPreferences().getEditor().putBool("WTWTooltipsShown", true).commit();

                                tooltips.show("WTW_TOOLTIPS_TAG");
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.what_to_watch_action_menu, menu);
        this.optionsMenu = menu;
        // The base class is called after inflation, so it sees this screen's items; menuReady
        // flips only once both are done.
        super.onCreateOptionsMenu(menu);
        menuReady = true;
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean returnValue = super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            // The edit item must exist in the inflated menu, or findItem returns null here.
            menu.findItem(R.id.action_what_to_watch_edit).setVisible(editEnabled);
            // Record the search icon's position and size for the tooltips
            if (menu.findItem(R.id.menu_item_search) != null) {
                View v = menu.findItem(R.id.menu_item_search).getActionView();
                if (v != null) {
                    View v2= (View) v.getParent();

                    // Only positive readings overwrite the stored values. Before layout, getX and
                    // the measured sizes are 0, so an earlier good value is kept instead of being
                    // reset to 0.
                    if (v2 != null && v2.getX() > 0) {
                        TooltipsOverlay.searchIconX = v2.getX();
                    }
                    if (v2 != null && v2.getY() > 0) {
                        TooltipsOverlay.searchIconY = v2.getY();
                    }
                    if (v.getMeasuredHeight() > 0) {
                        TooltipsOverlay.searchIconHeight = v.getMeasuredHeight();
                    }
                    if (v.getMeasuredWidth() > 0) {
                        TooltipsOverlay.searchIconWidth =  v.getMeasuredWidth();
                    }
                }
            }
            MenuItem i = menu.findItem(R.id.action_help);
            if (i != null) {
                // keep only the last digit of the help item's order
                TooltipsOverlay.helpIconPosition = i.getOrder() % 10;
            }
        }
        return (returnValue);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        switch (item.getItemId()) {
            case R.id.action_what_to_watch_edit:
                WhatToWatchTabHostFragment tabFragment = this.tabHostFragment;
                // If there is no current feed, or its settings model comes back null, no dialog
                // opens, but the item still counts as handled.
                if (tabFragment.getCurrentFeedFragment() != null) {
                    WhatToWatchFeedFragment feedFragment = tabFragment.getCurrentFeedFragment();
                    feedFragment.feedSettingsListModel = feedFragment.model.getHydraWTWFeedSettingsListModel(feedFragment);
                    if (feedFragment.feedSettingsListModel != null) {
                        feedFragment.feedSettingsListModel.getSelectionDelegate().beginSelection();
                        feedFragment.feedSettingsDialog = FeedSettingsDialog.newInstance(feedFragment.getHostActivity(), feedFragment.feedSettingsListModel);
                        // The dialog is shown under the tag wtwFeedSettings through the feed's
                        // host activity's fragment manager.
                        feedFragment.feedSettingsDialog.show(feedFragment.getHostActivity().getSupportFragmentManager(), "wtwFeedSettings");
                    }
                }
                returnValue = true;
                break;
            default:
                // Every other item, including search and help, goes to the base class.
                returnValue = super.onOptionsItemSelected(item); // NOSONAR
                break;
        }

        return (returnValue);
    }

    public final void hideEditAction() { // NOSONAR
        // optionsMenu is assigned only in onCreateOptionsMenu, so this must not run before the
        // menu exists.
        optionsMenu.findItem(R.id.action_what_to_watch_edit).setVisible(false);
    }

    public final void showEditAction() { // NOSONAR
        // Same precondition as hideEditAction: optionsMenu must already be set.
        optionsMenu.findItem(R.id.action_what_to_watch_edit).setVisible(true);
    }
    /**
     * Sets content details fragment visibility according to "show" flag
     *
     * @param show Show (true) or hide (false) content details fragment
     */
    public final void setContentDetailsShown(boolean show) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (show) {
            // Only phones hide the list; on larger layouts the list and details stay visible side
            // by side.
            if (AndroidDeviceUtils.isPhoneUi(this)) {
                fragmentTransaction.hide(tabHostFragment);
            }
            // Show the details fragment
            fragmentTransaction.show(contentDetailsFragment);

            // The back-stack entry is added only when details are not already visible, so repeated
            // show calls do not stack several entries that a single hide would fail to unwind.
            if (!contentDetailsFragment.isVisible()) {
                // Add the transaction to the back stack
                fragmentTransaction.addToBackStack("ContentDetailsFragment");
            }
        } else {
            // If details are not to be shown...hide them
            contentDetailsFragment.prepareToHide();
            getSupportFragmentManager().popBackStack();
        }

        // Commit the transaction
        fragmentTransaction.commit();
    }

    private boolean xValid(float x) {
        // True when x lies to the right of the details view's left edge; it needs the details view
        // to exist.
        return x > contentDetailsFragment.getView().getX();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean touchInActionBarView = false;

        // Drag-to-dismiss applies only to non-phone layouts; on phones, events go straight to the
        // superclass.
        if (!AndroidDeviceUtils.isPhoneUi(this)) {
            new StringBuilder("MotionEvent X:").append(ev.getX())
                    .append(" MotionEvent Y:").append(ev.getY());

            int nAction = ev.getAction();
            switch (nAction) {
                case MotionEvent.ACTION_CANCEL:
                    break;

                // Only move events are examined; down, up and cancel fall through unchanged.
                case MotionEvent.ACTION_MOVE:
                    View actionBarView = getSupportActionBar() != null ? getSupportActionBar().getCustomView() : null;
                    if (actionBarContainer == null) {
                        // The platform's action_bar_container id is looked up once, and the view
                        // is cached for later moves.
                        int id = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
                        actionBarContainer = getWindow().findViewById(id);  // cache this, will need for all other touches
                    }

                    // Is the touch inside the action bar?
                    if (actionBarView != null && actionBarContainer != null) {
                        Rect r = new Rect();
                        actionBarContainer.getHitRect(r);
                        new StringBuilder("ActionBarView X:").append(actionBarView.getX());
                        new StringBuilder("AndroidActionBarView Rect:").append(r.toString());
                        // A touch counts as inside the action bar when it lies right of the custom
                        // view's left edge and within the container's hit rectangle.
                        if (actionBarView.getX() < ev.getX() && r.contains((int) ev.getX(), (int) ev.getY())) {
                            touchInActionBarView = true;
                        }
                    } else {
                        new StringBuilder("ActionBarView is: ").append(actionBarView).append(" AndroidActionBarView is: ").append(actionBarContainer);
                    }
                    // A move left of the details pane and outside the action bar hides details;
                    // this can fire on several moves of one drag.
                    if (!touchInActionBarView && !this.xValid(ev.getX())) {
                        setContentDetailsShown(false);
                    }
                    break;

                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                default:
                    break;
            }

        }

        // The event is always passed on, so children receive it whether or not details were
        // hidden.
        return super.dispatchTouchEvent(ev);
    }
}
