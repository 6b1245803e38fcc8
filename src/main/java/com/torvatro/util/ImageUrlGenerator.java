package com.torvatro.util;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.widget.FrameLayout;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.PartnerBuildConfigUtil;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;

public class ImageUrlGenerator {
    /**
     * Set partner logo on the partner icon and, on non-phone UIs, the menu icon based on the model data.
     * <p>
     * If the Runtime value {@code IS_TIVO_SECONDARY_BRANDING_ENABLED} is set it sets the secondary logo, otherwise it
     * loads the partner logo from the model data with the primary logo as placeholder. If the partner logo url is
     * null nothing is set.
     */
    public static void setPartnerLogo(Context context, Menu menu) {

        // The same size is passed for both width and height, so a square logo is requested.
        int logoSize = context.getResources().getInteger(R.integer.MSO_PARTNER_LOGO_SIZE);
        String msoPartnerLogoUrl = ModelFactory.getCore().getApplicationModel().getMsoPartnerLogoUrl(logoSize, logoSize);
        // The context must be an Activity, because the cast throws otherwise. A layout without
        // partnerIcon yields null, and that view is then skipped.
        final TivoImageView partnerLogoImageView = (TivoImageView) ((Activity) context).findViewById(R.id.partnerIcon);
        TivoImageView partnerLogoActionBarIcon = null;
        if (!AndroidDeviceUtils.isPhoneUi(context) && (menu != null)) {
            // On non-phone UIs the menu must contain partnerSecondaryIcon whose action view is a
            // FrameLayout holding partnerMenuIcon.
            partnerLogoActionBarIcon = (TivoImageView) ((FrameLayout)menu.findItem(R.id.partnerSecondaryIcon).getActionView()).findViewById(R.id.partnerMenuIcon);
        }
        boolean isTiVoSecondaryBrandingEnabled = TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.IS_TIVO_SECONDARY_BRANDING_ENABLED, -1, null);
        if (isTiVoSecondaryBrandingEnabled) {
            if (partnerLogoImageView != null) {
                // Set TiVo secondary logo
                partnerLogoImageView.setImageDrawable(AndroidDeviceUtils.getDrawable(context,
                                                      R.drawable.ic_secondary_logo));
            }

            // Also set TiVo secondary logo in Action bar icon if not TiVo partner build
            if ((partnerLogoActionBarIcon != null) && (PartnerBuildConfigUtil.getCurrentPartnerBuild() != PartnerBuild.TIVO)) {
                // On the TIVO partner build the action-bar icon is never changed, in either
                // branch.
                partnerLogoActionBarIcon.setImageDrawable(AndroidDeviceUtils.getDrawable(context,
                                                          R.drawable.ic_secondary_logo));
            }
        } else {
            // A null URL leaves both views untouched, with no placeholder. The secondary-branding
            // flag takes precedence over the URL.
            if (null != msoPartnerLogoUrl) {
                if (partnerLogoImageView != null) {
                    TivoImageUtils.loadUrlWithPlaceholderImage(msoPartnerLogoUrl, partnerLogoImageView, R.drawable.ic_primary_logo, null);
                }
                if ((partnerLogoActionBarIcon != null) && (PartnerBuildConfigUtil.getCurrentPartnerBuild() != PartnerBuild.TIVO)) {
                    TivoImageUtils.loadUrlWithPlaceholderImage(msoPartnerLogoUrl, partnerLogoActionBarIcon, R.drawable.ic_primary_logo, null);
                }
            }
        }
    }
}
