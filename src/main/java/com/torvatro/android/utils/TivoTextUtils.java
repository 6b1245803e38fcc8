/*
 * Formatting helpers for UI text: quoting, colouring, inline drawable spans, byte-size and
 * percentage strings, and localized labels for explore filters and parental-control rating
 * screens. The parental-control methods map a rating value's label type, and for descriptions also
 * the rating type, to string resources. For label types outside the fixed cases they fall back to
 * text carried by the model. The class keeps no state except SINGLE_QUOTE and DATA_SEPARATOR,
 * which are public and not final, so any code can reassign them.
 */
package com.torvatro.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.explore.ExploreActionsFilter;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeModel;
import com.torvatro.uimodels.model.parentalcontrol.RatingTypeEnum;
import com.torvatro.uimodels.model.parentalcontrol.RatingValueListItemModel;

import java.text.DecimalFormat;
import java.util.Objects;

public class TivoTextUtils {

    private static final String TAG = "TivoTextUtils";

    /**
     * addQuotes and addSingleQuotation both read this at call time, so reassigning it changes
     * every later quoted string.
     */
    public static String SINGLE_QUOTE = "'";
    public static String DATA_SEPARATOR = " | ";

    /**
     * Verifies if text is {@code null} or is an empty string
     * @param text
     * @return Returns true if text is not {@code null} and is not an empty string.
     */
    public static boolean hasText(CharSequence text) {
        // Because of trim, whitespace-only text counts as empty: "  " gives false.
        return (text != null && text.toString().trim().length() > 0);
    }

    public static String addParentheses(String text) {
        // String concatenation turns a null argument into "(null)".
        return "(" + text + ")";
    }
    /**
     * Adds single quote prefix and sufix to the text
     * @param text
     * @return surround the text with single quotes
     */
    public static String addQuotes(String text) {
        // Null passes straight through instead of becoming "'null'".
        if (text == null) {
            return null;
        }
        return SINGLE_QUOTE + text + SINGLE_QUOTE;
    }

    public static String addSingleQuotation(String text) {
        // Only a leading quote is added, and a null argument yields "'null'".
        return SINGLE_QUOTE + text;
    }

    public static String convertBitsToMegaBits(float bitsSize){
        String megaBitsSize;
        DecimalFormat df = new DecimalFormat("#0.00");
        // Divides by 1024 squared: 2,097,152 gives "2.00" and 524,288 gives "0.50". "#0.00" always
        // prints at least one integer digit and exactly two decimals.
        megaBitsSize = df.format(bitsSize / Math.pow(1024, 2));

        return megaBitsSize;
    }

