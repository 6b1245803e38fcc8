/*
 * Holds one My Shows row and fills it from a MyShowsListItemModel. The constructor looks up each
 * child view once. It also records the title block's left padding, so a row reused as a normal
 * item can restore it after serving as a header. For a null item bindView shows a progress
 * spinner. Otherwise it fills the item layout: checkbox or group indicator, status icon, date,
 * watched progress, folder count or movie year, new badge, titles and the swipe delete label.
 * Obscured adult content hides the date and real titles, and after a non-null bind isBound stays
 * true, which the adapter uses to skip rebinding.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator;
import com.torvatro.util.TivoFormatUtils;

/**
 * Represents a My Shows item in the recycler view.
 */
public class MyShowsListItemView extends SwipeListAdapterBase.SwipeViewHolder {
    /**
     * Shows either the selection checkbox or the group indicator in the leading slot.
     */
    private ViewSwitcher mCheckBoxFolderViewSwitcher;
    protected CheckBox mMyShowsCheckbox;
    private ImageView mGroupIndicator;
    protected TivoTextView mTitle;
    private TivoTextView mSubtitle;

    private ImageView mNewIcon;
    private TivoTextView mFolderCount;
    private ProgressBar mWatchedPercent;
    private TivoTextView mDayOfWeek;
    private TivoTextView mDate;
    private ImageView mStatusIcon;

    protected ProgressBar mProgress;
    private RelativeLayout mItemLayout;
    /**
     * Shows either the loading spinner or the full item layout.
     */
    private ViewSwitcher mMyShowsItemViewSwitcher;
    private View mTitleSubtitleLayout;
    private TivoTextView mSwipeDeleteButton;
    /**
     * Left padding taken from the layout once, so non-header binds can undo the header padding on
     * recycled holders.
     */
    private int mTitleSubtitlePaddingLeft;
    /**
     * Set on the first bind with a non-null item and never reset here.
     */
    private boolean mIsBound = false;

    MyShowsListItemView(View v, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener rvItemClickListener, SwipeListAdapterBase.ISwipeListItemClickListener swipeItemClickListener) {
        super(v, rvItemClickListener, swipeItemClickListener);

        initViews(v);
    }

    private void initViews(View v) {

        mMyShowsItemViewSwitcher = (ViewSwitcher)v.findViewById(R.id.myShowsListItemViewSwitcher);
        FrameLayout mDraggedContent = (FrameLayout)v.findViewById(R.id.swipeDraggedContent);
        // Clicks on the dragged swipe content go to this holder, which acts as the click listener.
        mDraggedContent.setOnClickListener(this);

        mCheckBoxFolderViewSwitcher = (ViewSwitcher)v.findViewById(R.id.checkboxFolderViewSwitcher);
        mProgress = (ProgressBar)v.findViewById(R.id.progress);
        mItemLayout = (RelativeLayout)v.findViewById(R.id.myShowsItemLayout);
        mMyShowsCheckbox = (CheckBox)v.findViewById(R.id.myShowsCheckBox);
        mGroupIndicator = (ImageView)v.findViewById(R.id.groupIndicator);

        mTitle = (TivoTextView)v.findViewById(R.id.title);
        mSubtitle = (TivoTextView)v.findViewById(R.id.subtitle);

        mNewIcon = (ImageView)v.findViewById(R.id.myshowsNewIcon);
        mFolderCount = (TivoTextView)v.findViewById(R.id.folderCount);
        mWatchedPercent = (ProgressBar)v.findViewById(R.id.watchedPercent);
        mDayOfWeek = (TivoTextView)v.findViewById(R.id.dayOfWeek);
        mDate = (TivoTextView)v.findViewById(R.id.date);
        mStatusIcon = (ImageView)v.findViewById(R.id.myshowsStatusIcon);
        mTitleSubtitleLayout = v.findViewById(R.id.titleSubtitleLayout);
        mTitleSubtitlePaddingLeft = mTitleSubtitleLayout.getPaddingLeft();
        mSwipeDeleteButton = (TivoTextView)v.findViewById(R.id.swipeDeleteButton);
    }

    public void bindView(Context context, MyShowsListItemModel item) {
        // Ordinary rows are bound as non-header items.
        bindView(context, item, false);
    }

