/*
 * Turns video input events into tuning-result notifications for a single listener. handleResponse
 * keeps only TuningResolutionOnOutput responses. When such an output holds a channel under key
 * 2310, it first runs an on-now offer search for that channel and notifies once the query answers
 * or fails. Otherwise it notifies at once with an empty offer id. notifyListener flattens the
 * output into a VideoTuningResolutionResult and four strings. The search in flight is kept in
 * mShowingOnForcedChannelQuery; a new search, its own completion or destroy replaces or destroys
 * it, so at most one is live.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.uimodels.model.MonitoringQueryModelBase;

/**
 * Holds at most one listener and one offer-search query at a time; both fields start null and are
 * reset to null by destroy.
 */
public class VideoInputModelImpl extends MonitoringQueryModelBase implements VideoInputModel{
	/**
	 * Construction is split in two: the Java constructor passes the empty marker so the base
	 * constructor does no setup, and the static __hx_ctor_ method then runs the actual
	 * initialization chain.
	 */
	public VideoInputModelImpl(){
		super(haxe.lang.EmptyObject.EMPTY);
		VideoInputModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoInputModelImpl(this);
	}
	
	/**
	 * Builds an instance without running any initialization body; __hx_createEmpty uses this to
	 * get a bare object.
	 */
	public VideoInputModelImpl(haxe.lang.EmptyObject empty){
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * Runs only the base class initialization, so mShowingOnForcedChannelQuery and mListener stay
	 * null until set.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoInputModelImpl(com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl __hx_this){
		com.torvatro.uimodels.model.MonitoringQueryModelBase.__hx_ctor_com_torvatro_uimodels_model_MonitoringQueryModelBase(__hx_this);
	}
	
	/**
	 * The args array is ignored; every instance made this way goes through the full default
	 * constructor.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array args){
		return new com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl();
	}
	
	public static java.lang.Object __hx_createEmpty(){
		return new com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The offer search currently in flight, or null; the only reference to it, so each path that
	 * drops it calls destroy on it first.
	 */
	public com.torvatro.core.querypatterns.IQueryQuestionAnswer mShowingOnForcedChannelQuery;
	/**
	 * Receiver of tuning results; while null, notifyListener returns before reading anything from
	 * the output.
	 */
	public com.torvatro.uimodels.model.watchvideo.IVideoInputEventListener mListener;
	/**
	 * Builds the query through the shared QueryPatterns factory with CN as its name and the
	 * BACKGROUND quiesce level; __meta__ tags this method test_overridable, so an override here
	 * changes the query that every forced-channel search runs.
	 */
	public com.torvatro.core.querypatterns.IQueryQuestionAnswer createShowingOnForcedChannelQuery(com.torvatro.core.trio.OfferSearch forOfferSearch){
		com.torvatro.core.querypatterns.IQueryQuestionAnswer query = com.torvatro.core.querypatterns.QueryPatterns.get_factory().createQuestionAnswer(forOfferSearch, com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl.CN, com.torvatro.core.pf.quiesce.QuiesceActivityLevel.BACKGROUND, null);
		return query;
	}
	
	
	@Override
	public void destroy(){
		// Clearing the listener first means any notifyListener call reached after this point
		// returns without notifying.
		this.mListener = null;
		if (this.mShowingOnForcedChannelQuery != null) {
			this.mShowingOnForcedChannelQuery.destroy();
			this.mShowingOnForcedChannelQuery = null;
		}
		// Own state is released before the base class tears down.
		super.destroy();
	}
	
	
	@Override
	public com.torvatro.core.trio.ITrioObject getRequest(){
		// Each call builds a new VideoInputEventRegister request object rather than reusing one.
		return com.torvatro.core.trio.VideoInputEventRegister.create();
	}
	
	
	/**
	 * Maps six named values one-to-one onto the UI enum, and every other value falls to SUCCESS;
	 * for example FORCED_CHANNEL_CHANGE gives FORCED_CHANNEL_CHANGE, while any value not listed
	 * gives SUCCESS.
	 */
	public com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult getResolutionResultFromTrioEnum(com.torvatro.core.trio.TuningResolutionResult resolution){
		switch (resolution) {
			case CHANNEL_NOT_AVAILABLE:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.CHANNEL_NOT_AVAILABLE;
			}
			
			
			case FATAL_ERROR:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.FATAL_ERROR;
			}
			
			
			case FORCED_CHANNEL_CHANGE:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.FORCED_CHANNEL_CHANGE;
			}
			
			
			case NETWORK_NOT_AVAILABLE:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.NETWORK_NOT_AVAILABLE;
			}
			
			
			case NO_RESPONSE:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.NO_RESPONSE;
			}
			
			
			case TUNING_INFO_NOT_AVAILABLE:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.TUNING_INFO_NOT_AVAILABLE;
			}
			
			
			default:
			{
				return com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult.SUCCESS;
			}
			
		}
		
	}
	
	
	@Override
	public void handleResponse(com.torvatro.core.trio.ITrioObject response){
		// The response is logged before its type is checked, so ignored responses still show up in
		// the log.
		String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
		// The log tag is the simple runtime class name. For example,
		// "com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl" becomes "VideoInputModelImpl".
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1, null), ("Received " + haxe.root.Std.string(response)));
		com.torvatro.core.trio.TuningResolutionOnOutput output = null;
		// A null response or one of any other type fails the instanceof test, leaves output null
		// and is dropped after logging.
		if ((response instanceof com.torvatro.core.trio.TuningResolutionOnOutput)) {
			output = ((com.torvatro.core.trio.TuningResolutionOnOutput) (response) );
		}
		
		if (output == null) {
			return;
		}
		
		// A forced channel is present: look up what is showing on it before notifying
		output.mHasCalled.set(2310, true);
		if ((output.mFields.get(2310) != null)) {
			this.startShowingOnForcedChannelQuery(output);
		}
		else {
			// Without a channel under 2310 no query runs, and the offer id passed on is the empty
			// string.
			this.notifyListener(output, "");
		}
		
	}
	
	
	/**
	 * Called from the single callback that is registered on both the response and the error
	 * signal, so it has to cope with either outcome and always ends by notifying. The offer id
	 * comes from key 143 of the first offer in the list; with no offers, a null id or a failed
	 * query it stays "". For example, a list of three offers whose first holds id X gives
	 * offerIdString "X" and logs "Retrieved 3 offer(s)".
	 */
	public void handleShowingOnForcedChannelQueryResponse(com.torvatro.core.trio.TuningResolutionOnOutput output){
		String offerIdString = "";
		com.torvatro.core.querypatterns.IQueryQuestionAnswer query = this.mShowingOnForcedChannelQuery;
		// Only an OfferList response counts as a result; any other response is examined only
		// through get_isError.
		boolean isOfferList = ((query.get_response() instanceof com.torvatro.core.trio.OfferList));
		if (isOfferList) {
			com.torvatro.core.trio.OfferList response = ((com.torvatro.core.trio.OfferList) (query.get_response()) );
			String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
			// Each read of key 1262 is preceded by auditGetValue with that key's mHasCalled and
			// mFields presence flags, which is why the call repeats before every access.
			response.mDescriptor.auditGetValue(1262, response.mHasCalled.exists(1262), response.mFields.exists(1262));
			haxe.root.Array offers = ((haxe.root.Array) (response.mFields.get(1262)) );
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1, null), ("Retrieved " + offers.length + " offer(s)"));
			response.mDescriptor.auditGetValue(1262, response.mHasCalled.exists(1262), response.mFields.exists(1262));
			// An empty offer list skips the lookup and leaves offerIdString empty.
			if ((((haxe.root.Array) (response.mFields.get(1262)) ).length > 0)) {
				response.mDescriptor.auditGetValue(1262, response.mHasCalled.exists(1262), response.mFields.exists(1262));
				java.lang.Object offerId = ((com.torvatro.core.trio.Offer) (((haxe.root.Array) (response.mFields.get(1262)) ).__get(0)) ).mFields.get(143);
				if ((offerId != null)) {
					offerIdString = haxe.lang.Runtime.toString(offerId);
				}
				
			}
			
		}
		else {
			// A non-OfferList response that is not flagged as an error is not logged, and the
			// listener still receives an empty offer id.
			if (query.get_isError()) {
				java.lang.String errorString = query.get_response().toJsonString(null);
				String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.ERROR, haxe.lang.StringExt.substr(className, haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1, null), ("ERROR: OfferSearch failed: " + errorString));
			}
			
		}
		
		// The finished query is released before the listener runs, so on success, error or an
		// empty list alike, notifyListener is reached with mShowingOnForcedChannelQuery already
		// null.
		if (this.mShowingOnForcedChannelQuery != null) {
			this.mShowingOnForcedChannelQuery.destroy();
			this.mShowingOnForcedChannelQuery = null;
		}
		
		this.notifyListener(output, offerIdString);
	}
	
	
	/**
	 * Each string defaults to "" when its source field is missing. For example, an output whose
	 * key 666 holds FATAL_ERROR and that has no channels under 2311 or 2310 gives
	 * onTuneResolutionStatus(FATAL_ERROR, "", "", "", offerIdString).
	 */
	public void notifyListener(com.torvatro.core.trio.TuningResolutionOnOutput output, java.lang.String offerIdString){
		if (this.mListener == null) {
			return;
		}
		
		output.mDescriptor.auditGetValue(666, output.mHasCalled.exists(666), output.mFields.exists(666));
		// Key 666 is read as the trio result enum and then translated by
		// getResolutionResultFromTrioEnum.
		com.torvatro.core.trio.TuningResolutionResult trioResult = ((com.torvatro.core.trio.TuningResolutionResult) (output.mFields.get(666)) );
		com.torvatro.uimodels.model.watchvideo.VideoTuningResolutionResult result = this.getResolutionResultFromTrioEnum(trioResult);
		java.lang.String subscriptionIdString = "";
		// The subscription id needs two checks: a channel must exist under key 2311, and that
		// channel must hold key 154.
		boolean hasSubscriptionId = false;
		output.mHasCalled.set(2311, true);
		if ((output.mFields.get(2311) != null)) {
			output.mDescriptor.auditGetValue(2311, output.mHasCalled.exists(2311), output.mFields.exists(2311));
			com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2311)) );
			channel.mHasCalled.set(154, true);
			hasSubscriptionId = (channel.mFields.get(154) != null);
		}
		
		if (hasSubscriptionId) {
			output.mDescriptor.auditGetValue(2311, output.mHasCalled.exists(2311), output.mFields.exists(2311));
			com.torvatro.core.trio.Channel channel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2311)) );
			channel.mDescriptor.auditGetValue(154, channel.mHasCalled.exists(154), channel.mFields.exists(154));
			// The Id is turned into text with its own toString.
			subscriptionIdString = ((com.torvatro.core.trio.Id) (channel.mFields.get(154)) ).toString();
		}
		
		output.mHasCalled.set(2310, true);
		java.lang.String tunedVideoNumberString = "";
		java.lang.String tunedVideoNameString = "";
		// Number (key 185) and name (key 153) are read independently from the channel under 2310.
		// A channel with a number but no name gives a number string and an empty name.
		if ((output.mFields.get(2310) != null)) {
			output.mDescriptor.auditGetValue(2310, output.mHasCalled.exists(2310), output.mFields.exists(2310));
			com.torvatro.core.trio.Channel tunedChannel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2310)) );
			tunedChannel.mHasCalled.set(185, true);
			if ((tunedChannel.mFields.get(185) != null)) {
				output.mDescriptor.auditGetValue(2310, output.mHasCalled.exists(2310), output.mFields.exists(2310));
				com.torvatro.core.trio.Channel numberChannel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2310)) );
				numberChannel.mDescriptor.auditGetValue(185, numberChannel.mHasCalled.exists(185), numberChannel.mFields.exists(185));
				tunedVideoNumberString = ((com.torvatro.core.trio.ChannelNumber) (numberChannel.mFields.get(185)) ).toString();
			}
			
			output.mDescriptor.auditGetValue(2310, output.mHasCalled.exists(2310), output.mFields.exists(2310));
			com.torvatro.core.trio.Channel nameCheckChannel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2310)) );
			nameCheckChannel.mHasCalled.set(153, true);
			if ((nameCheckChannel.mFields.get(153) != null)) {
				output.mDescriptor.auditGetValue(2310, output.mHasCalled.exists(2310), output.mFields.exists(2310));
				com.torvatro.core.trio.Channel nameChannel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2310)) );
				nameChannel.mDescriptor.auditGetValue(153, nameChannel.mHasCalled.exists(153), nameChannel.mFields.exists(153));
				tunedVideoNameString = haxe.lang.Runtime.toString(nameChannel.mFields.get(153));
			}
			
		}
		
		// offerIdString is passed through unchanged; it is "" on the direct path from
		// handleResponse.
		this.mListener.onTuneResolutionStatus(result, subscriptionIdString, tunedVideoNumberString, tunedVideoNameString, offerIdString);
	}
	
	
	@Override
	public void setVideoInputEventListener(com.torvatro.uimodels.model.watchvideo.IVideoInputEventListener listener){
		// Replaces any earlier listener; passing null silences further notifications.
		this.mListener = listener;
	}
	
	
	/**
	 * Without a current device this only logs an error: no query starts and notifyListener is not
	 * called for this output.
	 */
	public void startShowingOnForcedChannelQuery(com.torvatro.core.trio.TuningResolutionOnOutput output){
		if (com.torvatro.shared.util.CurrentDevice.hasCurrentDevice()) {
			// The current device's body id is converted to a string and wrapped in a trio Id for
			// the search request.
			java.lang.String deviceIdString = haxe.lang.Runtime.toString(com.torvatro.shared.util.CurrentDevice.get().getBodyId());
			com.torvatro.core.trio.Id bodyId = new com.torvatro.core.trio.Id(deviceIdString);
			output.mDescriptor.auditGetValue(2310, output.mHasCalled.exists(2310), output.mFields.exists(2310));
			com.torvatro.core.trio.Channel forChannel = ((com.torvatro.core.trio.Channel) (output.mFields.get(2310)) );
			// Searches for what is on now on the channel held under key 2310, using the current
			// time.
			com.torvatro.core.trio.OfferSearch showingOnForcedChannelSearch = com.torvatro.shared.query.WatchVideoRequestBuilder.createOnNowOfferSearch(bodyId, forChannel, com.torvatro.core.ds.DateUtilities.getNowTime());
			com.torvatro.core.trio.LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.LOW;
			// Every field set on the search goes through auditSetValue and then mFields.set,
			// mirroring the read pattern.
			showingOnForcedChannelSearch.mDescriptor.auditSetValue(411, levelOfDetail);
			showingOnForcedChannelSearch.mFields.set(411, levelOfDetail);
			// Empty arrays are stored under keys 662 and 501.
			haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> responseTemplates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{});
			showingOnForcedChannelSearch.mDescriptor.auditSetValue(662, responseTemplates);
			showingOnForcedChannelSearch.mFields.set(662, responseTemplates);
			haxe.root.Array<java.lang.String> emptyStrings = new haxe.root.Array<java.lang.String>(new java.lang.String[]{});
			showingOnForcedChannelSearch.mDescriptor.auditSetValue(501, emptyStrings);
			showingOnForcedChannelSearch.mFields.set(501, emptyStrings);
			// The callback captures this output, so the response handler later notifies with the
			// same output that started the search.
			com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl_startShowingOnForcedChannelQuery_87__Fun onQueryDone = new com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl_startShowingOnForcedChannelQuery_87__Fun(output, this);
			// A search still running from an earlier output is destroyed before being replaced,
			// which keeps at most one query live.
			if (this.mShowingOnForcedChannelQuery != null) {
				this.mShowingOnForcedChannelQuery.destroy();
				this.mShowingOnForcedChannelQuery = null;
			}
			
			this.mShowingOnForcedChannelQuery = this.createShowingOnForcedChannelQuery(showingOnForcedChannelSearch);
			com.torvatro.core.querypatterns.IQueryQuestionAnswer query = this.mShowingOnForcedChannelQuery;
			// The same callback goes on both signals, so success and error both lead to
			// handleShowingOnForcedChannelQueryResponse; the DynamicObject only describes the
			// registration site.
			query.get_responseSignal().add(onQueryDone, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl", "VideoInputModelImpl.hx", "startShowingOnForcedChannelQuery"}, new java.lang.String[]{"lineNumber"}, new double[]{96.0}));
			query.get_errorSignal().add(onQueryDone, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl", "VideoInputModelImpl.hx", "startShowingOnForcedChannelQuery"}, new java.lang.String[]{"lineNumber"}, new double[]{97.0}));
			// Listeners are attached before start, so a response delivered during start still
			// reaches the callback.
			this.mShowingOnForcedChannelQuery.start(null, null);
		}
		else {
			String className = haxe.root.Type.getClassName(haxe.root.Type.getClass(this));
			com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.ERROR, haxe.lang.StringExt.substr(className, haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1, null), "ERROR: NO DEVICE");
		}
		
	}
	
	
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties){
		{
			// Field names are dispatched on String.hashCode and then confirmed with equals,
			// because two names can share a hash; any name not matched here is handled by the base
			// class.
			int hashCode = field.hashCode();
			switch (hashCode) {
				case -1275667979:
				{
					if (field.equals("mShowingOnForcedChannelQuery")) {
						this.mShowingOnForcedChannelQuery = ((com.torvatro.core.querypatterns.IQueryQuestionAnswer) (value) );
						return value;
					}
					
					break;
				}
				
				
				case 1966763073:
				{
					if (field.equals("mListener")) {
						this.mListener = ((com.torvatro.uimodels.model.watchvideo.IVideoInputEventListener) (value) );
						return value;
					}
					
					break;
				}
				
				
				default:
				{
					return super.__hx_setField(field, value, handleProperties);
				}
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Fields are returned as their current values, and method names as Closure objects bound to
	 * this instance; unmatched names defer to the base class.
	 */
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
		{
			int hashCode = field.hashCode();
			switch (hashCode) {
				case -1747565344:
				{
					if (field.equals("startShowingOnForcedChannelQuery")) {
						return new haxe.lang.Closure(this, "startShowingOnForcedChannelQuery");
					}
					
					break;
				}
				
				
				case -1616591139:
				{
					if (field.equals("setVideoInputEventListener")) {
						return new haxe.lang.Closure(this, "setVideoInputEventListener");
					}
					
					break;
				}
				
				
				case -1275667979:
				{
					if (field.equals("mShowingOnForcedChannelQuery")) {
						return this.mShowingOnForcedChannelQuery;
					}
					
					break;
				}
				
				
				case -1227859962:
				{
					if (field.equals("createShowingOnForcedChannelQuery")) {
						return new haxe.lang.Closure(this, "createShowingOnForcedChannelQuery");
					}
					
					break;
				}
				
				
				case -1004837091:
				{
					if (field.equals("notifyListener")) {
						return new haxe.lang.Closure(this, "notifyListener");
					}
					
					break;
				}
				
				
				case -767648242:
				{
					if (field.equals("getResolutionResultFromTrioEnum")) {
						return new haxe.lang.Closure(this, "getResolutionResultFromTrioEnum");
					}
					
					break;
				}
				
				
				case 385302153:
				{
					if (field.equals("handleResponse")) {
						return new haxe.lang.Closure(this, "handleResponse");
					}
					
					break;
				}
				
				
				case 1557372922:
				{
					if (field.equals("destroy")) {
						return new haxe.lang.Closure(this, "destroy");
					}
					
					break;
				}
				
				
				case 1678388667:
				{
					if (field.equals("handleShowingOnForcedChannelQueryResponse")) {
						return new haxe.lang.Closure(this, "handleShowingOnForcedChannelQueryResponse");
					}
					
					break;
				}
				
				
				case 1966763073:
				{
					if (field.equals("mListener")) {
						return this.mListener;
					}
					
					break;
				}
				
				
				case 2132553305:
				{
					if (field.equals("getRequest")) {
						return new haxe.lang.Closure(this, "getRequest");
					}
					
					break;
				}
				
				
				default:
				{
					return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
				}
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr){
		// Own field names are pushed ahead of the base class names.
		baseArr.push("mShowingOnForcedChannelQuery");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs){
		{
			// Methods with no result break out of the switch and reach the final return null.
			// Those that return a value return it directly, and handleResponse, destroy and
			// getRequest are routed through Runtime.slowCallField.
			int hashCode = field.hashCode();
			switch (hashCode) {
				case -1747565344:
				{
					if (field.equals("startShowingOnForcedChannelQuery")) {
						this.startShowingOnForcedChannelQuery(((com.torvatro.core.trio.TuningResolutionOnOutput) (dynargs.__get(0)) ));
						break;
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case -1616591139:
				{
					if (field.equals("setVideoInputEventListener")) {
						this.setVideoInputEventListener(((com.torvatro.uimodels.model.watchvideo.IVideoInputEventListener) (dynargs.__get(0)) ));
						break;
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case -1227859962:
				{
					if (field.equals("createShowingOnForcedChannelQuery")) {
						return this.createShowingOnForcedChannelQuery(((com.torvatro.core.trio.OfferSearch) (dynargs.__get(0)) ));
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case -1004837091:
				{
					if (field.equals("notifyListener")) {
						this.notifyListener(((com.torvatro.core.trio.TuningResolutionOnOutput) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
						break;
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case -767648242:
				{
					if (field.equals("getResolutionResultFromTrioEnum")) {
						return this.getResolutionResultFromTrioEnum(((com.torvatro.core.trio.TuningResolutionResult) (dynargs.__get(0)) ));
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case 385302153:
				{
					if (field.equals("handleResponse")) {
						return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case 1557372922:
				{
					if (field.equals("destroy")) {
						return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case 1678388667:
				{
					if (field.equals("handleShowingOnForcedChannelQueryResponse")) {
						this.handleShowingOnForcedChannelQueryResponse(((com.torvatro.core.trio.TuningResolutionOnOutput) (dynargs.__get(0)) ));
						break;
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				case 2132553305:
				{
					if (field.equals("getRequest")) {
						return haxe.lang.Runtime.slowCallField(this, field, dynargs);
					}
					
					return super.__hx_invokeField(field, dynargs);
				}
				
				
				default:
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Runtime metadata; its only entry tags createShowingOnForcedChannelQuery as test_overridable.
	 */
	public static java.lang.Object __meta__;
	static {
		com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl.__meta__ = new haxe.lang.DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"createShowingOnForcedChannelQuery"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{});
	}
	
	
	/**
	 * The name handed to the query factory in createShowingOnForcedChannelQuery.
	 */
	public static java.lang.String CN;
	static {
		com.torvatro.uimodels.model.watchvideo.VideoInputModelImpl.CN = "VideoInputModel";
	}
	
}
