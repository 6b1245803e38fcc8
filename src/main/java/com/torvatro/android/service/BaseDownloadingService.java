/*
 * Runs sideloading (download) work inside a JobService on one background thread. The static
 * helpers turn a caller's Intent into a PersistableBundle tagged with a bundle type. A new job
 * with id DOWNLOAD_JOB_ID is scheduled unless the service is created and that job is pending; in
 * that case the bundle is broadcast to the running service's receiver instead. Both onStartJob and
 * that receiver submit handleBundle to the single-thread executor, which dispatches on the tag to
 * the model. Model callbacks come back through the listener methods and are rebroadcast to this
 * package, and setContext must run before any static method because they all use sContext.
 */
package com.torvatro.android.service;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.splunk.mint.MintLogLevel;
import com.torvatro.android.BuildConfig;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.shim.stream.StreamErrorEnumUtil;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;
import com.torvatro.uimodels.stream.sideload.ISideLoadingQueueListener;
import com.torvatro.uimodels.stream.sideload.ISideLoadingServiceModel;
import com.torvatro.uimodels.stream.sideload.SideloadingModelFactory;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * BaseDownloadingService
 *
 * A JobService to perform the downloading work in;
 * - synchronizing the download data from the db
 * - handling Intents sideloading changes (pause/resume/processing of items or notify appearance of new items)
 * - handling Setting changes requiring action like the cellular setting change
 * - responding to transcoding resource assignment / release request
 */
public class BaseDownloadingService extends JobService implements ISideLoadingQueueListener {
    private final static String TAG = "BaseDownloadingService";

    // Callbacks & data notifying clients of downloading updates
    private static final String SIDE_LOADING_STATE_KEY = "sideloadingStateKey";
    /**
     * Extra holding a SideLoadingProgressState in int form; createDownloadBundle checks for this
     * key first when it picks the bundle type.
     */
    public static final String SIDELOAD_STATE = "state";
    public static final String SIDELOAD_TASK_ID = "taskId";
    public static final String SIDELOAD_PREVIOUS_TASK_ID = "previousInProgressTaskId";
    public static final String SIDELOAD_ERROR_CODE = "sideloadErrorCode";
    public static final String SIDELOAD_ERROR_TYPE = "sideloadErrorType";
    public static final String DOWNLOADED_AMOUNT = "downloaded";
    public static final String ESTIMATE_REMAINING_TIME = "estimateRemainingTime";
    /**
     * onSideLoadingStateChanged also puts its downloaded amount under this key, and
     * SideLoadingStatusMonitorImpl reads it as the completion percent.
     */
    public static final String SIDELOADED_DURATION = "sideloadedDuration";
    public static final String SIDELOADED_PERCENTAGE = "sideloadedPercentage";
    /**
     * Action of the progress, state, error and DRM broadcasts, each restricted to this package;
     * SideLoadingStatusMonitorImpl filters on it.
     */
    public static final String SIDELOAD_UPDATE = "com.torvatro.android.service.BaseDownloadingService.UPDATE";

    /**
     * onSideLoadingRequestDrmInfo puts contentId under BODY_ID and drmInfo under RECORDING_ID.
     */
    public static final String BODY_ID = "bodyId";
    public static final String RECORDING_ID = "recordingId";

    /**
     * onSecureSettingsChanged swaps SIDELOAD_UPDATE for this action, so that broadcast only
     * reaches filters on this action.
     */
    public static final String SECURE_SETTINGS_CHANGED_ACTION = "com.torvatro.android.intent.action.DownloadingSettingsChanged";

    // Acquire session
    public final static  String ACQUIRE_SESSION_IN_PROGRESS = "com.torvatro.android.intent.action.AcquireSessionInProgress";
    public final static  String ACQUIRE_SESSION_ENDS = "com.torvatro.android.intent.action.AcquireSessionEnds";

    // Callbacks from clients to request download operations on the download service
    public final static String DOWNLOAD_SERVICE_INTENT = "com.torvatro.android.intent.action.DownloadServiceIntent";
    // Held by this app alone (signature level), so no other app reaches the receiver below Android 13
    public final static String DOWNLOAD_SERVICE_PERMISSION = "com.torvatro.android.permission.DownloadService";

