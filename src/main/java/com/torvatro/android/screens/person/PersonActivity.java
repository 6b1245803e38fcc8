package com.torvatro.android.screens.person;

import android.os.Bundle;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.person.PersonModel;

/**
 * A person's screen (Dispatcher.showPersonScreen, extras "personModel": the person id, and
 * "intentKeyActivityTitle": the name): the person's details above the TV and movie credits. Both
 * fragments get the intent's extras as arguments and work on the PersonModel this screen creates
 * (getPersonModel).
 */
public class PersonActivity extends AbstractNavigationActivity {

    private static final String SCREEN_NAME = "Person";
    public static final String PERSON_MODEL_KEY = "personModel";

    private PersonModel mPersonModel;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.person_activity;
    }

    @Override
    public String getScreenNameForAnalytics() {
        return SCREEN_NAME;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPersonModel = ModelFactory.createPersonModel(getIntent().getStringExtra(PERSON_MODEL_KEY));
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        PersonDetailsFragment_ detailsFragment = new PersonDetailsFragment_();
        detailsFragment.setArguments(getIntent().getExtras());
        PersonCreditsFragment_ creditsFragment = new PersonCreditsFragment_();
        creditsFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.personDetailsFrame, detailsFragment)
                .replace(R.id.personCreditsFrame, creditsFragment)
                .commit();
    }

    public PersonModel getPersonModel() {
        return mPersonModel;
    }

    @Override
    protected void updateUiAfterReconnecting() {
        mPersonModel.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPersonModel != null) {
            mPersonModel.destroy();
        }
    }
}
