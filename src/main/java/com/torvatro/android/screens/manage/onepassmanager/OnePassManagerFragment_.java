/*
 * Extends OnePassManagerFragment with a per-class bean map, view lookup inside the fragment's
 * content view, and click wiring for its edit and reorder buttons. The lifecycle order matters.
 * onCreate installs this fragment's own notifier, registers the fragment on it through init_, runs
 * the superclass onCreate, and then restores the earlier notifier. onCreateView keeps the view
 * that the superclass returns. onViewCreated fires the notifier, which calls onViewChanged to
 * attach listeners to views found in that content view. onDestroyView drops the view reference,
 * and FragmentBuilder_ creates instances that carry the builder's arguments.
 */
package com.torvatro.android.screens.manage.onepassmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OnePassManagerFragment_
extends OnePassManagerFragment
implements BeanHolder, HasViews, OnViewChangedListener
{
    /**
     * Set only by onCreateView and cleared by onDestroyView, so it is null before the view exists
     * and after it is destroyed.
     */
    private View contentView_;
    /**
     * Listeners are registered on this notifier during onCreate, and it fires once per
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds at most one bean per class key, so a second putBean with the same class replaces the
     * first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    /**
     * Returns a builder whose build() creates this subclass, so the click wiring below takes
     * effect.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, and onCreate has just made that this
        // fragment's own notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(OnePassManagerFragment_.this);
    }

    public <T> T getBean(Class<T> clazz) {
        // Unchecked cast of the stored value; this returns null when nothing was put for clazz.
        return (T)this.beans_.get(clazz);
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        this.beans_.put(clazz, bean);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView find nothing instead of reaching into
        // a stale view.
        if (OnePassManagerFragment_.this.contentView_ == null) {
            return null;
        }
        return (T)OnePassManagerFragment_.this.contentView_.findViewById(id);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that internalFindViewById can search this hierarchy, and if the superclass
        // returns null, every lookup returns null.
        OnePassManagerFragment_.this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return OnePassManagerFragment_.this.contentView_;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference after teardown makes later lookups return null rather than search
        // the destroyed views.
        OnePassManagerFragment_.this.contentView_ = null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged on the registered listener (this fragment) once the view exists, so
        // the buttons below can be found.
        OnePassManagerFragment_.this.onViewChangedNotifier_.notifyViewChanged(OnePassManagerFragment_.this);
    }

    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier it displaced, and the restore after
        // super.onCreate limits the swap to this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(OnePassManagerFragment_.this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Any of the five ids missing from the layout gives null, and that view simply gets no
     * listener; note that cancelOnePassImage routes to onCancelEditChangesClick.
     */
    public void onViewChanged(HasViews hasViews) {
        View editButton = hasViews.internalFindViewById(R.id.editButton);
        View applyEditChangesButton = hasViews.internalFindViewById(R.id.applyEditChangesButton);
        View cancelOnePassImage = hasViews.internalFindViewById(R.id.cancelOnePassImage);
        View cancelReorderImage = hasViews.internalFindViewById(R.id.cancelReorderImage);
        View saveReorderChangesButton = hasViews.internalFindViewById(R.id.saveReorderChangesButton);
        if (editButton != null) {
            editButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OnePassManagerFragment_.this.onEditButtonClick();
                }
            });
        }
        if (applyEditChangesButton != null) {
            applyEditChangesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OnePassManagerFragment_.this.onApplyEditChangesClick();
                }
            });
        }
        if (cancelOnePassImage != null) {
            cancelOnePassImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OnePassManagerFragment_.this.onCancelEditChangesClick();
                }
            });
        }
        if (cancelReorderImage != null) {
            cancelReorderImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OnePassManagerFragment_.this.onCancelReorderClick();
                }
            });
        }
        if (saveReorderChangesButton != null) {
            saveReorderChangesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    OnePassManagerFragment_.this.onSaveReorderChangesClick();
                }
            });
        }
    }

    public static class FragmentBuilder_
    extends FragmentBuilder<FragmentBuilder_, OnePassManagerFragment>
    {
        /**
         * The builder's accumulated args become the fragment arguments before it is returned.
         */
        public OnePassManagerFragment build() {
            OnePassManagerFragment_ fragment_ = new OnePassManagerFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }

}
