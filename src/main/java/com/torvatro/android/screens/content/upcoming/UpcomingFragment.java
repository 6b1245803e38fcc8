/*
 * Shows a list of upcoming items, either as a vertical list on phone UI or as a horizontal strip
 * on other devices. A caller passes in the model and the movie and series flags through setData,
 * and those values are used when the view is built. onViewCreated binds the views, sets the list
 * orientation, picks the empty message from mIsMovie and then calls updateUI. updateUI waits for
 * executeOnResume and then either shows the empty view or attaches an adapter built from the
 * model. onDestroy releases the model and ends the loading-time trace that setData started.
 */
package com.torvatro.android.screens.content.upcoming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.screens.DividerItemDecoration;
import com.torvatro.android.screens.LifecycleAwareFragment;
import com.torvatro.android.screens.content.ItemInteractionListener;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.StripView_;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class UpcomingFragment extends LifecycleAwareFragment {

   /**
    * Null until setData runs and again after onDestroy, and updateUI treats null as an empty list.
    */
   private UpcomingListModel mUpcomingListModel = null;

   private View mContainerLayout;
   private boolean mIsMovie;
   private boolean mIsSeries;
   private String mEmptyMessage;
   private LinearLayout emptyView;
   private ProgressBar progressBar;
   private NestedScrollView scrollableContainerForNonListItems;
   private EmptyCheckRecyclerView upcomingListView;
   private ItemInteractionListener mItemInteractionListener;

   public static UpcomingFragment newInstance() {
      return new UpcomingFragment();
   }

   /**
    * Only stores the values and does not redraw; updateUI reads the model and mIsSeries when its
    * callback runs. mIsMovie is read only in onViewCreated, so the empty message follows the value
    * that was set before the view was created. The trace started here is stopped under the same
    * name in onDestroy.
    */
   public void setData(UpcomingListModel upcomingListModel, boolean isMovie, boolean isSeries) {
      FireBasePerformanceMonitoringHelper.traceStart("upcoming_list_loading_time");
      mUpcomingListModel = upcomingListModel;
      mIsMovie = isMovie;
      mIsSeries = isSeries;
   }

   public void setItemInteractionListener(ItemInteractionListener itemInteractionListener) {
      mItemInteractionListener = itemInteractionListener;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Phone UI inflates the XML layout, and other devices get a StripView_ built in code.
      // onViewCreated repeats this check so that it looks up IDs that exist in whichever view was
      // returned.
      if (AndroidDeviceUtils.isPhoneUi(getActivity())) {
         return inflater.inflate(R.layout.upcoming_fragment, container, false);
      } else {
         return StripView_.build(getContext());
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {

      boolean isPhone = AndroidDeviceUtils.isPhoneUi(getActivity());

      // The caption is set only on the strip view.
      if (!isPhone) {
         final TivoTextView caption = view.findViewById(R.id.stripCaption);
         caption.setText(getResources().getString(R.string.UPCOMING));
      }

      emptyView = view.findViewById(R.id.emptyStripLayout);
      // The progress bar ID differs between the phone layout and the strip view.
      progressBar = view.findViewById((isPhone) ? R.id.progressBar : R.id.stripProgressBar);
      scrollableContainerForNonListItems = view.findViewById(R.id.scrollableViewsContainer);
      upcomingListView = view.findViewById(R.id.stripView);
      mContainerLayout = view.findViewById(R.id.upcomingFragmentLayout);

      LinearLayoutManager linearLayoutManager;
      // Phone UI scrolls vertically, and the strip scrolls horizontally.
      if (isPhone) {
         linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
      } else {
         linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

      }
      upcomingListView.setLayoutManager(linearLayoutManager);
      upcomingListView.setHasFixedSize(true);

      // set empty layout message
      mEmptyMessage = mIsMovie ? getResources().getString(R.string.EXPLORE_NO_UPCOMING_RECORDING_SHOWINGS_AVAILABLE_MSG) :
              getResources().getString(R.string.EXPLORE_NO_UPCOMING_RECORDING_EPISODES_AVAILABLE_MSG);

      // if the data is not available yet, the empty view is displayed
      updateUI();
   }

   /**
    * updates view with given data
    */
   public void updateUI() {

      // The UI work goes through executeOnResume, so the views are changed inside onStateAchieved
      // rather than directly when updateUI is called.
      executeOnResume(new LifecycleStateObserver() {
         @Override
         public void onStateAchieved() {
            if (mUpcomingListModel == null) {
               // If data is null, we assume lists to be empty.

               upcomingListView.setVisibility(View.GONE);
               emptyView.setVisibility(View.VISIBLE);
               progressBar.setVisibility(View.GONE);
               // The container for non-list views is made visible only on phone UI, matching the
               // other phone-only handling here.
               if (AndroidDeviceUtils.isPhoneUi(getActivity())) {
                  scrollableContainerForNonListItems.setVisibility(View.VISIBLE);
               }

               // update message for empty list
               final TextView textView = emptyView.findViewById(R.id.emptyTextView);
               textView.setText(mEmptyMessage);

            } else {
               // set adapter to the list view
               UpcomingAdapter upcomingAdapter = new UpcomingAdapter(getActivity(), upcomingListView, emptyView, progressBar,
                       scrollableContainerForNonListItems, mUpcomingListModel, !mIsSeries, mEmptyMessage, mItemInteractionListener);
               // The adapter also receives the empty view, progress bar, container and empty
               // message so that it can switch them itself. It is passed !mIsSeries as a flag.
               upcomingListView.setAdapter(upcomingAdapter);

               // add divider decoration
               upcomingListView.addItemDecoration(new DividerItemDecoration(getActivity(),
                       getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_padding),
                       getContext().getResources().getDimensionPixelOffset(R.dimen.list_divider_padding)));

            }

            // The background changes only on phone UI. A series screen uses the gradient when the
            // boolean resource allows it, and every other case clears the background.
            if (AndroidDeviceUtils.isPhoneUi(getContext())) {
               if (mIsSeries && getResources().getBoolean(R.bool.USE_ATMOSPHERIC_IMAGES_FOR_SERIES_POSTER)) {
                  mContainerLayout.setBackgroundResource(R.drawable.content_screen_bottom_gradient);
               } else {
                  // Reset background
                  mContainerLayout.setBackground(null);
               }
            }
         }
      });
   }

   @Override
   public void onDestroy() {

      // The listener is detached before stop and destroy are called, and the field is then nulled
      // so that a later updateUI shows the empty state.
      if (null != mUpcomingListModel) {
         mUpcomingListModel.setListener(null);
         mUpcomingListModel.stop();
         mUpcomingListModel.destroy();
         mUpcomingListModel = null;
      }
      mItemInteractionListener = null;
      super.onDestroy();
      // Called with the same trace name that setData started.
      FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("upcoming_list_loading_time");
   }
}