    /**
     * headerItem must be non-null because it is unboxed in the header check below.
     */
    public void bindView(Context context, MyShowsListItemModel item, Boolean headerItem) {
        if (item != null) {
            mIsBound = true;

            // we do not want the checkbox to be read out by accessibility services
            mMyShowsCheckbox.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

            // We don't want to bind checkbox to header item.
            if (headerItem) {
                // Header rows hide the leading slot and use the header padding dimension instead.
                mCheckBoxFolderViewSwitcher.setVisibility(View.GONE);
                mTitleSubtitleLayout.setPadding((int)context.getResources().getDimension(R.dimen.my_shows_content_list_item_padding), mTitleSubtitleLayout.getPaddingTop(),
                    mTitleSubtitleLayout.getPaddingRight(), mTitleSubtitleLayout.getPaddingBottom());
            } else {
                mCheckBoxFolderViewSwitcher.setVisibility(View.VISIBLE);
                // Restores the original padding, since a recycled holder may have been bound as a
                // header before.
                mTitleSubtitleLayout.setPadding(mTitleSubtitlePaddingLeft, mTitleSubtitleLayout.getPaddingTop(),
                    mTitleSubtitleLayout.getPaddingRight(), mTitleSubtitleLayout.getPaddingBottom());
                if (item.inSelectionMode()) {
                    // In selection mode the checkbox is shown and mirrors isSelected. The switcher
                    // gets a spoken selected or not-selected label because the checkbox itself is
                    // hidden from accessibility.
                    mCheckBoxFolderViewSwitcher.setDisplayedChild(mCheckBoxFolderViewSwitcher.indexOfChild(mMyShowsCheckbox));
                    if (item.isSelected()) {
                        mMyShowsCheckbox.setChecked(true);
                        mCheckBoxFolderViewSwitcher.setContentDescription(context.getString(R.string.ACCESSIBILITY_SELECTED_LABEL));
                    } else {
                        mMyShowsCheckbox.setChecked(false);
                        mCheckBoxFolderViewSwitcher.setContentDescription(context.getString(R.string.ACCESSIBILITY_NOT_SELECTED_LABEL));
                    }
                } else {
                    mCheckBoxFolderViewSwitcher.setDisplayedChild(mCheckBoxFolderViewSwitcher.indexOfChild(mGroupIndicator));
                    // Clears any selection label left over from an earlier bind.
                    mCheckBoxFolderViewSwitcher.setContentDescription(null);
                }
            }

            // Rows here are never offline titles, so false is passed every time.
            boolean isOfflineTitle = false;
            MyShowsContentListUtils.setStatusIndicatorAndCount(item, context, mStatusIcon, mGroupIndicator, isOfflineTitle);

            // Obscured adult items show no date; the fields are blanked so a recycled row's text
            // does not remain.
            if (!item.shouldObscureAdultContent()) {
                MyShowsContentListUtils.setDisplayTime(item, mDayOfWeek, mDate);
            } else {
                mDayOfWeek.setText("");
                mDate.setText("");
            }

            MyShowsContentListUtils.setPlayedPercent(item, mWatchedPercent);

            // Hidden by default and shown only in the folder-count or movie-year branch, so
            // recycled rows do not keep old text.
            mFolderCount.setVisibility(View.GONE);

            String swipeDeleteButtonText;
            // A folder count takes priority over a movie year. For a folder of 3, the label reads
            // [3] and the description is the plural folder-count string for 3. The swipe button
            // shows the delete text, a space, then the count passed through addParentheses.
            if (item.hasFolderCount()) {
                mFolderCount.setVisibility(View.VISIBLE);
                mFolderCount.setText("[" + item.getFolderCount() + "]");
                mFolderCount.setContentDescription(context.getResources().
                        getQuantityString(R.plurals.ACCESSIBILITY_FOLDER_COUNT, item.getFolderCount(), item.getFolderCount()));
                swipeDeleteButtonText = context.getResources().getString(R.string.ACTION_DELETE) + " " + TivoTextUtils.addParentheses(String.valueOf(item.getFolderCount()));
            } else if (!item.shouldObscureAdultContent() && item.isMovie() && item.getTitleModel().getMovieYear() != null) {
                mFolderCount.setVisibility(View.VISIBLE);
                mFolderCount.setText(item.getTitleModel().getMovieYear());
                mFolderCount.setContentDescription(item.getTitleModel().getMovieYear());
                swipeDeleteButtonText = context.getResources().getString(R.string.ACTION_DELETE);
            } else {
                swipeDeleteButtonText = context.getResources().getString(R.string.ACTION_DELETE);
            }
            mSwipeDeleteButton.setText(swipeDeleteButtonText);

            if (mSwipeLayout != null) {
                // Swiping is re-enabled on every bind so a recycled holder does not stay locked
                // from a special folder.
                mSwipeLayout.setEnabledSwipe(true);
            }
            // Disable swiping on special folders other than wishlist folders.
            if (item.isSpecialFolder()) {
                // Special folders lose swiping unless their status is FOLDER_WISHLIST.
                if (item.getStatusIndicator() != MyShowsStatusIndicator.FOLDER_WISHLIST && mSwipeLayout != null) {
                    mSwipeLayout.setEnabledSwipe(false);
                }
            }

            mNewIcon.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);

            // Both labels start hidden and are shown by the branch that fills them. An item with
            // no title and no subtitle ends with both hidden.
            mTitle.setVisibility(View.GONE);
            mSubtitle.setVisibility(View.GONE);
            if (item.shouldObscureAdultContent()) {
                mTitle.setText(R.string.CONTENT_OBSCURED_TITLE);
                mTitle.setContentDescription(context.getString(R.string.CONTENT_OBSCURED_TITLE));
                mTitle.setVisibility(View.VISIBLE);
            } else if (item.hasTitle()) {
                mTitle.setText(item.getTitleModel().getTitle());
                mTitle.setContentDescription(item.getTitleModel().getTitle());
                mTitle.setVisibility(View.VISIBLE);

                if (item.hasSubtitle()) {
                    // The subtitle is shown with a single quote as its ending text; the final
                    // content description is chosen just below, episode-aware when season and
                    // episode numbers exist.
                    mSubtitle.setTextWithEndingText(getSubtitleWithSeasonEpisodeInfo(item, context), TivoTextUtils.SINGLE_QUOTE);
                    mSubtitle.setContentDescription(getSubtitleWithSeasonEpisodeInfo(item, context));
                    mSubtitle.setVisibility(View.VISIBLE);
                    if (item.hasSeasonInfo() && item.getSeasonInfo().hasSeasonNumberAndEpisodeNumber()) {
                        mSubtitle.setContentDescription(TivoFormatUtils.getEpisodeInfoDescription(context, item.getSeasonInfo().getSeasonNumber(),
                                item.getSeasonInfo().getEpisodeNumber(), item.getSubtitle()));
                    } else {
                        mSubtitle.setContentDescription(item.getSubtitle());
                    }
                }
            } else if (item.hasSubtitle()) {
                // With no title, the subtitle text moves into the title slot and the subtitle view
                // stays hidden.
                mTitle.setTextWithEndingText(getSubtitleWithSeasonEpisodeInfo(item, context), TivoTextUtils.SINGLE_QUOTE);
                mTitle.setContentDescription(getSubtitleWithSeasonEpisodeInfo(item, context));
                mTitle.setVisibility(View.VISIBLE);
            }

            // Measure the title right after binding its text.
            mTitle.measure(mTitle.getWidth(), mTitle.getHeight());
            // The item layout is revealed only after every field is filled.
            mMyShowsItemViewSwitcher.setDisplayedChild(mMyShowsItemViewSwitcher.indexOfChild(mItemLayout));
        }
        else {
            // A null item means the data is not loaded yet. The spinner shows and mIsBound is left
            // as it was, so the adapter retries on attach.
            mMyShowsItemViewSwitcher.setDisplayedChild(mMyShowsItemViewSwitcher.indexOfChild(mProgress));
        }
    }

    /**
     * With season and episode numbers, the result is the formatted episode info, a space, then the
     * subtitle quoted by addSingleQuotation. Without them it is only the quoted subtitle, with no
     * leading space, because the space is added only after a non-empty prefix.
     */
    private String getSubtitleWithSeasonEpisodeInfo(MyShowsListItemModel item, Context context) {
        StringBuilder titleWithSeasonEpisodeInfo = new StringBuilder();

        if (item.hasSeasonInfo() && item.getSeasonInfo().hasSeasonNumberAndEpisodeNumber()) {
            titleWithSeasonEpisodeInfo.append(TivoFormatUtils.getEpisodeSeasonInfo(context, item.getSeasonInfo().getSeasonNumber(), item.getSeasonInfo().getEpisodeNumber(), true));
        }

        if (titleWithSeasonEpisodeInfo.length() > 0) {
            titleWithSeasonEpisodeInfo.append(" ");
        }

        titleWithSeasonEpisodeInfo.append(TivoTextUtils.addSingleQuotation(item.getSubtitle()));

        return titleWithSeasonEpisodeInfo.toString();
    }

    /**
     * Colors only the title and the folder-count or year label; the other text views keep their
     * colors.
     */
    public void setTextColor(int color) {
        mTitle.setTextColor(color);
        mFolderCount.setTextColor(color);
    }

    /**
     * Package-private, so only code in this package, such as the adapter, checks it.
     */
    boolean isBound() {
        return mIsBound;
    }
}
