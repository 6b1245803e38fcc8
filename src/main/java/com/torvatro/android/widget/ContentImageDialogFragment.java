/*
 * Shows a non-cancelable dialog with a title and a poster image for a video player model, sized
 * differently for movies and TV. newInstance stores the model on the instance and sets up the
 * custom layout and width. When handed the inflated dialog view, setAdditionalParams fills in the
 * title and loads the image. The dialog dismisses itself when paused while visible.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel;
import com.torvatro.util.AndroidDeviceUtils;

public class ContentImageDialogFragment extends TivoDialogFragment {
    public static final String TAG = "ContentImageDialogFragment";

    /**
     * Both views are looked up in setAdditionalParams and stay null until then.
     */
    protected TivoSpinnerImage mContentImageView;

    protected TivoTextView mTitle;

    /**
     * Set per instance by newInstance. setAdditionalParams reads the model of this instance.
     */
    private VideoPlayerViewModel mVideoPlayerViewModel;

    /**
     * The model must be non-null here, since isMovie is called on it directly.
     */
    public static ContentImageDialogFragment newInstance(Context context, VideoPlayerViewModel videoPlayerViewModel) {
        ContentImageDialogFragment fragment = new ContentImageDialogFragment();
        fragment.mVideoPlayerViewModel = videoPlayerViewModel;

        // prepare the dialog params.
        DialogParams dialogParams = new DialogParams(context);

        dialogParams.setCustomMessageView(R.layout.content_image_dialog_fragment);
        dialogParams.setCustomWidth(videoPlayerViewModel.isMovie() ? R.dimen.content_view_movie_image_width : R.dimen.content_view_tv_image_width);

        fragment.setDialogParams(dialogParams);
        fragment.setCancelable(false);

        return fragment;
    }

    @Override
    public void setAdditionalParams(View dialogView) {
        // The model is a plain field, not a fragment argument, so an instance created any other
        // way has it null and its views are left unfilled.
        if (mVideoPlayerViewModel != null) {
            mTitle = (TivoTextView) dialogView.findViewById(R.id.dialog_title);
            mTitle.setText(getString(R.string.CONTENT_SWITCHING_CHANNEL_TITLE, mVideoPlayerViewModel.getTitle().getTitle()));
            mContentImageView = (TivoSpinnerImage) dialogView.findViewById(R.id.dialog_image);
            setContentImage();
        }
    }

    /**
     * The on-screen size uses the display dimensions, while the image URL requests the raw
     * dimensions; the movie or TV set is chosen by isMovie.
     */
    private void setContentImage() {
        int width = 0;
        int height = 0;
        int heightPx = 0;
        int widthPx = 0;

        if (mVideoPlayerViewModel.isMovie()) {
            width = R.dimen.content_view_movie_image_width;
            height = R.dimen.content_view_movie_image_height;
            widthPx = R.dimen.raw_content_view_movie_image_width;
            heightPx = R.dimen.raw_content_view_movie_image_height;
        } else {
            width = R.dimen.content_view_tv_image_width;
            height = R.dimen.content_view_tv_image_height;
            widthPx = R.dimen.raw_content_view_tv_image_width;
            heightPx = R.dimen.raw_content_view_tv_image_height;
        }

        ViewGroup.LayoutParams params = mContentImageView.getLayoutParams();
        params.width = AndroidDeviceUtils.getDimension(getActivity(), width);
        params.height = AndroidDeviceUtils.getDimension(getActivity(), height);

        mContentImageView.setLayoutParams(params);
        // The poster image type is requested for TV content as well as movies.
        String imageUrl = mVideoPlayerViewModel.getImageUrl(
                AndroidDeviceUtils.getDimension(getActivity(), widthPx),
                AndroidDeviceUtils.getDimension(getActivity(), heightPx), ImageUrlType.MOVIE_POSTER);
        // Movies fall back to a 2x3 placeholder and TV to a 4x3 one, matching their poster shapes.
        int placeHolderId = mVideoPlayerViewModel.isMovie() ? R.drawable.ic_default_2x3_movie_6 : R.drawable.ic_default_4x3_tv_6;
        mContentImageView.displayImage(imageUrl, null, placeHolderId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses only while visible, so a dialog already hidden is left alone.
        if (isVisible())
            dismiss();
    }
}
