/*
 * A container that places a cast-and-crew strip and a may-also-like strip into two child
 * containers, with an optional bottom gradient behind them. The two models and the flags are held
 * in fields set by newInstance. updateData only replaces these fields. updateUI pushes the stored
 * models into both children once this fragment and each child reach the resumed state, so showing
 * new data takes updateData followed by updateUI. onDestroy drops the model references.
 */
package com.torvatro.android.screens.content.castandmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.LifecycleAwareFragment;
import com.torvatro.uimodels.model.explore.CastAndCrewListModel;
import com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModel;

/**
 * Container fragment for Cast and Crew Strip and May Also Like Strip
 */

public class CastAndMoreFragment extends LifecycleAwareFragment {
    private CastAndCrewListModel mCastAndCrewListModel;
    private IfYouLikeThisListModel mIfYouLikeThisListModel;
    private CastAndCrewFragment mCastAndCrewFragment;
    private MayAlsoLikeFragment mMayAlsoLikeFragment;
    private View mContainerView;
    /**
     * Off unless newInstance or updateData turns it on.
     */
    private boolean mShowGradientBackground = false;
    private boolean mIsMovie;

    public static CastAndMoreFragment newInstance(CastAndCrewListModel castAndCrewListModel,
                                                  IfYouLikeThisListModel ifYouLikeThisListModel, boolean showGradientOnBackground, boolean isMovie) {
        CastAndMoreFragment fragment = new CastAndMoreFragment();
        fragment.mCastAndCrewListModel = castAndCrewListModel;
        fragment.mIfYouLikeThisListModel = ifYouLikeThisListModel;
        fragment.mShowGradientBackground = showGradientOnBackground;
        fragment.mIsMovie = isMovie;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cast_and_more_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Children are put in with replace, so a re-created view does not stack duplicate strips
        // in the containers. An existing strip is kept, as it shares the model.
        if (getChildFragmentManager().findFragmentById(R.id.castAndCrewFragmentContainer) instanceof CastAndCrewFragment) {
            mCastAndCrewFragment = (CastAndCrewFragment) getChildFragmentManager()
                    .findFragmentById(R.id.castAndCrewFragmentContainer);
        } else {
            // A new child receives the currently stored cast model and the movie flag.
            mCastAndCrewFragment = CastAndCrewFragment.newInstance(mCastAndCrewListModel, mIsMovie);
            // commit only schedules the transaction, so the child's own views come later. updateUI
            // waits for the child's resumed state before touching it.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.castAndCrewFragmentContainer, mCastAndCrewFragment)
                    .commit();
        }
        if (getChildFragmentManager().findFragmentById(R.id.mayAlsoLikeFragmentContainer) instanceof MayAlsoLikeFragment) {
            mMayAlsoLikeFragment = (MayAlsoLikeFragment) getChildFragmentManager()
                    .findFragmentById(R.id.mayAlsoLikeFragmentContainer);
        } else {
            // A new may-also-like child receives the currently stored recommendations model.
            mMayAlsoLikeFragment = MayAlsoLikeFragment.newInstance(mIfYouLikeThisListModel);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.mayAlsoLikeFragmentContainer, mMayAlsoLikeFragment)
                    .commit();
        }

        mContainerView = view.findViewById(R.id.castAndMoreScrollContainer);
        // Both branches set the background, so turning the flag off clears a gradient applied
        // earlier.
        if (mShowGradientBackground) {
            mContainerView.setBackgroundResource(R.drawable.content_screen_bottom_gradient);
        } else {
            mContainerView.setBackground(null);
        }
    }

    /**
     * Needs onViewCreated to have assigned both children. The outer step waits for this fragment's
     * resumed state and each inner step waits for that child's, because the children's updateUI
     * uses their views. Models are read when the inner steps run, so the latest updateData values
     * are the ones used.
     */
    public void updateUI() {
        executeOnResume(new LifecycleStateObserver() {
            @Override
            public void onStateAchieved() {
                mCastAndCrewFragment.executeOnResume(new LifecycleStateObserver() {
                    @Override
                    public void onStateAchieved() {
                        // If this model differs from the child's current one, the child destroys
                        // its old model first.
                        mCastAndCrewFragment.updateUI(mCastAndCrewListModel);
                    }
                });
                mMayAlsoLikeFragment.executeOnResume(new LifecycleStateObserver() {
                    @Override
                    public void onStateAchieved() {
                        mMayAlsoLikeFragment.updateUI(mIfYouLikeThisListModel);
                    }
                });
                if (mShowGradientBackground) {
                    mContainerView.setBackgroundResource(R.drawable.content_screen_bottom_gradient);
                } else {
                    mContainerView.setBackground(null);
                }
            }
        });
    }

    /**
     * Only stores the values. Nothing on screen changes until updateUI runs. The movie flag is not
     * changed here.
     */
    public void updateData(CastAndCrewListModel castAndCrewListModel,
                           IfYouLikeThisListModel ifYouLikeThisListModel,
                           boolean showGradientOnBackground) {
        mCastAndCrewListModel = castAndCrewListModel;
        mIfYouLikeThisListModel = ifYouLikeThisListModel;
        mShowGradientBackground = showGradientOnBackground;
    }

    @Override
    public void onDestroy() {
        // Only the references are dropped here. The cast strip child destroys its model in its own
        // onDestroy.
        mCastAndCrewListModel = null;
        mIfYouLikeThisListModel = null;
        super.onDestroy();
    }
}
