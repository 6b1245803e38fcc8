package com.torvatro.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.torvatro.android.R;

/**
 * Internal class which sets Tivo preference appearances.
 */
class TivoPreferenceAppearanceProvider {
  /**
   * Styles a preference as a settings title: hides the summary, applies the title text
   * appearance and padding, and optionally draws category lines.
   * @param holder holder of the preference view in the recycler view
   * @param addCategoryLines whether to draw category lines behind the title's container
   */
  static void setSettingsTitleAppearance(PreferenceViewHolder holder, boolean addCategoryLines) {
    // Assumes the row has android.R.id.summary and android.R.id.title; either one missing throws a
    // NullPointerException.
    TextView preferenceSummaryTextView = (TextView) holder.itemView.findViewById(android.R.id.summary);
    preferenceSummaryTextView.setVisibility(View.GONE);
    TextView preferenceTitleTextView = (TextView) holder.itemView.findViewById(android.R.id.title);
    Context context = preferenceTitleTextView.getContext();
    preferenceTitleTextView.setTextAppearance(context, R.style.H4_Secondary);
    int horizontalPadding = (int) context.getResources().getDimension(R.dimen.settings_preference_horizontal_padding);
    // Clears the left, top and bottom padding and keeps only the right; setPreferenceViewPadding
    // pads both sides instead.
    holder.itemView.setPadding(0, 0, horizontalPadding, 0);

    // If category lines enabled, set them as background of the title's container.
    if (addCategoryLines) {
      // The lines are set on the title's grandparent, so they cover that whole container, not just
      // the text.
      Drawable lines = context.getDrawable(R.drawable.preference_category_lines);
      ((ViewGroup) preferenceTitleTextView.getParent().getParent()).setBackground(lines);
    }
  }

  /**
   * Set the preference view top and bottom padding to 0
   * @param holder
   */
  static void setPreferenceViewPadding(PreferenceViewHolder holder) {
    Context context = holder.itemView.getContext();
    int horizontalPadding = (int) context.getResources().getDimension(R.dimen.settings_preference_horizontal_padding);
    // Top and bottom are set to 0, and left and right both get the settings horizontal padding.
    holder.itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
  }

  /**
   * Remove the icon frame from the preference view for text only preferences.
   *
   * @param holder
   */
  static void hideIconFrame(PreferenceViewHolder holder) {
    // Hide the icon frame if present.
    View iconFrame = holder.itemView.findViewById(R.id.icon_frame);
    // Layouts without icon_frame are left unchanged.
    if (iconFrame != null) {
      iconFrame.setVisibility(View.GONE);
    }
  }
}
