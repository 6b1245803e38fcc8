/*
 * Shows a list model's recordings as movie or TV episode rows in a RecyclerView, building a phone
 * or tablet variant of each row at bind time and replacing titles and posters with lock
 * placeholders when adult content must be obscured. The base class's model callbacks (started, ids
 * ready, items ready, empty, error, size changed) switch a container of non-list views on or off
 * and stop a loading-time performance trace. Selection changes only set flags and a position; the
 * info pane is refreshed later, from onItemsReady, once the item at the clamped position can be
 * fetched. Row taps open a content screen on phones or refresh the info pane and notify the
 * ItemInteractionListener on tablets, while poster or play-icon taps start playback through the
 * item model behind a progress dialog.
 */
package com.torvatro.android.screens.content.episodes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.adapter.SwipeSelectableListAdapter;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.ContentStreamingSessionFlowDelegate;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.SideloadingActionFlowDelegate;
import com.torvatro.android.screens.content.ContentScreenActivity;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.screens.info.InfoActivity;
import com.torvatro.android.screens.content.ItemInteractionListener;
import com.torvatro.android.screens.explore.SpecialFolderActivity;
import com.torvatro.android.screens.myshows.MyShowsContentListUtils;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.GenreToColorMapping;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.myshows.IQuickPlayListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;
import com.torvatro.util.TivoFormatUtils;

import java.util.Objects;

/**
 * Adapter over MyShowsListModel items; swipe, selection and loading behaviour come from
 * SwipeSelectableListAdapter, and this class adds row content, info-pane syncing and empty, error
 * and loading visibility handling.
 */
class EpisodesAdapter extends SwipeSelectableListAdapter<EpisodesAdapter.ViewHolder, MyShowsListModel>
{

    /**
     * View type for movie rows, inflated from the movie layout; every other view type, including
     * the -1 reported for unloaded positions, gets the episode layout.
     */
    private static final int ITEM_TYPE_MOVIE = 0;
    /**
     * Also passed as the item type to ItemInteractionListener.select and compared in isSelected
     * for every row, movie rows included, so selection bookkeeping never sees ITEM_TYPE_MOVIE.
     */
    private static final int ITEM_TYPE_TV = 1;

    /**
     * Handed to the interaction listener with each select call so the row that loses selection can
     * be rebound with its unselected look.
     */
    private final ItemInteractionListener.DeselectionListener mDeselectionListener;

    // Whether the selection persists when not on the phone UI.
    private final boolean mAllowPersistentSelection;

    // Set when a selection update requires the info pane to be refreshed once items are ready.
    private boolean mInfoPaneRefreshRequired;
    // Indicates if first item must be selected on load.
    private boolean mIsSelectFirstItemOnLoad;
    // Indicates which item is selected.
    private int mSelectedPosition = -1;


    /**
     * Lock drawable resource id fixed in the constructor to the 4x3 variant.
     */
    private final int mObscuredContentDisplayImageResource;

    /**
     * Used only when the host activity is a ContentScreenActivity; under any other activity each
     * item's own shouldObscureAdultContent() decides.
     */
    private final boolean mShouldObscureAdultContent;

    // This view will contain all of the views which should share a parent scroll view, for example, header views.
    private final ViewGroup mScrollableContainerForNonListItems;

    /**
     * Receives the selected row position on tablets; its stored selection type and position drive
     * ViewHolder.isSelected.
     */
    private final ItemInteractionListener mItemInteractionListener;

    /**
     * Forwarded to Dispatcher.showContentScreen when a row is tapped on the phone UI.
     */
    private boolean mIsRecentlyDeletedFolderList;

    /**
     * Given to each ViewHolder as it is created so the base holder can report swipe-list clicks.
     */
    private SwipeListAdapterBase.ISwipeListItemClickListener mSwipeListItemClickListener;

    EpisodesAdapter
    (
            @NonNull final FragmentActivity activity,
            @NonNull final EmptyCheckRecyclerView contentRecyclerView,
            @NonNull final LinearLayout customLoadingView,
            @NonNull final ProgressBar loadingProgressBar,
            @NonNull final ViewGroup containerForNonListItems,
            @NonNull final MyShowsListModel listModel,
            @Nullable final SwipeListAdapterBase.ISwipeListItemClickListener swipeListItemClickListener,
            @Nullable final String emptyMessage,
            final boolean allowPersistentSelection,
            @NonNull final ItemInteractionListener itemInteractionListener,
            final boolean shouldObscureAdultContent,
            final boolean isRecentlyDeletedFolderList
    )
    {
        // The base class takes ownership of the recycler view, the loading views, the list model
        // and the empty message.
        super(activity, contentRecyclerView, customLoadingView, loadingProgressBar, listModel, true, emptyMessage);

        mScrollableContainerForNonListItems = containerForNonListItems;
        mObscuredContentDisplayImageResource = R.drawable.ic_pc_locked_4x3;
        mItemInteractionListener = itemInteractionListener;

        // Anonymous listener so the callback can reach this adapter's notifyItemChanged and
        // getItemCount.
        mDeselectionListener = new ItemInteractionListener.DeselectionListener()
        {
            @Override
            public void onDeselection(final int position)
            {
                // The list may have shrunk since the position was selected; for example, position
                // 5 with 5 items is skipped instead of notifying a row that no longer exists.
                if (position < getItemCount())
                {
                    notifyItemChanged(position);
                }
            }
        };

        mAllowPersistentSelection = allowPersistentSelection;
        mShouldObscureAdultContent = shouldObscureAdultContent;
        mIsRecentlyDeletedFolderList = isRecentlyDeletedFolderList;
        mSwipeListItemClickListener = swipeListItemClickListener;
    }

