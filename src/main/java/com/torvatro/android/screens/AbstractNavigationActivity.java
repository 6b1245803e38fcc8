/*
 * Hosts the shared frame for the app's navigation screens. It builds a side drawer holding the
 * navigation list and an optional DVR spinner header. It fills the content frame with either the
 * subclass's fragment or an inflated layout, and wires the drawer to an ActionBarDrawerToggle or
 * to a plain drawer listener. On each resume it registers with the sign-in manager (through the
 * delegate of a SignInListeningFragment), the side-loading manager and several singletons, and it
 * removes those registrations on pause. Sign-in, reconnection, network and scan callbacks then
 * drive progress dialogs and Dispatcher navigation. Most pop-ups are built in showAlertDialog,
 * keyed by string resource id, and shown under the shared ALERT_POPUP_TAG.
 */
package com.torvatro.android.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.myshows.MyShowsActivity;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.alertoverlay.AppExitDialog;
import com.torvatro.android.screens.overlay.alertoverlay.ApplicationRatingDialog;
import com.torvatro.android.screens.setup.streaming.StreamingSetupActivity_;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.ExternalLinkHandler;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.QuickAppRatingSnackbar;
import com.torvatro.android.widget.TivoAlertDialog;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.android.widget.TivoSearchView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView_;
import com.torvatro.android.widget.TivoTypefaceSpan;
import com.torvatro.android.widget.WebViewActivity_;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.model.navigation.NavigationMenuItem;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;
import com.torvatro.uimodels.model.navigation.NavigationUtils;
import com.torvatro.uimodels.model.navigation.NavigationViewModel;
import com.torvatro.uimodels.model.setup.IAuthenticationConfigurationListener;
import com.torvatro.uimodels.model.setup.IFeatureListUpdateListener;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;
import com.torvatro.uimodels.net.IScanStateListener;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.uimodels.utils.PartnerStartupMessageModel;
import com.torvatro.uimodels.utils.RateAppDialogUtility;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.ImageUrlGenerator;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;
import com.torvatro.util.UserLocaleSettings;

import java.util.Locale;

/**
 * Subclasses must supply getContentLayoutRes, getScreenNameForAnalytics and
 * updateUiAfterReconnecting. They may override getContentFragment, getToolbar, refreshUi,
 * isFullscreen and requiresActionBarDrawerToggle to change how the content, toolbar and drawer are
 * built.
 */
