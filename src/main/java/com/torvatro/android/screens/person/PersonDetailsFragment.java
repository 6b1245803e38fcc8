/*
 * Loads and shows a person's details: onStart takes the shared model from the host activity, shows
 * progress, registers itself and starts the model, and onStop unregisters. The ready and error
 * callbacks both go through refreshViews, which chooses between the error view and the content by
 * the model's own error flag. Each refresh rebuilds the content, the action links included, so
 * repeated callbacks leave no stale or duplicated content.
 */
package com.torvatro.android.screens.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.widget.ActionLinksWidget;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.contentmodel.ActionListModel;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.util.TivoDateUtils;
import com.torvatro.util.TivoFormatUtils;

/**
 * Details of a person on the person screen: picture, name, roles, birth date and place, and the
 * person's actions (e.g. a wishlist). It works on the PersonActivity's PersonModel, which it
 * starts; PersonDetailsFragment_ binds the views from person_details_fragment and runs
 * refreshViews on the UI thread.
 */
public class PersonDetailsFragment extends Fragment implements IModelListener
{
    protected TivoImageView personImage;
    protected TivoTextView personName;
    protected TivoTextView personRoles;
    protected TivoTextView birthDateLabel;
    protected TivoTextView birthDate;
    protected TivoTextView birthPlaceLabel;
    protected TivoTextView birthPlace;
    protected ActionLinksWidget personActions;
    protected LinearLayout detailsProgressBar;
    protected ScrollView personScrollView;
    protected LinearLayout errorContainer;
    protected TivoTextView errorMessage;

    private PersonModel mPersonModel;

    @Override
    public void onStart()
    {
        super.onStart();
        // The cast requires PersonActivity as host.
        mPersonModel = ((PersonActivity) getActivity()).getPersonModel();
        // With no model the error view shows and nothing is registered, so onStop skips removal.
        if (mPersonModel == null)
        {
            showError();
            return;
        }
        showProgress();
        mPersonModel.addListener(this);
        mPersonModel.start();
    }

    @Override
    public void onStop()
    {
        if (mPersonModel != null)
        {
            mPersonModel.removeListener(this);
        }
        super.onStop();
    }

    @Override
    public void onModelStarted(boolean justBecomingReady)
    {
    }

    @Override
    public void onModelReady()
    {
        refreshViews();
    }

    /**
     * Errors also go through refreshViews, which checks isError on the model rather than this
     * argument.
     */
    @Override
    public void onModelError(ModelError error)
    {
        refreshViews();
    }

    /** Shows the person from the model (or the error view when the model failed). */
    public void refreshViews()
    {
        // Ignores calls after detach or before the views are bound.
        if (!isAdded() || personName == null || mPersonModel == null)
        {
            return;
        }
        if (mPersonModel.isError())
        {
            showError();
            return;
        }
        detailsProgressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);
        personScrollView.setVisibility(View.VISIBLE);

        personName.setText(mPersonModel.getPersonName());
        personRoles.setText(TivoFormatUtils.getPersonRoles(getActivity(), mPersonModel));
        // A square request sized by the poster height; for example, a 300 px height asks for a 300
        // by 300 image.
        int imageSize = getResources().getDimensionPixelSize(R.dimen.content_poster_height);
        TivoImageUtils.loadUrl(personImage, mPersonModel.getImageUrl(imageSize, imageSize), null);

        // Label and value are shown or hidden together, so no bare label remains.
        boolean hasBirthDate = mPersonModel.hasBirthDate();
        birthDateLabel.setVisibility(hasBirthDate ? View.VISIBLE : View.GONE);
        birthDate.setVisibility(hasBirthDate ? View.VISIBLE : View.GONE);
        if (hasBirthDate)
        {
            birthDate.setText(TivoDateUtils.getFormattedDate(TivoDateUtils.DateTimeFormat.EEE_M_D_LOCALISED, mPersonModel.getBirthDate()));
        }
        String place = mPersonModel.getBirthPlace();
        // Null and empty both count as no birth place; the text is still cleared so an earlier
        // value cannot stay.
        boolean hasBirthPlace = place != null && !place.isEmpty();
        birthPlaceLabel.setVisibility(hasBirthPlace ? View.VISIBLE : View.GONE);
        birthPlace.setVisibility(hasBirthPlace ? View.VISIBLE : View.GONE);
        birthPlace.setText(hasBirthPlace ? place : "");

        // Cleared first so each refresh does not append a second set of links.
        personActions.removeAllViews();
        // Final so the click listener below uses this refresh's action list.
        final ActionListModel actions = mPersonModel.getActionListModel();
        if (actions != null)
        {
            for (int i = 0; i < actions.getCount(); i++)
            {
                personActions.createAndAddActionLink(actions.getActionListItemModel(i), null);
            }
            personActions.setListener(new ActionLinksWidget.OnActionLinkSelectedListener()
            {
                @Override
                public void onActionLinkSelected(ActionType actionType)
                {
                    // The selected link's type picks the action to run from the same list the
                    // links were built from.
                    actions.getAction(actionType).executeAction();
                }
            });
        }
    }

    private void showProgress()
    {
        // Skipped while the views are not yet bound.
        if (detailsProgressBar != null)
        {
            detailsProgressBar.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.GONE);
            personScrollView.setVisibility(View.GONE);
        }
    }

    private void showError()
    {
        if (errorContainer != null)
        {
            detailsProgressBar.setVisibility(View.GONE);
            personScrollView.setVisibility(View.GONE);
            errorMessage.setText(R.string.CONTENT_ERROR_MSG);
            errorContainer.setVisibility(View.VISIBLE);
        }
    }
}
