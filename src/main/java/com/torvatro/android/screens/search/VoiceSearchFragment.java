/*
 * Runs voice search from listening to results. afterViews creates a VoiceControlModel that asks
 * for up to MAX_RESULTS results, starts it, creates an Android recognizer and starts listening.
 * Model callbacks move the screen through LISTENING, then SEARCHING when speech ends, then RESULTS
 * when a feed list arrives, or ERROR on cancel or error. Every callback that touches views goes
 * through runOnUiThread, either directly or through postScreenState. A single-item answer skips
 * the list and goes straight to select. onDestroy releases the adapter, the model and the
 * recognizer.
 */
package com.torvatro.android.screens.search;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.android.widget.TivoMultiLineFadeSuffixTextView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.android.widget.VoiceWidget;
import com.torvatro.platform.voicerecognitionimpl.VoiceRecognitionAndroidJava;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.uimodels.model.voice.IVoiceControlModelListener;
import com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModel;
import com.torvatro.uimodels.model.voice.VoiceActionType;
import com.torvatro.uimodels.model.voice.VoiceControlModel;
import com.torvatro.uimodels.model.voice.VoiceError;

/**
 * Voice search: listens while the microphone is on, shows what was heard, then the results the
 * service found for it. VoiceSearchFragment_ binds the views and calls afterViews().
 */
