package com.torvatro.android.utils;

import android.content.Context;

import com.torvatro.android.R;
import com.torvatro.shared.util.ResolutionType;

/**
 * The resolution badge (SD, HD, UHD) that channel and content rows show, and its spoken text.
 */
public class ImageViewUtils {

    /**
     * @return the badge drawable of the resolution type, or 0 when there is none (no type).
     */
    public static Integer getDrawableIdForResolutionType(ResolutionType resolutionType) {
        if (resolutionType == null) {
            return 0;
        }
        switch (resolutionType) {
            case SD:
                return R.drawable.ic_sd;
            case HD:
                return R.drawable.ic_hd;
            case UHD:
                return R.drawable.ic_uhd;
        }
        return 0;
    }

    /**
     * @return "SD", "HD" or "UHD" from the format attribute strings; "" when there is no type.
     */
    public static String getContentDescriptionForResolutionType(Context context, ResolutionType resolutionType) {
        if (resolutionType == null) {
            return "";
        }
        switch (resolutionType) {
            case SD:
                return context.getString(R.string.SD_ATTRIBUTE);
            case HD:
                return context.getString(R.string.HD_ATTRIBUTE);
            case UHD:
                return context.getString(R.string.UHD_ATTRIBUTE);
        }
        return "";
    }
}
