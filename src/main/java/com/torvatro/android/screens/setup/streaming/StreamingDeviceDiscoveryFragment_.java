/*
 * Generated AndroidAnnotations subclass that gives StreamingDeviceDiscoveryFragment its layout,
 * view fields and click wiring. onCreate registers the fragment with its own
 * OnViewChangedNotifier, and onCreateView inflates the layout. onViewCreated first runs the
 * parent's padding logic and then fires the notifier, which calls onViewChanged to look up the
 * views, attach the scan-again listener and finally call afterViews. onDestroyView drops the view
 * references it holds.
 */
package com.torvatro.android.screens.setup.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoButton;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressWarnings("ALL")
public final class StreamingDeviceDiscoveryFragment_ extends StreamingDeviceDiscoveryFragment implements BeanHolder, HasViews, OnViewChangedListener {
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only around init_ and the parent onCreate, so the
        // registration lands on this fragment's notifier. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since contentView_ is only set
        // between them.
        return (T)(contentView_==null ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating this layout when the parent returns no view. Passing false
        // leaves attaching to the container to the fragment manager.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.stream_setup_device_discovery_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these releases the old view tree. Any use of these fields before the next
        // onViewChanged finds null.
        contentView_ = null;
        mListView = null;
        mDeviceDiscoveryView = null;
        mDeviceSelectionView = null;
        mStreamingDeviceOptionsProgress = null;
        mScanAgainBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent call, so padding is set before views are bound and afterViews
        // runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mListView = (ListView) hasViews.internalFindViewById(R.id.streamDeviceSelectionListView);
        mDeviceDiscoveryView = (ViewFlipper) hasViews.internalFindViewById(R.id.streamingDeviceDiscoveryView);
        mDeviceSelectionView = (LinearLayout) hasViews.internalFindViewById(R.id.deviceSelectionView);
        mStreamingDeviceOptionsProgress = (LinearLayout) hasViews.internalFindViewById(R.id.streamingDeviceOptionsProgress);
        // If the button is absent, no listener is attached. The other views are bound without
        // checks.
        mScanAgainBtn = (TivoButton) hasViews.internalFindViewById(R.id.scanAgainButton);
        if (mScanAgainBtn != null) {
            mScanAgainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StreamingDeviceDiscoveryFragment_.this.onScanAgainBtnClicked();
                }
            });
        }
        // Called last, so the activity cast in afterViews happens with every view field already
        // set.
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, StreamingDeviceDiscoveryFragment> {
        @Override
        public StreamingDeviceDiscoveryFragment build() {
            // Always builds the generated subclass with the builder's arguments, so callers get
            // the bound version.
            StreamingDeviceDiscoveryFragment_ fragment_ = new StreamingDeviceDiscoveryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
