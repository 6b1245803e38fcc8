/*
 * Picks or rebuilds feed items from a list of FeedItem values, reading and writing their keyed
 * fields through mFields while recording each access in mDescriptor or mHasCalled.
 * getBestFeedItemForTuneAction scans live TV items, completes each one's ChannelIdentifier from
 * the current device's channel model and returns a copy of the first usable item.
 * hasSingleCollectionId checks that every item's ContentDetailUiAction carries the same Id under
 * key 219, and getCollectionFeedItem turns the first item into a collection item built around that
 * same key. All three are static and keep no state of their own.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.ChannelIdentifier;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.CollectionFeedItemDetails;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.ContentFeedItemDetails;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemDetails;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LiveTvUiAction;
import com.torvatro.core.trio.UiAction;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelGeneralSourceType;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

public class FetchValidFeedItem extends HxObject
{
	public FetchValidFeedItem()
	{
		__hx_ctor_com_torvatro_uimodels_utils_FetchValidFeedItem(this);
	}
	
	
	/**
	 * Builds an instance without running the constructor body; __hx_createEmpty uses it.
	 */
	public FetchValidFeedItem(EmptyObject empty)
	{
	}
	
	
	/**
	 * The argument array is ignored, and the result always comes from the no-argument constructor.
	 */
	public static Object __hx_create(Array array)
	{
		return new FetchValidFeedItem();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new FetchValidFeedItem(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Constructor body for the no-argument constructor; it sets nothing, so both constructors
	 * yield the same empty object.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_utils_FetchValidFeedItem(com.torvatro.uimodels.utils.FetchValidFeedItem __hx_this)
	{
	}
	
	
	/**
	 * Returns a new FeedItem copied from the first item whose LiveTvUiAction yields a usable
	 * channel identifier, or null when none does. Items are taken from the front of options with
	 * shift, so the caller's array loses every item up to and including the chosen one, or all of
	 * them when none qualifies.
	 */
	public static FeedItem getBestFeedItemForTuneAction(Array<FeedItem> options)
	{
		FeedItem bestFeedItem = null;
		ChannelItemModel channelModel = null;
		// Read once for the whole scan; on a mobile device a channel number alone is enough, and
		// station id and entitlement are not required.
		boolean isMobileDevice = ShimUtil.isMobileDevice();
		
		FeedItem feed = ((FeedItem) (options.shift() ));
		// The scan stops at the first null element as well as at the end of the array.
		while (feed != null)
		{
			feed.mDescriptor.auditGetValue(369, feed.mHasCalled.exists(369), feed.mFields.exists(369));
			// Items whose action is not a LiveTvUiAction are skipped unchanged.
			if (feed.mFields.get(369) instanceof LiveTvUiAction)
			{
				feed.mDescriptor.auditGetValue(369, feed.mHasCalled.exists(369), feed.mFields.exists(369));
				LiveTvUiAction intAction = (LiveTvUiAction) feed.mFields.get(369);
				
				// use the channel identifier of the action, or else look it up by the offer id
				ChannelIdentifier channelId;
				intAction.mHasCalled.set(948, Boolean.valueOf(true));
				if (intAction.mFields.get(948) != null)
				{
					intAction.mDescriptor.auditGetValue(948, intAction.mHasCalled.exists(948), intAction.mFields.exists(948));
					channelId = (ChannelIdentifier) intAction.mFields.get(948);
				}
				else
				{
					intAction.mHasCalled.set(135, Boolean.valueOf(true));
					if (intAction.mFields.get(135) != null)
					{
						intAction.mDescriptor.auditGetValue(135, intAction.mHasCalled.exists(135), intAction.mFields.exists(135));
						channelId = MdoUtil.getChannelIdentifierByOfferId((Id) intAction.mFields.get(135));
					}
					else
					{
						channelId = null;
					}
				}
				
				// With no identifier from either source, the item is skipped.
				if (channelId != null)
				{
					// Looked up for each item and may be null, in which case only the direct match
					// below can succeed.
					DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
					
					// 185 is the channel number, 188 the station id of the channel identifier
					channelId.mHasCalled.set(185, Boolean.valueOf(true));
					boolean hasChannelNumber = channelId.mFields.get(185) != null;
					boolean bMatchByType = false;
					if (hasChannelNumber)
					{
						channelId.mHasCalled.set(188, Boolean.valueOf(true));
						bMatchByType = channelId.mFields.get(188) != null || isMobileDevice;
					}
					// Example: number 702 with a station id, or number 702 alone on mobile, takes
					// this path without consulting the device.
					if (bMatchByType)
					{
						// the channel identifier is already complete, so use the feed item as it is.
						feed.mDescriptor.auditGetValue(1214, feed.mHasCalled.exists(1214), feed.mFields.exists(1214));
						FeedItemDetails details = (FeedItemDetails) feed.mFields.get(1214);
						feed.mDescriptor.auditGetValue(367, feed.mHasCalled.exists(367), feed.mFields.exists(367));
						String feedTitle = haxe.lang.Runtime.toString(feed.mFields.get(367));
						feed.mDescriptor.auditGetValue(368, feed.mHasCalled.exists(368), feed.mFields.exists(368));
						Id id = (Id) feed.mFields.get(368);
						feed.mDescriptor.auditGetValue(369, feed.mHasCalled.exists(369), feed.mFields.exists(369));
						// Copies the item's details, title, id and action into a new FeedItem
						// rather than returning the original object.
						bestFeedItem = FeedItem.create(details, feedTitle, id, (UiAction) feed.mFields.get(369));
						break;
					}
					else
					{
						// Reached only when the first test failed, so a number here means the
						// station id is missing on a non-mobile device, and the lookup goes by
						// channel number.
						channelId.mHasCalled.set(185, Boolean.valueOf(true));
						boolean hasNumber = channelId.mFields.get(185) != null;
						boolean bMatchById = false;
						if (hasNumber)
						{
							channelId.mHasCalled.set(188, Boolean.valueOf(true));
							bMatchById = channelId.mFields.get(188) == null || isMobileDevice;
						}
						if (bMatchById)
						{
							if (device != null)
							{
								channelId.mDescriptor.auditGetValue(185, channelId.mHasCalled.exists(185), channelId.mFields.exists(185));
								ChannelNumber channelNumber = (ChannelNumber) channelId.mFields.get(185);
								channelModel = device.getChannelModelInternal().getChannelItemModelByChannelNumber(channelNumber);
							}
							else
							{
								channelModel = null;
							}
						}
						else
						{
							// Without a number the lookup falls back to the station id; with
							// neither, or with no device, channelModel is null and the item is
							// skipped.
							channelId.mHasCalled.set(185, Boolean.valueOf(true));
							boolean noNumber = channelId.mFields.get(185) == null;
							boolean hasStationId = false;
							if (noNumber)
							{
								channelId.mHasCalled.set(188, Boolean.valueOf(true));
								hasStationId = channelId.mFields.get(188) != null;
							}
							if (noNumber && hasStationId && device != null)
							{
								channelId.mDescriptor.auditGetValue(188, channelId.mHasCalled.exists(188), channelId.mFields.exists(188));
								Id stationId = (Id) channelId.mFields.get(188);
								channelModel = device.getChannelModelInternal().getChannelItemModelByStationId(stationId, null);
							}
							else
							{
								channelModel = null;
							}
						}
						// The model must report a number string and, off mobile, be entitled with
						// a station id string; otherwise the loop moves on to the next item.
						if (channelModel != null && channelModel.getChannelNumberString() != null && ((channelModel.isEntitled() && channelModel.getStationIdString() != null) || isMobileDevice))
						{
							// if the channel model is found, then I have everything I need.
							ChannelNumber channelNumber = new ChannelNumber(haxe.lang.Runtime.toInt(Std.parseInt(channelModel.getChannelNumberString())), null);
							channelId.mDescriptor.auditSetValue(185, channelNumber);
							channelId.mFields.set(185, channelNumber);
							// A station id is written only when the model has one; on mobile the
							// model may lack it, and the old value under key 188 then stays.
							if (channelModel.getStationIdString() != null)
							{
								Id stationId = new Id(haxe.lang.Runtime.toString(channelModel.getStationIdString()));
								channelId.mDescriptor.auditSetValue(188, stationId);
								channelId.mFields.set(188, stationId);
							}
							
							ChannelGeneralSourceType sourceType = channelModel.getChannelSourceType();
							ChannelSourceType channelSourceType;
							
							// Maps the model's source type onto key 187, for example ANTENNA
							// becomes TERRESTRIAL; any other value leaves key 187 as it was.
							switch (sourceType)
							{
								case ANTENNA:
									channelSourceType = ChannelSourceType.TERRESTRIAL;
									channelId.mDescriptor.auditSetValue(187, channelSourceType);
									channelId.mFields.set(187, channelSourceType);
									break;
								case CABLE:
									channelSourceType = ChannelSourceType.CABLE;
									channelId.mDescriptor.auditSetValue(187, channelSourceType);
									channelId.mFields.set(187, channelSourceType);
									break;
								case SATELLITE:
									channelSourceType = ChannelSourceType.SATELLITE;
									channelId.mDescriptor.auditSetValue(187, channelSourceType);
									channelId.mFields.set(187, channelSourceType);
									break;
								case IP_STREAM:
									channelSourceType = ChannelSourceType.IP_STREAM;
									channelId.mDescriptor.auditSetValue(187, channelSourceType);
									channelId.mFields.set(187, channelSourceType);
									break;
								default:
									break;
							}
							// At a minimum, we need a channel number and preferable a stationId
							channelId.mDescriptor.auditGetValue(185, channelId.mHasCalled.exists(185), channelId.mFields.exists(185));
							boolean hasValidNumber = channelId.mFields.get(185) != null;
							boolean hasValidStation = false;
							if (hasValidNumber)
							{
								channelId.mDescriptor.auditGetValue(188, channelId.mHasCalled.exists(188), channelId.mFields.exists(188));
								hasValidStation = channelId.mFields.get(188) != null || isMobileDevice;
							}
							// If this check fails, the identifier has already been changed in
							// place, but the loop still continues with the next item.
							if (hasValidNumber && hasValidStation)
							{
								// the fetch was successful, so reassign the channelIdentifier, set the
								// best feed item and exit the routine.
								intAction.mHasCalled.set(948, Boolean.valueOf(true));
								// The identifier is put back on the action only when the action
								// already held one under key 948; an identifier resolved through
								// the offer id is updated but not attached.
								if (intAction.mFields.get(948) != null)
								{
									intAction.mDescriptor.auditSetValue(948, channelId);
									intAction.mFields.set(948, channelId);
									feed.mDescriptor.auditSetValue(369, intAction);
									feed.mFields.set(369, intAction);
								}
								{
									feed.mDescriptor.auditGetValue(1214, feed.mHasCalled.exists(1214), feed.mFields.exists(1214));
									FeedItemDetails details = (FeedItemDetails) feed.mFields.get(1214);
									feed.mDescriptor.auditGetValue(367, feed.mHasCalled.exists(367), feed.mFields.exists(367));
									String feedTitle = haxe.lang.Runtime.toString(feed.mFields.get(367));
									feed.mDescriptor.auditGetValue(368, feed.mHasCalled.exists(368), feed.mFields.exists(368));
									Id id = (Id) feed.mFields.get(368);
									feed.mDescriptor.auditGetValue(369, feed.mHasCalled.exists(369), feed.mFields.exists(369));
									bestFeedItem = FeedItem.create(details, feedTitle, id, (UiAction) feed.mFields.get(369));
									break;
								}
							}
						}
					}
				}
			}
			feed = ((FeedItem) (options.shift() ));
		}
		
		return bestFeedItem;
	}
	
	
	/**
	 * Builds a collection FeedItem from the first element of feeds only, which must be non-null;
	 * the other elements are not read. When its details are ContentFeedItemDetails, its action is
	 * cast to ContentDetailUiAction, and the collection id (key 219), the value assigned to
	 * collectionTitle (key 143) and the type (key 220) come from them. Otherwise the id and title
	 * stay null.
	 */
	public static FeedItem getCollectionFeedItem(Array<FeedItem> feeds)
	{
		FeedItem collectionItem = feeds.__get(0);
		
		Id collectionId = null;
		String collectionTitle = null;
		// Default used when the details are not content details or hold no type under key 220.
		CollectionType collectionType = CollectionType.SERIES;
		collectionItem.mDescriptor.auditGetValue(1214, collectionItem.mHasCalled.exists(1214), collectionItem.mFields.exists(1214));
		if (collectionItem.mFields.get(1214) instanceof ContentFeedItemDetails)
		{
			collectionItem.mDescriptor.auditGetValue(369, collectionItem.mHasCalled.exists(369), collectionItem.mFields.exists(369));
			ContentDetailUiAction contentAction = (ContentDetailUiAction) collectionItem.mFields.get(369);
			contentAction.mHasCalled.set(219, Boolean.valueOf(true));
			if (contentAction.mFields.get(219) != null)
			{
				contentAction.mDescriptor.auditGetValue(219, contentAction.mHasCalled.exists(219), contentAction.mFields.exists(219));
				collectionId = (Id) contentAction.mFields.get(219);
			}
			collectionItem.mDescriptor.auditGetValue(1214, collectionItem.mHasCalled.exists(1214), collectionItem.mFields.exists(1214));
			ContentFeedItemDetails detailsCopy = (ContentFeedItemDetails) collectionItem.mFields.get(1214);
			detailsCopy.mDescriptor.auditGetValue(143, detailsCopy.mHasCalled.exists(143), detailsCopy.mFields.exists(143));
			collectionTitle = haxe.lang.Runtime.toString(detailsCopy.mFields.get(143));
			Object detailsType = detailsCopy.mFields.get(220);
			if (detailsType != null)
			{
				collectionType = (CollectionType) detailsType;
			}
		}
		// The new action and details replace the old ones, while the item's values under keys 367
		// and 368 carry over unchanged.
		UiAction feedUiAction = CollectionDetailUiAction.create(collectionId);
		CollectionFeedItemDetails tempFeedDetails = CollectionFeedItemDetails.create(collectionTitle);
		tempFeedDetails.mDescriptor.auditSetValue(220, collectionType);
		tempFeedDetails.mFields.set(220, collectionType);
		collectionItem.mDescriptor.auditGetValue(367, collectionItem.mHasCalled.exists(367), collectionItem.mFields.exists(367));
		String feedTitle = haxe.lang.Runtime.toString(collectionItem.mFields.get(367));
		collectionItem.mDescriptor.auditGetValue(368, collectionItem.mHasCalled.exists(368), collectionItem.mFields.exists(368));
		collectionItem = FeedItem.create(tempFeedDetails, feedTitle, (Id) collectionItem.mFields.get(368), feedUiAction);
		return collectionItem;
	}
	
	
	/**
	 * Returns true when every item's action is a ContentDetailUiAction and all of them carry an Id
	 * under key 219 that isEqual to the first one. An empty array yields true. Example: ids A, A
	 * give true; A, B give false; an item with another action type or with no id gives false.
	 */
	public static boolean hasSingleCollectionId(Array<FeedItem> feeds)
	{
		boolean sameCollectionId = true;
		
		Id id1 = null;
		{
			int index = 0;
			while (index < feeds.length)
			{
				FeedItem feed = feeds.__get(index);
				++index;
				feed.mDescriptor.auditGetValue(369, feed.mHasCalled.exists(369), feed.mFields.exists(369));
				if ( ! (feed.mFields.get(369) instanceof ContentDetailUiAction) )
				{
					sameCollectionId = false;
					break;
				}
				feed.mDescriptor.auditGetValue(369, feed.mHasCalled.exists(369), feed.mFields.exists(369));
				ContentDetailUiAction intAction = (ContentDetailUiAction) feed.mFields.get(369);
				boolean bFirstTime = false;
				// Only the first item can set id1; if that item has no id, bFirstTime stays false,
				// and the missing-id check below returns false.
				if (id1 == null)
				{
					intAction.mHasCalled.set(219, Boolean.valueOf(true));
					bFirstTime = intAction.mFields.get(219) != null;
				}
				if (bFirstTime)
				{
					// remember the collection id of the first feed item
					intAction.mDescriptor.auditGetValue(219, intAction.mHasCalled.exists(219), intAction.mFields.exists(219));
					id1 = (Id) intAction.mFields.get(219);
					// Skips the comparison for the item that supplied id1.
					continue;
				}
				intAction.mHasCalled.set(219, Boolean.valueOf(true));
				boolean bMissing = intAction.mFields.get(219) == null;
				boolean bMismatched = false;
				if (!bMissing)
				{
					intAction.mDescriptor.auditGetValue(219, intAction.mHasCalled.exists(219), intAction.mFields.exists(219));
					// id1 is non-null here, because a null id1 with an id present would have taken
					// the first-time branch.
					bMismatched = !id1.isEqual((Id) intAction.mFields.get(219));
				}
				if ((bMissing || bMismatched))
				{
					sameCollectionId = false;
					break;
				}
			}
		}
		return sameCollectionId;
	}
	
	
}