    /**
     * Used twice: as the int key naming a bundle's type, and as the extra name under which a whole
     * bundle travels inside a DOWNLOAD_SERVICE_INTENT broadcast.
     */
    private static final String BUNDLE_TYPE_KEY = "bundleType";
    /**
     * Type tags read by handleBundle; a bundle without a tag yields 0 from getInt and falls to its
     * default branch.
     */
    private static final int BUNDLE_TYPE_REQUEST_TRANSCODER_RESOURCE = -10;
    private static final int BUNDLE_TYPE_CELLULAR_SETTING_CHANGED = -20;
    private static final int BUNDLE_TYPE_SERVICE_START_EMPTY_INTENT = -30;
    private static final int BUNDLE_TYPE_SIDELOADING_STATE = -40;
    private static final int BUNDLE_TYPE_MINT_EVENT = -110;
    /**
     * Post-incremented by scheduleMintTransactionStart and appended to TRANSACTION_PREFIX, so the
     * first id is mnttrs_1 and the next mnttrs_2.
     */
    private static int TRANSACTION_ID = 1;
    private static String TRANSACTION_PREFIX = "mnttrs_";

    /**
     * Stored under MINT_EVENT_TYPE in the forwarded bundle so the receiver of ACTION_MINT_EVENT
     * can tell the kinds apart.
     */
    public static final int MINT_TYPE_EVENT = 110;
    public static final int MINT_TYPE_VIEW = 120;
    public static final int MINT_TYPE_TRANSACTION_START = 130;
    public static final int MINT_TYPE_TRANSACTION_END = 140;
    public static final int MINT_TYPE_TRANSACTION_CANCEL = 150;
    public static final String MINT_EVENT_NAME = "eventName";
    public static final String ACTION_MINT_EVENT = "com.torvatro.android.service.BaseDownloadingService.MINT_EVENT";
    public static final String MINT_EVENT_TYPE = "eventType";
    public static final String MINT_TRANSACTION_ID = "transactionId";
    public static final String MINT_TRANSACTION_REASON = "transactionReason";
    public static final String MINT_DETAILS_PAYLOAD = "mintDetailsPayload";
    public static final String MINT_LOG_LEVEL = "mintLogLevel";

    public static final String TRANSCODER_ID = "transcoderId";
    public static final String REQUEST_TYPE = "requestType";
    public static final String SETTING_TYPE = "settingType";
    public static final String SETTING_VALUE = "settingValue";
    /**
     * Serves both as the SETTING_TYPE value marking a cellular change and as the key of the
     * boolean in the resulting bundle.
     */
    public static final String IS_CELLULAR_ALLOWED = "isCellularAllowed";

    // request types
    public final static String REQUIRE_TRANSCODER_FOR_STREAMING = "requireTranscoderForStreaming";
    /**
     * handleBundle compares REQUEST_TYPE against these two values ignoring case; any other value
     * is logged and dropped.
     */
    public final static String RELEASE_TRANSCODER_FOR_STREAMING = "releaseTranscoderForStreaming";

    /**
     * Single fixed id, so scheduling again replaces any pending download job together with its
     * extras; isDownloadJobPending looks for this id.
     */
    private static final int DOWNLOAD_JOB_ID = 10;

    private BroadcastReceiver mDownloadReceiver = null;
    /**
     * Set by onStartJob and cleared by onStopJob and onDestroy; volatile because handleBundle
     * reads it on the executor thread and drops every bundle while it is false.
     */
    private volatile boolean mIsDownloadServiceRunning = false;
    // Set while the service is created and its receiver registered; a job waiting for its constraints has neither
    private static volatile boolean sIsServiceCreated = false;

    /**
     * Created in onCreate and destroyed and nulled in onDestroy; handleBundle returns early while
     * it is null.
     */
    private ISideLoadingServiceModel mModel;

    /**
     * Shared by every static helper; until setContext runs, calls on it fail.
     */
    private static Context sContext;

    // Holder for all pending work (downloads)
    private CopyOnWriteArrayList<Future> mDownLoadFutures;

    // Thread to operate download on.
    private ExecutorService mDownLoadExecutor;

    public static void setContext(Context context) {
        sContext = context;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //Tell the system to not try and recreate the service after it has been killed.
        return Service.START_NOT_STICKY;
    }

