/*
 * Shows a full-screen, dimmed dialog that steps through a series of tooltips. It has a message
 * panel, a row of counter dots, previous and next buttons, a close button and four arrow anchors.
 * A TooltipsWrapper must be supplied through setToolTipsWrapper before the view is created; it
 * holds the current index and the tooltip count, and the buttons ask it to move by one step or to
 * close. onStart asks the wrapper to update with a step of 0. The public methods let callers
 * refresh buttons, anchors and dots, set the text, and place the panel. The instance is retained
 * across configuration changes.
 */
package com.torvatro.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.common.TooltipsWrapper;

public class TivoTooltipDialogFragment extends DialogFragment {

  private static final String TAG = TivoTooltipDialogFragment.class.getSimpleName();
  private TooltipsWrapper mTooltipsWrapper;
  private Dialog mDialog;
  private View mMainDialogView;
  private TivoTextView mTooltipMessage;
  private TivoTextView mTooltipLeftButton;
  private TivoTextView mTooltipRightButton;
  private TivoTextView mCloseButton;
  private View mAnchorTopLeft;
  private View mAnchorTopRight;
  private View mAnchorRight;
  private View mAnchorBottomLeft;
  private RelativeLayout mTooltipView;
  private Context mContext;
  private LinearLayout mTooltipCounterLayout;
  private Resources mResources;

  public static TivoTooltipDialogFragment getInstance() {
    return new TivoTooltipDialogFragment();
  }

  public void setToolTipsWrapper(TooltipsWrapper tooltipWrapper) {
    mTooltipsWrapper = tooltipWrapper;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining keeps mTooltipsWrapper, which is not saved in the bundle, across a configuration
    // change; onDestroyView then stops the dialog from being dismissed as its view is destroyed.
    setRetainInstance(true);
    mContext = getActivity();
    mResources = mContext.getResources();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Set again here because a retained instance gets no new onCreate after a configuration
    // change, while the dialog is rebuilt for the new activity each time.
    mContext = getActivity();
    mResources = mContext.getResources();
    mDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
    Drawable d = new ColorDrawable(Color.BLACK);
    // Alpha 130 out of 255 gives the black backdrop roughly half opacity, so the screen behind
    // stays visible.
    d.setAlpha(130);
    mDialog.getWindow().setBackgroundDrawable(d);
    return mDialog;
  }

  @Override
  public void onDestroyView() {

    if (getDialog() != null && getRetainInstance()) {

      // keeps the retained dialog from being dismissed when its view is destroyed
      getDialog().setDismissMessage(null);

    }

    super.onDestroyView();

  }

  @Override
  public void onCancel(DialogInterface dialog) {

    // play a sound when the dialog is cancelled
    TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_UP, getActivity());

    super.onCancel(dialog);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // mDialog is non-null here because a DialogFragment creates its dialog before it creates its
    // view.
    mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    mMainDialogView = inflater.inflate(R.layout.tooltip_dialog, null);

    mTooltipView = (RelativeLayout) mMainDialogView.findViewById(R.id.tooltipDialogView);

    mTooltipMessage = (TivoTextView) mMainDialogView.findViewById(R.id.tooltipMessage);
    mTooltipLeftButton = (TivoTextView) mMainDialogView.findViewById(R.id.tooltipLeftAction);
    mTooltipRightButton = (TivoTextView) mMainDialogView.findViewById(R.id.tooltipRightAction);
    mCloseButton = (TivoTextView) mMainDialogView.findViewById(R.id.tooltipClose);

    mAnchorTopLeft = mMainDialogView.findViewById(R.id.tooltipTopLeftAnchor);
    mAnchorTopRight = mMainDialogView.findViewById(R.id.tooltipTopRightAnchor);
    mAnchorRight = mMainDialogView.findViewById(R.id.tooltipRightAnchor);
    mAnchorBottomLeft = mMainDialogView.findViewById(R.id.tooltipBottomLeftAnchor);

    // setToolTipsWrapper must be called before the view is created; the counter loop and button
    // listeners below dereference the wrapper. One that the system restores after the process was
    // killed comes back without it, so it closes instead.
    if (mTooltipsWrapper == null && savedInstanceState != null) {
      dismissAllowingStateLoss();
      return null;
    }
    if (mTooltipsWrapper == null) {
      throw new NullPointerException(
              "Tooltips wrapper not set. When using this fragment do not forget to "
                      + "set tooltip wrapper using setToolTipWrapper() function");
    }

    mTooltipCounterLayout = (LinearLayout) mMainDialogView.findViewById(R.id.tooltipCounterLayout);

    // One dot is added per tooltip; with a count of 4 the layout gets children 0 to 3, which
    // setTooltipCounter addresses by position.
    int counterCount = mTooltipsWrapper.getTooltipCount();

    // The int cast truncates each dimension to whole pixels.
    int width = (int) mResources.getDimension(R.dimen.tooltip_counter_view_size);
    int height = (int) mResources.getDimension(R.dimen.tooltip_counter_view_size);
    int margin = (int) mResources.getDimension(R.dimen.tooltip_counter_margin);
    int padding = (int) mResources.getDimension(R.dimen.tooltip_counter_padding);

