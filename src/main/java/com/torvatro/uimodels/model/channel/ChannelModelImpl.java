/*
 * Keeps two ChannelData lists for one body, turns each search answer into ChannelItemModelImpl
 * items, and then tells the registered ChannelModelChangeListener objects. Most work is queued
 * onto the core thread. Search answers come back by name through Closure callbacks that reach
 * onAllChannelsResolved or onFilteredChannelsResolved via __hx_invokeField. Lookups by station,
 * number, identifier or set-top channel id walk the channel records and map a hit to the item at
 * the same index, so mChannels and mChannelItems must stay index-aligned. freeze holds change
 * notices back and replays each kind once on thaw, and the first all-channels answer also marks
 * the model ready for search.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.UserAccountInfoImpl;
import com.torvatro.uimodels.model.guide.GuideCategoryFilterType;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The channel lineup of one body, in two lists: all channels (mAllChannels) and the channels of
 * the guide's channel and category filter (mFilteredChannels; with no filter it shares the
 * all-channels answer). Each list is filled by a channelSearch; on a local device an
 * id-sequence channelSearch is kept open and a change of its ids searches the lists again. A
 * failed search is tried again after CHANNEL_SEARCH_RETRY_PERIOD. The direct-tune model reports
 * to this model; its instructions are merged into each channel before the item is built.
 */
public class ChannelModelImpl extends HxObject implements ChannelModelInternal
{
	/**
	 * Bare instance for __hx_createEmpty; no lists or listener array exist until the static
	 * initializer runs.
	 */
	public ChannelModelImpl(EmptyObject empty)
	{
	}

