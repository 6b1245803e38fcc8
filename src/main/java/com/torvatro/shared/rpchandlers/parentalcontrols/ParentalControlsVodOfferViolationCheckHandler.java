/*
 * Answers a parental-controls check on a VOD offer by filling one
 * CheckParentalControlsLockResponse and sending it through mResponder. onRequest first compares
 * the request flag read into hasAdultContent with the matching parental setting, and when both are
 * set the response is marked as violating and sent at once. Otherwise the request's
 * LocksLimitsRating picks the path. An unrated rating starts an offer search through sendRequest,
 * answered in onRequestReady or onRequestError, while a rated one goes through
 * checkRatingSystemData and then processRatingViolationCheck. The pending query in mQuery and the
 * response in mCheckLockResponse are shared by these callbacks until doDestroy clears them.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.CheckParentalControlsLockResponse;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.ParentalControlsVodOfferViolationCheck;
import com.torvatro.core.trio.RatingSystemDataGet;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;
import com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Macros;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Instance fields carry state from onRequest into the asynchronous query callbacks, so each
 * callback works on the request and response stored by the latest onRequest.
 */
public class ParentalControlsVodOfferViolationCheckHandler extends BaseTrioInterceptHandler {
	/**
	 * Full construction runs the base initialization, whereas the EmptyObject overload below skips
	 * it and is what __hx_createEmpty uses.
	 */
	public ParentalControlsVodOfferViolationCheckHandler() {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsVodOfferViolationCheckHandler(this);
	}
	
	public ParentalControlsVodOfferViolationCheckHandler(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Adds no handler-specific setup beyond the base handler's initialization.
	 */
	public static void
	__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsVodOfferViolationCheckHandler(
	ParentalControlsVodOfferViolationCheckHandler me
	) {
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
			.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(me);
	}
	
	/**
	 * If the shared RatingSystemSettingsDataImpl already holds rating system data, the check runs
	 * synchronously; otherwise a background remote RatingSystemDataGet for the current body is
	 * issued first.
	 */
	public void checkRatingSystemData() {
		if (RatingSystemSettingsDataImpl.get().get_ratingSystemData() == null) {
			// The simple name is the text after the last dot, e.g. "a.b.Handler" gives "Handler";
			// with no dot lastIndexOf yields -1, so the start is 0 and the whole name is kept.
			String className = Type.getClassName(Type.getClass(this));
			String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, simpleName, "checkRatingSystemData: sending request.");
			// The new query replaces mQuery, which is what doDestroy later destroys.
			this.mQuery = this.createQuestionAnswer(RatingSystemDataGet.create(this.getBodyId()),
				QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
			// The response and the error signal both route to processRatingViolationCheck, so the
			// violation check runs whether or not the fetch succeeded.
			this.mQuery.get_responseSignal()
				.add(new Closure(this, "processRatingViolationCheck"),
					new DynamicObject(new String[] { "className", "fileName", "methodName" },
						new Object[]
							{
									"com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsVodOfferViolationCheckHandler",
									"ParentalControlsVodOfferViolationCheckHandler.hx",
									"checkRatingSystemData" },
						new String[] { "lineNumber" }, new double[] { 126 }));
			this.mQuery.get_errorSignal()
				.add(new Closure(this, "processRatingViolationCheck"),
					new DynamicObject(new String[] { "className", "fileName", "methodName" },
						new Object[]
							{
									"com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsVodOfferViolationCheckHandler",
									"ParentalControlsVodOfferViolationCheckHandler.hx",
									"checkRatingSystemData" },
						new String[] { "lineNumber" }, new double[] { 127 }));
			// Listeners are attached before start so the query has its handlers in place when it
			// begins.
			this.mQuery.start(null, null);
		}
		else {
			String className = Type.getClassName(Type.getClass(this));
			String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, simpleName, "checkRatingSystemData: request is not required.");
			this.processRatingViolationCheck();
		}
	}
	
	/**
	 * Destroys any pending query and drops the response and rating references.
	 */
	@Override
	public void doDestroy() {
		if (this.mQuery != null) {
			this.mQuery.destroy();
			this.mQuery = null;
		}
		
		this.mCheckLockResponse = null;
		this.mLocksLimitsRating = null;
	}
	
	/**
	 * With no current device the Id is built from an empty string.
	 */
	public Id getBodyId() {
		String guid = "";
		if (CurrentDevice.hasCurrentDevice()) {
			guid = Runtime.toString(CurrentDevice.get().getBodyId());
		}
		
		return new Id(guid);
	}
	
