/*
 * Turns scheduling option and conflict models into localized display text by switching on each
 * model's enum type and looking up string or plural resources through the given Context. Option
 * text enters through getStringForRecordingOptionsType, which hands the item to a label, int or
 * object helper depending on the kind of value it holds. The int helpers read padding values as
 * seconds and pick minute or hour plural forms. The conflict methods map header, icon, body and
 * button types to resources, and the season-pass body, header and button methods insert the word
 * produced by getStringForConflictType. Unexpected enum values are reported through
 * ErrorUtils.onIllegalArgument, and most such branches then fall back to the UNKNOWN string; every
 * method is static and no state is kept.
 */
package com.torvatro.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.widget.TivoClickSpan;
import com.torvatro.uimodels.model.option.ChannelTimeItemModel;
import com.torvatro.uimodels.model.option.OptionItemModel;
import com.torvatro.uimodels.model.option.OptionLabel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.option.OptionObject;
import com.torvatro.uimodels.model.scheduling.ConflictIconType;
import com.torvatro.uimodels.model.scheduling.ConflictListType;
import com.torvatro.uimodels.model.scheduling.ConflictType;
import com.torvatro.uimodels.model.scheduling.ExplicitConflictBodyTextModel;
import com.torvatro.uimodels.model.scheduling.ExplicitConflictCancelButtonType;
import com.torvatro.uimodels.model.scheduling.ExplicitConflictOkButtonModel;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextModel;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonModel;
import com.torvatro.uimodels.model.scheduling.SeasonPassConflictHeaderTextModel;

/**
 * Scheduling (Recording) related handy functions
 */
public class SchedulingUtils {
    
    /**
     * Get string result for recording settings for given option type
     * @param type recording settings option
     * @param model object to have parsed the string
     * @return string that represents the option item in the list for selection
     */
    static public String getStringForRecordingOptionsType(Context context, OptionListType type, OptionItemModel model) {
        // A null model, or an option type that matches none of the three cases, produces null, so
        // callers must accept a null label.
        if (model != null) {
            switch (model.getOptionType()) {
            case LABLE_VALUE:
                return getStringForRecordingLabelType(context, model.getLabelValue());
            case INT_VALUE:
                return getStringForRecordingOptionsIntType(context, type, model.getIntValue());
            case OBJECT:
                // Object items go to a helper that returns an empty string rather than null when
                // the object itself is null.
                return getStringForRecordingOptionsObjectType(context, type, model.getObject());
            }
        }
        
        return null;
    }
    
