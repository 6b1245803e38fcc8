/*
 * Builds the device management web screen. onCreate makes this instance's notifier current and
 * registers this activity on it, lets the base class create, and then sets the web view layout.
 * The notification that follows binds mWebView and runs afterViews, which loads the page.
 * IntentBuilder_ builds intents aimed at this class from a Context or a support Fragment. The
 * beans_ map holds objects keyed by class for getBean and putBean.
 */
package com.torvatro.android.screens.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of DeviceManagementActivity that loads the web view layout, binds mWebView and then
 * calls afterViews. Launch it through intent() so this class is the one started.
 */
public final class DeviceManagementActivity_
    extends DeviceManagementActivity
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Holds the listeners registered during onCreate; each setContentView overload notifies them
     * after the layout is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keyed by class, so putBean with a class already present replaces the earlier object, and
     * getBean for an absent class returns null.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current while init_ and super.onCreate register listeners;
        // the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration has to happen while this instance's notifier is current, so that this
        // activity goes on its own notifier and not on whichever one was current before.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout notifies the listener, which binds the views and calls afterViews.
        setContentView(R.layout.webview_activity);
    }

    /**
     * Unchecked cast: asking for the wrong view type fails with ClassCastException at the caller.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        // Notifying after super.setContentView means the views exist when onViewChanged looks them
        // up. Calling any overload again rebinds mWebView and runs afterViews again, which loads
        // the page again.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DeviceManagementActivity_.IntentBuilder_ intent(Context context) {
        return new DeviceManagementActivity_.IntentBuilder_(context);
    }

    public static DeviceManagementActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new DeviceManagementActivity_.IntentBuilder_(supportFragment);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // The cast needs the view under R.id.webView in the current layout to be a WebView.
        mWebView = ((WebView) hasViews.internalFindViewById(R.id.webView));
        // Runs once the web view is bound.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DeviceManagementActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor, so it is null for builders made from a Context.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DeviceManagementActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is the context the intent is built with.
            super(fragment.getActivity(), DeviceManagementActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * With a fragment, the fragment starts the activity, so its own onActivityResult gets the
         * result. With an Activity context, ActivityCompat starts it with any options set earlier
         * on the builder. With any other context, startActivity is used, requestCode is dropped
         * and no result comes back.
         */
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if ((context instanceof Activity)) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            // Wraps the same context for calls made after the start.
            return new PostActivityStarter(context);
        }

    }

}