    /**
     * Returns null until the list model is ready, and every caller checks for null, because
     * binding, view typing and clicks can happen before the data is loaded.
     */
    @Nullable
    private MyShowsListItemModel getItem(final int position)
    {
        return isListModelReady()
                ? getListModel().getMyShowsListItem(position, true)
                : null;
    }

    /**
     * Ids are simply positions, so a row's id shifts whenever rows before it are removed or
     * inserted.
     */
    @Override
    public long getItemId(final int position)
    {
        return position;
    }

    /**
     * Reports 0 while no list model is attached instead of delegating to the base count.
     */
    @Override
    public int getItemCount()
    {
        return getListModel() != null ? super.getItemCount() : 0;
    }

    /**
     * Returns {first visible position, number of visible rows}; for example, first visible 3 and
     * last visible 8 gives {3, 6}. Works only with a LinearLayoutManager, and requireNonNull
     * throws if the recycler has no layout manager.
     */
    @Override
    protected int[] calculateLayoutInts(final RecyclerView parent)
    {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int firstVisibleItem = Objects.requireNonNull(layoutManager).findFirstVisibleItemPosition();
        final int visibleItemCount = layoutManager.findLastVisibleItemPosition() - firstVisibleItem + 1;

        return new int[]{firstVisibleItem, visibleItemCount};
    }

