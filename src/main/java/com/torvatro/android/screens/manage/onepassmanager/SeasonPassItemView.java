/*
 * A ViewSwitcher row that shows one season pass entry, or a progress bar while its model is still
 * missing. SeasonPassItemView_ assigns the protected view fields after inflation, and bindView
 * needs them set because it uses them without null checks. bindView copies the model's title,
 * channel, keep type, indicators, selection state and summary into those views. Tags on the
 * reorder icon and subscription view remember the last position and item id, so repeat binds can
 * skip unchanged work. The summary string is built once and stored on the model's opaque data for
 * later binds.
 */
package com.torvatro.android.screens.manage.onepassmanager;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import com.torvatro.android.R;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.StringHolderOpaqueData;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.contentmodel.SubscriptionPreviewModel;
import com.torvatro.uimodels.model.option.OptionLabel;
import com.torvatro.uimodels.model.option.OptionListType;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassKeepAtMostType;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassStatusIndicator;
import com.torvatro.util.AndroidDeviceUtils;

public class SeasonPassItemView extends ViewSwitcher
{
    private static final String TAG = "SeasonPassItemView";

    /**
     * Shows the 1-based list position that bindView writes.
     */
    protected TivoTextView mPriorityNumber;

    protected TivoTextView mSeasonTitle;

    protected LinearLayout mChannelInfo;

    protected TivoTextView mChannelNumber;

    protected ImageView mReorderIcon;

    protected CheckBox mDeleteCheckbox;

    protected ImageView mSpmKeepUntilIcon;

    protected ImageView mOnePassWishlistIcon;

    protected ImageView mTvIcon;

    protected ImageView mStreamingIndicator;

    protected ImageView mNewIndicator;

    protected TivoTextView mHasConflicts;

    protected TivoTextView mSeasonPassSummary;

    protected ImageView mHdIcon;

    /**
     * Shared by bindView and appendString during one summary build; it records whether text
     * already precedes the next part.
     */
    boolean mAddComma = false;

    /**
     * Starts true and is overwritten on each bindView; both the reorder icon visibility and
     * setOnClickListener read it.
     */
    private boolean mAllowReordering = true;

    /**
     * Inner switcher that shows either mSubscriptionView or mProgressBar.
     */
    protected ViewSwitcher mSeasonPassViewSwitcher;

    protected ProgressBar mProgressBar;

    protected LinearLayout mSubscriptionView;

    protected LinearLayout mSecondRow;

    public SeasonPassItemView(Context context)
    {
        super(context);
    }

    /**
     * Takes a touch listener, not a click listener, and attaches it only to the reorder icon; when
     * reordering is off it attaches nothing and leaves any earlier listener in place, so it
     * depends on the flag from the last bindView.
     */
    public void setOnClickListener(View.OnTouchListener reorderTouchListener)
    {
        if (mAllowReordering)
        {
            mReorderIcon.setOnTouchListener(reorderTouchListener);
        }
    }

