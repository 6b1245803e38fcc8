/*
 * Runs a streaming speed test inside a dialog. The flow is: discover transcoders through a
 * BroadbandTestModel, let the user pick one (or accept the only one), play a test stream for a
 * fixed time while sampling the video bitrate, then show the average speed and a recommended video
 * quality. Each stage is one child of a ViewFlipper. Listener callbacks from the model and the
 * player switch the displayed child. The session setup builds a CountDownTimer, the first metadata
 * sample starts it, and its onFinish builds the results page from the shared bitrate list and the
 * latest recommended quality.
 */
package com.torvatro.android.screens.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.config.PartnerSettingsProvider;
import com.torvatro.android.screens.setup.streaming.StreamDeviceSelectionAdapter;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoDialogFragment;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.VideoQualityDialogFragment;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.mediaplayer.IMediaEventListener;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayDoneReason;
import com.torvatro.uimodels.stream.BroadbandTestModel;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.ITranscoderListReadyListener;
import com.torvatro.uimodels.stream.TranscoderTimedMetaData;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.VideoModeEnumUtil;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

import java.util.ArrayList;

/**
 * This fragment is passed as the listener to three parties: the test model (for discovery events),
 * the video player controller (for media events) and the quality picker dialog (for quality
 * changes).
 */