    /**
     * Handle option label value 
     * @param context context
     * @param label  OptionLabel to have parsed the string
     * @return the String to represents this Option item in the list for selection
     */
    static private String getStringForRecordingLabelType(Context context, OptionLabel label){
        // The label must not be null, because switching on a null enum throws
        // NullPointerException.
        Resources r = context.getResources();
        switch(label){
        //Keep Until
        case KEEP_UNTIL_SPACE_NEEDED:                  return r.getString(R.string.SCHEDULE_SPACE_NEEDED);
        case KEEP_UNTIL_UNTIL_I_DELETE:                return r.getString(R.string.SCHEDULE_KEEP_UNTIL_DELETE);
        case KEEP_UNTIL_AS_LONG_AS_POSSIBLE:           return r.getString(R.string.SCHEDULE_KEEP_AS_LONG_AS_POSSIBLE);
        
        //Start & Stop Recording
        case START_RECORDING_ON_TIME:                  return r.getString(R.string.SCHEDULE_ON_TIME);
        // Start and stop both render as the same "on time" text; only the list the item sits in
        // tells them apart.
        case STOP_RECORDING_ON_TIME:                   return r.getString(R.string.SCHEDULE_ON_TIME);
        case WILL_BE_CLIPPED:                          return r.getString(R.string.SCHEDULE_WILL_BE_CLIPPED_LABEL);
        
        //Include Options
        case INCLUDE_RECORDINGS_AND_STREAMING:         return r.getString(R.string.SCHEDULE_RECORDINGS_AND_STREAMING_VIDEOS);
        case INCLUDE_RECORDINGS_ONLY:                  return r.getString(R.string.SCHEDULE_RECORDINGS_ONLY);
        case INCLUDE_STREAMING_ONLY:                   return r.getString(R.string.SCHEDULE_STREAMING_VIDEOS_ONLY);
            
        //Starting Points
        case START_FROM_FIRST_AVAILABLE_SEASON:        return r.getString(R.string.SCHEDULE_FIRST_AVAILABLE_SEASON);
        case START_FROM_FIRST_AVAILABLE_YEAR:          return r.getString(R.string.SCHEDULE_FIRST_AVAILABLE_YEAR);
        // All three new-episodes-only variants share one string, so the year or season context
        // does not change the label.
        case START_FROM_NEW_EPISODES_ONLY:             
        case START_FROM_SEASON_NEW_EPISODES_ONLY:
        case START_FROM_YEAR_NEW_EPISODES_ONLY:        return r.getString(R.string.SCHEDULE_NEW_EPISODES_ONLY);
            
        //Cost
        case COST_BUY_OR_RENT_DONT_INCLUDE:            return r.getString(R.string.SCHEDULE_RENT_OR_BUY_DONT_INCLUDE);
        case COST_BUY_OR_RENT_INCLUDE:                 return r.getString(R.string.SCHEDULE_RENT_OR_BUY_INCLUDE);

        //Recording Options
        case RECORD_NEW_AND_REPEATS:                   return r.getString(R.string.SCHEDULE_NEW_AND_REPEATS);
        case RECORD_NEW_ONLY:                          return r.getString(R.string.SCHEDULE_NEW_ONLY);
        case RECORD_EVERYTHING:                        return r.getString(R.string.SCHEDULE_EVERYTHING);
           
       //Channel
        case CHANNEL_ALL_CHANNELS:                     return r.getString(R.string.SCHEDULE_ALL_CHANNELS);

        //get In HD Options
        case GET_IN_HD_ALWAYS:                         return r.getString(R.string.SCHEDULE_ONLY_HD);
        case GET_IN_HD_IF_POSSIBLE:                    return r.getString(R.string.SCHEDULE_PREFER_HD);
        case GET_IN_HD_NEVER:                          return r.getString(R.string.SCHEDULE_ONLY_SD);

        // get in UHD options
        case GET_IN_UHD_ALWAYS: return r.getString(R.string.SCHEDULE_ONLY_UHD);
        case GET_IN_UHD_IF_POSSIBLE: return r.getString(R.string.SCHEDULE_PREFER_UHD);
        case GET_IN_HD_OR_UHD_ALWAYS: return r.getString(R.string.SCHEDULE_ONLY_UHD_AND_HD);

        case GET_IN_HD_YES:                            return r.getString(R.string.SCHEDULE_GET_IN_HD_YES);
        // The negative choices for HD, auto record and CDVR all reuse the generic NO string.
        case GET_IN_HD_NO:                             return r.getString(R.string.NO);

        // auto record
        case AUTO_RECORD_YES:                       return r.getString(R.string.SCHEDULE_AUTO_RECORD_YES);
        case AUTO_RECORD_NO:                        return r.getString(R.string.NO);

        case KEEP_AT_MOST_ALL_EPISODES: return r.getString(R.string.SCHEDULE_ALL_RECORDINGS);

        //CDVR options
        case CDVR_MIRROR_IF_POSSIBLE:        return r.getString(R.string.SCHEDULE_CDVR_IF_POSSIBLE);
        case CDVR_MIRROR_NO:                        return r.getString(R.string.NO);
            
        // Labels not listed here are reported, and once the report call returns, control leaves
        // the switch and reaches the UNKNOWN fallback below.
        default:
            ErrorUtils.onIllegalArgument("Illegal OptionLabel :: " + label);
        }

        return r.getString(R.string.UNKNOWN);
    }
    
    /**
     * Handle int value option item
     * @param type recording settings option
     * @param value int value of the option item
     * @return the String to represent this Option item, or null for options without an int label
     */
    static private String getStringForRecordingOptionsIntType(Context context, OptionListType type, int value) {
        // The type must not be null. For START_RECORDING and STOP_RECORDING the value is a padding
        // length in seconds, for START_FROM_YEAR and START_FROM_SEASON it is the year or season
        // number, and for KEEP_AT_MOST it is an episode count.
        switch (type) {
        
        // labels
        case START_RECORDING: 
            return getStringForStartPaddingIntType(context, value);
            
        case STOP_RECORDING:
            return getStringForEndPaddingIntType(context, value);
            
        case START_FROM_YEAR:
            // The number is substituted straight into the format string, so a value of 3 fills the
            // placeholder with 3.
            return context.getString(R.string.SCHEDULE_YEAR_X, value);
            
        case START_FROM_SEASON:
            return context.getString(R.string.SCHEDULE_SEASON_X, value);
            
        case KEEP_AT_MOST:
            return getStringForKeepAtMostIntType(context, value);

        // These list types have no int rendering; they break out and return null below, whereas
        // unlisted types are reported and get UNKNOWN.
        case KEEP_UNTIL:
        case INCLUDE:
        case COST:
        case RECORD_TYPE:
        case CHANNEL:
        case GET_IN_HD_ONEPASS:
        case GET_IN_HD_WISHLIST:
        case AUTO_RECORD:
            break;

        default:
                ErrorUtils.onIllegalArgument("Illegal OptionListType :: " + type);
                return context.getString(R.string.UNKNOWN);
        }
        return null;
    }
    
