/*
 * Turns the explore screen into an info screen fed by an InfoModel. refreshExploreView creates the
 * model and shows the details fragment, and on phone layouts it also hides the episode detail
 * fragment. The IInfoModelListener callbacks switch to the UI thread and either fill the details
 * fragment or put it in an error state. On phones they do the same to the actions fragment.
 * Callbacks are dropped while the inherited ignoreModelCallbacks flag is set, and onPause detaches
 * and destroys the model.
 */
package com.torvatro.android.screens.info;

import com.torvatro.android.screens.explore.ExploreActivity;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.actions.ActionsError;
import androidx.fragment.app.FragmentTransaction;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.explore.ExploreActionsFilter;
import com.torvatro.uimodels.model.info.IInfoModelListener;
import com.torvatro.uimodels.model.info.InfoModel;
import com.torvatro.util.UserLocaleSettings;

import com.torvatro.util.AndroidDeviceUtils;

public class InfoActivity extends ExploreActivity implements IInfoModelListener
{

    /**
     * Set in refreshExploreView and cleared in onPause. The ready callback checks it for null on
     * the UI thread, because the model may be gone by the time the posted Runnable runs.
     */
    private InfoModel infoModel;

    @Override
    protected final void onRefreshRequested()
    {
        // Posted through runOnUiThread so the fragment is touched only on the main thread,
        // whichever thread asked for the refresh.
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Refreshes only when detailsFragment.isVisible() holds.
                if (detailsFragment != null && detailsFragment.isVisible())
                    detailsFragment.refreshDetails();
            }
        });

    }

    @Override
    protected final void refreshUi(UserLocaleSettings settings)
    {
    }

    @Override
    protected final void refreshExploreView() {
        if (this.isFinishing()) {
            // Don't continue with view setup if the activity is going to be destroyed
           return;
        }
        
        // Each call builds a fresh model; onPause is where it is released.
        infoModel = MobileModelFactory.createInfoModel(this);

        // Each transaction is committed, then getSupportFragmentManager().executePendingTransactions()
        // is called before the next step.
        if (detailsFragment.isHidden()) {
            FragmentTransaction detailsTransaction = getSupportFragmentManager().beginTransaction();
            detailsTransaction.show(detailsFragment);
            detailsTransaction.commit();
            
            // executePendingTransactions applies the show at once instead of on a later main-loop
            // pass, so the change has taken effect before this method returns.
            getSupportFragmentManager().executePendingTransactions();
        }
            
        // On phone layouts the episode detail fragment is hidden, leaving the details fragment. On
        // other layouts both stay as they are.
        if (AndroidDeviceUtils.isPhoneUi(this.getApplicationContext())) {
           FragmentTransaction episodeDetailTransaction = getSupportFragmentManager().beginTransaction();
           episodeDetailTransaction.hide(episodeDetailFragment);
           episodeDetailTransaction.commit();
           
           getSupportFragmentManager().executePendingTransactions();
            
        }

        
    }
    @Override
    public void onPause() {
        super.onPause();
        
        // Clearing the listener before destroy stops further callbacks into this activity. Nulling
        // the field makes a pending ready Runnable return early, and a second onPause skips this
        // block.
        if (infoModel != null) {
            infoModel.setListener(null);
            infoModel.destroy();
            infoModel = null;
        }
    }

    @Override
    public void onInfoModelReady() {
        if (ignoreModelCallbacks) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (infoModel == null) {
                    return;
                }
                // Kept in the inherited exploreModel field. The details model is built from it
                // with a null argument, and on phones the actions fragment receives the same
                // model.
                exploreModel = infoModel.getExploreModel();
                detailsFragment.setDetailsModel(exploreModel.createContentViewModel(null));
                
                if (AndroidDeviceUtils.isPhoneUi(
                                getApplicationContext())) {
                    // The model is given to actionsFragment before the cast filter is applied.
                    actionsFragment.setExploreModel(exploreModel);
                    actionsFragment.showFilter(ExploreActionsFilter.CAST);
                }
            }
        }); 
    }

    @Override
    public void onInfoModelError() {
        if (ignoreModelCallbacks) {
            return;
        }
        // Show error
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // detailsFragment gets a null first argument and a CONTENT_NOT_FOUND_ERROR error.
                // On phones actionsFragment also switches to its error state.
                detailsFragment.onModelError(null,
                        new ActionsError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR));
                
                if (AndroidDeviceUtils.isPhoneUi(
                                getApplicationContext())) {
                    actionsFragment.showError();
                }
            }
        }); 
    }

    @Override
    public void onInfoNotAvailable() {
        if (ignoreModelCallbacks) {
            return;
        }
        // Show error
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same path as onInfoModelError, but with the INFO_NOT_AVAILABLE error type.
                detailsFragment.onModelError(null,
                        new ActionsError(ActionsErrorType.INFO_NOT_AVAILABLE));
                
                if (AndroidDeviceUtils.isPhoneUi(
                                getApplicationContext())) {
                    actionsFragment.showError();
                }
            }
        }); 
    }

}
