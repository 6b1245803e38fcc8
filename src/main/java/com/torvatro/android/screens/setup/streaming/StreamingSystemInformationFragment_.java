/*
 * Subclass of StreamingSystemInformationFragment that connects its parent's view fields and
 * handlers to a real view tree. It inflates the streaming system information layout, looks up each
 * view by id once the view exists, attaches click handlers, and then calls afterViews. A
 * per-instance OnViewChangedNotifier links these steps: onCreate registers this fragment with it,
 * onViewCreated fires it, and onViewChanged does the binding. Status callbacks from the parent are
 * rerouted so their UI work runs on the main thread. Instances are made through builder(), which
 * carries the fragment arguments.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.stream.SysInfoErrors;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StreamingSystemInformationFragment_
    extends StreamingSystemInformationFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered for this fragment. onCreate makes it the current notifier
     * while registering, and onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned by onCreateView. It is null before creation and after onDestroyView, so
     * internalFindViewById returns null during those times.
     */
    private View contentView_;
    /**
     * Per-instance store behind getBean and putBean, keyed by class.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this fragment's notifier and returns the prior one, so the
        // registration in init_ lands here and not in whatever notifier was current. The prior
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view. The layout is inflated only when the
        // parent returns null, with attachToRoot false because the fragment manager adds the view
        // to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.streaming_system_information_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Every bound view reference is dropped after the parent tears down, so the fragment does
        // not keep the destroyed hierarchy alive. Code that reads these fields afterwards sees
        // null until the next onViewChanged.
        super.onDestroyView();
        contentView_ = null;
        mListView = null;
        mSysInfoViewFlipper = null;
        mDeviceSelectionView = null;
        mSysInfoErrorLayout = null;
        mSysInfoTitle = null;
        mSysInfoMessage = null;
        mSysInfoView = null;
        mStatusTv = null;
        mTsnTv = null;
        mTsnRow = null;
        mFriendlyNameTv = null;
        mSoftWareVersionTv = null;
        mIpAddressTv = null;
        mMacAddressTv = null;
        mMobileDevicesTv = null;
        mProgressLayout = null;
        mScanningTextView = null;
        mFullSystemInformationView = null;
        mRestartDeviceButton = null;
        mServiceCallButton = null;
        mTryAgainButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which during onCreate is
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the parent's onViewCreated has run and contentView_ is set, because
        // onViewChanged finds every view through internalFindViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Returns a fresh builder on each call; the arguments collected on it are handed to the
     * fragment in build.
     */
    public static StreamingSystemInformationFragment_.FragmentBuilder_ builder() {
        return new StreamingSystemInformationFragment_.FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> key) {
        // Returns null when nothing was stored under the key.
        return ((T) beans_.get(key));
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        // A second put with the same key replaces the earlier value.
        beans_.put(key, value);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the field's type. A missing id yields a null field rather than an
        // error, because internalFindViewById passes on findViewById's null.
        mListView = ((ListView) hasViews.internalFindViewById(R.id.streamDeviceSelectionListView));
        mSysInfoViewFlipper = ((ViewFlipper) hasViews.internalFindViewById(R.id.streamingInfoViewFlipper));
        mDeviceSelectionView = ((LinearLayout) hasViews.internalFindViewById(R.id.deviceSelectionView));
        mSysInfoErrorLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.sysInfoErrorLayout));
        mSysInfoTitle = ((TivoTextView) hasViews.internalFindViewById(R.id.sysInfoErrorTitle));
        mSysInfoMessage = ((TivoTextView) hasViews.internalFindViewById(R.id.sysInfoErrorMessage));
        mSysInfoView = ((ScrollView) hasViews.internalFindViewById(R.id.systemInformationView));
        mStatusTv = ((TivoTextView) hasViews.internalFindViewById(R.id.statusTv));
        mTsnTv = ((TivoTextView) hasViews.internalFindViewById(R.id.tsnTv));
        mTsnRow = ((TableRow) hasViews.internalFindViewById(R.id.tsnRow));
        mFriendlyNameTv = ((TivoTextView) hasViews.internalFindViewById(R.id.nameTv));
        mSoftWareVersionTv = ((TivoTextView) hasViews.internalFindViewById(R.id.swVersionTv));
        mIpAddressTv = ((TivoTextView) hasViews.internalFindViewById(R.id.ipAddressTv));
        mMacAddressTv = ((TivoTextView) hasViews.internalFindViewById(R.id.macAddressTv));
        mMobileDevicesTv = ((TivoTextView) hasViews.internalFindViewById(R.id.mobileDevicesTv));
        mProgressLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.progressLayout));
        mScanningTextView = ((TivoTextView) hasViews.internalFindViewById(R.id.scanningTextView));
        mFullSystemInformationView = ((TableRow) hasViews.internalFindViewById(R.id.fullSysInfoRow));
        mRestartDeviceButton = ((TivoButton) hasViews.internalFindViewById(R.id.restartStreamingDeviceBtn));
        mServiceCallButton = ((TivoButton) hasViews.internalFindViewById(R.id.makeServiceCallBtn));
        mTryAgainButton = ((TivoButton) hasViews.internalFindViewById(R.id.tryAgainButton));
        // The full system information button is looked up only to attach its click handler and is
        // not kept in a field.
        View view_fullSysInfoBtn = hasViews.internalFindViewById(R.id.fullSysInfoBtn);
        {
            // Click handlers are attached only when the view exists, so a layout without the
            // button leaves that action unwired without any error.
            if (mTryAgainButton!= null) {
                mTryAgainButton.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StreamingSystemInformationFragment_.this.onTryAgainButtonClick();
                    }

                }
                );
            }
        }
        if (view_fullSysInfoBtn!= null) {
            view_fullSysInfoBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    StreamingSystemInformationFragment_.this.onFullSysInfoClick();
                }

            }
            );
        }
        // afterViews runs last, so every field above is bound and both click handlers are attached
        // before the parent's setup code reads them.
        afterViews();
    }

    @Override
    public void loadTrasncodersList(final TranscoderListModel transcodersList) {
        // This callback and the six below it hand the parent's implementation to UiThreadExecutor
        // with zero delay, so the parent's view updates run on the main thread even when the
        // callback arrives from another thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified super call reaches the parent's version; a plain call here would
                // re-enter this override and schedule itself again without end.
                StreamingSystemInformationFragment_.super.loadTrasncodersList(transcodersList);
            }

        }
        , 0);
    }

    @Override
    public void showDiscoveryError() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StreamingSystemInformationFragment_.super.showDiscoveryError();
            }

        }
        , 0);
    }

    @Override
    public void onRebootCompleted() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StreamingSystemInformationFragment_.super.onRebootCompleted();
            }

        }
        , 0);
    }

    @Override
    public void onServiceCallCompleted() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StreamingSystemInformationFragment_.super.onServiceCallCompleted();
            }

        }
        , 0);
    }

    @Override
    public void onSystemInfoError(final SysInfoErrors error, final String debuginfo) {
        // Both error arguments are final so the task can capture them; they reach the parent
        // unchanged when it runs.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StreamingSystemInformationFragment_.super.onSystemInfoError(error, debuginfo);
            }

        }
        , 0);
    }

    @Override
    public void onSysInfoModelPreparing() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StreamingSystemInformationFragment_.super.onSysInfoModelPreparing();
            }

        }
        , 0);
    }

    @Override
    public void onSysInfoModelReady() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StreamingSystemInformationFragment_.super.onSysInfoModelReady();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<StreamingSystemInformationFragment_.FragmentBuilder_, StreamingSystemInformationFragment>
    {


        @Override
        public StreamingSystemInformationFragment build() {
            // Although build returns the parent type, it always creates this subclass, so the
            // fragment gets the view binding and main-thread callbacks above. args is the bundle
            // the builder accumulated.
            StreamingSystemInformationFragment_ fragment_ = new StreamingSystemInformationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
