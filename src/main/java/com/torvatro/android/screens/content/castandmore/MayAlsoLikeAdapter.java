/*
 * Feeds the may-also-like strip with items from an IfYouLikeThisListModel, through the shared
 * horizontal list base, which receives the activity, list view, empty layout, progress bar, model
 * and empty text. Movie and TV items get different card layouts by view type. Each card gets a
 * title, a category label, a poster taken through the image URL provider and an accessibility
 * description. The loading callbacks call the base first and then close the may-also-like loading
 * trace. A card click opens the content screen.
 */
package com.torvatro.android.screens.content.castandmore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.HorizontalListAdapterBase;
import com.torvatro.android.screens.ContentListViewHolder;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisItemModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;

class MayAlsoLikeAdapter extends HorizontalListAdapterBase<MayAlsoLikeAdapter.ViewHolder, IfYouLikeThisListModel> implements ContentListViewHolder.ImageUrlProvider {

    /**
     * View types for the two card layouts.
     */
    private final int ITEM_TYPE_MOVIE = 0;
    private final int ITEM_TYPE_TV = 1;

    MayAlsoLikeAdapter(Activity activity, TivoHorizontalListView recyclerView, LinearLayout emptyStripLayout, ProgressBar progressBar, IfYouLikeThisListModel model, String emptyText) {
        super(activity, recyclerView, emptyStripLayout, progressBar, model, emptyText);
    }

    private IfYouLikeThisItemModel getItem(int position) {
        return getListModel().getIfYouLikeThisListItem(position);
    }

    /**
     * A null item yields -1, which onCreateViewHolder's default branch inflates as a TV card.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) != null) {
            if (getItem(position).isMovie()) {
                return ITEM_TYPE_MOVIE;
            } else {
                return ITEM_TYPE_TV;
            }
        }
        return -1;
    }

    @Override
    public MayAlsoLikeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_MOVIE:
                return new ViewHolder(getLayout(R.layout.movie_list_item, parent));
            default:
                return new ViewHolder(getLayout(R.layout.tv_list_item, parent));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IfYouLikeThisItemModel likeThisItem = getItem(position);
        if (likeThisItem != null) {
            // A HIGHLIGHT content view model is built on each bind, only to read its category
            // label.
            holder.setImage(this, position, likeThisItem.getTitle(), likeThisItem.createContentViewModel(ContentDetailLevel.HIGHLIGHT).getCategoryLabel(), likeThisItem.isMovie(), null, null);
            holder.getCardView().setContentDescription(getContentDescriptionForModel(likeThisItem, position));
        }
    }

    @Override
    protected TivoImageView[] getRecyclingImageViews(ViewHolder holder) {
        // The poster is the only image view reported to the base for recycling.
        return new TivoImageView[]{holder.getPosterImageView()};
    }

    private View getLayout(int layoutId, ViewGroup parent) {
        if (parent == null) {
            return LayoutInflater.from(mActivity).inflate(layoutId, null);
        } else {
            return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
        }
    }

    @Override
    protected String getErrorString(ModelError error) {
        // The standalone-disconnected message is used only when a current device exists and its UI
        // message type is NON_TIVO. With no current device, the generic content error is used.
        return mActivity.getString(
                CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO ?
                        R.string.STANDALONE_MODE_DISCONNECTED_ERROR : R.string.CONTENT_ERROR_MSG);
    }

    @Override
    public String getImageUrl(int index, int width, int height) {
        // Looks up the item by index and asks it for a URL at the requested size.
        return getListModel().getIfYouLikeThisListItem(index).getImageUrl(width, height);
    }

    /**
     * The first card reads "<MAY_ALSO_LIKE> . <in strip label> . <title>". Every later card is
     * just its title.
     */
    private String getContentDescriptionForModel(IfYouLikeThisItemModel item, int position) {
        StringBuilder contentDescription = new StringBuilder();
        if (position == 0) {
            contentDescription.append(mActivity.getResources().getString(R.string.MAY_ALSO_LIKE));
            contentDescription.append(" . ");
            contentDescription.append(mActivity.getResources().getString(R.string.ACCESSIBILITY_IN_STRIP_LABEL));
            contentDescription.append(" . ");
        }

        contentDescription.append(item.getTitle());

        return contentDescription.toString();
    }

    @Override
    public void onItemsReady(int startIndex, int itemCount) {
        super.onItemsReady(startIndex, itemCount);
        // The trace is stopped only while it is alive, so later onItemsReady calls do not stop it
        // a second time.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("may_also_like_strip_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("may_also_like_strip_loading_time", true);
        }
    }

    @Override
    public void onModelError(ModelError error) {
        super.onModelError(error);
        // After an error the trace goes to stopTraceIfNeeded rather than being recorded as a
        // success or a failure.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("may_also_like_strip_loading_time");
    }

    @Override
    public void onEmptyList() {
        super.onEmptyList();
        // An empty result records the trace as a failure.
        FireBasePerformanceMonitoringHelper.traceStop("may_also_like_strip_loading_time", false);
    }

    public class ViewHolder extends ContentListViewHolder<MayAlsoLikeAdapter> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected View.OnClickListener getItemClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The item is looked up by adapter position at click time. A content view
                    // model is then built with a null detail level and handed to the content
                    // screen through ObjectTempHolder.
                    if(getItem(getAdapterPosition()) != null) {
                        ContentViewModel contentViewModel = getItem(getAdapterPosition()).createContentViewModel(null);
                        Dispatcher.showContentScreen(mActivity, ObjectTempHolder.addObject(contentViewModel));
                    }
                }
            };
        }

        @Override
        protected boolean isSelectionToggledOnClick() {
            return false;
        }

        @Override
        protected boolean isSelectionPersistent() {
            return false;
        }

        @Override
        protected boolean isSelected() {
            return false;
        }
    }
}