	public ChannelModelImpl(String bodyId)
	{
		ChannelModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelModelImpl(this, bodyId);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelModelImpl(ChannelModelImpl __hx_this, String bodyId)
	{
		__hx_this.mBodyId = bodyId;
		__hx_this.mModelListeners = new Array<ChannelModelChangeListener>(new ChannelModelChangeListener[]{});
		// The all-channels list is made with no channel or category filter.
		__hx_this.mAllChannels = new ChannelData("allChannels", bodyId, GuideChannelFilterType.ALL_CHANNELS, GuideCategoryFilterType.ALL);
		// The filtered list starts with the session's sticky filter, or all channels when none has
		// been set yet; its category always starts at ALL.
		__hx_this.mFilteredChannels = new ChannelData("filteredChannels", bodyId, ( ChannelModelImpl.gStickyChannelFilter == null ) ? GuideChannelFilterType.ALL_CHANNELS : ChannelModelImpl.gStickyChannelFilter, GuideCategoryFilterType.ALL);
		__hx_this.mFrozen = false;
		__hx_this.mPendingAllChannelsChanged = false;
		__hx_this.mPendingFilteredChannelsChanged = false;
	}

	public static Object __hx_createEmpty()
	{
		return new ChannelModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ChannelModelImpl(haxe.lang.Runtime.toString(arr.__get(0)));
	}

	public static String TAG = "ChannelModelImpl";

	/**
	 * Delay before a failed search is tried again, handed to startChannelSearchTimer by
	 * onChannelSearchError.
	 */
	public static int CHANNEL_SEARCH_RETRY_PERIOD = 30000;

	/**
	 * The guide's channel filter lasts for the app session: a new model starts with it.
	 */
	public static GuideChannelFilterType gStickyChannelFilter;

	public String mBodyId;

	/**
	 * Registered listeners; removeListener leaves a null slot instead of shrinking the array.
	 */
	public Array<ChannelModelChangeListener> mModelListeners;

	public ChannelData mAllChannels;

	public ChannelData mFilteredChannels;

	/**
	 * The open id-sequence query, or null; destroyIdSequence ends and clears it.
	 */
	public IQueryMonitor mIdQuery;

	/**
	 * stopChannelSearchRetryTimer stops and clears this, and startChannelSearchTimer calls that
	 * before queueing a new one.
	 */
	public ITimer mChannelSearchRetryTimer;

	/**
	 * While true, notifyAllChannelsChanged and notifyFilteredChannelsChanged only set the pending
	 * flags below.
	 */
	public boolean mFrozen;

	/**
	 * Set by a held-back notice; freeze(false) sends it, and the notify method clears the flag
	 * when it actually sends.
	 */
	public boolean mPendingAllChannelsChanged;

	public boolean mPendingFilteredChannelsChanged;

	// ---- requests ------------------------------------------------------------------------------

	/**
	 * The guide's channelSearch for one filter. Without includeUnavailableChannels the channels
	 * with no station are left out where the device asks for that.
	 */
	public ChannelSearch buildRequest(GuideChannelFilterType channelFilter, GuideCategoryFilterType categoryFilter, boolean includeUnavailableChannels)
	{
		DeviceInternal device = this.getDevice();
		// With no device for the body, both device-driven options are off.
		boolean fallbackToDefaultLineup = ( device != null ) && device.shouldFallbackToDefaultChannelLineupInRequests();
		// Channels without stations are omitted only when the caller excludes unavailable channels
		// and the device asks for it; doAllChannelSearch asks with true and doChannelSearch with
		// false.
		boolean omitChannelsWithNoStations = !(includeUnavailableChannels) && ( device != null ) && device.shouldOmitChannelsWithNoStations();
		// ALL_CHANNELS is sent as no channel filter at all.
		ChannelSearch request = CommonRequestBuilder.getGuideChannelSearchRequest(new Id(this.mBodyId), ( channelFilter == GuideChannelFilterType.ALL_CHANNELS ) ? null : channelFilter, null, null, null, fallbackToDefaultLineup, omitChannelsWithNoStations, null);
		if (categoryFilter != null && categoryFilter != GuideCategoryFilterType.ALL)
		{
			// The category goes into field 9158 of the request only when it narrows the list; ALL
			// or null leaves that field unset.
			CommonRequestBuilder.setValue(request, 9158, categoryFilter);
		}

		return request;
	}

	public IQueryMonitor createMonitor(ChannelSearch channelSearch)
	{
		return QueryPatterns.get_factory().createMonitor(channelSearch, this.mBodyId, null, null, null);
	}

	public DeviceInternal getDevice()
	{
		// The device is looked up by this model's body id, not as the current device, so a model
		// for another body still finds its own device.
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceBy(this.mBodyId);
	}

	/**
	 * True for the streamable filter when the account has a soft TSN: that search goes to the
	 * remote mind, which the id sequence of a local device does not cover.
	 */
	public boolean shouldForceToRemoteMind(GuideChannelFilterType channelFilter)
	{
		// An empty soft TSN keeps even the streamable filter off the remote mind.
		return channelFilter == GuideChannelFilterType.STREAMABLE_CHANNELS && !(StringExtensions.isEmpty(UserAccountInfoImpl.getInstance().getSoftTsn()));
	}

	public boolean isUnfiltered()
	{
		// Both the channel filter and the category must be at their widest; then the filtered list
		// is filled from the all-channels answer instead of by its own search.
		return this.mFilteredChannels.mChannelFilterType == GuideChannelFilterType.ALL_CHANNELS && this.mFilteredChannels.mChannelCategoryFilterType == GuideCategoryFilterType.ALL;
	}

	// ---- searches ------------------------------------------------------------------------------

	@Override public void refresh()
	{
		// Queues the same task class that onChannelSearchRetryTimerFired queues, so a manual
		// refresh and a retry do the same work.
		CoreThread.transferToCoreThread(new ChannelModelImpl_onChannelSearchRetryTimerFired_1385__Fun(this));
	}

	@Override public void refreshForSearch()
	{
		// Skipped while an all-channels search is running, so a search request does not start a
		// second, overlapping one.
		if (!(this.mAllChannels.mChannelSearchInProgress))
		{
			this.refresh();
		}
	}

	@Override public boolean periodicRefresh(CallbackPolicyType callBackPolicyType)
	{
		// Only the channel-and-station policy refreshes this model; true tells the caller the
		// policy was handled, false that it is not for this model.
		if (callBackPolicyType == CallbackPolicyType.CHANNEL_AND_STATION)
		{
			this.refresh();
			return true;
		}

		return false;
	}

	public void doIdSequenceChannelSearch()
	{
		CoreThread.transferToCoreThread(new ChannelModelImpl_doIdSequenceChannelSearch_1014__Fun(this));
	}

	public void destroyIdSequence()
	{
		if (this.mIdQuery != null)
		{
			// The query is destroyed and the field cleared, so a second call does nothing.
			this.mIdQuery.destroy();
			this.mIdQuery = null;
		}
	}

	/**
	 * The ids of the lineup changed (or came for the first time): both lists are searched again.
	 */
	public void handleIdSequenceResponse()
	{
		// A fresh answer makes any pending retry unneeded, so the timer is stopped first.
		this.stopChannelSearchRetryTimer();
		if (!(this.mAllChannels.mChannelSearchInProgress))
		{
			this.doAllChannelSearch();
		}

		// The filtered list gets its own search only when a filter is set; otherwise
		// onAllChannelsResolved fills it from the all-channels answer.
		if (!(this.isUnfiltered()) && !(this.mFilteredChannels.mChannelSearchInProgress))
		{
			this.doChannelSearch();
		}
	}

	public void handleIdSequenceErrorResponse()
	{
		// The response is read before destroyIdSequence clears mIdQuery; a response that is not a
		// TrioError is reported as a null error.
		Object response = ( this.mIdQuery == null ) ? null : this.mIdQuery.get_response();
		this.destroyIdSequence();
		this.onChannelSearchError(( response instanceof TrioError ) ? ((TrioError) (response) ) : null);
	}

	public void doAllChannelSearch()
	{
		// The resolver is named in a Closure and reached through __hx_invokeField, and true asks
		// to keep channels that have no station.
		this.internalDoChannelSearch(this.mAllChannels, new Closure(this, "onAllChannelsResolved"), true);
	}

	/**
	 * Searches the filtered list; without a filter the all-channels search serves it.
	 */
	public void doChannelSearch()
	{
		if (this.isUnfiltered())
		{
			this.doAllChannelSearch();
			return;
		}

		// false lets the device drop channels without stations from the guide's filtered list.
		this.internalDoChannelSearch(this.mFilteredChannels, new Closure(this, "onFilteredChannelsResolved"), false);
	}

	public void internalDoChannelSearch(ChannelData channelData, Function resolveCallback, boolean includeUnavailableChannels)
	{
		CoreThread.transferToCoreThread(new ChannelModelImpl_internalDoChannelSearch_988__Fun(resolveCallback, includeUnavailableChannels, channelData, this));
	}

	public void onAllChannelsResolved()
	{
		// firstAnswer is true only the first time for this model, so onChannelModelReadyForSearch
		// goes out once even though later searches land here again.
		boolean firstAnswer = !(this.mHadAllChannels);
		this.mHadAllChannels = true;
		// Items are built before any listener is told, so a listener reading the arrays sees the
		// new items.
		this.buildItems(this.mAllChannels);
		if (this.isUnfiltered())
		{
			// Without a filter, the filtered list is filled from the all-channels data and its
			// notice goes out before the all-channels notice.
			this.mFilteredChannels.copyFrom(this.mAllChannels);
			this.notifyFilteredChannelsChanged();
		}

		this.notifyAllChannelsChanged();
		if (firstAnswer)
		{
			this.notifyListeners("onChannelModelReadyForSearch", null);
		}
	}

	/**
	 * False until the first all-channels answer; nothing here sets it back.
	 */
	public boolean mHadAllChannels;

	public void onFilteredChannelsResolved()
	{
		this.buildItems(this.mFilteredChannels);
		this.notifyFilteredChannelsChanged();
	}

	public void onChannelSearchError(TrioError error)
	{
		// The error may be null, as it is from handleIdSequenceErrorResponse; Std.string still
		// gives a text for it.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, ChannelModelImpl.TAG, ChannelModelImpl.TAG + " channel search failed: " + haxe.root.Std.string(error)}));
		this.notifyListeners("onChannelSearchFailed", error);
		// Each failure schedules a fresh retry; the retry callback onChannelSearchRetryTimerFired
		// queues the same task that refresh queues.
		this.startChannelSearchTimer(ChannelModelImpl.CHANNEL_SEARCH_RETRY_PERIOD);
	}

	public void startChannelSearchTimer(int retryPeriod)
	{
		// Any running timer is stopped and cleared before the new one is queued.
		this.stopChannelSearchRetryTimer();
		CoreThread.transferToCoreThread(new ChannelModelImpl_startChannelSearchTimer_1367__Fun(retryPeriod, this));
	}

	public void stopChannelSearchRetryTimer()
	{
		if (this.mChannelSearchRetryTimer != null)
		{
			this.mChannelSearchRetryTimer.stop();
			this.mChannelSearchRetryTimer = null;
		}
	}

	public void onChannelSearchRetryTimerFired()
	{
		CoreThread.transferToCoreThread(new ChannelModelImpl_onChannelSearchRetryTimerFired_1385__Fun(this));
	}

	/**
	 * One item per channel; the direct-tune instructions are merged into the channel first, so
	 * the item's bound app sees them.
	 */
	public void buildItems(ChannelData channelData)
	{
		DeviceInternal device = this.getDevice();
		DirectTuneModel directTuneModel = ( device == null ) ? null : device.getDirectTuneModel();
		Array<ChannelItemModel> items = new Array<ChannelItemModel>(new ChannelItemModel[]{});
		int i = 0;
		while (i < channelData.mChannels.length)
		{
			Channel channel = channelData.mChannels.__get(i);
			// A null channel still gets an item, so items stay index-aligned with mChannels; such
			// an item reports isAllChannels as true.
			if (directTuneModel != null && channel != null)
			{
				// The merge changes the Channel record itself before its item is made, so the
				// item's BoundAppModelImpl is built from the merged record.
				directTuneModel.mergeDirectTuneInfoIntoChannel(channel);
			}

			// The item's position is its index in this list, and it starts with no change
			// listener.
			items.push(new ChannelItemModelImpl(channel, i, null));
			i++;
		}

		// The array is replaced, not changed in place, so anyone holding the old array still sees
		// the old items.
		channelData.mChannelItems = items;
	}

	// ---- filters -------------------------------------------------------------------------------

	public void updateChannelFilterStickyData(GuideChannelFilterType guideChannelFilter)
	{
		this.mFilteredChannels.mChannelFilterType = guideChannelFilter;
		// The static copy lets the next ChannelModelImpl start with this filter, as the
		// constructor reads it.
		ChannelModelImpl.gStickyChannelFilter = guideChannelFilter;
	}

	@Override public boolean setGuideChannelFilter(GuideChannelFilterType guideChannelFilter)
	{
		// Null is refused; the same filter is refused only once its data is ready, so asking for
		// it again while the data is missing queues it again.
		if (guideChannelFilter == null || ( guideChannelFilter == this.mFilteredChannels.mChannelFilterType && this.mFilteredChannels.mDataReady ))
		{
			return false;
		}

		// true means a change was queued, not that it has taken effect.
		CoreThread.transferToCoreThread(new ChannelModelImpl_setGuideChannelFilter_339__Fun(guideChannelFilter, this));
		return true;
	}

	@Override public boolean setGuideCategoryAndChannelFilter(GuideCategoryFilterType categoryFilter, GuideChannelFilterType channelFilter)
	{
		// A null category means ALL, and a null channel filter keeps the current one; example:
		// (null, null) with ALL already set and data ready returns false.
		GuideCategoryFilterType category = ( categoryFilter == null ) ? GuideCategoryFilterType.ALL : categoryFilter;
		GuideChannelFilterType filter = ( channelFilter == null ) ? this.mFilteredChannels.mChannelFilterType : channelFilter;
		if (category == this.mFilteredChannels.mChannelCategoryFilterType && filter == this.mFilteredChannels.mChannelFilterType && this.mFilteredChannels.mDataReady)
		{
			return false;
		}

		// The category is stored at once on this thread, while the channel filter is applied by
		// the same core-thread task that setGuideChannelFilter queues.
		this.mFilteredChannels.mChannelCategoryFilterType = category;
		CoreThread.transferToCoreThread(new ChannelModelImpl_setGuideChannelFilter_339__Fun(filter, this));
		return true;
	}

	@Override public void setGuideCategoryFilter(GuideCategoryFilterType categoryFilter)
	{
		// Keeps the current channel filter and changes only the category.
		this.setGuideCategoryAndChannelFilter(categoryFilter, this.mFilteredChannels.mChannelFilterType);
	}

	@Override public GuideChannelFilterType getGuideChannelFilter()
	{
		return this.mFilteredChannels.mChannelFilterType;
	}

	@Override public GuideChannelFilterType getCurrentChannelFilter()
	{
		return this.mFilteredChannels.mChannelFilterType;
	}

	// ---- lists ---------------------------------------------------------------------------------

	@Override public int getChannelCount()
	{
		// Counts, index reads and slices here use the guide's filtered list; getAllChannelArray is
		// the one read of the full lineup.
		return this.mFilteredChannels.mChannelItems.length;
	}

	@Override public ChannelItemModel getChannelItemModel(int index)
	{
		Array<ChannelItemModel> items = this.mFilteredChannels.mChannelItems;
		// An out-of-range index, negative included, gives null instead of an error.
		if (index < 0 || index >= items.length)
		{
			return null;
		}

		return items.__get(index);
	}

	@Override public Array<ChannelItemModel> getAllChannelArray()
	{
		// Returns the field itself, which each buildItems replaces whole.
		return this.mAllChannels.mChannelItems;
	}

	@Override public Array<ChannelItemModel> getChannelArray()
	{
		return this.mFilteredChannels.mChannelItems;
	}

	@Override public Array<ChannelItemModel> getChannelArrayByCountOffset(int offset, int count)
	{
		Array<ChannelItemModel> items = this.mFilteredChannels.mChannelItems;
		int start = ( offset < 0 ) ? 0 : offset;
		// Example: 10 items, offset 8, count 5 gives start 8 and end min(10, 13) = 10, so two
		// items; a negative offset starts at 0 and a negative count runs to the end.
		int end = ( count < 0 ) ? items.length : Math.min(items.length, start + count);
		return items.slice(start, end);
	}

	@Override public boolean isChannelDataReady()
	{
		return this.mFilteredChannels.mDataReady;
	}

	@Override public boolean isAllChannelDataReady()
	{
		return this.mAllChannels.mDataReady;
	}

	@Override public boolean isReadyForSearch()
	{
		// Ready for search as soon as the first all-channels data is in, whatever the state of the
		// filtered list.
		return this.mAllChannels.mDataReady;
	}

	/**
	 * True when the lineup holds a channel (the all-channels answer is in and not empty).
	 */
	@Override public boolean isCcmChannelAvailable()
	{
		return this.mAllChannels.mDataReady && this.mAllChannels.mChannels.length > 0;
	}

	/**
	 * With includeUnavailableChannels true the guide's filtered list is searched, else all
	 * channels. Of the channels of that station the one of highest resolution, then highest
	 * number, is returned.
	 */
	@Override public ChannelItemModel getChannelItemModelByStationId(Id stationId, Object includeUnavailableChannels)
	{
		if (stationId == null)
		{
			return null;
		}

		// true selects mFilteredChannels, false selects mAllChannels.
		ChannelData channelData = ( haxe.lang.Runtime.toBool(includeUnavailableChannels) ) ? this.mFilteredChannels : this.mAllChannels;
		String stationIdString = stationId.toString();
		Array<Channel> matches = new Array<Channel>(new Channel[]{});
		int i = 0;
		while (i < channelData.mChannels.length)
		{
			Channel channel = channelData.mChannels.__get(i);
			i++;
			// Station ids are compared as text: field 188 of each record against the string form
			// of the id.
			if (channel != null && channel.mFields.get(188) != null && haxe.lang.Runtime.valEq(haxe.root.Std.string(channel.mFields.get(188)), stationIdString))
			{
				matches.push(channel);
			}
		}

		if (matches.length == 0)
		{
			return null;
		}

		// The comparator is made once and kept in its static __hx_current for later calls.
		ChannelModelImpl_getChannelItemModelByStationId_532__Fun comparator = ChannelModelImpl_getChannelItemModelByStationId_532__Fun.__hx_current;
		if (comparator == null)
		{
			comparator = new ChannelModelImpl_getChannelItemModelByStationId_532__Fun();
			ChannelModelImpl_getChannelItemModelByStationId_532__Fun.__hx_current = comparator;
		}

		matches.sort(comparator);
		// After sorting, the first match is taken, and its item is found by position in the same
		// list.
		return this.itemForChannel(channelData, matches.__get(0));
	}

	public ChannelItemModel itemForChannel(ChannelData channelData, Channel channel)
	{
		// The channel is found by position in mChannels; the bounds check returns null if
		// mChannelItems is shorter.
		int index = channelData.mChannels.indexOf(channel, null);
		if (index < 0 || index >= channelData.mChannelItems.length)
		{
			return null;
		}

		return channelData.mChannelItems.__get(index);
	}

	@Override public ChannelItemModel getChannelItemModelByChannelNumber(ChannelNumber channelByNumber)
	{
		if (channelByNumber == null)
		{
			return null;
		}

		String number = channelByNumber.toString();
		int i = 0;
		while (i < this.mAllChannels.mChannels.length)
		{
			Channel channel = this.mAllChannels.mChannels.__get(i);
			// The first channel in list order wins; ChannelNumber values are compared by their
			// toString text.
			if (channel != null && channel.mFields.get(185) != null && haxe.lang.Runtime.valEq(channel.mFields.get(185).toString(), number))
			{
				return this.itemForChannel(this.mAllChannels, channel);
			}

			i++;
		}

		return null;
	}

	/**
	 * The channel with the identifier's number and station (each compared only when the
	 * identifier has it).
	 */
	@Override public ChannelItemModel getChannelItemModelByChannelIdentifier(ChannelIdentifier channelIdentifier)
	{
		// Only the all-channels list is searched here.
		int index = this.indexOfChannelIdentifier(this.mAllChannels, channelIdentifier);
		return ( index < 0 ) ? null : this.mAllChannels.mChannelItems.__get(index);
	}

	public int indexOfChannelIdentifier(ChannelData channelData, ChannelIdentifier channelIdentifier)
	{
		if (channelIdentifier == null)
		{
			return -1;
		}

		Object number = channelIdentifier.mFields.get(185);
		Object stationId = channelIdentifier.mFields.get(188);
		int i = 0;
		// The loop stops at the shorter of the two arrays, so a returned index is always valid in
		// mChannelItems.
		while (i < channelData.mChannels.length && i < channelData.mChannelItems.length)
		{
			Channel channel = channelData.mChannels.__get(i);
			// A number or station missing from the identifier matches any channel, so an
			// identifier with neither picks the first non-null channel; example: number 7 and no
			// station matches the first channel numbered 7, whatever its station.
			if (channel != null && ( number == null || ( channel.mFields.get(185) != null && haxe.lang.Runtime.valEq(channel.mFields.get(185).toString(), number.toString()) ) ) && ( stationId == null || ( channel.mFields.get(188) != null && haxe.lang.Runtime.valEq(channel.mFields.get(188).toString(), stationId.toString()) ) ))
			{
				return i;
			}

			i++;
		}

		return -1;
	}

	/**
	 * The channel of the identifier in the filtered list, else the first one numbered after it,
	 * else the first channel.
	 */
	@Override public ChannelItemModel getClosestChannelItemModelByChannelIdentifier(ChannelIdentifier channelIdentifier)
	{
		ChannelData channelData = this.mFilteredChannels;
		int index = this.indexOfChannelIdentifier(channelData, channelIdentifier);
		if (index >= 0)
		{
			return channelData.mChannelItems.__get(index);
		}

		Object number = ( channelIdentifier == null ) ? null : channelIdentifier.mFields.get(185);
		// The fallback works only when the identifier carries a ChannelNumber; otherwise the first
		// channel is returned.
		if (number instanceof ChannelNumber)
		{
			ChannelNumber wanted = ((ChannelNumber) (number) );
			int i = 0;
			while (i < channelData.mChannels.length && i < channelData.mChannelItems.length)
			{
				Channel channel = channelData.mChannels.__get(i);
				Object channelNumber = ( channel == null ) ? null : channel.mFields.get(185);
				// The first channel in list order whose number is at or above the wanted one,
				// major first then minor; example: wanted (5, 2) in a list numbered (4, 1), (5,
				// 1), (5, 3), (7, 0) returns (5, 3).
				if (channelNumber instanceof ChannelNumber && ( ((ChannelNumber) (channelNumber) ).get_major() > wanted.get_major() || ( ((ChannelNumber) (channelNumber) ).get_major() == wanted.get_major() && ((ChannelNumber) (channelNumber) ).get_minor() >= wanted.get_minor() ) ))
				{
					return channelData.mChannelItems.__get(i);
				}

				i++;
			}
		}

		// getChannelItemModel returns null when the filtered list is empty.
		return this.getChannelItemModel(0);
	}

	@Override public ChannelItemModel getChannelItemModelByStbChannelIdString(String stbChannelIdString)
	{
		if (stbChannelIdString == null)
		{
			return null;
		}

		int i = 0;
		while (i < this.mAllChannels.mChannels.length)
		{
			Channel channel = this.mAllChannels.mChannels.__get(i);
			// Field 183 is compared as text with the given string; the first match in list order
			// wins.
			if (channel != null && channel.mFields.get(183) != null && haxe.lang.Runtime.valEq(channel.mFields.get(183).toString(), stbChannelIdString))
			{
				return this.itemForChannel(this.mAllChannels, channel);
			}

			i++;
		}

		return null;
	}

	/**
	 * The channel after (increment) or before cim in the filtered list, wrapping at the ends.
	 * nextFilter has no caller that sets it; the step stays in the guide's list.
	 */
	@Override public ChannelItemModel getClosestChannelItemModelByCim(ChannelItemModel cim, boolean increment, boolean nextFilter)
	{
		Array<ChannelItemModel> items = this.mFilteredChannels.mChannelItems;
		if (items.length == 0)
		{
			return null;
		}

		int index = -1;
		int i = 0;
		while (i < items.length)
		{
			ChannelItemModel item = items.__get(i);
			// A match is the same object or one that isEqual accepts; a null cim matches nothing.
			if (item != null && cim != null && ( item == cim || item.isEqual(cim) ))
			{
				index = i;
				break;
			}

			i++;
		}

		if (index < 0)
		{
			// A cim that is missing from the list, or null, gives the first item instead of a
			// neighbor.
			return items.__get(0);
		}

		// Example: with three items and cim at index 2, increment gives 3, which wraps to 0; cim
		// at 0 going back gives -1, which wraps to 2.
		int next = ( increment ) ? ( index + 1 ) : ( index - 1 );
		if (next >= items.length)
		{
			next = 0;
		}
		else if (next < 0)
		{
			next = items.length - 1;
		}

		return items.__get(next);
	}

	// ---- listeners -----------------------------------------------------------------------------

	@Override public void freeze(boolean freeze)
	{
		// Setting true only holds notices back; nothing is sent until it is set false again.
		this.mFrozen = freeze;
		if (!(freeze))
		{
			if (this.mPendingFilteredChannelsChanged)
			{
				// On thaw each held kind is sent once, however many changes came in while frozen,
				// the filtered notice before the all-channels one.
				this.notifyFilteredChannelsChanged();
			}

			if (this.mPendingAllChannelsChanged)
			{
				this.notifyAllChannelsChanged();
			}
		}
	}

	public void notifyAllChannelsChanged()
	{
		if (this.mFrozen)
		{
			this.mPendingAllChannelsChanged = true;
			return;
		}

		// Sending clears the pending flag, so a later thaw does not send the notice again.
		this.mPendingAllChannelsChanged = false;
		this.notifyListeners("onAllChannelsChanged", null);
	}

	public void notifyFilteredChannelsChanged()
	{
		if (this.mFrozen)
		{
			this.mPendingFilteredChannelsChanged = true;
			return;
		}

		this.mPendingFilteredChannelsChanged = false;
		this.notifyListeners("onFilteredChannelsChanged", null);
	}

	public void notifyListeners(String event, TrioError error)
	{
		// Listeners are called from a copy, so one added or removed during the loop does not
		// change this round.
		Array<ChannelModelChangeListener> listeners = this.mModelListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			ChannelModelChangeListener listener = listeners.__get(i);
			i++;
			// Null slots left by removeListener are skipped.
			if (listener == null)
			{
				continue;
			}

			switch (event)
			{
				case "onAllChannelsChanged":
					listener.onAllChannelsChanged();
					break;
				case "onFilteredChannelsChanged":
					listener.onFilteredChannelsChanged();
					break;
				case "onChannelModelReadyForSearch":
					listener.onChannelModelReadyForSearch();
					break;
				case "onChannelSearchFailed":
					listener.onChannelSearchFailed(error);
					break;
				// Unknown event names are ignored.
				default:
					break;
			}
		}
	}

