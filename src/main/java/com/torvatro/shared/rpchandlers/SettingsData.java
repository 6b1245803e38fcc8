/*
 * Describes the settings store that the handlers read and update: display, parental controls and
 * recording settings each have a getter and a setter, while system info settings can only be read.
 * The setters return a settings object of the same type.
 */
package com.torvatro.shared.rpchandlers;

public interface SettingsData 
	extends haxe.lang.IHxObject
	
{
	public com.torvatro.core.trio.DisplaySettings get_displaySettings();
	public com.torvatro.core.trio.DisplaySettings set_displaySettings( com.torvatro.core.trio.DisplaySettings displaySettings );
	public com.torvatro.core.trio.ParentalControlsSettings get_parentalControlsSettings();
	public com.torvatro.core.trio.ParentalControlsSettings set_parentalControlsSettings( com.torvatro.core.trio.ParentalControlsSettings parentalControlsSettings );
	public com.torvatro.core.trio.RecordingSettings get_recordingSettings();
	public com.torvatro.core.trio.RecordingSettings set_recordingSettings( com.torvatro.core.trio.RecordingSettings recordingSettings );
	public com.torvatro.core.trio.SystemInfoSettings get_systemInfoSettings();
	
}
