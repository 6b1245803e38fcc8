/*
 * Turns one partner id into a launch URI for a subscription app, and starts that app on request.
 * The work is a chain: start() queues a ui element search on the core thread, its answer may start
 * a destination query, and that answer sets mLaunchUrl. mIsReady and mLaunchUrl together decide
 * hasUpsellAppAction, which guards launchUpsellApp. Each handler here reads its answer, destroys
 * both queries, and then ends in setReady, setError or the next query; setReady and setError
 * notify the listener only if one is set.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationInstanceList;
import com.torvatro.core.trio.UiDestinationUiAction;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.trio.UiElementList;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.UiElementSearchRequestBuilder;
import com.torvatro.shared.query.VideoProviderRequestBuilder;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The application that lets the user subscribe to a provider the content needs (the "upgrade"
 * upsell of VOD browse): the provider's entitlement-action UI element (VOD_FIND_ACTIONS_
 * ENTITLEMENT_ACTION, not entitled but subscribable) is searched, its UI destination looked up,
 * and launchUpsellApp starts that destination's URI through the apps bridge.
 */
public class VodBrowseUpsellApplicationModelImpl extends HxObject implements VodBrowseUpsellApplicationModel
{
	public static String TAG = "VodBrowseUpsellApplicationModelImpl";

	public VodBrowseUpsellApplicationModelImpl(EmptyObject empty)
	{
	}

