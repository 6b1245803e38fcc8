/*
 * Shows a "watch now" overlay whose body is a pager with up to two pages of watch actions: page 0
 * for watching on this device and page 1 for watching on TV. setContent inflates the layout into
 * the overlay's custom area, gives the pager an adapter that builds a WatchOverlayFragment for
 * each page, and links the tab strip to the pager. When the current device turns tabs off, only
 * the device page exists and the tabs and divider are hidden. Otherwise, opening from the TV tab
 * starts on page 1. Every page shares one listener that closes the overlay once an action is
 * consumed.
 */
package com.torvatro.android.screens.overlay.actionoverlay.watchactionoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.widget.OverlayViewPager;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.util.AndroidDeviceUtils;

public class WatchOverlayDialog extends OverlayDialog {
    public static final String OVERLAY_DIALOG_FRAGMENT_NAME = "WatchOverlayDialog";
    private IProviderSelectedListener mProviderSelectedListener;
    private ContentViewModel mContentViewModel;
    private boolean isOnTvTab;

    /**
     * The fields are set directly on the new instance rather than passed as arguments.
     * setRetainInstance(true) keeps this same object across configuration changes, so those fields
     * are still set afterwards.
     */
    public static WatchOverlayDialog getInstance(final boolean isOnTvTab,
                                                 final IProviderSelectedListener providerSelectedListener, final ContentViewModel contentViewModel) {
        final WatchOverlayDialog instance = new WatchOverlayDialog();
        instance.mContentViewModel = contentViewModel;
        instance.isOnTvTab = isOnTvTab;
        instance.mProviderSelectedListener = providerSelectedListener;
        instance.setRetainInstance(true);
        return instance;
    }

    @Override
    public void setTitle() {
        mTitleTextView.setText(getActivity().getString(R.string.OVERLAY_ACTION_WATCH_NOW));
    }

    @Override
    public void setContent() {
        mCustomLayout.setVisibility(View.VISIBLE);
        // With a non-null root, inflate attaches the layout to mCustomLayout and returns that
        // root, so the lookups below search the whole custom area.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.watch_overlay, mCustomLayout);
        final OverlayViewPager viewPager = view.findViewById(R.id.watchOverlayViewPager);
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        final TabLayout tabLayout = view.findViewById(R.id.watchOverlayTabLayout);
        tabLayout.setupWithViewPager(viewPager);
        // getCount returns 1 in this case, so jumping to page 1 would have no target; the TV page
        // is only selected when both pages exist.
        if (shouldHideTabs()) {
            tabLayout.setVisibility(View.GONE);
            view.findViewById(R.id.viewLine).setVisibility(View.GONE);
        } else if (isOnTvTab) {
            viewPager.setCurrentItem(1);
        }
    }

    private boolean shouldHideTabs() {
        // Tabs are hidden only when a current device exists and its setting says not to show them.
        // With no current device, both tabs are shown.
        return CurrentDevice.hasCurrentDevice() && CurrentDevice.get() != null && !CurrentDevice.get().showTabsInWatchOverlayDialog();
    }

    /**
     * One instance is handed to both pages, so consuming an action on either page closes the
     * overlay.
     */
    private WatchOverlayFragment.ActionConsumedListener actionConsumedListener = new WatchOverlayFragment.ActionConsumedListener() {
        @Override
        public void onActionConsumed() {
            closeOverlay();
        }
    };

    private class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Starts at -1 so that the first real page always counts as a change and gets measured.
         */
        private int mCurrentPosition = -1;

        ViewPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            // Position 0 builds the device page (TV flag false), and any other position builds the
            // TV page (TV flag true).
            if (position == 0) {
                final WatchOverlayFragment watchOnDeviceFragment = new WatchOverlayFragment();
                watchOnDeviceFragment.setParams(mContentViewModel, false, actionConsumedListener,
                        mProviderSelectedListener);
                return watchOnDeviceFragment;
            } else {
                final WatchOverlayFragment watchOnTVFragment = new WatchOverlayFragment();
                watchOnTVFragment.setParams(mContentViewModel, true, actionConsumedListener,
                        mProviderSelectedListener);
                return watchOnTVFragment;
            }
        }

        @Override
        public int getCount() {
            // Uses the same check as setContent, so the hidden-tabs case exposes only the device
            // page.
            if (shouldHideTabs()) {
                return 1;
            } else {
                return 2;
            }
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            switch (position) {
                case 0:
                    // The device tab's label names a tablet or a phone, depending on which UI is
                    // in use.
                    if (!AndroidDeviceUtils.isPhoneUi(getContext())) {
                        return getString(R.string.ACTION_WATCH_ON_DEVICE, getString(R.string.TABLET_ANDROID));
                    } else {
                        return getString(R.string.ACTION_WATCH_ON_DEVICE, getString(R.string.PHONE_ANDROID));
                    }
                case 1:
                    return getString(R.string.ACTION_WATCH_ON_TV);
            }
            return "";
        }

        @Override
        public void setPrimaryItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            super.setPrimaryItem(container, position, object);
            // Measures only when the page changes, and only once the fragment has a view. If the
            // view is still null, mCurrentPosition is left as it was, so a later call retries. For
            // example, position 0 with no view leaves -1 stored, and the next call with a view
            // measures it and stores 0.
            if (position != mCurrentPosition) {
                final Fragment fragment = (Fragment) object;
                final OverlayViewPager pager = (OverlayViewPager) container;
                if (fragment != null && fragment.getView() != null) {
                    mCurrentPosition = position;
                    pager.measureCurrentView(fragment.getView());
                }
            }
        }
    }
}
