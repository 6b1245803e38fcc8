/*
 * Turns Android speech recognition into platform events: the constructor creates the recogniser
 * and registers this object as its listener, startListening begins a session, and the
 * RecognitionListener callbacks are translated into VoiceRecognitionEvent values and passed to
 * dispatchEvent, which hands them to the core thread. Result bundles become Haxe arrays through
 * words, and Android error codes become VoiceRecognitionError values through error. Raw audio
 * buffers and other recogniser events are not forwarded. destroy releases the recogniser.
 */
package com.torvatro.platform.voicerecognitionimpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.torvatro.platform.voicerecognition.VoiceRecognitionBase;
import com.torvatro.platform.voicerecognition.VoiceRecognitionError;
import com.torvatro.platform.voicerecognition.VoiceRecognitionEvent;

import java.util.ArrayList;

import haxe.root.Array;

/**
 * The platform's voice recognition on Android: Android's SpeechRecognizer listens, and each of its
 * callbacks is dispatched as a VoiceRecognitionEvent to the listeners of VoiceRecognitionBase
 * (the voice control model of the session). Create, start and destroy it on the main thread.
 */
public class VoiceRecognitionAndroidJava extends VoiceRecognitionBase implements RecognitionListener
{
	private final SpeechRecognizer mRecognizer;

	public VoiceRecognitionAndroidJava(Context context)
	{
		// The listener is set once here, so the callbacks of this recogniser reach this object
		// until destroy.
		mRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
		mRecognizer.setRecognitionListener(this);
	}

	/** Listens for one utterance, with partial results while the user speaks. */
	public void startListening()
	{
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		// With partial results on, the recogniser calls onPartialResults while the user speaks,
		// before the final onResults.
		intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
		mRecognizer.startListening(intent);
	}

	public void destroy()
	{
		mRecognizer.destroy();
	}

	@Override
	public void onReadyForSpeech(Bundle params)
	{
		dispatchEvent(VoiceRecognitionEvent.READY_FOR_SPEECH);
	}

	@Override
	public void onBeginningOfSpeech()
	{
		dispatchEvent(VoiceRecognitionEvent.SPEECH_STARTED);
	}

	@Override
	public void onRmsChanged(float rmsdB)
	{
		// The level in decibels is passed on as the recogniser gives it.
		dispatchEvent(VoiceRecognitionEvent.VOICE_LEVEL_CHANGED(rmsdB));
	}

	@Override
	public void onBufferReceived(byte[] buffer)
	{
	}

	@Override
	public void onEndOfSpeech()
	{
		dispatchEvent(VoiceRecognitionEvent.SPEECH_ENDED);
	}

	@Override
	public void onError(int error)
	{
		dispatchEvent(VoiceRecognitionEvent.RECOGNITION_ERROR(error(error)));
	}

	@Override
	public void onResults(Bundle results)
	{
		dispatchEvent(VoiceRecognitionEvent.RECOGNITION_RESULTS(words(results)));
	}

	@Override
	public void onPartialResults(Bundle partialResults)
	{
		dispatchEvent(VoiceRecognitionEvent.RECOGNITION_PARTIAL_RESULTS(words(partialResults)));
	}

	@Override
	public void onEvent(int eventType, Bundle params)
	{
	}

	/** The recognised texts, best first. */
	private static Array words(Bundle results)
	{
		// A null bundle, or one without the recognition list, yields an empty array rather than
		// null, so listeners get an array of length 0 instead.
		ArrayList<String> texts = (results == null) ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
		return new Array((texts == null) ? new Object[0] : texts.toArray());
	}

	private static VoiceRecognitionError error(int error)
	{
		// Several Android codes share one platform error: an audio failure and no match both
		// become RECOGNITION_ERROR, and a code not listed here, such as ERROR_RECOGNIZER_BUSY,
		// falls to OTHER_ERROR.
		switch (error)
		{
			case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
				return VoiceRecognitionError.NETWORK_TIMEOUT_ERROR;
			case SpeechRecognizer.ERROR_NETWORK:
				return VoiceRecognitionError.NETWORK_ERROR;
			case SpeechRecognizer.ERROR_AUDIO:
			case SpeechRecognizer.ERROR_NO_MATCH:
				return VoiceRecognitionError.RECOGNITION_ERROR;
			case SpeechRecognizer.ERROR_SERVER:
			case SpeechRecognizer.ERROR_SERVER_DISCONNECTED:
				return VoiceRecognitionError.SERVER_ERROR;
			case SpeechRecognizer.ERROR_CLIENT:
				return VoiceRecognitionError.CLIENT_ERROR;
			case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
				return VoiceRecognitionError.USER_TIMEOUT_ERROR;
			case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
				return VoiceRecognitionError.PERMISSION_ERROR(false);
			case SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED:
			case SpeechRecognizer.ERROR_LANGUAGE_UNAVAILABLE:
				return VoiceRecognitionError.LANGUAGE_ERROR;
			default:
				return VoiceRecognitionError.OTHER_ERROR;
		}
	}
}
