/*
 * Wires the fragment's view fields through androidannotations listeners. During onCreate it
 * registers itself with its own OnViewChangedNotifier. After the view exists, onViewCreated
 * notifies that notifier, which calls onViewChanged to look up the four views by id and then runs
 * afterViewCreated. onDestroyView drops the content view and those references, and the nested
 * builder creates instances that carry an argument bundle.
 */
package com.torvatro.android.screens.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditFavoriteChannelsSettingsFragment_ extends EditFavoriteChannelsSettingsFragment implements HasViews, BeanHolder, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's notifier is installed as the current one only around init_, so the
        // registration inside init_ lands on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.contentView_;
        // Before onCreateView, or after onDestroyView, there is no content view, so every lookup
        // returns null.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // If the parent returns no view, the settings layout is inflated without attaching it to
        // the container, as onCreateView requires.
        if (this.contentView_ == null) {
            this.contentView_ = inflater.inflate(R.layout.edit_favorite_channels_settings_view, container, false);
        }
        return this.contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references stops the fragment from holding the destroyed view tree; the
        // adapter field in the parent is not cleared here.
        this.contentView_ = null;
        this.mFavoriteChannelsSettingsList = null;
        this.mModelOnErrorTextView = null;
        this.mNoItemsView = null;
        this.mProgressbar = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so the view fields are bound and initUI runs only after the view
        // tree exists.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, EditFavoriteChannelsSettingsFragment> {
        @Override
        public EditFavoriteChannelsSettingsFragment build() {
            // Builds this subclass rather than the parent, so the view wiring above applies, then
            // attaches the collected arguments.
            EditFavoriteChannelsSettingsFragment_ fragment_ = new EditFavoriteChannelsSettingsFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T> T getBean(Class<T> beanClass) {
        return (T) this.beans_.get(beanClass);
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        this.beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.mFavoriteChannelsSettingsList = (ListView) hasViews.internalFindViewById(R.id.favoriteChannelsSettingsListView);
        this.mModelOnErrorTextView = (TivoTextView) hasViews.internalFindViewById(R.id.favoriteChannelsSettingsModelOnError);
        this.mNoItemsView = (TivoTextView) hasViews.internalFindViewById(R.id.favoriteChannelsSettingsNoItemView);
        this.mProgressbar = (ProgressBar) hasViews.internalFindViewById(R.id.favoriteChannelsProgressBar);
        afterViewCreated();
    }
}
