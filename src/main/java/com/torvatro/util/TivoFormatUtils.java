/*
 * Turns model values such as durations, season and episode numbers, person roles, ratings, sort
 * and filter choices and error objects into localized strings, styled spans and view state, using
 * Android string, plural and drawable resources. Every member is static and the class holds no
 * mutable state; several methods instead read global state such as the current device, partner
 * resource settings and feature activation. Many methods map one enum value to one resource id,
 * with 0, -1, an empty string or null standing for no match. Some build on each other: episode
 * text from getEpisodeSeasonInfo feeds the delete prompt and the title setters, and
 * setExpandableErrorMsg shows the short text from getHumanReadableErrorMsg first and swaps in the
 * longer getErrorString on tap.
 */
package com.torvatro.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.BaseActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.setup.AbstractSetupActivity;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.ErrorUtils;
import com.torvatro.android.utils.TivoFontLibrary;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoTypefaceSpan;
import com.torvatro.core.ds.Duration;
import com.torvatro.shared.common.AllRatings;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ScheduleStatusIndicator;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.myshows.MyShowsFilterType;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.uimodels.model.myshows.OnePassSort;
import com.torvatro.uimodels.model.navigation.NavigationMenuItemType;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.PersonRole;
import com.torvatro.uimodels.model.person.TvAndMovieCreditItemModel;
import com.torvatro.uimodels.model.scheduling.DeletePromptModel;
import com.torvatro.uimodels.model.whattowatch.FeedTitleModel;
import com.torvatro.uimodels.stream.VideoModeEnum;

/**
 * <p>
 * TivoFormatUtils provides basic functions for formatting strings for the client.
 * </p>
 *
 */

public class TivoFormatUtils {
    private static final String TAG = "TiVoFormatUtils";

    /**
     * Builds a readable duration from days, hours, minutes and seconds. The seconds, minutes and
     * hours fields are reduced modulo 60, 60 and 24, while days are used whole, so a long duration
     * shows its full day count. Half a minute or more of seconds rounds the minutes up, but only
     * once the duration is at least five minutes or has hours or days, so short spans keep their
     * exact seconds. shortForms picks abbreviation strings; otherwise plural resources pick the
     * unit word.
     */
    public static String getDurationString(Duration duration, Context context, boolean shortForms) {
        // 30 seconds is the round-up threshold, and 30 / 6 = 5 is the minute count from which
        // rounding applies, matching the five-minute cut-off between the minutes-only and
        // minutes-plus-seconds branches below.
        int bufferSeconds = 30;
        int secondsLeft = (int) (duration.get_seconds() % 60);
        int minutesLeft = (int) (duration.get_minutes() % 60);
        int hoursLeft = (int) (duration.get_hours() % 24);
        int daysLeft = (int) duration.get_days();
        // round up on seconds
        if (secondsLeft >= bufferSeconds) {
            // Example: 0 d 0 h 4 m 40 s has minutes below 5 and no hours, so nothing rounds and
            // the result keeps 4 minutes and 40 seconds; 0 d 0 h 12 m 40 s rounds to 13 minutes
            // with seconds cleared.
            if (daysLeft != 0 || hoursLeft != 0
                    || minutesLeft >= (bufferSeconds / 6)) {
                minutesLeft++;
                // Carries upward so no field reaches its modulus: 1 h 59 m 45 s becomes 2 h 0 m,
                // and 23 h 59 m 50 s becomes one more day with 0 h 0 m.
                if (minutesLeft == 60) {
                    hoursLeft++;
                    minutesLeft = 0;
                    if (hoursLeft == 24) {
                        daysLeft++;
                        hoursLeft = 0;
                    }
                }
                // Seconds are cleared only after a round-up; a below-threshold seconds value is
                // left in place and is shown only by the under-five-minute branch.
                secondsLeft = 0;
            }
        }

        String secondQualifier;
        String minuteQualifier;
        String hourQualifier;
        String dayQualifier;
        // Qualifiers are computed after rounding, so the plural forms agree with the numbers that
        // are actually displayed.
        if (shortForms) {
            secondQualifier = context.getString(R.string.FORMAT_SECOND_ABBREVIATION);
            minuteQualifier = context.getString(R.string.FORMAT_MINUTE_ABBREVIATION);
            hourQualifier = context.getString(R.string.FORMAT_HOUR_ABBREVIATION);
            dayQualifier = context.getString(R.string.FORMAT_DAY_ABBREVIATION);
        } else {
            // The count only selects the plural form of the unit word; the number itself is
            // prepended separately in the branches below, and the extra argument fills any
            // placeholder in the plural text.
            secondQualifier = context.getResources().getQuantityString(R.plurals.X_SECONDS,
                    secondsLeft, "");
            minuteQualifier = context.getResources().getQuantityString(R.plurals.X_MINUTES,
                    minutesLeft, "");
            hourQualifier = context.getResources().getQuantityString(R.plurals.X_HOURS, hoursLeft,
                    "");
            dayQualifier = context.getResources()
                    .getQuantityString(R.plurals.X_DAYS, daysLeft, "");
        }

        String durationString = "";
        // Exactly one branch runs, chosen by the largest non-zero unit, and zero-valued smaller
        // units are omitted: 2 d 0 h 15 m gives the days part then the minutes part with no hours.
        if (daysLeft > 0) {
            // days, plus hours and minutes when not 0
            durationString = daysLeft + " " + dayQualifier;
            if (hoursLeft > 0) {
                durationString += " " + hoursLeft + " " + hourQualifier;
            }
            if (minutesLeft > 0) {
                durationString += " " + minutesLeft + " "
                        + minuteQualifier;
            }
        } else if (hoursLeft >= 1) {
            // hours, plus minutes when not 0
            durationString = hoursLeft + " " + hourQualifier;
            if (minutesLeft > 0) {
                durationString += " " + minutesLeft + " " + minuteQualifier;
            }
        } else if (minutesLeft >= 5) {
            // minutes only
            durationString = minutesLeft + " " + minuteQualifier;
        } else if (minutesLeft > 0) {
            // minutes, plus seconds when not 0
            durationString = minutesLeft + " " + minuteQualifier;
            // Only durations under five minutes show seconds next to minutes; from five minutes up
            // the seconds were either rounded into the minutes or are dropped.
            if (secondsLeft > 0) {
                durationString += " " + secondsLeft + " " + secondQualifier;
            }
        } else {
            // seconds
            durationString = secondsLeft + " " + secondQualifier;
        }
        // A zero duration falls through to the last branch and yields 0 followed by the seconds
        // qualifier.
        return durationString;
    }

