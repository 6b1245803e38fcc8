/*
 * Builds a horizontal row of ActionButton views from a content model's action list and routes taps
 * back to that list. setData clears the row, then adds at most one titled primary button
 * (GET_SHOW, else MODIFY), at most one titled secondary button taken from a sub-action of MODIFY
 * or GET_SHOW, and an icon for each ICON_ACTIONS entry the list holds other than the primary. A
 * tap looks its action up again in the model's current action list and either runs it or opens the
 * action overlay. setData must run before any tap, since it sets the model that taps read.
 */
package com.torvatro.android.screens.content.infopane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.screens.overlay.actionoverlay.ActionOverlayDialog;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.util.ActionsUtils;

/**
 * Row of action buttons of the info pane (get/record, modify, delete, download, ...). The primary
 * action (get or modify) may be shown as a titled button, and the secondary one (bookmark or
 * cancel OnePass) as well; the other actions are icons. A tap runs the action, or opens the action
 * overlay for an action with sub-actions.
 */
public class ActionIconWidget extends LinearLayout
{
    /** Actions shown as icons, in this order, when the content offers them. */
    private static final ActionType[] ICON_ACTIONS = {
            ActionType.GET_SHOW, ActionType.MODIFY, ActionType.RECOVER_RECORDING, ActionType.DOWNLOAD,
            ActionType.DOWNLOAD_MOVIE, ActionType.WATCH_PREVIEW, ActionType.DELETE, ActionType.DELETE_DOWNLOAD,
            ActionType.PERMANENTLY_DELETE_RECORDING, ActionType.UNHIDE_ADULT_CONTENT };

    /**
     * Set by setData and read again on every tap.
     */
    private ContentViewModel mContentViewModel;
    /**
     * Handed to the action overlay as given, possibly null.
     */
    private IProviderSelectedListener mProviderSelectedListener;

    public ActionIconWidget(Context context)
    {
        this(context, null);
    }

    public ActionIconWidget(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds the buttons for the content's actions. Earlier buttons are removed first.
     */
    public void setData(ContentViewModel contentViewModel, boolean setupPrimaryButton, boolean setupSecondaryButton,
                        IProviderSelectedListener providerSelectedListener)
    {
        // Clearing first keeps repeated setData calls from stacking duplicate buttons.
        removeAllViews();
        mContentViewModel = contentViewModel;
        mProviderSelectedListener = providerSelectedListener;
        ActionListModel actionListModel = contentViewModel.getActionListModel();

        ActionType primary = null;
        if (setupPrimaryButton)
        {
            // GET_SHOW wins when both exist; for example, a list with GET_SHOW and MODIFY gets a
            // titled GET_SHOW button and MODIFY as an icon.
            primary = actionListModel.existsAction(ActionType.GET_SHOW) ? ActionType.GET_SHOW
                    : (actionListModel.existsAction(ActionType.MODIFY) ? ActionType.MODIFY : null);
            if (primary != null)
            {
                addActionButton(primary, true);
            }
        }
        if (setupSecondaryButton)
        {
            // CANCEL_ONEPASS is checked before BOOKMARK_THIS_MOVIE, so at most one secondary
            // button is added.
            if (hasSubAction(actionListModel, ActionType.MODIFY, ActionType.CANCEL_ONEPASS))
            {
                addActionButton(ActionType.CANCEL_ONEPASS, true);
            }
            else if (hasSubAction(actionListModel, ActionType.GET_SHOW, ActionType.BOOKMARK_THIS_MOVIE))
            {
                addActionButton(ActionType.BOOKMARK_THIS_MOVIE, true);
            }
        }
        for (ActionType actionType : ICON_ACTIONS)
        {
            // The primary is skipped so it isn't shown twice; when setupPrimaryButton is false,
            // primary stays null and GET_SHOW and MODIFY appear as icons.
            if (actionType != primary && actionListModel.existsAction(actionType))
            {
                addActionButton(actionType, false);
            }
        }
    }

    private static boolean hasSubAction(ActionListModel actionListModel, ActionType parent, ActionType child)
    {
        if (!actionListModel.existsAction(parent))
        {
            return false;
        }
        Action parentAction = actionListModel.getAction(parent);
        // A parent without a sub-action list counts as not offering the child.
        return parentAction.getSubActionListModel() != null && parentAction.getSubActionListModel().existsAction(child);
    }

    private void addActionButton(final ActionType actionType, boolean showTitle)
    {
        ActionButton button = new ActionButton(getContext(), actionType, showTitle, mContentViewModel);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onActionClick(actionType);
            }
        });
        addView(button);
    }

    private void onActionClick(ActionType actionType)
    {
        // The action is fetched from the model at tap time rather than kept from setData, so an
        // action changed since then is seen as it is now.
        ActionListModel actionListModel = mContentViewModel.getActionListModel();
        Action action;
        // The two secondary buttons are sub-actions, so they are found under the same parent that
        // hasSubAction checked when the button was added.
        if (actionType == ActionType.BOOKMARK_THIS_MOVIE)
        {
            action = actionListModel.getAction(ActionType.GET_SHOW).getSubActionListModel().getAction(actionType);
        }
        else if (actionType == ActionType.CANCEL_ONEPASS)
        {
            action = actionListModel.getAction(ActionType.MODIFY).getSubActionListModel().getAction(actionType);
        }
        else
        {
            action = actionListModel.getAction(actionType);
        }
        // A missing or disabled action ignores the tap.
        if (action == null || !action.isEnabled())
        {
            return;
        }
        // An action with choices (e.g. record this episode or the series) offers them in the
        // action overlay; the others run at once.
        if (ActionsUtils.shouldHaveSubActions(actionType) && action.hasSubActions() && getContext() instanceof FragmentActivity)
        {
            // The overlay needs a FragmentActivity for its fragment manager; in any other context
            // the action runs directly.
            FragmentActivity activity = (FragmentActivity) getContext();
            ActionOverlayDialog.getInstance(actionType, action.getSubActionListModel(), mContentViewModel.isMovie(),
                    mProviderSelectedListener, mContentViewModel.getParentalControlContentLockState())
                    .show(activity, activity.getSupportFragmentManager(), ActionOverlayDialog.OVERLAY_DIALOG_FRAGMENT_NAME);
        }
        else
        {
            action.executeAction();
        }
    }
}
