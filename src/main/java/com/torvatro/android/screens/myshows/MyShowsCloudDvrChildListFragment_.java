/*
 * Binds the disk-usage text, no-item view and series title once the fragment's view exists. It
 * then takes the host activity as the child-item listener and tells the MyShowsActivity host that
 * the fragment is ready; onDestroyView clears the bound views. onCreate registers with this
 * instance's notifier, and onViewCreated fires it.
 */
package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.widget.TivoTextView;




import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyShowsCloudDvrChildListFragment_
        extends MyShowsCloudDvrChildListFragment
        implements HasViews, OnViewChangedListener
{
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The notifier replaceNotifier returns is restored after super.onCreate, so this instance's
        // notifier is current only for registerOnViewChangedListener(this) and super.onCreate.
        // Keep this order.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final <T extends View> T internalFindViewById(int id)
    {
        // Null before the view exists or after onDestroyView.
        return rootView == null? null
                : (T) rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Returns the superclass view as it is. With no inflation fallback, a null result leaves
        // every lookup returning null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        rootView = null;
        // Only the three views are cleared here; childItemSelectedListener keeps its activity
        // reference.
        diskUsageText = null;
        noItemView = null;
        seriesTitleView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews finder)
    {
        // The views are bound first, so they are set before the host is told the fragment is
        // ready.
        diskUsageText = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.diskUsageText);
        noItemView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.myshowsChildNoItemView);
        seriesTitleView = (TivoTextView) finder.internalFindViewById(com.jalvador.tvanywhere.R.id.seriesTitle);
        // The cast fails if the host activity does not implement
        // OnMyShowsChildItemSelectedListener, and the rethrown exception names the activity. The
        // later cast to MyShowsActivity has no such wrapping and throws a plain ClassCastException
        // for any other host type.
        try {
            childItemSelectedListener = (OnMyShowsChildItemSelectedListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnMyShowsChildItemSelectedListener");
        }
        ((MyShowsActivity) getActivity()).onFragmentReady(this);
    }
}
