/*
 * Runs two independent searches, each with its own query, listener and result map, and offers one
 * shared instance through getInstance. Starting a search destroys any earlier query of its kind.
 * Responses arrive through closures named after the handler methods, and a response whose query is
 * no longer current is ignored. The body search also serves as the BackoffOperationModel of its
 * backoff model: performOperation runs one query, and notifyOperationListeners reports each
 * attempt's outcome to the listeners added through addModelListener.
 */
package com.torvatro.uimodels.utils;

/**
 * The service locator (SLS) model. It asks SLS, through SlsQuery (HTTP to the runtime value
 * SLS_ENDPOINT_URL), for
 * - the login endpoints of a domain (slsServiceLoginEndpointSearch with the domain and, when
 *   given, a service name; answer slsServiceEndpointList): kept per service name, read with
 *   getSlsLoginEndpoint; the listener hears onModelReady when a login endpoint came back, else
 *   onModelError;
 * - the current endpoints of bodies (slsBodyCurrentEndpointSearch with the body ids; answer
 *   slsBodyServiceEndpointList, per body its service endpoints): kept per body and service name,
 *   read with getSlsEndpoint. An answer with no endpoint means the bodies are still being
 *   provisioned: the listener hears onModelWaiting and, when SHOULD_RETRY_SLS_BODY_CURRENT_…
 *   allows and a backoff model (com.torvatro.uimodels.common.BackoffModelImpl) is present, the
 *   search is repeated under it (this model is its operation) until it succeeds.
 */
