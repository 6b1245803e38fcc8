/*
 * start creates an appGlobalDataSearch query for the body config's body id and hooks its response
 * and error signals to onSearchResponse and onSearchError. The runtime reaches those two handlers
 * by name through __hx_invokeField. mSearchQuery is set by start and cleared by stop, which both
 * handlers call right after reading the response. Success stores the first AppGlobalData and
 * clears mIsError. Failure sets mIsError and keeps any data stored before. The URL getters only
 * read the stored data, so all but getImageBaseUrl return null until a search has succeeded.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.AppGlobalData;
import com.torvatro.core.trio.AppGlobalDataList;
import com.torvatro.core.trio.AppGlobalDataSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.FeatureAvailabilityRequirement;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Base URLs of the service, read with one appGlobalDataSearch for the body of the body config.
 * The model listener set at construction (or through setListener) hears whether the search
 * succeeded; listeners added with addListener hear each time new data arrives. Until data arrives
 * the image base URL falls back to the body config's, then to the core's default. A search that
 * failed is sent again when the feature availability reports connection and service back.
 */
public class AppGlobalDataModelImpl extends HxObject implements AppGlobalDataModel
{
	/**
	 * The fields stay at Java defaults, mListeners included. It is null until set through
	 * __hx_setField, so addListener would fail on an instance built this way.
	 */
	public AppGlobalDataModelImpl(EmptyObject empty)
	{
	}
	
	
	public AppGlobalDataModelImpl(IBodyConfigModel bodyConfigModel, IModelListener modelListener)
	{
		AppGlobalDataModelImpl.__hx_ctor_com_torvatro_uimodels_common_AppGlobalDataModelImpl(this, bodyConfigModel, modelListener);
	}
	
	
	/**
	 * No search starts here; start must be called. mSearchQuery and mFeatureAvailability stay null
	 * until then.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_AppGlobalDataModelImpl(AppGlobalDataModelImpl __hx_this, IBodyConfigModel bodyConfigModel, IModelListener modelListener)
	{
		__hx_this.mBodyConfigModel = bodyConfigModel;
		__hx_this.mModelListener = modelListener;
		__hx_this.mListeners = new Array<IModelListener>();
		__hx_this.mAppGlobalData = null;
		__hx_this.mIsError = false;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new AppGlobalDataModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		// The array holds the constructor arguments in order: body config model, then model
		// listener.
		return new AppGlobalDataModelImpl(((IBodyConfigModel) (arr.__get(0)) ), ((IModelListener) (arr.__get(1)) ));
	}
	
	
	public static java.lang.String TAG = "AppGlobalDataModelImpl";
	
	public IBodyConfigModel mBodyConfigModel;
	
	public IModelListener mModelListener;
	
	/**
	 * Listeners told of each successful search. addListener keeps out null and duplicates.
	 */
	public Array<IModelListener> mListeners;
	
	/**
	 * Non-null only while a search is pending. onFeatureAvailabilityUpdated treats null as "no
	 * search running" before it retries.
	 */
	public IQueryQuestionAnswer mSearchQuery;
	
	public AppGlobalData mAppGlobalData;
	
	/**
	 * True after a failed search, until the next start, a successful response or resetState. A
	 * retry from onFeatureAvailabilityUpdated needs it set.
	 */
	public boolean mIsError;
	
	public IFeatureAvailability mFeatureAvailability;
	
