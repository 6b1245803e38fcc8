/*
 * Fills the parts of a My Shows list row from a MyShowsListItemModel: the day and date labels, the
 * played-progress bar, and the status icon with its optional folder icon. Each static method sets
 * both the visible image or text and the accessibility content description. Every branch sets the
 * visibility of each view it touches, so a view reused for another item does not keep a stale
 * state. setStatusIndicatorAndCount first maps the item's status indicator to drawable and string
 * resource ids, then lays them out either as a folder (folder icon in countImageView, optional
 * badge in statusIndicatorImageView) or as a plain status icon. The methods share no state and can
 * be called in any order.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.util.TivoDateUtils;

public class MyShowsContentListUtils {

   /**
    * Unlike setPlayedPercent, there is no null check here, so item must be non-null. The same
    * timestamp feeds a short visible form and a longer spoken form for both labels.
    */
   public static void setDisplayTime(MyShowsListItemModel item, TivoTextView dayTextView, TivoTextView dateTextView) {
      if (item.hasDisplayTime()) {
         double timestamp = item.getDisplayTime();
         dayTextView.setText(TivoDateUtils.dayOfWeek(timestamp));
         // The spoken day is the localized "most recently added" label, a space, and then the full
         // weekday name rather than the short one shown on screen.
         dayTextView.setContentDescription(dayTextView.getContext().getString(R.string.ACCESSIBILITY_MOST_RECENTLY_ADDED) + " " + TivoDateUtils.fullDayOfWeek(timestamp));
         dateTextView.setText(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.M_D, timestamp));
         dateTextView.setContentDescription(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.MMMM_DD, timestamp));
         dayTextView.setVisibility(View.VISIBLE);
         dateTextView.setVisibility(View.VISIBLE);
      }
      else {
         // INVISIBLE rather than GONE, so the day and date labels keep their space.
         dayTextView.setVisibility(View.INVISIBLE);
         dateTextView.setVisibility(View.INVISIBLE);
      }
   }

   /**
    * A null item or one without a played percent hides the bar with GONE, so it gives up its
    * space, unlike the date labels above.
    */
   public static void setPlayedPercent(MyShowsListItemModel item, ProgressBar playedProgressbar) {
      if (item != null && item.hasPlayedPercent()) {
         playedProgressbar.setProgress(item.getPlayedPercent());
         playedProgressbar.setVisibility(View.VISIBLE);
         // The percent is passed as the format argument of the accessibility string, so the spoken
         // text carries the same number as the bar.
         playedProgressbar.setContentDescription(playedProgressbar.getContext().getString(R.string.ACCESSIBILITY_WATCHED_PERCENTAGE_LABEL, item.getPlayedPercent()));
      }
      else {
         playedProgressbar.setVisibility(View.GONE);
      }
   }

   /**
    * countImageView may be null and is checked before each use; item, context and
    * statusIndicatorImageView are used without a check. All resource ids start at 0, meaning
    * "none", and later steps load a string only when its id is non-zero.
    */
   public static void setStatusIndicatorAndCount(MyShowsListItemModel item, Context context, ImageView statusIndicatorImageView, ImageView countImageView, boolean displayBackgroundCount) {
      int imageResourceId = 0;
      int backgroundImageResourceId = 0;
      int contentDescription = 0;
      int countContentDescription = 0;

      // Set only by the in-progress and suggestion-recording folder cases, where a status badge is
      // drawn over the folder icon.
      boolean shouldShowCount = false;
      // Folders show their icon in countImageView with an optional status icon on top
      boolean showBackground = false;
      // Non-folder cases set only imageResourceId and contentDescription, and their partial
      // variants change the drawable but reuse the full variant's description. Folder cases set
      // backgroundImageResourceId and showBackground. Any other value falls to default with every
      // id left at 0, which leads to the plain branch with no icon and the fixed-width fallback
      // below.
      switch (item.getStatusIndicator()) {
         case RECORDING_KEEP_FOREVER:
            imageResourceId = R.drawable.ic_status_kuid;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_KEEP_FOREVER;
            break;
         case RECORDING_KEEP_FOREVER_PARTIAL:
            imageResourceId = R.drawable.ic_status_kuid_partial;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_KEEP_FOREVER;
            break;
         case RECORDING_IN_PROGRESS_RECORDING:
            imageResourceId = R.drawable.ic_status_recording_now;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_RECORDING;
            break;
         case RECORDING_IN_PROGRESS_DOWNLOAD:
            imageResourceId = R.drawable.ic_status_downloading_now;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_DOWNLOAD;
            break;
         case STREAMING_AVAILABLE:
            imageResourceId = R.drawable.ic_streaming_video_sm;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_STREAMING_AVAILABLE;
            break;
         case RECORDING_SUGGESTION:
            imageResourceId = R.drawable.ic_tivo_suggestions;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_SUGGESTION;
            break;
         case RECORDING_EXPIRED:
            imageResourceId = R.drawable.ic_status_24_hour;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_EXPIRED;
            break;
         case RECORDING_EXPIRES_SOON:
            imageResourceId = R.drawable.ic_status_72_hour;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_EXPIRES_SOON;
            break;
         case RECORDING_EXPIRES_SOON_PARTIAL:
            imageResourceId = R.drawable.ic_status_72_hour_partial;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_EXPIRES_SOON;
            break;
         case RECORDING_COPY_PROTECTED_EXPIRED:
            imageResourceId = R.drawable.ic_status_24_hour_forced;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_COPY_PROTECTED_EXPIRED;
            break;
         case RECORDING_COPY_PROTECTED_EXPIRES_SOON:
            imageResourceId = R.drawable.ic_status_72_hour_forced;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_COPY_PROTECTED_EXPIRES_SOON;
            break;
         case RECORDING_COPY_PROTECTED_EXPIRES_SOON_PARTIAL:
            imageResourceId = R.drawable.ic_status_72_hour_partial;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_COPY_PROTECTED_EXPIRES_SOON;
            break;
         case RECORDING_OR_CONTENT_DELETED:
            imageResourceId = R.drawable.ic_status_deleted;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_OR_CONTENT_DELETED;
            break;
         case RECORDING_ON_DISK:
            imageResourceId = R.drawable.ic_status_on_disk;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_ON_DISK;
            break;
         case RECORDING_ON_DISK_PARTIAL:
            imageResourceId = R.drawable.ic_status_on_disk_partial;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_ON_DISK;
            break;
         case FOLDER_WISHLIST:
            backgroundImageResourceId = R.drawable.ic_folder_wishlist;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_FOLDER_WISHLIST;
            showBackground = true;
            break;
         case FOLDER:
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_FOLDER;
            // The folder icon depends on the folder type, and any type not listed gets the generic
            // folder icon.
            switch (item.getFolderType()) {
               case NOT_CURRENTLY_AVAILABLE:
                  backgroundImageResourceId = R.drawable.ic_folder_not_currently_available;
                  break;
               case STREAMING_MOVIES:
                  backgroundImageResourceId = R.drawable.ic_folder_streaming_movies;
                  break;
               case RECENTLY_DELETED:
                  backgroundImageResourceId = R.drawable.ic_folder_deleted;
                  break;
               default:
                  backgroundImageResourceId = R.drawable.ic_folder;
                  break;
            }
            showBackground = true;
            break;
         // contentDescription here describes the folder itself, while countContentDescription
         // describes the badge shown over it.
         case FOLDER_IN_PROGRESS_DOWNLOADING:
            backgroundImageResourceId = R.drawable.ic_folder;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_FOLDER;
            imageResourceId = R.drawable.ic_status_downloading_now;
            countContentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_DOWNLOAD;
            shouldShowCount = true;
            showBackground = true;
            break;
         case FOLDER_IN_PROGRESS_RECORDING:
            backgroundImageResourceId = R.drawable.ic_folder;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_FOLDER;
            imageResourceId = R.drawable.ic_status_recording_now;
            countContentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_RECORDING;
            shouldShowCount = true;
            showBackground = true;
            break;
         case FOLDER_SUGGESTION:
            backgroundImageResourceId = R.drawable.ic_folder_tivo_suggestions;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_FOLDER_SUGGESTION;
            showBackground = true;
            break;
         case FOLDER_SUGGESTION_RECORDING:
            backgroundImageResourceId = R.drawable.ic_folder_tivo_suggestions;
            contentDescription = R.string.ACCESSIBILITY_MYSHOWS_FOLDER_SUGGESTION;
            imageResourceId = R.drawable.ic_status_recording_now;
            countContentDescription = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_RECORDING;
            shouldShowCount = true;
            showBackground = true;
            break;
         default:
            break;
      }
      String countString = null;
      // Example: FOLDER_IN_PROGRESS_RECORDING puts ic_folder with the folder description in
      // countImageView, and a visible recording badge with the recording description in
      // statusIndicatorImageView. FOLDER_WISHLIST instead leaves the badge INVISIBLE with a null
      // description.
      if (showBackground) {
         if (countImageView != null) {
            countImageView.setImageResource(backgroundImageResourceId);
            countImageView.setVisibility(View.VISIBLE);
            if (contentDescription != 0) {
               countString = context.getResources().getString(contentDescription);
            }
            // A null string clears any description left on a reused view.
            countImageView.setContentDescription(countString);
         }
         if (shouldShowCount) {
            statusIndicatorImageView.setVisibility(View.VISIBLE);
            statusIndicatorImageView.setImageResource(imageResourceId);
         }
         else {
            statusIndicatorImageView.setVisibility(View.INVISIBLE);
         }
         // Cleared to null when there is no badge, so an invisible status view announces nothing.
         String description = null;
         if (countContentDescription != 0) {
            description = context.getResources().getString(countContentDescription);
         }
         statusIndicatorImageView.setContentDescription(description);
      }
      else {
         // INVISIBLE keeps the folder slot's space even for rows without a folder.
         if (countImageView != null) {
            countImageView.setVisibility(View.INVISIBLE);
         }
         statusIndicatorImageView.setVisibility(View.VISIBLE);
         statusIndicatorImageView.setImageResource(imageResourceId);
         // countString is reused here for the status description; in this branch it is still null
         // at this point.
         if (contentDescription != 0) {
            countString = context.getResources().getString(contentDescription);
         }
         statusIndicatorImageView.setContentDescription(countString);
         // With no status icon (imageResourceId still 0), the width is set to status_icon_width so
         // the empty slot keeps a fixed width.
         if (imageResourceId == 0) {
            statusIndicatorImageView.getLayoutParams().width = statusIndicatorImageView.getContext().getResources().getDimensionPixelSize(R.dimen.status_icon_width);
         }
      }
   }
}