	@Override public void addListener(ChannelModelChangeListener listener)
	{
		// Null and already registered listeners are ignored, so each listener is called once per
		// notice.
		if (listener != null && this.mModelListeners.indexOf(listener, null) < 0)
		{
			this.mModelListeners.push(listener);
		}
	}

	@Override public void removeListener(ChannelModelChangeListener listener)
	{
		int index = this.mModelListeners.indexOf(listener, null);
		if (index >= 0)
		{
			// The slot is nulled, not removed; a listener removed and then added again goes into a
			// new slot at the end.
			this.mModelListeners.__set(index, null);
		}
	}

	/**
	 * The direct-tune instructions arrived: the channels already in hand get them and new items.
	 */
	@Override public void onModelReady()
	{
		// Items are rebuilt only for lists whose data is in, and rebuilding runs the merge again
		// for every channel.
		if (this.mAllChannels.mDataReady)
		{
			this.buildItems(this.mAllChannels);
			if (this.isUnfiltered())
			{
				this.mFilteredChannels.copyFrom(this.mAllChannels);
			}

			this.notifyAllChannelsChanged();
		}

		// With a filter set, the filtered list is rebuilt from its own records; without one it was
		// filled just above.
		if (!(this.isUnfiltered()) && this.mFilteredChannels.mDataReady)
		{
			this.buildItems(this.mFilteredChannels);
		}

		// The filtered notice goes out whenever its data is ready, after the all-channels notice.
		if (this.mFilteredChannels.mDataReady)
		{
			this.notifyFilteredChannelsChanged();
		}
	}