    public static Spannable getSpannableTextForColor(String text, int color) {
        Spannable spannable = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The span covers the whole string, from 0 to length. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted later at either edge uncoloured.
        spannable.setSpan(colorSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static CharSequence getDrawableSpan(Drawable drawable) {
        return getDrawableSpan(drawable, ImageSpan.ALIGN_BASELINE);
    }

    public static CharSequence getDrawableSpan(Drawable drawable, int verticalAlignment) {
        //a single ":" char carries the image span

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (drawable != null) {
            // ImageSpan draws within the drawable's bounds, so they are set to the intrinsic size.
            // Without this the default zero bounds would draw nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, verticalAlignment);
            ssb.append(":");
            // The span sits on that single character, index 0 to 1. A null drawable returns an
            // empty builder.
            ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    public static String getDiskSpaceValue(Context context, float space) {

        String htmlText = null;

        // The tests are strictly greater-than, so exactly 1024 falls through to the byte string,
        // while 1536 reaches the KB branch with 1.5. The int limits fit in an int and widen to
        // float for the comparison.
        if (space > (1024*1024*1024)) {
            htmlText = context.getResources().getString(R.string.DISK_SPACE_VALUE_GB, space / (1024*1024*1024));
        } else if (space > (1024*1024)) {
            htmlText = context.getResources().getString(R.string.DISK_SPACE_VALUE_MB, space / (1024*1024));
        } else if (space > 1024) {
            htmlText = context.getResources().getString(R.string.DISK_SPACE_VALUE_KB, space / 1024);
        } else {
            htmlText = context.getResources().getString(R.string.DISK_SPACE_VALUE_B, space);
        }
        return htmlText;
    }

    public static String getDownloadedPercentProgressString(double downloadProgressPercentage) {

        String downloadSpaceUsedPercentage;
        // The input is already a percentage, not a fraction: 0.5 gives "0.5%". One decimal is
        // kept, so 99.96 rounds up to "100.0%".
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        downloadSpaceUsedPercentage = decimalFormat.format(downloadProgressPercentage);
        downloadSpaceUsedPercentage = downloadSpaceUsedPercentage + "%";

        return downloadSpaceUsedPercentage;

    }

    /**
     * Formats the title/subtitle into a string fit for contentDescription.
     * @param title
     * @param subtitle
     * @return A SINGLE_QUOTE String formatted with both title and subtitle
     */
    public static String getSideloadTitle(String title, String subtitle) {
        StringBuilder sb = new StringBuilder();

        // " - " is added only when both parts have text: "Show" and "Ep 1" give "'Show - Ep 1'".
        // If both are empty, addQuotes receives "" and returns "''".
        if (hasText(title)) {
            sb.append(title);
        }
        if (hasText(subtitle)) {
            if (sb.length() > 0) {
                sb.append(" - ");
            }
            sb.append(subtitle);
        }
        return TivoTextUtils.addQuotes(sb.toString());
    }


    public static String getFilterTitle(Context ctx, final ExploreActionsFilter filter) {
        String filterTitle = "";

        // Switching on a null filter throws NullPointerException. Filters not listed keep the
        // empty title.
        switch (filter) {
            case EPISODES:
                filterTitle = ctx.getString(R.string.ALL_EPISODES);
                break;
            case MY_EPISODES:
                filterTitle = ctx.getString(R.string.FILTER_WATCHLIST);
                break;
            // Local and cloud recordings share one label.
            case RECORDINGS:
            case CLOUD_RECORDINGS:
                filterTitle = ctx.getString(R.string.FILTER_RECORDINGS);
                break;
            case DOWNLOADS:
                filterTitle = ctx.getString(R.string.FILTER_DOWNLOADS);
                break;
            case ON_DEMAND_EPISODES:
                filterTitle = ctx.getString(R.string.ON_DEMAND);
                break;
        }
        return filterTitle;
    }

    public static CharSequence getLocalisedDevicePCRatingValueLabel(Context context, RatingValueListItemModel ratingValueListItemModel) {
        String ratingLabel;

        switch (ratingValueListItemModel.getRatingValueLabelType()) {
            case BLOCK_ALL:
                ratingLabel = context.getResources().getString(R.string.PC_COMMON_BLOCK_ALL);
                break;
            case ALLOW_ALL:
                ratingLabel = context.getResources().getString(R.string.PC_COMMON_ALLOW_ALL);
                break;
            case ALLOW_ALL_EXCEPT_ADULT:
                ratingLabel = context.getResources().getString(R.string.PC_COMMON_ALLOW_ALL_EXCEPT_ADULT);
                break;
            case NONE:
                ratingLabel = context.getResources().getString(R.string.PC_COMMON_TV_ALLOW_ALL_BLOCKED_NONE);
                break;
            case ADULT:
                ratingLabel = context.getResources().getString(R.string.PC_COMMON_TV_ALLOW_ALL_BLOCKED_ADULT);
                break;
            // Any other label type uses the model's own label. It may be null, and the
            // Objects.toString below turns that into "".
            default:
                ratingLabel = ratingValueListItemModel.getRatingLabel();
        }

        return Objects.toString(ratingLabel, "");
    }

    public static CharSequence getLocalisedDevicePCRatingDescription(Context context, RatingValueListItemModel ratingValueListItemModel, RatingTypeEnum ratingTypeEnum) {
        String ratingDescription;

        switch (ratingValueListItemModel.getRatingValueLabelType()) {
            case BLOCK_ALL:
                // For the two unrated types a dedicated body string replaces the common one. All
                // other rating types get the common text.
                switch (ratingTypeEnum) {
                    case UNRATED_MOVIES:
                        ratingDescription = context.getResources().getString(R.string.PC_UNRATED_MOVIES_BLOCK_ALL_BODY);
                        break;
                    case UNRATED_TV_SHOWS:
                        ratingDescription = context.getResources().getString(R.string.PC_UNRATED_TV_BLOCK_ALL_BODY);
                        break;
                    default:
                        ratingDescription = context.getResources().getString(R.string.PC_COMMON_BLOCK_ALL_BODY);
                }
                break;
            case ALLOW_ALL:
                switch (ratingTypeEnum) {
                    case UNRATED_MOVIES:
                        ratingDescription = context.getResources().getString(R.string.PC_UNRATED_MOVIES_ALLOW_ALL_BODY);
                        break;
                    case UNRATED_TV_SHOWS:
                        ratingDescription = context.getResources().getString(R.string.PC_UNRATED_TV_ALLOW_ALL_BODY);
                        break;
                    default:
                        ratingDescription = context.getResources().getString(R.string.PC_COMMON_ALLOW_ALL_BODY);
                }
                break;
            case ALLOW_ALL_EXCEPT_ADULT:
                // This label type is not expected on unrated screens: they get an empty
                // description and an error log entry.
                switch (ratingTypeEnum) {
                    case UNRATED_MOVIES:
                    case UNRATED_TV_SHOWS:
                        ratingDescription = "";
                        TivoLogger.e(TAG, "getDevicePCLocalisedRatingDescription: Unrated Screens should not have ALLOW_ALL_EXCEPT_ADULT ratingValueLabel");
                        break;
                    default:
                        ratingDescription = context.getResources().getString(R.string.PC_COMMON_ALLOW_ALL_EXCEPT_ADULT_BODY);
                }
                break;
            case NONE:
            // These label types carry no description.
            case ADULT:
                ratingDescription = "";
                break;
            default:
                // Only service-driven ratings use the model's description. The unrated types log
                // an error and, like the rest, get "".
                switch (ratingTypeEnum) {
                    case SERVICE_DRIVEN:
                        ratingDescription = ratingValueListItemModel.getRatingDescription();
                        break;
                    case UNRATED_MOVIES:
                    case UNRATED_TV_SHOWS:
                        ratingDescription = "";
                        TivoLogger.e(TAG, "getDevicePCLocalisedRatingDescription: Unrated Screens should not have service driven descriptions for ratings");
                        break;
                    default:
                        ratingDescription = "";
                }
        }

        // Covers a null description from the model.
        return Objects.toString(ratingDescription, "");
    }

    public static String getLocalisedDevicePCSettingLabel(Context context, ParentalControlsRatingTypeModel ratingTypeModel) {
        String pcSettingLabel;

        switch (ratingTypeModel.getRatingTypeEnum()) {
            case UNRATED_MOVIES:
                pcSettingLabel = context.getResources().getString(R.string.PC_SET_RATING_LIMITS_LABEL_MOVIES_UNRATED);
                break;
            case UNRATED_TV_SHOWS:
                pcSettingLabel = context.getResources().getString(R.string.PC_SET_RATING_LIMITS_LABEL_TV_UNRATED);
                break;
            case SERVICE_DRIVEN:
                // The rating type's name fills the format argument of the "highest allowed"
                // string.
                pcSettingLabel = context.getResources().getString(R.string.PC_LABEL_HIGHEST_ALLOWED, ratingTypeModel.getRatingTypeName());
                break;
            default:
                pcSettingLabel = "";
        }

        return pcSettingLabel;
    }
}
