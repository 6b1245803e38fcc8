/*
 * Shows a grid of promoted shows that arrive after a load. setupViews leaves only the progress
 * view visible, builds the cloud model with the host activity as the selection listener, registers
 * this fragment on its promotion list model, and starts the load. Ready and error callbacks post
 * to the UI thread and replace the progress view with the grid, the empty text or the error box.
 * onDestroy destroys the cloud model.
 */
package com.torvatro.android.screens.myshows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.diskmeter.DiskMeterData;
import com.torvatro.uimodels.model.myshows.CloudMyShowsModel;
import com.torvatro.uimodels.model.myshows.ICloudMyShowsModelListener;
import com.torvatro.uimodels.model.myshows.IMyShowsPromotionListChangeListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsPromotionListModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;

/**
 * The cloud DVR's promoted shows in a grid, with progress, empty and error states. The layout comes
 * from MyShowsPromotionListFragment_, which binds the views and calls setupViews. A tap on a show goes
 * to the host MyShowsActivity.
 */
public class MyShowsPromotionListFragment extends Fragment implements ICloudMyShowsModelListener, IMyShowsPromotionListChangeListener
{
    /**
     * Bound from the layout; null before binding, hence the checks in the posted tasks.
     */
    protected LinearLayout rootLayout;
    protected ImageView partnerIcon;
    protected GridView promotionGridView;
    protected TivoTextView noMovieCreditsView;
    protected LinearLayout progressBar;
    protected LinearLayout errorContainer;
    protected TivoTextView errorMessageView;

    /**
     * Owns the model's lifetime; the promotion list model is taken from it and is not destroyed
     * separately.
     */
    private CloudMyShowsModel mCloudMyShowsModel;
    private MyShowsPromotionListModel mPromotionListModel;

    protected void setupViews()
    {
        progressBar.setVisibility(View.VISIBLE);
        errorContainer.setVisibility(View.GONE);
        noMovieCreditsView.setVisibility(View.GONE);
        promotionGridView.setVisibility(View.GONE);

        // The host activity must implement IListItemSelectionListener, or this cast throws
        // ClassCastException.
        mCloudMyShowsModel = ModelFactory.createCloudMyShowsModel(this, (IListItemSelectionListener) getActivity(),
                new ScheduleFlowDelegate(getActivity()));
        mPromotionListModel = mCloudMyShowsModel.getCloudPromotionListModel();
        // The listener is set before start, so a ready or error report made during the load still
        // reaches this fragment.
        mPromotionListModel.setListener(this);
        mPromotionListModel.start();
    }

    @Override
    public void onPromotionListModelReady()
    {
        // The model may report after the fragment is detached; the result is then dropped.
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Views not bound yet: nothing changes and the progress view keeps showing.
                if (promotionGridView == null)
                {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // A count of 0 shows the empty text and hides the grid; a count of 5 shows the
                // grid with 5 cells.
                boolean empty = mPromotionListModel.getCount() == 0;
                noMovieCreditsView.setText(R.string.myshows_promotions_empty);
                noMovieCreditsView.setVisibility(empty ? View.VISIBLE : View.GONE);
                promotionGridView.setVisibility(empty ? View.GONE : View.VISIBLE);
                // A fresh adapter on each ready report; it reads its count and items live from the
                // model.
                promotionGridView.setAdapter(new PromotionAdapter());
                promotionGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
                {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        ((MyShowsActivity) getActivity()).onMyShowsListItemSelected(mPromotionListModel.getPromotionListItem(position));
                    }
                });
            }
        });
    }

    @Override
    public void onPromotionListModelError()
    {
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Same guard as the ready path: unbound views leave the screen as it was.
                if (errorContainer == null)
                {
                    return;
                }
                // The progress view and grid are hidden; the empty text keeps whatever visibility
                // it had.
                progressBar.setVisibility(View.GONE);
                promotionGridView.setVisibility(View.GONE);
                errorMessageView.setText(R.string.myshows_promotions_error);
                errorContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * One cell per promoted show, showing its title.
     */
    private class PromotionAdapter extends BaseAdapter
    {
        /**
         * Backed live by the model; the grid position is the model index, which is also how the
         * click handler looks up the item.
         */
        @Override
        public int getCount()
        {
            return mPromotionListModel.getCount();
        }

        @Override
        public MyShowsListItemModel getItem(int position)
        {
            return mPromotionListModel.getPromotionListItem(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The position serves as the id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // simple_list_item_1 has a TextView root, so the cast holds for both fresh and
            // recycled views.
            TextView view = (TextView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false));
            view.setText(getItem(position).getTitleModel().getTitle());
            return view;
        }
    }

    @Override
    public void onDestroy()
    {
        if (mCloudMyShowsModel != null)
        {
            // Destroying the cloud model also ends the promotion list model taken from it.
            mCloudMyShowsModel.destroy();
            mCloudMyShowsModel = null;
        }
        super.onDestroy();
    }

    /**
     * This grid has no sort control or disk meter, so the cloud sort and disk callbacks do
     * nothing.
     */
    @Override
    public void onCloudSortFilter(MyShowsSort newSort)
    {
    }

    @Override
    public void onCloudDvrDiskPercentChanged(DiskMeterData data)
    {
    }
}
