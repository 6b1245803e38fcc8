/*
 * Getter-only view of default recording settings: start and end padding in seconds, automatic
 * padding, quality, keep-at-most counts, deletion policy, show status and the default start season
 * or year. It also extends IOnePassRecordingData.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.shared.common.GlobalRecordingSettingsStartFrom;
import com.torvatro.shared.util.IOnePassRecordingData;

import haxe.lang.IHxObject;

public interface IRecordingSettingsModel extends IHxObject, IOnePassRecordingData {
	GlobalRecordingSettingsStartFrom get_defaultStartSeasonOrYear();

	int get_defaultDownloadKeepAtMost();

	boolean get_shouldShowExtendLive();

	int get_defaultStartPaddingSeconds();

	int get_defaultEndPaddingSeconds();

	boolean get_automaticPadding();

	RecordingQualityLevel get_defaultRecordingQuality();

	int get_defaultRecordingKeepAtMost();

	DeletionPolicy get_defaultDeletionPolicy();

	boolean get_defaultRecordTiVoCloud();

	ShowStatus get_defaultShowStatus();

}
