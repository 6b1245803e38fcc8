/*
 * Builds one button for a content action. The constructor looks up the Action for an ActionType in
 * the content view model's action list, finding two types inside a parent action's sub-list, and
 * records whether it is enabled. init then inflates the layout and sets the background, icon,
 * optional title, size, accessibility description and view id. Switch helpers pick the title, icon
 * and id per type, and the enabled flag changes the download icons and the title style.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.platform.deviceimpl.PlatformAssertHandlerJava;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.util.ActionsUtils;
import com.torvatro.util.AndroidDeviceUtils;

public class ActionButton extends LinearLayout
{
    private ActionType mActionType;
    /**
     * Stays false when no Action is found, so such a button is drawn as disabled.
     */
    private boolean mActionIsEnabled;
    private Context mContext;
    private boolean mShowTitle;
    private Action mAction;
    private ContentViewModel mContentViewModel;

    //************************************************************************************************
    public ActionButton(Context context, AttributeSet attrs)
    {
        // Used for inflation from XML; it sets no fields and does not call init, so nothing is
        // inflated into it.
        super(context, attrs);
    }

    //************************************************************************************************
    public ActionButton(Context context, ActionType actionType, boolean showTitle, ContentViewModel contentViewModel)
    {
        super(context);
        this.mContext = context;
        this.mActionType = actionType;
        this.mShowTitle = showTitle;

        // Bookmarking is found as a sub-action of GET_SHOW, and cancelling a OnePass as a
        // sub-action of MODIFY, not at the top level.
        if (mActionType == ActionType.BOOKMARK_THIS_MOVIE)
        {
            mAction = contentViewModel.getActionListModel().
                    getAction(ActionType.GET_SHOW).getSubActionListModel().getAction(mActionType);
        }
        else if (mActionType == ActionType.CANCEL_ONEPASS)
        {
            mAction = contentViewModel.getActionListModel().
                    getAction(ActionType.MODIFY).getSubActionListModel().getAction(mActionType);
        }
        else
        {
            mAction = contentViewModel.getActionListModel().getAction(mActionType);
        }

        // A missing action is reported as a non-fatal assert and construction goes on with
        // mActionIsEnabled false.
        if (mAction == null)
        {
            PlatformAssertHandlerJava.handleNonFatalPlatformAssert(new Exception(
                    "ActionButton : mAction should not be null here. " +
                    "mActionType passed = " + mActionType));
        }
        else
        {
            mActionIsEnabled = mAction.isEnabled();
        }

        // Assigned before init because getActionTitle passes it to ActionsUtils.
        mContentViewModel = contentViewModel;
        init();
    }

    //************************************************************************************************
    private void init()
    {
        // Inflates into this view, so the findViewById calls below search the action_button
        // children.
        inflate(mContext, R.layout.action_button, this);

        // Destructive actions get their own background; all other types share the normal one.
        if (mActionType == ActionType.PERMANENTLY_DELETE_RECORDING ||
            mActionType == ActionType.CANCEL_ONEPASS)
        {
            setBackground(AndroidDeviceUtils.getDrawable(getContext(), R.drawable.permanently_delete_button_background));
        }

        else
        {
            setBackground(AndroidDeviceUtils.getDrawable(getContext(), R.drawable.action_button_background));
        }
        setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        this.setLayoutParams(layoutParams);
        // The margin is set on the params object already attached to this view, so it still
        // applies.
        layoutParams.setMarginEnd((int) getResources().getDimension(R.dimen.align_eight));

        ImageView imageView = (ImageView) findViewById(R.id.action_image);
        // getImageResource returns -1 for types it does not list.
        imageView.setImageResource(getImageResource());

        // With a title the button wraps its content; without one it becomes a square whose width
        // and height both equal the action_layout_width dimension.
        if (mShowTitle)
        {
            TivoTextView actionTitle = (TivoTextView) findViewById(R.id.action_title);
            actionTitle.setText(getActionTitle());
            actionTitle.setVisibility(View.VISIBLE);
            // The title style follows the enabled flag resolved in the constructor.
            actionTitle.setStyle(
                    mActionIsEnabled ? R.style.SourceSansProRegularTextView : R.style.SourceSansProRegularTextViewDisabled);
        }
        else
        {
            int buttonWidth = AndroidDeviceUtils.getDimension(getContext(), R.dimen.action_layout_width);
            // This cast holds because LinearLayout.LayoutParams were attached above.
            LinearLayout.LayoutParams lp = ((LinearLayout.LayoutParams) getLayoutParams());
            lp.height = buttonWidth;
            lp.width = buttonWidth;
            this.setLayoutParams(lp);
        }
        // The title is used as the content description even when it is not shown, so icon-only
        // buttons are still announced.
        this.setContentDescription(getActionTitle());
        AccessibilityUtils.processViewAsButton(this);

        // Types with no mapped id get -1 and keep their default id; for example
        // UNHIDE_ADULT_CONTENT has an icon but no id.
        if (getActionId() > 0)
        {
            setId(getActionId());
        }

    }

    //************************************************************************************************
    private String getActionTitle()
    {
        // Two types use fixed strings; the bookmark string is formatted with an empty argument.
        if (mActionType == ActionType.BOOKMARK_THIS_MOVIE)
        {
            return mContext.getResources().getString(R.string.ACTION_ADD_STREAMING_VIDEO, "");
        }
        else if (mActionType == ActionType.CANCEL_ONEPASS)
        {
            return mContext.getResources().getString(R.string.CANCEL);
        }
        else
        {
            // All other titles come from ActionsUtils, using the resolved Action and the content
            // model.
            return ActionsUtils.getTitleForActionType(getContext(), mAction, mContentViewModel);
        }
    }

    //************************************************************************************************
    private int getImageResource()
    {
        int imageResource;

        // All four delete-style types share one icon. The two download types switch to a disabled
        // icon when the action is not enabled.
        switch (mActionType)
        {
            case BOOKMARK_THIS_MOVIE:
                imageResource = R.drawable.ic_bookmark;
                break;

            case DELETE:
                imageResource = R.drawable.ic_delete;
                break;

            case PERMANENTLY_DELETE_RECORDING:
                imageResource = R.drawable.ic_delete;
                break;

            case CANCEL_ONEPASS:
                imageResource = R.drawable.ic_delete;
                break;

            case DELETE_DOWNLOAD:
                imageResource = R.drawable.ic_delete;
                break;

            case DOWNLOAD:
                imageResource = mActionIsEnabled ? R.drawable.ic_download : R.drawable.ic_download_disabled;
                break;

            case DOWNLOAD_MOVIE:
                imageResource = mActionIsEnabled ? R.drawable.ic_download : R.drawable.ic_download_disabled;
                break;

            case GET_SHOW:
                imageResource = R.drawable.ic_get;
                break;

            case MODIFY:
                imageResource = R.drawable.ic_modify;
                break;

            case RECOVER_RECORDING:
                imageResource = R.drawable.ic_undelete;
                break;

            case WATCH_PREVIEW:
                imageResource = R.drawable.ic_preview;
                break;

            case UNHIDE_ADULT_CONTENT:
                imageResource = R.drawable.ic_pc_locked;
                break;

            default:
                // Returned for any type without an icon.
                imageResource = -1;
                break;
        }

        return imageResource;
    }

    //************************************************************************************************
    private int getActionId()
    {
        // Gives each listed action type a fixed view id, so the button can be found by id.
        switch (mActionType)
        {
            // Actions available.
            case GET_SHOW:
                return R.id.getShow;

            case MODIFY:
                return R.id.modify;

            case DELETE:
                return R.id.delete;

            case DELETE_DOWNLOAD:
                return R.id.deleteDownload;

            case PERMANENTLY_DELETE_RECORDING:
                return R.id.permanentlyDeleteRecording;

            case CANCEL_ONEPASS:
                return R.id.cancelOnePass;

            case DOWNLOAD:
                return R.id.download;

            case DOWNLOAD_MOVIE:
                return R.id.downloadMovie;

            case WATCH_PREVIEW:
                return R.id.watchPreview;

            case RECOVER_RECORDING:
                return R.id.recoverRecording;

            case BOOKMARK_THIS_MOVIE:
                return R.id.bookmarkThisMovie;

            default:
                return -1;
        }
    }
}