    public void bindView(SeasonPassListItemModel seasonPass, int pos, boolean allowReordering, boolean checkSameItem)
    {
        // Stored before the null check, so a loading row still updates the reordering flag.
        mAllowReordering = allowReordering;
        if (seasonPass != null)
        {
            // The reorder icon's tag caches the last bound position, and the number is rewritten
            // only when that changes; for example pos 4 shows "5".
            if ((mReorderIcon.getTag() == null) || ((int) mReorderIcon.getTag() != pos))
            {
                mPriorityNumber.setText(Integer.toString(pos + 1));
            }
            mReorderIcon.setTag(pos);
            // When the same item is already bound, only the priority number needs refreshing
            if ((!checkSameItem) || (mSubscriptionView.getTag() == null) || ((int) mSubscriptionView.getTag() != seasonPass.getOrderableItemUniqueId()))
            {
                // With checkSameItem true and the same unique id already tagged, this whole block
                // is skipped; with checkSameItem false every call rebinds fully.
                mSubscriptionView.setTag(seasonPass.getOrderableItemUniqueId());

                // Non-phone layouts get the list item background, which is set again at the end of
                // this block.
                if (!AndroidDeviceUtils.isPhoneUi(getContext()))
                    mSubscriptionView.setBackgroundResource(R.drawable.list_item_background);

                // Adult content shows a fixed obscured title instead of the real one.
                if (seasonPass.shouldObscureAdultContent())
                    mSeasonTitle.setText(getContext().getString(R.string.CONTENT_OBSCURED_TITLE));
                else
                    mSeasonTitle.setText(seasonPass.getSeasonPassTitle());

                ChannelItemModel channelItemModel = seasonPass.getChannelItemModelOrNull();
                // The channel row is hidden when there is no channel, or when it is all channels
                // without HD, and the title gets the wider max width; all channels with HD still
                // shows the row with the HD icon.
                if (channelItemModel == null || (channelItemModel.isAllChannels() && !seasonPass.getIsHD()))
                {
                    mSeasonTitle.setMaxWidth(AndroidDeviceUtils.getDimension(getContext(), R.dimen.manage_item_title_max_width_large));
                    mChannelInfo.setVisibility(View.GONE);
                }
                else
                {
                    mSeasonTitle.setMaxWidth(AndroidDeviceUtils.getDimension(getContext(), R.dimen.manage_item_title_max_width));
                    mHdIcon.setVisibility(seasonPass.getIsHD() ? View.VISIBLE : View.GONE);
                    mChannelInfo.setVisibility(View.VISIBLE);
                    mChannelNumber.setText(channelItemModel.getChannelNumberString());
                    mChannelNumber.setContentDescription(AccessibilityUtils.breakStringIntoCharsForAccessbility(
                    							channelItemModel.getChannelNumberString()));
                }
                
                // UNTIL_SPACE_NEEDED shows only the TV icon, UNTIL_I_DELETE shows only the
                // keep-until icon, and any other type hides both.
                switch(seasonPass.getKeepType())
                {
                    default:
                        mTvIcon.setVisibility(View.GONE);
                        mSpmKeepUntilIcon.setVisibility(View.GONE);
                        break;
                    case UNTIL_SPACE_NEEDED:
                        mTvIcon.setVisibility(View.VISIBLE);
                        mSpmKeepUntilIcon.setVisibility(View.GONE);
                        break;
                    case UNTIL_I_DELETE:
                        mTvIcon.setVisibility(View.GONE);
                        mSpmKeepUntilIcon.setVisibility(View.VISIBLE);
                        break;
                }

                SubscriptionPreviewModel subscriptionPreviewModel = seasonPass.getSubscriptionPreviewModel();
                // Both indicators are reset first, so a row rebound from an earlier model does not
                // keep them when the preview model is null.
                mNewIndicator.setVisibility(View.GONE);
                mStreamingIndicator.setVisibility(View.GONE);
                if (subscriptionPreviewModel != null)
                {
                    // The streaming icon appears only for the streaming-only and
                    // recordings-and-streaming include labels.
                    OptionLabel includeType = subscriptionPreviewModel.getOptionByOptionListType(OptionListType.INCLUDE).getLabelValue();
                    if (includeType != OptionLabel.INCLUDE_STREAMING_ONLY && includeType != OptionLabel.INCLUDE_RECORDINGS_AND_STREAMING)
                    {
                        mStreamingIndicator.setVisibility(View.GONE);
                    }
                    else
                    {
                        mStreamingIndicator.setVisibility(View.VISIBLE);
                        mStreamingIndicator.setImageResource(R.drawable.ic_source_streaming_video);
                    }
                    // Without a START_FROM_SEASON option, the new indicator stays hidden from the
                    // reset above.
                    if (subscriptionPreviewModel.getOptionByOptionListType(OptionListType.START_FROM_SEASON) != null)
                    {
                        OptionLabel startFromSeason = seasonPass.getSubscriptionPreviewModel().getOptionByOptionListType(OptionListType.START_FROM_SEASON).getLabelValue();
                        if (startFromSeason == OptionLabel.START_FROM_NEW_EPISODES_ONLY)
                        {
                            mNewIndicator.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            mNewIndicator.setVisibility(View.GONE);
                        }
                    }
                }

                if (seasonPass.getStatusIndicator() == SeasonPassStatusIndicator.WISHLIST)
                {
                    mOnePassWishlistIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    mOnePassWishlistIcon.setVisibility(View.GONE);
                }

                // Selection mode swaps the reorder icon for a checkbox that mirrors the model's
                // selection, and it leaves the priority number and second row as they were; the
                // other branch makes them visible again.
                if (seasonPass.inSelectionMode())
                {
                    mDeleteCheckbox.setVisibility(View.VISIBLE);
                    mReorderIcon.setVisibility(View.GONE);
                    mDeleteCheckbox.setChecked(seasonPass.isSelected());
                }
                else
                {
                    mDeleteCheckbox.setVisibility(View.GONE);
                    mPriorityNumber.setVisibility(View.VISIBLE);
                    mSecondRow.setVisibility(View.VISIBLE);
                    mReorderIcon.setVisibility(mAllowReordering ? View.VISIBLE : View.GONE);
                }

                // The summary text is built once and cached on the model
                StringHolderOpaqueData holderData = (StringHolderOpaqueData)seasonPass.getOpaqueData();
                // A missing holder or a null string both mean the summary must be built now.
                String summary = holderData != null ? holderData.getString() : null;
                if (summary == null)
                {
                    StringBuilder sb = new StringBuilder();
                    // Reset so that the separator state from an earlier build does not carry over.
                    mAddComma = false;

                    // The new-only text goes first with no leading separator.
                    if (seasonPass.isNew())
                    {
                        sb.append(getContext().getString(R.string.MANAGE_ONEPASS_NEW_ONLY));
                        mAddComma = true;
                    }

                    SeasonPassKeepAtMostType keepAtMost = seasonPass.getKeepAtMostType();
                    // With new-only and COUNT, the summary is "<new-only>, <keep count>"; without
                    // new-only it is two spaces plus the keep text. Other types add nothing, so
                    // the summary may be empty, and it is still cached.
                    switch(keepAtMost)
                    {
                        case ALL:
                        {
                            appendString(sb, getContext().getString(R.string.MANAGE_ONEPASS_KEEP_ALL));
                            break;
                        }

                        case COUNT:
                        {
                            appendString(sb, getContext().getString(R.string.MANAGE_ONEPASS_KEEP_COUNT, seasonPass.getKeepAtMostCount()));
                            break;
                        }

                        default:
                        {
                            break;
                        }
                    }
                    summary = sb.toString();
                    seasonPass.setOpaqueData(new StringHolderOpaqueData(summary));
                }
                mSeasonPassSummary.setText(summary);

                if (seasonPass.hasConflicts())
                {
                    mHasConflicts.setVisibility(View.VISIBLE);
                }
                else
                {
                    mHasConflicts.setVisibility(View.GONE);
                }
                // Chosen by index so the content child is shown even after the progress bar was
                // displayed.
                mSeasonPassViewSwitcher.setDisplayedChild(mSeasonPassViewSwitcher.indexOfChild(mSubscriptionView));
                if (AndroidDeviceUtils.isPhoneUi(getContext()))
                    return;
                mSubscriptionView.setBackgroundResource(R.drawable.list_item_background);
            }
        }
        else
        {
            // A null model shows the progress bar and leaves every tag and field value untouched.
            mSeasonPassViewSwitcher.setDisplayedChild(mSeasonPassViewSwitcher.indexOfChild(mProgressBar));
        }

    }

    /**
     * Uses ", " when text already precedes and two spaces otherwise, then sets the flag so the
     * next part is comma-separated.
     */
    private void appendString(StringBuilder sb, String str)
    {
        if (mAddComma)
        {
            sb.append(", ");
        }
        else
        {
            sb.append("  ");
        }
        sb.append(str);
        mAddComma = true;
    }

    /**
     * Changes only the checkbox and does not update the model's selection state.
     */
    public void setDeleteChecked(boolean checked)
    {
        mDeleteCheckbox.setChecked(checked);
    }
}
