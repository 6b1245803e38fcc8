/*
 * A property-style accessor pair for an AlternateAudioSettings value, in which the setter also
 * returns an AlternateAudioSettings.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.AlternateAudioSettings;

import haxe.lang.IHxObject;

public interface AlternateAudioSettingsData extends IHxObject
{
	public abstract AlternateAudioSettings get_alternateAudioSettings() ;
	public abstract AlternateAudioSettings set_alternateAudioSettings( AlternateAudioSettings value) ;
	
}
