/*
 * Extends the public content view model with internal data: content, collection and MFS ids,
 * station and offer ids, and internal ratings both as an array and as a type-to-level map. It also
 * exposes the content sequencer, PPV and offer timing values, and the stored watch-on-app and
 * streaming flow listeners. Through its parent interfaces it also serves as a play-next argument
 * provider and internal live-log data holder.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.uimodels.model.playnext.PlayNextArgumentsProvider;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.LiveLogEventDataInternal;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;
import haxe.root.Array;

public interface ContentViewModelInternal
	extends IHxObject, PlayNextArgumentsProvider, LiveLogEventDataInternal, ContentViewModel {
	String getContentId();
	String getCollectionId();
	String getMfsId();
	StringMap<Object> getInternalRatingTypeToLevelMap();
	ICommonContentSequencer getContentSequencer();
	Array<InternalRating> getInternalRatingArray();
	Id getStationId();
	Id getOfferId();
	String getRecentlyPlayedPartnerId();
	IWatchOnAppActionFlowUiListener getWatchOnAppActionFlowListener();
	double get_ppvOfferDuration();
	double get_ppvPreviewDuration();
	boolean isRecordingAlreadyDownloaded();
	double get_offerEndTimeUTC();
	double get_offerStartTimeUTC();
	IStreamingFlowListener getStreamingFlowlListener();
	boolean isPpvOfferPurchaseableNow();
	boolean isSpecificOfferOnLiveNow();
	/**
	 * Equality here is defined only between two internal views.
	 */
	boolean isEqual(ContentViewModelInternal other);
}
