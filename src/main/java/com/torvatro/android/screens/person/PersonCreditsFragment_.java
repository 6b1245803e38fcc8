/*
 * Adds view binding to the person-credits fragment. onCreate registers this object with its own
 * notifier, and onCreateView keeps the root view, inflating the credits layout when the parent
 * returns none. onViewCreated then fires the notifier, so onViewChanged looks up the widgets by id
 * and calls afterViews. onDestroyView clears the root and the widget fields, and refreshViews runs
 * the parent's refresh on the UI thread.
 */
package com.torvatro.android.screens.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewSwitcher;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PersonCreditsFragment_
    extends PersonCreditsFragment
    implements HasViews, OnViewChangedListener
{

    private View _contentView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public PersonCreditsFragment_()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // This fragment's notifier is swapped in only for the span of super.onCreate, so the
        // registration on the next line lands on it. The previous notifier is restored afterwards
        // so that nothing else registers on this one.
        OnViewChangedNotifier viewinjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewinjector);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A root view returned by the parent takes precedence. Only a null result falls back to
        // inflating the credits layout, unattached, because the fragment framework adds the
        // returned view to the container itself.
        _contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(_contentView == null)
            _contentView = layoutinflater.inflate(R.layout.person_credits_fragment, viewgroup, false);
        return _contentView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Once the root is dropped, internalFindViewById returns null until the next onCreateView.
        // Nulling each widget field lets the old view hierarchy be released while the fragment
        // instance stays alive.
        _contentView = null;
        personName = null;
        personCredits = null;
        tvCreditsTab = null;
        movieCreditsTab = null;
        creditsViewSwitcher = null;
        tvCreditView = null;
        movieCreditView = null;
        movieCreditsList = null;
        tvCreditsList = null;
        noTvCredits = null;
        noMovieCredits = null;
        creditsProgressBar = null;
        personCreditsView = null;
        errorContainer = null;
        errorMessage = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // This must come after super.onViewCreated, and it relies on _contentView having been set
        // in onCreateView. The notifier calls onViewChanged on its registered listener, which is
        // this fragment.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        // A view of a different type under one of these ids throws ClassCastException here. An id
        // absent from the layout leaves its field null.
        personName = (TivoTextView)viewfinder.internalFindViewById(R.id.personName);
        personCredits = (TivoTextView)viewfinder.internalFindViewById(R.id.personCredits);
        tvCreditsTab = (TivoTextView)viewfinder.internalFindViewById(R.id.tvCreditsTab);
        movieCreditsTab = (TivoTextView)viewfinder.internalFindViewById(R.id.movieCreditsTab);
        creditsViewSwitcher = (ViewSwitcher)viewfinder.internalFindViewById(R.id.personCreditsViewSwitcher);
        tvCreditView = (LinearLayout)viewfinder.internalFindViewById(R.id.tvCreditView);
        movieCreditView = (LinearLayout)viewfinder.internalFindViewById(R.id.movieCreditView);
        movieCreditsList = (ListView)viewfinder.internalFindViewById(R.id.movieCreditsList);
        tvCreditsList = (ListView)viewfinder.internalFindViewById(R.id.tvCreditsList);
        noTvCredits = (TivoTextView)viewfinder.internalFindViewById(R.id.noTvCredits);
        noMovieCredits = (TivoTextView)viewfinder.internalFindViewById(R.id.noMovieCredits);
        creditsProgressBar = (LinearLayout)viewfinder.internalFindViewById(R.id.creditsProgressBar);
        personCreditsView = (LinearLayout)viewfinder.internalFindViewById(R.id.personCreditsView);
        errorContainer = (LinearLayout)viewfinder.internalFindViewById(R.id.errorContainer);
        errorMessage = (TivoTextView)viewfinder.internalFindViewById(R.id.errorMessage);
        // Called only after every field above is assigned, so afterViews can use the widgets.
        afterViews();
    }

    @Override
    public void refreshViews()
    {
        // Hands the parent's refresh to the UI thread with no delay, so it can be requested from
        // any thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                PersonCreditsFragment_.super.refreshViews();
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Searches only inside the kept root. Before onCreateView or after onDestroyView there is
        // no root, and the result is null instead of an exception.
        T view;
        if(_contentView == null)
            view = null;
        else
            view = _contentView.findViewById(i);
        return view;
    }
}
