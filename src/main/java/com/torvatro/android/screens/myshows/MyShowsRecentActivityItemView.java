/*
 * Item view for one card in the recent-activity strip, drawing either the item's artwork with
 * title and subtitle or a lock image. bindView picks movie or TV proportions and sizes the image
 * request to match. It falls back to a placeholder drawable while the image loads or when there is
 * no model. mImageView is assigned by the MyShowsRecentActivityItemView_ subclass after inflation,
 * so bindView must only be called on an instance created through that subclass.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoSpinnerImageTextView;
import com.torvatro.uimodels.model.home.FeedItemDetailType;
import com.torvatro.uimodels.model.home.RecentActivityListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

import org.androidannotations.annotations.ViewById;

public class MyShowsRecentActivityItemView extends LinearLayout {

	@ViewById(R.id.contentImageView)
	protected TivoSpinnerImageTextView mImageView;

	private Context mContext;

	public MyShowsRecentActivityItemView(Context context) {
		super(context);
		mContext = context;
	}

	public void bindView(RecentActivityListItemModel model) {
		if (model != null) {
			boolean isMovie = false;
			// Default to tv. Bind movie artwork when the item is a movie collection.
			if (model.getFeedDetailType() == FeedItemDetailType.COLLECTION_TYPE) {
				// Only collection items can be movies; content items and all other types are
				// treated as TV.
				if (model.getCollectionDetails().isMovie()) {
					isMovie = true;
				}
			}

			if (!model.shouldObscureAdultContent()) {
				// Clearing to the placeholder first keeps a reused view from showing the previous
				// item's image while the new one loads.
				int defaultImageId = getMyShowsPromotionDrawableImageResource(isMovie);
				mImageView.clearImage(defaultImageId);
				int maxImageHeight;
				int maxImageWidth;
				if (isMovie) {
					maxImageWidth = AndroidDeviceUtils.getDimension(mContext,
							R.dimen.raw_content_view_movie_image_width);
					maxImageHeight = AndroidDeviceUtils.getDimension(mContext,
							R.dimen.raw_content_view_movie_image_height);
				} else {
					maxImageWidth = AndroidDeviceUtils.getDimension(mContext,
							R.dimen.raw_content_view_tv_image_width);
					maxImageHeight = AndroidDeviceUtils.getDimension(mContext,
							R.dimen.raw_content_view_tv_image_height);
				}
				mImageView.setTitleMaxWidth(
						AndroidDeviceUtils.getDimension(mContext, R.dimen.my_shows_recent_activity_title_width));
				// The URL is requested at the movie or TV dimension pair chosen above, so posters
				// and landscape art each fetch a fitting size.
				String imageUrl = model.getImageUrl(maxImageWidth, maxImageHeight, false);
				// Only content items carry a subtitle; every other type passes null.
				String subTitle = (model.getFeedDetailType() == FeedItemDetailType.CONTENT_TYPE)
						? model.getContentDetails().getSubtitle() : null;
				mImageView.displayImage(imageUrl, null, defaultImageId, model.getTitle(), subTitle);
			} else {
				// Display lock only
				if (isMovie) {
					// Obscured adult items show only a lock image, shaped 2x3 or 4x3 to match,
					// with no title and no image request.
					mImageView.clearImage(R.drawable.ic_pc_locked_2x3);
				} else {
					mImageView.clearImage(R.drawable.ic_pc_locked_4x3);
				}
			}
		} else {
			// When model is null. Just clear the image.
			mImageView.clearImage(getMyShowsPromotionDrawableImageResource(false));
		}
	}

	private static int getMyShowsPromotionDrawableImageResource(boolean isMovie) {
		if (isMovie) {
			return R.drawable.ic_default_2x3_movie_6;
		} else {
			return R.drawable.ic_default_4x3_tv_6;
		}
	}
}
