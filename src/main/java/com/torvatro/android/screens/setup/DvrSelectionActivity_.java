/*
 * Builds the DVR selection screen. onCreate registers this activity on its own view-change
 * notifier, lets the base class create, and then sets dvr_selection_activity. The notification
 * binds the title, flipper, list and progress layout, then runs afterViews, which fills the list.
 * IntentBuilder_ targets this class from a Context or a support Fragment, and beans_ keeps objects
 * by class.
 */
package com.torvatro.android.screens.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of DvrSelectionActivity that loads its layout, binds its views and then calls
 * afterViews. Launch it through intent() so this class is the one started.
 */
public final class DvrSelectionActivity_
    extends DvrSelectionActivity
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Receives the listener registered in init_; each setContentView overload notifies it once its
     * layout is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One object per class: putBean replaces any earlier entry for the same class, and getBean
     * returns null when none was put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is current while init_ and super.onCreate register listeners;
        // the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must come while this instance's notifier is current, before super.onCreate,
        // so the listener lands on this activity's notifier.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout notifies the listener, which binds the views and calls afterViews.
        setContentView(R.layout.dvr_selection_activity);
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
        // Notifying after the layout is set lets onViewChanged find every view. A later call runs
        // afterViews again, which builds a new device list model and adapter but does not add a
        // second fragment.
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

    public static DvrSelectionActivity_.IntentBuilder_ intent(Context context) {
        return new DvrSelectionActivity_.IntentBuilder_(context);
    }

    public static DvrSelectionActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new DvrSelectionActivity_.IntentBuilder_(supportFragment);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // Each cast needs the view under that id to have the field's type; afterViews then uses
        // the list, flipper, progress layout and title.
        mTitle = ((TivoTextView) hasViews.internalFindViewById(R.id.dvrSelectionTitle));
        mDvrSelectionFlipper = ((ViewFlipper) hasViews.internalFindViewById(R.id.dvrSelectionFlipper));
        mDvrListView = ((ListView) hasViews.internalFindViewById(R.id.dvrSelectionListView));
        mProgressLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.dvrSelectionProgressLayout));
        // Runs last, once every field is bound.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<DvrSelectionActivity_.IntentBuilder_>
    {

        /**
         * Non-null only for builders made from a Fragment, which is what picks the first branch of
         * startForResult.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, DvrSelectionActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is used as the builder's context.
            super(fragment.getActivity(), DvrSelectionActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The fragment path sends the result to that fragment. An Activity context starts through
         * ActivityCompat with the builder's last options. Any other context cannot take a result,
         * so it starts plainly and ignores requestCode.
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
            // Returns a starter bound to the same context for calls after the start.
            return new PostActivityStarter(context);
        }

    }

}
