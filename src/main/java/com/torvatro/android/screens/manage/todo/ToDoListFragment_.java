package com.torvatro.android.screens.manage.todo;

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

public final class ToDoListFragment_ extends ToDoListFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static register call in init_ goes to whichever notifier is installed, so this
        // instance's notifier is swapped in first. The previous one is restored afterwards,
        // leaving it as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_) ;
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, and onViewChanged skips any
        // lookup that comes back null.
        View view = contentView_;
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree so later lookups return null.
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the base setup, so the click listeners are attached to views that
        // initEditButton and the adapter setup have already configured.
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    public static ToDoListFragment_.FragmentBuilder_ builder() {
        return new ToDoListFragment_.FragmentBuilder_();
    }

    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T> T getBean(Class<T> beanClass) {
        // Returns null for any class that was never put in the map.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each view is optional, and an id that is missing from the layout simply gets no
        // listener.
        View view_cancelOnePassImage = hasViews.internalFindViewById(R.id.cancelOnePassImage);

        if (view_cancelOnePassImage!= null) {
            view_cancelOnePassImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToDoListFragment_ .this.onCancelEditChangesClick();
                }
            });
        }

        View view_editButton = hasViews.internalFindViewById(R.id.editButton);

        if (view_editButton!= null) {
            view_editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToDoListFragment_.this.onEditButtonClick();
                }
            });
        }

        View view_applyEditChangesButton = hasViews.internalFindViewById(R.id.applyEditChangesButton);

        if (view_applyEditChangesButton!= null) {
            view_applyEditChangesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToDoListFragment_.this.onApplyEditChangesClick();
                }
            });
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ToDoListFragment_.FragmentBuilder_, ToDoListFragment>
    {


        @Override
        public ToDoListFragment build() {
            // Builds the subclass, not the base class, so the button wiring applies, and passes on
            // the arguments collected by the builder.
            ToDoListFragment_ fragment_ = new ToDoListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
