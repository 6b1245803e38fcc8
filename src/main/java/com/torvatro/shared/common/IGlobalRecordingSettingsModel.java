/*
 * Holds the global recording defaults, each as a get_/set_ pair, and inherits storage and one-pass
 * recording contracts from the two extended interfaces. Setters return a value of the property
 * type. update is the one method without a property, and get_defaultDownloadKeepAtMost has no
 * setter.
 */
package com.torvatro.shared.common;

public interface IGlobalRecordingSettingsModel extends haxe.lang.IHxObject, com.torvatro.shared.util.IStorableSettingsModel, com.torvatro.shared.util.IOnePassRecordingData
{
	public  com.torvatro.core.trio.DeletionPolicy set_deletionPolicy(com.torvatro.core.trio.DeletionPolicy value);
	public  com.torvatro.core.trio.ShowStatus get_showStatus();
	public  com.torvatro.core.trio.ShowStatus set_showStatus(com.torvatro.core.trio.ShowStatus value);
	/**
	 * Padding values are whole seconds as int; for example, a two-minute end padding is 120.
	 */
	public  int get_endPaddingSeconds();
	public  int set_endPaddingSeconds(int value);
	public  int get_maxRecordings();
	public  int set_maxRecordings(int value);
	public  boolean get_clipOverlapping();
	public  boolean set_clipOverlapping(boolean value);
	public  boolean get_promptToExtendLive();
	public  boolean set_promptToExtendLive(boolean value);
	public  boolean get_alwaysDisplayOptions();
	public  boolean set_alwaysDisplayOptions(boolean value);
	public  boolean get_recordTiVoCloud();
	public  boolean set_recordTiVoCloud(boolean value);
	public  boolean get_autoRecordSuggestions();
	public  boolean set_autoRecordSuggestions(boolean value);
	public  int get_defaultDownloadKeepAtMost();
	/**
	 * get_automaticPadding sits beside the start and end padding seconds, but the interface does
	 * not tie them together.
	 */
	public  boolean get_automaticPadding();
	public  boolean set_automaticPadding(boolean value);
	public  int get_startPaddingSeconds();
	public  int set_startPaddingSeconds(int value);
	public  com.torvatro.core.trio.DeletionPolicy get_deletionPolicy();
	public  com.torvatro.shared.common.GlobalRecordingSettingsStartFrom get_startFromSeason();
	public  com.torvatro.shared.common.GlobalRecordingSettingsStartFrom set_startFromSeason(com.torvatro.shared.common.GlobalRecordingSettingsStartFrom value);
	public  void update();
	
}
