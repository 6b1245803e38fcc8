package com.torvatro.android.utils;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.uimodels.model.mobile.runtimevalues.PartnerBuild;

/**
 * The partner (operator) this build is made for: the PARTNER_BUILD integer resource is its position in
 * PartnerBuild.
 */
public class PartnerBuildConfigUtil {

    public static PartnerBuild getCurrentPartnerBuild() {
        int index = TivoApplication.getApplicationInstance().getResources().getInteger(R.integer.PARTNER_BUILD);
        return PartnerBuild.values()[index];
    }
}