	public VodBrowseUpsellApplicationModelImpl(Id partnerId, IModelListener listener)
	{
		VodBrowseUpsellApplicationModelImpl.__hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseUpsellApplicationModelImpl(this, partnerId, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseUpsellApplicationModelImpl(VodBrowseUpsellApplicationModelImpl __hx_this, Id partnerId, IModelListener listener)
	{
		__hx_this.mPartnerId = partnerId;
		// The current device is read once, here; start() fails if there was none at construction.
		__hx_this.mListener = listener;
		__hx_this.mIsReady = false;
		__hx_this.mDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	public static Object __hx_createEmpty()
	{
		return new VodBrowseUpsellApplicationModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VodBrowseUpsellApplicationModelImpl(((Id) (arr.__get(0)) ), ((IModelListener) (arr.__get(1)) ));
	}

	public Id mPartnerId;

	public IModelListener mListener;

	public DeviceInternal mDevice;

	public boolean mIsReady;

	public IQueryQuestionAnswer mUpsellAppQuery;

	public IQueryQuestionAnswer mDestinationQuery;

	public Id mUpsellDestinationId;

	public String mLaunchUrl;

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override
	public void start()
	{
		// Without a device or a partner, the model errors out at once and onModelStarted is never
		// called.
		if (this.mDevice == null || this.mPartnerId == null)
		{
			this.setError("No device or partner for the upsell search");
			return;
		}
		if (this.mListener != null)
		{
			// The true flag is passed before any query work is queued.
			this.mListener.onModelStarted(true);
		}
		// The search covers only this partner and uses the device body id wrapped as an Id.
		UiElementSearch search = UiElementSearchRequestBuilder.createVodEscapeAppSearch(new Id(this.mDevice.getBodyId()), new Array<Id>(new Id[]{this.mPartnerId}));
		CoreThread.transferToCoreThread(new VodBrowseUpsellApplicationModelImpl_start_73__Fun(search, this));
	}

	/**
	 * The first element whose action opens a UI destination is the upsell; its destination is
	 * then looked up. Without one the model is ready with no upsell action.
	 */
	public void onUiElementSearchResponse()
	{
		Object response = this.mUpsellAppQuery == null ? null : this.mUpsellAppQuery.get_response();
		// The response is read first because destroyQueries nulls both query fields.
		this.destroyQueries();
		if (!( response instanceof UiElementList ))
		{
			this.setError("Upsell application search failed");
			return;
		}
		Array elements = (Array) ((UiElementList) (response)).mFields.get(6135);
		// Each entry is cast to UiElement, and the loop stops at the first one whose action under
		// key 719 is a UiDestinationUiAction, taking that action's id under 962. Example: actions
		// [none, other action, destination D1, destination D2] give D1.
		for (int i = 0; elements != null && i < elements.length && this.mUpsellDestinationId == null; i++)
		{
			Object action = ((UiElement) (elements.__get(i))).mFields.get(719);
			if (action instanceof UiDestinationUiAction)
			{
				this.mUpsellDestinationId = (Id) ((UiDestinationUiAction) (action)).mFields.get(962);
			}
		}
		// With no destination action there is nothing to launch; the model still becomes ready,
		// but mLaunchUrl stays null, so hasUpsellAppAction stays false.
		if (this.mUpsellDestinationId == null)
		{
			this.setReady();
			return;
		}
		this.mDestinationQuery = QueryPatterns.get_factory().createQuestionAnswer(VideoProviderRequestBuilder.createUiDestinationSearch(new Array<Id>(new Id[]{this.mUpsellDestinationId}), new Id(this.mDevice.getBodyId()), null), TAG, null, null);
		this.mDestinationQuery.get_responseSignal().add(new Closure(this, "onUiDestinationResponse"), null);
		// The same handler is added for both the answer and the error, so a failed lookup still
		// ends in setReady, just without a URI.
		this.mDestinationQuery.get_errorSignal().add(new Closure(this, "onUiDestinationResponse"), null);
		this.mDestinationQuery.start(null, null);
	}

	/**
	 * The destination's sprintf URI (2330), else its URI (1369), is what launchUpsellApp starts.
	 */
	public void onUiDestinationResponse()
	{
		Object response = this.mDestinationQuery == null ? null : this.mDestinationQuery.get_response();
		this.destroyQueries();
		// Any answer that is not a destination list, including a query error, leaves mLaunchUrl
		// unchanged.
		if (response instanceof UiDestinationInstanceList)
		{
			Array instances = (Array) ((UiDestinationInstanceList) (response)).mFields.get(2332);
			if (instances != null && instances.length > 0)
			{
				// Only the first destination instance is used.
				UiDestinationInstance instance = (UiDestinationInstance) instances.__get(0);
				Object uri = instance.mFields.get(2330);
				if (uri == null)
				{
					uri = instance.mFields.get(1369);
				}
				// The chosen value is turned into a string; when neither field is set, the URL
				// becomes null.
				this.mLaunchUrl = ( uri == null ) ? null : Runtime.toString(uri);
			}
		}
		this.setReady();
	}

	public void setReady()
	{
		this.mIsReady = true;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void setError(String message)
	{
		// An error clears readiness, so hasUpsellAppAction reports false afterwards, even if a URI
		// was found earlier.
		this.mIsReady = false;
		if (this.mListener != null)
		{
			// The message serves as both texts of the error, and every error from here uses
			// RESOURCE_UNAVAILABLE.
			this.mListener.onModelError(new ModelErrorImpl(ModelErrorCode.RESOURCE_UNAVAILABLE, message, message));
		}
	}

	@Override
	public boolean isReady()
	{
		return this.mIsReady;
	}

	@Override
	public boolean hasUpsellAppAction()
	{
		// Example: ready with mLaunchUrl null, as after a search with no destination action, gives
		// false.
		return this.mIsReady && this.mLaunchUrl != null;
	}

	@Override
	public void launchUpsellApp()
	{
		if (this.hasUpsellAppAction())
		{
			// The bridge reports back through a Closure, which is dispatched by name to
			// onUpsellAppStarted via __hx_invokeField.
			CoreImpl.getInstanceInternal().callAppsBridgeStartApplication(this.mLaunchUrl, UiLaunchPoint.APPS, new Closure(this, "onUpsellAppStarted"));
		}
	}

	/**
	 * The bridge's answer: a failed start goes to the listener.
	 */
	public void onUpsellAppStarted(boolean started)
	{
		// A successful start needs no callback; a failure is reported as EXTERNAL_ERROR.
		if (!started && this.mListener != null)
		{
			this.mListener.onModelError(new ModelErrorImpl(ModelErrorCode.EXTERNAL_ERROR, "The upsell application could not be started", "The upsell application could not be started"));
		}
	}

	public void destroyQueries()
	{
		// Each query is destroyed and its field cleared, so repeated calls do nothing more.
		if (this.mUpsellAppQuery != null)
		{
			this.mUpsellAppQuery.destroy();
			this.mUpsellAppQuery = null;
		}
		if (this.mDestinationQuery != null)
		{
			this.mDestinationQuery.destroy();
			this.mDestinationQuery = null;
		}
	}

	@Override
	public void stop()
	{
		// stop only ends the queries; unlike destroy, it keeps the listener and the ready state.
		this.destroyQueries();
	}

	@Override
	public void destroy()
	{
		this.destroyQueries();
		// With the listener cleared, later callbacks such as onUpsellAppStarted notify no one.
		this.mListener = null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPartnerId": return this.mPartnerId;
			case "mListener": return this.mListener;
			case "mIsReady": return this.mIsReady;
			case "mUpsellAppQuery": return this.mUpsellAppQuery;
			case "mLaunchUrl": return this.mLaunchUrl;
			case "setListener":
			case "start":
			case "onUiElementSearchResponse":
			case "onUiDestinationResponse":
			case "isReady":
			case "hasUpsellAppAction":
			case "launchUpsellApp":
			case "onUpsellAppStarted":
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
			// Dynamic dispatch by name; onUpsellAppStarted converts its argument with
			// Runtime.toBool, and isReady and hasUpsellAppAction return their boolean boxed.
			case "setListener": this.setListener(((IModelListener) (dynargs.__get(0)) )); return null;
			case "start": this.start(); return null;
			case "onUiElementSearchResponse": this.onUiElementSearchResponse(); return null;
			case "onUiDestinationResponse": this.onUiDestinationResponse(); return null;
			case "isReady": return this.isReady();
			case "hasUpsellAppAction": return this.hasUpsellAppAction();
			case "launchUpsellApp": this.launchUpsellApp(); return null;
			case "onUpsellAppStarted": this.onUpsellAppStarted(Runtime.toBool(dynargs.__get(0))); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
