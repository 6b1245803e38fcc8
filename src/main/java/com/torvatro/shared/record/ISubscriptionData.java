/*
 * Declares the accessors through which other code reads and changes a subscription's recording
 * options, such as quality, deletion policy, padding, how many to keep, HD preference and channel,
 * along with the offer, existing recording and time-channel sources it refers to. Each setter
 * takes a new value and returns a value of the same type; the interface itself does not fix
 * whether that is the stored value. Two properties, isEpisodic and isBroadband, have a getter
 * only, so callers cannot set them through this type.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.WatchLiveShow;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * Extends IHxObject, so an implementation must meet that object contract as well as provide these
 * accessors.
 */
public interface ISubscriptionData extends IHxObject {
	public abstract RecordingQualityLevel get_recordingQuality();

	public abstract RecordingQualityLevel set_recordingQuality(RecordingQualityLevel value);

	public abstract DeletionPolicy get_deletionPolicy();

	public abstract DeletionPolicy set_deletionPolicy(DeletionPolicy value);

	public abstract boolean get_reminder();

	public abstract boolean set_reminder(boolean value);

	public abstract Offer get_offer();

	public abstract Offer set_offer(Offer value);

	public abstract boolean get_autoRecord();

	public abstract boolean set_autoRecord(boolean value);

	public abstract int get_startPaddingSeconds();

	/**
	 * Start padding is a plain int with no range enforced by this type. The boolean from
	 * get_useOfferStartPadding is a separate property, and end padding follows the same pairing.
	 */
	public abstract int set_startPaddingSeconds(int value);

	public abstract boolean get_isEpisodic();

	public abstract ShowStatus get_showStatus();

	public abstract ShowStatus set_showStatus(ShowStatus value);

	public abstract String get_title();

	public abstract String set_title(String value);

	public abstract Recording get_existingRecording();

	public abstract Recording set_existingRecording(Recording value);

	public abstract SingleTimeChannelSource get_singleTimeChannelSource();

	public abstract SingleTimeChannelSource set_singleTimeChannelSource(SingleTimeChannelSource value);

	public abstract RepeatingTimeChannelSource get_repeatingTimeChannelSource();

	public abstract RepeatingTimeChannelSource set_repeatingTimeChannelSource(RepeatingTimeChannelSource value);

	public abstract WatchLiveShow get_watchLiveShow();

	public abstract WatchLiveShow set_watchLiveShow(WatchLiveShow value);

	public abstract int get_keepAtMost();

	public abstract int set_keepAtMost(int value);

	public abstract boolean get_autoExtendRecordings();

	public abstract boolean set_autoExtendRecordings(boolean value);

	public abstract boolean get_useOfferStartPadding();

	public abstract boolean set_useOfferStartPadding(boolean value);

	public abstract int get_endPaddingSeconds();

	public abstract int set_endPaddingSeconds(int value);

	public abstract boolean get_useOfferEndPadding();

	public abstract boolean set_useOfferEndPadding(boolean value);

	public abstract HdPreference get_hdPreference();

	public abstract HdPreference set_hdPreference(HdPreference value);

	public abstract boolean get_isBroadband();

	public abstract Channel get_channel();

	public abstract Channel set_channel(Channel value);

	public abstract boolean get_isCloudMirrorEnabled();

	public abstract boolean set_isCloudMirrorEnabled(boolean value);

	/**
	 * The offers come back as a Haxe Array of Offer rather than a Java list, and the setter takes
	 * a whole array at once.
	 */
	public abstract Array<Offer> get_offerListArray();

	public abstract Array<Offer> set_offerListArray(Array<Offer> value);

}