    for (int i = 0; i < counterCount; i++) {
      View counterView = new View(inflater.getContext());
      ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(width, height);
      layoutParams.width = width;
      layoutParams.height = height;
      layoutParams.setMargins(margin, margin, margin, margin);
      counterView.setPadding(padding, padding, padding, padding);
      counterView.setBackgroundResource(R.drawable.tooltip_counter_circle);
      counterView.setLayoutParams(layoutParams);
      mTooltipCounterLayout.addView(counterView, i);
    }

    mTooltipLeftButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The left button goes back one tooltip, but on the first one (index 0, labelled as the
        // start) it closes the tour instead.
        if (mTooltipsWrapper.getCurrentIndex() > 0) {
          mTooltipsWrapper.updateTooltip(-1);
        } else {
          mTooltipsWrapper.closeTooltip();
        }

      }
    });

    mTooltipRightButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {

        // The right button advances until the last index. With 3 tooltips at index 2, the test 2 <
        // 2 is false, so it closes.
        if (mTooltipsWrapper.getCurrentIndex() < mTooltipsWrapper.getTooltipCount() - 1) {
          mTooltipsWrapper.updateTooltip(1);
        } else {
          mTooltipsWrapper.closeTooltip();
        }

      }
    });

    mCloseButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        mTooltipsWrapper.closeTooltip();

      }
    });

    return mMainDialogView;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Each start asks the wrapper to update with a step of 0, the same call the buttons make with
    // -1 and 1.
    mTooltipsWrapper.updateTooltip(0);
  }

  /**
   * Shows only the anchor for the given side and never hides the others, so clearAnchors (run by
   * preUpdateTooltip) must come first or anchors from earlier tooltips stay visible. The
   * coordinates are applied as translations, so they offset the panel from its laid-out position
   * rather than setting an absolute place.
   */
  public void updateDialogPosition(int annotationX, int annotationY, TooltipsWrapper.TooltipAnchorEnum anchor) {

    switch (anchor) {
      case BOTTOM_LEFT:
        mAnchorBottomLeft.setVisibility(View.VISIBLE);
        break;
      case RIGHT:
        mAnchorRight.setVisibility(View.VISIBLE);
        break;
      case TOP_LEFT:
        mAnchorTopLeft.setVisibility(View.VISIBLE);
        break;
      case TOP_RIGHT:
        mAnchorTopRight.setVisibility(View.VISIBLE);
      default:
        break;
    }

    mTooltipView.setTranslationX(annotationX);
    mTooltipView.setTranslationY(annotationY);

  }

  private void clearAnchors() {

    mAnchorTopLeft.setVisibility(View.GONE);
    mAnchorTopRight.setVisibility(View.GONE);
    mAnchorRight.setVisibility(View.GONE);
    mAnchorBottomLeft.setVisibility(View.GONE);

  }

  public void setTooltipCounter(int position, boolean selected) {
    // getChildAt returns null for a position outside the dots, so an out-of-range position is
    // ignored.
    View counterView = mTooltipCounterLayout.getChildAt(position);

    if (counterView != null) {
      counterView.setSelected(selected);
    }
  }

  public void setTooltipMessage(String text) {
    mTooltipMessage.setText(text);
  }

  /**
   * The measured height is 0 until the panel has been laid out once.
   */
  public int getTooltipHeight() {
    return mTooltipView.getMeasuredHeight();
  }

  /**
   * The width comes from a dimension resource rather than from measurement, so it is available
   * before layout.
   */
  public int getTooltipWidth() {
    return mResources.getDimensionPixelOffset(R.dimen.tooltip_width);
  }

  public int getAnchorSize() {
    return mResources.getDimensionPixelOffset(R.dimen.tooltip_anchor_size);
  }

  /**
   * Marks the current dot selected but does not clear the previous one; callers moving between
   * tooltips must deselect that one through setTooltipCounter.
   */
  public void preUpdateTooltip() {
    updateTooltipButtons();
    clearAnchors();
    setTooltipCounter(mTooltipsWrapper.getCurrentIndex(), true);
  }

  public boolean isDialogShown() {
    return mDialog != null && mDialog.isShowing();
  }

  /**
   * With a single tooltip, index 0 is both first and last, so the buttons read start and end and
   * the close button is hidden. The close button appears only on middle steps, since the buttons
   * at either end already close the tour.
   */
  private void updateTooltipButtons() {
    if (mTooltipsWrapper.getCurrentIndex() == 0) {
      mTooltipLeftButton.setText(mResources.getString(R.string.HELP_TOOLTIP_START));
    } else {
      mTooltipLeftButton.setText(mResources.getString(R.string.HELP_TOOLTIP_PREV));
    }

    if (mTooltipsWrapper.getCurrentIndex() == mTooltipsWrapper.getTooltipCount() - 1) {
      mTooltipRightButton.setText(mResources.getString(R.string.HELP_TOOLTIP_END));
    } else {
      mTooltipRightButton.setText(mResources.getString(R.string.HELP_TOOLTIP_NEXT));
    }

    if (mTooltipsWrapper.getCurrentIndex() == 0
            || mTooltipsWrapper.getCurrentIndex() == mTooltipsWrapper.getTooltipCount() - 1) {
      mCloseButton.setVisibility(View.GONE);
    } else {
      mCloseButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Only the navigation buttons are affected; the close button stays usable.
   */
  public void disableButtons() {
    mTooltipLeftButton.setEnabled(false);
    mTooltipRightButton.setEnabled(false);
  }

  public void enableButtons() {
    mTooltipLeftButton.setEnabled(true);
    mTooltipRightButton.setEnabled(true);
  }
}
