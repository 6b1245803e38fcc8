/*
 * Declares read and write accessors for stored ClosedCaptionSettings; the setter also returns a
 * ClosedCaptionSettings value.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ClosedCaptionSettings;

import haxe.lang.IHxObject;

public interface ClosedCaptionSettingsData extends IHxObject {
    public ClosedCaptionSettings set_closedCaptionSettings(final ClosedCaptionSettings closedCaptionSettings);

    public ClosedCaptionSettings get_closedCaptionSettings();
}