    /**
     * Assembles the body of a delete prompt from the prompt's title model and season information;
     * a null model gives an empty string. Movies get the title followed by the movie year,
     * episodes get the title, the abbreviated season and episode text after a dash, then the
     * subtitle in single quotes. A prompt that is neither a movie nor an episode yields the title
     * alone.
     */
    public static String getDeleteBodyMessage(Context context, DeletePromptModel deletePromptModel) {
        StringBuffer result = new StringBuffer();
        if (deletePromptModel != null) {
            if (deletePromptModel.getTivoTitleModel() != null) {
                result.append(deletePromptModel.getTivoTitleModel().getTitle());
            }
            // isMovie is tested before isEpisode, so a model reporting both is formatted as a
            // movie.
            if (deletePromptModel.isMovie()) {
                if (deletePromptModel.getTivoTitleModel() != null) {
                    result.append(" " + deletePromptModel.getTivoTitleModel().getMovieYear());
                }
            } else if (deletePromptModel.isEpisode()) {
                // -1 marks an unknown season or episode number; either one being -1 omits the
                // whole season and episode part.
                if (deletePromptModel.getSeasonInfo() != null
                        && deletePromptModel.getSeasonInfo().getSeasonNumber() != -1
                        && deletePromptModel.getSeasonInfo().getEpisodeNumber() != -1) {
                    result.append(" - "
                            + getEpisodeInfo(context,
                                            deletePromptModel.getSeasonInfo().getSeasonNumber(),
                                            deletePromptModel.getSeasonInfo().getEpisodeNumber(), true));
                }
                // The subtitle is appended even when the season part was skipped, so an episode
                // with no numbers reads as the title followed by the quoted subtitle.
                if (deletePromptModel.getTivoTitleModel() != null
                        && deletePromptModel.getTivoTitleModel().getSubtitle() != null) {
                    result.append(" '" + deletePromptModel.getTivoTitleModel().getSubtitle() + "'");
                }
            }
        }
        return result.toString();
    }

    /**
     * Picks the single largest whole unit for an expiry countdown, using integer division so
     * partial units are dropped: 90000 s is 1 day with the singular string, 172800 s is 2 days
     * with the plural string, 7200 s is 2 hours, and 3599 s is 59 minutes.
     */
    public static String getExpiryDurationString(int durationInSeconds, Context context) {
        int durationInDays = durationInSeconds / (24 * 3600);
        int durationInHours = durationInSeconds / 3600;
        int durationInMinutes = durationInSeconds / 60;
        String minutesAbbreviated = context.getString(R.string.FORMAT_MINUTE_ABBREVIATION);
        String hoursAbbreviated = context.getString(R.string.FORMAT_HOUR_ABBREVIATION);
        String singleDay = context.getString(R.string.FORMAT_EXPIRATION_DAY);
        String multipleDays = context.getString(R.string.FORMAT_EXPIRATION_DAYS);

        if (durationInDays > 0) {
            if (durationInDays > 1) {
                return durationInDays + " " + multipleDays;
            }
            return durationInDays + " " + singleDay;
        } else if (durationInHours > 0) {
            return durationInHours + " " + hoursAbbreviated;
        } else if (durationInMinutes > 0) {
            return durationInMinutes + " " + minutesAbbreviated;
        }
        // Under one minute, including zero or negative input, there is no unit to show and the
        // empty string is returned.
        return "";
    }

