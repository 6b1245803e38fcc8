/*
 * Shows the watch options for one piece of content as a list of rows in an overlay, each with a
 * title, an optional second title, an optional price or entitlement line, a source icon, enabled
 * or disabled styling, an explanatory message and a parental-control lock icon. Rows come from an
 * ActionListModel by position, and onBindViewHolder sends each action down one of two paths.
 * Watch-from-provider extended actions get their logo, title and subtitle from the provider data.
 * All other actions get a fixed icon and a title from their action type. The parental-control lock
 * state is read once in the constructor and shared by every bind, and a row click reaches the
 * WatchActionClickListener through the ViewHolder.
 */
package com.torvatro.android.screens.overlay.actionoverlay.watchactionoverlay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoSingleLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ExtendedActionType;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderAction;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState;
import com.torvatro.util.ActionsUtils;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.CurrencyUtils;
import com.torvatro.util.TivoDateUtils;

/**
 * Row positions map one-to-one onto indices of mActionListModel, and every row uses the same
 * layout, so viewType plays no part.
 */
class WatchActionAdapter extends RecyclerView.Adapter<WatchActionAdapter.ViewHolder>
{
    /**
     * Image alpha runs from 0 to 255, so enabled icons are fully opaque and disabled icons are
     * drawn at about half opacity.
     */
    private static final int WATCH_SUB_ACTION_ENABLE_ALPHA = 255;
    private static final int WATCH_SUB_ACTION_DISABLE_ALPHA = 127;

    private Context mContext;
    private WatchActionClickListener mWatchActionClickListener;
    private ActionListModel mActionListModel;
    /**
     * When true, parental-control checks are skipped, and the out-of-home message can replace the
     * disabled-reason message.
     */
    private boolean mIsOnTVTab;
    /**
     * Resolved once from dimension resources and passed to getSourceLogoUrl, so logo URLs are
     * requested at the icon's size.
     */
    private int mPartnerSourceImageWidth;
    private int mPartnerSourceImageHeight;
    /**
     * Taken from the content view model at construction and never refreshed, so a change in lock
     * state only shows up in a new adapter.
     */
    private ParentalControlContentLockState mParentalControlContentLockState;
    private ContentViewModel mContentViewModel;

    /**
     * contentViewModel must be non-null, because its lock state is read straight away.
     */
    WatchActionAdapter(Context context, ActionListModel actionListModel, boolean isOnTVTab, ContentViewModel contentViewModel, WatchActionClickListener watchActionClickListener)
    {
        mContext = context;
        mActionListModel = actionListModel;
        mIsOnTVTab = isOnTVTab;
        mWatchActionClickListener = watchActionClickListener;
        mPartnerSourceImageWidth = AndroidDeviceUtils.getDimension(mContext, R.dimen.source_icon_image_width);
        mPartnerSourceImageHeight = AndroidDeviceUtils.getDimension(mContext, R.dimen.source_icon_image_height);
        mContentViewModel = contentViewModel;
        mParentalControlContentLockState = mContentViewModel.getParentalControlContentLockState();
    }

