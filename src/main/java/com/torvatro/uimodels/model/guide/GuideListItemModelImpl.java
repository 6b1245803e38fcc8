/*
 * Models one channel row. getRowItems turns the grid row's offers into cells over the parent
 * list's focusable window, sorted by start time, with gaps filled by empty cells. The cells are
 * built once, on first use, and kept until destroy. Channel and schedule calls go to the channel
 * item model, and past mode comes from the parent's time constants. The parent and the channel
 * item are passed to each cell the row builds.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.trio.GridRow;
import com.torvatro.core.trio.Offer;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.channel.ChannelViewModel;

import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * One channel row of the guide: the channel and the programs of its grid row, laid out over
 * the list's focusable window. Spans of the window that no program covers get an empty cell.
 */
public class GuideListItemModelImpl extends ListItemModel implements GuideListItemModel
{
	/**
	 * Leaves every field unset; only __hx_createEmpty and subclasses use this path.
	 */
	public GuideListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public GuideListItemModelImpl(GuideListModelImpl parent, ChannelModelInternal channelModel, ChannelItemModelImpl channelItemModel, GridRow gridRow, double dvrGmtOffset, int index)
	{
		super(EmptyObject.EMPTY);
		GuideListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideListItemModelImpl(this, parent, channelModel, channelItemModel, gridRow, dvrGmtOffset, index);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideListItemModelImpl((GuideListModelImpl) arr.__get(0), (ChannelModelInternal) arr.__get(1), (ChannelItemModelImpl) arr.__get(2), (GridRow) arr.__get(3), haxe.lang.Runtime.toDouble(arr.__get(4)), haxe.lang.Runtime.toInt(arr.__get(5)));
	}

	/**
	 * Also stores the list position in mIndex. GuideAdListItemModelImpl runs this body with an ad
	 * channel item and no grid row.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideListItemModelImpl(GuideListItemModelImpl __hx_this, GuideListModelImpl parent, ChannelModelInternal channelModel, ChannelItemModelImpl channelItemModel, GridRow gridRow, double dvrGmtOffset, int index)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mParent = parent;
		__hx_this.mChannelModel = channelModel;
		__hx_this.mChannelItemModel = channelItemModel;
		__hx_this.mGridRow = gridRow;
		__hx_this.mDvrGmtOffset = dvrGmtOffset;
		__hx_this.mIndex = index;
	}

	public GuideListModelImpl mParent;

	public ChannelModelInternal mChannelModel;

	public ChannelItemModelImpl mChannelItemModel;

	public GridRow mGridRow;

	public double mDvrGmtOffset;

	/**
	 * The cells of the row, built on first use.
	 */
	public Array<GuideRowItemModelImpl> mRowItems;

