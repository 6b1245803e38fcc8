package com.torvatro.android.screens.guide;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The offer view of a schedule row: the same fields and binding as OfferListItemView, inflated
 * from guide_schedule_offer_list_item by GuideScheduleOfferListItemView_.
 */
public class GuideScheduleOfferListItemView extends OfferListItemView
{
    public GuideScheduleOfferListItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