	public void start()
	{
		// Cancelling first means a repeated start replaces the pending search. Otherwise an old
		// query could still fire its signals and call the handlers.
		this.stop();
		this.mIsError = false;
		// With no body config model the search is created with a null body id.
		AppGlobalDataSearch search = AppGlobalDataSearch.create(( (( this.mBodyConfigModel == null )) ? (null) : (this.mBodyConfigModel.get_bodyId()) ));
		this.mSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(search, AppGlobalDataModelImpl.TAG, null, null);
		// The closures name the handlers as strings. Renaming onSearchResponse or onSearchError
		// also means changing these strings and the __hx_invokeField cases.
		this.mSearchQuery.get_responseSignal().add(new haxe.lang.Closure(this, "onSearchResponse"), null);
		this.mSearchQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onSearchError"), null);
		this.mSearchQuery.start(null, null);
	}
	
	
	public void stop()
	{
		if (( this.mSearchQuery != null ))
		{
			this.mSearchQuery.destroy();
			this.mSearchQuery = null;
		}
		
	}
	
	
	public void destroy()
	{
		this.stop();
		this.mModelListener = null;
		// Drops every added listener by replacing the list. mAppGlobalData is kept, so the URL
		// getters still return the last data after destroy.
		this.mListeners = new Array<IModelListener>();
	}
	
	
	public void setListener(IModelListener listener)
	{
		// Replaces the single model listener. Null stops success and error reports to it, while
		// added listeners are still told of data.
		this.mModelListener = listener;
	}
	
	
	public void addListener(IModelListener listener)
	{
		// Adding the same listener twice leaves one entry, so it hears each success once. Null is
		// ignored.
		if (( ( listener != null ) && ( this.mListeners.indexOf(listener, null) < 0 ) ))
		{
			this.mListeners.push(listener);
		}
		
	}
	
	
	public void removeListener(IModelListener listener)
	{
		this.mListeners.remove(listener);
	}
	
	
	/**
	 * Takes the first appGlobalData of the list. A response that holds none counts as an error.
	 */
	public void onSearchResponse()
	{
		// The response must be read before stop, since stop destroys the query and nulls
		// mSearchQuery.
		ITrioObject response = ( (( this.mSearchQuery == null )) ? (null) : (this.mSearchQuery.get_response()) );
		this.stop();
		AppGlobalData data = null;
		// Two shapes are accepted. For a list of three items the first is taken. An empty list or
		// any other type leaves data null and counts as an error.
		if (( response instanceof AppGlobalDataList ))
		{
			Array elements = ((Array) (((AppGlobalDataList) (response) ).get_elements()) );
			if (( ( elements != null ) && ( elements.length > 0 ) ))
			{
				data = ((AppGlobalData) (elements.__get(0)) );
			}
			
		}
		else if (( response instanceof AppGlobalData ))
		{
			data = ((AppGlobalData) (response) );
		}
		
		if (( data == null ))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, AppGlobalDataModelImpl.TAG, ( "Unexpected appGlobalDataSearch response " + Std.string(response) )}));
			// mAppGlobalData is not cleared here, so the getters keep returning the previous good
			// data.
			this.mIsError = true;
			if (( this.mModelListener != null ))
			{
				// Only the model listener hears of the error; listeners from addListener are told
				// nothing.
				this.mModelListener.onModelError(new ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.INTERNAL_ERROR, ( "Unexpected appGlobalDataSearch response " + Std.string(response) ), null));
			}
			
			return ;
		}
		
		this.mAppGlobalData = data;
		this.mIsError = false;
		if (( this.mModelListener != null ))
		{
			// The model listener is told before the added listeners.
			this.mModelListener.onModelReady();
		}
		
		// Iterating over a copy lets a listener add or remove itself inside onModelReady without
		// skipping or repeating entries in this loop.
		Array<IModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			IModelListener listener = listeners.__get(i);
			++ i;
			listener.onModelReady();
		}
		
	}
	
	
	public void onSearchError()
	{
		// Read before stop for the same reason as in onSearchResponse, so a TrioError reply can be
		// passed on.
		ITrioObject response = ( (( this.mSearchQuery == null )) ? (null) : (this.mSearchQuery.get_response()) );
		this.stop();
		this.mIsError = true;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, AppGlobalDataModelImpl.TAG, ( "appGlobalDataSearch failed " + Std.string(response) )}));
		if (( this.mModelListener != null ))
		{
			// A TrioError becomes a model error through ModelErrorImpl.create. Any other response,
			// null included, becomes MIND_UNAVAILABLE.
			this.mModelListener.onModelError(( (( response instanceof TrioError )) ? (ModelErrorImpl.create(((TrioError) (response) ))) : (new ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.MIND_UNAVAILABLE, "appGlobalDataSearch failed", null)) ));
		}
		
	}
	
	
	public void onBodyConfig(IBodyConfigModel bodyConfigModel)
	{
		// Does not restart the search; the new body id is used at the next start. getImageBaseUrl
		// uses the new model at once.
		this.mBodyConfigModel = bodyConfigModel;
	}
	
	
	public void onFeatureAvailabilityUpdated(IFeatureAvailability featureAvailability)
	{
		this.mFeatureAvailability = featureAvailability;
		// A retry needs a failed last search, no search running, and availability meeting
		// REQUIRE_CONNECTION_AND_SERVICE. For example, after an error, an update without service
		// does nothing, and a later update with both starts the search again.
		if (( ( this.mIsError && ( this.mSearchQuery == null ) ) && ( featureAvailability != null ) && FeatureAvailabilityRequirement.REQUIRE_CONNECTION_AND_SERVICE.checkFeatureRequirement(featureAvailability) ))
		{
			this.start();
		}
		
	}
	
	
	/**
	 * Forgets the data read so far; the next start reads it again.
	 */
	public void resetState()
	{
		// Cancelling the pending search keeps its answer from storing data again after the reset.
		this.stop();
		this.mAppGlobalData = null;
		this.mIsError = false;
	}
	
	
	public java.lang.String getImageBaseUrl()
	{
		// Fallback order: the search's image URL, then the body config's, then the core's default.
		// A null at one step moves to the next.
		if (( ( this.mAppGlobalData != null ) && ( this.mAppGlobalData.get_imageBaseUrl() != null ) ))
		{
			return this.mAppGlobalData.get_imageBaseUrl();
		}
		
		if (( ( this.mBodyConfigModel != null ) && ( this.mBodyConfigModel.getBaseImageUrl() != null ) ))
		{
			return this.mBodyConfigModel.getBaseImageUrl();
		}
		
		com.torvatro.uimodels.CoreImpl core = com.torvatro.uimodels.CoreImpl.getInstanceInternal();
		// Null only when no core instance exists and neither earlier source has a URL.
		return ( (( core == null )) ? (null) : (core.get_defaultBaseImageUrl()) );
	}
	
	
	public java.lang.String getInternalBaseUrl()
	{
		// Unlike the image URL, this and the other base URLs have no fallback. They are null
		// before a successful search or after resetState.
		return ( (( this.mAppGlobalData == null )) ? (null) : (this.mAppGlobalData.get_internalBaseUrl()) );
	}
	
	
	public java.lang.String getInternalVodBaseUrl()
	{
		return ( (( this.mAppGlobalData == null )) ? (null) : (this.mAppGlobalData.get_internalVodBaseUrl()) );
	}
	
	
	public java.lang.String getExternalBaseUrl()
	{
		return ( (( this.mAppGlobalData == null )) ? (null) : (this.mAppGlobalData.get_externalBaseUrl()) );
	}
	
	
	public java.lang.String getChannelLogoBaseUrl()
	{
		return ( (( this.mAppGlobalData == null )) ? (null) : (this.mAppGlobalData.get_channelLogoBaseUrl()) );
	}
	
	
	public java.lang.String getExternalVodBaseUrl()
	{
		return ( (( this.mAppGlobalData == null )) ? (null) : (this.mAppGlobalData.get_externalVodBaseUrl()) );
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields are returned by name, and methods as closures bound to this. Unknown names go to
		// HxObject. A new field or method must be added here to be reachable by name.
		switch (field)
		{
			case "mBodyConfigModel":
				return this.mBodyConfigModel;
			case "mModelListener":
				return this.mModelListener;
			case "mListeners":
				return this.mListeners;
			case "mSearchQuery":
				return this.mSearchQuery;
			case "mAppGlobalData":
				return this.mAppGlobalData;
			case "mIsError":
				return this.mIsError;
			case "mFeatureAvailability":
				return this.mFeatureAvailability;
			case "start":
			case "stop":
			case "destroy":
			case "setListener":
			case "addListener":
			case "removeListener":
			case "onSearchResponse":
			case "onSearchError":
			case "onBodyConfig":
			case "onFeatureAvailabilityUpdated":
			case "resetState":
			case "getImageBaseUrl":
			case "getInternalBaseUrl":
			case "getInternalVodBaseUrl":
			case "getExternalBaseUrl":
			case "getChannelLogoBaseUrl":
			case "getExternalVodBaseUrl":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			// The query's closures land here. Arguments are cast without checks, so a wrong type
			// in dynargs throws ClassCastException.
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			case "setListener":
				this.setListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "addListener":
				this.addListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "removeListener":
				this.removeListener(((IModelListener) (dynargs.__get(0)) ));
				return null;
			case "onSearchResponse":
				this.onSearchResponse();
				return null;
			case "onSearchError":
				this.onSearchError();
				return null;
			case "onBodyConfig":
				this.onBodyConfig(((IBodyConfigModel) (dynargs.__get(0)) ));
				return null;
			case "onFeatureAvailabilityUpdated":
				this.onFeatureAvailabilityUpdated(((IFeatureAvailability) (dynargs.__get(0)) ));
				return null;
			case "resetState":
				this.resetState();
				return null;
			case "getImageBaseUrl":
				return this.getImageBaseUrl();
			case "getInternalBaseUrl":
				return this.getInternalBaseUrl();
			case "getInternalVodBaseUrl":
				return this.getInternalVodBaseUrl();
			case "getExternalBaseUrl":
				return this.getExternalBaseUrl();
			case "getChannelLogoBaseUrl":
				return this.getChannelLogoBaseUrl();
			case "getExternalVodBaseUrl":
				return this.getExternalVodBaseUrl();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * mIsError is converted with Runtime.toBool. Other fields are cast as given, and the incoming
	 * value is returned unchanged.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mBodyConfigModel":
				this.mBodyConfigModel = ((IBodyConfigModel) (value) );
				return value;
			case "mModelListener":
				this.mModelListener = ((IModelListener) (value) );
				return value;
			case "mListeners":
				this.mListeners = ((Array<IModelListener>) (value) );
				return value;
			case "mSearchQuery":
				this.mSearchQuery = ((IQueryQuestionAnswer) (value) );
				return value;
			case "mAppGlobalData":
				this.mAppGlobalData = ((AppGlobalData) (value) );
				return value;
			case "mIsError":
				this.mIsError = haxe.lang.Runtime.toBool(value);
				return value;
			case "mFeatureAvailability":
				this.mFeatureAvailability = ((IFeatureAvailability) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	/**
	 * Field names are pushed before HxObject adds its own.
	 */
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mFeatureAvailability");
		baseArr.push("mIsError");
		baseArr.push("mAppGlobalData");
		baseArr.push("mSearchQuery");
		baseArr.push("mListeners");
		baseArr.push("mModelListener");
		baseArr.push("mBodyConfigModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