    /**
     * A new job is scheduled when the intent is null, the service is not created, or no download
     * job is pending. Otherwise the bundle goes by broadcast to the live receiver. Example: a
     * PAUSED_BY_USER intent arriving while the service is created and job 10 is pending becomes a
     * DOWNLOAD_SERVICE_INTENT broadcast, not a new job.
     */
    public static void scheduleDownloadJob(Intent intent) {
        TivoLogger.i(TAG, "Scheduling a download job if required");

        // Built before the branch so that both scheduling and broadcasting carry the same bundle.
        PersistableBundle bundle = createDownloadBundle(intent);

        if (intent == null || !sIsServiceCreated || !isDownloadJobPending()) {
            JobScheduler scheduler = (JobScheduler) sContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            // Any RESULT_SUCCESS status is logged as success; any other status is only logged as
            // an error and the request is not retried here.
            int status = scheduler.schedule(getJobInfo(bundle));
            if (status == JobScheduler.RESULT_SUCCESS) {
                TivoLogger.i(TAG, "Downloading job scheduled successfully");
            } else {
                TivoLogger.e(TAG, "Failed to schedule download job error: " + status);
            }
        } else {
            TivoLogger.i(TAG, "JobService already running, handle the bundle");
            Intent downloadIntent = new Intent(DOWNLOAD_SERVICE_INTENT);
            downloadIntent.setPackage(sContext.getPackageName());
            // Copied into a plain Bundle because the receiver reads it back with getBundleExtra
            // under the same key.
            downloadIntent.putExtra(BUNDLE_TYPE_KEY, new Bundle(bundle));
            sContext.sendBroadcast(downloadIntent);
        }
    }

    /**
     * From Android O on, the job waits for battery not low; before O, it waits for any network. A
     * zero initial linear backoff applies when onStopJob asks for a reschedule.
     */
    private static JobInfo getJobInfo(PersistableBundle bundle) {
        ComponentName serviceName = new ComponentName(sContext, BuildConfig.DOWNLOADING_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            return new JobInfo.Builder(DOWNLOAD_JOB_ID, serviceName)
                    .setRequiresBatteryNotLow(true)
                    .setBackoffCriteria(0, JobInfo.BACKOFF_POLICY_LINEAR)
                    .setExtras(bundle)
                    .build();
        } else {
          return new JobInfo.Builder(DOWNLOAD_JOB_ID, serviceName)
                      .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                      .setBackoffCriteria(0, JobInfo.BACKOFF_POLICY_LINEAR)
                      .setExtras(bundle)
                      .build();
        }
    }

