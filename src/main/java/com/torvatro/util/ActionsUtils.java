/*
 * Turns action and delete-prompt enum values into localized display strings by looking up Android
 * string resources through the supplied Context. The content-aware getTitleForActionType overload
 * handles the few action types whose label depends on the content item, then hands every other
 * case to the two-argument overload. That overload carries the full mapping and ends in a generic
 * unknown label. The delete-prompt methods read the delete type from a DeletePromptModel to pick a
 * title and a body message, and map each DeletePromptActionType to a button label.
 * shouldHaveSubActions is a separate yes-or-no check on an ActionType, and all methods are static
 * and keep no state between calls.
 */
package com.torvatro.util;

import android.content.Context;

import com.torvatro.android.R;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.DeletePromptModel;

/**
 * Helper class for actions
 */
public class ActionsUtils {

    /**
     * Method that provides an actions title based on the actionType and the context.
     *
     * @param context    {@link android.content.Context} to be used
     * @param actionType the action whose title is wanted
     * @return string which is the actions title
     */
    @SuppressWarnings( "unqualified-field-access" )
    public static String getTitleForActionType( Context context, Action actionType ) {
        // formatButtonText wraps the resource string only when the action reports that it formats
        // its own text. For ADD_SEASON_STREAMING_VIDEO with actionFormatsText() false, control
        // instead reaches the later case of the same name and returns the raw resource string.
        if ( actionType.actionFormatsText() ) {
            // This switch has no default, so any type other than the two below leaves it and is
            // resolved by the general switch that follows, even when actionFormatsText() is true.
            switch ( actionType.getActionType() ) {
                case ADD_SEASON_STREAMING_VIDEO:
                    // The season resource string is handed to Action.formatButtonText, and
                    // whatever that call returns becomes the title.
                    return actionType.formatButtonText( context.getResources().getString( R.string.ACTION_ADD_SEASON_STREAMING_VIDEO ) );
                case ADD_YEAR_STREAMING_VIDEO:
                    return actionType.formatButtonText( context.getResources().getString( R.string.ACTION_ADD_YEAR_STREAMING_VIDEO ) );
            }
        }

        // Switching on an enum throws NullPointerException if getActionType() returns null, so
        // every Action passed here needs a type. Many cases share one resource, so editing a
        // shared string changes the label of every action mapped to it.
        switch ( actionType.getActionType() ) {
            case WATCH:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH );
            case WATCH_ON_DEVICE:
            case WATCH_ON_APP:
            case WATCH_PREVIEW_ON_DEVICE:
                // The three on-device watch variants take their label from AndroidDeviceUtils
                // rather than from a resource chosen in this method.
                return AndroidDeviceUtils.getWatchOnDeviceText( context );
            // Recording playback on device reuses ACTION_WATCH_RECORDINGS, as do
            // WATCH_FROM_MYSHOWS, WATCH_RECORDING_ON_TV and WATCH_CLOUD_ON_DEVICE below.
            case WATCH_FROM_MYSHOWS_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_RECORDINGS );
            case RESUME_FROM_MYSHOWS_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_RESUME_WATCH_FROM_MY_SHOWS );
            case WATCH_DOWNLOADED_CONTENT:
                return context.getResources().
                        getString( R.string.ACTION_WATCH_DOWNLOADS );
            case RECORD_AND_WATCH_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_RECORD_AND_WATCH );
            // The TV watch action and its preview variant share one label.
            case WATCH_ON_TV:
            case WATCH_PREVIEW_ON_TV:
                return context.getResources().getString( R.string.ACTION_WATCH_ON_TV );
            case WATCH_FROM_PROVIDER:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_FROM );
            case WATCH_FROM_MYSHOWS:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_RECORDINGS );
            case WATCH_RECORDING_ON_TV:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_RECORDINGS );
            case RESUME_FROM_MYSHOWS:
                return context.getResources()
                        .getString( R.string.ACTION_RESUME_WATCH_FROM_MY_SHOWS );
            case WATCH_FROM_PAUSE_POINT:
                return context.getResources()
                        .getString( R.string.VOD_ACTION_WATCH_FROM_PAUSE_POINT );
            case WATCH_FROM_BEGINNING:
                return context.getResources()
                        .getString( R.string.VOD_ACTION_WATCH_FROM_BEGINNING );
            // Catch-up playback has one label whether it starts on the TV or on the device.
            case WATCH_FROM_CATCHUP:
            case WATCH_FROM_CATCHUP_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_LIVE_TV_CATCH_UP );
            // Live TV and IP TV on device share ACTION_LIVE_TV. The content-aware overload
            // replaces the IP TV label for pay-per-view content before this mapping is reached.
            case LIVE_TV:
            case WATCH_IP_TV_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_LIVE_TV );
            // The cloud start-over case maps to the start-over string, while
            // RESUME_FROM_CLOUD_ON_DEVICE below shares the resume string with RESUME_FROM_MYSHOWS.
            case WATCH_FROM_CLOUD_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_STARTOVER_WATCH_FROM_MY_SHOWS );
            case RESUME_FROM_CLOUD_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_RESUME_WATCH_FROM_MY_SHOWS );
            case WATCH_CLOUD_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_RECORDINGS );
            case WATCH_CDN_VOD_ON_DEVICE:
                return context.getResources()
                        .getString( R.string.ACTION_WATCH_FROM );
            case GET_ONEPASS:
                return context.getResources()
                        .getString( R.string.ACTION_GET_A_ONEPASS );
            case GET_APP:
                return context.getResources()
                        .getString( R.string.ACTION_GET_APP );
            // The three record cases share one format resource and differ only in the program-type
            // word passed as its argument. For example, RECORD_THIS_EPISODE calls
            // getString(ACTION_RECORD_THIS_SHOW, episodeWord), where episodeWord is the localized
            // ACTION_PROGRAM_TYPE_EPISODE text.
            case RECORD_THIS_SHOW:
                return context.getResources()
                        .getString( R.string.ACTION_RECORD_THIS_SHOW, context.getString( R.string.ACTION_PROGRAM_TYPE_SHOW ) );
            case RECORD_THIS_EPISODE:
                return context.getResources()
                        .getString( R.string.ACTION_RECORD_THIS_SHOW, context.getString( R.string.ACTION_PROGRAM_TYPE_EPISODE ) );
            case RECORD_THIS_MOVIE:
                return context.getResources()
                        .getString( R.string.ACTION_RECORD_THIS_SHOW, context.getString( R.string.ACTION_PROGRAM_TYPE_MOVIE ) );
            case RECORD_NEXT_EPISODE:
                return context.getResources()
                        .getString( R.string.ACTION_RECORD_NEXT_EPISODE );
            case RECORD_AGAIN:
                return context.getResources()
                        .getString( R.string.ACTION_RECORD_AGAIN );
            // Bookmark cases follow the same pattern, with ACTION_ADD_STREAMING_VIDEO as the
            // template and the program-type word as its only argument.
            case BOOKMARK_THIS_SHOW:
                return context.getResources()
                        .getString( R.string.ACTION_ADD_STREAMING_VIDEO, context.getString( R.string.ACTION_PROGRAM_TYPE_SHOW ) );
            case BOOKMARK_THIS_MOVIE:
                return context.getResources()
                        .getString( R.string.ACTION_ADD_STREAMING_VIDEO, context.getString( R.string.ACTION_PROGRAM_TYPE_MOVIE ) );
            case BOOKMARK_THIS_EPISODE:
                return context.getResources()
                        .getString( R.string.ACTION_ADD_STREAMING_VIDEO, context.getString( R.string.ACTION_PROGRAM_TYPE_EPISODE ) );
            // These two types reach this point only when actionFormatsText() is false, because
            // otherwise the formatting path above returns first.
            case ADD_SEASON_STREAMING_VIDEO:
                return context.getResources()
                        .getString( R.string.ACTION_ADD_SEASON_STREAMING_VIDEO );
            case ADD_YEAR_STREAMING_VIDEO:
                return context.getResources()
                        .getString( R.string.ACTION_ADD_YEAR_STREAMING_VIDEO );
            // MODIFY and MODIFY_DOWNLOAD share the generic modify label, while the specific modify
            // variants below use their own strings.
            case MODIFY:
            case MODIFY_DOWNLOAD:
                return context.getResources()
                        .getString( R.string.ACTION_MODIFY );
            case RECOVER_RECORDING:
                return context.getResources()
                        .getString( R.string.ACTION_RECOVER_RECORDING );
            case PERMANENTLY_DELETE_RECORDING:
                return context.getResources()
                        .getString( R.string.ACTION_PERMANENTLY_DELETE_RECORDING );
            case MODIFY_RECORDING:
                return context.getResources()
                        .getString( R.string.SCHEDULE_MODIFY_RECORDING );
            case MODIFY_KEEP_UNTIL:
                return context.getResources()
                        .getString( R.string.ACTION_MODIFY_KEEP_UNTIL );
            case MODIFY_ONEPASS:
                return context.getResources()
                        .getString( R.string.SCHEDULE_MODIFY_ONEPASS );
            case MODIFY_WISHLIST:
                return context.getResources()
                        .getString( R.string.SCHEDULE_MODIFY_WISHLIST );
            case MODIFY_COLLECTION:
                return context.getResources()
                        .getString( R.string.SCHEDULE_MODIFY_COLLECTION );
            case MODIFY_REPEAT_MANUAL:
                return context.getResources()
                        .getString( R.string.SCHEDULE_MODIFY_REPEAT_MANUAL );
            // The cancel actions each have a dedicated string; CANCEL_WISHLIST is mapped further
            // down.
            case CANCEL_RECORDING:
                return context.getResources()
                        .getString( R.string.ACTION_CANCEL_RECORDING );
            case CANCEL_ONEPASS:
                return context.getResources()
                        .getString( R.string.ACTION_CANCEL_ONEPASS );
            case CANCEL_COLLECTION:
                return context.getResources()
                        .getString( R.string.ACTION_CANCEL_COLLECTION );
            case CANCEL_REPEAT_MANUAL:
                return context.getResources()
                        .getString( R.string.ACTION_CANCEL_REPEAT_MANUAL );
            case DOWNLOAD:
                return context.getResources()
                        .getString( R.string.ACTION_DOWNLOAD );
            case DOWNLOAD_MOVIE:
                return context.getResources()
                        .getString( R.string.ACTION_DOWNLOAD_MOVIE );
            case PAUSE_DOWNLOAD:
                return context.getResources()
                        .getString( R.string.ACTION_PAUSE_DOWNLOAD );
            case RESUME_DOWNLOAD:
                return context.getResources()
                        .getString( R.string.ACTION_RESUME_DOWNLOAD );
            case DELETE_DOWNLOAD:
                return context.getResources()
                        .getString( R.string.ACTION_DELETE_DOWNLOAD );
            case STOP:
                return context.getResources()
                        .getString( R.string.ACTION_STOP );
            case DELETE:
                return context.getResources()
                        .getString( R.string.ACTION_DELETE );
            case DELETE_RECORDING:
                return context.getResources()
                        .getString( R.string.ACTION_RECORDING_DELETE );
            case STOP_RECORDING:
                return context.getResources()
                        .getString( R.string.ACTION_STOP_RECORDING );
            // Stopping and deleting a download uses the same label as stopping and deleting a
            // recording.
            case STOP_AND_DELETE_RECORDING:
            case STOP_AND_DELETE_DOWNLOADING:
                return context.getResources()
                        .getString( R.string.ACTION_STOP_AND_DELETE_RECORDING );
            case STOP_AND_KEEP_DOWNLOADING:
                return context.getResources()
                        .getString( R.string.SCHEDULE_STOP_AND_KEEP_DOWNLOAD );
            case REPLACE_RECORDING_WITH_STREAMING_VIDEO:
                return context.getResources()
                        .getString( R.string.ACTION_REPLACE_RECORDING_WITH_STREAMING_VIDEO );
            case DELETE_AND_CANCEL_ONEPASS:
                return context.getResources()
                        .getString( R.string.ACTION_DELETE_CANCEL_ONEPASS );
            // This action label is separate from SCHEDULE_DELETE_STREAMING_VIDEO_TITLE, which
            // getTitleForDeletePrompt uses as the title of the bookmark delete prompt.
            case DELETE_BOOKMARK:
                return context.getResources()
                        .getString( R.string.ACTION_DELETE_BOOKMARK );
            case GUEST_STARS:
                return context.getResources()
                        .getString( R.string.CONTENT_GUEST_STARS );
            case UPCOMING:
                return context.getResources()
                        .getString( R.string.UPCOMING );
            case EXPLORE:
                return context.getResources()
                        .getString( R.string.ACTION_EXPLORE_THIS_SHOW );
            case ALL_EPISODES:
                return context.getResources()
                        .getString( R.string.ALL_EPISODES );
            case CAST:
                return context.getResources()
                        .getString( R.string.CAST );
            case ON_DEMAND_EPISODES:
                return context.getResources()
                        .getString( R.string.ACTION_ON_DEMAND_EPISODES );
            case CREW:
                return context.getResources()
                        .getString( R.string.CREW );
            case IF_YOU_LIKE_THIS:
                return context.getResources()
                        .getString( R.string.ACTION_IF_YOU_LIKE_THIS );
            case SHARE:
                return context.getResources()
                        .getString( R.string.ACTION_SHARE );
            case SHARE_ON_FACEBOOK:
                return context.getResources()
                        .getString( R.string.ACTION_SHARE_ON_FACEBOOK );
            case SHARE_ON_TWITTER:
                return context.getResources()
                        .getString( R.string.ACTION_SHARE_ON_TWITTER );
            case CREDITS:
                return context.getResources()
                        .getString( R.string.PERSON_CREDITS );
            case CANCEL_WISHLIST:
                return context.getResources()
                        .getString( R.string.ACTION_CANCEL_WISHLIST );
            case SUBSCRIBE:
                return context.getResources()
                        .getString( R.string.ACTION_SUBSCRIBE );
            case RECORDINGS:
                return context.getResources()
                        .getString( R.string.EPISODES );
            case WATCH_PREVIEW:
                return context.getResources()
                        .getString( R.string.ACTION_PREVIEW );
            case UNHIDE_ADULT_CONTENT:
                return context.getResources()
                        .getString( R.string.ACTION_UNHIDE );
            // Any type not listed lands here and is reported with its type appended to the
            // message. This includes GET_SHOW, which only the content-aware overload names.
            default:
                ErrorUtils.onIllegalArgument( "The string for the ActionType wasn't found" + actionType.getActionType() );
                break;
        }

        // If the error report returns normally, the caller still gets a displayable string, the
        // generic UNKNOWN resource, rather than null.
        return context.getResources()
                .getString( R.string.UNKNOWN );
    }

    /**
     * Gets title for action type.
     *
     * @param context    the context
     * @param actionType the action type
     * @param content    the content
     * @return the title for action type
     */
    @SuppressWarnings( "unqualified-field-access" )
    public static String getTitleForActionType( Context context, Action actionType, ContentViewModel content ) {
        // Only three types get content-dependent labels. content is dereferenced only in those
        // branches, so a null content is tolerated for any other type but throws for these three.
        switch ( actionType.getActionType() ) {
            case WATCH_IP_TV_ON_DEVICE:
                // Pay-per-view content gets its own label. Non-PPV content breaks out and falls
                // back to the base mapping, which returns ACTION_LIVE_TV.
                if ( content.isPpv() ) {
                    return context.getResources().getString( R.string.ACTION_WATCH_FROM_PPV );
                }
                // Without this break, control would fall into the EXPLORE case and label live TV
                // as an info action.
                break;
            // The checks run in order, so content that is both a movie and a special gets the
            // movie label, and anything that is neither is treated as a series. Every branch
            // returns, so EXPLORE never reaches the ACTION_EXPLORE_THIS_SHOW string of the base
            // mapping through this overload.
            case EXPLORE:
                if ( content.isMovie() ) {
                    return context.getResources()
                            .getString( R.string.ACTION_MOVIE_INFO );
                }
                else if ( content.isSpecial() ) {
                    return context.getResources()
                            .getString( R.string.ACTION_SPECIAL_INFO );
                }
                else {
                    return context.getResources()
                            .getString( R.string.ACTION_SERIES_INFO );
                }
            // GET_SHOW is resolved entirely here. The two-argument overload has no case for it and
            // would send it to its unknown branch, so callers need this overload for GET_SHOW.
            case GET_SHOW:
                if ( content.isMovie() ) {
                    return context.getResources()
                            .getString( R.string.ACTION_GET_MOVIE );
                }
                else {
                    return context.getResources()
                            .getString( R.string.ACTION_GET_SHOW );
                }
        }

        //use default for title if we don't handle it above
        return getTitleForActionType( context, actionType );
    }

    /**
     * Method to return the title prompt for a delete options menu.
     *
     * @param context     {@link android.content.Context} used to
     *                    grab a string resource
     * @param deletePromptModel {@link DeletePromptModel} where
     *                    the delete prompt is grabbed from
     * @return string for the delete prompt title
     */
    @SuppressWarnings( "unqualified-field-access" )
    public static String getTitleForDeletePrompt( Context context, DeletePromptModel deletePromptModel ) {
        // A single show and a single recording share SCHEDULE_DELETE_RECORDING_PROMPT_TITLE. Any
        // type not listed gets the same title as DELETE_MULTIPLE_SHOWS, and a null delete type
        // throws NullPointerException at the switch.
        switch ( deletePromptModel.getDeleteType() ) {
            case DELETE_SINGLE_SHOW:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_RECORDING_PROMPT_TITLE );
            case DELETE_MULTIPLE_SHOWS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_MULTIPLE_SHOWS );
            case DELETE_MULTIPLE_GROUPS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_MULTIPLE_GROUPS );
            // Deleting a group and deleting a OnePass share one group title resource.
            case DELETE_GROUP:
            case DELETE_ONEPASS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_XX_GROUP );
            case STOP_AND_DELETE_RECORDING:
                return context.getResources().getString( R.string.SCHEDULE_STOP_AND_DELETE_PROMPT_TITLE );
            case STOP_RECORDING:
                return context.getResources().getString( R.string.SCHEDULE_STOP_RECORDING_PROMPT_TITLE );
            case DELETE_RECORDING:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_RECORDING_PROMPT_TITLE );
            case CANCEL_RECORDING:
                return context.getResources().getString( R.string.SCHEDULE_CANCEL_RECORDING_PROMPT_TITLE );
            // The prompt title reuses the action label, the same string that getTitleForActionType
            // returns for PERMANENTLY_DELETE_RECORDING.
            case PERMANENTLY_DELETE_RECORDING:
                return context.getResources().getString( R.string.ACTION_PERMANENTLY_DELETE_RECORDING );
            case DELETE_BOOKMARK:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_STREAMING_VIDEO_TITLE );
            // Deleting several bookmarks has its own title here and its own body in
            // getMessageForDeletePrompt.
            case DELETE_MULTIPLE_BOOKMARKS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_MULTIPLE_BOOKMARKS_PROMPT_TITLE );
            default:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_MULTIPLE_SHOWS );
        }
    }

    /**
     * Method to return the message for a delete prompt
     *
     * @param context     {@link android.content.Context}
     *                    used for grabbing a string resource
     * @param deletePromptModel {@link DeletePromptModel} where
     *                    the method grabs the type of delete prompt
     * @return string for the delete prompt message
     */
    @SuppressWarnings( "unqualified-field-access" )
    public static String getMessageForDeletePrompt( Context context, DeletePromptModel deletePromptModel ) {
        // Message cases are grouped differently from title cases. Multiple shows, multiple groups
        // and STOP_RECORDING all share one question string, while single-item deletes build a body
        // from the model.
        switch ( deletePromptModel.getDeleteType() ) {
            case DELETE_MULTIPLE_SHOWS:
            case DELETE_MULTIPLE_GROUPS:
                return context.getResources().getString( R.string.SCHEDULE_WHAT_WOULD_YOU_LIKE_TO_DO );
            case DELETE_SINGLE_SHOW:
            case DELETE_RECORDING:
            case DELETE_BOOKMARK:
                // The whole model is passed to TivoFormatUtils.getDeleteBodyMessage, and its
                // result is returned unchanged.
                return TivoFormatUtils.getDeleteBodyMessage( context, deletePromptModel );
            case STOP_AND_DELETE_RECORDING:
		        return context.getResources().getString( R.string.SCHEDULE_STOP_AND_DELETE_PROMPT_MESSAGE );
            case STOP_RECORDING:
		        return context.getResources().getString( R.string.SCHEDULE_WHAT_WOULD_YOU_LIKE_TO_DO );
            case CANCEL_RECORDING:
                return context.getResources().getString( R.string.SCHEDULE_CANCEL_RECORDING_PROMPT_MESSAGE );
            case PERMANENTLY_DELETE_RECORDING:
                // The item title is substituted into the template, so getTivoTitleModel() must be
                // non-null for this type, as it must be for the default branch below.
                return context.getResources().getString( R.string.SCHEDULE_PERMANENTLY_DELETE, deletePromptModel.getTivoTitleModel().getTitle());
            case DELETE_MULTIPLE_BOOKMARKS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_MULTIPLE_BOOKMARKS );
            default:
                // Any remaining type, such as DELETE_GROUP or DELETE_ONEPASS, gets the group body
                // with the title substituted. For example, a group whose title model returns News
                // has News passed as the format argument of SCHEDULE_DELETE_GROUP_BODY.
                return context.getResources().getString( R.string.SCHEDULE_DELETE_GROUP_BODY, deletePromptModel.getTivoTitleModel().getTitle());
        }
    }

    /**
     * Method that returns the string form of the actionType passed in
     * @param deletePromptActionType The delete prompt action type
     * @param context The context
     * @return The title of the button associated with the action type
     */
    @SuppressWarnings( "unqualified-field-access" )
    public static String getStringForDeletePromptActionType( Context context, DeletePromptActionType deletePromptActionType ) {
        // Maps each button choice in a delete prompt to its label. A null argument throws
        // NullPointerException, and any value not listed gets the multiple-shows delete option
        // label.
        switch ( deletePromptActionType ) {
            case DELETE_EVERYTHING_IN_FOLDER:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_EVERYTHING );
            case DELETE_EVERYTHING_AND_CANCEL_ONEPASS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_EVERYTHING_AND_CANCEL_ONEPASS );
            case DELETE_ALL_AND_CANCEL_ONEPASSES:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_ALL_AND_CANCEL_ONEPASSES );
            case DELETE_RECORDINGS_AND_REPLACE_WITH_STREAMING:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_AND_REPLACE_WITH_STREAMING_VIDEOS );
            // This prompt action has its own SCHEDULE_STOP_AND_DELETE_ACTION label, not the
            // ACTION_STOP_AND_DELETE_RECORDING label used for the ActionType of the same name.
            case STOP_AND_DELETE_RECORDING:
                return context.getResources().getString( R.string.SCHEDULE_STOP_AND_DELETE_ACTION );
            case STOP_RECORDING:
                return context.getResources().getString( R.string.ACTION_STOP_RECORDING );
            case DELETE_RECORDING:
            // A single recording and a single show share one confirm label.
            case DELETE_SINGLE_SHOW:
                // TODO Should we create a separate bit of copy for DELETE_RECORDING?
                return context.getResources().getString( R.string.SCHEDULE_DELETE_STREAMING_VIDEO_PROMPT_YES_ACTION );
            case PERMANENTLY_DELETE_RECORDING:
                return context.getResources().getString( R.string.ACTION_PERMANENTLY_DELETE_RECORDING );
            case CANCEL_RECORDING:
                // The cancel button label comes from the same resource that
                // getMessageForDeletePrompt shows as the body of the cancel prompt.
                return context.getResources().getString( R.string.SCHEDULE_CANCEL_RECORDING_PROMPT_MESSAGE );
            case DELETE_AND_REPLACE_WITH_BOOKMARKS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_AND_REPLACE_WITH_BOOKMARKS );
            case DELETE_MULTIPLE_SHOWS_AND_REPLACE_RECORDINGS_WITH_BOOKMARKS:
                return context.getResources().getString( R.string.SCHEDULE_DELETE_MULTIPLE_SHOWS_AND_REPLACE_RECORDINGS_WITH_BOOKMARKS );
            case STOP_RECORDING_AND_REPLACE_WITH_BOOKMARK:
                return context.getResources().getString( R.string.SCHEDULE_STOP_RECORDING_AND_REPLACE_WITH_BOOKMARK );
            default:
                return context.getResources().getString( R.string.SCHEDULE_OPTION_DELETE_MULTIPLE_SHOWS );
        }
    }

    /**
     * Checks if the action type should have sub actions passed to it
     * @param actionType The action type to check
     * @return If the action type should have sub actions
     */
    public static boolean shouldHaveSubActions( ActionType actionType ) {
        // Only MODIFY, DELETE, WATCH_PREVIEW and GET_SHOW return true; every other type leaves the
        // switch, which has no default, and gets false. A null actionType throws
        // NullPointerException.
        switch ( actionType ) {
            case MODIFY:
            case DELETE:
            case WATCH_PREVIEW:
            case GET_SHOW:
                return true;
        }
        return false;
    }
}