    /**
     * viewType is ignored; every holder inflates action_item.
     */
    @Override
    public WatchActionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = getLayout(R.layout.action_item, parent);
        WatchActionAdapter.ViewHolder holder = new WatchActionAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * With a parent, the view is inflated with attachToRoot false, so it gets the parent's layout
     * params and RecyclerView can attach it itself. A null parent inflates the view without layout
     * params.
     */
    private View getLayout(int layoutId, ViewGroup parent)
    {
        View view;
        if (parent == null)
        {
            view = (LayoutInflater.from(mContext).inflate(layoutId, null));
        }
        else
        {
            view = (LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        }
        return view;
    }

    /**
     * A null model gives zero rows, so RecyclerView never binds anything.
     */
    @Override
    public int getItemCount()
    {
        int count = 0;
        if (mActionListModel != null)
        {
            count = mActionListModel.getCount();
        }
        return count;
    }

    /**
     * The model is used directly, so this call needs a non-null model and a position inside its
     * count.
     */
    public Action getItem(int position)
    {
        return mActionListModel.getActionListItemModel(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        Action action = getItem(position);
        // Holders are recycled, so both optional text views are hidden on every bind. Only the
        // provider path makes them visible again when it has text for them.
        holder.mActionSubTitle.setVisibility(View.GONE);
        holder.mActionTitleSecondary.setVisibility(View.GONE);
        // An action counts as enabled if the action itself says so, or if the parental-control
        // check applies. A locked action therefore keeps enabled styling and gets a lock icon from
        // setPCIcons.
        boolean isEnabled = action.isEnabled() || isActionDisabledDueToPCRestriction(action);

        // Provider path: the logo comes from a URL, or falls back to a catch-up drawable, and the
        // title and subtitle come from the provider's offer list.
        if (action.isExtendedAction() && (ModelFactory.getExtendedActionConverter().getExtendedType(action) == ExtendedActionType.WATCH_FROM_PROVIDER))
        {
            WatchFromProviderAction watchFromProviderAction = ModelFactory.getExtendedActionConverter().getWatchFromProviderAction(action);

            // Load source logo
            String sourceLogo = watchFromProviderAction.getSourceLogoUrl(mPartnerSourceImageWidth, mPartnerSourceImageHeight);
            // If there is no logo URL and the action is not a catch-up type, this path leaves the
            // image view as it is.
            if (sourceLogo != null)
            {
                TivoImageUtils.loadUrlWithPlaceholderImage(watchFromProviderAction.getSourceLogoUrl(mPartnerSourceImageWidth, mPartnerSourceImageHeight), holder.mActionImage, 0, null);
            }
            // Set Default Logo
            else if (action.getActionType() == ActionType.WATCH_FROM_CATCHUP || action.getActionType() == ActionType.WATCH_FROM_CATCHUP_ON_DEVICE)
            {
                holder.mActionImage.setImageResource(R.drawable.ic_source_catch_up);
            }

            setActionTitle(holder.mActionTitle, holder.mActionTitleSecondary, action, watchFromProviderAction);
            setActionSubTitle(holder.mActionSubTitle, watchFromProviderAction, isEnabled);

        }
        else
        {
            // Non-provider path: the title depends on the action type, and whether a resume action
            // exists in the list can change it.
            holder.mActionTitle.setText(getWatchActionTitle(action));
            int drawableId = getResourceIdForActionType(action.getActionType());
            // -1 means the action type has no mapped icon, so the image is cleared.
            if (drawableId > 0)
            {
                holder.mActionImage.setImageResource(drawableId);
            }
            else
            {
                holder.mActionImage.setImageDrawable(null);
            }
        }

        // Enabled styling is applied to all four views on both paths, including the secondary
        // title even when it is hidden.
        holder.mActionTitle.setEnabled(isEnabled);
        holder.mActionTitle.setStyle(isEnabled ? R.style.Button1_Primary_Emphasis : R.style.Button1_Disabled);
        holder.mActionTitleSecondary.setEnabled(isEnabled);
        holder.mActionTitleSecondary.setStyle(isEnabled ? R.style.Button1_Primary_Emphasis : R.style.Button1_Disabled);
        holder.mActionSubTitle.setEnabled(isEnabled);
        holder.mActionSubTitle.setTextAppearance(mContext, isEnabled ? (R.style.Body2_Secondary) : (R.style.Body2_Disabled));
        holder.mActionImage.setEnabled(isEnabled);

        // The alpha is set on every bind, because a recycled holder may still carry the other
        // value.
        if (isEnabled)
        {
            holder.mActionImage.setImageAlpha(WATCH_SUB_ACTION_ENABLE_ALPHA);
        }
        else
        {
            holder.mActionImage.setImageAlpha(WATCH_SUB_ACTION_DISABLE_ALPHA);
        }

        // show message when on the TV tab and the device is not in local mode
        if (mIsOnTVTab && CurrentDevice.hasCurrentDevice() && !CurrentDevice.get().isLocalMode())
        {
            // show "not at home" message
            holder.mActionDisabledMessage.setText(mContext.getString(R.string.OUT_OF_HOME_MESSAGE));
            holder.mActionDisabledMessage.setVisibility(View.VISIBLE);
        }
        else if (!isEnabled)
        {
            // Provider actions map their disabled reason to a message: unavailable offer,
            // unsubscribed channel, or a generic error for any other reason.
            if (action.isExtendedAction() && (ModelFactory.getExtendedActionConverter().getExtendedType(action) == ExtendedActionType.WATCH_FROM_PROVIDER))
            {
                WatchFromProviderAction watchFromProviderAction = ModelFactory.getExtendedActionConverter().getWatchFromProviderAction(action);
                switch (watchFromProviderAction.getDisabledReason())
                {
                    case OFFER_UNAVAILABLE:
                        holder.mActionDisabledMessage.setText(mContext.getString(R.string.OFFER_NOT_AVAILABLE));
                        break;
                    case CHANNEL_UNSUBSCRIBED:
                        holder.mActionDisabledMessage.setText(mContext.getString(R.string.CHANNEL_NOT_SUBSCRIBED));
                        break;
                    default:
                        holder.mActionDisabledMessage.setText(mContext.getString(R.string.UNABLE_TO_WATCH_ERROR));
                        break;
                }
            }
            else if (action.getActionType() == ActionType.WATCH_IP_TV_ON_DEVICE && action.isExtendedAction() && ModelFactory.getExtendedActionConverter().getExtendedType(action) == ExtendedActionType.WATCH_ON_DEVICE)
            {
                if (ModelFactory.getExtendedActionConverter().getWatchOnDeviceAction(action).getDisabledReason() == StreamErrorEnum.CHANNEL_UNSUBSCRIBED)
                {
                    holder.mActionDisabledMessage.setText(mContext.getString(R.string.CHANNEL_NOT_SUBSCRIBED));
                }
                else
                {
                    holder.mActionDisabledMessage.setText(mContext.getString(R.string.UNABLE_TO_WATCH_ERROR));
                }
            }
            else
            {
                holder.mActionDisabledMessage.setText(mContext.getString(R.string.UNABLE_TO_WATCH_ERROR));
            }
            holder.mActionDisabledMessage.setVisibility(View.VISIBLE);
        }
        else
        {
            // Hidden explicitly, so a message from a recycled row does not stay visible.
            holder.mActionDisabledMessage.setVisibility(View.GONE);
        }

        // Must run after every title setText, because it appends the lock icon to whatever text
        // the title view already holds. Running it earlier would let the title text overwrite the
        // icon.
        setPCIcons(action, holder);
    }

    /**
     * True only when not on the TV tab, the action is not WATCH_FROM_PROVIDER_ON_DEVICE, and the
     * content is LOCKED.
     */
    private boolean isActionDisabledDueToPCRestriction(Action action)
    {
        return !mIsOnTVTab && action.getActionType() != ActionType.WATCH_FROM_PROVIDER_ON_DEVICE && mParentalControlContentLockState == ParentalControlContentLockState.LOCKED;
    }

    /**
     * Uses the same filter as isActionDisabledDueToPCRestriction, but also accepts UNLOCKED, so
     * unlocked content shows an open-lock icon. Any other lock state leaves the title unchanged.
     */
    private void setPCIcons(Action action, ViewHolder holder)
    {
        if (!mIsOnTVTab && action != null && action.getActionType() != ActionType.WATCH_FROM_PROVIDER_ON_DEVICE && (mParentalControlContentLockState == ParentalControlContentLockState.LOCKED || mParentalControlContentLockState == ParentalControlContentLockState.UNLOCKED))
        {
            int drawableId = ((mParentalControlContentLockState == ParentalControlContentLockState.LOCKED) ? R.drawable.ic_pc_locked : R.drawable.ic_pc_unlocked);
            CharSequence drawableText = TivoTextUtils.getDrawableSpan(AndroidDeviceUtils.getDrawable(mContext, drawableId));
            TivoSingleLineFadeSuffixTextView view = holder.mActionTitle;
            // The icon goes on the secondary title when that line is visible and has text, so it
            // sits on the last title line. Otherwise it goes on the main title.
            if (holder.mActionTitleSecondary.getVisibility() == View.VISIBLE && TivoTextUtils.hasText(holder.mActionTitleSecondary.getText()))
            {
                view = holder.mActionTitleSecondary;
            }
            // A space is appended to the current text, and the icon span is passed as separate
            // ending text.
            CharSequence newText = view.getText() + " ";
            view.setTextWithEndingText(newText, drawableText);
        }
    }

    /**
     * Walks every row and converts each extended action to check its type, so the cost grows with
     * the list. It returns 0 when the model is null.
     */
    int getProvidersCount()
    {
        int providerCount = 0;
        if (null != mActionListModel)
        {
            for (int i = 0; i < getItemCount(); i++)
            {
                Action action = getItem(i);
                if (action.isExtendedAction() && (ModelFactory.getExtendedActionConverter().getExtendedType(action) == ExtendedActionType.WATCH_FROM_PROVIDER))
                {
                    ++providerCount;
                }
            }
        }
        return providerCount;
    }

    /**
     * Only the first offer in the provider list is used to build the title.
     */
    private void setActionTitle(TivoSingleLineFadeSuffixTextView actionTitle, TivoSingleLineFadeSuffixTextView actionTitleSecondary, Action action, WatchFromProviderAction watchFromProviderAction)
    {
        // Pause-point and beginning actions start from the provider name. For an MSO VOD offer
        // that is not a start-over catch-up, a space and a formatted resolution string are added.
        if (action.getActionType() == ActionType.WATCH_FROM_PAUSE_POINT || action.getActionType() == ActionType.WATCH_FROM_BEGINNING)
        {
            String providerName = watchFromProviderAction.getProviderDisplayName();
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(providerName);
            WatchFromProviderListModel watchFromProviderListModel = watchFromProviderAction.getWatchFromProviderListModel();
            if (watchFromProviderListModel != null && watchFromProviderListModel.getCount() > 0)
            {
                WatchFromProviderItemModel watchFromProviderItemModel = watchFromProviderListModel.getWatchFromProviderListItem(0);
                if (watchFromProviderItemModel != null)
                {
                    if (watchFromProviderItemModel.isMsoVod() && !watchFromProviderItemModel.isStartOverCatchUp())
                    {
                        titleBuilder.append(" ");
                        titleBuilder.append(mContext.getResources().getString(R.string.ACTION_WATCH_IN_RESOLUTION, watchFromProviderItemModel.getResolutionType()));
                    }

                    // A saved play position puts the action type's title on the second line. If
                    // the list is empty or its first item is null, the secondary view keeps the
                    // GONE state set in onBindViewHolder.
                    if (watchFromProviderItemModel.hasSavedPlayPosition())
                    {
                        actionTitleSecondary.setText(ActionsUtils.getTitleForActionType(mContext, action));
                        actionTitleSecondary.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        actionTitleSecondary.setVisibility(View.GONE);
                    }
                }
            }

            // Set ActionTitle
            actionTitle.setText(titleBuilder);
        }
        else
        {
            // Set ActionTitle
            String actionTitleString = watchFromProviderAction.getProviderDisplayName();

            // Set Default title
            if (actionTitleString == null && (action.getActionType() == ActionType.WATCH_FROM_CATCHUP || action.getActionType() == ActionType.WATCH_FROM_CATCHUP_ON_DEVICE))
            {
                actionTitleString = mContext.getResources().getString(R.string.ACTION_WATCH_LIVE_TV_CATCH_UP);
            }
            // Set buy and rent text
            else
            {
                WatchFromProviderListModel watchFromProviderListModel = watchFromProviderAction.getWatchFromProviderListModel();
                if (watchFromProviderListModel != null && watchFromProviderListModel.getCount() > 0)
                {
                    WatchFromProviderItemModel watchFromProviderItemModel = watchFromProviderListModel.getWatchFromProviderListItem(0);
                    if (watchFromProviderItemModel != null)
                    {
                        // BUY and RENT replace the title with a formatted string that includes the
                        // provider name. Any other purchase type keeps the plain provider name.
                        switch (watchFromProviderItemModel.getPurchaseType())
                        {
                            case BUY:
                                actionTitleString = mContext.getResources().getString(R.string.ACTION_BUY_ON, watchFromProviderAction.getProviderDisplayName());
                                break;
                            case RENT:
                                actionTitleString = mContext.getResources().getString(R.string.ACTION_RENT_ON, watchFromProviderAction.getProviderDisplayName());
                                break;
                        }
                    }
                }

            }
            actionTitle.setText(actionTitleString);
        }
    }

    /**
     * Fills the subtitle from the provider's offer list. It stays GONE when the list is empty, the
     * first item is null, the first item is a start-over catch-up, or no text is produced.
     */
    private void setActionSubTitle(TivoTextView actionSubTitle, WatchFromProviderAction watchFromProviderAction, boolean isEnabled)
    {
        WatchFromProviderListModel watchFromProviderListModel = watchFromProviderAction.getWatchFromProviderListModel();
        if (watchFromProviderListModel != null && watchFromProviderListModel.getCount() > 0)
        {
            StringBuilder actionSubTitleString = new StringBuilder();
            WatchFromProviderItemModel watchFromProviderItemModel = watchFromProviderListModel.getWatchFromProviderListItem(0);
            if (watchFromProviderItemModel != null)
            {
                // The first item decides the mode. VOD offers show entitlement or expiry text,
                // while other offers show prices.
                if (watchFromProviderItemModel.isMsoVod() && !watchFromProviderItemModel.isStartOverCatchUp())
                {
                    // The first offer whose entitlement text is non-null wins, and the loop stops
                    // there.
                    for (int listItem = 0; listItem < watchFromProviderListModel.getCount(); listItem++)
                    {
                        WatchFromProviderItemModel watchFromProviderListItem = watchFromProviderListModel.getWatchFromProviderListItem(listItem);
                        String infoText = getEntitlementStatusText(watchFromProviderListItem.getEntitlementStatusData(), watchFromProviderListItem.getTimeUntilExpiration());
                        if (infoText != null)
                        {
                            actionSubTitleString = new StringBuilder(infoText);
                            break;
                        }
                    }
                }
                else if (!watchFromProviderItemModel.isStartOverCatchUp())
                {
                    // BUY and RENT offers that have a price are joined as "resolution price" with
                    // " | " between them. For example, HD at 3.99 then SD at 2.99 gives "HD 3.99 |
                    // SD 2.99".
                    for (int listItem = 0; listItem < watchFromProviderListModel.getCount(); listItem++)
                    {
                        WatchFromProviderItemModel watchFromProviderListItem = watchFromProviderListModel.getWatchFromProviderListItem(listItem);
                        switch (watchFromProviderListItem.getPurchaseType())
                        {
                            case BUY:
                            case RENT:
                                if (!TextUtils.isEmpty(watchFromProviderListItem.getHumanReadablePrice()))
                                {
                                    if (!actionSubTitleString.toString().isEmpty())
                                    {
                                        actionSubTitleString.append(" | ");
                                    }
                                    actionSubTitleString.append(watchFromProviderListItem.getResolutionType());
                                    actionSubTitleString.append(" ");
                                    actionSubTitleString.append(watchFromProviderListItem.getHumanReadablePrice());
                                }
                                break;
                            // Any other purchase type replaces everything built so far with the
                            // included-entitlement text. Later BUY or RENT offers are then
                            // appended after it with " | ".
                            default:
                                actionSubTitleString = new StringBuilder(mContext.getString(R.string.HYDRA_CONTENT_VIEW_ENTITLEMENT_INCLUDED));
                                break;
                        }
                    }
                }
            }

            if (!actionSubTitleString.toString().isEmpty())
            {
                actionSubTitle.setVisibility(View.VISIBLE);
                actionSubTitle.setEnabled(isEnabled);
                actionSubTitle.setText(actionSubTitleString.toString());
            }
        }
    }

    /**
     * Returns -1 for any action type not listed, and the caller clears the image in that case.
     */
    private int getResourceIdForActionType(ActionType actionType)
    {
        int imageId = -1;
        switch (actionType)
        {
            case WATCH_FROM_MYSHOWS_ON_DEVICE:
            case RESUME_FROM_MYSHOWS_ON_DEVICE:
            case RESUME_FROM_MYSHOWS:
            case WATCH_FROM_MYSHOWS:
            case WATCH_CLOUD_ON_DEVICE:
            case WATCH_FROM_CLOUD_ON_DEVICE:
            case RESUME_FROM_CLOUD_ON_DEVICE:
                imageId = R.drawable.ic_source_on_disk;
                break;
            case WATCH_DOWNLOADED_CONTENT:
                imageId = R.drawable.ic_source_download;
                break;
            case WATCH_LINEAR_ON_DEVICE:
            case WATCH_IP_TV_ON_DEVICE:
            case LIVE_TV:
                imageId = R.drawable.ic_source_tv;
                break;
            case RECORD_AND_WATCH_ON_DEVICE:
                imageId = R.drawable.ic_source_record_to_watch;
                break;
        }
        return imageId;
    }

    /**
     * Because && binds tighter than ||, each watch type is paired with its own resume check. A
     * plain watch action gets the start-over label only when a matching resume action is also in
     * the list.
     */
    private String getWatchActionTitle(Action action)
    {
        String actionTitle;
        // Set StartOver for My Shows
        if (action.getActionType() == ActionType.WATCH_FROM_MYSHOWS && hasResumeFromMyShowsAction() || action.getActionType() == ActionType.WATCH_FROM_MYSHOWS_ON_DEVICE && hasResumeFromMyShowsOnDeviceAction())
        {
            actionTitle = mContext.getResources().getString(R.string.ACTION_STARTOVER_WATCH_FROM_MY_SHOWS);
        }
        else
        {
            actionTitle = ActionsUtils.getTitleForActionType(mContext, action, mContentViewModel);
        }
        return actionTitle;
    }

    /**
     * Returns false when the model is null, so the title falls back to the action type's title.
     */
    private boolean hasResumeFromMyShowsAction()
    {
        return ((mActionListModel != null) && mActionListModel.existsAction(ActionType.RESUME_FROM_MYSHOWS));
    }

    private boolean hasResumeFromMyShowsOnDeviceAction()
    {
        return ((mActionListModel != null) && mActionListModel.existsAction(ActionType.RESUME_FROM_MYSHOWS_ON_DEVICE));
    }

    /**
     * Rented content gets an expiry message, which may be null outside the window. Purchasable
     * content gets a price with its currency, and subscribable content gets the not-included text.
     * In every other case the result is null, so the caller moves on to the next offer.
     */
    private String getEntitlementStatusText(EntitlementStatusData entitlementStatusData, double timeUntilExpiration)
    {
        String priceText = null;
        if (entitlementStatusData != null)
        {
            if (entitlementStatusData.getIsRented())
            {
                priceText = getTransactionalVodAvailabilityMessage(timeUntilExpiration);
            }
            else
            {
                if (entitlementStatusData.getCanPurchase() && !entitlementStatusData.getIsRented())
                {
                    priceText = CurrencyUtils.getPriceWithCurrency(entitlementStatusData.getPriceCurrencyCode(), entitlementStatusData.getPriceValue());
                }
                else if (entitlementStatusData.getCanSubscribe())
                {
                    priceText = mContext.getString(R.string.CONTENT_VIEW_ENTITLEMENT_NOT_INCLUDED);
                }
            }
        }

        return priceText;
    }

    private String getTransactionalVodAvailabilityMessage(double timeUntilExpiration)
    {
        // The current time is subtracted, so the value is treated as an absolute epoch time in
        // milliseconds. For example, expiry 5 days ahead gives about 432000000, which is inside
        // the window. An expiry that has already passed gives 0 or less and returns null.
        long showTime = (long) (timeUntilExpiration - System.currentTimeMillis());
        String message = null;
        // only within 30 days (in milliseconds)
        if (showTime > 0 && showTime <= 2592000000L)
        {
            // The date is formatted from the expiry instant itself, not from the remaining
            // duration.
            String expiryDate = TivoDateUtils.getFriendlyExpiryDate(TivoDateUtils.DateTimeFormat.EEE_M_D_LOCALISED, timeUntilExpiration);
            message = mContext.getString(R.string.CONTENT_VIEW_EXPIRING_TVOD_WATCH_OVERLAY, expiryDate);
        }

        return message;
    }

    /**
     * Implemented by the owner of the overlay, and receives the Action of the row that was tapped.
     */
    interface WatchActionClickListener
    {
        void onWatchActionClick(Action action);
    }

    /**
     * Declared as an inner class, not static, so its click handler can reach the adapter's
     * listener and getItem.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private final TivoSingleLineFadeSuffixTextView mActionTitle;
        private final TivoSingleLineFadeSuffixTextView mActionTitleSecondary;
        private final TivoTextView mActionSubTitle;
        private final TivoImageView mActionImage;
        private final TivoTextView mActionDisabledMessage;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // The whole row is clickable, not only its title or image.
            itemView.setClickable(true);
            mActionTitle = itemView.findViewById(R.id.actionTitle);
            mActionTitleSecondary = itemView.findViewById(R.id.actionTitleSecondary);
            mActionSubTitle = itemView.findViewById(R.id.actionSubTitle);
            mActionImage = itemView.findViewById(R.id.actionImage);
            mActionDisabledMessage = itemView.findViewById(R.id.actionDisabledMessage);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mWatchActionClickListener != null)
                    {
                        // The action is looked up from the holder's position when the click
                        // happens, not the position it was bound at. A tap that lands while the
                        // list is changing still picks the row's current item.
                        mWatchActionClickListener.onWatchActionClick(getItem(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