    /**
     * Scans the scheduler's pending jobs for DOWNLOAD_JOB_ID and returns false when the list is
     * empty or holds no match.
     */
    private static boolean isDownloadJobPending() {
        JobScheduler scheduler = (JobScheduler) sContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> infos = scheduler.getAllPendingJobs();
        for (JobInfo info : infos) {
            if (info.getId() == DOWNLOAD_JOB_ID) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true so the job stays active after this returns; it ends only through onStopJob or
     * through onQueueTasksFinished cancelling all jobs.
     */
    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        TivoLogger.i(TAG, "Downloading job started");
        // Set before submitting so that handleBundle, on the executor thread, does not drop the
        // job's bundle.
        mIsDownloadServiceRunning = true;
        // This method is invoked on the main thread so take it to the downloading thread.
        mDownLoadFutures.add(mDownLoadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                PersistableBundle bundle = jobParameters.getExtras();
                handleBundle(bundle);
            }
        }));

        return true;
    }

    /**
     * Ends the job with the running flag as its reschedule wish. If it was running, every task (id
     * -1) is auto-paused and true is returned; otherwise false is returned.
     */
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        TivoLogger.i(TAG, "Downloading job stopped : mIsDownloadServiceRunning: " + mIsDownloadServiceRunning);
        jobFinished(jobParameters, mIsDownloadServiceRunning);
        if (mIsDownloadServiceRunning) {
            // All tasks => stop actual downloading
            mModel.pauseTask(-1, SideLoadingProgressState.AUTO_PAUSED);
            // Cleared after pausing, so bundles still queued on the executor are dropped by
            // handleBundle until a new job starts.
            mIsDownloadServiceRunning = false;

            // Indicate to reschedule
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks run in order: SIDELOAD_STATE, then REQUEST_TYPE, then a cellular setting. An intent
     * carrying both SIDELOAD_STATE and REQUEST_TYPE is therefore treated as a state change.
     * Missing task ids default to -1 and a missing state to 0.
     */
    private static PersistableBundle createDownloadBundle(Intent intent) {
        PersistableBundle result = new PersistableBundle();
        if (null == intent) {
            // No intent: takes care of download synchronization.
            result.putInt(BUNDLE_TYPE_KEY, BUNDLE_TYPE_SERVICE_START_EMPTY_INTENT);
        } else if (intent.hasExtra(SIDELOAD_STATE)) {
            // A task changed...
            result.putInt(BUNDLE_TYPE_KEY, BUNDLE_TYPE_SIDELOADING_STATE);
            result.putInt(SIDE_LOADING_STATE_KEY, intent.getIntExtra(SIDELOAD_STATE, 0));
            result.putInt(SIDELOAD_TASK_ID, intent.getIntExtra(SIDELOAD_TASK_ID, -1));
            result.putInt(SIDELOAD_PREVIOUS_TASK_ID, intent.getIntExtra(SIDELOAD_PREVIOUS_TASK_ID, -1));
        } else if(intent.hasExtra(REQUEST_TYPE)) {
            result.putInt(BUNDLE_TYPE_KEY, BUNDLE_TYPE_REQUEST_TRANSCODER_RESOURCE);
            result.putString(TRANSCODER_ID, intent.getStringExtra(TRANSCODER_ID));
            result.putString(REQUEST_TYPE, intent.getStringExtra(REQUEST_TYPE));
        } else if (intent.hasExtra(SETTING_TYPE) && intent.hasExtra(SETTING_VALUE) && IS_CELLULAR_ALLOWED.equals(intent.getStringExtra(SETTING_TYPE))) {
            result.putInt(BUNDLE_TYPE_KEY, BUNDLE_TYPE_CELLULAR_SETTING_CHANGED);
            result.putBoolean(IS_CELLULAR_ALLOWED, intent.getBooleanExtra(SETTING_VALUE, false));
        } else {
            TivoLogger.e(TAG, "Expected extras not present: intent: " + intent.toString());
            // Treat this like an empty intent
            result.putInt(BUNDLE_TYPE_KEY, BUNDLE_TYPE_SERVICE_START_EMPTY_INTENT);
        }

        return result;
    }

    /**
     * Runs on the executor thread for job extras and for receiver broadcasts alike. The dispatch
     * holds the instance lock, which onQueueTasksFinished also takes, and each bundle type maps to
     * one model call or to a rebroadcast.
     */
    private void handleBundle(BaseBundle bundle) {
        if (!mIsDownloadServiceRunning || null == mModel) {
            TivoLogger.e(TAG, "Downloading service destroyed/not created yet");
            return;
        }

        synchronized (this) {
            // BaseBundle lets the same code read a PersistableBundle from job extras or a Bundle
            // from a broadcast.
            int bundleType = bundle.getInt(BUNDLE_TYPE_KEY);
            TivoLogger.i(TAG, "handleBundle of type: " + bundleType);

            switch (bundleType) {
                case BUNDLE_TYPE_SERVICE_START_EMPTY_INTENT: {
                    mModel.synchronizeDataFromDb();
                } break;
                case BUNDLE_TYPE_SIDELOADING_STATE: {
                    SideLoadingProgressState state = SideLoadingProgressStateUtil.fromInt(bundle.getInt(SIDE_LOADING_STATE_KEY));
                    int taskId = bundle.getInt(SIDELOAD_TASK_ID);
                    int previousId = bundle.getInt(SIDELOAD_PREVIOUS_TASK_ID);

                    switch (state) {
                        case IN_PROGRESS:
                            mModel.processTask(taskId, previousId);
                            break;
                        case RESUME:
                            mModel.resumeTask(taskId, previousId);
                            break;
                        // Pause and stop pass the state on, so the model receives which kind of
                        // pause or end it is.
                        case AUTO_PAUSED:
                        case PAUSED_BY_USER:
                            mModel.pauseTask(taskId, state);
                            break;
                        case DELETE:
                        case COMPLETE:
                            mModel.stopSideloading(taskId, state);
                            break;
                        // A PENDING item triggers the same full database synchronization as an
                        // empty intent.
                        case PENDING:
                            mModel.synchronizeDataFromDb();
                            break;
                        // Any other state, such as ERROR, is ignored here.
                        default:
                            break;
                    }
                } break;
                case BUNDLE_TYPE_CELLULAR_SETTING_CHANGED: {
                    boolean isCellularAllowed = bundle.getBoolean(IS_CELLULAR_ALLOWED);
                    mModel.onCellularSettingChanged(isCellularAllowed);
                } break;
                case BUNDLE_TYPE_REQUEST_TRANSCODER_RESOURCE: {
                    String streamId = bundle.getString(TRANSCODER_ID);
                    String request = bundle.getString(REQUEST_TYPE);
                    TivoLogger.i(TAG, "transcoderId: " + streamId + " requestType: " + request);

                    if (REQUIRE_TRANSCODER_FOR_STREAMING.equalsIgnoreCase(request)) {
                        mModel.requestStreamingResource(streamId);
                    } else if(RELEASE_TRANSCODER_FOR_STREAMING.equalsIgnoreCase(request)) {
                        mModel.releaseStreamingResource(streamId);
                    } else {
                        TivoLogger.e(TAG, "Not supported request type: " + request);
                    }
                } break;
                // createDownloadBundle never produces this tag, so Mint bundles arrive only
                // through the receiver, where they are a Bundle and the cast holds.
                case BUNDLE_TYPE_MINT_EVENT: {
                    onMintEvent((Bundle) bundle);
                } break;
                default: {
                    TivoLogger.e(TAG, "Unidentified bundle type");
                } break;
            }
        }
    }

    /**
     * The model is created only if absent. The executor has one thread, so bundles are handled in
     * the order they were submitted. sIsServiceCreated is set last, so scheduleDownloadJob only
     * broadcasts once the receiver is registered.
     */
    @Override
    public void onCreate() {
        TivoLogger.i(TAG, "Downloading service created");
        if (null == mModel) {
            mModel = SideloadingModelFactory.createSideloadingServiceModel(this);
        }

        mDownLoadExecutor = Executors.newSingleThreadExecutor();
        mDownLoadFutures = new CopyOnWriteArrayList<>();

        mDownloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final Bundle bundle = intent.getBundleExtra(BUNDLE_TYPE_KEY);
                final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        handleBundle(bundle);
                    }
                };

                // Each future is kept so that onDestroy can wait for it.
                mDownLoadFutures.add(mDownLoadExecutor.submit(runnable));
            }
        };

        // Register receiver for download service requests
        IntentFilter downloadFilter = new IntentFilter(DOWNLOAD_SERVICE_INTENT);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mDownloadReceiver, downloadFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mDownloadReceiver, downloadFilter, DOWNLOAD_SERVICE_PERMISSION, null);
        }
        sIsServiceCreated = true;
    }

    /**
     * The created flag is cleared first, so scheduleDownloadJob schedules a job instead of
     * broadcasting to a receiver about to be removed. Queued work is then awaited before the model
     * is destroyed, and the executor is shut down last.
     */
    @Override
    public void onDestroy() {
        sIsServiceCreated = false;
        unregisterReceiver(mDownloadReceiver);

        waitForDownLoadExecutorFree();
        TivoLogger.i(TAG, "Downloading service destroyed");

        if (null != mModel) {
            mModel.removeListener(this);
            mModel.destroy();
            mModel = null;
        }

        mDownLoadFutures.clear();
        mDownLoadExecutor.shutdown();
        mDownLoadFutures = null;
        mDownLoadExecutor = null;
        mIsDownloadServiceRunning = false;
    }

    /**
     * Sends an IN_PROGRESS update carrying all four progress figures for the task.
     */
    @Override
    public void onSegmentSideLoaded(int taskId, double downloaded, double estimateRemainingTime, double sideloadedDuration, double sideloadedPercentage) {
        final Intent intent = new Intent(SIDELOAD_UPDATE);
        intent.putExtra(SIDELOAD_TASK_ID, taskId);
        intent.putExtra(SIDELOAD_STATE, SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.IN_PROGRESS));
        intent.putExtra(DOWNLOADED_AMOUNT, downloaded);
        intent.putExtra(ESTIMATE_REMAINING_TIME, estimateRemainingTime);
        intent.putExtra(SIDELOADED_DURATION, sideloadedDuration);
        intent.putExtra(SIDELOADED_PERCENTAGE, sideloadedPercentage);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        TivoLogger.i(TAG, "Service broadcast onItemSideLoadUpdate");
    }

    /**
     * Only the state and the amount are sent; the amount is stored under SIDELOADED_DURATION.
     */
    @Override
    public void onSideLoadingStateChanged(int taskId, SideLoadingProgressState state, double amountDownloaded) {
        final Intent intent = new Intent(SIDELOAD_UPDATE);
        intent.putExtra(SIDELOAD_TASK_ID, taskId);
        intent.putExtra(SIDELOAD_STATE, SideLoadingProgressStateUtil.toInt(state));
        intent.putExtra(SIDELOADED_DURATION, amountDownloaded);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        TivoLogger.i(TAG, "Service broadcast onSideLoadingStatusChanged");
    }

    /**
     * State is ERROR, the stream error is sent as its int form, and the platform code is passed
     * through unchanged.
     */
    @Override
    public void onSideLoadingError(int taskId, StreamErrorEnum errorCode, int platformErrorCode) {
        final Intent intent = new Intent(SIDELOAD_UPDATE);
        intent.putExtra(SIDELOAD_TASK_ID, taskId);
        intent.putExtra(SIDELOAD_STATE, SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.ERROR));
        intent.putExtra(SIDELOAD_ERROR_TYPE, StreamErrorEnumUtil.toInt(errorCode));
        intent.putExtra(SIDELOAD_ERROR_CODE, platformErrorCode);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        TivoLogger.i(TAG, "Service broadcast onSideLoadingError");
    }

    /**
     * Carries no SIDELOAD_STATE extra, so a receiver reading the state gets its own default value.
     */
    @Override
    public void onSideLoadingRequestDrmInfo(int taskId, String contentId, String drmInfo) {
        final Intent intent = new Intent(SIDELOAD_UPDATE);
        intent.putExtra(SIDELOAD_TASK_ID, taskId);
        intent.putExtra(BODY_ID, contentId);
        intent.putExtra(RECORDING_ID, drmInfo);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public void onDownloadMigrated(int taskId, String contentId, String drmInfo) {

    }

    /**
     * setAction overrides the SIDELOAD_UPDATE action given to the constructor.
     */
    @Override
    public void onSecureSettingsChanged() {
        final Intent settingsChangeIntent = new Intent(SIDELOAD_UPDATE);
        //We don't need to set other extras at this time.
        settingsChangeIntent.setAction(SECURE_SETTINGS_CHANGED_ACTION);
        settingsChangeIntent.setPackage(getPackageName());

        sendBroadcast(settingsChangeIntent);
    }

    @Override
    public void onAcquireSessionStarted(int taskId) {
        final Intent acquireSessionInProgress = new Intent(ACQUIRE_SESSION_IN_PROGRESS);
        acquireSessionInProgress.putExtra(SIDELOAD_TASK_ID, taskId);
        acquireSessionInProgress.setPackage(getPackageName());
        sendBroadcast(acquireSessionInProgress);
    }

    @Override
    public void onAcquireSessionEnded(int taskId) {
        final Intent acquireSessionEnds = new Intent(ACQUIRE_SESSION_ENDS);
        acquireSessionEnds.putExtra(SIDELOAD_TASK_ID, taskId);
        acquireSessionEnds.setPackage(getPackageName());
        sendBroadcast(acquireSessionEnds);
    }

    /**
     * cancelAll cancels every job this app has scheduled, not only the download job. The lock
     * keeps this from running on another thread in the middle of a handleBundle dispatch.
     */
    @Override
    public void onQueueTasksFinished() {
        synchronized (this) {
            if (mIsDownloadServiceRunning) {
                TivoLogger.i(TAG, "Cancelling all jobs");
                final JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.cancelAll();
            }
        }
    }

    /**
     * Blocks the caller until each stored future completes; an interrupted or failed task is
     * logged and the loop moves on. Iterating a CopyOnWriteArrayList walks a snapshot, so futures
     * added during the wait are not awaited.
     */
    private void waitForDownLoadExecutorFree() {
        // Will wait until all work is finished
        TivoLogger.i(TAG, "Waiting for download executor to finish...");
        CopyOnWriteArrayList<Future> downLoadFutures = mDownLoadFutures;
        if (null != downLoadFutures) {
            for (Future workerResult : downLoadFutures) {
                try {
                    workerResult.get();
                } catch (InterruptedException e) {
                    TivoLogger.logException(TAG,"waitForDownLoadExecutorFree ", e);
                } catch (ExecutionException e) {
                    TivoLogger.logException(TAG,"waitForDownLoadExecutorFree ", e);
                }
            }

            TivoLogger.i(TAG, "Download executor finished");
        }
    }

    /**
     * The event name is left out when null, as transaction end and cancel do. The payload is
     * stored as a Serializable HashMap.
     */
    private static Bundle buildMintBundle(String eventName, int eventType, HashMap<String, Object> payload) {
        Bundle mintBundle = new Bundle();
        if (eventName != null) {
          mintBundle.putString(BaseDownloadingService.MINT_EVENT_NAME, eventName);
        }
        mintBundle.putInt(BUNDLE_TYPE_KEY, BUNDLE_TYPE_MINT_EVENT);
        mintBundle.putInt(BaseDownloadingService.MINT_EVENT_TYPE, eventType);
        mintBundle.putSerializable(BaseDownloadingService.MINT_DETAILS_PAYLOAD, payload);
        return mintBundle;
    }

    public static void scheduleMintView(String eventName, HashMap<String, Object> payload) {
        Bundle mintBundle = buildMintBundle(eventName, MINT_TYPE_VIEW, payload);
        sendMintBroadcast(mintBundle);
    }

    public static void scheduleMintEvent(String eventName, MintLogLevel level, HashMap<String, Object> payload) {
        Bundle mintBundle = buildMintBundle(eventName, MINT_TYPE_EVENT, payload);
        mintBundle.putSerializable(BaseDownloadingService.MINT_LOG_LEVEL, level);
        sendMintBroadcast(mintBundle);
    }

    public static String scheduleMintTransactionStart(String transactionName, HashMap<String, Object> payload) {
        // The id is returned so the caller can later pass it to scheduleMintTransactionEnd or
        // scheduleMintTransactionCancel.
        String transactionId = TRANSACTION_PREFIX + (TRANSACTION_ID++);
        Bundle mintBundle = buildMintBundle(transactionName, MINT_TYPE_TRANSACTION_START, payload);
        mintBundle.putString(BaseDownloadingService.MINT_TRANSACTION_ID, transactionId);
        sendMintBroadcast(mintBundle);
        return transactionId;
    }

    public static void scheduleMintTransactionEnd(String transactionId, HashMap<String, Object> payload) {
        Bundle mintBundle = buildMintBundle(null, MINT_TYPE_TRANSACTION_END, payload);
        mintBundle.putString(BaseDownloadingService.MINT_TRANSACTION_ID, transactionId);
        sendMintBroadcast(mintBundle);
    }

    public static void scheduleMintTransactionCancel(String transactionId, String reason, HashMap<String, Object> payload) {
        Bundle mintBundle = buildMintBundle(null, MINT_TYPE_TRANSACTION_CANCEL, payload);
        mintBundle.putString(BaseDownloadingService.MINT_TRANSACTION_ID, transactionId);
        mintBundle.putString(BaseDownloadingService.MINT_TRANSACTION_REASON, reason);
        sendMintBroadcast(mintBundle);
    }

    /**
     * Only sent when a download job is pending; otherwise the event is dropped and no job is
     * scheduled for it.
     */
    private static void sendMintBroadcast(Bundle mintBundle) {
        if (BaseDownloadingService.isDownloadJobPending()) {
            Intent downloadIntent = new Intent(DOWNLOAD_SERVICE_INTENT);
            downloadIntent.setPackage(sContext.getPackageName());
            downloadIntent.putExtra(BUNDLE_TYPE_KEY, new Bundle(mintBundle));
            sContext.sendBroadcast(downloadIntent);
        }
    }

    /**
     * Rebroadcasts every extra of the bundle, including its bundleType tag, under
     * ACTION_MINT_EVENT to this package.
     */
    private void onMintEvent(Bundle bundle) {
        Intent intent = new Intent(BaseDownloadingService.ACTION_MINT_EVENT);
        intent.putExtras(bundle);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
