/*
 * Subclass of VideoProvidersSettingsFragment that inflates its layout, binds its three views and
 * then starts the list setup. onCreate registers the fragment with its own OnViewChangedNotifier.
 * onViewCreated fires that notifier, and its callback onViewChanged fills the view fields and
 * calls afterViewCreated. onDestroyView drops the view references, so they are non-null only
 * between view creation and destruction. Instances come from builder(), which passes the builder's
 * arguments to a new fragment.
 */
package com.torvatro.android.screens.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoProvidersSettingsFragment_
    extends VideoProvidersSettingsFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current while init_ runs, so
        // registerOnViewChangedListener attaches to it; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // contentView_ is null before onCreateView and after onDestroyView, so lookups at those
        // times yield null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // The default layout is used only when the superclass supplies no view.
            contentView_ = inflater.inflate(R.layout.video_providers_settings_view, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        mVideoProvidersSettingsList = null;
        mModelOnErrorTextView = null;
        mNoItemsTextView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after contentView_ is set, so the lookups in onViewChanged find their views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VideoProvidersSettingsFragment_.FragmentBuilder_ builder() {
        return new VideoProvidersSettingsFragment_.FragmentBuilder_();
    }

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
        mVideoProvidersSettingsList = (ListView) hasViews.internalFindViewById(R.id.videoProvidersSettingsListView);
        mModelOnErrorTextView = (TivoTextView) hasViews.internalFindViewById(R.id.videoProvidersSettingsModelOnError);
        mNoItemsTextView = (TivoTextView) hasViews.internalFindViewById(R.id.videoProvidersSettingsNoItemView);
        // afterViewCreated comes last because initUI uses the list and text views bound just
        // above.
        afterViewCreated();
    }

    /**
     * Beans are keyed by class, and putBean replaces any earlier bean of the same class.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static class FragmentBuilder_ extends FragmentBuilder<VideoProvidersSettingsFragment_.FragmentBuilder_, VideoProvidersSettingsFragment> {

        @Override
        public VideoProvidersSettingsFragment build() {
            VideoProvidersSettingsFragment_ fragment_ = new VideoProvidersSettingsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
