/*
 * Wraps NoDvrActivity so that its layout, click handlers and launch intent are wired through
 * AndroidAnnotations view-change notification. onCreate makes this activity's own notifier
 * current, registers the activity as a listener and runs the parent onCreate. It then restores the
 * previous notifier and sets the no_dvr_activity layout. Each setContentView override fires the
 * notifier, which calls onViewChanged to find five views and route their clicks to parent handler
 * methods. A class-keyed map serves the BeanHolder role, and IntentBuilder_ launches this class
 * from a Context or a support Fragment.
 */
package com.torvatro.android.screens.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public final class NoDvrActivity_
    extends NoDvrActivity
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Owned by this activity and fired by every setContentView override. Listeners registered
     * while it is the current notifier in onCreate end up here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are stored by their class. putBean with a class already present replaces the earlier
     * bean, and getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ has to run while this notifier is current so that its registration lands on this
        // activity. Restoring the previous notifier afterwards keeps listeners registered later
        // from attaching here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored triggers the setContentView override
        // below, which binds the click listeners.
        setContentView(R.layout.no_dvr_activity);
    }


    /**
     * Called from onViewChanged through HasViews. The cast is unchecked, so a wrong T only fails
     * where the caller assigns the result. Returns null when the id is not in the current content
     * view.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after super.setContentView means the views exist when onViewChanged
        // searches for them.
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

    public static NoDvrActivity_.IntentBuilder_ intent(Context context) {
        return new NoDvrActivity_.IntentBuilder_(context);
    }

    /**
     * Keeping the fragment lets startForResult deliver the result to that fragment rather than to
     * its activity.
     */
    public static NoDvrActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new NoDvrActivity_.IntentBuilder_(supportFragment);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks that id, so each binding below is guarded
        // and that button is simply left without a handler.
        View view_list = hasViews.internalFindViewById(R.id.textViewCompatibleDvrs);
        View view_shop = hasViews.internalFindViewById(R.id.textViewShopNow);
        View view_account = hasViews.internalFindViewById(R.id.textViewMyAccount);
        View view_support = hasViews.internalFindViewById(R.id.textViewAppAssistance);
        View view_signout = hasViews.internalFindViewById(R.id.signOutInNoDvrBtn);
        if (view_list!= null) {
            view_list.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoDvrActivity_.this.onListOfCompatibleDvrsClicked();
                }

            }
            );
        }
        if (view_shop!= null) {
            view_shop.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoDvrActivity_.this.onShopNowClicked();
                }

            }
            );
        }
        if (view_account!= null) {
            view_account.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoDvrActivity_.this.onMyAccountClicked();
                }

            }
            );
        }
        if (view_support!= null) {
            view_support.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoDvrActivity_.this.onAppAssistanceClicked();
                }

            }
            );
        }
        if (view_signout!= null) {
            view_signout.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoDvrActivity_.this.onSignOutButtonClicked();
                }

            }
            );
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NoDvrActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NoDvrActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NoDvrActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Picks one of three routes. With a fragment, the fragment starts the activity so
         * onActivityResult reaches it. With an Activity context, ActivityCompat starts it with
         * lastOptions. Any other context uses plain startActivity, and requestCode is dropped.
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
            // Wraps the same context so the caller can chain follow-up calls after the launch.
            return new PostActivityStarter(context);
        }

    }

}
