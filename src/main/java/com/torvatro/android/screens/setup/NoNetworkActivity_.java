/*
 * Wraps NoNetworkActivity to bind its views and buttons and to supply a launch intent builder.
 * onCreate registers this activity with its own notifier, runs the parent onCreate, restores the
 * previous notifier and sets the no_network_activity layout. The setContentView overrides then
 * fire onViewChanged, which stores the My Shows button and message view, binds two click handlers
 * and finally calls afterViews. Beans are kept in a class-keyed map, and IntentBuilder_ starts the
 * activity from a Context or support Fragment.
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
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NoNetworkActivity_
    extends NoNetworkActivity
    implements HasViews, OnViewChangedListener, BeanHolder
{

    /**
     * Fired from each setContentView override, so onViewChanged and afterViews run again whenever
     * content is replaced.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ must happen while this notifier is current. Restoring the previous
        // one keeps later registrations off this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout only after the parent onCreate has run, so afterViews runs after the
        // parent's own setup.
        setContentView(R.layout.no_network_activity);
    }


    /**
     * Backs the lookups in onViewChanged. The unchecked cast means a mismatched T fails at the
     * assignment, and an id missing from the content view gives null.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public void setContentView(int layoutResID) {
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

    public static NoNetworkActivity_.IntentBuilder_ intent(Context context) {
        return new NoNetworkActivity_.IntentBuilder_(context);
    }

    public static NoNetworkActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new NoNetworkActivity_.IntentBuilder_(supportFragment);
    }

    public<T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public<T >void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public void onViewChanged(HasViews hasViews) {
        // These fields are assigned before any listener is bound, so afterViews and the click
        // handlers see them set, or null when the id is absent.
        mMyShowsButton = ((TivoButton) hasViews.internalFindViewById(R.id.buttonMyShows));
        mNoNetworkMessage = ((TivoTextView) hasViews.internalFindViewById(R.id.textViewMessage));
        // The restart button is only given a listener and is not kept in a field.
        View view_ok = hasViews.internalFindViewById(R.id.restartButton);
        if (view_ok!= null) {
            view_ok.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoNetworkActivity_.this.onOkButtonClicked();
                }

            }
            );
        }
        // A null My Shows button is left unbound rather than causing a failure.
        if (mMyShowsButton!= null) {
            mMyShowsButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    NoNetworkActivity_.this.onMyShowsButtonClicked();
                }

            }
            );
        }
        // Called last so the parent's afterViews can rely on both fields and both listeners being
        // in place.
        afterViews();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<NoNetworkActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, NoNetworkActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), NoNetworkActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * A fragment receives the result itself, an Activity context starts with the stored
         * options, and any other context starts without a request code.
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
            return new PostActivityStarter(context);
        }

    }

}