public class VoiceSearchFragment extends Fragment implements IVoiceControlModelListener, VoiceWidget.VoiceWidgetListener,
        VoiceSearchResultsAdapter.VoiceResultSelector
{
    /**
     * Each state shows one of the listening message, progress bar, results list or error message,
     * and the widget animates as listening only in LISTENING.
     */
    public enum ScreenState
    {
        LISTENING,
        SEARCHING,
        RESULTS,
        ERROR
    }

    /** How many results a voice query asks for. */
    private static final int MAX_RESULTS = 50;

    protected Toolbar mToolbar;

    protected VoiceWidget mVoiceWidget;

    protected TivoImageView mSecondaryLogoView;

    protected TivoTextView mListeningMsgTextView;

    protected TivoMultiLineFadeSuffixTextView mTranscriptionMsgTextView;

    protected TivoTextView mErrorMsgTextView;

    protected ProgressBar mProgressBar;

    protected TivoVerticalRecyclerView mResultsListView;

    /**
     * Created and started in afterViews; onDestroy cancels any recognition, destroys it and sets
     * it to null.
     */
    private VoiceControlModel mVoiceControlModel;

    /**
     * Started alongside the model on each startListening; destroyed in onDestroy.
     */
    private VoiceRecognitionAndroidJava mVoiceRecognition;

    /**
     * Rebuilt for each feed list; the previous one is destroyed first.
     */
    private VoiceSearchResultsAdapter mAdapter;

    protected void afterViews()
    {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().onBackPressed();
            }
        });
        mVoiceWidget.setVoiceWidgetListener(this);
        // The model is started here, before startListening asks it to begin voice recognition.
        mVoiceControlModel = ModelFactory.createVoiceControlModel(this, MAX_RESULTS, "voiceSearch");
        mVoiceControlModel.start();
        mVoiceRecognition = new VoiceRecognitionAndroidJava(getActivity());
        startListening();
    }

    private void startListening()
    {
        // Clears the last transcription so a new attempt does not show the words from the previous
        // one.
        mTranscriptionMsgTextView.setText("");
        // Going back to LISTENING also hides any earlier results or error.
        setScreenState(ScreenState.LISTENING);
        // The model's recognition is started first, then the platform recognizer's listening.
        mVoiceControlModel.startVoiceRecognition();
        mVoiceRecognition.startListening();
    }

    protected void setScreenState(ScreenState newScreenState)
    {
        mListeningMsgTextView.setVisibility(newScreenState == ScreenState.LISTENING ? View.VISIBLE : View.GONE);
        mProgressBar.setVisibility(newScreenState == ScreenState.SEARCHING ? View.VISIBLE : View.GONE);
        mResultsListView.setVisibility(newScreenState == ScreenState.RESULTS ? View.VISIBLE : View.GONE);
        mErrorMsgTextView.setVisibility(newScreenState == ScreenState.ERROR ? View.VISIBLE : View.GONE);
        // The widget shows its listening look only in LISTENING.
        mVoiceWidget.setListening(newScreenState == ScreenState.LISTENING);
    }

    private void postScreenState(final ScreenState state)
    {
        // A callback that arrives after the fragment has left its activity is dropped instead of
        // posted.
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                setScreenState(state);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        // The adapter goes first; the model has recognition cancelled before it is destroyed; the
        // recognizer goes last, and each field is then nulled.
        super.onDestroy();
        if (mAdapter != null)
        {
            mAdapter.destroy();
            mAdapter = null;
        }
        if (mVoiceControlModel != null)
        {
            mVoiceControlModel.cancelVoiceRecognition();
            mVoiceControlModel.destroy();
            mVoiceControlModel = null;
        }
        if (mVoiceRecognition != null)
        {
            mVoiceRecognition.destroy();
            mVoiceRecognition = null;
        }
    }

    // VoiceWidget.VoiceWidgetListener

    @Override
    public void onVoiceButtonClicked()
    {
        // Starts a new attempt from the beginning, the same as on first open.
        startListening();
    }

    @Override
    public void onKeyboardButtonClicked()
    {
        // Typing happens on the search home.
        getActivity().onBackPressed();
    }

    // VoiceSearchResultsAdapter.VoiceResultSelector

    @Override
    public void select(FeedListItemModel feedListItemModel)
    {
        // A null item, for example from onFeedItem, does nothing.
        if (feedListItemModel == null)
        {
            return;
        }
        // Checked in order person, channel, then anything else; for anything else the item's own
        // onItemSelected runs.
        if (feedListItemModel.getPersonModel() != null)
        {
            Dispatcher.showPersonScreen(getActivity(), feedListItemModel.getPersonModel());
        }
        else if (feedListItemModel.getChannelItemModel() != null)
        {
            Dispatcher.showGuideScreen(getActivity(), feedListItemModel.getChannelItemModel(), false);
        }
        else
        {
            // Shows and movies: the item carries out its own action.
            feedListItemModel.onItemSelected();
        }
    }

    // IVoiceControlModelListener

    @Override
    public void onVoiceLevel(final int level)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The level drives the widget's display of the voice input.
                mVoiceWidget.setVoiceLevel(level);
            }
        });
    }

    @Override
    public void onSpeechStarted()
    {
        // Speech starting keeps the screen on LISTENING.
        postScreenState(ScreenState.LISTENING);
    }

    @Override
    public void onSpeechEnded()
    {
        // The end of speech shows the progress bar while the results are fetched.
        postScreenState(ScreenState.SEARCHING);
    }

    @Override
    public void onSpeechCanceled()
    {
        // Cancelled speech shows the error message; the voice button starts a new attempt.
        postScreenState(ScreenState.ERROR);
    }

    @Override
    public void onTranscription(final String transcription)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Shows the words as they are recognised, replacing the previous text.
                mTranscriptionMsgTextView.setText(transcription);
            }
        });
    }

    @Override
    public void onVoiceError(VoiceError reason)
    {
        // Any voice error, whatever its reason, shows the same ERROR state.
        postScreenState(ScreenState.ERROR);
    }

    @Override
    public void onFeedList(final NaturalLanguageFeedListModel feedListModel, VoiceActionType actionType, boolean displayHelp)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The old adapter is destroyed before it is replaced, so only one adapter is bound
                // to a feed list model at a time.
                if (mAdapter != null)
                {
                    mAdapter.destroy();
                }
                // The adapter also gets the error text view, which it can use for the results.
                mAdapter = new VoiceSearchResultsAdapter(getActivity(), mResultsListView, mErrorMsgTextView, feedListModel, VoiceSearchFragment.this);
                mResultsListView.setAdapter(mAdapter);
                // RESULTS hides the progress bar and shows the new list.
                setScreenState(ScreenState.RESULTS);
            }
        });
    }

    @Override
    public void onFeedItem(FeedListItemModel feedListItemModel, VoiceActionType actionType, boolean displayHelp)
    {
        // A single answer (e.g. "watch channel 5") is carried out at once.
        select(feedListItemModel);
    }

    @Override
    public void onSmartResponse(final String smartResponse)
    {
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The spoken-response text is shown as the widget's usage hint.
                mVoiceWidget.setUsageHint(smartResponse);
            }
        });
    }

    @Override
    public void onModelError(ModelError error)
    {
        // Model errors show the same ERROR state as voice errors.
        postScreenState(ScreenState.ERROR);
    }

    /**
     * Nothing is needed here, because listening starts in afterViews.
     */
    @Override
    public void onModelReady()
    {
    }

    /**
     * Nothing is needed here either, for the same reason.
     */
    @Override
    public void onModelStarted(boolean justBecomingReady)
    {
    }
}