    /**
     * Wraps the whole text in a typeface span loaded from the given asset path and, unless
     * skipForegroundColorSpan is set, a span with the F6 text colour resource. Both spans are
     * exclusive at each end, so text later inserted at either edge of an editable copy does not
     * take on the style.
     */
    public static SpannableString getSpannableStringWithTypeFace(Context context, String text,
            String assetPath, boolean skipForegroundColorSpan) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new TivoTypefaceSpan(context, assetPath), 0, s.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!skipForegroundColorSpan) {
            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.F6_TEXT_COLOR)), 0, s.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * The int is handed straight to ForegroundColorSpan, which treats it as an ARGB colour value,
     * so the argument must already be a resolved colour rather than a resource id.
     */
    public static Spannable getSpannableStringWithColor(Context context, String text, int colorId) {
        Spannable s = new SpannableString(text);
        s.setSpan(context, 0, text.length(), 0);
        s.setSpan(new ForegroundColorSpan(colorId), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static Spannable getSpannableString(String text) {
        return new SpannableString(text);
    }

    /**
     * Applies the app's regular font to the framework action bar title, whose view id is looked up
     * at run time by the platform name action_bar_title. If the window has no view with that id,
     * the title is left unchanged.
     */
    public static void setActionBarTypeFace(Resources resources, Window window) {
        int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
        TextView abTitle = (TextView) window.findViewById(titleId);
        Typeface tf = TivoFontLibrary.getRegularFont(resources);
        if (abTitle != null) {
            abTitle.setTypeface(tf);
        }
    }

    /**
     * Shows the icon for a schedule status and sets its accessibility description. A value of 0
     * for either id means nothing was chosen, so a null indicator or one without a case here hides
     * the view.
     */
    public static void setDrawableResourceIdForScheduleStatus(ImageView statusIndicator, ScheduleStatusIndicator indicator, Context context) {
        int drawableId = 0;
        int stringResourceId = 0;
        if (indicator != null) {
            switch (indicator) {
            case IN_PROGRESS_RECORDING:
                drawableId = R.drawable.ic_status_recording_now;
                stringResourceId = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_RECORDING;
                break;
            case IN_PROGRESS_DOWNLOADING:
                drawableId = R.drawable.ic_status_downloading_now;
                stringResourceId = R.string.ACCESSIBILITY_MYSHOWS_RECORDING_IN_PROGRESS_DOWNLOAD;
                break;
            case SCHEDULED_SEASON_PASS_RECORD:
                drawableId = R.drawable.ic_onepass;
                stringResourceId = R.string.ACCESSIBILITY_MANAGE_TODO_ONEPASS_RECORD;
                break;
            case SCHEDULED_SEASON_PASS_DOWNLOAD:
                drawableId = R.drawable.ic_onepass;
                stringResourceId = R.string.ACCESSIBILITY_MANAGE_TODO_ONEPASS_DOWNLOAD;
                break;
            case SCHEDULED_SEASON_PASS_WISHLIST:
                drawableId = R.drawable.ic_onepass_wishlist;
                stringResourceId = R.string.ACCESSIBILITY_MANAGE_TODO_ONEPASS_WISHLIST;
                break;
            case SCHEDULED_SINGLE_EXPLICIT_RECORD_REMIND:
                stringResourceId = R.string.ACCESSIBILITY_MANAGE_TODO_SINGLE_EXPLICIT_RECORD_REMIND;
                drawableId = R.drawable.ic_single_explicit;
                break;
            case SCHEDULED_SINGLE_EXPLICIT_RECORD:
                stringResourceId = R.string.ACCESSIBILITY_MANAGE_TODO_SINGLE_EXPLICIT_RECORD;
                drawableId = R.drawable.ic_single_explicit;
                break;
            case SCHEDULED_SINGLE_EXPLICIT_DOWNLOAD:
                stringResourceId = R.string.ACCESSIBILITY_MANAGE_TODO_SINGLE_EXPLICIT_DOWNLOAD;
                drawableId = R.drawable.ic_single_explicit;
                break;
            case SUGGESTIONS:
                drawableId = R.drawable.ic_tivo_suggestions;
                stringResourceId = R.string.MYSHOWS_FILTER_SUGGESTIONS;
                break;
            }
        }
        // GONE rather than INVISIBLE lets the surrounding layout close the gap left by a missing
        // icon.
        if (drawableId != 0) {
            statusIndicator.setImageResource(drawableId);
            statusIndicator.setVisibility(View.VISIBLE);
        } else {
            statusIndicator.setVisibility(View.GONE);
        }
        // When no string was chosen the content description is left as it was, so a reused view
        // keeps its previous description.
        if (stringResourceId != 0) {
            statusIndicator.setContentDescription(context.getResources().getString(stringResourceId));
        }
    }

    /**
     * converts person roles from the enum to strings and places a comma in front of the role if we
     * have already added one role
     */
    public static String getPersonRoles(Context context, PersonModel personModel) {
        // For roles ACTOR, null, DIRECTOR this yields the actor string, then ", ", then the
        // director string; the null entry adds neither text nor separator because comma only
        // changes after a role is added.
        String roleNames = "";
        String comma = "";
        for (int i = 0; i < personModel.getRoleCount(); i++) {
            PersonRole role = personModel.getRole(i);
            if (role != null) {
                String roleName = context.getString(getPersonRoleIdFromEnum(role));
                if (roleName != null) {
                    roleNames += comma + roleName;
                    comma = ", ";
                }
            }
        }
        return roleNames;
    }

    /**
     * converts person roles from the enum to strings and places a comma in front of the role if we
     * have already added one role; stops after maxRoles roles
     */
    public static String getCreditRoles(Context context, TvAndMovieCreditItemModel item, int maxRoles) {
        // For roles ACTOR, DIRECTOR, WRITER with maxRoles 2, the result is the actor and director
        // strings joined by ", ", and the writer string is never looked up.
        StringBuilder roleList = new StringBuilder();
        int numRolesAdded = 0;
        for (int roleIdx = 0; roleIdx < item.getRoleCount(); roleIdx++) {
            PersonRole role = item.getRoleAt(roleIdx);
            if (role != null) {
                String roleName = context.getString(getPersonRoleIdFromEnum(role));
                if (roleName != null) {
                    if (numRolesAdded == 0) {
                        roleList.append(roleName);
                    } else {
                        roleList.append(", ").append(roleName);
                    }
                    ++numRolesAdded;
                    // The limit is checked after adding, so a maxRoles of 0 or less still lets the
                    // first non-null role through before the loop stops.
                    if (numRolesAdded >= maxRoles) {
                        break;
                    }
                }
            }
        }
        return roleList.toString();
    }

    /**
     * Maps each known role to its display string resource; roles without a case give 0, which is
     * not a valid resource id. A null role throws NullPointerException at the switch, and both
     * role-joining methods skip null roles before calling here.
     */
    public static int getPersonRoleIdFromEnum(PersonRole role) {
        switch (role) {
        case ACTOR:
            return R.string.PERSON_ROLE_ACTOR;
        case ANCHOR:
            return R.string.PERSON_ROLE_ANCHOR;
        case ARTIST:
            return R.string.PERSON_ROLE_ARTIST;
        case CHOREOGRAPHER:
            return R.string.PERSON_ROLE_CHOREOGRAPHER;
        case CONTESTANT:
            return R.string.PERSON_ROLE_CONTESTANT;
        case CORRESPONDENT:
            return R.string.PERSON_ROLE_CORRESPONDENT;
        case DIRECTOR:
            return R.string.PERSON_ROLE_DIRECTOR;
        case EXECUTIVE_PRODUCER:
            return R.string.PERSON_ROLE_EXECUTIVE_PRODUCER;
        case GUEST_ARTIST:
            return R.string.PERSON_ROLE_GUEST_ARTIST;
        case GUEST_STAR:
            return R.string.PERSON_ROLE_GUEST_STAR;
        case HOST:
            return R.string.PERSON_ROLE_HOST;
        case JUDGE:
            return R.string.PERSON_ROLE_JUDGE;
        case MUSICAL_GUEST:
            return R.string.PERSON_ROLE_MUSICAL_GUEST;
        case NARRATOR:
            return R.string.PERSON_ROLE_NARRATOR;
        case PRODUCER:
            return R.string.PERSON_ROLE_PRODUCER;
        case VOICE:
            return R.string.PERSON_ROLE_VOICE;
        case WRITER:
            return R.string.PERSON_ROLE_WRITER;
        default:
            return 0;
        }
    }

    /**
     * Returns the label resource for a OnePass sort order, or 0 for a value without a case; a null
     * argument throws NullPointerException at the switch.
     */
    public static int getStringIdForOnePassSort(OnePassSort onePassSort) {
        switch (onePassSort) {
        case NEWEST:
            return R.string.SORTING_BY_NEWEST;
        case DATE:
            return R.string.SORTING_BY_DATE;
        case SEASON:
            return R.string.SORTING_BY_SEASON;
        }
        return 0;
    }

    /**
     * startTime shares the date label with OnePassSort.DATE; keys without a case give 0.
     */
    public static int getStringIdMyShowsSort(MyShowsSort mySortType) {
        switch (mySortType) {
        case startTime:
            return R.string.SORTING_BY_DATE;
        case title:
            return R.string.SORTING_BY_NAME;
        }
        return 0;
    }

    /**
     * Sets the view to the abbreviated season and episode text, a space, then the title, dropping
     * whichever part is missing. When both are missing the text is explicitly set to empty,
     * clearing whatever the view showed before.
     */
    public static void setAbbreviatedSeasonAndEpisodeTitle(Context context, TivoTextView textView, String title, int season, int episode) {
        String seasonEpisodeText = getEpisodeInfo(context, season, episode, true);
        if (title == null) {
            if (seasonEpisodeText.length() > 0) {
                textView.setText(seasonEpisodeText);
            } else {
                textView.setText("");
            }
        } else if (seasonEpisodeText.length() > 0) {
            textView.setText(seasonEpisodeText + " " + title);
        } else {
            textView.setText(title);
        }
    }

    /**
     * Applies the same layout as setAbbreviatedSeasonAndEpisodeTitle to the content description
     * instead of the text, using the unabbreviated wording from getEpisodeInfoDescription so that
     * screen readers announce full words.
     */
    public static void setSeasonAndEpisodeContentDescription(Context context, TivoTextView textView, String title, int season, int episode) {
        String seasonEpisodeText = getEpisodeInfoDescription(context, season, episode);
        if (title == null) {
            if (seasonEpisodeText.length() > 0) {
                textView.setContentDescription(seasonEpisodeText);
            } else {
                textView.setContentDescription("");
            }
        } else if (seasonEpisodeText.length() > 0) {
            textView.setContentDescription(seasonEpisodeText + " " + title);
        } else {
            textView.setContentDescription(title);
        }
    }

    /**
     * Overload that passes no subtitle, so only the season and episode wording is returned.
     */
    public static String getEpisodeInfoDescription(Context context, int season, int episode) {
        return getEpisodeInfoDescription(context, season, episode, null);
    }

    /**
     * Both numbers must be positive, otherwise the season and episode part is empty. The two
     * resource strings are joined with no separator, so any spacing between them comes from the
     * strings themselves. A non-null subtitle is appended after a single space.
     */
    public static String getEpisodeInfoDescription(Context context, int season, int episode, String subtitle) {
        String episodeInfo = "";
        if (season > 0 && episode > 0) {
            episodeInfo = context.getResources().getString(R.string.EXPLORE_SEASON_UNABBR, season)
                    + context.getResources().getString(R.string.EPISODE_UNABBREVIATED, episode);
        }
        return subtitle != null ? episodeInfo + " " + subtitle : episodeInfo;
    }

    /**
     * Forwards unchanged to getEpisodeSeasonInfo.
     */
    public static String getEpisodeInfo(Context context, int season, int episode, boolean abbreviated) {
        return getEpisodeSeasonInfo(context, season, episode, abbreviated);
    }

    /**
     * Formats season and episode with the abbreviated or full resource strings, each taking its
     * number as a format argument. Zero or a negative value for either number gives an empty
     * string, which the title setters test with length() before adding a separating space.
     */
    public static String getEpisodeSeasonInfo(Context context, int season, int episode, boolean abbreviated) {
        String episodeInfo = "";
        if (season > 0 && episode > 0) {
            episodeInfo = context.getResources().getString(abbreviated ? R.string.SEASON_ABBREVIATION : R.string.EXPLORE_SEASON_UNABBR, season);
            episodeInfo += context.getResources().getString(abbreviated ? R.string.EPISODE_ABBREVIATED : R.string.EPISODE_UNABBREVIATED, episode);
        }
        return episodeInfo;
    }

    /**
     * Combines the human-readable message with the server's production message, placed after the
     * CONTENT_ERROR_CODE label, unless partner resources suppress production messages or the
     * production message has no text. A null error gives an empty string.
     */
    public static String getErrorString(Context context, ModelError modelError) {
        if (modelError == null) {
            return "";
        }
        String message = getHumanReadableErrorMsg(context, modelError);
        if (!PartnerResProviderWrapper.shouldSuppressErrorProductionMessages()) {
            if (TivoTextUtils.hasText(modelError.getProductionMessage())) {
                message += context.getString(R.string.CONTENT_ERROR_CODE) + modelError.getProductionMessage();
            }
        }
        return message;
    }

    /**
     * Chooses one message resource from the error code, starting from the unknown-error string as
     * fallback. Several branches depend on the current device: when one exists and its message
     * type is NON_TIVO, disconnection-style errors use the standalone disconnected text. The null
     * check matters here because setExpandableErrorMsg calls this method directly, without passing
     * through getErrorString.
     */
    private static String getHumanReadableErrorMsg(Context context, ModelError modelError) {
        if (modelError == null) {
            return "";
        }
        int resId = R.string.LOGIN_UNKNOWN_ERROR;
        switch (modelError.getErrorCode()) {
        case AUTHENTICATION_EXPIRED:
        case SESSION_TOKEN_EXPIRED:
            resId = R.string.LOGIN_MSG_TOKEN_EXPIRED;
            break;
        case AUTHENTICATION_FAILED:
        case USERNAME_PASSWORD_ERROR:
            resId = R.string.LOGIN_EMAIL_ADDRESS_OR_PASSWORD_WAS_INVALID;
            break;
        case NOT_ALLOWED:
        case NOT_AUTHORIZED:
            resId = R.string.LOGIN_NOT_ALLOWED;
            break;
        case PURCHASE_ERROR:
            resId = R.string.CONTENT_PURCHASE_ERROR;
            break;
        // For this code only the NON_TIVO device case changes the message; with any other device,
        // or none, the unknown-error fallback stays.
        case MIDDLEMIND_ERROR:
            if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO)
                resId = R.string.STANDALONE_MODE_DISCONNECTED_ERROR;
            break;
        case BODY_NOT_CONNECTED:
        case MIND_UNAVAILABLE:
        case HOST_UNAVAILABLE:
            if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO)
                resId = R.string.STANDALONE_MODE_DISCONNECTED_ERROR;
            else
                resId = R.string.DVR_SETUP_NO_CONNECTION;
            break;
        // Codes without a case use the standalone text for NON_TIVO devices, otherwise the
        // DVR-disconnected text when the HYDRA2 what-to-watch feature is active, and the
        // unknown-error fallback when it is not.
        default:
            if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO) {
                resId = R.string.STANDALONE_MODE_DISCONNECTED_ERROR;
            } else {
                if (FeatureActivationManager.getInstance(context).isFeatureActivated(FeatureActivationValue.HYDRA2_WHAT_TO_WATCH)) {
                    resId = R.string.SCHEDULE_DVR_DISCONNECTED_BODY;
                }
            }
        }
        return context.getString(resId);
    }

    /**
     * Service-defined feeds use the title string from the model as given; every other listed type
     * uses a fixed resource string. MY_SHOWS is upper-cased with the default locale, and a type
     * without a case throws IllegalArgumentException rather than returning a placeholder.
     */
    public static String getWTWFeedTitle(Context context, FeedTitleModel feedTitleModel) {
        switch (feedTitleModel.getFeedType()) {
        case SERVICE_DEFINED:
            return feedTitleModel.getTitleString();
        case MY_SHOWS:
            return context.getString(R.string.MYSHOWS).toUpperCase();
        case FAVORITE_CHANNELS:
            return context.getString(R.string.WTW_FAVORITE_CHANNELS);
        case SHARED_BY_FRIENDS:
            return context.getString(R.string.WTW_SHARED_BY_FRIENDS);
        case MY_YOUTUBE_CHANNELS:
            return context.getString(R.string.WTW_MY_YOUTUBE_CHANNELS);
        case POPULAR_ON_YOUTUBE:
            return context.getString(R.string.WTW_POPULAR_ON_YOUTUBE);
        case LIVE_CHANNELS:
            return context.getString(R.string.WTW_LIVE_TV_APPS);
        case NOW_POPULAR_ONDEMAND:
            return context.getString(R.string.WTW_POPULAR_ON_DEMAND);
        default:
            throw new IllegalArgumentException("Unknown feed type " + feedTitleModel.getFeedType().toString());
        }
    }

    /**
     * DVR_SELECTION is the only entry with a dynamic title, appending the friendly name of the
     * current device from the core device manager, so that entry needs a current device to exist.
     * Types without a case fall out of the switch, are reported through
     * ErrorUtils.onIllegalArgument and get the UNKNOWN string.
     */
    public static String getTitleForNavigationMenuType(Context context, NavigationMenuItemType menuItemType) {
        switch (menuItemType) {
        case HYDRA_WHAT_TO_WATCH:
            return context.getString(R.string.WTW);
        case GUIDE:
            return context.getString(R.string.GUIDE);
        case MY_SHOWS:
            return context.getString(R.string.MYSHOWS);
        case MANAGE:
            return context.getString(R.string.MANAGE);
        case HELP:
            return context.getString(R.string.HELP_WEBVIEW);
        case REMOTE_CONTROL:
            return context.getString(R.string.REMOTE_CONTROL);
        case INFO:
            return context.getString(R.string.INFO);
        case SETTINGS:
            return context.getString(R.string.SETTINGS);
        case DVR_SELECTION:
            return context.getString(R.string.NAVIGATION_SELECTED_DVR) + ": " + ModelFactory.getCore().getDeviceManager().getCurrentDevice().getFriendlyName();
        case SEND_LOG:
            return context.getString(R.string.NAVIGATION_SEND_LOG);
        case ABOUT:
            return context.getString(R.string.ABOUT_WEBVIEW);
        case VOD_BROWSE:
            return context.getString(R.string.VOD_BROWSE_TITLE);
        }
        ErrorUtils.onIllegalArgument("Unknown navigation menu type " + menuItemType.toString());
        return context.getString(R.string.UNKNOWN);
    }

    /**
     * Returns the selector drawable for a menu entry. 0 means no icon: it is returned on purpose
     * for DVR_SELECTION and also after reporting a type without a case.
     */
    public static int getIconForNavigationMenuType(Context context, NavigationMenuItemType menuItemType) {
        switch (menuItemType) {
        case HYDRA_WHAT_TO_WATCH:
            return R.drawable.nav_wtw_selector;
        case GUIDE:
            return R.drawable.nav_guide_selector;
        case MY_SHOWS:
            return R.drawable.nav_myshows_selector;
        case MANAGE:
            return R.drawable.nav_seasonpass_selector;
        case HELP:
            return R.drawable.nav_webview_selector;
        case REMOTE_CONTROL:
            return R.drawable.nav_remote_selector;
        case INFO:
            return R.drawable.nav_info_selector;
        case SETTINGS:
            return R.drawable.nav_settings_selector;
        case DVR_SELECTION:
            return 0;
        case ABOUT:
            return R.drawable.nav_about_selector;
        case VOD_BROWSE:
            return R.drawable.nav_browse_selector;
        }
        ErrorUtils.onIllegalArgument("Unknown navigation menu type " + menuItemType.toString());
        return 0;
    }

    /**
     * The instanceof checks run in this order, so an activity matching more than one of these
     * types gets the name from the first match. Activities of none of these types report the
     * generic unknown-screen string.
     */
    public static String getScreenNameForAnalytics(Activity activity) {
        String screenName = null;
        if (activity instanceof AbstractNavigationActivity) {
            screenName = ((AbstractNavigationActivity)activity).getScreenNameForAnalytics();
        } else if (activity instanceof BaseActivity) {
            screenName = ((BaseActivity)activity).getScreenNameForAnalytics();
        } else if (activity instanceof AbstractSetupActivity) {
            screenName = ((AbstractSetupActivity)activity).getScreenNameForAnalytics();
        } else {
            screenName = activity.getString(R.string.ANALYTICS_SCREEN_NAME_UNKNOWN);
        }
        return screenName;
    }

    /**
     * Only navigation activities can opt out of screen-transition logging; every other activity
     * logs.
     */
    public static boolean shouldActivityLogScreenTransitions(Activity activity) {
        if (activity instanceof AbstractNavigationActivity) {
            return ((AbstractNavigationActivity)activity).shouldLogScreenTransitions();
        } else {
            return true;
        }
    }

    /**
     * Padding applies whenever the app is not in portrait orientation.
     */
    public static boolean shouldApplyPaddingToScreen(Context appContext) {
        return !AndroidDeviceUtils.isAppOrientationPortrait(appContext);
    }

    /**
     * A filter type without a case returns null after being reported, unlike the navigation title
     * lookup, so callers must handle a null title.
     */
    public static String getTitleForMyShowsFilterType(Context context, MyShowsFilterType type) {
        switch (type) {
            case ALL:
                return context.getString(R.string.MYSHOWS_FILTER_ALL);
            case TV_SERIES:
                return context.getString(R.string.MYSHOWS_FILTER_TV_SERIES);
            case GOING_AWAY_SOON:
                return context.getString(R.string.MYSHOWS_FILTER_GOING_AWAY_SOON);
            case PAUSED:
                return context.getString(R.string.MYSHOWS_FILTER_PAUSED);
            case SUGGESTIONS:
                return context.getString(R.string.MYSHOWS_FILTER_SUGGESTIONS);
            case RECORDINGS:
                return context.getString(R.string.FILTER_RECORDINGS);
            case DEVICES:
                return context.getString(R.string.MYSHOWS_FILTER_DEVICES);
            case CATEGORY:
                return context.getString(R.string.MYSHOWS_FILTER_CATEGORY);
            case DOWNLOAD:
                return context.getString(R.string.FILTER_DOWNLOADS);
            case CDVR:
                return context.getString(R.string.MYSHOWS_FILTER_CDVR);
            default :
                ErrorUtils.onIllegalArgument("Unknown MyShows filter type " + type.toString());
                return null;
        }
    }

    /**
     * Maps the video mode to a settings label, with GOOD shown as the low-quality label and BEST
     * as the high one. Any other mode gets the default-quality label, and a null mode throws
     * NullPointerException at the switch.
     */
    public static String getStreamingQualityFriendlyName(Context context, VideoModeEnum currStreamingQuality){
        switch (currStreamingQuality){
            case GOOD:
                return context.getResources().getString(R.string.SETTINGS_QUALITY_LOW);
            case MEDIUM:
                return context.getResources().getString(R.string.SETTINGS_QUALITY_MEDIUM);
            case BEST:
                return context.getResources().getString(R.string.SETTINGS_QUALITY_HIGH);
            case ABR:
                return context.getResources().getString(R.string.SETTINGS_QUALITY_AUTOMATIC);
            default:
                return context.getResources().getString(R.string.SETTINGS_QUALITY_DEFAULT);
        }
    }

    public static String getRatingString(Context context, AllRatings rating){
        // maps a rating to its display string; unmapped ratings give ""
        int stringId = -1;
        // A null rating skips the switch and keeps the -1 marker.
        if (rating != null) {
            switch (rating) {
                case MPAA_RATING_12:
                    stringId = R.string.MPAA_RATING_12;
                    break;
                case MPAA_RATING_12A:
                    stringId = R.string.MPAA_RATING_12_A;
                    break;
                case MPAA_RATING_15:
                    stringId = R.string.MPAA_RATING_15;
                    break;
                case MPAA_RATING_18:
                    stringId = R.string.MPAA_RATING_18;
                    break;
                case MPAA_RATING_AO:
                    stringId = R.string.MPAA_RATING_AO;
                    break;
                case MPAA_RATING_G:
                    stringId = R.string.MPAA_RATING_G;
                    break;
                case MPAA_RATING_NC_17:
                    stringId = R.string.MPAA_RATING_NC_17;
                    break;
                case MPAA_RATING_NR:
                    stringId = R.string.MPAA_RATING_NR;
                    break;
                case MPAA_RATING_PG:
                    stringId = R.string.MPAA_RATING_PG;
                    break;
                case MPAA_RATING_PG_13:
                    stringId = R.string.MPAA_RATING_PG_13;
                    break;
                case MPAA_RATING_R:
                    stringId = R.string.MPAA_RATING_R;
                    break;
                case MPAA_RATING_R_18:
                    stringId = R.string.MPAA_RATING_R_18;
                    break;
                case MPAA_RATING_U:
                    stringId = R.string.MPAA_RATING_U;
                    break;
                case MPAA_RATING_BBFC_G:
                    stringId = R.string.MPAA_RATING_BBFC_G;
                    break;
                case MPAA_RATING_BBFC_PG:
                    stringId = R.string.MPAA_RATING_BBFC_PG;
                    break;
                case MPAA_RATING_BBFC_UC:
                    stringId = R.string.MPAA_RATING_BBFC_UC;
                    break;
                case TV_RATING_12:
                    stringId = R.string.TV_RATING_12;
                    break;
                case TV_RATING_13:
                    stringId = R.string.TV_RATING_13;
                    break;
                case TV_RATING_14:
                    stringId = R.string.TV_RATING_14;
                    break;
                case TV_RATING_16:
                    stringId = R.string.TV_RATING_16;
                    break;
                case TV_RATING_18:
                    stringId = R.string.TV_RATING_18;
                    break;
                case TV_RATING_7:
                    stringId = R.string.TV_RATING_7;
                    break;
                case TV_RATING_7I:
                    stringId = R.string.TV_RATING_7I;
                    break;
                case TV_RATING_A:
                    stringId = R.string.TV_RATING_A;
                    break;
                case TV_RATING_AI:
                    stringId = R.string.TV_RATING_AI;
                    break;
                case TV_RATING_AO:
                    stringId = R.string.TV_RATING_AO;
                    break;
                case TV_RATING_AV_15:
                    stringId = R.string.TV_RATING_AV_15;
                    break;
                case TV_RATING_C:
                    stringId = R.string.TV_RATING_C;
                    break;
                case TV_RATING_G:
                    stringId = R.string.TV_RATING_G;
                    break;
                case TV_RATING_MA:
                    stringId = R.string.TV_RATING_MA;
                    break;
                case TV_RATING_MA_15:
                    stringId = R.string.TV_RATING_MA_15;
                    break;
                case TV_RATING_NR:
                    stringId = R.string.TV_RATING_NR;
                    break;
                case TV_RATING_P:
                    stringId = R.string.TV_RATING_P;
                    break;
                case TV_RATING_PG:
                    stringId = R.string.TV_RATING_PG;
                    break;
                case TV_RATING_PGR:
                    stringId = R.string.TV_RATING_PGR;
                    break;
                case TV_RATING_R:
                    stringId = R.string.TV_RATING_R;
                    break;
                case TV_RATING_X:
                    stringId = R.string.TV_RATING_X;
                    break;
                case TV_RATING_Y:
                    stringId = R.string.TV_RATING_Y;
                    break;
                case TV_RATING_Y_7:
                    stringId = R.string.TV_RATING_Y_7;
                    break;
                case BBFC_RATING_12:
                    stringId = R.string.BBFC_RATING_12;
                    break;
                case BBFC_RATING_12A:
                    stringId = R.string.BBFC_RATING_12A;
                    break;
                case BBFC_RATING_15:
                    stringId = R.string.BBFC_RATING_15;
                    break;
                case BBFC_RATING_18:
                    stringId = R.string.BBFC_RATING_18;
                    break;
                case BBFC_RATING_UC:
                    stringId = R.string.BBFC_RATING_UC;
                    break;
                case BBFC_RATING_G:
                    stringId = R.string.BBFC_RATING_G;
                    break;
                case BBFC_RATING_PG:
                    stringId = R.string.BBFC_RATING_PG;
                    break;
                case BBFC_RATING_R_18:
                    stringId = R.string.BBFC_RATING_R_18;
                    break;
                case BBFC_RATING_U:
                    stringId = R.string.BBFC_RATING_U;
                    break;
                case CANADA_RATING_14:
                    stringId = R.string.CANADA_RATING_14;
                    break;
                case CANADA_RATING_18:
                    stringId = R.string.CANADA_RATING_18;
                    break;
                case CANADA_RATING_ADULT:
                    stringId = R.string.CANADA_RATING_ADULT;
                    break;
                case CANADA_RATING_C:
                    stringId = R.string.CANADA_RATING_C;
                    break;
                case CANADA_RATING_C_8:
                    stringId = R.string.CANADA_RATING_C_8;
                    break;
                case CANADA_RATING_G:
                    stringId = R.string.CANADA_RATING_G;
                    break;
                case CANADA_RATING_PG:
                    stringId = R.string.CANADA_RATING_PG;
                    break;
                case SPAINTV_RATING_12:
                    stringId = R.string.SPAINTV_RATING_12;
                    break;
                case SPAINTV_RATING_13:
                    stringId = R.string.SPAINTV_RATING_13;
                    break;
                case SPAINTV_RATING_16:
                    stringId = R.string.SPAINTV_RATING_16;
                    break;
                case SPAINTV_RATING_18:
                    stringId = R.string.SPAINTV_RATING_18;
                    break;
                case SPAINTV_RATING_7:
                    stringId = R.string.SPAINTV_RATING_7;
                    break;
                case SPAINTV_RATING_7I:
                    stringId = R.string.SPAINTV_RATING_7I;
                    break;
                case SPAINTV_RATING_A:
                    stringId = R.string.SPAINTV_RATING_A;
                    break;
                case SPAINTV_RATING_AI:
                    stringId = R.string.SPAINTV_RATING_AI;
                    break;
                case SPAINTV_RATING_X:
                    stringId = R.string.SPAINTV_RATING_X;
                    break;
                case VOD_RATING_NR:
                    stringId = R.string.VOD_RATING_NR;
                    break;
                case VOD_RATING_NR_ADULT:
                    stringId = R.string.VOD_RATING_NR_ADULT;
                    break;
                case VOD_RATING_UNRATED:
                    stringId = R.string.VOD_RATING_UNRATED;
                    break;
                case VOD_RATING_X:
                    stringId = R.string.VOD_RATING_X;
                    break;
                case VOD_RATING_XX:
                    stringId = R.string.VOD_RATING_XX;
                    break;
                case VOD_RATING_XXX:
                    stringId = R.string.VOD_RATING_XXX;
                    break;
                default:
                    break;
            }
        }
        // Resource ids are positive, so any mapped rating passes this test while the -1 marker
        // yields an empty string.
        return (stringId > 0) ? context.getResources().getString(stringId): "";
    }

    /**
     * Makes only the characters from start up to end clickable; a tap opens the url through
     * Dispatcher with the captured context. start and end must lie within str with start not after
     * end, or setSpan throws IndexOutOfBoundsException. The span reacts to taps only in a TextView
     * with a link movement method. A null context gives an empty spannable rather than a copy of
     * str.
     */
    public static Spannable getSpannableWithLink(final Context ctx, final String url, String str, int start, int end) {
        if (ctx != null) {
            Spannable ss = new SpannableString(str);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Dispatcher.dispatchUrl(ctx, url);
                }
            };
            ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        return new SpannableString("");
    }

    /**
     * Shows the short human-readable message followed on a new line by the MORE_INFO link; tapping
     * the link replaces the whole text with getErrorString, which may add the production message.
     * The replacement is plain text, so the link is gone after one tap.
     */
    public static void setExpandableErrorMsg(final ModelError modelError, final TextView textView) {
        final String message = getHumanReadableErrorMsg(textView.getContext(), modelError);
        Spannable text = new SpannableString(textView.getContext().getResources().getString(R.string.MORE_INFO));
        // The span covers the whole MORE_INFO text, so the entire label is the tap target.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                textView.setText(getErrorString(textView.getContext(), modelError));
            }
            // Keeps the default link colouring from the superclass but turns off the underline.
            @Override
            public void updateDrawState(TextPaint drawingState) {
                super.updateDrawState(drawingState);
                drawingState.setUnderlineText(false);
            }
        }, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Message first, then a newline, then the link; SpannableStringBuilder keeps the link's
        // span when appending it.
        SpannableStringBuilder finalText = new SpannableStringBuilder(message).append("\n").append(text);
        textView.setText(finalText);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The space is always appended, so when season or episode is not positive the result starts
     * with a space before the text from TivoTextUtils.addQuotes.
     */
    public static String getSeasonEpisodeNumberAndTitle(Context context, int seasonNum, int episodeNum, String title){
        String result = TivoFormatUtils.getEpisodeSeasonInfo(context, seasonNum, episodeNum, true) + " ";
        result += TivoTextUtils.addQuotes(title);
        return result;
    }
}
