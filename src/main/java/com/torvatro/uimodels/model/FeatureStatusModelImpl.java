/*
 * Everything runs off mRunningState. start moves a NEW, STOPPED or READY model to STARTED and
 * launches two queries for the same body id. Each answer handler stores its list, sets its flag
 * and calls maybeNotifyReady, which moves the model to READY only once both flags are set. A
 * search error, stop or destroy ends both queries, and destroy also drops the listener and blocks
 * any later start. The is...Supported queries read only the two stored lists, and the query
 * handlers are reached by name through Closure, which __hx_getField and __hx_invokeField resolve.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.DeviceSupportedFeatureSearch;
import com.torvatro.core.trio.Feature;
import com.torvatro.core.trio.FeatureStatus;
import com.torvatro.core.trio.FeatureStatusSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The features the service has switched on for one device (featureStatusSearch) and the features
 * the device itself supports (deviceSupportedFeatureSearch). Both searches start together; the
 * listener hears onModelReady once both have answered, or onModelError when either fails. A
 * feature counts as supported when its status is enabled and the device lists it.
 */
public class FeatureStatusModelImpl extends HxObject implements FeatureStatusModel
{
	public FeatureStatusModelImpl(EmptyObject empty)
	{
	}
	
	
	/**
	 * bodyId picks the device both searches ask about, and it is also handed to the query factory
	 * with each search.
	 */
	public FeatureStatusModelImpl(String bodyId)
	{
		FeatureStatusModelImpl.__hx_ctor_com_torvatro_uimodels_model_FeatureStatusModelImpl(this, bodyId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_FeatureStatusModelImpl(FeatureStatusModelImpl __hx_this, String bodyId)
	{
		__hx_this.mBodyId = bodyId;
		__hx_this.mEnabledFeatures = new Array<String>();
		__hx_this.mDeviceSupportedFeatures = new Array<String>();
		// The lists start empty, so every feature reads as unsupported until the first answers
		// arrive.
		__hx_this.mRunningState = ModelRunningState.NEW;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new FeatureStatusModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new FeatureStatusModelImpl(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
	public static String TAG = "FeatureStatusModelImpl";
	
	/**
	 * Each of these names is looked up in both stored lists by isFeatureSupported.
	 */
	public static String FEATURE_CLIENT_SOCU = "clientSocu";
	
	public static String FEATURE_IP_PPV = "ipPpv";
	
	public static String FEATURE_PURCHASE_PIN = "purchasePin";
	
	public static String FEATURE_UDF_BASED_PGD = "udfBasedPgd";
	
	public static String FEATURE_VOICE_CONTROL = "voiceControl";
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void start()
	{
		// A STARTED or DESTROYED model ignores start, while a READY or STOPPED one runs fresh
		// searches. The stored lists are not cleared here, so until new answers replace them the
		// queries keep reading the previous run's lists.
		if (this.mRunningState == ModelRunningState.DESTROYED || this.mRunningState == ModelRunningState.STARTED)
		{
			return;
		}
		
		this.mRunningState = ModelRunningState.STARTED;
		// The flags are cleared before the searches start, so maybeNotifyReady waits for the new
		// answers instead of counting an earlier run's.
		this.mFeatureStatusReady = false;
		this.mDeviceSupportedFeatureReady = false;
		this.startFeatureStatusSearch();
		this.startDeviceSupportedFeatureSearch();
	}
	
	
	/**
	 * The searches are torn down at once here, so that a start right after a stop keeps its new ones.
	 */
	@Override public void stop()
	{
		new FeatureStatusModelImpl_destroyFeatureStatusSearch_241__Fun(this).__hx_invoke0_o();
		new FeatureStatusModelImpl_destroyDeviceSupportedFeatureSearch_253__Fun(this).__hx_invoke0_o();
		// A destroyed model stays DESTROYED; any other state, READY included, becomes STOPPED and
		// can be started again.
		if (this.mRunningState != ModelRunningState.DESTROYED)
		{
			this.mRunningState = ModelRunningState.STOPPED;
		}
		
	}
	
	
	@Override public void destroy()
	{
		// After this, start returns at once, so the model cannot be reused, and callbacks that
		// still arrive find no listener to call.
		this.stop();
		this.mListener = null;
		this.mRunningState = ModelRunningState.DESTROYED;
	}
	
	
	@Override public boolean isClientSocuSupported()
	{
		return this.isFeatureSupported(FeatureStatusModelImpl.FEATURE_CLIENT_SOCU);
	}
	
	
	@Override public boolean isIpPpvSupported()
	{
		return this.isFeatureSupported(FeatureStatusModelImpl.FEATURE_IP_PPV);
	}
	
	
	@Override public boolean isPurchasePinSupported()
	{
		return this.isFeatureSupported(FeatureStatusModelImpl.FEATURE_PURCHASE_PIN);
	}
	
	
	@Override public boolean isUdfBasedPgdSupported()
	{
		return this.isFeatureSupported(FeatureStatusModelImpl.FEATURE_UDF_BASED_PGD);
	}
	
	
	@Override public boolean isVoiceControlSupported()
	{
		return this.isFeatureSupported(FeatureStatusModelImpl.FEATURE_VOICE_CONTROL);
	}
	
	
	public boolean isFeatureSupported(String name)
	{
		// This is true only when the name is in both lists. Example: with enabled [ipPpv,
		// voiceControl] and device-supported [voiceControl], isVoiceControlSupported gives true
		// and isIpPpvSupported gives false.
		return this.mEnabledFeatures.indexOf(name, null) != -1 && this.mDeviceSupportedFeatures.indexOf(name, null) != -1;
	}
	
	
	public void startFeatureStatusSearch()
	{
		FeatureStatusSearch search = new FeatureStatusSearch();
		search.set_bodyId(new Id(this.mBodyId));
		this.mFeatureStatusSearchQuestionAnswer = QueryPatterns.get_factory().createQuestionAnswer(search, this.mBodyId, null, null);
		// The handler is named by a string, which must match a case in __hx_getField and
		// __hx_invokeField, or the call falls through to HxObject. onSearchError is shared by both
		// searches, so either one failing ends the whole model.
		this.mFeatureStatusSearchQuestionAnswer.get_responseSignal().add(new Closure(this, "onFeatureStatusResponse"), null);
		this.mFeatureStatusSearchQuestionAnswer.get_errorSignal().add(new Closure(this, "onSearchError"), null);
		this.mFeatureStatusSearchQuestionAnswer.start(null, null);
	}
	
	
	public void startDeviceSupportedFeatureSearch()
	{
		DeviceSupportedFeatureSearch search = new DeviceSupportedFeatureSearch();
		search.set_bodyId(new Id(this.mBodyId));
		this.mDeviceSupportedFeatureSearchQuestionAnswer = QueryPatterns.get_factory().createQuestionAnswer(search, this.mBodyId, null, null);
		this.mDeviceSupportedFeatureSearchQuestionAnswer.get_responseSignal().add(new Closure(this, "onDeviceSupportedFeatureResponse"), null);
		this.mDeviceSupportedFeatureSearchQuestionAnswer.get_errorSignal().add(new Closure(this, "onSearchError"), null);
		this.mDeviceSupportedFeatureSearchQuestionAnswer.start(null, null);
	}
	
	
	/**
	 * The enabled features of the featureStatusList answer; the query is torn down afterwards.
	 */
	public void onFeatureStatusResponse()
	{
		if (this.mFeatureStatusSearchQuestionAnswer == null)
		{
			return;
		}
		
		Array<String> enabled = new Array<String>();
		ITrioObject response = this.mFeatureStatusSearchQuestionAnswer.get_response();
		// A response that is not a list, or has null elements, yields an empty list that still
		// counts as an answer, so the model can become READY with nothing enabled.
		if (response instanceof ITrioObjectList && ((ITrioObjectList) response).get_elements() != null)
		{
			Array elements = (Array) ((ITrioObjectList) response).get_elements();
			int i = 0;
			while (i < elements.length)
			{
				Object element = elements.__get(i++);
				// Only enabled entries are kept; a FeatureStatus whose enabled is false, and any
				// other element type, is skipped.
				if (element instanceof FeatureStatus && ((FeatureStatus) element).get_enabled())
				{
					enabled.push(((FeatureStatus) element).get_name());
				}
				
			}
			
		}
		
		this.mEnabledFeatures = enabled;
		// The flag is set before maybeNotifyReady runs, so when the device answer has already come
		// in, this call is the one that moves the model to READY.
		this.mFeatureStatusReady = true;
		this.destroyFeatureStatusSearch();
		this.maybeNotifyReady();
	}
	
	
	/**
	 * The features of the featureList answer; the query is torn down afterwards.
	 */
	public void onDeviceSupportedFeatureResponse()
	{
		if (this.mDeviceSupportedFeatureSearchQuestionAnswer == null)
		{
			return;
		}
		
		Array<String> supported = new Array<String>();
		ITrioObject response = this.mDeviceSupportedFeatureSearchQuestionAnswer.get_response();
		if (response instanceof ITrioObjectList && ((ITrioObjectList) response).get_elements() != null)
		{
			Array elements = (Array) ((ITrioObjectList) response).get_elements();
			int i = 0;
			while (i < elements.length)
			{
				Object element = elements.__get(i++);
				// Every Feature element is kept with no enabled check, and other element types are
				// skipped.
				if (element instanceof Feature)
				{
					supported.push(((Feature) element).get_name());
				}
				
			}
			
		}
		
		this.mDeviceSupportedFeatures = supported;
		this.mDeviceSupportedFeatureReady = true;
		this.destroyDeviceSupportedFeatureSearch();
		this.maybeNotifyReady();
	}
	
	
	/**
	 * Either search failing fails the model: both searches are torn down and the listener hears
	 * the error once; the features read so far stay unsupported.
	 */
	public void onSearchError()
	{
		// Errors are handled only while STARTED, so one arriving after READY, stop or destroy is
		// ignored, and the listener hears at most one error per run.
		if (this.mRunningState != ModelRunningState.STARTED)
		{
			return;
		}
		
		Macros.feedLogger(LogLevel.ERROR, FeatureStatusModelImpl.TAG, "feature status search failed for " + this.mBodyId);
		new FeatureStatusModelImpl_destroyFeatureStatusSearch_241__Fun(this).__hx_invoke0_o();
		new FeatureStatusModelImpl_destroyDeviceSupportedFeatureSearch_253__Fun(this).__hx_invoke0_o();
		// The state becomes STOPPED rather than DESTROYED, so the caller may call start again to
		// retry; onModelError is given null.
		this.mRunningState = ModelRunningState.STOPPED;
		if (this.mListener != null)
		{
			this.mListener.onModelError(null);
		}
		
	}
	
	
	public void maybeNotifyReady()
	{
		// Whichever answer arrives second passes this check. Example: the device-supported answer
		// comes first with flags false and true, so this returns; the feature status answer then
		// sets both true and the model turns READY. Later calls return early, so onModelReady
		// fires once per start.
		if (this.mRunningState != ModelRunningState.STARTED || !this.mFeatureStatusReady || !this.mDeviceSupportedFeatureReady)
		{
			return;
		}
		
		this.mRunningState = ModelRunningState.READY;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
		
	}
	
	
	/**
	 * Teardown is posted to the core thread, since it may run from the query's own response.
	 */
	public void destroyFeatureStatusSearch()
	{
		CoreThread.transferToCoreThread(new FeatureStatusModelImpl_destroyFeatureStatusSearch_241__Fun(this));
	}
	
	
	public void destroyDeviceSupportedFeatureSearch()
	{
		CoreThread.transferToCoreThread(new FeatureStatusModelImpl_destroyDeviceSupportedFeatureSearch_253__Fun(this));
	}
	
	
	/**
	 * A bound Closure comes back for the three handler names used when subscribing to the query
	 * signals, and other names go to HxObject.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onFeatureStatusResponse":
			case "onDeviceSupportedFeatureResponse":
			case "onSearchError":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onFeatureStatusResponse":
				this.onFeatureStatusResponse();
				return null;
			case "onDeviceSupportedFeatureResponse":
				this.onDeviceSupportedFeatureResponse();
				return null;
			case "onSearchError":
				this.onSearchError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	public String mBodyId;
	
	public IModelListener mListener;
	
	/**
	 * It goes NEW, then STARTED, then READY or STOPPED, and finally DESTROYED.
	 */
	public ModelRunningState mRunningState;
	
	public IQueryQuestionAnswer mFeatureStatusSearchQuestionAnswer;
	
	public IQueryQuestionAnswer mDeviceSupportedFeatureSearchQuestionAnswer;
	
	public Array<String> mEnabledFeatures;
	
	public Array<String> mDeviceSupportedFeatures;
	
	/**
	 * Each response handler sets its flag and start clears both; both must be true for READY.
	 */
	public boolean mFeatureStatusReady;
	
	public boolean mDeviceSupportedFeatureReady;
	
}
