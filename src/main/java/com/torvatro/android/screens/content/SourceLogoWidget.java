package com.torvatro.android.screens.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.uimodels.model.contentmodel.PartnerInfoModel;
import com.jalvador.tvanywhere.R;

import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * 
 * UI component to display source logo
 * 
 */
public class SourceLogoWidget extends LinearLayout {

	/**
	 * Counts the icons added by the current setIcons call. Live and TV icons count toward the
	 * limit of 5.
	 */
	private int iconCount = 0;
	private Context context;
	private int iconWidth;
	private int iconHeight;
	private int iconMargin;

	/**
	 * Constructor used by the layout inflator
	 */
	public SourceLogoWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Icon sizes are read once here and reused by createIconView for every icon.
		this.context = context;
		this.setOrientation(LinearLayout.HORIZONTAL);

		// retrieve the dimension to be used programmatically when creating the
		// image view
		iconWidth = AndroidDeviceUtils.getDimension(getContext(),
				R.dimen.source_icon_image_layout_width);
		iconHeight = AndroidDeviceUtils.getDimension(getContext(),
				R.dimen.source_icon_image_layout_height);
		iconMargin = AndroidDeviceUtils.getDimension(getContext(), R.dimen.align_five);
	}

	/**
	 * Convenience utility method to set the icons of this widget
	 */
	public void setIcons(PartnerInfoModel info) {
		// start with zero icons
		iconCount = 0;

		// only set the icons if non null
		if (info != null) {

			// add live icon
			if (info.showLiveIcon()) {
				// add the image view
				ImageView live = createIconView();
				live.setImageResource(R.drawable.ic_source_live);

				// Keep track of how many source images we display
				iconCount++;
			}

			// add TV icon
			if (info.showTvIcon()) {
				// add the image view
				ImageView tv = createIconView();
				tv.setImageResource(R.drawable.ic_source_tv);

				// Keep track of how many source images we display
				iconCount++;
			}

			// The logo request sizes are read only when there is at least one partner source.
			if (info.getPartnerSourceCount() > 0) {
				// retrieve these to be used when retrieving the source logos
				int sourceIconWidth = AndroidDeviceUtils.getDimension(getContext(),
						R.dimen.source_icon_image_width);
				int sourceIconHeight = AndroidDeviceUtils.getDimension(getContext(),
						R.dimen.source_icon_image_height);

				// The limit of 5 includes the live and TV icons. With both of them shown, at most
				// 3 partner logos are added.
				for (int i = 0; i < info.getPartnerSourceCount(); i++) {
					// only allow 5 source image views to be shown at most
					if (iconCount == 5) {
						break;
					}

					// retrieve the source logo url
					String imageUrl = info.getSourceLogoUrl(i, sourceIconWidth,
							sourceIconHeight);

					// add the image view
					ImageView iconView = createIconView();

					// load the logo into the image view
					// The view is already in the layout when the load is requested.
					TivoImageUtils.loadUrl((TivoImageView) iconView, imageUrl, null);
					iconView.setVisibility(View.VISIBLE);

					// increase our icon count
					iconCount++;
				}
			}
		}
	}

	/**
	 * Convenience utility method to create an image view and add it to the view
	 * group.
	 * 
	 * @return the created image view
	 */
	private ImageView createIconView() {

		// Width and height are the pixel sizes read in the constructor.
		LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(
				iconWidth, iconHeight);

		// create the layout
		ImageView iconView = new TivoImageView(context);
        // Every icon gets the right margin, including the last one.
        layoutParameters.rightMargin = iconMargin;
		iconView.setLayoutParams(layoutParameters);

		// setup the image view
		iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);

		// add the image view to display the icon
		this.addView(iconView);

		// return the created image view
		return iconView;
	}
}
