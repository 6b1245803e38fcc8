/*
 * Picks and starts the app's screens: each method builds an Intent for one screen, adds extras and
 * task flags, and then starts it from the given Context or Activity. A static table maps each
 * drawer navigation type to a DispatcherNavItem, which holds a target class, a root flag and
 * whether to open an activity or a dialog. dispatchActivity and dispatchNavItem read this table
 * and swap What to Watch for its Hydra2 screen when that feature is on. Most show methods that get
 * a root flag clear the task and finish the caller, and several store the chosen navigation type
 * through NavigationUtils. The sign-out and exit methods also stop network probing and clear
 * preferences.
 */
package com.torvatro.android.screens;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.splunk.mint.Mint;
import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.hydra2screens.hydra2wtw.Hydra2WhatToWatchActivity;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.info.InfoActivity;
import com.torvatro.android.screens.content.TBAActivity;
import com.torvatro.android.screens.explore.SpecialFolderActivity;
import com.torvatro.android.screens.guide.GuideActivity;
import com.torvatro.android.screens.hydrawtw.HydraWTWActivity;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.myshows.MyShowsActivity;
import com.torvatro.android.screens.person.PersonActivity;
import com.torvatro.android.screens.remote.RemoteControlActivity;
import com.torvatro.android.screens.search.SearchActivity_;
import com.torvatro.android.screens.settings.SettingsActivity;
import com.torvatro.android.screens.setup.DvrSelectionActivity_;
import com.torvatro.android.screens.setup.NoNetworkActivity_;
import com.torvatro.android.screens.setup.SplashActivity_;
import com.torvatro.android.screens.share.SocialMediaConsumeActivity;
import com.torvatro.android.screens.vodbrowse.VodBrowseActivity;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.myshows.MyShowsFolderType;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;
import com.torvatro.uimodels.model.navigation.NavigationUtils;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;
import com.torvatro.util.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * All the screen flow is handled here. It's purpose is to centralize all screen
 * launching logic in one place, so that it would be easy to apply the
 * navigation graph for the application.
 * <p>
 * Some screens are chosen based on feature activation.
 */
public class Dispatcher {

    private static final String TAG = "Dispatcher";
    /**
     * Filled once in the static block below and never changed later. DIALOG entries have a null
     * activity class, so their targets come from getIdForDialogToDispatch, not from this map.
     */
    private static final Map<NavigationMenuItemType, DispatcherNavItem> gNavigationMap = new HashMap<>();