public abstract class AbstractNavigationActivity extends LifecycleAwareActivity implements ISignInListener, IScanStateListener,
    IFeatureListUpdateListener, IAuthenticationConfigurationListener
{
    private static final String TAG = "AbstractNavigationActivity";

    /**
     * Static, so one value is shared by every navigation activity in the process. It is set only
     * through setAutoStreamingSetupShown, which both buttons of the streaming setup dialog call.
     * Once it is true, shouldShowAutoStreamSetupAlert returns false on every later resume of any
     * subclass.
     */
    private static boolean gIsAutoStreamingSetUpShown = false;

    /**
     * Intent extra read in onCreate. A non-empty value becomes the title on phone UI. On tablet UI
     * the title is set to an empty string instead.
     */
    public static final String INTENT_KEY_ACTIVITY_TITLE = "intentKeyActivityTitle";

    /**
     * Tag given to the content fragment in setContentFragment. Because replace is used, a second
     * call swaps out the fragment held under the same tag rather than stacking another one.
     */
    protected static final String DEFAULT_FRAGMENT_TAG = "defaultFragmentTag";
    protected static final String TOOLTIPS_DIALOG_TAG = "tooltipsDialogTag";
    protected static final String LIVETV_TOOLTIPS_DIALOG_TAG = "liveTvTooltipsDialogTag";
    protected static final String NDVR_TOOLTIPS_DIALOG_TAG = "ndvrTooltipsDialogTag";
    /**
     * Most dialogs built here share this tag. showQuickAppRating looks a fragment up by this tag
     * to avoid putting the rating snackbar over an open alert.
     */
    public static final String ALERT_POPUP_TAG = "alertDialog";
    /**
     * Tags used when the rescan and reconnection progress fragments are shown, in onScanStart and
     * showSignInProgress.
     */
    public static final String RESCANNING_POPUP_TAG = "rescanning";
    public static final String RECONNECTION_POPUP_TAG = "reconnection";
    /**
     * Used only by the SELECT_DVR_DIALOG case, which shows a TivoAlertDialog instead of an
     * OverlayDialog, so it does not collide with ALERT_POPUP_TAG.
     */
    public static final String SELECTED_DVR_DIALOG_TAG = "selectedDvrDialog";
    public static final String IN_PROGRESS_DIALOG_TAG = "InProgress";
    /**
     * The name serves twice. In onActivityResult it is the value expected in the GO_TO result
     * extra, and it is also the boolean extra key set on the MyShowsActivity intent.
     */
    public static final String MYSHOWS_ON_DEVICE_TAB = "MyShowsOnDevice";
    public static final String GO_TO = "GoTo";
    /**
     * Request codes for startActivityForResult. Only FROM_VIDEO_PLAYER_ACTIVITY is acted on in
     * onActivityResult here.
     */
    public static final int FROM_VIDEO_PLAYER_ACTIVITY = 1000;
    public static final int FROM_CONTENT_SCREEN_ACTIVITY = 1001;

    /**
     * Sign in listener fragment that forwards the SignInManager events to this activity.
     */
    private SignInListeningFragment mSignInListeningFragment;

    /**
     * Found in setUpNavigationDrawer. The back, menu and item-selection paths null-check it before
     * use.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * General-purpose progress dialog. showProgressDialog creates it lazily and
     * dismissProgressDialog dismisses it and clears it.
     */
    private TivoProgressDialogFragment mTivoProgressDialogFragment;
    /**
     * The change-DVR and reconnection progress dialogs are the ones that cleanSignInProgressState
     * dismisses and clears on every sign-in outcome.
     */
    private TivoProgressDialogFragment mChangeDvrProgressDialogFragment;
    private TivoProgressDialogFragment mReconnectionProgressDialogFragment;

    /**
     * After customizeActionBarIfRequired runs, at most one of mDrawerToggle and
     * mSimpleDrawerListener is non-null. Each setup method removes both from the drawer before
     * installing its own.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Created only when showDvrSelectionInNavigation is true. It backs both the header spinner and
     * the list in the SELECT_DVR_DIALOG case.
     */
    private DvrSpinnerAdapter mDvrSpinnerAdapter;
    private Spinner mSpinner;
    /**
     * Created lazily in onScanStart. It is cleared in onScanEnd or when back is pressed on it, so
     * the next scan builds a fresh instance.
     */
    private TivoProgressDialogFragment mRescanProgressDialogFragment;
    private FrameLayout mContentFrame;
    /**
     * Source of the navigation menu items handed to MainNavigationAdapter. It is created anew in
     * each onCreate.
     */
    private NavigationViewModel mNavigationViewModel;
    /**
     * Fetched in onCreate only when still null. Sign-in, device sign-in, cancellation and the
     * OnePass dialog all go through this manager.
     */
    private ISignInManager mSignInManager;

    // resume
    private boolean mIsPaused = false;

    /**
     * Protected so subclasses can refresh the drawer list. The sign-in and reconnection callbacks
     * call refresh on it after a device change.
     */
    protected MainNavigationAdapter mNavigationAdapter;

    // screen parts elements
    protected TivoSearchView mSearchView;
    /**
     * App name shown in the action bar while the drawer is open. onDrawerClosed swaps the activity
     * title back in.
     */
    private CharSequence mDrawerTitle;
    /**
     * The drawer's ListView. It always gets exactly one header view in addHeaderToDrawerList, so
     * ListView positions include that header.
     */
    private ListView mDrawerList;

    /**
     * Media player used by playSound for the page-up and central sounds on back presses and drawer
     * selections.
     */
    private TivoMediaPlayer mTivoMediaPlayer;

    /**
     * Dialog that is deferred to the next onResume, together with its tag. onResume shows it once
     * and then clears both fields.
     */
    private DialogFragment mDialogFragmentForResume;

    private String mDialogFragmentForResumeTag;

    /**
     * Created lazily on the first resume that gets past the network check. It is added to the
     * side-loading manager on resume and removed on pause.
     */
    private StreamingResourceListenerDelegate mStreamingResourceListenerDelegate;
    /**
     * Listener used when the drawer has no ActionBarDrawerToggle. It forwards slide, open and
     * close events to the same private handlers that the toggle uses.
     */
    private DrawerLayout.SimpleDrawerListener mSimpleDrawerListener;

    // this keeps track of the very original title of the activity when launched.
    private CharSequence mOriginalActivityTitle = "";

    /**
     * Form factor recorded in onCreate. onConfigurationChanged compares it with the current form
     * factor to decide whether to relaunch.
     */
    private boolean mIsPhoneUI;

    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity. onPause clears all of its pending callbacks, which cancels a quick-rating check
     * that has not run yet.
     */
    private final Handler mQuickAppRatingHandler = new Handler();

    /**
     * Layout inflated into the content frame when getContentFragment returns null. Only a positive
     * id is inflated, so returning 0 leaves the frame empty.
     */
    protected abstract int getContentLayoutRes();

    /**
     * Returning a fragment here takes precedence over getContentLayoutRes. The fragment is placed
     * in the content frame with DEFAULT_FRAGMENT_TAG.
     */
    protected Fragment getContentFragment()
    {
        return null;
    }
    
    /**
     * Passed to Dispatcher.showGlobalSearch when the search menu item is tapped.
     */
    public abstract String getScreenNameForAnalytics();
    
    /**
     * A non-null toolbar is installed as the support action bar in customizeActionBarIfRequired
     * and is passed to the drawer toggle.
     */
    protected Toolbar getToolbar() {
        return null;
    }
    
    /**
     * Called from onResume with LOCALE when the language changed, or with DATE_AND_TIME when only
     * the date or time formats changed.
     */
    protected void refreshUi(UserLocaleSettings settings)
    {
        //Should be implemented by the sub classes.
    }

    /**
     * Sets whether the auto streaming setup alert has been shown
     * 
     * @param shouldShow
     */
    public static void setAutoStreamingSetupShown(final boolean shouldShow)
    {
        // Exposed statically so that screens other than this class can also mark the setup as
        // handled.
        gIsAutoStreamingSetUpShown = shouldShow;
    }

    // ----------------------------------------------------------------------------
    // Android OS lifecycle callbacks

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        // If the activity is already finishing after the superclass onCreate, all setup is
        // skipped. The views, adapters and sign-in fields then stay unset.
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        
        // Holds the shared player instance used by playSound.
        mTivoMediaPlayer = TivoMediaPlayer.getTivoMediaPlayer();

        // Phone UI is locked to portrait and tablet UI to sensor landscape. The choice is stored
        // so that a later form-factor change can be detected.
        if (AndroidDeviceUtils.isPhoneUi(this)) {
            mIsPhoneUI = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            mIsPhoneUI = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        
        // main_activity must contain content_frame, drawer_layout and left_drawer, because the
        // lookups below and in setUpNavigationDrawer depend on them.
        setContentView(R.layout.main_activity);
        mNavigationViewModel = MobileModelFactory.createNavigationViewModel();
        // Keeps any manager already assigned and fetches the shared one only when the field is
        // empty.
        if (mSignInManager == null) {
            mSignInManager = ModelFactory.getSignInManager();
        }

        // set up screen parts
        mContentFrame = (FrameLayout) findViewById(R.id.content_frame);

        // The fragment path wins. The layout path runs only when no fragment is given and the id
        // is positive.
        final Fragment contentFragment = getContentFragment();

        if (contentFragment != null) {
            setContentFragment(contentFragment);
        } else {
            final int contentViewId = getContentLayoutRes();
            if (contentViewId > 0) {
                setContentFrameView(contentViewId);
            }
        }

        // The listening fragment owns the delegate that onResume registers with the sign-in
        // manager. Forwarded events then arrive at this activity's ISignInListener methods.
        mSignInListeningFragment = SignInListeningFragment.addInstance(getSupportFragmentManager(), this, false);

        final Intent intent = getIntent();
        // An absent or empty extra leaves the title untouched.
        final String title = intent.getStringExtra(INTENT_KEY_ACTIVITY_TITLE);

        // On tablet UI the passed title is replaced by an empty string. onTitleChanged therefore
        // records nothing as the original title until a non-empty title is set.
        if (title != null && !title.isEmpty()) {
            if(AndroidDeviceUtils.isPhoneUi(getApplicationContext())) {
                setTitle(title);
            }
            else {
                setTitle("");

            }
        }
        
        // Kept for onDrawerOpened, which shows the app name while the drawer is open.
        mDrawerTitle = getString(R.string.app_name);

        // Must run before addHeaderToDrawerList, which adds the header to the mDrawerList that
        // this call looks up.
        setUpNavigationDrawer();
        addHeaderToDrawerList();
        
        // Stops the soft keyboard from resizing or panning the window, so the drawer and content
        // keep their layout while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        // If the current device is not supported away from home, this posts the not-supported
        // dialog at creation.
        checkDeviceSupportedOutOfHome();

        // Only tablet UI shows the logo in an existing support action bar. Phone UI leaves the
        // action bar's home display unchanged.
        if (!AndroidDeviceUtils.isPhoneUi(this) && getSupportActionBar() != null) {
            getSupportActionBar().setLogo(R.drawable.action_bar_logo);
            getSupportActionBar().setDisplayUseLogoEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);          
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // The toggle must learn of configuration changes to keep its indicator in step. It is null
        // when the simple drawer listener is in use.
        if (mDrawerToggle != null) {
            mDrawerToggle.onConfigurationChanged(newConfig);
        }

        // A change of form factor, such as a window resize that moves between phone and tablet UI,
        // relaunches the same intent and finishes this instance. onCreate can then lock the new
        // orientation and rebuild the layout.
        if (mIsPhoneUI != AndroidDeviceUtils.isPhoneUi(this)) {
            mIsPhoneUI = AndroidDeviceUtils.isPhoneUi(this);
            //gonna restart the activity so tablet/phone layout can adjust
            startActivity(getIntent());
            finish();
        }
    }

    /**
     * Replaces whatever fragment is in the content frame. commit schedules the transaction rather
     * than running it immediately.
     */
    protected void setContentFragment(final Fragment fragment)
    {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(mContentFrame.getId(), fragment, DEFAULT_FRAGMENT_TAG);
        transaction.commit();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Both singletons are pointed at this activity on resume. onPause detaches them again.
        ExternalLinkHandler.getInstance().registerActivity(this);
        EasMessageListener.getInstance().setActivity(this);

        // 1) Always check network connectivity first...
        if (!isNetworkAvailable()) {
            // Returning here skips every step below. No listeners are added, mIsPaused keeps its
            // current value, and no rating or partner dialogs are offered on this resume.
            Dispatcher.showNoNetworkScreen(this, true);
            return;
        }

        // The listening fragment's delegate is registered, not this activity. onPause removes that
        // same delegate instance.
        if (mSignInManager != null) {
            final ISignInListener signInListener = mSignInListeningFragment.getSignInListenerDelegate();
            mSignInManager.addSignInListener(signInListener);
            mSignInManager.addFeatureListUpdateListener(this);
            mSignInManager.addConfigurationListener(this);
        }

        // Cleared only after the network check passes. onScanStart, onScanEnd and
        // showProgressDialog read it to avoid showing UI while paused.
        mIsPaused = false;

        // A dialog deferred through setDialogFragmentForResume is shown exactly once. The fields
        // are then cleared so a later resume does not show it again.
        if (mDialogFragmentForResume != null) {
            mDialogFragmentForResume.show(getSupportFragmentManager(), mDialogFragmentForResumeTag);
            mDialogFragmentForResume = null;
            mDialogFragmentForResumeTag = "";
        }

        // Shown only while the static flag is false and NavigationUtils allows it.
        if (shouldShowAutoStreamSetupAlert()) {
            showAlertDialog(R.string.STREAMING_SETUP_DEVICE_TITLE);
        }

        // The non-short-circuit | runs both date and time updates even when the first returns
        // true. When both the locale and the formats changed, only the LOCALE refresh is sent,
        // because it is tested first.
        final String currentLanguage = Locale.getDefault().getLanguage();
        final boolean didLocaleChange = ModelFactory.getCore().updateLocale(currentLanguage);
        final boolean didFormatsChange = TivoDateUtils.updateDatePatternOrder() | TivoDateUtils.updateTimeFormat();
        if (didLocaleChange) {
            TivoDateUtils.refreshDateFormatPatterns();
            refreshUi(UserLocaleSettings.LOCALE);
        } else if (didFormatsChange) {
            refreshUi(UserLocaleSettings.DATE_AND_TIME);
        }

        // The same delegate instance is reused across resume cycles. onPause removes exactly the
        // instance that was added here.
        if (mStreamingResourceListenerDelegate == null) {
            mStreamingResourceListenerDelegate = new StreamingResourceListenerDelegate(this);
        }
        ModelFactory.getSideLoadingManager().addStreamingResourceListener(mStreamingResourceListenerDelegate);

        // Launch app rating if needed
        final boolean isEnabled = TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.APP_RATING_ENABLED, -1, null);
        // Requires both the runtime flag and the utility's own condition. The rating dialog is
        // shown under ALERT_POPUP_TAG.
        if (isEnabled && RateAppDialogUtility.shouldDisplayRatingDialog()) {
            showAlertDialog(R.string.APP_RATE_DIALOG);
        }

        final PartnerStartupMessageModel partnerStartupMessageModel = ModelFactory.getCore().getApplicationModel().getPartnerStartupMessageModel();
        // A missing model, or one that does not want the message shown, skips the partner dialog.
        // showPartnerMessageDialog also returns early if any of its three strings is null.
        if ((partnerStartupMessageModel != null) && partnerStartupMessageModel.shouldShowMessage()) {

            showPartnerMessageDialog(partnerStartupMessageModel.getResponseTitle(),
                                     partnerStartupMessageModel.getResponseMessage(),
                                     partnerStartupMessageModel.getResponseMoreInfoUrl());
        }

        // Runs last, after the dialogs above may have been queued, so its delayed check can see
        // them under ALERT_POPUP_TAG.
        showQuickAppRating();
    }

    private void showQuickAppRating() {
        // The check runs 5000 ms after being posted on mQuickAppRatingHandler. If onPause clears
        // the handler before then, the snackbar is not shown on that resume.
        executeOnResumeOnUiThread(() ->
            mQuickAppRatingHandler.postDelayed(() -> {
                // Don't show quick app rating over another alert dialog
                final boolean isShowingDialog = getSupportFragmentManager().findFragmentByTag(ALERT_POPUP_TAG) != null;
                // The fragment lookup happens when the delayed check runs, not when it is posted.
                // An alert opened during the 5 second wait still blocks the snackbar.
                if (!isShowingDialog && QuickAppRatingSnackbar.shouldShowQuickAppRating(this)) {
                    // An indefinite duration keeps the snackbar on screen until it is dismissed,
                    // rather than letting it time out.
                    final int snackbarDuration = Snackbar.LENGTH_INDEFINITE;
                    QuickAppRatingSnackbar.show(this, getContentFrame(), snackbarDuration);
                }
            }, 5000L));
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        // Forwards the post-resume event to the application object after the superclass has
        // finished.
        TivoApplication.getApplicationInstance().onPostResume();
    }

    protected boolean shouldShowAutoStreamSetupAlert()
    {
        // Example: once either setup button has set the flag, this returns false regardless of
        // what NavigationUtils reports.
        return !gIsAutoStreamingSetUpShown && NavigationUtils.canShowAutoStreamSetup();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Unregistration mirrors the onResume registrations. The pending quick-rating check is
        // also dropped so it cannot fire over another screen.
        ModelFactory.getSideLoadingManager().removeStreamingResourceListener(mStreamingResourceListenerDelegate);
        EasMessageListener.getInstance().setActivity(null);
        mQuickAppRatingHandler.removeCallbacksAndMessages(null);

        // Set before the sign-in listeners are removed. A scan callback arriving during pause sees
        // the paused state.
        mIsPaused = true;

        if (mSignInManager != null) {
            // Removes the same delegate instance that onResume added, taken again from the
            // listening fragment.
            mSignInManager.removeSignInListener(mSignInListeningFragment.getSignInListenerDelegate());
            mSignInManager.removeFeatureListUpdateListener(this);
            mSignInManager.removeConfigurationListener(this);
        }

        // Pairs with registerActivity in onResume.
        ExternalLinkHandler.getInstance().unregisterActivity();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        // Drops the reference to the delegate. It was already removed from the side-loading
        // manager in onPause.
        if (mStreamingResourceListenerDelegate != null) {
            mStreamingResourceListenerDelegate = null;
        }
        super.onDestroy();
    }

    // ----------------------------------------------------------------------------
    // Menu handling

    @Override
    public boolean onCreateOptionsMenu(final Menu menu)
    {

        // All menu building happens in createOptionsMenu, which always returns true so the menu is
        // displayed.
        return createOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu)
    {
        // This button is to control pages within nav drawer. In this case we don't need any actions or icons.
        final boolean drawerOpen = (mDrawerLayout != null) ? mDrawerLayout.isDrawerOpen(mDrawerList) : false;
        // Every item is hidden while the drawer is open. onDrawerOpened and onDrawerClosed call
        // invalidateOptionsMenu so this runs again on each state change.
        if (drawerOpen) {
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        }
        // Applied on every prepare, so phone UI re-hides the partner icon each time the menu is
        // rebuilt.
        setPartnerLogo(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * ActionBar home button handler.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // The toggle handles the home/drawer button first. When it consumes the event, no other
        // handler sees it.
        if (mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Passes every key straight to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onTitleChanged(final CharSequence title, final int color)
    {
        // The first non-empty title becomes the original title, and an empty one leaves the field
        // empty. Example: on tablet, setTitle("") then setTitle("Guide") stores "Guide" as the
        // original title.
        super.onTitleChanged(title, color);

        // the 1st title set while launching the activity will be the original title of the activity
        if (mOriginalActivityTitle.toString().isEmpty()) {
            mOriginalActivityTitle = title;
        }

        // Every title change is mirrored into the action bar, either into the custom fading text
        // view or into its standard title.
        setTitleInActionBar(title);
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (mDrawerToggle != null) {
            // Syncing after onRestoreInstanceState matches the toggle indicator to the drawer's
            // restored open or closed state.
            mDrawerToggle.syncState();
        }
    }

    protected boolean isNavDrawerOpen()
    {
        // Looks up left_drawer by id each time. If the view is missing it reports closed without
        // touching the drawer layout.
        boolean isOpen = false;
        final View viewme = findViewById(R.id.left_drawer);
        if (viewme != null) {
            isOpen = mDrawerLayout.isDrawerOpen(viewme);
        }
        return isOpen;
    }

    @Override
    public void onBackPressed()
    {
        // If the navigation drawer is open, we should close it instead of doing anything else
        if (isNavDrawerOpen()) {
            // An open drawer consumes the back press. Nothing is popped and no activity finishes.
            mDrawerLayout.closeDrawers();
        } else if (this.isTaskRoot()) {
            // If this is the task root (current activity is the first activity in the task/back stack), we should show
            // the exit dialog
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                // In the root activity, fragments on the back stack are popped first, with the
                // page-up sound.
                playSound(TivoMediaPlayer.Sound.PAGE_UP);
                super.onBackPressed();
            } else {
                // Only when the root activity has nothing to pop does back open the exit flow.
                // That flow exits directly if the user earlier chose not to be asked again.
                showAlertDialog(R.string.EXIT_HEADER);
            }
        } else {
            // Play sound if this activity isn't the task root (first activity in the task/back stack)
            playSound(TivoMediaPlayer.Sound.PAGE_UP);
            // Non-root activities play the sound and let the superclass finish them, returning to
            // the previous activity.
            super.onBackPressed();
        }
    }

    /**
     * Example: a signed-out user gets no spinner even if NavigationUtils allows DVR selection, and
     * neither does the offline mode.
     */
    private boolean showDvrSelectionInNavigation()
    {
        // Allow DVR selection (show spinner in nav drawer), if we are neither signed out nor in offline mode
        return NavigationUtils.shouldShowDvrSelectionInNavigation() && !ModelFactory.getCore().getApplicationModel().isUserSignedOut()
            && !ModelFactory.getCore().getApplicationModel().isOfflineMode();
    }

    /**
     * Called from every sign-in result, network-loss and back-key path. Both progress dialogs are
     * dismissed and cleared, so the next attempt creates new fragments.
     */
    private void cleanSignInProgressState()
    {
        if (mChangeDvrProgressDialogFragment != null) {
            mChangeDvrProgressDialogFragment.dismiss();
            mChangeDvrProgressDialogFragment = null;
        }
        if (mReconnectionProgressDialogFragment != null) {
            mReconnectionProgressDialogFragment.dismiss();
            mReconnectionProgressDialogFragment = null;
        }
    }

    /**
     * Inflate and add a new view into the main activity's frame
     */
    protected void setContentFrameView(final int layoutId)
    {
        // With the frame passed as root, the inflated views are attached to it. Calling this twice
        // appends a second copy rather than replacing the first.
        final LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(layoutId, mContentFrame);
    }

    // ------------------------------------------------------------------------------
    // ISignInListener callbacks
    
    @Override
    public boolean onGetIsUiListener()
    {
        // Reports to the sign-in manager that this listener belongs to the UI.
        return true;
    }

    @Override
    public void signInServerSuccessful(final SignInManagerResponse response)
    {
        // Logs an error and does nothing else for server sign-in success.
        TivoLogger.e(TAG, "Implementation error - DVR Selection should never receive server signIn signal!!!");
    }
    
    @Override
    public void onSignInCanceled() {
    }

    @Override
    public void signInWanSuccessful(final SignInManagerResponse response)
    {
        // Both branches end in dispatchWanActivity. When the last selected menu type is not
        // enabled on the new device, the drawer adapter is refreshed first, and that branch is
        // skipped if the activity is finishing.
        cleanSignInProgressState();

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                TivoLogger.d(TAG, "signInWanSuccessful");

                // Refreshes the spinner's device list and resets it to the placeholder before
                // dispatching.
                updateDeviceList();

                final NavigationMenuItemType type = NavigationUtils.getLastSelectedNavigationItemType();
                if (CurrentDevice.get().isMenuItemDisplayEnabled(type)) {
                    Dispatcher.dispatchWanActivity(AbstractNavigationActivity.this);
                } else {
                    // if device changed, select first nav item
                    // and redraw
                    if (!isFinishing()) {
                        if (mNavigationAdapter != null) {
                            mNavigationAdapter.refresh();
                        }
                        dispatchToNewActivityAfterSignIn(false);
                    }
                }
            }
        });
        // Only the WAN success path, not the LAN one, re-checks out-of-home support, because that
        // check concerns use away from the home network.
        checkDeviceSupportedOutOfHome();
    }

    @Override
    public void signInLanSuccessful(final SignInManagerResponse response)
    {
        // Same flow as signInWanSuccessful, but it dispatches the LAN activity and skips the
        // out-of-home check.
        cleanSignInProgressState();

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                TivoLogger.d(TAG, "signInLanSuccessful");

                updateDeviceList();

                final NavigationMenuItemType type = NavigationUtils.getLastSelectedNavigationItemType();
                if (CurrentDevice.get().isMenuItemDisplayEnabled(type)) {
                    Dispatcher.dispatchLanActivity(AbstractNavigationActivity.this);
                } else {
                    // if device changed, select first nav item
                    // and redraw
                    if (!isFinishing()) {
                        if (mNavigationAdapter != null) {
                            mNavigationAdapter.refresh();
                        }
                        dispatchToNewActivityAfterSignIn(true);
                    }
                }
            }
        });
    }

    /**
     * runOnUiThread runs the action immediately when already on the UI thread, as it is when
     * called from the sign-in runnables. Otherwise it is posted.
     */
    private void dispatchToNewActivityAfterSignIn(final boolean isLocalMode)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isLocalMode) {
                    Dispatcher.dispatchLanActivity(AbstractNavigationActivity.this);
                } else {
                    Dispatcher.dispatchWanActivity(AbstractNavigationActivity.this);
                }
            }
        });
    }


    @Override
    public void signInFailed(final SignInManagerResponse response)
    {
        // The response must be non-null because its code is read. Outcomes: with a network and
        // MIND_TIMEOUT_ERROR the server-not-ready dialog appears. With a network and any other
        // code the login screen opens. With no network the no-network screen opens.
        cleanSignInProgressState();

        TivoLogger.d(TAG, "signInFailed with responseCode: " + response.getResponseCode());

        // If got failure, but due to no network, display no network screen.
        if (isNetworkAvailable()) {
            if (response.getResponseCode() == SignInResponseCode.MIND_TIMEOUT_ERROR) {
                // If the error is MIND_TIMEOUT_ERROR then UI should display the DVR Server Timeout Error
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Shown on the UI thread because showAlertDialog performs fragment
                        // transactions.
                        showAlertDialog(R.string.SERVER_NOT_READY_DIALOG);
                    }
                });

            } else {
                Dispatcher.showLoginScreen(this, true, false);
            }

        } else {
            Dispatcher.showNoNetworkScreen(this, true);
        }
    }

    @Override
    public void signOutDone()
    {
        // nothing to clean after sign out
    }

    @Override
    public void onSignOutFailed()
    {
        // nothing to reset after signed out
    }

    @Override
    public void noDvrFound()
    {
        // This screen should never receive noDvrFound signal
        TivoLogger.e(TAG, "Implementation error - DVR Selection should never receive no DVR signal!!!");
    }

    @Override
    public void onLostNetwork()
    {
        // Progress dialogs are cleared before leaving for the no-network screen, so they do not
        // reappear over it.
        TivoLogger.d(TAG, "onLostNetwork");
        cleanSignInProgressState();
        
        Dispatcher.showNoNetworkScreen(this, true);
    }

    @Override
    public void onSignInAttemptStarted()
    {
        // do nothing for DvrSelection...
    }

    @Override
    public void onReconnectingSuccessful(final boolean isLocalMode)
    {
        // In WAN mode, a null last type or one not allowed away from home sends the user to the
        // WAN activity. An allowed type, or any LAN reconnection, only refreshes the drawer items
        // in place.
        cleanSignInProgressState();

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                TivoLogger.d(TAG, "onReconnectingSuccessful isLocalMode:: " + isLocalMode);

                if (!isLocalMode) {
                    // going away from home, (Out Of Home Modes)
                    // don't dispatch when in Out Of Home
                    final NavigationMenuItemType type = NavigationUtils.getLastSelectedNavigationItemType();
                    if (type == null || !NavigationUtils.isAllowedInAwayMode(type)) {
                        Dispatcher.dispatchWanActivity(AbstractNavigationActivity.this);
                    } else {
                        if (mNavigationAdapter != null) {
                            mNavigationAdapter.refresh();
                        }
                    }
                } else {
                    if (mNavigationAdapter != null) {
                        mNavigationAdapter.refresh();
                    }
                }
            }
        });

        // Called on the calling thread, outside the posted runnable, so subclasses should not
        // assume the drawer refresh above has already run.
        updateUiAfterReconnecting();
        checkDeviceSupportedOutOfHome();
    }

    /**
     * Update UI
     */
    protected abstract void updateUiAfterReconnecting();

    @Override
    public void onAirplaneMode()
    {
        // Handled the same way as onLostNetwork.
        TivoLogger.d(TAG, "onAirplaneMode");
        cleanSignInProgressState();

        Dispatcher.showNoNetworkScreen(this, true);
    }

    @Override
    public void onNetworkChanged()
    {
        // A network change shows the reconnection progress dialog. It stays until a later sign-in
        // callback runs cleanSignInProgressState.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                TivoLogger.d(TAG, "onNetworkChanged");
                showSignInProgress();
            }
        });        
    }
    
    @Override
    public void onSignInBackOffAttemptStarted()
    {

    }

    @Override
    public void onSignInBackOffFailed(SignInManagerResponse response)
    {

    }

    @Override
    public void notSupportOnePass()
    {
        // Skips the dialog when the activity is finishing. Otherwise the OnePass support dialog is
        // posted to the UI thread.
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                TivoLogger.d(TAG, "notSupportOnePass");
                ErrorDialogUtils.showOnePassSupportDialog(AbstractNavigationActivity.this, mSignInManager);
            }
        });
    }

    /**
     * Both steps are skipped when the spinner header was not created.
     */
    private void updateDeviceList()
    {
        if (mDvrSpinnerAdapter != null) {
            // deferred update
            mDvrSpinnerAdapter.updateDeviceList(true);
        }

        // Position 0 is the placeholder entry. If this changes the selection, the listener
        // receives position 0, which setSelectedDvr treats as no device and so starts no sign-in.
        if (mSpinner != null) {
            // reset to the default
            mSpinner.setSelection(0);
        }
    }

    /**
     * The dialog is not cancelable, so one of its two buttons must be pressed. Each button marks
     * the partner message as shown, which is what stops onResume from offering it again.
     */
    public void showPartnerMessageDialog(final String title, final String message, final String moreInfoUrl)
    {
        // All three strings are required. A null in any one of them means no dialog.
        if ((title == null) || (message == null) || (moreInfoUrl == null)) {
            return;
        }
        
        final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
        param.setTitle(title);
        param.setIsCancelable(false);
        param.setMessage(message);
        param.setPositiveButton(getString(R.string.MORE_INFO), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                ModelFactory.getCore().getApplicationModel().getPartnerStartupMessageModel().setMessageShown();
                final Intent intent = new Intent(AbstractNavigationActivity.this,                                                 
                                                 WebViewActivity_.class);
                // The title extra carries the string resource id, not the text. The URL extra
                // carries the partner's link.
                intent.putExtra("webViewTitle", R.string.MORE_INFO);
                intent.putExtra("webViewUrl", moreInfoUrl);
                startActivity(intent);
            }});
        param.setNeutralButton(getString(R.string.OK), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                ModelFactory.getCore().getApplicationModel().getPartnerStartupMessageModel().setMessageShown();
                dialog.dismiss();
            }
        });
        final OverlayDialog instance = OverlayDialog.getInstance(param);
        instance.show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
    }
    
    /**
     * Example: a rating with text is formatted into the body. A null or empty rating selects the
     * unrated body instead.
     */
    public void showParentalControlRestrictedDialog(final String rating) {
        final String title = getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_TITLE);
        String message;
        if (TivoTextUtils.hasText(rating)) {
            message = getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_BODY, rating);
        } else {
            message = getString(R.string.STREAM_ERROR_PARENTAL_CONTROL_UNRATED_BODY);
        }
        
        final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
        param.setTitle(title);
        param.setMessage(message);
        param.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                dialog.dismiss();
            }
        });
        OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
    }

    /**
     * Overlay dialog based on int resource
     */
    public void showAlertDialog(final int id)
    {
        // Each case builds its own dialog from the string resource id, mostly as an OverlayDialog
        // under ALERT_POPUP_TAG. An id with no case is reported through
        // ErrorUtils.onIllegalArgument.
        final Resources resources = getResources();
        switch (id) {
            case R.string.AWAY_FROM_HOME_TITLE: {
                // Show dialog
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(resources.getString(R.string.AWAY_FROM_HOME_TITLE));
                param.setMessage(resources.getString(R.string.AWAY_FROM_HOME_MSG));
                // The rescan button starts the wake-on-LAN probe and scan through startDeviceScan.
                // The scan then drives onScanStart and onScanEnd.
                param.setNeutralButton(resources.getString(R.string.AWAY_FROM_HOME_RESCAN),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which)
                        {
                            startDeviceScan();
                        }
                    });
                // A null listener lets the OK button close the dialog without any further action.
                param.setPositiveButton(getString(R.string.OK), null);
                final OverlayDialog instance = OverlayDialog.getInstance(param);
                instance.show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
                break;

            case R.string.DVR_IS_NOT_COMPATIBLE: {
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(getString(R.string.DVR_IS_NOT_COMPATIBLE));
                param.setMessage(getString(R.string.DVR_IS_NOT_COMPATIBLE_MSG, getString(R.string.app_name)));
                // The dialog is not cancelable. OK is therefore the only exit, and it always
                // resets the spinner to the placeholder and closes the drawer if open.
                param.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        // reset spinner
                        mSpinner.setSelection(0);
                        // close drawer
                        if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
                            mDrawerLayout.closeDrawer(mDrawerList);
                        }
                    }
                });
                param.setIsCancelable(false);
                OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
                break;

            case R.string.MYSHOWS_NOT_AVAILABLE_TO_WATCH_DIALOG: {
                // Show dialog
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(getString(R.string.CLOUD_NOT_AVAILABLE_PLAYBACK));
                param.setMessage(getString(R.string.CLOUD_NOT_AVAILABLE_PLAYBACK_MSG));
                // OK only closes the drawer if open. It does not change the selection.
                param.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        if (mDrawerLayout.isDrawerOpen(mDrawerList)) {
                            mDrawerLayout.closeDrawer(mDrawerList);
                        }
                    }
                });
                OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
                break;
            case R.string.OUT_OF_HOME_DIALOG_TITLE: {

                // Show dialog
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(resources.getString(R.string.OUT_OF_HOME_DIALOG_TITLE));
                param.setMessage(resources.getString(R.string.OUT_OF_HOME_DIALOG_MESSAGE));
                // Informational dialog with a plain OK button.
                param.setPositiveButton(resources.getString(R.string.OK), null);
                final OverlayDialog instance = OverlayDialog.getInstance(param);
                instance.show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
                break;

            case R.string.OFFLINE_DIALOG: {
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                String posButton = "";

                // The title and button text depend on the connection state. Both button variants
                // lead to the login screen.
                if (!ModelFactory.getCore().getApplicationModel().isConnected()) {
                    param.setTitle(getString(R.string.OFFLINE_DIALOG_TITLE));
                    posButton = getString(R.string.CONNECT_NOW);
                }
                else {
                    param.setTitle(getString(R.string.OFFLINE_DIALOG_SIGNOUT_TITLE));
                    posButton = getString(R.string.OFFLINE_DIALOG_SIGN_IN_NOW);
                }

                param.setMessage(getString(R.string.OFFLINE_DIALOG_MESSAGE));
                param.setPositiveButton(posButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        Dispatcher.showLoginScreen(AbstractNavigationActivity.this, true, false);
                    }
                });
                OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
            break;

            case R.string.SETTINGS_SIGN_OUT_DIALOG: {
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(getString(R.string.NAVIGATION_SIGN_OUT));
                // With the SAML flag on, a fixed message is shown. Otherwise the message is
                // formatted with the user name, the app name and the email credential type.
                final boolean isEnabled = TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.SAML_LOGIN_ENABLED, -1, null);
                if (isEnabled) {
                    param.setMessage(getResources().getString(R.string.SETTINGS_SIGNING_OUT_SAML_MSG));
                }
                else {
                    param.setMessage(getString(R.string.SETTINGS_SIGNING_OUT_MSG, mSignInManager.getUserName(),
                        getString(R.string.app_name),getString(R.string.SIGN_IN_CREDENTIAL_TYPE_EMAIL)));
                }
                // Sign-out sits on the negative button, so it is the only button offered here.
                // Choosing it hands off to Dispatcher.signOut.
                param.setNegativeButton(getResources().getString(R.string.NAVIGATION_SIGN_OUT),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Dispatcher.signOut(AbstractNavigationActivity.this);
                        }
                    });
                OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
            break;

            case R.string.STANDALONE_NO_DOWNLOAD_AVAILABLE_DIALOG:
            {
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(getString(R.string.STANDALONE_NO_DOWNLOADS_AVAILABLE));
                param.setMessage(getString(R.string.STANDALONE_NO_DOWNLOADS_AVAILABLE_MSG));
                // The button opens the DVR selection screen so the user can pick another box.
                param.setPositiveButton(getString(R.string.SELECT_BOX), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Dispatcher.showDvrSelectionScreen(AbstractNavigationActivity.this , true);
                    }
                });
                OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
            break;

            case R.string.SERVER_NOT_READY_DIALOG:
            {
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(getString(R.string.DVR_SETUP_NETWORK_CONNECTION_ERROR_TITLE));
                // A current device whose message type is NON_TIVO gets the standalone-disconnected
                // text. Any other device, or no device, gets the server-timeout text.
                param.setMessage(getString((CurrentDevice.hasCurrentDevice()
                                                && (CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO))
                                               ? R.string.STANDALONE_MODE_DISCONNECTED_ERROR
                                               : R.string.SERVER_TIMEOUT_ERROR));
                param.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        // take user to login screen
                        Dispatcher.showLoginScreen(AbstractNavigationActivity.this, true, false);
                    }
                });
                OverlayDialog.getInstance(param).show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
            break;

            case R.string.SELECT_DVR_DIALOG: {

                final TivoAlertDialog.DialogParams dialogParams = new TivoAlertDialog.DialogParams(this);
                dialogParams.setTitle(TivoTextUtils.getSpannableTextForColor(getString(R.string.SELECT_BOX),
                    this.getResources().getColor(R.color.F3_TEXT_COLOR)).toString());
                // List item clicks go to mDvrItemClickListener, which shares setSelectedDvr with
                // the header spinner.
                dialogParams.setListAdapterWithListItemClick(mDvrSpinnerAdapter, mDvrItemClickListener);
                final TivoAlertDialog dialogFragment = TivoAlertDialog.newInstance();
                dialogFragment.setDialogParams(dialogParams);
                dialogFragment.show(getSupportFragmentManager(), SELECTED_DVR_DIALOG_TAG);
            }
            break;

            // Produces no dialog. It only records a log entry with a fresh exception.
            case R.string.NAVIGATION_SEND_LOG:
                TivoLogger.logException(TAG, "Manually sent logs", new RuntimeException());
                break;
            case R.string.EXIT_HEADER: {
                // show exit dialog every time except when user clicked "Don't ask again"
                final boolean doNotShowAgain = PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                    .getBoolean("AppExitDialog", false);
                if (doNotShowAgain) {
                    Dispatcher.exitApplication(this, true); // if doNotShowAgain is true, exit the application without
                    // asking user
                } else {
                    final AppExitDialog dialog = AppExitDialog.getInstance(true);
                    // The dismiss listener is attached only when the concrete subclass implements
                    // OverlayDialog.DialogDismissListener.
                    if (this instanceof OverlayDialog.DialogDismissListener) {
                        dialog.setDismissListener((OverlayDialog.DialogDismissListener) this);
                    }
                    dialog.show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
                }
            }
            break;
            case R.string.APP_RATE_DIALOG: {
                final ApplicationRatingDialog appRatingDialog = ApplicationRatingDialog.getInstance();
                appRatingDialog.show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
            break;
            case R.string.STREAMING_SETUP_DEVICE_TITLE: {
                // Show dialog
                final OverlayDialog.OverlayParam param = new OverlayDialog.OverlayParam();
                param.setTitle(getString(R.string.STREAMING_SETUP_DEVICE_TITLE));
                param.setMessage(getString(R.string.STREAMING_SETUP_DEVICE_MSG));
                // Both buttons set the static flag, so the alert appears at most once per process
                // whichever button is chosen.
                param.setPositiveButton(getString(R.string.SETTINGS_START_SETUP), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        setAutoStreamingSetupShown(true);
                        final Intent intent = new Intent(AbstractNavigationActivity.this, StreamingSetupActivity_.class);
                        startActivity(intent);
                    }
                });

                param.setNeutralButton(getString(R.string.CANCEL_SETUP), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        setAutoStreamingSetupShown(true);
                    }
                });

                final OverlayDialog instance = OverlayDialog.getInstance(param);
                instance.show(this, getSupportFragmentManager(), ALERT_POPUP_TAG);
            }
                break;
            default:
                ErrorUtils.onIllegalArgument("The id for dialog wasn't found" + id);
                break;
        }

        // Runs the queued show transactions now. The dialog fragment is then attached on return,
        // and a later findFragmentByTag(ALERT_POPUP_TAG) finds it.
        getSupportFragmentManager().executePendingTransactions();
    }

    public void playSound(final TivoMediaPlayer.Sound soundType)
    {
        // The activity is passed as the context for playback.
        mTivoMediaPlayer.playSound(soundType, this);
    }

    /**
     * Called from onPrepareOptionsMenu on every menu rebuild.
     */
    public void setPartnerLogo(final Menu menu)
    {
        // Partner logo should only be set if the device form factor is a tablet
        // When the device is a phone, we should hide the partner logo and remove the associated icon
        if (AndroidDeviceUtils.isPhoneUi(this)) {
            // Remove the partner logo if the device is a phone
            if (menu != null) {
                // Phone UI hides the partner icon item, which the inflated global menu is expected
                // to contain.
                final MenuItem partnerLogo = menu.findItem(R.id.partnerSecondaryIcon);
                partnerLogo.setVisible(false);
            }
        } else {
            // Add the partner logo if the device is a tablet
            ImageUrlGenerator.setPartnerLogo(this, menu);
        }
    }

    public boolean isPaused()
    {
        // True from onPause until the next resume gets past the network check.
        return mIsPaused;
    }

    /**
     * The pair is held until the next onResume, which shows the dialog with the given tag. A
     * second call before then replaces the first dialog.
     */
    public void setDialogFragmentForResume(final DialogFragment dialog, final String tag)
    {
        mDialogFragmentForResume = dialog;
        mDialogFragmentForResumeTag = tag;
    }

    @Override
    public void onScanStart()
    {
        // Scans that start while paused show no dialog. onScanEnd still dismisses any dialog left
        // from before the pause.
        if (isPaused()) {
            return;
        }

        if (mRescanProgressDialogFragment == null) {
            mRescanProgressDialogFragment = TivoProgressDialogFragment.newInstance(0, R.string.RESCANING, 0, true, false);
            mRescanProgressDialogFragment.setListener(new TivoProgressDialogFragment.ProgressDialogListener() {
                @Override
                public void onBackKeyPressed(final TivoProgressDialogFragment dialog) {
                    if (dialog == null) {
                        return;
                    }

                    ModelFactory.getCore().getNetworkScanManager().stopProbe();
                    dialog.dismiss();
                    mRescanProgressDialogFragment = null;
                }
            });
        }

        // An existing instance is shown again rather than rebuilt.
        mRescanProgressDialogFragment.showDialog(getSupportFragmentManager(), RESCANNING_POPUP_TAG);
    }

    @Override
    public void onScanEnd()
    {
        // The dialog is dismissed before the pause check, so it never outlives the scan even when
        // the activity is paused.
        if (mRescanProgressDialogFragment != null) {
            mRescanProgressDialogFragment.dismiss();
            mRescanProgressDialogFragment = null;
        }

        if (isPaused()) {
            return;
        }

        // If the device is still not in local mode after the scan, a short toast says the DVR was
        // not found on the network.
        if (!CurrentDevice.get().isLocalMode()) {
            final String infoString = getResources().getString(R.string.DVR_NOT_FOUND_ON_NETWORK_MSG);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TivoToastUtils.showToast(AbstractNavigationActivity.this, infoString, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    @Override
    public void onNewDeviceFound()
    {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Acts only on FROM_VIDEO_PLAYER_ACTIVITY with RESULT_OK and a GO_TO extra equal to
        // MYSHOWS_ON_DEVICE_TAB. FLAG_ACTIVITY_CLEAR_TOP brings an existing MyShowsActivity
        // forward and removes activities above it, and this activity then finishes.
        if (requestCode == FROM_VIDEO_PLAYER_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.hasExtra(GO_TO)) {
                    final String goToPage = data.getStringExtra(GO_TO);
                    if (goToPage.equals(MYSHOWS_ON_DEVICE_TAB)) {
                        final Intent intent = new Intent(this, MyShowsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra(MYSHOWS_ON_DEVICE_TAB, true);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    private void showSignInProgress()
    {
        // Logs the current dialog reference before it is reused or created.
        TivoLogger.d(TAG, "mReconnectionProgressDialogFragment = " + mReconnectionProgressDialogFragment);

        if (mReconnectionProgressDialogFragment == null) {
            // Unlike the rescan and connect dialogs, this one gets no back-key listener. It is
            // removed only through cleanSignInProgressState.
            mReconnectionProgressDialogFragment = TivoProgressDialogFragment.newInstance(0,
                R.string.LOGIN_IN_RECONNECTING, 0, false, false);
        }

        mReconnectionProgressDialogFragment.showDialog(getSupportFragmentManager(), RECONNECTION_POPUP_TAG);
    }

    @Override
    public void onCurrentUserAuthenticationProviderTypeChanged()
    {
        // currently no response needed.
    }

    @Override
    public void onAuthenticationConfigurationSuccessful(final String appName, final String appIconUrl,
        final String companyName, final DeviceManagementModel model, final boolean isProviderSwitch)
    {
        // A successful authentication configuration always ends this activity and opens the login
        // screen.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                TivoLogger.i(TAG, "onAuthenticationConfigurationSuccessful");
                Dispatcher.showLoginScreen(AbstractNavigationActivity.this, true, false);
                finish();
            }
        });

    }

    private boolean createOptionsMenu(final Menu menu)
    {
        // Each title is wrapped in a SpannableString with the regular typeface span. The condensed
        // title keeps the plain text.
        getMenuInflater().inflate(R.menu.global_action_menu_with_hydra2_search, menu);
        for (int i = 0; i < menu.size(); i++) {
            SpannableString string = new SpannableString(menu.getItem(i).getTitle().toString());
            string.setSpan(new TivoTypefaceSpan(this, "regular-font"), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            menu.getItem(i).setTitleCondensed(menu.getItem(i).getTitle().toString());
            menu.getItem(i).setTitle(string);
        }

        // Online, the search item is wired to global search. Offline, the search item is hidden
        // and the connect item is shown, and tapping its action view opens the OFFLINE dialog.
        final boolean isOfflineMode = ModelFactory.getCore().getApplicationModel().isOfflineMode();
        if (!isOfflineMode) {
            // Set up the global search menu item (search icon)
            final MenuItem searchItem = menu.findItem(R.id.menu_item_search);
            setUpSearchMenuItem(searchItem);
        } else {
            final MenuItem item = menu.findItem(R.id.menu_item_connect);
            item.setVisible(true);
            MenuItem searchBtn = menu.findItem(R.id.menu_item_search);
            searchBtn.setVisible(false);
            item.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAlertDialog(R.string.OFFLINE_DIALOG);
                }
            });
        }
        
        return true;
    }

    /**
     * Set up the search menu item
     * 
     * @param searchItem
     */
    protected void setUpSearchMenuItem(final MenuItem searchItem)
    {
        // Tapping the item opens global search anchored to the view with the item's id. It passes
        // getScreenNameForAnalytics along.
        searchItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(final MenuItem item)
            {
                // get the view via its id so that we can position the 'suggestions view' under it.
                final View view = findViewById(item.getItemId());
                Dispatcher.showGlobalSearch(AbstractNavigationActivity.this, view, getScreenNameForAnalytics());

                // return true to inform Android that the item click is handled
                return true;
            }
        });
    }

    /**
     * Enabled items that dispatch a dialog return early, so the title is not changed and the
     * drawer stays open. Enabled activity items set the title for their menu type. Disabled items
     * clear the list choice and show the offline dialog if signed out, or the away-from-home
     * dialog otherwise.
     */
    protected void setItemSelected(final NavigationMenuItem menuItem, final boolean playSound)
    {
        if (playSound) {
            playSound(TivoMediaPlayer.Sound.CENTRAL);
        }

        if (menuItem.isEnabled()) {
        	final DispatcherNavItem dispatchNavItem = Dispatcher
        			.getDispatchNavItemForItemType(menuItem.getMenuType());
        	final DispatcherNavItem.WhatToDispatch whatToDispatch = dispatchNavItem.getWhatToDispatch();
            if (whatToDispatch == DispatcherNavItem.WhatToDispatch.DIALOG) {
                return;
            }

            String title = TivoFormatUtils.getTitleForNavigationMenuType(this, menuItem.getMenuType());

            setTitle(title);

        } else {
            if (mDrawerList != null) {
                mDrawerList.clearChoices();
            }

            // Redraws the list so a disabled item no longer looks chosen after its choice was
            // cleared.
            mNavigationAdapter.notifyDataSetChanged();
            if (ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
                showAlertDialog(R.string.OFFLINE_DIALOG);
            } else {
                showAlertDialog(R.string.AWAY_FROM_HOME_TITLE);
            }
        }

        // Reached by activity items and disabled items, but not by dialog items.
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mDrawerList);
        }
    }

    public void selectNavigationDrawerItem(final NavigationMenuItemType type)
    {
        // An unknown type leaves the selection unchanged.
        final NavigationMenuItem item = getNavigationMenuItemFor(type);

        if (item != null) {
            item.setItemSelected(true);
        }
    }

    protected NavigationMenuItem getNavigationMenuItemFor(final NavigationMenuItemType type)
    {
        // Linear search that returns the first item whose menu type matches, or null when none
        // does.
        for (int i = 0; i < mNavigationAdapter.getCount(); i++) {
            final NavigationMenuItem item = mNavigationAdapter.getItem(i);

            if (item.getMenuType() == type) {
                return item;
            }
        }

        return null;
    }

    private void setSelectedDvr(final AdapterView<?> parent, final int position)
    {
        // Don't connect if item is at position '0'.
        // (One item is reserved for 'Selected a DVR' text and don't need to connect for it.)
        if (position != 0) { // "Select a box" is at position 0
            final Device clickedDevice = (Device) parent.getItemAtPosition(position);

            final String bodyId = clickedDevice.getBodyId();
            // An incompatible body id shows the OnePass dialog and returns before the drawer is
            // closed.
            if (!DeviceTypeUtils.isCompatible(bodyId)) {
                ErrorDialogUtils.showOnePassSupportDialog(this, mSignInManager);
                return;
            }

            // The connecting dialog is shown before the network check. On the no-network branch it
            // stays until onLostNetwork or another sign-in callback clears it.
            showConnectingProgressDialogFragment();
            if (!isNetworkAvailable()) {
                Dispatcher.showNoNetworkScreen(this, true);
            } else {
                // The result comes back later through the sign-in callbacks above. They dismiss
                // the connecting dialog through cleanSignInProgressState.
                mSignInManager.signInWithDevice(clickedDevice);
            }
        }

        if ((mDrawerLayout != null) && mDrawerLayout.isDrawerOpen(mDrawerList)) {
            mDrawerLayout.closeDrawer(mDrawerList);
        }
    }

    protected void showConnectingProgressDialogFragment()
    {
        // The fragment is created once and reused. cleanSignInProgressState clears it, which
        // causes a rebuild on the next connection.
        if (mChangeDvrProgressDialogFragment == null) {
            mChangeDvrProgressDialogFragment = TivoProgressDialogFragment.newInstance(0,
                R.string.DVR_SETUP_IN_CONNECTING, 0, true, false);
            mChangeDvrProgressDialogFragment.setListener(new TivoProgressDialogFragment.ProgressDialogListener()
            {
                @Override
                public void onBackKeyPressed(final TivoProgressDialogFragment dialog)
                {
                    // Back cancels the device sign-in in progress and resets the spinner to the
                    // placeholder, so the previous device stays chosen.
                    cleanSignInProgressState();

                    // User manual cancellation
                    mSignInManager.cancelDeviceSignIn(false);
                    if (mSpinner != null) {
                        // reset to the default
                        mSpinner.setSelection(0);
                    }
                }
            });
        }

        // The fragment tag is the localized connecting text itself rather than a constant.
        mChangeDvrProgressDialogFragment.showDialog(getSupportFragmentManager(),
            getString(R.string.DVR_SETUP_IN_CONNECTING));
    }

    protected void setUpNavigationDrawer()
    {
        // The lookups must run before customizeActionBarIfRequired, which adds listeners to
        // mDrawerLayout.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);

        // some screensets prefer edge-to-edge content and we need to adjust for system windows
        addDrawerListPaddingIfRequired();

        // Set the drawer shadow
        mDrawerLayout.setDrawerShadow(R.drawable.nav_drawer_shadow, Gravity.START);

        // Set up the list of items off the main nav list view
        mNavigationAdapter = new MainNavigationAdapter(this, mDrawerList, mNavigationViewModel.getNavigationList());
        // With a header added later, the ListView wraps this adapter. getItemAtPosition then maps
        // positions past the header back to adapter items.
        mDrawerList.setAdapter(mNavigationAdapter);
        mDrawerList.setOnItemClickListener(mNavListItemClickListener);

        customizeActionBarIfRequired();
    }

    private void addDrawerListPaddingIfRequired()
    {
        // Only fullscreen subclasses pad the list by the status bar height, keeping its top row
        // below the status bar.
        if (isFullscreen()) {
            final int statusBarHeight = AndroidDeviceUtils.getStatusBarHeight(this);
            mDrawerList.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    private void addHeaderToDrawerList()
    {
        // Display the spinner dropdown if DVR selection is allowed in navigation
        if (showDvrSelectionInNavigation()) {
            // The header holds the DVR spinner, whose selections go to
            // mDvrSpinnerItemClickListener.
            final View headerView = getLayoutInflater().inflate(R.layout.navigation_drawer_list_header_item, null);
            mDrawerList.addHeaderView(headerView);

            mSpinner = (Spinner) headerView.findViewById(R.id.selectDvrSpinner);
            mDvrSpinnerAdapter = new DvrSpinnerAdapter(this);
            mSpinner.setAdapter(mDvrSpinnerAdapter);
            mSpinner.setOnItemSelectedListener(mDvrSpinnerItemClickListener);
        } else {
            // empty `FrameLayout` as a placeholder for header
            final FrameLayout headerView = new FrameLayout(this);
            mDrawerList.addHeaderView(headerView);
            headerView.setVisibility(View.GONE);
        }
    }

    private void customizeActionBarIfRequired() {
        // Cases: with no action bar, a toolbar plus a required toggle gets the toggle, and
        // anything else gets the simple listener. With an action bar, the toolbar (if any) becomes
        // the support action bar, or else a custom title view is added, and then the toggle or
        // simple listener follows requiresActionBarDrawerToggle.
        final ActionBar actionBar = getSupportActionBar();
        final Toolbar toolbar = getToolbar();


        if (actionBar == null) {
            if (toolbar != null && requiresActionBarDrawerToggle()) {
                setupActionBarDrawerToggle(toolbar);
            } else {
                setupSimpleDrawerListener();
            }
        }
        else {
            if (toolbar == null) {
                setCustomToolbar(actionBar);
            }
            else {
                setSupportActionBar(toolbar);
            }
            if (requiresActionBarDrawerToggle()) {
                setupActionBarDrawerToggle(toolbar);
            }
            else {
                setupSimpleDrawerListener();
            }
        }
    }

    /**
     * Hides the standard title and puts in a single-line fading text view showing the current
     * title. setTitleInActionBar later writes into this view.
     */
    protected void setCustomToolbar(final ActionBar toolbar) {
        toolbar.setDisplayShowTitleEnabled(false);

        final TivoSingleLineFadeSuffixTextView textView = TivoSingleLineFadeSuffixTextView_.build(this);
        textView.setFadingEdgeLength(getResources().getDimensionPixelOffset(R.dimen.horizontal_fading_edge_length));
        textView.setStyle(R.style.H2_Primary_Emphasis);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(getTitle());

        // The view fills the width at the action_bar_height dimension.
        toolbar.setCustomView(textView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.action_bar_height)));

    }

    /**
     * Defaults to using the drawer toggle. Subclasses return false to use the plain listener.
     */
    protected boolean requiresActionBarDrawerToggle() {
        return true;
    }

    private void setupSimpleDrawerListener() {
        // Remove any previous drawer listeners
        final DrawerLayout drawerLayout = mDrawerLayout;
        // Removes both possible listeners before nulling the toggle. onOptionsItemSelected,
        // onConfigurationChanged and onPostCreate then skip their toggle calls.
        drawerLayout.removeDrawerListener(mDrawerToggle);
        drawerLayout.removeDrawerListener(mSimpleDrawerListener);

        mDrawerToggle = null;
        mSimpleDrawerListener = new DrawerLayout.SimpleDrawerListener()
        {
            @Override
            public void onDrawerSlide(final View drawerView, final float slideOffset)
            {
                AbstractNavigationActivity.this.onDrawerSlide();
            }

            @Override
            public void onDrawerOpened(final View drawerView)
            {
                AbstractNavigationActivity.this.onDrawerOpened();
            }

            @Override
            public void onDrawerClosed(final View drawerView)
            {
                AbstractNavigationActivity.this.onDrawerClosed();
            }
        };

        drawerLayout.addDrawerListener(mSimpleDrawerListener);
    }

    /**
     * If no support action bar exists even after installing the toolbar, nothing changes and any
     * earlier listener stays in place.
     */
    private void setupActionBarDrawerToggle(final Toolbar toolBar)
    {
        // add nav drawer switcher to action bar
        if (toolBar != null) {
            setSupportActionBar(toolBar);
        }

        final ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {

            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeButtonEnabled(true);

            // Remove any previous drawer listeners
            final DrawerLayout drawerLayout = mDrawerLayout;
            drawerLayout.removeDrawerListener(mDrawerToggle);
            drawerLayout.removeDrawerListener(mSimpleDrawerListener);

            // ActionBarDrawerToggle ties together the the proper interactions between the sliding drawer and the app
            // icon.
            mSimpleDrawerListener = null;
            // A null toolbar makes the toggle work through the activity's action bar. The open and
            // close strings serve as its accessibility descriptions.
            mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolBar, R.string.MENU_OPEN, R.string.MENU_CLOSE)
            {
                /** Called when a drawer has settled in a completely closed state. */
                @Override
                public void onDrawerClosed(final View view)
                {
                    AbstractNavigationActivity.this.onDrawerClosed();
                }

                /** Called when a drawer has settled in a completely open state. */
                @Override
                public void onDrawerOpened(final View drawerView)
                {
                    AbstractNavigationActivity.this.onDrawerOpened();
                }

                @Override
                public void onDrawerSlide(final View drawerView, final float slideOffset)
                {
                    // The superclass call keeps the toggle's indicator animation running while the
                    // drawer slides.
                    super.onDrawerSlide(drawerView, slideOffset);
                    AbstractNavigationActivity.this.onDrawerSlide();
                }

            };
            drawerLayout.addDrawerListener(mDrawerToggle);
        }
    }

    /**
     * Sliding the drawer clears an expanded search query and hides its keyboard, so the keyboard
     * does not stay over the drawer.
     */
    protected void onDrawerSlide()
    {
        // First, if the searchView is expanded, dismiss it and its keyboard
        if (mSearchView != null && !mSearchView.isIconified()) {
            // Remove the current query
            mSearchView.setQuery("", false);
            // Hide the keyboard
            AndroidDeviceUtils.hideKeyboard(mSearchView);
        }
    }

    /**
     * Called when a drawer has settled in a completely open state.
     */
    private void onDrawerOpened()
    {
        // Shows the app name while the drawer is open. invalidateOptionsMenu triggers
        // onPrepareOptionsMenu, which hides every menu item.
        setTitleInActionBar(mDrawerTitle);
        invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
    }

    /**
     * Called when a drawer has settled in a completely closed state.
     */
    private void onDrawerClosed()
    {
        // Restores the activity's own title and rebuilds the menu with its items visible again.
        final CharSequence title = getTitle();
        setTitleInActionBar(title);
        invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
    }

    /**
     * Writes into the custom fading text view when present, otherwise into the standard title. It
     * does nothing when there is no support action bar.
     */
    private void setTitleInActionBar(final CharSequence title)
    {
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            final View customView = actionBar.getCustomView();
            if(customView instanceof TivoSingleLineFadeSuffixTextView) {
                ((TivoSingleLineFadeSuffixTextView) customView).setText(title);
            } else {
                actionBar.setTitle(title);
            }

            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    public void startDeviceScan()
    {
        // First runs the wake-on-LAN model, which reports start and readiness through onScanStart
        // and onScanEnd. The model is destroyed once it finishes either way.
        final IModel wakeOnLan = MobileModelFactory.getWakeOnLanModel();
        wakeOnLan.setListener(new IModelListener(){

            @Override
            public void onModelStarted(boolean isLoading) {
                onScanStart();
            }

            @Override
            public void onModelReady() {
                wakeOnLan.destroy();
                onScanEnd();
            }

            @Override
            public void onModelError(ModelError error) {
                // On a model error, the network scan manager scans instead, with this activity as
                // the scan listener. Its start and end callbacks then arrive in onScanStart and
                // onScanEnd.
                wakeOnLan.destroy();
                ModelFactory.getCore().getNetworkScanManager().startDeviceScan(AbstractNavigationActivity.this, false);
            }
        });
        wakeOnLan.start();
    }

    private void checkDeviceSupportedOutOfHome()
    {
        // The dialog is posted to the UI thread and skipped if the activity is already finishing
        // by then.
        if (!NavigationUtils.supportsDeviceOutOfHome()) {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isFinishing()) {
                        ErrorDialogUtils.showDeviceNotSupportedOutOfHomeDialog(AbstractNavigationActivity.this);
                    }
                }
            });
        }
    }

    public void dismissProgressDialog() {
        // Finishing or destroyed activities post nothing. The field is cleared only inside the
        // posted runnable.
        if (!this.isFinishing() && !this.isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTivoProgressDialogFragment != null) {
                        mTivoProgressDialogFragment.dismiss();
                        mTivoProgressDialogFragment = null;
                    }
                }
            });

        }
    }


    public void showProgressDialog() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The pause state is read when the runnable runs, not when it is posted, so a
                    // pause in between prevents the dialog.
                    if (!isPaused()) {
                        if (mTivoProgressDialogFragment == null) {
                            mTivoProgressDialogFragment =
                                    TivoProgressDialogFragment.newInstance(0, 0, 0, true, false);
                        }
                        mTivoProgressDialogFragment
                                .showDialog(getSupportFragmentManager(), IN_PROGRESS_DIALOG_TAG);
                    }
                }
            });
        }
    }

    /**
     * Exposed so subclasses, and the quick-rating snackbar here, can anchor views to the content
     * frame.
     */
    protected FrameLayout getContentFrame() {
        return mContentFrame;
    }

    public boolean isNetworkAvailable() {
        // Checked at the start of onResume, in signInFailed and in setSelectedDvr before a device
        // sign-in.
        return ModelFactory.getNetworkConnectionManager().checkConnection();
    }

    /**
     * Subclasses that return true get drawer list padding equal to the status bar height.
     */
    protected boolean isFullscreen() {
        return false;
    }


    /**
     * Defaults to true. Subclasses can return false to opt out of screen transition logging.
     */
    public boolean shouldLogScreenTransitions() {
        // Log activity screen transitions by default
        return true;
    }
    // ------------------------------------------------------------------------------
    // AdapterView event handlers

    /**
     * Drop-down selection listener
     */
    private final AdapterView.OnItemSelectedListener mDvrSpinnerItemClickListener = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id)
        {
            // Position 0 is ignored by setSelectedDvr, so selecting the spinner's placeholder
            // never starts a sign-in.
            setSelectedDvr(parent, position);
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent)
        {
            // not handled currently
        }
    };

    /**
     * Navigation list item click listener
     */
    private AdapterView.OnItemClickListener mNavListItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
        {
            // setItemSelected runs before the enabled check. Disabled items still get their
            // explanatory dialog and drawer handling, and then nothing is dispatched.
            final NavigationMenuItem clickedNavItem = (NavigationMenuItem) parent.getItemAtPosition(position);
            setItemSelected(clickedNavItem, true);

            // If item is not enabled, do nothing
            if (clickedNavItem.isEnabled() == false) {
                return;
            }

            // If (navigation view) item that will be dispatched to is an activity, then we want to visually set that
            // item as the 'selected one' now. Otherwise (if we're showing dialog fragment) don't do it yet (if user
            // does CANCEL, we want to leave the actual selected one as-is.)
            final DispatcherNavItem dispatchNavItem = Dispatcher.getDispatchNavItemForItemType(clickedNavItem
                .getMenuType());
            // Only activity targets are marked selected now. For dialog targets the current
            // selection stays unless the dialog leads somewhere else.
            if (dispatchNavItem.getWhatToDispatch() == DispatcherNavItem.WhatToDispatch.ACTIVITY) {
                clickedNavItem.setItemSelected(true);
            }

            // Looks up the target for the menu type and hands it to Dispatcher to launch the
            // activity or dialog.
            final DispatcherNavItem classToExecute = Dispatcher.getActivityForNavigationItemType(clickedNavItem.getMenuType());
            Dispatcher.dispatchNavItem(AbstractNavigationActivity.this, classToExecute, clickedNavItem.getMenuType());
        }
    };

    /**
     * Dialog DVR item click listener
     */
    private AdapterView.OnItemClickListener mDvrItemClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
        {
            // Items chosen from the SELECT_DVR_DIALOG list follow the same path as the header
            // spinner, including the ignored position 0.
            setSelectedDvr(parent, position);
        }
    };

}