	/**
	 * The row's offers by start time, each clipped to the focusable window, with an empty cell in
	 * each gap. A row without a grid row (or outside a list) has no cells.
	 */
	public Array<GuideRowItemModelImpl> getRowItems()
	{
		// Once built, the cells stay fixed for the life of the item, even if the parent's window
		// moves.
		if (this.mRowItems != null)
		{
			return this.mRowItems;
		}

		this.mRowItems = new Array<GuideRowItemModelImpl>(new GuideRowItemModelImpl[]{});
		// The empty array is cached as well, so a row that had no grid row or parent stays empty
		// on later calls.
		if (this.mGridRow == null || this.mParent == null)
		{
			return this.mRowItems;
		}

		this.mGridRow.mDescriptor.auditGetValue(1262, this.mGridRow.mHasCalled.exists(1262), this.mGridRow.mFields.exists(1262));
		Array offers = (Array) this.mGridRow.mFields.get(1262);
		Array<Offer> sorted = new Array<Offer>(new Offer[]{});
		if (offers != null)
		{
			int i = 0;
			while (i < offers.length)
			{
				Object offer = offers.__get(i);
				i++;
				// Entries that are not Offer are skipped.
				if (offer instanceof Offer)
				{
					// Kept in start-time order as the offers are added.
					double start = GuideListItemModelImpl.startOf((Offer) offer);
					int at = sorted.length;
					// Insertion sort that walks back only past strictly later starts, so offers
					// with equal starts keep their input order. Example: starts 10, 30, 20 insert
					// 20 at position 1, giving 10, 20, 30.
					while (at > 0 && GuideListItemModelImpl.startOf(sorted.__get(at - 1)) > start)
					{
						at--;
					}

					sorted.insert(at, (Offer) offer);
				}
			}
		}

		double windowStart = this.mParent.guideTimes.focusableStart;
		double windowEnd = this.mParent.guideTimes.focusableEnd;
		double cursor = windowStart;
		int j = 0;
		while (j < sorted.length)
		{
			Offer offer = sorted.__get(j);
			j++;
			Date startDate = offer.get_startTime();
			Date endDate = MdoUtil.getOfferEndTime(offer);
			// With no start, the offer begins at the cursor; with no end, it ends at its start. A
			// zero-length offer at or before the cursor is then skipped.
			double start = ( startDate == null ) ? cursor : startDate.getTime();
			double end = ( endDate == null ) ? start : endDate.getTime();
			// Skips offers that end at or before the cursor, whether already covered or before the
			// window, and offers starting at or after the window end. An offer that began before
			// the cursor but runs past it is kept.
			if (end <= cursor || start >= windowEnd)
			{
				continue;
			}

			if (start > cursor)
			{
				// Gap cell from the cursor to the offer's start. Example: window 0 to 120 with the
				// first offer starting at 30 gives an empty cell from 0 to 30. Each cell's index
				// is its position in mRowItems.
				this.mRowItems.push(new EmptyGuideRowItemModelImpl(cursor, start, this.mRowItems.length, this.mDvrGmtOffset, this.mChannelItemModel, this.mParent));
			}

			this.mRowItems.push(new GuideRowItemModelImpl(offer, this.mRowItems.length, this.mDvrGmtOffset, this.mChannelItemModel, null, this.mParent));
			// The cursor moves to the offer's end. When offers overlap, the next one then starts
			// before the cursor, so no gap cell is added before it.
			cursor = end;
		}

		// Fills the tail of the window. If the last offer runs past windowEnd, the cursor is
		// beyond it and nothing is added.
		if (cursor < windowEnd)
		{
			this.mRowItems.push(new EmptyGuideRowItemModelImpl(cursor, windowEnd, this.mRowItems.length, this.mDvrGmtOffset, this.mChannelItemModel, this.mParent));
		}

		return this.mRowItems;
	}

	public static double startOf(Offer offer)
	{
		Date start = offer.get_startTime();
		// An offer with no start time sorts as 0, ahead of any dated offer.
		return ( start == null ) ? 0.0 : start.getTime();
	}

	@Override public ChannelViewModel getChannelViewModel()
	{
		return this.mChannelItemModel;
	}

	@Override public boolean isGuideInPastMode()
	{
		// False for a row with no parent list.
		return this.mParent != null && this.mParent.mGuideTimeConstants.isPastMode();
	}

	@Override public int getOfferForGuideRowCount()
	{
		return this.getRowItems().length;
	}

	@Override public GuideRowItemModel getOfferForGuideRow(int rowIndex)
	{
		Array<GuideRowItemModelImpl> items = this.getRowItems();
		// An index out of range gives null. The first call builds the cells.
		return ( rowIndex >= 0 && rowIndex < items.length ) ? items.__get(rowIndex) : null;
	}

	/**
	 * A jump channel has no schedule of its own: its list holds one cell for the channel.
	 */
	@Override public GuideScheduleListModel getGuideScheduleListModel(IGuideDataChangedListener dataChangedListener)
	{
		if (this.mChannelItemModel != null && this.mChannelItemModel.isJump())
		{
			return new GuideJumpChannelScheduleListModelImpl(dataChangedListener, this.mChannelItemModel, null, this.mParent);
		}

		return new GuideScheduleListModelImpl(dataChangedListener, this.mChannelItemModel, null, this.mParent);
	}

	/**
	 * Keeps the row's channel as the last selected one (applyInitialChannelRule reads it).
	 */
	@Override public void saveChannel()
	{
		if (this.mChannelItemModel != null)
		{
			this.mChannelItemModel.persistChannelNumber();
		}
	}

	@Override public boolean hasLocalCache()
	{
		// Only rows built from a grid row hold their data; GuideAdListItemModelImpl overrides this
		// for ad rows.
		return this.mGridRow != null;
	}

	@Override public void destroy()
	{
		super.destroy();
		// Each cell is destroyed and the array cleared, so a later getRowItems builds fresh cells
		// from the same grid row.
		if (this.mRowItems != null)
		{
			int i = 0;
			while (i < this.mRowItems.length)
			{
				GuideRowItemModelImpl item = this.mRowItems.__get(i);
				i++;
				item.destroy();
			}

			this.mRowItems = null;
		}
	}
}