	@Override
	public void onRequest(ITrioObject requestNoCast) {
		// On a null result this method returns without sending anything itself.
		this.mCheckLockRequest = this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsVodOfferViolationCheck(requestNoCast,
			ParentalControlsVodOfferViolationCheck.class);
		if (this.mCheckLockRequest == null) return;
		// The response is created with Id "1" and false before any check, so every later path
		// fills and sends this same object.
		com.torvatro.core.ds.Long lId = new com.torvatro.core.ds.Long(Runtime.toString("1"));
		boolean lViolation = false;
		this.mCheckLockResponse = CheckParentalControlsLockResponse.create(lId, false);
		// A missing field counts as false here, and the same holds for the settings value read
		// below.
		Object adultContentValue = this.mCheckLockRequest.mFields.get(289);
		boolean hasAdultContent = Runtime.toBool(adultContentValue == null ? Boolean.valueOf(false) : adultContentValue);
		boolean preventPinViolation;
		// The parental setting is only consulted when the request flag is set, and both must be
		// true to count as a violation.
		if (hasAdultContent) {
			Object preventValue = ParentalSettingsData.get(null).parentalSettings.mFields.get(374);
			preventPinViolation = Runtime.toBool(preventValue == null ? Boolean.valueOf(false) : preventValue);
		}
		else {
			preventPinViolation = false;
		}
		if (hasAdultContent && preventPinViolation) {
			String className = Type.getClassName(Type.getClass(this));
			String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, simpleName, "onRequest: adult content violation found.");
			// Field 980 is set true here, and field 985 is set from lViolation in the final else
			// branch.
			Boolean flag = true;
			this.mCheckLockResponse.mDescriptor.auditSetValue(980, flag);
			this.mCheckLockResponse.mFields.set(980, flag);
			lViolation = true;
		}
		
