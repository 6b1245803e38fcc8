/*
 * Shows the credits of one CastAndCrewListModel at a time in a ListView. setCastAndCrewModel
 * releases the previous model, installs the adapter once, registers a listener and starts the new
 * model. The adapter reads mModel directly, so its rows always follow whatever model is current.
 * Change events from the model are posted to this view and handled by showList. That method
 * refreshes the adapter and decides whether the no-info notice is shown. A tap on a row looks up
 * the credit in the current model and opens that person's screen.
 */
package com.torvatro.android.screens.explore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.uimodels.model.explore.ICastAndCrewModelListener;

/**
 * Cast and crew list of the older explore screen: one row per person (picture, name, role); a tap
 * opens the person's screen. CastAndCrewList_ binds the views from cast_crew_list.
 */
public class CastAndCrewList extends LinearLayout
{
    protected ListView listView;
    protected TivoTextView noInfoView;

    private CastAndCrewListModel mModel;
    private final CreditsAdapter mAdapter = new CreditsAdapter();

    public CastAndCrewList(Context context)
    {
        super(context);
    }

    public CastAndCrewList(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected void initViews()
    {
        noInfoView.setVisibility(View.GONE);
    }

    /**
     * Shows the cast and crew of the given model, which is started here.
     */
    public void setCastAndCrewModel(CastAndCrewListModel castAndCrewListModel)
    {
        // The old model is detached before it is destroyed, so its late events cannot refresh this
        // list with data from the new model.
        if (mModel != null)
        {
            mModel.setListener(null);
            mModel.destroy();
        }
        mModel = castAndCrewListModel;
        // The adapter and click listener are installed only on the first call. The click listener
        // reads mModel when the tap happens, so it serves every later model too.
        if (listView.getAdapter() == null)
        {
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    CreditItemModel credit = mModel == null ? null : mModel.getListItem(position);
                    if (credit != null)
                    {
                        Dispatcher.showPersonScreen(getContext(), credit.getPersonModel());
                    }
                }
            });
        }
        // With a null model the list shows no rows and the notice stays hidden.
        if (mModel == null)
        {
            showList();
            return;
        }
        mModel.setListener(new ICastAndCrewModelListener()
        {
            @Override
            public void onModelChanged()
            {
                // post runs showList on this view's UI thread, whichever thread the model calls
                // back on.
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        showList();
                    }
                });
            }
        });
        mModel.start();
        // This first call covers the time before the model is ready: the list has no rows and the
        // notice stays hidden.
        showList();
    }

    private void showList()
    {
        boolean empty = mModel == null || !mModel.isModelReady() || mModel.getCount() == 0;
        // The notice appears only when a model is ready and has no credits. For example, a ready
        // model with 0 credits shows it, while a model that is not ready yet keeps it hidden.
        noInfoView.setVisibility(empty && mModel != null && mModel.isModelReady() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private final class CreditsAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            // The count stays at 0 until the model is ready. getItem and getView are therefore
            // never asked for rows of a model that is still loading.
            return mModel == null || !mModel.isModelReady() ? 0 : mModel.getCount();
        }

        @Override
        public Object getItem(int position)
        {
            return mModel.getListItem(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row is reused, and every field on it is overwritten below, so nothing
            // from the previous credit remains.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.cast_crew_list_item, parent, false);
            CreditItemModel credit = (CreditItemModel) getItem(position);
            TivoImageView image = (TivoImageView) row.findViewById(R.id.castImage);
            TivoMultiLineFadeSuffixTextView name = (TivoMultiLineFadeSuffixTextView) row.findViewById(R.id.castName);
            TivoMultiLineFadeSuffixTextView role = (TivoMultiLineFadeSuffixTextView) row.findViewById(R.id.castRole);
            name.setText(credit.getFullName());
            // The character name takes precedence, then the person's role as text, then an empty
            // string. An actor credit shows the character, and a crew credit without one shows its
            // role.
            role.setText(credit.getCharacterName() != null ? credit.getCharacterName()
                    : (credit.getPersonRole() == null ? "" : credit.getPersonRole().toString()));
            // The same dimension is used for width and height, so a square image of the layout's
            // icon height is requested.
            int size = getResources().getDimensionPixelSize(R.dimen.source_icon_image_layout_height);
            TivoImageUtils.loadUrl(image, credit.getImageUrl(size, size), null);
            return row;
        }
    }
}