public class StreamingTestDialogFragment extends TivoDialogFragment implements
    ITranscoderListReadyListener, IStreamingQualityChangeListener, IMediaEventListener {

    private final static String TAG = "streamingTestDialog";

    /**
     * Sixty seconds. Divided by TICK_INTERVAL this gives a progress bar maximum of 60, and divided
     * by 1000 it gives the 60 shown as the duration text.
     */
    private static final long TEST_DURATION = 60 * 1000L;

    private static final int TICK_INTERVAL = 1000;

    private BroadbandTestModel mStreamingTestModel;

    protected ViewFlipper mStreamingTestFragmentView;

    protected LinearLayout mTranscoderScanProgressView;

    protected LinearLayout mTranscoderScanErrorView;

    protected LinearLayout mDeviceSelectionView;

    private LinearLayout mDeviceInfoView;

    private LinearLayout mDeviceInfoLayout;

    protected LinearLayout mStreamingTestVideoView;

    protected ProgressBar mTestRunProgressBar;

    protected ProgressBar mStartTestProgressBar;

    protected RelativeLayout mResultsView;

    protected TivoTextView mRecommendedQualityText;

    protected TivoTextView mAvgNetworkSpeedText;

    protected TivoTextView mTestDuration;

    protected TivoTextView mNetworkTipsText;

    protected TivoTextView mNetworkTipsLink;

    protected TivoTextView mTsnDetailValue;

    protected TivoTextView mDeviceNameValue;

    protected TivoTextView mIpAddressValue;

    protected LinearLayout mTsnContainer;

    /**
     * This field is static, so it is shared by every instance. Each newInstance call replaces it,
     * and onPause sets it back to null.
     */
    private static IStreamingQualityChangeListener mStreamingQualityChangeListener;

    protected SurfaceView mVideoSurfaceView;

    protected FrameLayout mSurfaceFrame;

    private FrameLayout.LayoutParams mSurfaceViewLayoutParams;

    /**
     * The position of the surface inside its frame, saved so that a replacement surface can be
     * inserted at the same spot.
     */
    private int mSurfaceViewIndex;

    /**
     * Overwritten on every metadata sample, so the results page shows the recommendation from the
     * last sample received before the timer finished.
     */
    private VideoModeEnum mRecommendedVideoQuality = VideoModeEnum.DEFAULT;

    protected ListView mTranscoderListView;

    protected TivoButton mChangeVideoQualityBtn;

    private TivoButton mRunTestBtn;

    private TivoButton mCancelBtn;

    protected TivoButton mRunTestAgainBtn;

    /**
     * Bitrate samples for the current session. The list stays null until the first session is
     * ready, so any metadata that arrives earlier is not recorded.
     */
    private ArrayList<Integer> mBitrateArr;

    private Activity mActivity;

    private IVideoPlayerController mVideoPlayerController;

    private StreamDeviceSelectionAdapter mSelectDeviceAdapter;

    /**
     * A new timer is built for each session, but it is only started when the first metadata
     * arrives. onPause cancels it and sets it to null, so onFinish cannot run after the fragment
     * pauses.
     */
    private CountDownTimer mTestTimer;

    /**
     * Reset to false in setupStreamingTestSession, so every run, including "run again", starts its
     * timer on its own first sample.
     */
    private boolean mHasReceivedDataBefore = false;

    /**
     * TivoDialogFragment factory
     *
     * @return StreamingTestDialogFragment with a default parameter object
     */
    public static StreamingTestDialogFragment newInstance(Context context,
        IStreamingQualityChangeListener streamingQualityChangeListener) {
        // Builds the dialog with the streaming test layout and the small height. The listener is
        // stored in the static field, not in the instance.
        final StreamingTestDialogFragment fragment = new StreamingTestDialogFragment();

        final TivoDialogFragment.DialogParams param = new TivoDialogFragment.DialogParams(context);

        param.setCustomMessageView(R.layout.streaming_test_fragment);
        param.setCustomWidth(R.dimen.streaming_test_dialog_width);
        param.setCustomHeight(R.dimen.streaming_test_dialog_height_small);

        mStreamingQualityChangeListener = streamingQualityChangeListener;

        fragment.setDialogParams(param);

        return fragment;
    }

    @Override
    public void setAdditionalParams(View dialogView) {
        // This must run first, because the lines that follow read mVideoSurfaceView and
        // mSurfaceFrame, which initUi looks up.
        initUi(dialogView);

        mActivity = getActivity();

        mStreamingTestModel = ModelFactory.createBroadbandTestmodel();

        // The original surface's layout params and index are kept so that "run test again" can
        // rebuild the surface in the same place.
        mSurfaceViewLayoutParams = (FrameLayout.LayoutParams) mVideoSurfaceView.getLayoutParams();
        mSurfaceViewIndex = mSurfaceFrame.indexOfChild(mVideoSurfaceView);

        mRunTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupStreamingTestSession();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRunTestAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a repeat run, the old SurfaceView is removed and a new one is inserted with
                // the saved params at the saved index. setupStreamingTestSession then hands this
                // new surface to the new player controller through getVideoSurfaceView.
                mSurfaceFrame.removeView(mVideoSurfaceView);

                mVideoSurfaceView = new SurfaceView(mActivity);
                mVideoSurfaceView.setLayoutParams(mSurfaceViewLayoutParams);

                mSurfaceFrame.addView(mVideoSurfaceView, mSurfaceViewIndex);

                setupStreamingTestSession();
            }
        });

        mChangeVideoQualityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When there is no current device, local mode is taken as false.
                boolean isLocalMode = CurrentDevice.hasCurrentDevice() ?
                    CurrentDevice.get().isLocalMode() : false;
                VideoQualityDialogFragment videoQualityFragment = VideoQualityDialogFragment
                    .newInstance(mActivity, StreamingTestDialogFragment.this, isLocalMode);

                // The cast requires the hosting activity to be a FragmentActivity.
                videoQualityFragment
                    .show(((FragmentActivity)mActivity).getSupportFragmentManager(), TAG);
            }
        });

        mParam.setTitle(mActivity.getResources().getString(R.string.SETTINGS_STREAMING_TEST_TITLE));

        // Device discovery starts as soon as the dialog view is set up.
        setupStreamingTest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public void onPause() {
        // Pausing ends the test entirely: the timer is cancelled before it can finish, the shared
        // listener is dropped, the player is closed as a back press, and the dialog is dismissed.
        super.onPause();

        if (mTestTimer != null) {
            mTestTimer.cancel();
            mTestTimer = null;
        }

        if (mStreamingQualityChangeListener != null) {
            mStreamingQualityChangeListener = null;
        }

        closeVideoPlayer(VideoPlayDoneReason.USER_ACTION_BACK_PRESSED);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model's listener is detached and the model is released. The callbacks that check for
        // a null model then do nothing.
        if (mStreamingTestModel != null) {
            mStreamingTestModel.setTranscoderListReadyListener(null);
            mStreamingTestModel = null;
        }
    }

    @Override
    public void onTimedMetaDataReady(TranscoderTimedMetaData timedMetadata) {

        // Samples that arrive after the fragment is detached are ignored, because the code below
        // touches views and resources.
        if (!isAdded()) {
            return;
        }

        // The 60-second countdown is measured from the first sample, not from session setup. Until
        // that sample arrives, the indeterminate start spinner stays visible.
        if (!mHasReceivedDataBefore) {
            onDataReceivedForFirstTime();
        }

        if (mBitrateArr != null) {
            mBitrateArr.add(Integer.valueOf(timedMetadata.getVideoBitrate()));
        }

        // The model derives a quality from each sample, and only the latest result is kept.
        mRecommendedVideoQuality = mStreamingTestModel.getRecommendedQuality(timedMetadata);
    }

    private void onDataReceivedForFirstTime() {
        mTestRunProgressBar.setVisibility(View.VISIBLE);
        mTestDuration.setVisibility(View.VISIBLE);
        mStartTestProgressBar.setVisibility(View.GONE);
        // 60000 / 1000 gives 60 progress steps, one per tick.
        mTestRunProgressBar.setMax((int)(TEST_DURATION / TICK_INTERVAL));
        mTestDuration.setText(getString(R.string.STREAMING_TEST_DURATION, TEST_DURATION / 1000L));
        mVideoSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        // This relies on mTestTimer having been built already. setupStreamingTestSession builds it
        // by calling onStreamingTestStreamSessionReady synchronously before any sample can be
        // handled here.
        mTestTimer.start();

        mHasReceivedDataBefore = true;
    }

    /**
     * Fills in the device details and flips to the device info page with the small dialog height.
     * It does nothing once the model has been released in onDestroyView.
     */
    public void onTranscoderSelected() {

        if (mStreamingTestModel == null) {
            return;
        }

        setDeviceInfo();

        changeDialogHeight(R.dimen.streaming_test_dialog_height_small);

        mStreamingTestFragmentView.setDisplayedChild(
            mStreamingTestFragmentView.indexOfChild(mDeviceInfoView));
    }

    /**
     * Safe to call more than once: the controller is set to null after videoPlayerDone, so later
     * calls do nothing.
     */
    public void closeVideoPlayer(VideoPlayDoneReason mediaDoneReason) {
        if (mVideoPlayerController != null) {
            mVideoPlayerController.videoPlayerDone(mediaDoneReason);
            mVideoPlayerController = null;
        }
    }

    public SurfaceView getVideoSurfaceView() {
        return mVideoSurfaceView;
    }

    /**
     * The media callbacks below are empty; this test only reacts to timed metadata.
     */
    @Override
    public void onAlternativeAudioTracksAvailable() {
    }

    @Override
    public void onVideoStarted() {
    }

    @Override
    public void onVideoPaused() {
    }

    @Override
    public void onBufferingStart() {
    }

    @Override
    public void onBufferingStop() {
    }

    @Override
    public void onCurrentPlayTime(int playPos) {
    }

    /**
     * Switches to the video page, empties the bitrate list left from any earlier run, and builds
     * (but does not start) the countdown timer that produces the results.
     */
    public void onStreamingTestStreamSessionReady() {

        if (mStreamingTestModel == null) {
            return;
        }

        changeDialogHeight(R.dimen.streaming_test_dialog_height_large);
        mDeviceInfoLayout.setVisibility(View.VISIBLE);

        mStreamingTestFragmentView.setDisplayedChild(
            mStreamingTestFragmentView.indexOfChild(mStreamingTestVideoView));

        if (mBitrateArr == null) {
            mBitrateArr = new ArrayList<Integer>();
        } else {
            mBitrateArr.clear();
        }

        mTestTimer = new CountDownTimer(TEST_DURATION, TICK_INTERVAL) {

            @Override
            public void onTick(long milliSecondsUntilNextTick) {
                // The argument is the time left until the countdown finishes. For example, with
                // 59000 ms left, elapsed time is 1000 ms and progress is 1 of 60.
                long timeDuration = TEST_DURATION - milliSecondsUntilNextTick;
                int progress = (int)(timeDuration / TICK_INTERVAL);
                mTestRunProgressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // The timer can fire after the fragment is detached, and getString and the views
                // need it to be attached.
                if (isAdded()) {
                    closeVideoPlayer(VideoPlayDoneReason.END_OF_CONTENT);

                    // The sum is an int, and the division below is integer division before
                    // widening to float. For samples 3000, 4000 and 4500, the sum is 11500 and the
                    // average is 3833.0. With no samples, the average stays 0.
                    int sum = 0;
                    float average = 0.0f;

                    for (Integer integer : mBitrateArr) {
                        sum += integer;
                    }

                    if (mBitrateArr.size() != 0) {
                        average = sum / mBitrateArr.size();
                    }

                    mDeviceInfoLayout.setVisibility(View.GONE);

                    changeDialogHeight(R.dimen.streaming_test_dialog_height_small);

                    // The whole tips string becomes the link text, covering the range from 0 to
                    // its length.
                    String url = getString(R.string.STREAMING_TEST_NETWORK_TIPS);
                    Spanned spannable = TivoFormatUtils
                        .getSpannableWithLink(mActivity, getString(R.string.NETWORK_TIPS_URL), url, 0, url.length());
                    mNetworkTipsLink.setText(spannable);
                    mNetworkTipsLink.setMovementMethod(LinkMovementMethod.getInstance());

                    mStreamingTestFragmentView.setDisplayedChild(
                        mStreamingTestFragmentView.indexOfChild(mResultsView));

                    mRecommendedQualityText.setText(getString(R.string.STREAMING_TEST_RECOMMENDED_QUALITY,
                        TivoFormatUtils.getStreamingQualityFriendlyName(mActivity, mRecommendedVideoQuality)));

                    // Only the converted number is set in bold: the span starts at the end of the
                    // description and ends after the number, before the decorator.
                    String averageConverted = TivoTextUtils.convertBitsToMegaBits(average);
                    String averageSpeedDescription = getString(R.string.STREAMING_TEST_SPEED);
                    SpannableStringBuilder sb = new SpannableStringBuilder(averageSpeedDescription);
                    sb.append(averageConverted);
                    sb.append(getString(R.string.STREAMING_TEST_SPEED_DECORATOR));
                    sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                        averageSpeedDescription.length(),
                        averageSpeedDescription.length() + averageConverted.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mAvgNetworkSpeedText.setText(sb);

                    boolean isLocalMode = CurrentDevice.hasCurrentDevice() ?
                        CurrentDevice.get().isLocalMode() : false;
                    // The tips message in error color appears only in local mode when the
                    // recommendation is MEDIUM or GOOD. In every other case the plain link is
                    // shown instead.
                    boolean isHighQuality = mRecommendedVideoQuality == VideoModeEnum.MEDIUM ||
                        mRecommendedVideoQuality == VideoModeEnum.GOOD;

                    setNetworkTipsMessageEnabled(isLocalMode && isHighQuality);
                }
            }
        };
    }

    @Override
    public void promptUserToSelectTranscoder(final TranscoderListModel model) {
        // These callbacks may arrive off the main thread, and Android requires views to be changed
        // on the UI thread, so the work is posted to it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSelectDeviceAdapter = new StreamDeviceSelectionAdapter(mActivity, model);
                changeDialogHeight(R.dimen.streaming_test_dialog_height_large);
                mDeviceInfoLayout.setVisibility(View.GONE);
                mStreamingTestFragmentView.setDisplayedChild(
                    mStreamingTestFragmentView.indexOfChild(mDeviceSelectionView));
                mTranscoderListView.setAdapter(mSelectDeviceAdapter);
                mTranscoderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The model is told which transcoder was chosen first, and then the
                        // fragment shows that transcoder's details.
                        mStreamingTestModel.onTranscoderSelected(mSelectDeviceAdapter.getItem(position));
                        onTranscoderSelected();
                    }
                });
            }
        });
    }

    @Override
    public void onSingleTranscoderSelected() {
        // Used when no choice is needed. It goes straight to the device info page on the UI
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onTranscoderSelected();
            }
        });
    }

    @Override
    public void showDiscoveryError() {
        // Shows the scan error page with the device details hidden.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDeviceInfoLayout.setVisibility(View.GONE);
                mStreamingTestFragmentView.setDisplayedChild(
                    mStreamingTestFragmentView.indexOfChild(mTranscoderScanErrorView));
            }
        });
    }

    @Override
    public void onStreamingQualityChanged(VideoModeEnum streamingQuality, boolean makeUserSelectedQuality) {

        // The chosen quality is saved to shared preferences first, then forwarded to the listener
        // passed to newInstance, if that listener is still set.
        VideoModeEnumUtil.saveToSharedPref(streamingQuality, makeUserSelectedQuality);

        if (mStreamingQualityChangeListener != null) {
            mStreamingQualityChangeListener.onStreamingQualityChanged(streamingQuality, makeUserSelectedQuality);
        }
    }

    /**
     * When enabled, it builds a message whose final linkText.length() characters form the link,
     * which assumes the formatted message ends with the link text. For example, with a
     * 12-character link text in a 40-character message, characters 28 to 40 are linked and 0 to 28
     * are colored.
     */
    private void setNetworkTipsMessageEnabled(boolean enabled) {
        if (enabled) {
            String linkText = mActivity.getResources().getString(R.string.STREAMING_TEST_NETWORK_TIPS);
            String text = mActivity.getResources()
                .getString(R.string.STREAMING_TEST_NETWORK_TIPS_MESSAGE, linkText);

            Spanned spannable = TivoFormatUtils.getSpannableWithLink(mActivity,
                    getString(R.string.NETWORK_TIPS_URL), text, text.length() - linkText.length(), text.length());
            // The cast requires the Spanned returned by getSpannableWithLink to also be a
            // Spannable.
            Spannable coloredSpannable = (Spannable)spannable;
            coloredSpannable.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.ERROR_TEXT_COLOR)), 0,
                    spannable.length() - linkText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mNetworkTipsText.setText(coloredSpannable);
            mNetworkTipsText.setMovementMethod(LinkMovementMethod.getInstance());
            mNetworkTipsText.setVisibility(View.VISIBLE);
            mNetworkTipsLink.setVisibility(View.GONE);
        } else {
            // When disabled, only the standalone tips link set in onFinish is shown.
            mNetworkTipsText.setVisibility(View.GONE);
            mNetworkTipsLink.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers this fragment for discovery callbacks before starting discovery, so no callback is
     * missed. Meanwhile it shows the scan progress page. It does nothing if the model was
     * released.
     */
    private void setupStreamingTest() {
        if (mStreamingTestModel != null) {
            mStreamingTestModel.setTranscoderListReadyListener(StreamingTestDialogFragment.this);
            mDeviceInfoLayout.setVisibility(View.GONE);
            mStreamingTestFragmentView.setDisplayedChild(
                mStreamingTestFragmentView.indexOfChild(mTranscoderScanProgressView));

            mStreamingTestModel.startTranscoderDiscovery();
        }
    }

    /**
     * The player is created against the current surface and the model's session id. If no
     * controller is returned, no listener is attached, and the timer will never start because no
     * metadata arrives.
     */
    private void setupStreamingTestSession() {
        mVideoPlayerController = PartnerSettingsProvider.getVideoPlayerForTiVoCrypt(mActivity,
            getVideoSurfaceView(), mStreamingTestModel.getBroadbandStreamingSessionModelId());

        if (mVideoPlayerController != null) {
            mVideoPlayerController.setMediaPlayerEventListener(this);
        }

        // The UI goes back to the "starting" state: a spinner, a black surface until data arrives,
        // and the timed progress and duration hidden. After that, the session page and timer are
        // prepared immediately.
        mHasReceivedDataBefore = false;
        mStartTestProgressBar.setVisibility(View.VISIBLE);
        mTestRunProgressBar.setVisibility(View.GONE);
        mTestDuration.setVisibility(View.GONE);
        mVideoSurfaceView.setBackgroundColor(Color.BLACK);
        onStreamingTestStreamSessionReady();
    }

    /**
     * The TSN is shown as text, and its container gets a spoken description built from the label
     * plus the TSN split into groups by AccessibilityUtils.
     */
    private void setDeviceInfo() {
        if (mStreamingTestModel != null) {
            mDeviceInfoLayout.setVisibility(View.VISIBLE);
            mTsnDetailValue.setText(mStreamingTestModel.getTsnDetails());
            StringBuilder tsnTextContentDescription = new StringBuilder(mActivity.getResources()
                .getString(R.string.STREAMING_TEST_TSN_LABEL)).append(" ").append(
                AccessibilityUtils.splitTsnIntoGroupsForAccessiblility(mStreamingTestModel.getTsnDetails()));
            mTsnContainer.setContentDescription(tsnTextContentDescription.toString());
            mDeviceNameValue.setText(mStreamingTestModel.getDeviceName());
            mIpAddressValue.setText(mStreamingTestModel.getIpAddress());
        }
    }

    /**
     * Looks up every view used by this fragment. It must run before any other method that reads
     * these fields.
     */
    private void initUi(View dialogView) {
        mStreamingTestFragmentView = (ViewFlipper)dialogView
            .findViewById(R.id.streamingTestFragmentView);
        mTranscoderScanProgressView = (LinearLayout)dialogView.findViewById(R.id.progressLayout);
        mTranscoderListView = (ListView)dialogView.findViewById(R.id.streamDeviceSelectionListView);
        mDeviceSelectionView = (LinearLayout)dialogView.findViewById(R.id.deviceSelectionView);
        mTranscoderScanErrorView = (LinearLayout)dialogView
            .findViewById(R.id.transcoderScanErrorLayout);
        mStreamingTestVideoView = (LinearLayout)dialogView
            .findViewById(R.id.streamingTestVideoView);

        mSurfaceFrame = (FrameLayout)dialogView.findViewById(R.id.streamingTestSurfaceFrame);
        mTsnContainer = (LinearLayout)dialogView.findViewById(R.id.tsnDetailContainer);
        mTsnDetailValue = (TivoTextView)dialogView.findViewById(R.id.tsnDetailValue);
        mDeviceNameValue = (TivoTextView)dialogView.findViewById(R.id.deviceNameValue);
        mIpAddressValue = (TivoTextView)dialogView.findViewById(R.id.ipAddressValue);
        mVideoSurfaceView = (SurfaceView)dialogView.findViewById(R.id.streamingTestSurface);
        mTestRunProgressBar = (ProgressBar)dialogView.findViewById(R.id.streamingTestProgressBar);
        mStartTestProgressBar = (ProgressBar)dialogView.findViewById(R.id.streamingTestStartProgress);
        mTestDuration = (TivoTextView)dialogView.findViewById(R.id.streamingTestDuration);
        mResultsView = (RelativeLayout)dialogView.findViewById(R.id.streamingTestResultLayout);
        mRecommendedQualityText = (TivoTextView)dialogView
            .findViewById(R.id.recommendedQualityText);

        mAvgNetworkSpeedText = (TivoTextView)dialogView.findViewById(R.id.averageNetworkSpeedText);
        mNetworkTipsText = (TivoTextView)dialogView.findViewById(R.id.networkTipsText);
        mNetworkTipsLink = (TivoTextView)dialogView.findViewById(R.id.networkTipsLink);

        mChangeVideoQualityBtn = (TivoButton)dialogView.findViewById(R.id.changeVideoQualityBtn);
        mRunTestAgainBtn = (TivoButton)dialogView.findViewById(R.id.runTestAgainBtn);
        mDeviceInfoView = (LinearLayout)dialogView.findViewById(R.id.deviceInfoView);
        mRunTestBtn = (TivoButton)dialogView.findViewById(R.id.runTestBtn);
        mCancelBtn = (TivoButton)dialogView.findViewById(R.id.cancelBtn);
        mDeviceInfoLayout = (LinearLayout)dialogView.findViewById(R.id.deviceInfoLayout);
    }

    /**
     * Resizes the dialog content only on non-phone UIs; phone layouts keep their size. The
     * dimension resource is converted to pixels and truncated to int. Nothing happens if the
     * activity or the content view is missing.
     */
    private void changeDialogHeight(int height) {
        if (mActivity != null && !AndroidDeviceUtils.isPhoneUi(mActivity)) {
            View contentView = getContentView();

            if (contentView != null) {
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                params.height = (int)getResources().getDimension(height);
                contentView.setLayoutParams(params);
            }
        }
    }
}
