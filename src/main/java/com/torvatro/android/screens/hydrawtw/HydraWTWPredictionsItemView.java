/*
 * Item view showing one prediction's artwork. bindView first resets the image to a placeholder,
 * then sizes the image view from dimension resources. It requests the image at a separate source
 * size, passing both a 16:9 URL and a regular URL, and sets the title as the content description.
 * A null model only resets the image.
 */
package com.torvatro.android.screens.hydrawtw;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.TivoSpinnerImageTextView;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.util.AndroidDeviceUtils;

public class HydraWTWPredictionsItemView extends LinearLayout {

    protected TivoSpinnerImageTextView mImageView;

    protected LinearLayout mImageContainer;

    public HydraWTWPredictionsItemView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The selector background is applied after inflation, so it overrides any background set
        // in the layout.
        setBackgroundResource(R.drawable.strip_item_selector);
    }

    public void bindView(FeedListItemModel feedItemModel) {
        if (feedItemModel != null) {
            // Clearing first keeps a recycled view from showing the previous item's image while
            // the new one loads.
            mImageView.clearImage(R.drawable.ic_default_4x3_tv_6);

            TivoImageUtils.ImageProperties imageProp = getHydraWTWImageProperties();
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            // Layout params are only replaced when the size differs, so a view that is already
            // sized does not request another layout.
            if (params.width != imageProp.destWidth || params.height != imageProp.destHeight) {
                params.width = imageProp.destWidth;
                params.height = imageProp.destHeight;
                mImageView.setLayoutParams(params);
            }

            String url16x9 = feedItemModel.getImageUrl(imageProp.srcWidth, imageProp.srcHeight, true);
            String url = feedItemModel.getImageUrl(imageProp.srcWidth, imageProp.srcHeight, false);
            mImageView.displayImage(url16x9, url, R.drawable.ic_default_4x3_tv_6, feedItemModel.getTitle(), null);

            setContentDescription(feedItemModel.getTitle());
            // Resource 0 removes the container's background.
            mImageContainer.setBackgroundResource(0);

        } else {
            // With a null model only the image is reset; the content description keeps whatever
            // the previous bind set.
            mImageView.clearImage(R.drawable.ic_default_4x3_tv_6);
        }
    }

    /**
     * The dest values are the on-screen size of the image view, and the src values are the size
     * requested from the image URLs; both are read from resources on every bind.
     */
    private TivoImageUtils.ImageProperties getHydraWTWImageProperties() {
        TivoImageUtils.ImageProperties imageProp = new TivoImageUtils.ImageProperties();

        imageProp.destWidth = AndroidDeviceUtils.getDimension(getContext(), com.torvatro.android.R.dimen.hydra_wtw_tv_item_width);
        imageProp.destHeight = AndroidDeviceUtils.getDimension(getContext(), com.torvatro.android.R.dimen.hydra_wtw_tv_item_height);

        imageProp.srcWidth = AndroidDeviceUtils.getDimension(getContext(), com.torvatro.android.R.dimen.raw_content_view_tv_image_width);
        imageProp.srcHeight = AndroidDeviceUtils.getDimension(getContext(), com.torvatro.android.R.dimen.raw_content_view_tv_image_height);

        return imageProp;
    }

}
