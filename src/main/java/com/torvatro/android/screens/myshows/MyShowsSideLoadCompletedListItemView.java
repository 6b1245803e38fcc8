/*
 * Row holder for completed side-loaded downloads: it looks up its child views once, then fills
 * them from an item model on every bind. A ViewSwitcher shows a progress child while no model is
 * available and a data child once one is bound. bindModel first resets the date, day, size and
 * button views to a default layout, then chooses the title and subtitle text, and finally lets
 * displayViewForState override that layout for the item's progress state. That order matters: the
 * state step runs last so its visibility and styles win over the reset.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.SwipeLayout;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.util.TivoDateUtils;

public class MyShowsSideLoadCompletedListItemView extends SwipeListAdapterBase.SwipeViewHolder
{
  /**
   * Child indices inside the ViewSwitcher; they must match the order of its children in
   * myshows_sideloading_list_item.
   */
  private static final int SHOW_PROGRESS_BAR = 0;
  private static final int SHOW_DATA = 1;

  private SideLoadingListItemModel  mModel;
  private Context mContext;

  protected SwipeLayout mSwipeLayout;
  protected FrameLayout mSwipeDraggedContent;
  protected TivoTextView    mSwipeDeleteButton;
  protected ViewSwitcher    mViewSwitcher;
  protected TivoTextView  mTitle;
  protected TivoTextView  mDate;
  protected TivoTextView  mDay;
  protected TivoTextView  mSubtitle;
  protected TivoTextView  mSize;
  protected TivoTextView  mSideLoadingState;
  protected ImageView mDownloadButton;
  protected ImageView     mOrderButton;
  protected CheckBox      mSelectionCheckBox;
  protected ProgressBar mButtonProgressBar;
  protected ProgressBar mSideLoadingPercentsProgress;

  /**
   * Constructor for MyShowsSideLoadCompletedListItemView.
   */
  public MyShowsSideLoadCompletedListItemView(View view, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemListener,
                                   SwipeListAdapterBase.ISwipeListItemClickListener swipeListener,
                                   Context context, SideLoadingListItemModel sideLoadingListItemModel)
  {
    super(view, itemListener, swipeListener);
    mContext = context;
    // This first model is replaced each time bindModel is given a non-null model.
    mModel = sideLoadingListItemModel;
    initViews(view);
  }

  /**
   * Runs from the constructor; each id must exist in the inflated layout, or the
   * setOnClickListener call at the end throws NullPointerException.
   */
  public void initViews(View view)
  {
    mViewSwitcher = view.findViewById(R.id.sideLoadingItemSwitcher);
    mTitle = view.findViewById(R.id.title);
    mSideLoadingState = view.findViewById(R.id.sideLoadingState);
    mDate = view.findViewById(R.id.date);
    mDay = view.findViewById(R.id.day);
    mSize = view.findViewById(R.id.size);
    mSubtitle = view.findViewById(R.id.subtitle);
    mDownloadButton = view.findViewById(R.id.downloadIcon);
    mOrderButton = view.findViewById(R.id.orderIcon);
    mSelectionCheckBox = view.findViewById(R.id.itemSelection);
    mSideLoadingPercentsProgress = view.findViewById(R.id.sideloadedPercentProgress);
    mButtonProgressBar = view.findViewById(R.id.button_progressBar);
    mSwipeLayout = view.findViewById(R.id.swipe_layout);
    mSwipeDeleteButton = view.findViewById(R.id.swipeDeleteButton);
    mSwipeDraggedContent = view.findViewById(R.id.swipeDraggedContent);
    // Clicks on the draggable content are routed to this holder, which as a SwipeViewHolder serves
    // as the click listener.
    mSwipeDraggedContent.setOnClickListener(this);
  }

  public void bindModel(SideLoadingListItemModel model)
  {
    // A null model leaves mModel and the data views as they were and only switches to the progress
    // child.
    if (model != null)
    {
      mModel = model;

      // set the checkbox selection state as needed
      if (mModel.inSelectionMode())
      {
        mSelectionCheckBox.setVisibility(View.VISIBLE);
        // Visibility and checked state are set on every bind because holders are recycled and
        // would otherwise keep the previous row's state.
        mSelectionCheckBox.setChecked(mModel.isSelected());
      }
      else
      {
        mSelectionCheckBox.setVisibility(View.GONE);
      }

      //Set Date & Day,
      if (mModel.hasDisplayTime())
      {
        // Without a display time, the day and date text are cleared.
        mDay.setText(TivoDateUtils.dayOfWeek(mModel.getDisplayTime()));
        // The visible date uses the short M_D format, while screen readers get the longer MMMM_DD
        // form and the full day name.
        mDate.setText(TivoDateUtils.getFormattedDate(
                TivoDateUtils.DateTimeFormat.M_D, mModel.getDisplayTime()));
        mDay.setContentDescription(
                TivoDateUtils.fullDayOfWeek(model.getDisplayTime()));
        mDate.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.MMMM_DD, model.getDisplayTime()));
      }
      else
      {
        // Cleared explicitly so a recycled holder does not show the previous row's day and date.
        mDay.setText("");
        mDate.setText("");
        mDay.setContentDescription(null);
        mDate.setContentDescription(null);
      }

      //Set Size
      mSize.setText(TivoTextUtils.getDiskSpaceValue(mContext, (float) mModel.getTotalSize()));

      // Resets every view that the expired state changes, so a holder reused from an expired row
      // starts from the normal layout.
      mDate.setVisibility(View.VISIBLE);
      mDay.setVisibility(View.VISIBLE);
      mSize.setVisibility(View.VISIBLE);
      mDownloadButton.setVisibility(View.GONE);
      mButtonProgressBar.setVisibility(View.GONE);
      mOrderButton.setVisibility(View.GONE);
      // INVISIBLE keeps the progress bar's space in the layout, unlike GONE.
      mSideLoadingPercentsProgress.setVisibility(View.INVISIBLE);
      mSideLoadingState.setVisibility(View.GONE);

      // In this branch the subtitle is hidden.
      if (mModel.shouldObscureAdultContent())
      {
        // If show adult title is not allowed, show obscured text in place of the title.
        mSubtitle.setVisibility(View.GONE);
        mTitle.setText(R.string.CONTENT_OBSCURED_TITLE);
        // setContentDescription needs the text itself, so the string resource is resolved through
        // the context.
        mTitle.setContentDescription(mContext.getString(R.string.CONTENT_OBSCURED_TITLE));
      }
      else
      {
        // Set Title & Subtitle
        if (mModel.hasTitle())
        {
          // The movie year is shown as ending text after the title; the content description joins
          // the two with a space.
          mTitle.setTextWithEndingText(mModel.getTitleModel().getTitle(), mModel.getTitleModel().getMovieYear());

          mTitle.setContentDescription(mModel.getTitleModel().getTitle() + " " + mModel.getTitleModel().getMovieYear());
          if (mModel.hasSubtitle())
          {
            // The visible subtitle is wrapped by addQuotes, while the content description keeps
            // the plain subtitle.
            mSubtitle.setText(TivoTextUtils.addQuotes(mModel.getSubtitle()));
            mSubtitle.setContentDescription(mModel.getSubtitle());
            mSubtitle.setVisibility(View.VISIBLE);
          }
          else
          {
            mSubtitle.setVisibility(View.GONE);
          }
        }
        else
        {
          // With no title, the quoted subtitle stands in as the title. The subtitle view itself is
          // hidden.
          mSubtitle.setVisibility(View.GONE);
          if (mModel.hasSubtitle())
          {
            mTitle.setText(TivoTextUtils.addQuotes(mModel.getSubtitle()));
            mTitle.setContentDescription(mModel.getSubtitle());
          }
          else
          {
            // Without title or subtitle both text and description are cleared so no stale text
            // remains from a recycled row.
            mTitle.setText("");
            mTitle.setContentDescription(null);
          }
        }
      }
      // Applied after the reset above, so the state decides the final visibility and styles.
      displayViewForState(mModel.getSideLoadingProgressState());

      // The data child is shown only after every field is set.
      mViewSwitcher.setDisplayedChild(SHOW_DATA);
    }
    else
    {
      // Show progress bar to show loading has started.
      mViewSwitcher.setDisplayedChild(SHOW_PROGRESS_BAR);
    }
  }

  private void displayViewForState(SideLoadingProgressState state)
  {
    // Only EXPIRED changes the layout; every other state takes the default branch, and a null
    // state makes the switch throw NullPointerException.
    switch (state)
    {
      // Expired downloads are shown disabled.
      case EXPIRED:
        // Expired rows show the expired icon in the download button slot and hide the day and
        // date.
        mDownloadButton.setVisibility(View.VISIBLE);
        mDay.setVisibility(View.GONE);
        mDate.setVisibility(View.GONE);
        mDownloadButton.setImageResource(R.drawable.ic_download_expired);
        mTitle.setStyle(R.style.Body1_Primary_Disabled);
        mSubtitle.setStyle(R.style.Body2_Secondary_Disabled);
        mSize.setStyle(R.style.Body2_Secondary_Disabled);
        break;

      default:
        mDownloadButton.setVisibility(View.GONE);
        mDay.setVisibility(View.VISIBLE);
        mDate.setVisibility(View.VISIBLE);
        // The default styles are set again because a recycled holder may still carry the disabled
        // styles from an expired row.
        mTitle.setStyle(R.style.Body1_Primary);
        mSubtitle.setStyle(R.style.Body2_Secondary);
        mSize.setStyle(R.style.Body2_Secondary);
        break;
    }
  }
}