		if (!lViolation) {
			ParentalControlsVodOfferViolationCheck requestObj = this.mCheckLockRequest;
			// Marks field 258 as called before reading it; each field read below is preceded by
			// auditGetValue.
			requestObj.mHasCalled.set(258, Boolean.valueOf(true));
			if (requestObj.mFields.get(258) != null) {
				requestObj.mDescriptor.auditGetValue(258, requestObj.mHasCalled.exists(258),
					requestObj.mFields.exists(258));
				// An unrated rating needs the offer's collection type, so an offer search is sent;
				// a rated one is judged by its internal rating in processRatingViolationCheck.
				if (ParentalControlsHandlerHelper.isUnrated((LocksLimitsRating) requestObj.mFields.get(258))) {
					requestObj.mDescriptor.auditGetValue(258, requestObj.mHasCalled.exists(258),
						requestObj.mFields.exists(258));
					// mLocksLimitsRating is stored only on this unrated path.
					this.mLocksLimitsRating = (LocksLimitsRating) requestObj.mFields.get(258);
					requestObj.mDescriptor.auditGetValue(135, requestObj.mHasCalled.exists(135),
						requestObj.mFields.exists(135));
					// When the text of field 135 is empty, the request is rejected with
					// BAD_ARGUMENT instead of searching.
					if (!StringExtensions.isEmpty(Runtime.toString(requestObj.mFields.get(135)))) {
						requestObj.mDescriptor.auditGetValue(135, requestObj.mHasCalled.exists(135),
							requestObj.mFields.exists(135));
						String offerId = Runtime.toString(requestObj.mFields.get(135));
						this.sendRequest(ParentalControlsHandlerHelper.getOfferSearch(new Id(Runtime.toString(offerId)),
							this.getBodyId(), true));
					}
					else {
						this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "ParentalControlsVodOfferViolationCheck request lacks offerId.");
					}
				}
				else {
					this.checkRatingSystemData();
				}
				return;
			}
			else {
				// A request without field 258 gets a BAD_ARGUMENT error and no response object.
				String className = Type.getClassName(Type.getClass(this));
				String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
				Macros.feedLogger(LogLevel.INFO, simpleName, "onRequest: request doesn't contain rating.");
				this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Request doesn't contain rating.");
				return;
			}
		}
		else {
			// Reached only after the adult-content check found a violation, so the logged and
			// stored value is true here.
			String className = Type.getClassName(Type.getClass(this));
			String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			Macros.feedLogger(LogLevel.INFO, simpleName, "onRequest: Violates:" + Std.string(lViolation) + ".");
			Boolean violates = lViolation;
			this.mCheckLockResponse.mDescriptor.auditSetValue(985, violates);
			this.mCheckLockResponse.mFields.set(985, violates);
			this.mResponder.sendFinal(this.mCheckLockResponse);
			return;
		}
	}
	
	/**
	 * If reading the query response as a TrioError throws, the exception is recorded and handling
	 * goes on as if there were no error object.
	 */
	public void onRequestError() {
		TrioError error;
		try {
			error = (TrioError) this.mQuery.get_response();
		}
		catch (Throwable ex) {
			Exceptions.setException(ex);
			if ((ex instanceof HaxeException)) {
				Object obj = ((HaxeException) ex).obj;
			}
			
			error = null;
		}
		
		if (error != null) {
			String className = Type.getClassName(Type.getClass(this));
			String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
			error.mDescriptor.auditGetValue(956, error.mHasCalled.exists(956), error.mFields.exists(956));
			String text = Runtime.toString(error.mFields.get(956));
			Macros.feedLogger(LogLevel.INFO, simpleName, "onRequestError: " + text + ".");
		}
		
		// Without an error object the caller gets a generic BAD_ARGUMENT "Offer search failed."
		if (error == null) {
			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Offer search failed.");
			return;
		}
		
		// Otherwise the error's own code, field 955, and its message, field 1198, which becomes an
		// empty string when missing, are passed on to the caller.
		error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
		ErrorCode error_arg = (ErrorCode) error.mFields.get(955);
		Object msgValue = error.mFields.get(1198);
		String msg_arg1 = msgValue == null ? "" : Runtime.toString(msgValue);
		this.mResponder.sendError(error_arg, msg_arg1);
	}
	
	/**
	 * Only the first offer of the returned OfferList is examined; its collection type decides the
	 * unrated violation through unratedViolate, which fills mCheckLockResponse.
	 */
	public void onRequestReady() {
		String className = Type.getClassName(Type.getClass(this));
		String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
		Boolean flag = true;
		Macros.feedLogger(LogLevel.INFO, simpleName,
			"onRequestReady: response type is " + this.mQuery.get_response().get_type() + ".");
		if (this.mQuery.get_response() instanceof OfferList) {
			OfferList offerList = (OfferList) this.mQuery.get_response();
			offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
			if (((Array) offerList.mFields.get(1262)).length > 0) {
				offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
				Object typeValue = ((Offer) ((Array) offerList.mFields.get(1262)).__get(0)).mFields.get(220);
				CollectionType collectionType;
				if (typeValue == null) {
					collectionType = null;
				}
				else {
					collectionType = (CollectionType) typeValue;
				}
				// A first offer without a collection type ends with a BAD_ARGUMENT error and no
				// final response.
				if (collectionType == null) {
					String className1 = Type.getClassName(Type.getClass(this));
					String simpleName1 = StringExt.substr(className1, StringExt.lastIndexOf(className1, ".", null) + 1, null);
					Macros.feedLogger(LogLevel.INFO, simpleName1, "onRequestReady: Collection type not found.");
					this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Collection type not found.");
					return;
				}
				
				ParentalControlsHandlerHelper.unratedViolate(collectionType, this.mCheckLockResponse);
			}
			else {
				// An empty offer list sets fields 985 and 981 to true before the response is sent.
				String className1 = Type.getClassName(Type.getClass(this));
				String simpleName1 = StringExt.substr(className1, StringExt.lastIndexOf(className1, ".", null) + 1, null);
				Macros.feedLogger(LogLevel.INFO, simpleName1, "onRequestReady: Offer not found.");
				this.mCheckLockResponse.mDescriptor.auditSetValue(985, flag);
				this.mCheckLockResponse.mFields.set(985, flag);
				this.mCheckLockResponse.mDescriptor.auditSetValue(981, flag);
				this.mCheckLockResponse.mFields.set(981, flag);
			}
			
			// Sent after either the unratedViolate branch or the offer-not-found branch.
			this.mResponder.sendFinal(this.mCheckLockResponse);
		}
	}
	
	/**
	 * Reached from checkRatingSystemData, which onRequest calls only after checking that field 258
	 * is present; reads that rating's field 250 InternalRating.
	 */
	public void processRatingViolationCheck() {
		String className = Type.getClassName(Type.getClass(this));
		String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
		Macros.feedLogger(LogLevel.INFO, simpleName, "processRatingViolationCheck: called.");
		CheckParentalControlsLockResponse response = this.mCheckLockResponse;
		ParentalControlsVodOfferViolationCheck request = this.mCheckLockRequest;
		request.mDescriptor.auditGetValue(258, request.mHasCalled.exists(258), request.mFields.exists(258));
		LocksLimitsRating locksLimitsRating = (LocksLimitsRating) request.mFields.get(258);
		locksLimitsRating.mDescriptor.auditGetValue(250, locksLimitsRating.mHasCalled.exists(250),
			locksLimitsRating.mFields.exists(250));
		InternalRating internalRating = (InternalRating) locksLimitsRating.mFields.get(250);
		// internalRatingViolate gets the response as well, and its Boolean result becomes field
		// 985.
		Boolean lViolates = ParentalControlsHandlerHelper.internalRatingViolate(internalRating, this.mCheckLockResponse);
		response.mDescriptor.auditSetValue(985, lViolates);
		response.mFields.set(985, lViolates);
		this.mResponder.sendFinal(this.mCheckLockResponse);
	}
	
	/**
	 * The offer search replaces mQuery; success goes to onRequestReady and failure to
	 * onRequestError.
	 */
	public void sendRequest(ITrioObject req) {
		String className = Type.getClassName(Type.getClass(this));
		String simpleName = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
		Macros.feedLogger(LogLevel.INFO, simpleName, "sendRequest: called.");
		this.mQuery = this.createQuestionAnswer(req, QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQuery.get_responseSignal()
			.add(new Closure(this, "onRequestReady"),
				new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[]
					{ "com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsVodOfferViolationCheckHandler",
							"ParentalControlsVodOfferViolationCheckHandler.hx", "sendRequest" },
					new String[] { "lineNumber" }, new double[] { 163 }));
		this.mQuery.get_errorSignal()
			.add(new Closure(this, "onRequestError"),
				new DynamicObject(new String[] { "className", "fileName", "methodName" }, new Object[]
					{ "com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsVodOfferViolationCheckHandler",
							"ParentalControlsVodOfferViolationCheckHandler.hx", "sendRequest" },
					new String[] { "lineNumber" }, new double[] { 164 }));
		this.mQuery.start(null, null);
	}
	
	public static Object __hx_createEmpty() {
		return new ParentalControlsVodOfferViolationCheckHandler(EmptyObject.EMPTY);
	}
	
	/**
	 * Ignores arr and runs full construction.
	 */
	public static Object __hx_create(Array arr) {
		return new ParentalControlsVodOfferViolationCheckHandler();
	}
	
	public static DebugEnv gDebugEnv;
	/**
	 * Holds the single outstanding query, replaced by each sendRequest or checkRatingSystemData
	 * call.
	 */
	public IQueryQuestionAnswer mQuery;
	/**
	 * Built in onRequest, filled by whichever check runs, then sent with sendFinal.
	 */
	public CheckParentalControlsLockResponse mCheckLockResponse;
	public ParentalControlsVodOfferViolationCheck mCheckLockRequest;
	public LocksLimitsRating mLocksLimitsRating;
	
	/**
	 * Name-based lookup: methods come back as Closures bound to this, fields as their current
	 * values, and unknown names go to the base class.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "onRequestReady":
				return new Closure(this, "onRequestReady");
			
			case "onRequestError":
				return new Closure(this, "onRequestError");
			
			case "onRequest":
				return new Closure(this, "onRequest");
			
			case "mQuery":
				return this.mQuery;
			
			case "getBodyId":
				return new Closure(this, "getBodyId");
			
			case "processRatingViolationCheck":
				return new Closure(this, "processRatingViolationCheck");
			
			case "checkRatingSystemData":
				return new Closure(this, "checkRatingSystemData");
			
			case "sendRequest":
				return new Closure(this, "sendRequest");
			
			case "mLocksLimitsRating":
				return this.mLocksLimitsRating;
			
			case "mCheckLockResponse":
				return this.mCheckLockResponse;
			
			case "mCheckLockRequest":
				return this.mCheckLockRequest;
			
			case "doDestroy":
				return new Closure(this, "doDestroy");
			
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public Object __hx_setField(String field, Object newValue, boolean handleProperties) {
		switch (field) {
			case "mQuery":
				this.mQuery = ((IQueryQuestionAnswer) (newValue));
				return newValue;
			
			case "mLocksLimitsRating":
				this.mLocksLimitsRating = ((LocksLimitsRating) (newValue));
				return newValue;
			
			case "mCheckLockResponse":
				this.mCheckLockResponse = ((CheckParentalControlsLockResponse) (newValue));
				return newValue;
			
			case "mCheckLockRequest":
				this.mCheckLockRequest = ((ParentalControlsVodOfferViolationCheck) (newValue));
				return newValue;
			
			default:
				break;
		}
		
		return super.__hx_setField(field, newValue, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mQuery");
		baseArr.push("mLocksLimitsRating");
		baseArr.push("mCheckLockResponse");
		baseArr.push("mCheckLockRequest");
		super.__hx_getFields(baseArr);
	}
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "onRequestReady":
				this.onRequestReady();
				return null;
			
			case "onRequestError":
				this.onRequestError();
				return null;
			
			case "onRequest":
			case "doDestroy":
				return Runtime.slowCallField(this, field, dynargs);
			
			case "getBodyId":
				return this.getBodyId();
			
			case "processRatingViolationCheck":
				this.processRatingViolationCheck();
				return null;
			
			case "checkRatingSystemData":
				this.checkRatingSystemData();
				return null;
			
			case "sendRequest":
				this.sendRequest(((ITrioObject)(dynargs.__get(0))));
				return null;
			
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
}
