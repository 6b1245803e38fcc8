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

import unnamed.PersonCreditsFragment;
import unnamed.TaskExecutor;
import unnamed.ViewFinder;
import unnamed.ViewInjectable;
import unnamed.ViewInjector;

/**
 * Binds the person credits layout views into the inherited fields and keeps the root view that
 * findView searches.
 */
public final class PersonCreditsFragment_
    extends PersonCreditsFragment
    implements ViewFinder, ViewInjectable
{

    private View _contentView;
    private final ViewInjector injector = new ViewInjector();

    public PersonCreditsFragment_()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // This fragment's injector is swapped in only while super.onCreate runs, and the previous
        // one is restored afterwards so registration does not carry over to other screens.
        ViewInjector viewinjector = ViewInjector.replace(injector);
        ViewInjector.register((ViewInjectable) this);
        super.onCreate(bundle);
        ViewInjector.replace(viewinjector);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        _contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        // A null from super means the base class supplies no view, so the default layout is
        // inflated; attachToRoot is false because the container attaches it.
        if(_contentView == null)
            _contentView = layoutinflater.inflate(R.layout.person_credits_fragment, viewgroup, false);
        return _contentView;
    }

    @Override
    public void onDestroyView()
    {
        // Every view reference is dropped once the view is torn down, so the fragment does not
        // hold the old hierarchy while it lives on.
        super.onDestroyView();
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
        // Injection must follow onCreateView, since findView searches _contentView and finds
        // nothing before it is set.
        injector.inject((ViewFinder) this);
    }

    @Override
    public void injectViews(ViewFinder viewfinder)
    {
        personName = (TivoTextView)viewfinder.findView(R.id.personName);
        personCredits = (TivoTextView)viewfinder.findView(R.id.personCredits);
        tvCreditsTab = (TivoTextView)viewfinder.findView(R.id.tvCreditsTab);
        movieCreditsTab = (TivoTextView)viewfinder.findView(R.id.movieCreditsTab);
        creditsViewSwitcher = (ViewSwitcher)viewfinder.findView(R.id.personCreditsViewSwitcher);
        tvCreditView = (LinearLayout)viewfinder.findView(R.id.tvCreditView);
        movieCreditView = (LinearLayout)viewfinder.findView(R.id.movieCreditView);
        movieCreditsList = (ListView)viewfinder.findView(R.id.movieCreditsList);
        tvCreditsList = (ListView)viewfinder.findView(R.id.tvCreditsList);
        noTvCredits = (TivoTextView)viewfinder.findView(R.id.noTvCredits);
        noMovieCredits = (TivoTextView)viewfinder.findView(R.id.noMovieCredits);
        creditsProgressBar = (LinearLayout)viewfinder.findView(R.id.creditsProgressBar);
        personCreditsView = (LinearLayout)viewfinder.findView(R.id.personCreditsView);
        errorContainer = (LinearLayout)viewfinder.findView(R.id.errorContainer);
        errorMessage = (TivoTextView)viewfinder.findView(R.id.errorMessage);
        // Runs only after every field above is assigned.
        afterViews();
    }

    @Override
    public void refreshViews()
    {
        // The base refresh is handed to TaskExecutor instead of running inline.
        TaskExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                PersonCreditsFragment_.super.refreshViews();
            }
        }
);
    }

    @Override
    public <T extends View> T findView(int i)
    {
        T view;
        // Null before onCreateView and after onDestroyView. The cast to T is unchecked, so the
        // caller's type must match the layout.
        if(_contentView == null)
            view = null;
        else
            view = _contentView.findViewById(i);
        return view;
    }
}