	@Override public void onModelError(ModelError error)
	{
	}

	@Override public void onModelStarted(boolean justBecomingReady)
	{
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mBodyId":
				return this.mBodyId;
			case "mModelListeners":
				return this.mModelListeners;
			case "mAllChannels":
				return this.mAllChannels;
			case "mFilteredChannels":
				return this.mFilteredChannels;
			case "mIdQuery":
				return this.mIdQuery;
			case "mChannelSearchRetryTimer":
				return this.mChannelSearchRetryTimer;
			case "mFrozen":
				return this.mFrozen;
			case "handleIdSequenceResponse":
			case "handleIdSequenceErrorResponse":
			case "onAllChannelsResolved":
			case "onFilteredChannelsResolved":
			case "onChannelSearchError":
			case "onChannelSearchRetryTimerFired":
			case "refresh":
			case "refreshForSearch":
			case "onModelReady":
				// A method name returns a Closure bound to this object, which later calls back
				// through __hx_invokeField, so each name here needs a case there.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "handleIdSequenceResponse":
				this.handleIdSequenceResponse();
				return null;
			case "handleIdSequenceErrorResponse":
				this.handleIdSequenceErrorResponse();
				return null;
			case "onAllChannelsResolved":
				this.onAllChannelsResolved();
				return null;
			case "onFilteredChannelsResolved":
				this.onFilteredChannelsResolved();
				return null;
			case "onChannelSearchError":
				// The single argument must be a TrioError or null; any other object fails the
				// cast.
				this.onChannelSearchError(((TrioError) (dynargs.__get(0)) ));
				return null;
			case "onChannelSearchRetryTimerFired":
				this.onChannelSearchRetryTimerFired();
				return null;
			case "refresh":
				this.refresh();
				return null;
			case "refreshForSearch":
				this.refreshForSearch();
				return null;
			case "onModelReady":
				this.onModelReady();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Field names reported to the reflection support, ahead of those of the base class.
		baseArr.push("mFrozen");
		baseArr.push("mChannelSearchRetryTimer");
		baseArr.push("mIdQuery");
		baseArr.push("mFilteredChannels");
		baseArr.push("mAllChannels");
		baseArr.push("mModelListeners");
		baseArr.push("mBodyId");
		super.__hx_getFields(baseArr);
	}
}