    static {
        // DVR selection is the only entry with the root flag false. It and SEND_LOG open dialogs.
        gNavigationMap.put(NavigationMenuItemType.DVR_SELECTION, new DispatcherNavItem(null, false, DispatcherNavItem.WhatToDispatch.DIALOG));
        gNavigationMap.put(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH, new DispatcherNavItem(HydraWTWActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.VOD_BROWSE, new DispatcherNavItem(VodBrowseActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.INFO, new DispatcherNavItem(InfoActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.GUIDE, new DispatcherNavItem(GuideActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.MY_SHOWS, new DispatcherNavItem(MyShowsActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.MANAGE, new DispatcherNavItem(ManageActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.REMOTE_CONTROL, new DispatcherNavItem(RemoteControlActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.SETTINGS, new DispatcherNavItem(SettingsActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.HELP, new DispatcherNavItem(HelpWebViewActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.SOCIAL_MEDIA_CONSUME, new DispatcherNavItem(SocialMediaConsumeActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY));
        gNavigationMap.put(NavigationMenuItemType.SEND_LOG, new DispatcherNavItem(null, true, DispatcherNavItem.WhatToDispatch.DIALOG));
    }

    /**
     * Stops the start-up trace that times app start to the login screen, if that trace is still
     * running, and then opens the start screen.
     */
    public static void dispatchLanActivity(final Context context) {
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("app_start_to_login_screen")) {
            FireBasePerformanceMonitoringHelper.traceStop("app_start_to_login_screen", false);
        }
        dispatchActivity(context);
    }

    /**
     * Works the same as dispatchLanActivity: it stops the same start-up trace and then opens the
     * start screen.
     */
    public static void dispatchWanActivity(final Context context) {
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("app_start_to_login_screen")) {
            FireBasePerformanceMonitoringHelper.traceStop("app_start_to_login_screen", false);
        }
        dispatchActivity(context);
    }

    /**
     * Unlike the LAN and WAN paths, this does not touch the start-up trace.
     */
    public static void dispatchOfflineActivity(final Context context) {
        dispatchActivity(context);
    }

    /*
     * Starts the screen to start with, falling back to What to Watch when none
     * is stored.
     */
    private static void dispatchActivity(final Context context) {

        // A null result means no screen is stored, so What to Watch is used below. Any other type
        // must be in gNavigationMap, because destNavItem is used without a null check.
        NavigationMenuItemType selectedNavigationItemType = NavigationUtils.getScreenToStart();

        if (selectedNavigationItemType == null) {
            selectedNavigationItemType = NavigationMenuItemType.HYDRA_WHAT_TO_WATCH;
        }
        DispatcherNavItem destNavItem = getActivityForNavigationItemType(selectedNavigationItemType);
        // Captured before the Hydra2 swap below, so the log line and the My Shows check test the
        // class from the map, not the one that is finally started.
        Class screenToOpen = destNavItem.getActivityClz();
        Intent intent = new Intent(context, screenToOpen);

        // Hydra2 condition
        if (selectedNavigationItemType.equals(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH)) {
            // When the Hydra2 feature is on, only the target item is replaced. The stored
            // navigation type stays HYDRA_WHAT_TO_WATCH.
            if (FeatureActivationManager.getInstance(context).isFeatureActivated(FeatureActivationValue.HYDRA2_WHAT_TO_WATCH)) {
                destNavItem = new DispatcherNavItem(Hydra2WhatToWatchActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY);
            }
        }

        // A root screen clears the whole task and starts in a new one. A non-root screen gets
        // setFlags, which replaces any flags with CLEAR_TOP alone.
        if (destNavItem.isRootActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // Points the Intent at the class of the possibly swapped item. The constructor above used
        // the class taken from the map.
        intent.setClass(context, destNavItem.getActivityClz());

        TivoLogger.d(TAG, "dispatchActivity to:: " + screenToOpen + " from:: " + context);

        // The isOffline extra tells My Shows whether the user is signed out. It is added only when
        // the start screen is My Shows and the download runtime value is true.
        if (screenToOpen == MyShowsActivity.class && TivoApplication.getMobileRuntimeValues().onGetBool(
                RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, -1, null)) {
            intent.putExtra("isOffline", ModelFactory.getCore().getApplicationModel().isUserSignedOut());
        }

        // Social media consume is skipped, so the navigation type stored from before stays as it
        // was.
        if (selectedNavigationItemType != NavigationMenuItemType.SOCIAL_MEDIA_CONSUME) {
            NavigationUtils.storeSelectedNavigationItemType(selectedNavigationItemType);
        }

        context.startActivity(intent);

        // The caller finishes only when the Context is an Activity. An application Context just
        // starts the new screen.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }


    /**
     * Builds the content screen Intent and starts it. Special folders go to SpecialFolderActivity,
     * and that branch reads exploreModel with no null check. All other content goes to
     * ContentScreenActivity. The folder type may be null.
     */
    public static void showContentScreen(Context context, ExploreModel exploreModel, boolean isSpecialFolder, boolean fromRecentlyDeletedFolder, MyShowsFolderType folderType, boolean fromAllEpisodeForVOD, boolean isFolder,
            int objectTempId) {
        Intent intent = null;
        if (isSpecialFolder) {
            intent = new Intent(context, SpecialFolderActivity.class);
            intent.putExtra("exploreModelIdentifier", exploreModel.getModelIdentifier());
            // Here the extra keys begin in lower case ("exploreModelIdentifier"). The
            // ContentScreenActivity branch uses "ExploreModelIdentifier", so each screen must read
            // its own spelling.
            intent.putExtra("intentKeyActivityTitle", exploreModel.getTitleModel().getTitle());
            intent.putExtra("contentViewModelFromRecentlyDeletedFolder", fromRecentlyDeletedFolder);

            intent.putExtra("contentViewModelFolderType", folderType);
        } else {
            intent = new Intent(context, ContentScreenActivity.class);

            // A negative objectTempId means none. The overloads pass -1 when they have only an
            // ExploreModel, so the id extra is left out.
            if (objectTempId >= 0) {
                intent.putExtra("ContentViewModelId", objectTempId);
            }

            if (exploreModel != null) {
                String modelIdentifier = exploreModel.getModelIdentifier();
                // A null or empty identifier is left out, so the screen can rely on the object id
                // alone. For example, showContentScreen(context, 42) sends only ContentViewModelId
                // = 42.
                if (modelIdentifier != null && !modelIdentifier.isEmpty()) {
                    intent.putExtra("ExploreModelIdentifier", modelIdentifier);
                }
            }

            // The recently-deleted flag is sent under the permanent-delete key, so content opened
            // from that folder offers permanent deletion.
            intent.putExtra("shouldShowPermanentlyDelete", fromRecentlyDeletedFolder);
            intent.putExtra("FromAllEpisodeForVOD", fromAllEpisodeForVOD);
            intent.putExtra("isFolder", isFolder);
        }

        // From an Activity, the screen starts for a result with request code 1001, which comes
        // back to that Activity's onActivityResult. Other contexts use a plain start with no
        // result.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, 1001);
        } else {
            context.startActivity(intent);
        }
    }


    /**
     * Same as the full overload, with no object id (-1).
     */
    public static void showContentScreen(Context context, ExploreModel exploreModel, boolean isSpecialFolder, boolean fromRecentlyDeletedFolder, MyShowsFolderType folderType, boolean fromAllEpisodeForVOD, boolean isFolder) {
        showContentScreen(context, exploreModel, isSpecialFolder, fromRecentlyDeletedFolder, folderType, fromAllEpisodeForVOD, isFolder, -1);
    }

    /**
     * Sends no folder type and no object id.
     */
    public static void showContentScreen(Context context, ExploreModel exploreModel, boolean isSpecialFolder, boolean fromRecentlyDeletedFolder, boolean fromAllEpisodeForVOD, boolean isFolder) {
        showContentScreen(context, exploreModel, isSpecialFolder, fromRecentlyDeletedFolder, null, fromAllEpisodeForVOD, isFolder, -1);
    }

    /**
     * Treats the content as not a folder, and sends no folder type and no object id.
     */
    public static void showContentScreen(Context context, ExploreModel exploreModel, boolean isSpecialFolder, boolean fromRecentlyDeletedFolder, boolean fromAllEpisodeForVOD) {
        showContentScreen(context, exploreModel, isSpecialFolder, fromRecentlyDeletedFolder, null, fromAllEpisodeForVOD, false, -1);
    }

    /**
     * Opens content by object id alone. The ExploreModel is null, so isSpecialFolder must be
     * false, because the special folder branch reads the model.
     */
    public static void showContentScreen(Context context, int objectTempId, boolean isSpecialFolder, boolean fromRecentlyDeletedFolder, boolean fromAllEpisodeForVOD) {
        showContentScreen(context, null, isSpecialFolder, fromRecentlyDeletedFolder, null, fromAllEpisodeForVOD, false, objectTempId);
    }

    /**
     * Takes an ExploreModel despite the parameter name. Every other flag is false and no id is
     * sent.
     */
    public static void showContentScreen(Context context, ExploreModel exploreModelIdentifier, boolean isSpecialFolder) {
        showContentScreen(context, exploreModelIdentifier, isSpecialFolder, false, null, false, false, -1);
    }

    /**
     * Shortest form: opens ContentScreenActivity by object id only.
     */
    public static void showContentScreen(Context context, int objectTempId) {
        showContentScreen(context, null, false, false, null, false, false, objectTempId);
    }

    /**
     * Opens the TBA screen for one object id, with no task flags.
     */
    public static void showTBA(Context context, final int objectTempId) {
        Intent intent = new Intent(context, TBAActivity.class);
        intent.putExtra("ObjectTempId", objectTempId);
        context.startActivity(intent);
    }

    /**
     * Show content details screen with the episode highlighted from social media.
     *
     * @param activity Activity that wants to launch the {@link com.torvatro.android.screens.content.ContentScreenActivity}.
     * @param exploreModel
     */
    public static void showSocialShareExplore(final Activity activity, final ExploreModel exploreModel) {

        // The caller finishes after the start, so back navigation does not return to it.
        // exploreModel must not be null.
        Intent intent = new Intent(activity, ContentScreenActivity.class);
        intent.putExtra("ExploreModelIdentifier", exploreModel.getModelIdentifier());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A null person does nothing. Otherwise the person screen gets the model identifier and the
     * person name as its title.
     */
    public static void showPersonScreen(Context context, final PersonModel personModel) {
        if (personModel != null) {
            final Intent intent = new Intent(context, PersonActivity.class);
            intent.putExtra("personModel", personModel.getPersonModelIdentifier());
            intent.putExtra("intentKeyActivityTitle", personModel.getPersonName());
            context.startActivity(intent);
        }
    }

    /**
     * CLEAR_TOP is always set, so a Guide already on the back stack is brought forward and the
     * screens above it are removed. A root start also stores GUIDE as the selected navigation type
     * and finishes the caller. A null channel opens the guide without an initial channel.
     */
    public static void showGuideScreen(Activity activity, final ChannelItemModel channelItemModel, final boolean isNewActivityRootActivity) {
        Intent intent = new Intent(activity, GuideActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (isNewActivityRootActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NavigationUtils.storeSelectedNavigationItemType(NavigationMenuItemType.GUIDE);
        }
        if (channelItemModel != null) {
            intent.putExtra("initialChannel", channelItemModel.getChannelItemModelIdentifier());
        }
        activity.startActivity(intent);

        // The drawer selection is updated on the calling activity only when it is a navigation
        // activity. Callers of other kinds skip this.
        if (activity instanceof AbstractNavigationActivity) {
            AbstractNavigationActivity abstractNavigationActivity = (AbstractNavigationActivity) activity;
            abstractNavigationActivity.selectNavigationDrawerItem(NavigationMenuItemType.GUIDE);
        }

        if (isNewActivityRootActivity) {
            activity.finish();
        }
    }

    /**
     * Follows the same pattern as showGuideScreen: SETTINGS is stored only on a root start, and
     * the drawer item is selected when the caller supports it.
     */
    public static void showSettingsScreen(Activity activity, final boolean isNewActivityRootActivity) {
        Intent intent = new Intent(activity, SettingsActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (isNewActivityRootActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NavigationUtils.storeSelectedNavigationItemType(NavigationMenuItemType.SETTINGS);
        }
        activity.startActivity(intent);
        if (activity instanceof AbstractNavigationActivity) {
            AbstractNavigationActivity abstractNavigationActivity = (AbstractNavigationActivity) activity;
            abstractNavigationActivity.selectNavigationDrawerItem(NavigationMenuItemType.SETTINGS);
        }
        if (isNewActivityRootActivity) {
            activity.finish();
        }
    }

    /**
     * Always stores What to Watch as the selected type, root or not, and does not select a drawer
     * item. It opens HydraWTWActivity directly, without the Hydra2 feature check that
     * dispatchActivity and dispatchNavItem apply.
     */
    public static void showWTWScreen(Activity activity, final boolean isNewActivityRootActivity) {
        Intent intent = new Intent(activity, HydraWTWActivity.class);
        NavigationUtils.storeSelectedNavigationItemType(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (isNewActivityRootActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
        if (isNewActivityRootActivity) {
            activity.finish();
        }
    }

    /**
     * Stores MY_SHOWS whether or not this is a root start. The flags and the finish follow the
     * root flag, as in the other show methods.
     */
    public static void showMyShowsScreen(Activity activity, final boolean isNewActivityRootActivity) {
        Intent intent = new Intent(activity, MyShowsActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (isNewActivityRootActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        NavigationUtils.storeSelectedNavigationItemType(NavigationMenuItemType.MY_SHOWS);
        activity.startActivity(intent);

        if (isNewActivityRootActivity) {
            activity.finish();
        }
    }

    /**
     * The chosen section is sent as the manage_section_key extra. MANAGE is always stored as the
     * selected type.
     */
    public static void showManageScreen(Activity activity, final boolean isNewActivityRootActivity, final ManageActivity.ManageSection manageSection) {
        Intent intent = new Intent(activity, ManageActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("manage_section_key", manageSection);

        if (isNewActivityRootActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        NavigationUtils.storeSelectedNavigationItemType(NavigationMenuItemType.MANAGE);
        activity.startActivity(intent);

        if (isNewActivityRootActivity) {
            activity.finish();
        }
    }

    public static void showNoNetworkScreen(final Activity activity, final boolean isNewActivityRootActivity) {
        // When the NoNetworkOnMyShows preference is true, nothing is launched at all.
        final boolean showNoNetworkOnMyShows = ModelFactory.getSharedPreferences().getBool("NoNetworkOnMyShows", false);
        if (showNoNetworkOnMyShows) {
            return;
        }

        // A null or finishing activity cannot start a screen, so the call logs a warning and
        // returns.
        if (activity == null || activity.isFinishing()) {
            TivoLogger.w(TAG, "Not able to launch NoNetworkScreen since activity is NULL or isFinishing ");
            return;
        }

        // The launch is posted to the UI thread, so callers on background threads, such as network
        // callbacks, can use this method.
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(activity, NoNetworkActivity_.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (isNewActivityRootActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                activity.startActivity(intent);

                if (isNewActivityRootActivity) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Posts to the UI thread and opens the splash screen. With exit set, the splash screen gets
     * forceSignout = true.
     */
    public static void showLoginScreen(final Activity activity, final boolean isNewActivityRootActivity, final boolean exit) {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(activity, SplashActivity_.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (exit) {
                    intent.putExtra("forceSignout", true);
                }

                if (isNewActivityRootActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                activity.startActivity(intent);

                if (isNewActivityRootActivity) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Stops network probing first. It signs out with true only when the user is still signed in,
     * so a second call does not sign out again. It then clears the logout preferences and opens
     * the splash screen as a new root task with forceSignout set.
     */
    public static void signOut(Activity activity) {
        ModelFactory.getCore().getNetworkScanManager().stopProbe();
        if (!ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
            ModelFactory.getSignInManager().signOut(true);
        }
        PreferenceUtils.clearPreferencesOnLogout();
        showLoginScreen(activity, true, true); // use exit boolean as true
    }

    /**
     * Uses CLEAR_TOP only. The root flag here decides only whether the caller finishes, not
     * whether the task is cleared.
     */
    public static void showDvrSelectionScreen(final Activity activity, final boolean isNewActivityRootActivity) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(activity, DvrSelectionActivity_.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                if (isNewActivityRootActivity) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * If the global core was never set up, the process exits with no cleanup, because the
     * ModelFactory calls below rely on that core. Otherwise the steps run in order: stop probing
     * (only when isExit is set), sign out with false if signed in, clear preferences for exit,
     * then close and flush the Mint session.
     */
    public static void exitApplication(Activity activity, boolean isExit) {
        if (!((TivoApplication) activity.getApplication()).isGlobalCoreInit()) {
            exitApplicationWithOutCleanUp(activity);
        } else {
            if (isExit) {
                ModelFactory.getCore().getNetworkScanManager().stopProbe();
            }
            if (!ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
                ModelFactory.getSignInManager().signOut(false);
            }
            PreferenceUtils.clearPreferencesOnExit();
            Mint.closeSession(activity.getApplication());
            // Flushing before System.exit gives buffered crash-report data a chance to be sent,
            // because nothing runs after the process ends.
            Mint.flush();
            activity.finish();
            System.exit(0);
        }
    }

    /**
     * Finishes the activity and ends the process with status 0, touching no models or preferences.
     */
    private static void exitApplicationWithOutCleanUp(Activity activity) {
        activity.finish();
        System.exit(0);
    }

    /**
     * Posts to the UI thread and then uses the usual root pattern: CLEAR_TOP always, CLEAR_TASK
     * and NEW_TASK plus a finish only for a root start.
     */
    public static void dispatchRemoteControlActivity(final Activity activity, final boolean isNewActivityRootActivity) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(activity, RemoteControlActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (isNewActivityRootActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                activity.startActivity(intent);

                if (isNewActivityRootActivity) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The lookup uses get, so a type that is missing and a type mapped to null are treated alike.
     * Either is reported to ErrorUtils.onIllegalArgument, and null is returned if that call
     * returns.
     */
    public static DispatcherNavItem getActivityForNavigationItemType(NavigationMenuItemType navigationMenuItemType) {
        DispatcherNavItem dispatchNavItem = null;
        if (gNavigationMap.get(navigationMenuItemType) != null) {
            dispatchNavItem = gNavigationMap.get(navigationMenuItemType);
        } else {
            ErrorUtils.onIllegalArgument("Not a valid navigation menu item type :: " + navigationMenuItemType);
        }
        return dispatchNavItem;
    }

    /**
     * A null item does nothing. ACTIVITY items start their class, or the Hydra2 screen for What to
     * Watch when that feature is on. DIALOG items show a dialog on the calling activity.
     */
    public static void dispatchNavItem(Activity activity, DispatcherNavItem dispatcherNavItem, NavigationMenuItemType navigationMenuItemType) {
        if (dispatcherNavItem != null) {
            switch (dispatcherNavItem.getWhatToDispatch()) {
                case ACTIVITY:
                    Intent intent = new Intent(activity, dispatcherNavItem.getActivityClz());
                    // Handling Hydra2 conditions
                    if (navigationMenuItemType.equals(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH)) {
                        if (FeatureActivationManager.getInstance(activity).isFeatureActivated(FeatureActivationValue.HYDRA2_WHAT_TO_WATCH)) {
                            dispatcherNavItem = new DispatcherNavItem(Hydra2WhatToWatchActivity.class, true, DispatcherNavItem.WhatToDispatch.ACTIVITY);
                        }
                    }
                    // The Intent was built with the class from the map. This points it at the
                    // class that may have been swapped just above.
                    intent.setClass(activity, dispatcherNavItem.getActivityClz());
                    // Non-root items start on top of the caller with no flags and do not finish
                    // it.
                    if (dispatcherNavItem.isRootActivity()) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    activity.startActivity(intent);
                    if (dispatcherNavItem.isRootActivity()) {
                        activity.finish();
                    }
                    break;
                case DIALOG:
                    // Dialog dispatch needs the activity to be an AbstractNavigationActivity. Any
                    // other kind fails this cast with a ClassCastException.
                    AbstractNavigationActivity abstractNavigationActivity = (AbstractNavigationActivity) activity;
                    abstractNavigationActivity.showAlertDialog(getIdForDialogToDispatch(navigationMenuItemType));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only the DVR selection and send-log types have dialogs. Any other type is reported, and 0 is
     * returned if the report returns.
     */
    private static int getIdForDialogToDispatch(NavigationMenuItemType navigationMenuItemType) {
        int dialogResId = 0;
        switch (navigationMenuItemType) {
            case DVR_SELECTION:
                dialogResId = R.string.SELECT_DVR_DIALOG;
                break;
            case SEND_LOG:
                dialogResId = R.string.NAVIGATION_SEND_LOG;
                break;
            default:
                ErrorUtils.onIllegalArgument("Not a valid navigation menu item type :: " + navigationMenuItemType);
        }
        return dialogResId;
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW for its scheme.
     */
    public static void dispatchUrl(Context context, final String urlStr) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
        context.startActivity(i);
    }

    /**
     * A plain map lookup: unlike getActivityForNavigationItemType, it returns null for an unmapped
     * type without reporting it.
     */
    public static DispatcherNavItem getDispatchNavItemForItemType(NavigationMenuItemType itemType) {
        return gNavigationMap.get(itemType);
    }

    /**
     * Opens search and records which screen asked for it, in the invokedFromScreenName extra.
     */
    public static void showGlobalSearch(Activity activity, View anchorView, String screenName) {
        Intent intent = new Intent(activity, SearchActivity_.class);
        intent.putExtra("invokedFromScreenName", screenName);
        // makeClipRevealAnimation exists from API 23, so older devices start the screen with no
        // reveal. On this path anchorView must not be null.
        if (Build.VERSION.SDK_INT >= 23) {
            // The reveal starts at the view's centre, relative to the view: width 40 gives x 20. Half
            // the width uses integer division.
            ActivityOptions options = ActivityOptions.makeClipRevealAnimation(anchorView, anchorView.getWidth() / 2, anchorView.getHeight() / 2, anchorView.getWidth(), anchorView.getHeight());
            // The reveal options go in as a Bundle, and the final clip size is the anchor's full
            // width and height.
            activity.startActivity(intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }
}
