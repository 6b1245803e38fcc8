/*
 * Keeps the state of one voice session and turns platform events into calls on a single listener.
 * The flag VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress is static, so it is shared
 * with the platform and with any other instance; the start, finish and cancel calls read and set
 * it. The model stores the last non-empty transcription so that requeryResults can search it
 * again. It owns at most one NaturalLanguageFeedListModelImpl at a time, and each new search
 * destroys the previous one. After destroy, mListener is null, so every callback that arrives
 * later returns without doing anything.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.voicerecognition.VoiceRecognitionBase;
import com.torvatro.platform.voicerecognition.VoiceRecognitionError;
import com.torvatro.platform.voicerecognition.VoiceRecognitionEvent;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.home.FeedListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Drives one voice recognition session for the UI. start registers a listener with the platform's
 * voice recognition (VoiceRecognitionBase.mListeners); startVoiceRecognition opens a session, and
 * the platform's events for it reach the listener on the core thread: speech start, level and
 * end, partial and final transcriptions, and errors. A final transcription is searched with a
 * NaturalLanguageFeedListModelImpl of maxItems results; when it is ready the listener gets the
 * smart response, then its direct-play item (onFeedItem) or else the whole list (onFeedList),
 * with help to display when the search found nothing.
 * key names the session for its user; the model keeps it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceControlModelImpl extends HxObject implements VoiceControlModel
{
	// Used by __hx_createEmpty. Every field keeps its Java default, so mTranscription is null
	// here, not "" as the other constructor sets it.
	public VoiceControlModelImpl(EmptyObject empty)
	{
	}

	public VoiceControlModelImpl(IVoiceControlModelListener listener, int maxItems, String key)
	{
		VoiceControlModelImpl.__hx_ctor_com_torvatro_uimodels_model_voice_VoiceControlModelImpl(this, listener, maxItems, key);
	}

	// mTranscription starts as "", so requeryResults does nothing until a transcription has
	// arrived.
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceControlModelImpl(VoiceControlModelImpl __hx_this, IVoiceControlModelListener listener, int maxItems, String key)
	{
		__hx_this.mListener = listener;
		__hx_this.mMaxItems = maxItems;
		__hx_this.mKey = key;
		__hx_this.mTranscription = "";
	}

	public static Object __hx_createEmpty()
	{
		return new VoiceControlModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Reads the listener, maxItems and key from positions 0, 1 and 2 of arr. maxItems goes
		// through Runtime.toInt.
		return new VoiceControlModelImpl((IVoiceControlModelListener) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)));
	}

	public static String TAG = "VoiceControlModelImpl";

	// This is null after destroy. Every callback checks it before calling.
	public IVoiceControlModelListener mListener;
	// This is the result count for the automatic search after a final transcription.
	// requeryResults passes its own count instead.
	public int mMaxItems;
	public String mKey;
	// Holds the last non-empty transcription, whether partial or final. It is reset to "" when a
	// session opens.
	public String mTranscription;
	// This is the Function pushed into VoiceRecognitionBase.mListeners. It is non-null exactly
	// while it is registered, and the same reference is what gets removed.
	public Function mVoiceRecognitionListener;
	// Holds the search in progress or the last one that finished. It is replaced by each call to
	// search.
	public NaturalLanguageFeedListModelImpl mFeedListModel;

	public void createAndRegisterVoiceRecognitionListener()
	{
		// The null check means that calling start and then startVoiceRecognition pushes the
		// listener only once. Without it, every platform event would be delivered twice.
		if (this.mVoiceRecognitionListener == null)
		{
			this.mVoiceRecognitionListener = new VoiceControlModelImpl_createAndRegisterVoiceRecognitionListener_151__Fun(this);
			VoiceRecognitionBase.mListeners.push(this.mVoiceRecognitionListener);
		}
	}

	public void unregisterVoiceRecognitionListener()
	{
		if (this.mVoiceRecognitionListener != null)
		{
			// Removes the very reference that was pushed. Clearing the field afterwards lets a
			// later start register the listener again.
			VoiceRecognitionBase.mListeners.remove(this.mVoiceRecognitionListener);
			this.mVoiceRecognitionListener = null;
		}
	}

	@Override
	public void setListener(IModelListener listener)
	{
		// The cast throws a ClassCastException if the listener does not implement
		// IVoiceControlModelListener.
		this.mListener = (IVoiceControlModelListener) listener;
	}

	@Override
	public void start()
	{
		this.createAndRegisterVoiceRecognitionListener();
	}

	@Override
	public void stop()
	{
		this.unregisterVoiceRecognitionListener();
		// stop only stops the feed list model. It keeps the object and mListener, and only destroy
		// releases them.
		if (this.mFeedListModel != null)
		{
			this.mFeedListModel.stop();
		}
	}

	@Override
	public void destroy()
	{
		this.unregisterVoiceRecognitionListener();
		this.destroyFeedListModel();
		// The listener is cleared last, so any later onFeedListReady, onFeedListError or platform
		// event returns at its null check.
		this.mListener = null;
	}

	public void destroyFeedListModel()
	{
		if (this.mFeedListModel != null)
		{
			this.mFeedListModel.destroy();
			this.mFeedListModel = null;
		}
	}

	/**
	 * Opens a session: the platform's events count from now on.
	 */
	@Override
	public void startVoiceRecognition()
	{
		this.createAndRegisterVoiceRecognitionListener();
		// Clearing the transcription keeps requeryResults from searching the words of the previous
		// session.
		this.mTranscription = "";
		VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress = true;
	}

	/**
	 * The user is done speaking: the session stays open for the final results.
	 */
	@Override
	public void finishVoiceRecognition()
	{
		// This reports the end of speech only while a session is open, and it leaves the flag set
		// so the final results still count.
		if (VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress && this.mListener != null)
		{
			this.mListener.onSpeechEnded();
		}
	}

	/**
	 * Closes the session; later events of it are ignored.
	 */
	@Override
	public void cancelVoiceRecognition()
	{
		// The flag is read before it is cleared, so a second cancel in a row does not call
		// onSpeechCanceled again.
		boolean wasInProgress = VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress;
		VoiceRecognitionBase.gIsVoiceRecognitionSessionInProgress = false;
		if (wasInProgress && this.mListener != null)
		{
			this.mListener.onSpeechCanceled();
		}
	}

	/**
	 * Searches the last transcription again for itemsNeeded results.
	 */
	@Override
	public void requeryResults(int itemsNeeded)
	{
		// With no transcription yet, this returns without searching and without calling the
		// listener.
		if (this.mTranscription == null || this.mTranscription.length() == 0)
		{
			return;
		}

		this.search(this.mTranscription, itemsNeeded);
	}

	public void search(String transcription, int count)
	{
		// Destroying the old model first keeps at most one feed list model alive.
		this.destroyFeedListModel();
		this.mFeedListModel = new NaturalLanguageFeedListModelImpl(transcription, count, true);
		// The closures name these methods by string. The names must stay the same as the cases in
		// __hx_getField and __hx_invokeField below.
		this.mFeedListModel.setListener(new ModelListenerDelegate(null, new Closure(this, "onFeedListReady"), new Closure(this, "onFeedListError")));
		// The model is started only after its listener is set, so the ready or error callback has
		// somewhere to go.
		this.mFeedListModel.start();
	}

	public void onFeedListReady()
	{
		// mFeedListModel is null after destroyFeedListModel, and mListener is null after destroy.
		// In either case the result is dropped.
		if (this.mListener == null || this.mFeedListModel == null)
		{
			return;
		}

		NaturalLanguageFeedListModelImpl model = this.mFeedListModel;
		VoiceActionType actionType = model.getVoiceActionType();
		// displayHelp is true only when the search returned no items. For example, with a count of
		// 0 and no first item, onFeedList is called with displayHelp set to true.
		boolean displayHelp = (model.getCount() == 0);
		String smartResponse = model.getSmartResponse();
		// An empty or null smart response is skipped. A non-empty one always reaches the listener
		// before the item or the list.
		if (smartResponse != null && smartResponse.length() > 0)
		{
			this.mListener.onSmartResponse(smartResponse);
		}

		// If there is a first feed item, only that item is reported through onFeedItem. Otherwise
		// the whole model goes to onFeedList.
		FeedListItemModel firstItem = model.getFirstFeedItem();
		if (firstItem != null)
		{
			this.mListener.onFeedItem(firstItem, actionType, displayHelp);
		}
		else
		{
			this.mListener.onFeedList(model, actionType, displayHelp);
		}
	}

	public void onFeedListError(ModelError error)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelError(error);
		}
	}

	/**
	 * One platform event of the session, on the core thread.
	 */
	public void onVoiceRecognitionEvent(VoiceRecognitionEvent event)
	{
		if (this.mListener == null || event == null)
		{
			return;
		}

		// The event indices are handled as follows: 1 starts speech, 2 is a level, 3 ends speech,
		// 4 is an error, 5 is a final result, and 6 is a partial result that is shown but not
		// searched. Index 0 and any other index fall to the default case and are ignored.
		switch (event.index)
		{
			case 1:
				this.mListener.onSpeechStarted();
				break;
			case 2:
				// The level in params[0] is converted to a double and then truncated toward zero,
				// so 7.9 becomes 7.
				this.mListener.onVoiceLevel((int) haxe.lang.Runtime.toDouble(event.params[0]));
				break;
			case 3:
				this.mListener.onSpeechEnded();
				break;
			case 4:
			{
				VoiceRecognitionError error = (VoiceRecognitionError) event.params[0];
				// A null error is treated like CANCELLED. The listener gets onSpeechCanceled, not
				// onVoiceError.
				if (error == null || error.index == VoiceRecognitionError.CANCELLED.index)
				{
					this.mListener.onSpeechCanceled();
				}
				else
				{
					Macros.feedLogger(LogLevel.ERROR, TAG, "Voice recognition error: " + error.getTag());
					// The platform error is mapped by index into VoiceError.__hx_values, so both
					// enumerations must keep the same order. An index of 10 or above would throw
					// an ArrayIndexOutOfBoundsException.
					this.mListener.onVoiceError(VoiceError.__hx_values[error.index]);
				}
				break;
			}
			case 5:
			case 6:
			{
				Array results = (Array) event.params[0];
				// Only the first entry of the results array is used. A null or empty array gives a
				// null transcription.
				String transcription = (results != null && results.length > 0) ? haxe.lang.Runtime.toString(results.__get(0)) : null;
				if (transcription == null || transcription.length() == 0)
				{
					// An empty final result is reported as RECOGNITION_ERROR. An empty partial
					// result is dropped silently and leaves mTranscription unchanged.
					if (event.index == 5)
					{
						this.mListener.onVoiceError(VoiceError.RECOGNITION_ERROR);
					}
					break;
				}

				// Partial results are stored too, so requeryResults after partial results only
				// will search the latest partial text.
				this.mTranscription = transcription;
				this.mListener.onTranscription(transcription);
				if (event.index == 5)
				{
					// Only a final result starts a search, and it uses mMaxItems as the count.
					this.search(transcription, this.mMaxItems);
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Sets one field by name for the Haxe runtime. Any name not listed here is passed to the
		// superclass.
		switch (field)
		{
			case "mListener":
				this.mListener = (IVoiceControlModelListener) value;
				return value;
			case "mMaxItems":
				this.mMaxItems = haxe.lang.Runtime.toInt(value);
				return value;
			case "mKey":
				this.mKey = haxe.lang.Runtime.toString(value);
				return value;
			case "mTranscription":
				this.mTranscription = haxe.lang.Runtime.toString(value);
				return value;
			case "mVoiceRecognitionListener":
				this.mVoiceRecognitionListener = (Function) value;
				return value;
			case "mFeedListModel":
				this.mFeedListModel = (NaturalLanguageFeedListModelImpl) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return the current value. Method names return a Closure bound to this
		// instance.
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mMaxItems":
				return this.mMaxItems;
			case "mKey":
				return this.mKey;
			case "mTranscription":
				return this.mTranscription;
			case "mVoiceRecognitionListener":
				return this.mVoiceRecognitionListener;
			case "mFeedListModel":
				return this.mFeedListModel;
			case "createAndRegisterVoiceRecognitionListener":
			case "unregisterVoiceRecognitionListener":
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
			case "destroyFeedListModel":
			case "startVoiceRecognition":
			case "finishVoiceRecognition":
			case "cancelVoiceRecognition":
			case "requeryResults":
			case "search":
			case "onFeedListReady":
			case "onFeedListError":
			case "onVoiceRecognitionEvent":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls a method by name, taking its arguments from dynargs in declaration order. Every
		// method here returns null through this path.
		switch (field)
		{
			case "createAndRegisterVoiceRecognitionListener":
				this.createAndRegisterVoiceRecognitionListener();
				return null;
			case "unregisterVoiceRecognitionListener":
				this.unregisterVoiceRecognitionListener();
				return null;
			case "setListener":
				this.setListener((IModelListener) dynargs.__get(0));
				return null;
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "destroyFeedListModel":
				this.destroyFeedListModel();
				return null;
			case "startVoiceRecognition":
				this.startVoiceRecognition();
				return null;
			case "finishVoiceRecognition":
				this.finishVoiceRecognition();
				return null;
			case "cancelVoiceRecognition":
				this.cancelVoiceRecognition();
				return null;
			case "requeryResults":
				this.requeryResults(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				return null;
			case "search":
				this.search(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			case "onFeedListReady":
				this.onFeedListReady();
				return null;
			case "onFeedListError":
				this.onFeedListError((ModelError) dynargs.__get(0));
				return null;
			case "onVoiceRecognitionEvent":
				this.onVoiceRecognitionEvent((VoiceRecognitionEvent) dynargs.__get(0));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Adds the six instance field names, then lets the superclass add its own.
		baseArr.push("mFeedListModel");
		baseArr.push("mVoiceRecognitionListener");
		baseArr.push("mTranscription");
		baseArr.push("mKey");
		baseArr.push("mMaxItems");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
