/*
 * Builds one row of a recent-activity list on top of a feed item model. The constructor passes the
 * feed item and its index to the feed-item base, then keeps the deletion delegate and the index
 * for this row. The folder count, the content screen and the lazily built action list all come
 * from fields the base model holds: mFeedItemDetails, mCollectionId, mContentId and mIsAdult.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.RecordingFeedItemDetails;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionListModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.myshows.MyShowsStatusIndicator;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One recent-activity row: a feed item whose only action is DELETE through the list's deletion
 * delegate. A recording row reports its folder's length (listLength) as the folder count.
 */
public class RecentActivityListItemModelImpl extends FeedListItemModelImpl implements RecentActivityListItemModel
{
	/**
	 * Builds an instance without running the initialisation helper; __hx_createEmpty uses it, and
	 * the fields keep Java defaults until a helper runs.
	 */
	public RecentActivityListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RecentActivityListItemModelImpl(RecentActivityListDeletionDelegate deletionDelegate, FeedItem feedItem, int index)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListItemModelImpl(this, deletionDelegate, feedItem, index);
	}

	public static Object __hx_createEmpty()
	{
		return new RecentActivityListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The argument array holds delegate, feed item and index in that order; the index goes
		// through Runtime.toInt because the array holds boxed values.
		return new RecentActivityListItemModelImpl((RecentActivityListDeletionDelegate) arr.__get(0), (FeedItem) arr.__get(1),
				haxe.lang.Runtime.toInt(arr.__get(2)));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListItemModelImpl(RecentActivityListItemModelImpl self,
			RecentActivityListDeletionDelegate deletionDelegate, FeedItem feedItem, int index)
	{
		// The index is also passed, boxed, to the base initialiser; the remaining optional base
		// arguments are left null.
		FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(self, feedItem, Integer.valueOf(index), null,
				null, null, null, null);
		self.mDeletionDelegate = deletionDelegate;
		self.mIndex = index;
	}

	public RecentActivityListDeletionDelegate mDeletionDelegate;
	public int mIndex;
	public ActionListModelImpl mActionListModel;

	public RecordingFeedItemDetails getRecordingFeedItemDetails()
	{
		// Null for any non-recording item, which makes hasFolderCount false and getFolderCount 0.
		return (this.mFeedItemDetails instanceof RecordingFeedItemDetails) ? (RecordingFeedItemDetails) this.mFeedItemDetails : null;
	}

	@Override
	public boolean hasFolderCount()
	{
		RecordingFeedItemDetails details = this.getRecordingFeedItemDetails();
		// Only checks that field 291 is present, without the auditGetValue call that
		// getFolderCount makes.
		return details != null && details.mFields.get(291) != null;
	}

	@Override
	public int getFolderCount()
	{
		RecordingFeedItemDetails details = this.getRecordingFeedItemDetails();
		if (details == null)
		{
			return 0;
		}
		// Reports the read of field 291 to the descriptor before it happens, passing the
		// mHasCalled and mFields presence flags for that field.
		details.mDescriptor.auditGetValue(291, details.mHasCalled.exists(291), details.mFields.exists(291));
		Object listLength = details.mFields.get(291);
		// An absent value gives 0; otherwise the stored value is converted to int, so a stored 12
		// gives 12.
		return (listLength == null) ? 0 : haxe.lang.Runtime.toInt(listLength);
	}

	/**
	 * The content screen of the item: its collection, or else its content.
	 */
	@Override
	public ExploreModel getHydraContentViewModel()
	{
		// The collection id wins when both ids are set; its string form keys the explore model.
		if (this.mCollectionId != null)
		{
			return ModelFactory.createExploreModel(this.mCollectionId.toString());
		}
		if (this.mContentId != null)
		{
			return ModelFactory.createExploreModel(this.mContentId.toString());
		}
		return null;
	}

	/**
	 * A recent-activity item carries no recording status.
	 */
	@Override
	public MyShowsStatusIndicator getStatusIndicator()
	{
		return null;
	}

	/**
	 * A recent-activity item carries no ad-skip mark.
	 */
	@Override
	public boolean isAdSkip()
	{
		return false;
	}

	@Override
	public ActionListModel getActionListModel()
	{
		// Built on the first call and cached, so later calls return the same list; without a
		// delegate the list stays empty.
		if (this.mActionListModel == null)
		{
			this.mActionListModel = new ActionListModelImpl();
			if (this.mDeletionDelegate != null)
			{
				this.mActionListModel.addAction(ActionType.DELETE, new RecentActivityDeleteItemAction(this, this.mDeletionDelegate));
			}
		}
		return this.mActionListModel;
	}

	@Override
	public int getPosition()
	{
		return this.mIndex;
	}

	@Override
	public int getSelectionCount()
	{
		// Fixed at 1 for every row.
		return 1;
	}

	@Override
	public boolean isAdult()
	{
		return this.mIsAdult;
	}

	@Override
	public boolean shouldObscureAdultContent()
	{
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}
}
