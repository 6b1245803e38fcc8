/*
 * Holds deletion details for one My Shows list item: its collection id, the current device,
 * on-demand and recording flags, and folder type. For series, single-item-group-delete or wishlist
 * items it also starts a lookup of the matching subscription. The lookup is built and started on
 * the core thread. Team items get a season-pass query by object id, wishlists get a wishlist
 * search, and other items get a season-pass query for the collection. A static counter shared by
 * every instance tracks unanswered lookups. Each response or error runs
 * onSubscriptionSearchResponse, which records the OnePass or wishlist subscription id, decrements
 * the counter and, at zero, calls mOnAllSearchesDone, so that callback must be set before the last
 * lookup ends.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.Wishlist;
import com.torvatro.core.trio.WishlistList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.WishListUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class FolderInfo extends HxObject {
	public static String TAG = "FolderInfoForDeletion";
	/**
	 * Read only when the shared count reaches zero and never cleared, so it runs each time the
	 * count returns to zero.
	 */
	public static Function mOnAllSearchesDone;
	/**
	 * Incremented on the core thread just before a lookup starts and decremented once per response
	 * or error; hasPendingSearches reads it.
	 */
	public static int sSubscriptionQueryCount;
	public Id mCollectionId;
	public Device mDevice;
	public MyShowsFolderType mFolderType;
	public boolean mHasRecordings;
	public boolean mHasVideoOnDemand;
	/**
	 * Stays null unless a subscription in the response has a SeasonPassSource under field 271 and
	 * a non-null value under field 141.
	 */
	public Id mOnePassSubscriptionId;
	public IQueryQuestionAnswer mSubscriptionSearchQuery;
	/**
	 * Stays null unless the first wishlist in a wishlist response has a non-null value under field
	 * 141.
	 */
	public Id mWishListSubscriptionId;

	/**
	 * All setup goes through the static initializer, so the EmptyObject constructor can create an
	 * instance without running any of it.
	 */
	public FolderInfo(final SelectableListItem item) {
		__hx_ctor_com_torvatro_uimodels_model_myshows_FolderInfo(this, item);
	}

	public FolderInfo(EmptyObject empty) {
	}

	/**
	 * The first element of args must be a SelectableListItem, or the cast throws.
	 */
	public static Object __hx_create(Array args) {
		return new FolderInfo((SelectableListItem) args.__get(0));
	}

	public static Object __hx_createEmpty() {
		return new FolderInfo(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_FolderInfo(final FolderInfo info,
			final SelectableListItem item) {
		info.mWishListSubscriptionId = null;
		info.mOnePassSubscriptionId = null;
		info.mHasVideoOnDemand = false;
		info.mHasRecordings = false;
		info.mCollectionId = new Id(haxe.lang.Runtime.toString(item.getSelectableItemUniqueId()));
		// The device is captured once; when it is null no flags, folder type or lookup are set up.
		info.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Items of any other type keep both flags false and mFolderType null.
		if (info.mDevice != null && item instanceof MyShowsListItemModelImpl) {
			MyShowsListItemModelImpl impl = (MyShowsListItemModelImpl) item;
			info.mHasVideoOnDemand = impl.hasOnDemand();
			info.mHasRecordings = impl.hasRecording();
			info.mFolderType = impl.getFolderType();
			// Only these three kinds start a lookup; every other item leaves both subscription ids
			// null and the shared count unchanged.
			if (impl.getIsSeriesFolder() || impl.getSingleItemGroupDeleteMode() || impl.isWishList()) {
				final MyShowsListItemModelImpl finalImpl = impl;
				// Query the subscription of this folder on the core thread
				CoreThread.transferToCoreThread(new Function(0, 0) {
					@Override
					public Object __hx_invoke0_o() {
						if (info.mDevice != null) {
							// With a remote mind host the query names the host's body id and runs
							// as a standard remote query; otherwise it names this device's own
							// body id with no query properties.
							boolean isRemote = info.mDevice.isLocalMindHostRemote();
							final Id sourceId = new Id(haxe.lang.Runtime.toString(isRemote ? info.mDevice.getHostBodyId()
										: info.mDevice.getBodyId()));
							TrioObject trioObj = null;
							// Team items query by object id, passing an array holding just the
							// collection id.
							if (finalImpl.isTeam()) {
								trioObj = ActionsRequestBuilder.createSeasonPassQueryForObjectId(sourceId,
										new Array<>(new Id[]{info.mCollectionId}));
							} else {
								if (finalImpl.isWishList()) {
									final Id idUndefined = new Id(haxe.lang.Runtime
											.toString(finalImpl.getSelectableItemUniqueId()));
									// The wishlist id is derived from the item's unique id rather
									// than from mCollectionId.
									final Id wishlistId = WishListUtil.createWishlistIdFromUndefinedId(idUndefined);
									trioObj = CommonRequestBuilder.createWishlistSearchQueryForWishlistId(wishlistId,
											sourceId, false);
								} else {
									trioObj = CommonRequestBuilder.createSeasonPassQueryForCollection(info.mCollectionId,
											sourceId);
								}
							}

							QueryProperties queryProps = null;
							if (isRemote) {
								queryProps = QueryProperties.STANDARD_REMOTE_QUERY;
							}
							// TAG is passed as the query's tag; the query is kept so the handler
							// can read its response.
							info.mSubscriptionSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(trioObj,
									FolderInfo.TAG, null, queryProps);
							final ISignal responseSignal = info.mSubscriptionSearchQuery.get_responseSignal();

							responseSignal.add(new Function(0, 0) {
								@Override
								public Object __hx_invoke0_o() {
									info.onSubscriptionSearchResponse(true);
									return null;
								}
							}, new DynamicObject(new String[]{"className", "fileName", "methodName"},
									new Object[]{"com.torvatro.uimodels.model.myshows.FolderInfo",
										"MyShowsListDeletionDelegate.hx", "new"},
									new String[]{"lineNumber"}, new double[]{118}));
							final ISignal errorSignal = info.mSubscriptionSearchQuery.get_errorSignal();

							// The error path calls the same handler with false; the handler does
							// not read that flag, so both paths parse any response and decrement
							// the count.
							errorSignal.add(new Function(0, 0) {
								@Override
								public Object __hx_invoke0_o() {
									info.onSubscriptionSearchResponse(false);
									return null;
								}
							}, new DynamicObject(new String[]{"className", "fileName", "methodName"},
									new Object[]{"com.torvatro.uimodels.model.myshows.FolderInfo",
										"MyShowsListDeletionDelegate.hx", "new"},
									new String[]{"lineNumber"}, new double[]{122}));
							// Counting before start means this lookup is already included when its
							// handler decrements the count.
							com.torvatro.uimodels.model.myshows.FolderInfo.sSubscriptionQueryCount =
								com.torvatro.uimodels.model.myshows.FolderInfo
								.sSubscriptionQueryCount + 1;
							info.mSubscriptionSearchQuery.start(null, null);
						}
						return null;
					}
				});
			}
		}
	}

	/**
	 * True while at least one started lookup has had neither a response nor an error.
	 */
	public static boolean hasPendingSearches() {
		if (com.torvatro.uimodels.model.myshows.FolderInfo.sSubscriptionQueryCount > 0) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Reads the eight fields by name and returns a Closure bound to this for
	 * onSubscriptionSearchResponse; other names go to the superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mOnePassSubscriptionId":
				return mOnePassSubscriptionId;
			case "mFolderType":
				return mFolderType;
			case "mHasVideoOnDemand":
				return mHasVideoOnDemand;
			case "mWishListSubscriptionId":
				return mWishListSubscriptionId;
			case "mHasRecordings":
				return mHasRecordings;
			case "mSubscriptionSearchQuery":
				return mSubscriptionSearchQuery;
			case "mCollectionId":
				return mCollectionId;
			case "mDevice":
				return mDevice;
			case "onSubscriptionSearchResponse":
				return new Closure(this, "onSubscriptionSearchResponse");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mSubscriptionSearchQuery");
		baseArr.push("mDevice");
		baseArr.push("mWishListSubscriptionId");
		baseArr.push("mOnePassSubscriptionId");
		baseArr.push("mFolderType");
		baseArr.push("mHasVideoOnDemand");
		baseArr.push("mHasRecordings");
		baseArr.push("mCollectionId");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		if (field.equals("onSubscriptionSearchResponse")) {
			onSubscriptionSearchResponse(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			return null;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mOnePassSubscriptionId":
				mOnePassSubscriptionId = (Id) value;
				return value;
			case "mFolderType":
				mFolderType = (MyShowsFolderType) value;
				return value;
			case "mHasVideoOnDemand":
				mHasVideoOnDemand = haxe.lang.Runtime.toBool(value);
				return value;
			case "mWishListSubscriptionId":
				mWishListSubscriptionId = (Id) value;
				return value;
			case "mHasRecordings":
				mHasRecordings = haxe.lang.Runtime.toBool(value);
				return value;
			case "mSubscriptionSearchQuery":
				mSubscriptionSearchQuery = (IQueryQuestionAnswer) value;
				return value;
			case "mCollectionId":
				mCollectionId = (Id) value;
				return value;
			case "mDevice":
				mDevice = (Device) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	/**
	 * Any response other than these two list types sets no id but still decrements the count.
	 */
	public void onSubscriptionSearchResponse(final boolean success) {
		if (mSubscriptionSearchQuery.get_response() instanceof SubscriptionList) {
			SubscriptionList subList
				= (SubscriptionList) mSubscriptionSearchQuery.get_response();
			subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128),
				subList.mFields.exists(128));
			// Each read of a field is preceded by auditGetValue for that key, and an empty list
			// skips the scan.
			if (((Array) subList.mFields.get(128)).length > 0) {
				subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128),
					subList.mFields.exists(128));
				Array subListSubscriptions = (Array) subList.mFields.get(128);
				int index = 0;
				while (index < subListSubscriptions.length) {
					Subscription sub = (Subscription) subListSubscriptions.__get(index);
					++index;
					// Marks field 271 as read before testing it; field 141 is only marked and
					// tested when 271 is present.
					sub.mHasCalled.set(271, true);
					boolean hasIdSetSource = sub.mFields.get(271) != null;
					boolean hasSeasonPassId = false;
					if (hasIdSetSource) {
						sub.mHasCalled.set(141, true);
						hasSeasonPassId = sub.mFields.get(141) != null;
					}
					// The first match wins. For example, if the first of three subscriptions has a
					// non-SeasonPassSource value under 271 and the second matches, the second's id
					// is kept and the third is never examined.
					if (hasIdSetSource && hasSeasonPassId) {
						sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271),
							sub.mFields.exists(271));
						if (sub.mFields.get(271) instanceof SeasonPassSource) {
							sub.mDescriptor.auditGetValue(141, sub.mHasCalled.exists(141),
								sub.mFields.exists(141));
							mOnePassSubscriptionId = (Id) sub.mFields.get(141);
							break;
						}
					}
				}
			}
		}
		else if (mSubscriptionSearchQuery.get_response() instanceof WishlistList) {
			WishlistList wishlistList = (WishlistList) mSubscriptionSearchQuery.get_response();
			wishlistList.mDescriptor.auditGetValue(2420, wishlistList.mHasCalled.exists(2420),
				wishlistList.mFields.exists(2420));
			// Only the first wishlist in the list is examined.
			if (((Array) wishlistList.mFields.get(2420)).length > 0) {
				wishlistList.mDescriptor.auditGetValue(2420, wishlistList.mHasCalled.exists(2420),
					wishlistList.mFields.exists(2420));
				Wishlist firstWishlist = (Wishlist) ((Array) wishlistList.mFields.get(2420)).__get(0);
				firstWishlist.mHasCalled.set(141, true);
				if (firstWishlist.mFields.get(141) != null) {
					wishlistList.mDescriptor.auditGetValue(2420, wishlistList.mHasCalled.exists(2420),
						wishlistList.mFields.exists(2420));
					Wishlist wishlist = (Wishlist) ((Array) wishlistList.mFields.get(2420)).__get(0);
					wishlist.mDescriptor.auditGetValue(141, wishlist.mHasCalled.exists(141),
						wishlist.mFields.exists(141));
					mWishListSubscriptionId = (Id) wishlist.mFields.get(141);
				}
			}
		}
		// Runs whether or not an id was found, on both the response and error paths.
		sSubscriptionQueryCount--;
		// Only an exact zero triggers the callback; a null callback is skipped.
		if (sSubscriptionQueryCount == 0) {
			Function onAllSearchesDone = FolderInfo.mOnAllSearchesDone;
			if (onAllSearchesDone != null) {
				onAllSearchesDone.__hx_invoke0_o();
			}
		}
	}
}
