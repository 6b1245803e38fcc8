/*
 * Shows one row of a VOD browse screen as a vertical layout: a title area that switches between a
 * logo image and a text title, a horizontal list of child items, and a "view all" button. bindView
 * fills these from a list item model and builds a fresh child adapter each time. afterViews must
 * run only after the view fields are assigned, which the subclass does once inflation finishes.
 * Check state is kept per row: unchecking clears the child list's selection, and child check
 * events are passed up under this row's index.
 */
package com.torvatro.android.screens.vodbrowse;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.screens.common.SingleChoiceMode;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.ItemInsetDecoration;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class VodBrowseStripListItemView extends LinearLayout implements Checkable, OnChildItemCheckedListener {
    protected TivoTextView mTitleTextView;

    protected TivoImageView mStripLogo;

    protected ViewSwitcher mTitleSwitcher;

    protected TivoHorizontalListView mHorizontalListView;

    protected TivoTextView mEmptyStripView;

    protected TivoTextView mViewAllButton;

    /**
     * Gets this row's child check events, reported with the row index instead of the child
     * position; while null, child checks are dropped and list positions are not saved.
     */
    private VodBrowseStripListAdapter onChildItemCheckedListener;

    private boolean checked = false;

    /**
     * Row position assigned through setIndex, used as the row number in onChildItemChecked and
     * saveListPositions.
     */
    private int index;

    /**
     * Kept so the view can test for a VodBrowseActivity host and cast to Activity for the child
     * adapter; bindView throws ClassCastException if this is not an Activity.
     */
    private Context mContext;

    public VodBrowseStripListItemView(Context context) {
        super(context);
        this.mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public VodBrowseStripListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public VodBrowseStripListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public VodBrowseStripListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Relies on mHorizontalListView being assigned already, so it must be called after the child
     * views are looked up; it spaces child items by the align_four inset.
     */
    public void afterViews() {
        mHorizontalListView.addItemDecoration(new ItemInsetDecoration(getResources().getDimensionPixelSize(R.dimen.align_four)));
    }

    public void bindView(final VodBrowseListItemModel model, final VodNavigationListener vodNavigationListener, final VodBrowseListModel vodBrowseListModel) {
        // A null model returns early and leaves whatever the views showed before.
        if (model == null) {
            return;
        }
        // The logo URL is requested at the raw strip logo width and height; a null URL means the
        // text title is shown instead.
        String stripLogo = model.getVodBrowseLogoUrl(
                AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_strip_logo_width),
                AndroidDeviceUtils.getDimension(getContext(), R.dimen.raw_strip_logo_height));
        final String title = model.getTitle().getTitle();
        if (stripLogo != null) {
            // The logo loads asynchronously: success switches the title area to the logo, failure
            // falls back to the text title, which is captured as final for the callback.
            TivoImageUtils.loadUrlWithPlaceholderImage(stripLogo, mStripLogo, 0,
                    new TivoImageView.LoadingListenerAdapter() {

                        @Override
                        public void onLoadFinished(Bitmap loadedImage) {
                            mTitleSwitcher.setDisplayedChild(mTitleSwitcher.indexOfChild(mStripLogo));
                            mStripLogo.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onLoadFailed() {
                            mTitleTextView.setText(title);
                            mTitleSwitcher.setDisplayedChild(mTitleSwitcher.indexOfChild(mTitleTextView));
                        }
                    });
        }
        else {
            mTitleTextView.setText(title);
            mTitleSwitcher.setDisplayedChild(mTitleSwitcher.indexOfChild(mTitleTextView));
        }
        // The click listener is replaced on each bind, so the button always acts on the models
        // from the latest bind.
        mViewAllButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (vodNavigationListener != null) {
                    // The parent list model is pushed onto the stack before the child's browse
                    // list is shown.
                    vodNavigationListener.addVodBrowseListModelToStack(vodBrowseListModel);
                    vodNavigationListener.onShowBrowse(model.getBrowseListModel());
                }
                // The details fragment is hidden even when no navigation listener was given.
                if (VodBrowseStripListItemView.this.mContext instanceof VodBrowseActivity) {
                    ((VodBrowseActivity) VodBrowseStripListItemView.this.mContext).hideContentDetailsFragment(true);
                }
            }
        });

        // Each bind creates a new single-choice adapter, with the empty-strip view passed along
        // for when the child list has no items.
        VodBrowseListAdapter listAdapter = new VodBrowseListAdapter((Activity) mContext, mHorizontalListView,
                mEmptyStripView, model.getBrowseListModel(), new SingleChoiceMode());
        listAdapter.setOnChildItemCheckedListener(this);
        listAdapter.setNavigationListener(vodNavigationListener);
        listAdapter.setParentBrowseListModel(vodBrowseListModel);
        mHorizontalListView.setAdapter(listAdapter);
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change does anything; on unchecking, the child adapter's selection is
        // cleared, and the cast assumes the adapter set in bindView.
        if (this.checked != checked) {
            this.checked = checked;
            if (!checked && mHorizontalListView != null && mHorizontalListView.getAdapter() != null) {
                ((VodBrowseListAdapter) mHorizontalListView.getAdapter()).uncheckSelectedPosition();
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setIndex(int position) {
        index = position;
    }

    public void setOnChildItemCheckedListener(VodBrowseStripListAdapter listener) {
        onChildItemCheckedListener = listener;
    }

    @Override
    public void onChildItemChecked(int childPosition, boolean checked) {
        // Nothing is forwarded or saved without a listener; the saved pair is this row's index and
        // the checked child's position, and only when checked is true.
        if (onChildItemCheckedListener != null) {
            onChildItemCheckedListener.onChildItemChecked(index, checked);
            if (mContext instanceof VodBrowseActivity && checked) {
                ((VodBrowseActivity) mContext).saveListPositions(index, childPosition);
            }
        }
    }
}
