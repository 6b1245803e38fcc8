/*
 * Declares read and write accessors for stored AudioOutputSettings, which the get and set request
 * handlers call.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AudioOutputSettings;

import haxe.lang.IHxObject;

public interface AudioOutputSettingsData extends IHxObject {
    public AudioOutputSettings set_audioOutputSettings(final AudioOutputSettings audioOutputSettings);

    public AudioOutputSettings get_audioOutputSettings();
}
