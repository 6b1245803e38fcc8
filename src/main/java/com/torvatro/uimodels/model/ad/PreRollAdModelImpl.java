/*
 * Handles one promotion at a time as a chain. processPreRollPromotion stores the node and resets
 * the recording, and fetchRecordingDetails starts a search query with response and error handlers
 * attached. onRecordingDetailsReady and onRecordingDetailsError clear mQuery and tell the listener
 * ready or error. mQuery is non-null only while that search is open, so start reports not-ready
 * during it and stop or destroy can cancel it.
 */
package com.torvatro.uimodels.model.ad;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.RecordingRequestBuilder;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Pre-roll ad of a promotion: the promotion node names the recording to play before the content
 * (field 199, its recording id); the model fetches that recording's details and is ready once they
 * arrive. A node without a recording is ready at once, with no recording.
 */
public class PreRollAdModelImpl extends HxObject implements PreRollAdModel
{
	/**
	 * Tag passed with each recording query.
	 */
	public static String TAG = "PreRollAdModelImpl";

	public PreRollAdModelImpl(EmptyObject empty)
	{
	}

	public PreRollAdModelImpl()
	{
		PreRollAdModelImpl.__hx_ctor_com_torvatro_uimodels_model_ad_PreRollAdModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ad_PreRollAdModelImpl(PreRollAdModelImpl __hx_this)
	{
		__hx_this.mIsInternalNode = false;
	}

	public static Object __hx_createEmpty()
	{
		return new PreRollAdModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new PreRollAdModelImpl();
	}

	public IModelListener mListener;
	public ITrioObject mPromotionNode;
	/**
	 * Stored by processPreRollPromotion; starts false.
	 */
	public boolean mIsInternalNode;
	public Recording mRecording;
	/**
	 * Set when a search starts and cleared by its answer, its error or stop, so non-null means a
	 * search is open.
	 */
	public IQueryQuestionAnswer mQuery;

	@Override
	public void processPreRollPromotion(ITrioObject promotionNode, boolean isInternalNode)
	{
		this.mPromotionNode = promotionNode;
		this.mIsInternalNode = isInternalNode;
		// Cleared before the lookup so an earlier promotion's recording cannot count for this one.
		this.mRecording = null;
		// A node that is not a TrioObject, or one without field 199, gives null here.
		Object recordingId = (promotionNode instanceof TrioObject) ? ((TrioObject) (promotionNode) ).mFields.get(199) : null;
		// Anything other than an Id, null included, skips the search and reports ready with
		// mRecording null.
		if (recordingId instanceof Id)
		{
			this.fetchRecordingDetails(((Id) (recordingId) ));
		}
		else if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void fetchRecordingDetails(Id recordingId)
	{
		// Builds a recording search for the given id with TAG and the content-search timeout; the
		// query is kept in mQuery so stop can cancel it.
		IQueryQuestionAnswer questionAnswer = QueryPatterns.get_factory().createQuestionAnswer(RecordingRequestBuilder.createRecordingSearchByRecordingId(recordingId), PreRollAdModelImpl.TAG, null, new QueryProperties(false, 0, QueryTimeoutValue.CONTENT_SEARCH));
		this.mQuery = questionAnswer;
		// Both handlers hold the query and this model; the DynamicObject records the class, file,
		// method and line where each handler was added.
		questionAnswer.get_responseSignal().add(new PreRollAdModelImpl_fetchRecordingDetails_363__Fun(questionAnswer, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ad.PreRollAdModelImpl", "PreRollAdModelImpl.hx", "fetchRecordingDetails"}, new String[]{"lineNumber"}, new double[]{363.0}));
		questionAnswer.get_errorSignal().add(new PreRollAdModelImpl_fetchRecordingDetails_369__Fun(questionAnswer, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ad.PreRollAdModelImpl", "PreRollAdModelImpl.hx", "fetchRecordingDetails"}, new String[]{"lineNumber"}, new double[]{369.0}));
		// Started only after both handlers are attached, so no answer can arrive with a handler
		// missing.
		questionAnswer.start(null, null);
	}

	/**
	 * Field 125 of the recording list holds the recordings found.
	 */
	public void onRecordingDetailsReady(ITrioObject response)
	{
		// Cleared first, so start reports ready once the answer is in, whatever it holds.
		this.mQuery = null;
		if (response instanceof RecordingList)
		{
			// A missing field 125 gives null, which falls through to the error path; only the
			// first recording is kept.
			Array<Object> recordings = ((Array<Object>) (((RecordingList) (response) ).mFields.get(125)) );
			if (recordings != null && recordings.length > 0)
			{
				this.mRecording = ((Recording) (recordings.__get(0)) );
			}
		}
		if (this.mRecording == null)
		{
			// A response that is not a RecordingList, or one with no recordings, ends as a
			// not-found error instead of ready.
			this.onRecordingDetailsError();
			return;
		}
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void onRecordingDetailsError()
	{
		// Cleared here as well, since this method is also reached on its own and not only from
		// onRecordingDetailsReady.
		this.mQuery = null;
		if (this.mListener != null)
		{
			this.mListener.onModelError(new ModelErrorImpl(ModelErrorCode.OBJECT_NOT_FOUND, "Pre-roll recording not found", null));
		}
	}

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void start()
	{
		if (this.mListener != null)
		{
			// True when no search is open, including before any promotion was processed.
			this.mListener.onModelStarted(this.mQuery == null);
		}
	}

	@Override
	public void stop()
	{
		// Destroys the open query and forgets it; no listener call is made.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	@Override
	public void destroy()
	{
		// stop runs before the listener is dropped, so any search ends first.
		this.stop();
		this.mListener = null;
		this.mPromotionNode = null;
		this.mRecording = null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mPromotionNode":
				return this.mPromotionNode;
			case "mIsInternalNode":
				return this.mIsInternalNode;
			case "mRecording":
				return this.mRecording;
			case "mQuery":
				return this.mQuery;
			case "processPreRollPromotion":
			case "fetchRecordingDetails":
			case "onRecordingDetailsReady":
			case "onRecordingDetailsError":
			case "setListener":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "processPreRollPromotion":
				// The second argument is converted with Runtime.toBool.
				this.processPreRollPromotion(((ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				return null;
			case "fetchRecordingDetails":
				this.fetchRecordingDetails(((Id) (dynargs.__get(0)) ));
				return null;
			case "onRecordingDetailsReady":
				this.onRecordingDetailsReady(((ITrioObject) (dynargs.__get(0)) ));
				return null;
			case "onRecordingDetailsError":
				this.onRecordingDetailsError();
				return null;
			case "setListener":
				this.setListener(((IModelListener) (dynargs.__get(0)) ));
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
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's field names go in before the superclass adds its own.
		baseArr.push("mQuery");
		baseArr.push("mRecording");
		baseArr.push("mIsInternalNode");
		baseArr.push("mPromotionNode");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