    /**
     * A CHANNEL item returns "number callsign" directly; a CHANNEL_AND_TIME item builds the same
     * channel text and then appends a short M_D date and the time; a null object yields an empty
     * string.
     */
    private static String getStringForRecordingOptionsObjectType(Context context, OptionListType type, OptionObject object) {
        
        String toString = "";
        if (object != null) {
        
            switch (type) {
            case CHANNEL:
                if (object.getChannel() != null) {
                    return object.getChannel().getChannelNumberString() + " " + object.getChannel().getChannelCallSign();
                }
                // A CHANNEL item whose channel is null does not return here; it continues into the
                // shared code below and gets only the date and time, or an empty string if there
                // is no dated channel time.
                break;

            case CHANNEL_AND_TIME:
                break;

            default:
                ErrorUtils.onIllegalArgument("Illegal OptionListType :: " + type);
                return context.getString(R.string.UNKNOWN);
            }

            if (object.getChannel() != null) {
                toString = object.getChannel().getChannelNumberString() + " " + object.getChannel().getChannelCallSign();
            }

            ChannelTimeItemModel channelAndTime = object.getChannelTime();
            // The date and time are appended only when hasDate is true; when there is no channel,
            // the result begins with a leading space, for example " <date> <time>".
            if (channelAndTime != null && channelAndTime.hasDate()) {
                toString += " " + TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.M_D, channelAndTime.getTime()) +
                            " " + TivoDateUtils.getFormattedTime(channelAndTime.getTime());
            }
        }
        return toString;
    }
    
    /**
     * Get the CD value for the channel and time entry
     * @param context to get to TalkBack strings
     * @param type to check for channel & Time type
     * @param object the data model for the conflict item
     * @return TalkBack string for CD
     */
    static public String getContentDescriptionForChannelAndTime(Context context, OptionListType type, OptionObject object) {
        // This builds the TalkBack form of the channel-and-time label: it uses the long MMMM_DD
        // date and puts a spoken time label between the date and the time. Any type other than
        // CHANNEL_AND_TIME, or a null object, gives an empty string.
        String toString = "";
        if (object != null && type == OptionListType.CHANNEL_AND_TIME) {
            ChannelTimeItemModel channelTime = object.getChannelTime();

            // Add channel info - [CHANNEL_NUMBER] [CHANNEL_CALL_SIGN] (for example 5 ABC)
            if (object.getChannel() != null) {
                toString = object.getChannel().getChannelNumberString() + " " + object.getChannel().getChannelCallSign();
            }

            // Add air info - [AIR_DATE] [TIME_LABEL] [AIR_TIME]
            if (channelTime != null && channelTime.hasDate()) {
                toString += " " + TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.MMMM_DD, channelTime.getTime())
                        + " " + context.getString(R.string.ACCESSIBILITY_AIRING_INFO_LABEL_TIME)
                        + " " + TivoDateUtils.getFormattedTime(channelTime.getTime());
            }
        }
        return toString;
        
    }
    
    static private String getStringForStartPaddingIntType(Context context, int val){
        // The seconds are converted with secToMin, and that one minute count both selects the
        // plural form and fills the placeholder.
        return context.getResources()
                      .getQuantityString(R.plurals.SCHEDULE_X_MIN_EARLY, TivoDateUtils.secToMin(val), TivoDateUtils.secToMin(val));    
    }
    
    static private String getStringForEndPaddingIntType(Context context, int val){
       
        // Padding below 3600 seconds, one hour, is shown in minutes in the same way as start
        // padding.
        if (val < 3600) {
            return context.getResources()
                          .getQuantityString(R.plurals.SCHEDULE_X_MIN_LONGER, TivoDateUtils.secToMin(val), TivoDateUtils.secToMin(val));
        }

        // time >= 1 hour
        int hour = ( val >= 3600 ? TivoDateUtils.secToHour(val) : 0 );
        // From here on val is at least 3600, so hour always comes from secToHour, and sec is what
        // is left after those whole hours; for example, val 5400 with hour 1 leaves 1800.
        int sec = val - 3600 * hour;
        // A remainder of 1800 seconds or more shows the hour count followed by the HALF string,
        // with the quantity fixed at 2 so the plural wording is used even for one and a half.
        // Smaller remainders are dropped, so with hour 1 a remainder of 1200 shows just the
        // one-hour text.
        if (sec >= 1800) {
            return context.getResources()
                          .getQuantityString(R.plurals.SCHEDULE_X_HOUR_LONGER, 2, hour + " " + context.getResources().getString(R.string.HALF));
        } else {
            return context.getResources()
                          .getQuantityString(R.plurals.SCHEDULE_X_HOUR_LONGER, hour, hour);
        }
    }
    
    static private String getStringForKeepAtMostIntType(Context context, int val){
        // The episode count both selects the plural form and fills the placeholder.
        return context.getResources()
                .getQuantityString(R.plurals.SCHEDULE_X_EPISODES, val, val);
    }

    /**
     * NONE means no header and returns null; both will-not-record variants share one string; any
     * other value also returns null, without being reported.
     */
    public static String getConflictHeaderString(Context context, ConflictListType type) {
        switch (type) {
            case NONE:
                return null;
            case WILL_RECORD:
                return context.getString(R.string.SCHEDULE_WILL_RECORD);
            case WILL_NOT_RECORD:
                return context.getString(R.string.SCHEDULE_WILL_NOT_RECORD);
            case WILL_NOT_RECORD_DISK:
                return context.getString(R.string.SCHEDULE_WILL_NOT_RECORD);
            case WILL_BE_CLIPPED:
                return context.getString(R.string.SCHEDULE_WILL_BE_CLIPPED);
            case WILL_STOP_RECORDING:
                return context.getString(R.string.SCHEDULE_WILL_BE_STOPPED);
            default:
                return null;
        }
    }

    /**
     * Zero stands for "no icon" for ICON_NONE and for any unlisted type, so callers must not treat
     * it as a drawable id.
     */
    public static int getDrawableIdForConflictItem(ConflictIconType type) {
        switch (type) {
            case ICON_NONE:
                return 0;
            case ICON_WILL_RECORD:
                return R.drawable.ic_single_explicit;
            case ICON_WONT_RECORD:
                return R.drawable.ic_status_conflict;
            default:
                return 0;
        }
    }

    /**
     * The non-LEO add variants format the model's tuner count into their strings, while the LEO
     * variants and the modify variants take no argument. NONE and unlisted types are reported and
     * return UNKNOWN.
     */
    public static String getBodyTextForExplicitConflict(Context context, ExplicitConflictBodyTextModel model) {
        Resources r = context.getResources();
        switch (model.getBodyTextType()) {
            case NONE:
                ErrorUtils.onIllegalArgument("body text type NONE found, this could occur due to some not handled cases from model");
                return r.getString(R.string.UNKNOWN);
            case RECORDING_MODIFY_DISK:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_DISK);
            case RECORDING_MODIFY_CANCELLED:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_CANCELLED);
            case RECORDING_MODIFY_CLIP:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_CLIP);
            case RECORDING_MODIFY_CANCELLED_CLIP:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_CANCELLED_CLIP);
            case RECORDING_ADD_DISK:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_DISK);
            case RECORDING_ADD_AND_CANCEL:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_AND_CANCEL, model.getTunerCount());
            case RECORDING_ADD_AND_CANCEL_LEO:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_AND_CANCEL_LEO);
            case RECORDING_ADD_AND_CLIP:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_AND_CLIP, model.getTunerCount());
            case RECORDING_ADD_AND_CLIP_LEO:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_AND_CLIP_LEO);
            case RECORDING_ADD_CANCEL_AND_CLIP:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_CANCEL_AND_CLIP, model.getTunerCount());
            case RECORDING_ADD_CANCEL_AND_CLIP_LEO:
                return r.getString(R.string.SCHEDULE_RECORDING_ADD_CANCEL_AND_CLIP_LEO);
            default:
                ErrorUtils.onIllegalArgument("Unknown body text type: " + model.getBodyTextType());
                return r.getString(R.string.UNKNOWN);
        }
    }

    /**
     * The add variants call getQuantityString with only a quantity, so the total conflict count
     * chooses the singular or plural wording but is not inserted into the text.
     */
    public static String getExplicitConflictOkButtonText(Context context, ExplicitConflictOkButtonModel model) {
        Resources r = context.getResources();
        switch (model.getOkButtonType()) {
            case NONE:
                ErrorUtils.onIllegalArgument("Ok button type is NONE, this can happen of the model logic is incorrect");
                return r.getString(R.string.UNKNOWN);
            case OK_MODIFY:
                return r.getString(R.string.SCHEDULE_OK_MODIFY);
            case OK_ADD_CANCEL:
                return r.getQuantityString(R.plurals.SCHEDULE_OK_ADD_CANCEL, model.getTotalConflict());
            case OK_ADD_CLIP:
                return r.getQuantityString(R.plurals.SCHEDULE_OK_ADD_CLIP, model.getTotalConflict());
            case OK_ADD_CANCEL_AND_CLIP:
                return r.getQuantityString(R.plurals.SCHEDULE_OK_ADD_CANCEL_AND_CLIP, model.getTotalConflict());
            default:
                ErrorUtils.onIllegalArgument("Unknown body text type: " + model.getOkButtonType());
                return r.getString(R.string.UNKNOWN);
        }
    }

    /**
     * Only the modify and add cancel types have their own text; NONE and anything else are
     * reported and get UNKNOWN.
     */
    public static String getExplicitConflictCancelButtonText(Context context, ExplicitConflictCancelButtonType type) {
        Resources r = context.getResources();
        switch (type) {
            case NONE:
                ErrorUtils.onIllegalArgument("Ok button type is NONE, this can happen of the model logic is incorrect");
                return r.getString(R.string.UNKNOWN);
            case CANCEL_MODIFY:
                return r.getString(R.string.SCHEDULE_CANCEL_MODIFY);
            case CANCEL_ADD:
                return r.getString(R.string.SCHEDULE_CANCEL_ADD);
            default:
                ErrorUtils.onIllegalArgument("Unknown body text type: " + type);
                return r.getString(R.string.UNKNOWN);
        }
    }

    /**
     * The modify cases reuse the explicit-conflict body strings; each add case fills its OnePass
     * string with the OnePass or show word from getStringForConflictType.
     */
    public static String getSeasonPassBodyText(Context context, SeasonPassConflictBodyTextModel model) {
        Resources r = context.getResources();
        switch (model.getBodyTextType()) {
            case NONE:
                ErrorUtils.onIllegalArgument("Ok button type is NONE, this can happen of the model logic is incorrect");
                return r.getString(R.string.UNKNOWN);
            case MODIFY_CANCEL:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_CANCELLED);
            case MODIFY_CLIP:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_CLIP);
            case MODIFY_CANCEL_AND_CLIP:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_CANCELLED_CLIP);
            case MODIFY_DISK:
                return r.getString(R.string.SCHEDULE_RECORDING_MODIFY_DISK);
            case ADD_CANCEL:
                return r.getString(R.string.SCHEDULE_ONE_PASS_ADD_CANCEL, getStringForConflictType(context, model.getConflictType()));
            case ADD_CLIP:
                return r.getString(R.string.SCHEDULE_ONE_PASS_ADD_CLIP, getStringForConflictType(context, model.getConflictType()));
            case ADD_DISK:
                return r.getString(R.string.SCHEDULE_ONE_PASS_ADD_DISK, getStringForConflictType(context, model.getConflictType()));
            case ADD_CANCEL_AND_CLIP:
                return r.getString(R.string.SCHEDULE_ONE_PASS_ADD_CANCELLED_CLIP, getStringForConflictType(context, model.getConflictType()));
            default:
                ErrorUtils.onIllegalArgument("Unknown body text type: " + model.getBodyTextType());
                return r.getString(R.string.UNKNOWN);
        }
    }

    /**
     * The text is written straight into the given TextView. NONE has no break, so after it is
     * reported it falls into the N-episodes branch and still sets that header.
     */
    public static void setSeasonPassHeaderString(Context context, TextView textView, SeasonPassConflictHeaderTextModel model) {
        switch (model.getHeaderTextType()) {
            case NONE:
                ErrorUtils.onIllegalArgument("header type is NONE, this can happen of the model logic is incorrect");
            case WILL_RECORD_N_EPISODES:
                // The episode count is turned into a string so it can share the highlight helper
                // with the all-episodes case, which passes the ALL string instead.
                setSeasonPassHeaderStringWithHighLight(context, textView, model.getEpisodeTitle(), String.valueOf(model.getEpisodesCount()), getChannelInfoString(context, model));
                break;
            case WILL_RECORD_ALL_EPISODES:
                setSeasonPassHeaderStringWithHighLight(context, textView, model.getEpisodeTitle(), context.getString(R.string.ALL), getChannelInfoString(context, model));
                break;
            case NOT_ENOUGH_DISK_SPACE:
                // The disk-space header reuses the OnePass add-disk body string.
                textView.setText(context.getResources().getString(R.string.SCHEDULE_ONE_PASS_ADD_DISK, getStringForConflictType(context, model.getConflictType())));
                break;
            default:
                // Unlisted header types are reported, and the TextView keeps whatever text it
                // already had.
                ErrorUtils.onIllegalArgument("Unknown header text type: " + model.getHeaderTextType());
                break;
        }
    }

    /**
     * When the model has no channel info, the header says all channels instead.
     */
    private static String getChannelInfoString(Context context, SeasonPassConflictHeaderTextModel model) {
        if (model.isChannelInfoAvailable()) {
            return model.getChannelInfo();
        } else {
            return context.getString(R.string.SCHEDULE_ALL_CHANNELS);
        }
    }

    private static void setSeasonPassHeaderStringWithHighLight(Context context, TextView textView, String highlightStr, String numEpisode,
            String channelInfo) {
        // The summary format takes the episode count, the highlighted title and the channel info,
        // in that order. The text is set before the span is applied, so clickOnText runs on the
        // finished summary.
        textView.setText(context.getResources().getString(R.string.SCHEDULE_ONEPASS_CONFLICT_SUMMARY2, numEpisode, highlightStr, channelInfo));

        TivoClickSpan clickSpan = new TivoClickSpan(null, false);
        // The title is coloured with F1_TEXT_COLOR by a TivoClickSpan created with a null first
        // argument and false.
        clickSpan.clickOnText(textView, highlightStr, context.getResources().getColor(R.color.F1_TEXT_COLOR));
    }

    public static String getSeasonPassConflictButtonText(Context context, SeasonPassConflictButtonModel model) {
        Resources r = context.getResources();
        // The "new" button types insert the conflict-type word from getStringForConflictType; the
        // modify types use fixed strings; NONE and unlisted types are reported and get UNKNOWN.
        switch (model.getButtonType()) {
            case NONE:
                ErrorUtils.onIllegalArgument("button type is NONE this can happen of the model logic is incorrect");
                return context.getString(R.string.UNKNOWN);
            case MODIFY_OK:
                return r.getString(R.string.SCHEDULE_OK_MODIFY);
            case NEW_GET_AS_SHOWN:
                return r.getString(R.string.SCHEDULE_NEW_GET_AS_SHOWN, getStringForConflictType(context, model.getConflictType()));
            case NEW_GET_ALL:
                return r.getString(R.string.SCHEDULE_NEW_GET_ALL, getStringForConflictType(context, model.getConflictType()));
            case MODIFY_CANCEL:
                return r.getString(R.string.SCHEDULE_CANCEL_MODIFY);
            case NEW_DONT_GET:
                return r.getString(R.string.SCHEDULE_DONT_GET_THIS_XXX, getStringForConflictType(context, model.getConflictType()));
            default:
                ErrorUtils.onIllegalArgument("Unknown button type: " + model.getButtonType());
                return context.getString(R.string.UNKNOWN);
        }
    }

    /**
     * This supplies the OnePass or show word that fills the placeholder in the season-pass body,
     * header and button strings. UNKNOWN and unlisted types are reported and return the UNKNOWN
     * string.
     */
    public static String getStringForConflictType(Context context, ConflictType type) {
        Resources r = context.getResources();
        switch (type) {
            case UNKNOWN:
                ErrorUtils.onIllegalArgument("conflict type is UNKNOWN, this can happen of the model logic is incorrect");
                return r.getString(R.string.UNKNOWN);
            case ONEPASS_CONFLICT:
                return r.getString(R.string.SCHEDULE_ONE_PASS);
            case RECORDING_CONFLICT:
                return r.getString(R.string.SHOW);
            default:
                ErrorUtils.onIllegalArgument("Invalid conflict type: " + type);
                return r.getString(R.string.UNKNOWN);
        }
    }
}