public class SlsModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.SlsModel, com.torvatro.uimodels.common.BackoffOperationModel
{
	/**
	 * __hx_createEmpty uses this; the maps and listener array stay null.
	 */
	public SlsModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SlsModelImpl()
	{
		com.torvatro.uimodels.utils.SlsModelImpl.__hx_ctor_com_torvatro_uimodels_utils_SlsModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_SlsModelImpl(com.torvatro.uimodels.utils.SlsModelImpl __hx_this)
	{
		__hx_this.mLoginEndpoints = new haxe.ds.StringMap<com.torvatro.core.trio.SlsServiceEndpoint>();
		__hx_this.mBodyEndpoints = new haxe.ds.StringMap<com.torvatro.core.trio.SlsEndpoint>();
		__hx_this.mOperationListeners = new haxe.root.Array<com.torvatro.uimodels.model.IModelListener>();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.SlsModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.SlsModelImpl();
	}
	
	
	public static com.torvatro.uimodels.utils.SlsModelImpl gInstance;
	
	public static java.lang.String TAG = "SlsModelImpl";
	
	public static java.lang.String BACKOFF_MODEL_CLASS = "com.torvatro.uimodels.common.BackoffModelImpl";
	
	
	/**
	 * Creates the shared model on the first call; later calls return that same one.
	 */
	public static com.torvatro.uimodels.utils.SlsModel getInstance()
	{
		if (( com.torvatro.uimodels.utils.SlsModelImpl.gInstance == null ))
		{
			com.torvatro.uimodels.utils.SlsModelImpl.gInstance = new com.torvatro.uimodels.utils.SlsModelImpl();
		}
		
		return com.torvatro.uimodels.utils.SlsModelImpl.gInstance;
	}
	
	
	public haxe.ds.StringMap<com.torvatro.core.trio.SlsServiceEndpoint> mLoginEndpoints;
	
	public haxe.ds.StringMap<com.torvatro.core.trio.SlsEndpoint> mBodyEndpoints;
	
	public com.torvatro.uimodels.utils.SlsQuery mLoginQuery;
	
	public com.torvatro.uimodels.model.IModelListener mLoginListener;
	
	public java.lang.String mLoginServiceName;
	
	public com.torvatro.uimodels.utils.SlsQuery mBodyQuery;
	
	public com.torvatro.uimodels.utils.SlsModelListener mBodyListener;
	
	public haxe.root.Array<com.torvatro.core.trio.Id> mBodyIds;
	
	public java.lang.String mBodyServiceName;
	
	public com.torvatro.uimodels.common.BackoffModel mBackoffModel;
	
	public haxe.root.Array<com.torvatro.uimodels.model.IModelListener> mOperationListeners;
	
	
	/**
	 * Example: body "A" and service "B" give "A|B".
	 */
	public static java.lang.String bodyEndpointKey(java.lang.String bodyId, java.lang.String serviceName)
	{
		return ( ( bodyId + "|" ) + serviceName );
	}
	
	
	// ---- service login endpoints ----
	
	@Override public void startSlsServiceLoginEndpointSearch(com.torvatro.uimodels.model.IModelListener listener, java.lang.String path, java.lang.String serviceName)
	{
		// A new search replaces any running one; once its query is destroyed and the field nulled,
		// a late response from it fails the identity test in the handler.
		if (( this.mLoginQuery != null ))
		{
			this.mLoginQuery.destroy();
			this.mLoginQuery = null;
		}
		
		this.mLoginListener = listener;
		// mLoginServiceName falls back to SERVICE_LOGIN when serviceName is null; it is the key
		// the result is stored and checked under.
		this.mLoginServiceName = ( (( serviceName == null )) ? (com.torvatro.uimodels.utils.SlsServiceEndpointServiceNameConstants.SERVICE_LOGIN) : (serviceName) );
		com.torvatro.core.trio.SlsServiceLoginEndpointSearch request = new com.torvatro.core.trio.SlsServiceLoginEndpointSearch();
		// field 9104 the domain, 9250 the service name
		com.torvatro.uimodels.utils.CommonRequestBuilder.setValue(request, 9104, path);
		com.torvatro.uimodels.utils.CommonRequestBuilder.setValue(request, 9250, serviceName);
		this.mLoginQuery = new com.torvatro.uimodels.utils.SlsQuery(request, new com.torvatro.uimodels.utils.SlsQueryListenerDelegate(new haxe.lang.Closure(this, "onSlsServiceLoginEndpointSearchResponse")));
		this.mLoginQuery.start();
	}
	
	
	public void onSlsServiceLoginEndpointSearchResponse(com.torvatro.uimodels.utils.ISlsQuery query, com.torvatro.core.trio.ITrioObject response)
	{
		// Drops responses from a query that was replaced or cleared in the meantime.
		if (( query != this.mLoginQuery ))
		{
			return ;
		}
		
		this.mLoginQuery.destroy();
		this.mLoginQuery = null;
		// The listener is taken and cleared before any notice, so it hears at most once per
		// search.
		com.torvatro.uimodels.model.IModelListener listener = this.mLoginListener;
		this.mLoginListener = null;
		haxe.root.Array<com.torvatro.core.trio.ITrioObject> endpoints = new haxe.root.Array<com.torvatro.core.trio.ITrioObject>();
		// A list answer gives its elements, a single endpoint becomes a one-item list, and
		// anything else, errors included, leaves the list empty.
		if (( response instanceof com.torvatro.core.trio.SlsServiceEndpointList ))
		{
			java.lang.Object elements = ((com.torvatro.core.trio.SlsServiceEndpointList) (response) ).get_elements();
			if (( elements instanceof haxe.root.Array ))
			{
				endpoints = ((haxe.root.Array<com.torvatro.core.trio.ITrioObject>) (elements) );
			}
			
		}
		else if (( response instanceof com.torvatro.core.trio.SlsServiceEndpoint ))
		{
			endpoints.push(response);
		}
		
		// Only the entry for the requested name is removed first, so a failed search cannot leave
		// an old endpoint that would make found true; entries stored under other names by earlier
		// searches remain.
		this.mLoginEndpoints.remove(this.mLoginServiceName);
		int i = 0;
		while (( i < endpoints.length ))
		{
			com.torvatro.core.trio.SlsServiceEndpoint endpoint = ((com.torvatro.core.trio.SlsServiceEndpoint) (endpoints.__get(i)) );
			i++;
			// An endpoint without a service name is the one asked for.
			endpoint.mHasCalled.set(9250, true);
			java.lang.Object name = endpoint.mFields.get(9250);
			// Each endpoint is stored under its own service name, so one answer for several names
			// fills several keys.
			this.mLoginEndpoints.set(( (( name == null )) ? (this.mLoginServiceName) : (haxe.lang.Runtime.toString(name)) ), endpoint);
		}
		
		com.torvatro.core.trio.SlsServiceEndpoint loginEndpoint = this.getSlsLoginEndpoint(this.mLoginServiceName);
		// field 1994 holds the endpoint's host and port
		boolean found = ( ( loginEndpoint != null ) && ( loginEndpoint.mFields.get(1994) != null ) );
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.SlsModelImpl.TAG, ( ( "slsServiceLoginEndpointSearch " + this.mLoginServiceName ) + (( (found) ? (" found") : (" failed") )) )}));
		// With no listener the result is only stored and logged.
		if (( listener == null ))
		{
			return ;
		}
		
		if (found)
		{
			listener.onModelReady();
		}
		else
		{
			listener.onModelError(new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.RESOURCE_UNAVAILABLE, ( "slsServiceLoginEndpointSearch returned no endpoint: " + haxe.root.Std.string(response) ), null));
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.SlsServiceEndpoint getSlsLoginEndpoint(java.lang.String serviceName)
	{
		return this.mLoginEndpoints.get(serviceName);
	}
	
	
	@Override public void clearSlsLoginData()
	{
		// With the query destroyed and nulled, a late response fails the identity test, so the
		// dropped listener is never called.
		if (( this.mLoginQuery != null ))
		{
			this.mLoginQuery.destroy();
			this.mLoginQuery = null;
		}
		
		this.mLoginListener = null;
		this.mLoginEndpoints = new haxe.ds.StringMap<com.torvatro.core.trio.SlsServiceEndpoint>();
	}
	
	
	// ---- current body endpoints ----
	
	@Override public void startSlsBodysEndpoint(com.torvatro.uimodels.utils.SlsModelListener listener, haxe.root.Array<com.torvatro.core.trio.Id> bodyIds, java.lang.String serviceName)
	{
		// Ends any earlier body search, its backoff model included, before taking the new
		// parameters; these must be set before the first performOperation, which reads mBodyIds
		// and mBodyServiceName.
		this.cleanSlsBodyCurrentRequestData();
		this.mBodyListener = listener;
		this.mBodyIds = bodyIds;
		this.mBodyServiceName = serviceName;
		this.initializeBackoffModel();
		// With a backoff model the first attempt is left to it; without one, exactly one query
		// runs.
		if (( this.mBackoffModel != null ))
		{
			this.mBackoffModel.start();
		}
		else
		{
			this.performOperation();
		}
		
	}
	
	
	/**
	 * One slsBodyCurrentEndpointSearch for the bodies of the running search.
	 */
	@Override public void performOperation()
	{
		// Each attempt replaces the previous query, so only the newest attempt's response is
		// handled.
		if (( this.mBodyQuery != null ))
		{
			this.mBodyQuery.destroy();
			this.mBodyQuery = null;
		}
		
		com.torvatro.core.trio.SlsBodyCurrentEndpointSearch request = new com.torvatro.core.trio.SlsBodyCurrentEndpointSearch();
		// field 16 the body ids, 9250 the service name
		com.torvatro.uimodels.utils.CommonRequestBuilder.pushValues(request, 16, this.mBodyIds);
		// The service name goes into the request only when it is neither null nor empty.
		if (( ( this.mBodyServiceName != null ) && ( this.mBodyServiceName.length() > 0 ) ))
		{
			com.torvatro.uimodels.utils.CommonRequestBuilder.setValue(request, 9250, this.mBodyServiceName);
		}
		
		this.mBodyQuery = new com.torvatro.uimodels.utils.SlsQuery(request, new com.torvatro.uimodels.utils.SlsQueryListenerDelegate(new haxe.lang.Closure(this, "onSlsBodyCurrentEndpointSearchResponse")));
		this.mBodyQuery.start();
	}
	
	
	public void onSlsBodyCurrentEndpointSearchResponse(com.torvatro.uimodels.utils.ISlsQuery query, com.torvatro.core.trio.ITrioObject response)
	{
		// Responses from a replaced attempt or a cleaned search are ignored.
		if (( query != this.mBodyQuery ))
		{
			return ;
		}
		
		this.mBodyQuery.destroy();
		this.mBodyQuery = null;
		// Any answer other than a body endpoint list, errors included, ends the search at once,
		// with no retry.
		if ( ! ((response instanceof com.torvatro.core.trio.SlsBodyServiceEndpointList)) )
		{
			com.torvatro.shared.common.ModelErrorImpl error = new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.RESOURCE_UNAVAILABLE, ( "slsBodyCurrentEndpointSearch failed: " + haxe.root.Std.string(response) ), null);
			// The listener is read before the cleanup nulls it.
			com.torvatro.uimodels.utils.SlsModelListener listener = this.mBodyListener;
			this.cleanSlsBodyCurrentRequestData();
			if (( listener != null ))
			{
				listener.onModelError(error);
			}
			
			return ;
		}
		
		// Counts stored endpoints over all bodies; one is enough for success even if other bodies
		// returned none.
		int stored = 0;
		java.lang.Object bodies = ((com.torvatro.core.trio.SlsBodyServiceEndpointList) (response) ).get_elements();
		if (( bodies instanceof haxe.root.Array ))
		{
			haxe.root.Array bodyList = ((haxe.root.Array) (bodies) );
			int i = 0;
			while (( i < bodyList.length ))
			{
				com.torvatro.core.trio.SlsBodyServiceEndpoint body = ((com.torvatro.core.trio.SlsBodyServiceEndpoint) (bodyList.__get(i)) );
				i++;
				// field 16 the body id, 6127 its service endpoints
				body.mHasCalled.set(16, true);
				body.mHasCalled.set(6127, true);
				// Bodies that lack an id or an endpoint array are skipped.
				if (( ( body.mFields.get(16) == null ) || ! ((body.mFields.get(6127) instanceof haxe.root.Array)) ))
				{
					continue;
				}
				
				java.lang.String bodyId = haxe.root.Std.string(body.mFields.get(16));
				haxe.root.Array services = ((haxe.root.Array) (body.mFields.get(6127)) );
				int j = 0;
				while (( j < services.length ))
				{
					com.torvatro.core.trio.SlsServiceEndpoint service = ((com.torvatro.core.trio.SlsServiceEndpoint) (services.__get(j)) );
					j++;
					service.mHasCalled.set(9250, true);
					service.mHasCalled.set(1994, true);
					// Service entries missing the name or field 1994 are skipped and not counted.
					if (( ( service.mFields.get(9250) == null ) || ( service.mFields.get(1994) == null ) ))
					{
						continue;
					}
					
					// The value stored is field 1994 itself; a later answer overwrites the same
					// body and service pair, while other pairs stay.
					this.mBodyEndpoints.set(com.torvatro.uimodels.utils.SlsModelImpl.bodyEndpointKey(bodyId, haxe.lang.Runtime.toString(service.mFields.get(9250))), ((com.torvatro.core.trio.SlsEndpoint) (service.mFields.get(1994)) ));
					stored++;
				}
				
			}
			
		}
		
		if (( stored > 0 ))
		{
			// Order matters: the operation listeners are told before cleanup, because
			// cleanBackOffModel replaces their list with an empty one, and the body listener is
			// read before cleanup nulls it.
			this.notifyOperationListeners(true);
			com.torvatro.uimodels.utils.SlsModelListener listener = this.mBodyListener;
			this.cleanSlsBodyCurrentRequestData();
			if (( listener != null ))
			{
				listener.onModelReady();
			}
			
			return ;
		}
		
		// No endpoint yet: the bodies are still being provisioned.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.utils.SlsModelImpl.TAG, "slsBodyCurrentEndpointSearch: no endpoint yet, waiting for provisioning"}));
		// Sent on every empty attempt, so a retried search may send it several times.
		if (( this.mBodyListener != null ))
		{
			this.mBodyListener.onModelWaiting();
		}
		
		// A retry needs both a backoff model and the runtime retry flag; otherwise the search ends
		// here and the listener hears nothing after onModelWaiting.
		if (( ( this.mBackoffModel != null ) && com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SHOULD_RETRY_SLS_BODY_CURRENT_ENDPOINT_SEARCH_REMOVE_IN_JIRA_IPTV_10655, null, null) ))
		{
			// The backoff model repeats performOperation after its next delay.
			this.notifyOperationListeners(false);
		}
		else
		{
			this.cleanSlsBodyCurrentRequestData();
		}
		
	}
	
	
	@Override public com.torvatro.core.trio.SlsEndpoint getSlsEndpoint(java.lang.String bodyId, java.lang.String serviceName)
	{
		// Returns null until a search has stored that exact body and service pair.
		return this.mBodyEndpoints.get(com.torvatro.uimodels.utils.SlsModelImpl.bodyEndpointKey(bodyId, serviceName));
	}
	
	
	@Override public void clearSlsBodyData()
	{
		this.cleanSlsBodyCurrentRequestData();
		// Unlike cleanSlsBodyCurrentRequestData, this also forgets every stored endpoint.
		this.mBodyEndpoints = new haxe.ds.StringMap<com.torvatro.core.trio.SlsEndpoint>();
	}
	
	
	/**
	 * Ends the running body search (its query, listener and backoff); the endpoints found stay.
	 */
	@Override public void cleanSlsBodyCurrentRequestData()
	{
		if (( this.mBodyQuery != null ))
		{
			this.mBodyQuery.destroy();
			this.mBodyQuery = null;
		}
		
		this.mBodyListener = null;
		this.mBodyIds = null;
		this.mBodyServiceName = null;
		// cleanBackOffModel also empties the operation listener list.
		this.cleanBackOffModel();
	}
	
	
	// ---- backoff ----
	
	/**
	 * Puts the body search under a new backoff model, whose success ends it
	 * (SlsModelImpl_initializeBackoffModel_449__Fun). Without a backoff model class the search
	 * runs once.
	 */
	public void initializeBackoffModel()
	{
		this.cleanBackOffModel();
		// The class is looked up by name at run time; when it is absent, mBackoffModel stays null
		// and startSlsBodysEndpoint runs one query directly.
		java.lang.Class cls = haxe.root.Type.resolveClass(com.torvatro.uimodels.utils.SlsModelImpl.BACKOFF_MODEL_CLASS);
		if (( cls == null ))
		{
			return ;
		}
		
		// Created with no constructor arguments; this model becomes its operation before the
		// listener is added.
		this.mBackoffModel = ((com.torvatro.uimodels.common.BackoffModel) (haxe.root.Type.createInstance(cls, new haxe.root.Array())) );
		this.mBackoffModel.setOperationModel(this);
		this.mBackoffModel.addBackoffListener(new com.torvatro.uimodels.common.BackoffListenerDelegate(new com.torvatro.uimodels.utils.SlsModelImpl_initializeBackoffModel_449__Fun(this)));
	}
	
	
	public void cleanBackOffModel()
	{
		if (( this.mBackoffModel != null ))
		{
			com.torvatro.uimodels.common.BackoffModel backoffModel = this.mBackoffModel;
			// The field is cleared before stop and destroy, so any call back into this model
			// during them finds no backoff model to stop again.
			this.mBackoffModel = null;
			backoffModel.stop();
			backoffModel.destroy();
		}
		
		// Runs even when there is no backoff model, dropping every listener added through
		// addModelListener.
		this.mOperationListeners = new haxe.root.Array<com.torvatro.uimodels.model.IModelListener>();
	}
	
	
	public void notifyOperationListeners(boolean success)
	{
		// Iterates over a copy, so listeners may add or remove themselves during notification.
		haxe.root.Array<com.torvatro.uimodels.model.IModelListener> listeners = this.mOperationListeners.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			com.torvatro.uimodels.model.IModelListener listener = listeners.__get(i);
			i++;
			if (success)
			{
				listener.onModelReady();
			}
			else
			{
				// Called only on the retry path, so each listener gets an error for every empty
				// attempt while the search keeps waiting.
				listener.onModelError(new com.torvatro.shared.common.ModelErrorImpl(com.torvatro.shared.common.ModelErrorCode.RESOURCE_UNAVAILABLE, "slsBodyCurrentEndpointSearch: waiting for provisioning", null));
			}
			
		}
		
	}
	
	
	@Override public void addModelListener(com.torvatro.uimodels.model.IModelListener listener)
	{
		// Null and duplicate listeners are ignored.
		if (( ( listener != null ) && ( this.mOperationListeners.indexOf(listener, null) == -1 ) ))
		{
			this.mOperationListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeModelListener(com.torvatro.uimodels.model.IModelListener listener)
	{
		this.mOperationListeners.remove(listener);
	}
	
	
	@Override public com.torvatro.uimodels.common.BackoffType getBackoffType()
	{
		return com.torvatro.uimodels.common.BackoffType.SIGN_IN_GENERAL;
	}
	
	
	/**
	 * 2 s, doubling with each retry, at most 64 s.
	 */
	@Override public int getNextDelay(int iterations)
	{
		// iterations is clamped to 0..5: 0 gives 2000, 3 gives 16000, and 7 gives 2000*32 = 64000;
		// a negative count gives 2000.
		return ( 2000 * (( 1 << java.lang.Math.min(java.lang.Math.max(iterations, 0), 5) )) );
	}
	
	
	@Override public java.lang.String getPurpose()
	{
		return "slsBodyCurrentEndpointSearch";
	}
	
	
	@Override public void destroy()
	{
		// Ends only the body search; the login data and the stored body endpoints stay.
		this.cleanSlsBodyCurrentRequestData();
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The names must match the closure strings given to SlsQueryListenerDelegate and the
		// switch in __hx_invokeField.
		switch (field)
		{
			case "onSlsServiceLoginEndpointSearchResponse":
				return new haxe.lang.Closure(this, "onSlsServiceLoginEndpointSearchResponse");
			case "onSlsBodyCurrentEndpointSearchResponse":
				return new haxe.lang.Closure(this, "onSlsBodyCurrentEndpointSearchResponse");
			case "performOperation":
				return new haxe.lang.Closure(this, "performOperation");
			case "cleanBackOffModel":
				return new haxe.lang.Closure(this, "cleanBackOffModel");
			case "mBackoffModel":
				return this.mBackoffModel;
			case "mLoginEndpoints":
				return this.mLoginEndpoints;
			case "mBodyEndpoints":
				return this.mBodyEndpoints;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onSlsServiceLoginEndpointSearchResponse":
				this.onSlsServiceLoginEndpointSearchResponse(((com.torvatro.uimodels.utils.ISlsQuery) (dynargs.__get(0)) ), ((com.torvatro.core.trio.ITrioObject) (dynargs.__get(1)) ));
				return null;
			case "onSlsBodyCurrentEndpointSearchResponse":
				this.onSlsBodyCurrentEndpointSearchResponse(((com.torvatro.uimodels.utils.ISlsQuery) (dynargs.__get(0)) ), ((com.torvatro.core.trio.ITrioObject) (dynargs.__get(1)) ));
				return null;
			case "performOperation":
				this.performOperation();
				return null;
			case "cleanBackOffModel":
				this.cleanBackOffModel();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Adds the three reflectively readable fields ahead of the parent's list.
		baseArr.push("mBodyEndpoints");
		baseArr.push("mLoginEndpoints");
		baseArr.push("mBackoffModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
