/*
 * Adds view binding to the season-pass list fragment. onCreate registers the fragment with its own
 * notifier, and onCreateView keeps the root view or inflates the season-pass list layout.
 * onViewCreated triggers onViewChanged, which finds the empty-list view and takes the host
 * activity as the item-selected listener. internalFindViewById searches only that root and returns
 * null once onDestroyView has cleared it.
 */
package com.torvatro.android.screens.seasonpass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SeasonPassListFragment_
    extends SeasonPassListFragment
    implements HasViews, OnViewChangedListener
{

    private View _contentView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SeasonPassListFragment_()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The previous notifier is saved and restored around super.onCreate, so this fragment's
        // notifier collects only the registration made for it here.
        OnViewChangedNotifier viewinjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(viewinjector);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // Falls back to inflating the list layout, unattached, only when the parent returns no
        // view.
        _contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(_contentView == null)
            _contentView = layoutinflater.inflate(R.layout.seasonpass_list_fragment, viewgroup, false);
        return _contentView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        _contentView = null;
        emptyView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Must run after super.onViewCreated, with _contentView already set, because onViewChanged
        // looks views up through it.
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        emptyView = (TivoTextView)viewfinder.internalFindViewById(R.id.onePassNoItemView);
        try
        {
            // The host activity must implement OnSeasonPassItemSelectedListener, as
            // SeasonPassActivity does. Any other host fails here with a ClassCastException whose
            // message names the activity.
            itemSelectedListener = (SeasonPassListFragment.OnSeasonPassItemSelectedListener) getActivity();
        }
        catch(ClassCastException classcastexception)
        {
            throw new ClassCastException((new StringBuilder()).append(getActivity().toString()).append(" must implement onSeasonPassItemSelected").toString());
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Returns null when no root is held, before onCreateView or after onDestroyView.
        T view;
        if(_contentView == null)
            view = null;
        else
            view = _contentView.findViewById(i);
        return view;
    }
}
