/*
 * Adds view binding to the person-details fragment. onCreate registers this object with a private
 * notifier for the length of the parent's onCreate. onCreateView keeps the parent's root view, or
 * inflates the person-details layout when there is none. onViewCreated triggers onViewChanged,
 * which resolves the image, text, action-links, progress, scroll and error views by id.
 * onDestroyView nulls the root and those fields, and refreshViews runs the parent's refresh on the
 * UI thread.
 */
package com.torvatro.android.screens.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.torvatro.android.widget.ActionLinksWidget;
import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import com.torvatro.android.widget.TivoImageView;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonDetailsFragment_
    extends PersonDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View _contentView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public PersonDetailsFragment_()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The notifier returned here is the one that was active before. It is put back after
        // super.onCreate, so only registrations made during this call go to this fragment's
        // notifier.
        OnViewChangedNotifier viewinjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewinjector);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Inflation happens only when the parent supplies no view. The false argument leaves
        // attaching the view to the framework.
        _contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(_contentView == null)
            _contentView = layoutinflater.inflate(R.layout.person_details_fragment, viewgroup, false);
        return _contentView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // With the root gone, later lookups return null instead of searching a detached hierarchy.
        // The field resets keep the destroyed views from staying reachable through the fragment.
        _contentView = null;
        personImage = null;
        personName = null;
        personRoles = null;
        birthDateLabel = null;
        birthDate = null;
        birthPlaceLabel = null;
        birthPlace = null;
        personActions = null;
        detailsProgressBar = null;
        personScrollView = null;
        errorContainer = null;
        errorMessage = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Requires _contentView to have been set by onCreateView, because the lookups in
        // onViewChanged search only that view.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        // Each lookup is cast to the declared widget type. A layout that has a different view type
        // under an id fails here with ClassCastException.
        personImage = (TivoImageView)viewfinder.internalFindViewById(R.id.personImage);
        personName = (TivoTextView)viewfinder.internalFindViewById(R.id.personName);
        personRoles = (TivoTextView)viewfinder.internalFindViewById(R.id.personRoles);
        birthDateLabel = (TivoTextView)viewfinder.internalFindViewById(R.id.birthDateLabel);
        birthDate = (TivoTextView)viewfinder.internalFindViewById(R.id.birthDate);
        birthPlaceLabel = (TivoTextView)viewfinder.internalFindViewById(R.id.birthPlaceLabel);
        birthPlace = (TivoTextView)viewfinder.internalFindViewById(R.id.birthPlace);
        personActions = (ActionLinksWidget)viewfinder.internalFindViewById(R.id.personActions);
        detailsProgressBar = (LinearLayout)viewfinder.internalFindViewById(R.id.detailsProgressBar);
        personScrollView = (ScrollView)viewfinder.internalFindViewById(R.id.personScrollView);
        errorContainer = (LinearLayout)viewfinder.internalFindViewById(R.id.errorContainer);
        errorMessage = (TivoTextView)viewfinder.internalFindViewById(R.id.errorMessage);
    }

    @Override
    public void refreshViews()
    {
        // Queues the parent's refresh onto the UI thread with zero delay, so the widgets are
        // touched only on that thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                PersonDetailsFragment_.super.refreshViews();
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Yields null when no root is held, for example after onDestroyView.
        T view;
        if(_contentView == null)
            view = null;
        else
            view = _contentView.findViewById(i);
        return view;
    }
}
