package com.torvatro.android.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.torvatro.android.R;

/**
 * Accessibility-only helpers. Hints are applied through a delegate and spoken text is built with
 * spaces and pauses, while the view's own click flags are restored after each use.
 */
public class AccessibilityUtils {

    /**
     * Both hints are null, so views using this delegate report no click or long-click while their
     * node info is built. One instance can serve every view because its lazily created actions
     * always stay null.
     */
    private static final CustomAccessibilityDelegateCompat DELEGATE_CLEAR_CLICK_HINT = new CustomAccessibilityDelegateCompat(null, null);
    private static final String NON_ALPHANUMBERIC_REGEX = "[^A-Za-z0-9]";

    public static final String ACCESSIBILITY_SPACE = " ";
    public static final String ACCESSIBILITY_SPEECH_PAUSE = " . ";

    static class CustomAccessibilityDelegateCompat extends AccessibilityDelegateCompat {
        private CharSequence clickHint;
        private CharSequence longClickHint;
        AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction;
        AccessibilityNodeInfoCompat.AccessibilityActionCompat longClickAction;

        CustomAccessibilityDelegateCompat(CharSequence clickHint, CharSequence longClickHint) {
            this.clickHint = clickHint;
            this.longClickHint = longClickHint;
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            // Content-changed events return without calling super, so they are not filled in from
            // the host.
            if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                // content-changed events are not initialized for this view
                return;
            }
            super.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
            // super reads the clickable flags while building the node. They are overridden around
            // that call and restored afterwards.
            final boolean prevHostIsClickable = host.isClickable();
            final boolean prevHostIsLongClickable = host.isLongClickable();

            // temporarily set click and longClick according to the hints while the node info is initialized
            host.setClickable(!TextUtils.isEmpty(clickHint));
            host.setLongClickable(!TextUtils.isEmpty(longClickHint));
            super.onInitializeAccessibilityNodeInfo(host, info);

            if (!TextUtils.isEmpty(clickHint)) {
                // The action is built once per delegate and reused. The hint cannot change after
                // construction.
                if (clickAction == null) {
                    clickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK, clickHint);
                }
                info.addAction(clickAction);
            }
            if (!TextUtils.isEmpty(longClickHint)) {
                if (longClickAction == null) {
                    longClickAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_LONG_CLICK, longClickHint);
                }
                info.addAction(longClickAction);
            }

            // restore original state
            host.setClickable(prevHostIsClickable);
            host.setLongClickable(prevHostIsLongClickable);
        }
    }

    /**
     * Adds the custom click able hint to the view for accessibility only.
     * @param view The view to associate with the custom click-able hint
     * @param clickAbleStringHint A string with a hint message for the click-able action.
     */
    public static void addCustomClickableHint(View view, CharSequence clickAbleStringHint) {
        addCustomClickableHint(view, clickAbleStringHint, null);
    }

    /**
     * Adds the custom click able hint to the view for accessibility only.
     * @param view The view to associate with the custom click-able hint.
     * @param clickAbleStringHint A string with a hint message for the click-able action.
     * @param longClickAbleStringHint A string with a hint message for the long click-able action.
     */
    public static void addCustomClickableHint(View view, CharSequence clickAbleStringHint, CharSequence longClickAbleStringHint) {
        if (view != null) {
            // A new delegate replaces whatever delegate the view had before, including one from an
            // earlier call.
            ViewCompat.setAccessibilityDelegate(view, new CustomAccessibilityDelegateCompat(clickAbleStringHint, longClickAbleStringHint));
        }
    }

    /**
     * Removes the click able hint for accessibility only.
     * @param view The view to clear the click-able hint.
     */
    public static void removeClicklableHintAndTypeSuffix(View view) {
        if (view != null) {
            ViewCompat.setAccessibilityDelegate(view, DELEGATE_CLEAR_CLICK_HINT);
        }
    }

    /**
     * Marks the view as a button for accessibility only.
     * @param view The view to associate new behavior.
     */
    public static void processViewAsButton(View view) {
        // Append the button label to the content description, dropping a trailing label it already has
        if (!TextUtils.isEmpty(view.getContentDescription())) {
            String contentDesc = view.getContentDescription().toString();
            String buttonlabel = view.getResources().getString(R.string.ACCESSIBILITY_BUTTON_LABEL);
            // The label is removed only when it is the exact suffix, so calling this again does
            // not leave the label twice at the end. With "Play" and the label "Button", the result
            // is "Play . Button".
            if (contentDesc.lastIndexOf(buttonlabel) != -1
                    && contentDesc.lastIndexOf(buttonlabel) == contentDesc.length() - buttonlabel.length()) {
                contentDesc = contentDesc.substring(0, contentDesc.length() - buttonlabel.length());
            }
            contentDesc += ACCESSIBILITY_SPEECH_PAUSE + view.getResources().getString(R.string.ACCESSIBILITY_BUTTON_LABEL);
            view.setContentDescription(contentDesc);
        }

        // Remove the click able hint so the action is not announced twice
        removeClicklableHintAndTypeSuffix(view);
    }

    /**
     * Breaks a string into characters for detailed accessibility reading.
     * @param sourceString source string
     * @return the broken string. Example: ABC will return "A B C "
     */
    public static String breakStringIntoCharsForAccessbility(String sourceString) {
        StringBuilder brokenSpacesString = new StringBuilder();
        if (!TextUtils.isEmpty(sourceString)) {
            // Everything but ASCII letters and digits is dropped, spaces included: "A-1 b" gives
            // "A 1 b ". Null or empty input gives "".
            char[] chars  = sourceString.replaceAll(NON_ALPHANUMBERIC_REGEX, "").toCharArray();
            for (char c : chars) {
                brokenSpacesString.append(c);
                brokenSpacesString.append(ACCESSIBILITY_SPACE);
            }
        }
        return brokenSpacesString.toString();
    }

    /**
     * Format a tsn into groups for accessibility readings. Groups separated by small pauses.
     * @param tsn a tsn string
     * @return A Formatted String with groups separated by small pauses. If String given is not 15 characters long, the same string is returned.
     */
    public static String splitTsnIntoGroupsForAccessiblility(String tsn) {
        if (TextUtils.isEmpty(tsn)) {
            return "";
        }

        // Only a 15-character string is grouped. Null or empty input gives "", and any other
        // length comes back unchanged.
        if (tsn.length() != 15) {
            return tsn;
        }
        StringBuilder brokenSpacesTsn = new StringBuilder();
        // Groups are 3, 4, 4 and 4 characters: "ABCDEFGHIJKLMNO" gives "A B C  . D E F G  . H I J
        // K  . L M N O ", ending in a space.
        for (int i = 0; i < tsn.length(); i++) {

            // a speech pause is added before the characters at positions 3, 7 and 11.
            if (i == 3 || i == 7 || i == 11 ) {
                brokenSpacesTsn.append(ACCESSIBILITY_SPEECH_PAUSE);
            }

            brokenSpacesTsn.append(tsn.charAt(i));
            brokenSpacesTsn.append(ACCESSIBILITY_SPACE);
        }
        return brokenSpacesTsn.toString();

    }
}
