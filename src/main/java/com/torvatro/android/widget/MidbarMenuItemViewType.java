package com.torvatro.android.widget;

/**
 * How a midbar menu item shows itself: an icon only, a text only, or a text with an icon.
 */
public enum MidbarMenuItemViewType {
    ICON_ONLY,
    TEXT_ONLY,
    TEXT_ICON
}
