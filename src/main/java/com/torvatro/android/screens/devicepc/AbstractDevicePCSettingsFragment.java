/*
 * Base class for the device PC settings screens. A subclass names its screen through
 * getScreenName, and onCreate registers a TivoScreenTransitionObserver under that name, which
 * onDestroy removes again. When the attached context implements
 * IPCUnlockedMessageVisibilityListener, it receives calls to show or hide the unlock alert. Helper
 * methods build the help web view fragment and swap fragments in devicePCFragmentContainer with
 * back-stack entries.
 */
package com.torvatro.android.screens.devicepc;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvatro.android.R;
import com.torvatro.android.screens.LifecycleAwarePreferenceFragment;
import com.torvatro.android.screens.TivoScreenTransitionObserver;
import com.torvatro.android.widget.TivoWebViewFragment;
import com.torvatro.android.widget.TivoWebViewFragment_;

public abstract class AbstractDevicePCSettingsFragment extends LifecycleAwarePreferenceFragment {

    private TivoScreenTransitionObserver mScreenTransitionObserver;
    private static final String DEVICE_PC_LOCALE_QUERY_PARAMETER = "locale";
    /**
     * Set only when the attached context implements the interface, and null otherwise.
     */
    protected IPCUnlockedMessageVisibilityListener mUnlockAlertVisibilityListener;

    public interface IPCUnlockedMessageVisibilityListener {
        /**
         * @param visibility View.VISIBLE | View.INVISIBLE | View.GONE
         */
        void setUnlockAlertVisibility(int visibility);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof IPCUnlockedMessageVisibilityListener) {
            mUnlockAlertVisibilityListener = (IPCUnlockedMessageVisibilityListener)context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies only horizontal padding from the dimension resource, and sets top and bottom
        // padding to zero.
        view.setPadding((int)(getResources().getDimension(R.dimen.settings_screen_horizontal_padding)), 0, (int)(getResources().getDimension(R.dimen.settings_screen_horizontal_padding)), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called from onCreate, so getScreenName must work before the view exists. The observer is
        // paired with the removal in onDestroy.
        mScreenTransitionObserver = new TivoScreenTransitionObserver(getScreenName());
        getLifecycle().addObserver(mScreenTransitionObserver);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(mScreenTransitionObserver);
    }

    protected abstract String getScreenName();

    protected TivoWebViewFragment getDevicePCHelpFragment() {
        Bundle args = new Bundle();
        // Takes the first locale of the current configuration and adds it to the help URL. For
        // example, en_US adds locale=en_US.
        Uri uri = Uri.parse(getString(R.string.DEVICE_PC_HELP_URL)).buildUpon()
                .appendQueryParameter(DEVICE_PC_LOCALE_QUERY_PARAMETER, ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0).toString()).build();
        args.putString("webViewTitle", getString(R.string.PC_LABEL_TOOLTIP));
        args.putString("webViewUrl", uri.toString());

        TivoWebViewFragment tivoWebViewFragment = new TivoWebViewFragment_();
        // The help fragment gets its own observer under the help screen's analytics name.
        tivoWebViewFragment.getLifecycle().addObserver(new TivoScreenTransitionObserver(getString(R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_HELP)));
        tivoWebViewFragment.setArguments(args);

        return tivoWebViewFragment;
    }

    protected boolean replaceFragmentInDefaultContainerWith(Fragment fragment){
        // When there is no activity or it is finishing, this returns false and no transaction is
        // started.
        if(getActivity() != null && !getActivity().isFinishing()) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.devicePCFragmentContainer, fragment);
            // The back-stack entry lets Back return to the screen that was replaced.
            transaction.addToBackStack(null);
            transaction.commit();
            return true;
        }
        return false;
    }

    /**
     * Returns false when no host listener was captured in onAttach.
     */
    protected boolean setUnlockAlertVisibility(int visibility){
        if(mUnlockAlertVisibilityListener != null){
            mUnlockAlertVisibilityListener.setUnlockAlertVisibility(visibility);
            return true;
        }
        return false;
    }
}