    /**
     * Chooses the row layout from the view type reported by getItemViewType.
     */
    @Override
    public EpisodesAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType)
    {
        switch(viewType) {
            case ITEM_TYPE_MOVIE:
                return new EpisodesAdapter.ViewHolder(
                        getLayout(R.layout.movie_list_row_item, parent),
                        mSwipeListItemClickListener
                );
            default:
                return new EpisodesAdapter.ViewHolder(
                        getLayout(R.layout.episode_list_row_item, parent),
                        mSwipeListItemClickListener
                );
        }
    }

    /**
     * Movie or TV type for a loaded item; -1 for a position whose item is not yet available, which
     * onCreateViewHolder treats like TV.
     */
    @Override
    public int getItemViewType(int position)
    {
        MyShowsListItemModel listItemModel = getItem(position);
        if (listItemModel != null)
        {
            return listItemModel.isMovie() ? ITEM_TYPE_MOVIE : ITEM_TYPE_TV;
        }

        return -1;
    }

    /**
     * Deliberately skips super.updateSelection here; the flag makes refreshInfoPaneIfRequired
     * apply the base selection and refresh the pane on the next onItemsReady, when the item is
     * loaded.
     */
    @Override
    public void updateSelection(final int selectedPosition)
    {
        mInfoPaneRefreshRequired = true;

        mSelectedPosition = selectedPosition;
    }

    /**
     * Called to initialize the first item's selection.
     */
    public void selectFirstItemOnLoad()
    {
        // Forces position 0 whatever was selected before; like updateSelection, the real selection
        // happens on the next onItemsReady.
        mIsSelectFirstItemOnLoad = true;
        mSelectedPosition = 0;
    }

    /**
     * Refreshes the info pane for the selected item when a selection update or first-item selection is pending.
     */
    private void refreshInfoPaneIfRequired()
    {
        // Either pending flag triggers a refresh. If the item at the clamped position cannot be
        // fetched, the method returns with both flags still set, so a later onItemsReady retries.
        if (mInfoPaneRefreshRequired || mIsSelectFirstItemOnLoad)
        {
            // Keeps the stored position in range after deletions; for example, a selection at 7
            // with 5 items left becomes 4, and -1 or an empty list becomes 0.
            mSelectedPosition = getNewPositionPostDelete(mSelectedPosition, getItemCount());
            final MyShowsListItemModel listItemModel = getItem(mSelectedPosition);
            if (listItemModel == null)
            {
                return;
            }
            // Both flags are cleared only after the item was found, so one successful refresh
            // satisfies both a pending selection update and a first-item load.
            mInfoPaneRefreshRequired = false;

            mIsSelectFirstItemOnLoad = false;
            // Applies the deferred base-class selection now that the position is valid and loaded.
            super.updateSelection(mSelectedPosition);

            // The listener call and pane refresh run through runOnUiThread; mSelectedPosition is
            // read when the runnable runs, while the item model was captured above.
            mActivity.runOnUiThread(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (mItemInteractionListener != null)
                        {
                            // Always reports ITEM_TYPE_TV so isSelected, which compares against
                            // that type, recognises the row.
                            mItemInteractionListener.select(ITEM_TYPE_TV, mSelectedPosition, mDeselectionListener);
                        }

                        // ContentScreenActivity gets true as its third argument here, whereas a
                        // row tap passes false; SpecialFolderActivity's refresh takes only
                        // position and model.
                        if (mActivity instanceof ContentScreenActivity)
                        {
                            ((ContentScreenActivity) mActivity).refreshInfoPaneFragment(
                                    mSelectedPosition,
                                    listItemModel.createContentViewModel(null),
                                    true
                            );
                        }
                        else if (mActivity instanceof SpecialFolderActivity)
                        {
                            ((SpecialFolderActivity) mActivity).refreshInfoPaneFragment(
                                    mSelectedPosition,
                                    listItemModel.createContentViewModel(null)
                            );
                        }
                    }

                }
            );
        }
    }

    /**
     * With a parent, the row is inflated against it for layout params but not attached, since
     * RecyclerView attaches holder views itself; without one, no layout params from a parent are
     * applied.
     */
    private View getLayout(final int layout, @Nullable final ViewGroup parent)
    {
        return (parent == null)
                ? LayoutInflater.from(mActivity).inflate(layout, null)
                : LayoutInflater.from(mActivity).inflate(layout, parent, false);
    }

    /**
     * Builds the tap handler for starting playback of one item; the item is captured when the row
     * is bound, so the holder must be rebound to point at a different item.
     */
    private View.OnClickListener getPlayButtonClickListener(final MyShowsListItemModel episodesListItemModel)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The progress dialog is shown only for AbstractNavigationActivity hosts, and the
                // callbacks below dismiss it under the same check.
                if (mActivity instanceof AbstractNavigationActivity)
                {
                    ((AbstractNavigationActivity) mActivity).showProgressDialog();
                }
                // Playback is handed to the item model with streaming and sideloading flow
                // delegates bound to the host activity; the outcome arrives through the
                // IQuickPlayListener callbacks.
                episodesListItemModel.playOnDevice(new ContentStreamingSessionFlowDelegate((FragmentActivity) mActivity), new SideloadingActionFlowDelegate((FragmentActivity) mActivity), new IQuickPlayListener()
                {
                    @Override
                    public void onQuickPlayError(@NonNull ModelError error)
                    {
                        if (mActivity instanceof AbstractNavigationActivity)
                        {
                            ((AbstractNavigationActivity) mActivity).dismissProgressDialog();
                            // Only the error toast is posted to the UI thread; the dialog
                            // dismissal above is called directly from the callback.
                            mActivity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    TivoToastUtils.showToast(mActivity, mActivity.getString(R.string.SIDELOAD_PLAYER_ERROR_TITLE), Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }

                    @Override
                    public void onQuickPlaySuccess()
                    {
                        if (mActivity instanceof AbstractNavigationActivity)
                        {
                            ((AbstractNavigationActivity) mActivity).dismissProgressDialog();
                        }
                    }
                });
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodesAdapter.ViewHolder holder, int position)
    {
        final MyShowsListItemModel listItem = getItem(position);
        if (listItem != null)
        {
            // Content screens use the adapter-wide flag so every row follows the screen's setting,
            // while other hosts ask each item.
            final boolean shouldObscureAdultContent = mActivity instanceof ContentScreenActivity ? mShouldObscureAdultContent : listItem.shouldObscureAdultContent();
            // Phone rows show their detail layout and pick title text here; tablet rows fill title
            // and subtitle only inside special folders.
            if (AndroidDeviceUtils.isPhoneUi(mActivity))
            {
                holder.mEpisodeItemDetailLayout.setVisibility(View.VISIBLE);
                //Title
                if (!shouldObscureAdultContent)
                {
                    // Special folders on phones use the multi-line title view plus the subtitle
                    // view, so the single-line title is hidden.
                    if (getListModel().isSpecialFolder())
                    {
                        holder.mEpisodeTitleView.setVisibility(View.GONE);
                        setTitleSubtitleForSpecialFolderListItemInPhone(holder.mEpisodeTitleViewForSpecialFolder, holder.mEpisodeSubtitleView, listItem);
                    }
                    else
                    {
                        holder.mEpisodeSubtitleView.setVisibility(View.GONE);
                        holder.mEpisodeTitleView.setVisibility(View.VISIBLE);
                        // Priority order: quoted subtitle, then title (with the movie year as
                        // ending text for movies), otherwise no title view at all.
                        if (listItem.hasSubtitle())
                        {
                            holder.mEpisodeTitleView.setTextWithEndingText(TivoTextUtils.addQuotes(listItem.getSubtitle()));
                        }
                        else if (listItem.hasTitle())
                        {
                            if (listItem.isMovie())
                            {
                                holder.mEpisodeTitleView.setTextWithEndingText(listItem.getTitleModel().getTitle(), listItem.getTitleModel().getMovieYear());
                            }
                            else
                            {
                                holder.mEpisodeTitleView.setText(listItem.getTitleModel().getTitle());
                            }
                        }
                        else
                        {
                            holder.mEpisodeTitleView.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    // The obscured placeholder goes into whichever title view is visible; in
                    // special folders that is the multi-line view, otherwise the single-line one.
                    holder.mEpisodeTitleView.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
                    holder.mEpisodeTitleView.setVisibility(getListModel().isSpecialFolder() ? View.GONE : View.VISIBLE);
                    if (getListModel().isSpecialFolder())
                    {
                        holder.mEpisodeTitleViewForSpecialFolder.setVisibility(View.VISIBLE);
                        holder.mEpisodeTitleViewForSpecialFolder.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
                    }
                    // An obscured subtitle line appears only when the folder is special and the
                    // item really has a subtitle, so hidden content still keeps its row shape.
                    if (getListModel().isSpecialFolder() && listItem.hasSubtitle())
                    {
                        holder.mEpisodeSubtitleView.setVisibility(View.VISIBLE);
                        holder.mEpisodeSubtitleView.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
                    }
                    else
                    {
                        holder.mEpisodeSubtitleView.setVisibility(View.GONE);
                    }
                }
            }
            else
            {
                // Restores visibility because unloaded rows hide the whole item view on tablets
                // and holders are recycled.
                holder.itemView.setVisibility(View.VISIBLE);
                // Reapplies selected styling from the interaction listener's current selection,
                // since a recycled holder may carry another row's state.
                holder.setViewSelected(holder.isSelected());
                //Title
                if (getListModel().isSpecialFolder())
                {
                    holder.mEpisodeTitleView.setVisibility(View.VISIBLE);
                    if (!shouldObscureAdultContent)
                    {
                        setTitleSubtitleForSpecialFolderListItemInTablet(holder.mEpisodeTitleView, holder.mEpisodeSubtitleView, listItem);
                    }
                    else
                    {
                        holder.mEpisodeTitleView.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
                        if (listItem.hasSubtitle())
                        {
                            holder.mEpisodeSubtitleView.setVisibility(View.VISIBLE);
                            holder.mEpisodeSubtitleView.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
                        }
                        else
                        {
                            holder.mEpisodeSubtitleView.setVisibility(View.GONE);
                        }
                    }
                }
                else
                {
                    // Regular tablet lists show neither title nor subtitle in the row text views.
                    holder.mEpisodeTitleView.setVisibility(View.GONE);
                    holder.mEpisodeSubtitleView.setVisibility(View.GONE);
                }
            }
            //Play Icon Click Listener
            if (listItem.hasRecording() && !shouldObscureAdultContent && !listItem.isDeleted())
            {
                if (AndroidDeviceUtils.isPhoneUi(mActivity))
                {
                    holder.mEpisodePoster.setOnClickListener(getPlayButtonClickListener(listItem));
                }
                else
                {
                    holder.mPlayIcon.setOnClickListener(getPlayButtonClickListener(listItem));
                }

                holder.mPlayIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                // A GONE play icon receives no taps; on phones the poster's listener is removed
                // and it is made non-clickable because a recycled poster may still hold another
                // item's player.
                holder.mPlayIcon.setVisibility(View.GONE);
                if (AndroidDeviceUtils.isPhoneUi(mActivity))
                {
                    holder.mEpisodePoster.setOnClickListener(null);
                    holder.mEpisodePoster.setClickable(false);
                }
            }

            // The lock image matches the poster's aspect: 2x3 for movies, 4x3 for TV episodes.
            if (shouldObscureAdultContent)
            {
                if (listItem.isMovie())
                {
                    holder.mEpisodePoster.setImageResource(R.drawable.ic_pc_locked_2x3);
                }
                else
                {
                    holder.mEpisodePoster.setImageResource(R.drawable.ic_pc_locked_4x3);
                }
            }
            else
            {
                // Movies request a movie-poster URL at movie poster size, episodes an
                // episode-banner URL at episode size, each with its own default placeholder.
                final String url;
                final int dimEpisodeImageWidth;
                final int dimEpisodeImageHeight;
                final int placeHolderImage;
                if (listItem.isMovie())
                {
                    placeHolderImage = R.drawable.ic_default_2x3_movie_6;
                    dimEpisodeImageWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_movie_poster_width);
                    dimEpisodeImageHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_movie_poster_height);
                    url = listItem.getImageUrl(dimEpisodeImageWidth, dimEpisodeImageHeight, ImageUrlType.MOVIE_POSTER);
                }
                else
                {
                    placeHolderImage = R.drawable.ic_default_4x3_tv_6;
                    dimEpisodeImageWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_poster_width);
                    dimEpisodeImageHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_poster_height);
                    url = listItem.getImageUrl(dimEpisodeImageWidth, dimEpisodeImageHeight, ImageUrlType.EPISODE_BANNER);
                }

                // The computed URL and placeholder go to displayImage, which adds fallback URLs
                // and a genre-coloured fallback on failure.
                displayImage(url, holder.mEpisodePoster, placeHolderImage, ImageUrlType.EPISODE_BANNER, position, holder.fallbackTitleTextView);
            }

            // The "new" badge is never shown inside special folders.
            final boolean isNew = listItem.isNew() && !getListModel().isSpecialFolder();
            holder.mNewIcon.setVisibility(isNew ? View.VISIBLE : View.GONE);

            // The watched bar is hidden with INVISIBLE rather than GONE so rows without progress
            // keep the same alignment.
            if (listItem.hasPlayedPercent() && !getListModel().isSpecialFolder())
            {
                holder.mWatchedPercentProgressBar.setProgress(listItem.getPlayedPercent());
                holder.mWatchedPercentProgressBar.setVisibility(View.VISIBLE);
            }
            else
            {
                // We want to have this for list alignment but make it invisible.
                holder.mWatchedPercentProgressBar.setVisibility(View.INVISIBLE);
            }

            // Status icon and count come from the shared My Shows helper for recordings or
            // streamable items outside special folders; otherwise any recycled icon is cleared.
            if ((listItem.hasRecording() || listItem.isStreamingAvailable()) && !getListModel().isSpecialFolder())
            {
                MyShowsContentListUtils.setStatusIndicatorAndCount(listItem, mActivity, holder.mStatusIcon, null, true);
            }
            else
            {
                holder.mStatusIcon.setImageDrawable(null);
            }
            // Season info and the accessibility descriptions below are set only for items with
            // both season and episode numbers outside special folders.
            if (listItem.hasSeasonInfo() && listItem.getSeasonInfo().hasSeasonNumberAndEpisodeNumber() && !getListModel().isSpecialFolder())
            {
                final int seasonNumber = listItem.getSeasonInfo().getSeasonNumber();
                final int episodeNumber = listItem.getSeasonInfo().getEpisodeNumber();
                holder.mEpisodeSeasonInfoView.setVisibility(View.VISIBLE);
                holder.mEpisodeSeasonInfoView.setText(TivoFormatUtils.getEpisodeSeasonInfo(mActivity, seasonNumber, episodeNumber, true));

                holder.mEpisodeSeasonInfoView.setContentDescription(TivoFormatUtils.getEpisodeInfoDescription(mActivity, seasonNumber, episodeNumber));

                holder.mNewIcon.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_NEW_ICON));

                // Reads the progress already set above, so the played percent must be applied
                // before this description is built.
                holder.mWatchedPercentProgressBar.setContentDescription(mActivity.getString(R.string.ACCESSIBILITY_WATCHED_PERCENTAGE_LABEL, holder.mWatchedPercentProgressBar.getProgress()));

                //Play Icon
                if (AndroidDeviceUtils.isPhoneUi(mActivity))
                {
                    holder.mEpisodePoster.setContentDescription(mActivity.getString(R.string.OVERLAY_ACTION_WATCH_NOW));
                }
                else
                {
                    holder.mPlayIcon.setContentDescription(mActivity.getString(R.string.OVERLAY_ACTION_WATCH_NOW));
                }
                // Tablets restyle the season text; phones keep the layout's style.
                if (!AndroidDeviceUtils.isPhoneUi(mActivity))
                {
                    holder.mEpisodeSeasonInfoView.setTextAppearance(mActivity, R.style.Body2_Primary);
                }
            }
            else
            {
                holder.mEpisodeSeasonInfoView.setVisibility(View.GONE);
            }

            // Special folders always use the secondary body style for airing time; other tablet
            // lists use the primary style and phones keep the layout default.
            if (listItem.hasDisplayTime())
            {
                ContentUtils.setDisplayTime(listItem.getDisplayTime(), holder.mAiringInfoView, false);
                holder.mAiringInfoView.setVisibility(View.VISIBLE);
                if (getListModel().isSpecialFolder())
                {
                    holder.mAiringInfoView.setTextAppearance(mActivity, R.style.Body2_Secondary);
                }
                else if (!AndroidDeviceUtils.isPhoneUi(mActivity))
                {
                    holder.mAiringInfoView.setTextAppearance(mActivity, R.style.Body2_Primary);
                }
            }
            else
            {
                holder.mAiringInfoView.setVisibility(View.GONE);
            }
        }
        else
        {
            // An item not yet loaded leaves an empty row: phones hide only the detail layout,
            // tablets hide the whole item view until a later bind with data.
            if (AndroidDeviceUtils.isPhoneUi(mActivity))
            {
                holder.mEpisodeItemDetailLayout.setVisibility(View.GONE);
            }
            else
            {
                holder.itemView.setVisibility(View.GONE);
            }
        }
        // Base binding runs last for both loaded and unloaded rows, after this method has set the
        // row's content.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected TivoImageView[] getRecyclingImageViews(EpisodesAdapter.ViewHolder holder)
    {
        // The poster is the only image view handed to the base class's image-recycling handling.
        return new TivoImageView[] { holder.mEpisodePoster };
    }

    /**
     * Phone special-folder rows: movies show title plus year and no subtitle; episodes show the
     * title and, when present, the subtitle wrapped in single quotes with the closing quote passed
     * as the ending text.
     */
    private void setTitleSubtitleForSpecialFolderListItemInPhone(TivoMultiLineFadeSuffixTextView episodeTitleViewForSpecialFolder,
                                                                 TivoTextView episodeSubtitleTextView, MyShowsListItemModel listItemModel)
    {
        if (listItemModel.hasTitle())
        {
            episodeTitleViewForSpecialFolder.setVisibility(View.VISIBLE);
            if (listItemModel.isMovie())
            {
                //Movies show the year after the title and no subtitle
                episodeTitleViewForSpecialFolder.setTextWithEndingText(listItemModel.getTitleModel().getTitle(), listItemModel.getTitleModel().getMovieYear());
                episodeSubtitleTextView.setVisibility(View.GONE);
            }
            else
            {
                //TV episode with title and subtitle but might not have a subtitle
                episodeTitleViewForSpecialFolder.setText(listItemModel.getTitleModel().getTitle());
                if (listItemModel.hasSubtitle())
                {
                    episodeSubtitleTextView.setVisibility(View.VISIBLE);
                    episodeSubtitleTextView.setTextWithEndingText(TivoTextUtils.addSingleQuotation(listItemModel.getSubtitle()), TivoTextUtils.SINGLE_QUOTE);
                }
                else
                {
                    episodeSubtitleTextView.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            episodeTitleViewForSpecialFolder.setVisibility(View.GONE);
        }
    }

    /**
     * Tablet special-folder rows hide both text views for movies; episodes show the title and an
     * optional single-quoted subtitle, as on phones.
     */
    private void setTitleSubtitleForSpecialFolderListItemInTablet(TivoSingleLineFadeSuffixTextView episodeTitleView,
                                                                  TivoTextView episodeSubtitleTextView, MyShowsListItemModel listItemModel)
    {
        if (listItemModel.hasTitle())
        {
            if (listItemModel.isMovie())
            {
                episodeTitleView.setVisibility(View.GONE);
                episodeSubtitleTextView.setVisibility(View.GONE);
            }
            else
            {
                //TV episode with title and subtitle but might not have a subtitle
                episodeTitleView.setVisibility(View.VISIBLE);
                episodeTitleView.setText(listItemModel.getTitleModel().getTitle());
                if (listItemModel.hasSubtitle())
                {
                    episodeSubtitleTextView.setVisibility(View.VISIBLE);
                    episodeSubtitleTextView.setTextWithEndingText(TivoTextUtils.addSingleQuotation(listItemModel.getSubtitle()), TivoTextUtils.SINGLE_QUOTE);
                }
                else
                {
                    episodeSubtitleTextView.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            episodeTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * This sets the image for the series or movie poster item.
     * If no image can be loaded, a genre based color drawable and the title are shown instead.
     */
    private void displayImage(String defaultImageUrl, TivoImageView episodePoster, final int defaultPlaceholderImage,
                              ImageUrlType imageUrlType, final int position, final TivoMultiLineFadeSuffixTextView fallbackTitleTextView)
    {
        // The item is fetched again by position; if the model is not ready nothing is loaded and
        // the poster keeps what it had.
        final MyShowsListItemModel itemModel = getItem(position);
        if (itemModel == null)
        {
            return;
        }

        // Same size choice as the caller: movie poster dimensions for movies, episode poster
        // dimensions otherwise.
        final int posterWidth;
        final int posterHeight;

        if (itemModel.isMovie())
        {
            posterWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_movie_poster_width);
            posterHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_movie_poster_height);
        }
        else
        {
            posterWidth = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_poster_width);
            posterHeight = AndroidDeviceUtils.getDimension(mActivity, R.dimen.episode_image_poster_height);
        }

        // Hidden first because a recycled holder may still show a previous failure's title; phone
        // holders have no fallback view, so it is null there.
        if (fallbackTitleTextView != null)
        {
            fallbackTitleTextView.setVisibility(View.GONE);
        }

        // Atmospheric and showcase-banner URLs at the same poster size are passed to the loader as
        // alternatives to the primary URL.
        final String fallBackUrl = itemModel.getImageUrl(posterWidth, posterHeight, ImageUrlType.ATMOSPHERIC);
        final String fallBackExtraFallbackUrl = itemModel.getImageUrl(posterWidth, posterHeight, ImageUrlType.SHOWCASE_BANNER);

        TivoImageView.LoadingListenerAdapter listener = new TivoImageView.LoadingListenerAdapter()
        {
            @Override
            public void onLoadFailed()
            {
                // Looked up again at failure time because loading is asynchronous and the model
                // may no longer be ready.
                final MyShowsListItemModel itemModel = getItem(position);

                if (itemModel == null)
                {
                    return;
                }

                // The text fallback appears only when the title is non-empty and the holder has a
                // fallback view, which is the tablet case.
                if (TivoTextUtils.hasText(itemModel.getTitleModel().getTitle()))
                {
                    if (fallbackTitleTextView != null)
                    {
                        fallbackTitleTextView.setVisibility(View.VISIBLE);
                        fallbackTitleTextView.setText(itemModel.getTitleModel().getTitle());
                    }
                }

                // Replaces the poster with a colour drawable chosen from the item's category label
                // and whether it is a movie.
                int placeHolderResourceID = GenreToColorMapping.getColorDrawableIdBasedOnGenre(episodePoster.getContext(), itemModel.createCollectionContentViewModel().getCategoryLabel(), itemModel.isMovie());
                episodePoster.setImageResource(placeHolderResourceID);
            }
        };

        TivoImageUtils.loadUrlWithPlaceholderAndFallbackUrl(defaultImageUrl, episodePoster, defaultPlaceholderImage, listener, fallBackUrl, fallBackExtraFallbackUrl);
    }

    @Override
    public void onModelStarted(final boolean atEnd)
    {
        // Shows the non-list container while the model starts loading.
        setNonListViewVisibility(View.VISIBLE);
        super.onModelStarted(atEnd);
    }

    /**
     * On tablets outside InfoActivity, a list that empties while a selection update is still
     * pending finishes the hosting activity.
     */
    @Override
    public void onEmptyList()
    {
        //Content list that has become empty in the info pane screen should end
        if (mInfoPaneRefreshRequired && !(mActivity instanceof InfoActivity) && !AndroidDeviceUtils.isPhoneUi(mActivity))
        {
            // Don't close the activity in case of Info screen.
            mActivity.finish();
        }
        // Special-folder tablets also update their info pane for the empty state.
        if (mActivity instanceof SpecialFolderActivity && !AndroidDeviceUtils.isPhoneUi(mActivity))
        {
            ((SpecialFolderActivity) mActivity).updateInfoPaneOnEmptyList();
        }

        setNonListViewVisibility(View.VISIBLE);

        super.onEmptyList();

        // Stops the loading-time trace, since no items will arrive.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("episode_list_loading_time");

    }

    @Override
    public void onIdsReady()
    {
        // Hides the non-list container once item ids are known.
        setNonListViewVisibility(View.GONE);
        super.onIdsReady();
    }

    @Override
    public void onItemsReady(int startPosition, int itemsCount)
    {
        // Order matters: the base class handles the new items first, so refreshInfoPaneIfRequired
        // can fetch the selected item.
        setNonListViewVisibility(View.GONE);

        super.onItemsReady(startPosition, itemsCount);
        refreshInfoPaneIfRequired();

        // The trace is stopped only if it is still alive, so only the first onItemsReady after a
        // trace starts ends it.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("episode_list_loading_time"))
        {
            FireBasePerformanceMonitoringHelper.traceStop("episode_list_loading_time", true);
        }

    }

    /**
     * Deletions need no work here; a stale selected position is clamped the next time
     * refreshInfoPaneIfRequired runs.
     */
    @Override
    public void onItemsDeleted(int startPosition, int itemsCount)
    {
        // Nothing to do.
    }


    @Override
    public void onModelError(ModelError error)
    {
        // Shows the non-list container on error before the base class handles the error.
        setNonListViewVisibility(View.VISIBLE);
        super.onModelError(error);

        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("episode_list_loading_time");

    }

    @Override
    protected String getErrorString(ModelError error)
    {
        // Uses the disconnected message when a current device exists and its UI message type is
        // NON_TIVO; otherwise the generic content error.
        return mActivity.getString(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO ? R.string.STANDALONE_MODE_DISCONNECTED_ERROR : R.string.CONTENT_ERROR_MSG);
    }

    @Override
    public void onSizeChanged()
    {
        // The container is visible only while the list is empty; for example, 0 items shows it and
        // 3 items hides it.
        setNonListViewVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        super.onSizeChanged();
    }

    /**
     * Sets the visibility of the non-list view.
     *
     * @param visibility - View.VISIBLE, View.GONE, or View.INVISIBLE
     */
    private void setNonListViewVisibility(final int visibility)
    {
        // Skipped once the activity is destroyed or finishing, so no view is touched after
        // teardown.
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing())
        {
            mActivity.runOnUiThread(
                    new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Applied only when the visibility actually differs, and ignored when
                            // no container was given.
                            if (mScrollableContainerForNonListItems != null && mScrollableContainerForNonListItems.getVisibility() != visibility)
                            {
                                mScrollableContainerForNonListItems.setVisibility(visibility);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void markCountAsStale()
    {
        // Only delegates to the base class.
        super.markCountAsStale();
    }

    private int getNewPositionPostDelete(final int selectedPos, final int itemCount)
    {
        // Maps a stored selection onto the current count: (-1, 10) gives 0, (3, 0) gives 0, (3,
        // 10) gives 3 and (12, 10) gives 9.
        if (selectedPos == -1 || itemCount <= 0)
        {
            return 0;
        }
        else if (selectedPos < itemCount)
        {
            return selectedPos;
        }
        else
        {
            return itemCount - 1;
        }
    }

    /**
     * A episode item in the RecyclerView
     */
    class ViewHolder extends SwipeSelectableListAdapter.AbstractSwipeSelectableViewHolder
    {
        /**
         * On phones only the detail layout is looked up and on tablets only the fallback title
         * view, so the other field stays null for that layout.
         */
        private RelativeLayout mEpisodeItemDetailLayout;
        private ImageView mPlayIcon;
        private TivoMultiLineFadeSuffixTextView fallbackTitleTextView;
        private TivoMultiLineFadeSuffixTextView mEpisodeTitleViewForSpecialFolder;
        private TivoSingleLineFadeSuffixTextView mEpisodeTitleView;
        private TivoTextView mEpisodeSubtitleView;
        private ProgressBar mWatchedPercentProgressBar;
        private TivoTextView mEpisodeSeasonInfoView;
        private TivoImageView mEpisodePoster;
        private ImageView mStatusIcon;
        private TivoTextView mAiringInfoView;
        private ImageView mNewIcon;

        /**
         * Constructs a new episode list row item, populating the view.
         *
         * @param itemView The view
         */
        public ViewHolder(View itemView, @Nullable final SwipeListAdapterBase.ISwipeListItemClickListener swipeListItemClickListener)
        {
            super(itemView, swipeListItemClickListener);
            // Phone or tablet is decided with the enclosing adapter's activity, matching the
            // checks in onBindViewHolder.
            if (AndroidDeviceUtils.isPhoneUi(mActivity))
            {
                mEpisodeItemDetailLayout = (RelativeLayout) itemView.findViewById(R.id.episodeItemDetailLayout);
            }
            else
            {
                fallbackTitleTextView = (TivoMultiLineFadeSuffixTextView) itemView.findViewById(R.id.titleTextView);
            }

            mEpisodeTitleView = (TivoSingleLineFadeSuffixTextView) itemView.findViewById(R.id.episodeTitle);
            mEpisodeTitleViewForSpecialFolder = (TivoMultiLineFadeSuffixTextView) itemView.findViewById(R.id.episodeTitleForSpecialFolder);
            mPlayIcon = (ImageView) itemView.findViewById(R.id.playIcon);
            mWatchedPercentProgressBar = (ProgressBar) itemView.findViewById(R.id.watchedPercentProgressBar);

            mEpisodePoster = (TivoImageView) itemView.findViewById(R.id.episodePoster);

            mStatusIcon = (ImageView) itemView.findViewById(R.id.statusIcon);

            mNewIcon = (ImageView) itemView.findViewById(R.id.newIcon);

            mEpisodeSeasonInfoView = (TivoTextView) itemView.findViewById(R.id.episodeSeasonInfo);
            mAiringInfoView = (TivoTextView) itemView.findViewById(R.id.airingDateInfo);
            mEpisodeSubtitleView = (TivoTextView) itemView.findViewById(R.id.episodeSubtitleSpecialFolder);
        }

        @Override
        protected View.OnClickListener getItemClickListener()
        {
            // The position is read when the tap happens; a tap on a row whose item is not loaded
            // does nothing.
            return new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    final MyShowsListItemModel channelListItemModel = getItem(getAdapterPosition());
                    if (channelListItemModel == null){
                        return;
                    }
                    // If we are on the phone display the content screen.
                    if (AndroidDeviceUtils.isPhoneUi(mActivity))
                    {
                        // Phones open a full content screen for the tapped item, passing the
                        // recently-deleted flag along; with the swipe-to-delete feature active, a
                        // previously swiped row is reverted.
                        Dispatcher.showContentScreen(mActivity, ObjectTempHolder.addObject(channelListItemModel.createContentViewModel(null)), false, mIsRecentlyDeletedFolderList, false);
                        if (FeatureActivationManager.getInstance(mActivity).isFeatureActivated(FeatureActivationValue.SWIPE_TO_DELETE_CONTENT_SCREEN))
                        {
                            revertPreviousSwipedItem();
                        }
                    }
                    else
                    {
                        // Tablets refresh the info pane in place and then record the selection, so
                        // the old row's deselection listener rebinds it.
                        if (mActivity instanceof ContentScreenActivity)
                        {
                            ((ContentScreenActivity) mActivity).refreshInfoPaneFragment(getAdapterPosition(), channelListItemModel.createContentViewModel(null), false);
                        }
                        else if (mActivity instanceof SpecialFolderActivity)
                        {
                            ((SpecialFolderActivity) mActivity).refreshInfoPaneFragment(getAdapterPosition(), channelListItemModel.createContentViewModel(null));
                        }
                        mItemInteractionListener.select(ITEM_TYPE_TV, getAdapterPosition(), mDeselectionListener);
                    }
                }
            };
        }

        @Override
        protected boolean isSelected()
        {
            // A row counts as selected only when the listener's current type is ITEM_TYPE_TV and
            // its position equals this holder's adapter position.
            return mItemInteractionListener != null && ITEM_TYPE_TV == mItemInteractionListener.getCurrentSelectedItemType() &&
                    mItemInteractionListener.getCurrentSelectionItemPosition() == getAdapterPosition();
        }

        @Override
        protected boolean isSelectionPersistent()
        {
            // Selection persists only on the tablet UI and only when the adapter allows it.
            return !AndroidDeviceUtils.isPhoneUi(mActivity) && mAllowPersistentSelection;
        }
        @Override
        protected boolean isSelectionToggledOnClick() {
            // Taps never toggle selection off; re-tapping a selected row keeps it selected.
            return false;
        }

    }
}
