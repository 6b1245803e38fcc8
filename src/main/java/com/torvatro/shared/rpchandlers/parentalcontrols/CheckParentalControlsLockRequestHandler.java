/*
 * Answers parental-controls lock check requests by reading the request type and choosing a check.
 * Channel checks are answered at once, while showing, timeslot and cloud-recording checks first
 * make sure rating system data is loaded, fetching it with a background remote query when absent,
 * and then continue in onCheckRatingSystemDataReady. A showing or timeslot check builds an offer
 * from the request's own fields or takes it from OfferCache; when neither works it starts an offer
 * search whose result arrives in onRequestReady or onRequestError. All steps share the parsed
 * request, the response being filled in, the body id and the single in-flight query, so onRequest
 * must run before any other step.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CheckParentalControlsLockRequest;
import com.torvatro.core.trio.CheckParentalControlsLockRequestType;
import com.torvatro.core.trio.CheckParentalControlsLockResponse;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.RatingSystemDataGet;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;
import com.torvatro.shared.rpchandlers.OfferCache;
import com.torvatro.shared.rpchandlers.RatingSystemSettingsDataImpl;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Macros;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Relies on BaseTrioInterceptHandler for getRequestOrSendError, createQuestionAnswer and
 * mResponder, none of which is declared here; each finished path replies through mResponder with
 * either sendFinal or sendError.
 */
public class CheckParentalControlsLockRequestHandler extends BaseTrioInterceptHandler
{
    /**
     * The no-argument constructor runs the full initialisation chain through the static helper
     * below, which in turn runs the base handler's initialisation.
     */
    public CheckParentalControlsLockRequestHandler( ) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_CheckParentalControlsLockRequestHandler(this);
    }

    /**
     * This constructor skips that initialisation and leaves the handler uninitialised;
     * __hx_createEmpty uses it when the runtime builds an instance without running setup.
     */
    public CheckParentalControlsLockRequestHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    /**
     * Any arguments in args are ignored; the handler is always built with the no-argument
     * constructor.
     */
    public static Object __hx_create(Array args) {
        return new CheckParentalControlsLockRequestHandler();
    }

    public static Object __hx_createEmpty( ) {
        return new CheckParentalControlsLockRequestHandler(EmptyObject.EMPTY);
    }

    /**
     * Only base-class setup is needed, because every field of this class starts as null and is
     * assigned later in onRequest.
     */
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_CheckParentalControlsLockRequestHandler(CheckParentalControlsLockRequestHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }


    @Override
    public void onRequest(ITrioObject request) {
        // A null result means the object was not a usable CheckParentalControlsLockRequest; this
        // method then stops at once and adds no response of its own.
        mCheckLockRequest = getRequestOrSendError_com_torvatro_core_trio_CheckParentalControlsLockRequest(request, CheckParentalControlsLockRequest.class);
        if (( mCheckLockRequest == null )) {
            return;
        }
        // The body id must be set before any query is built, because both RatingSystemDataGet and
        // the offer search take mBodyId.
        setBodyId();
        // The response starts with its boolean argument false; handlers fill it in later, and the
        // unsupported-type path sends it unchanged.
        mCheckLockResponse = CheckParentalControlsLockResponse.create(new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString("1")), false);
        String clsName = Type.getClassName(Type.getClass(this));
        // The short class name is used as the log tag. For
        // "com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsLockRequestHandler",
        // lastIndexOf(".") + 1 starts just after the last dot, giving
        // "CheckParentalControlsLockRequestHandler". With no dot the index is -1 + 1 = 0 and the
        // whole name is kept.
        String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
        // Each read of a request field is preceded by auditGetValue on the descriptor, with flags
        // saying whether the field was marked as called and whether it is present.
        mCheckLockRequest.mDescriptor.auditGetValue(978, mCheckLockRequest.mHasCalled.exists(978), mCheckLockRequest.mFields.exists(978));
        String requestType = Std.string((CheckParentalControlsLockRequestType) mCheckLockRequest.mFields.get(978));
        Macros.feedLogger(LogLevel.INFO, errorMessage, "onRequest: Request type:" + requestType);
        mCheckLockRequest.mDescriptor.auditGetValue(978, mCheckLockRequest.mHasCalled.exists(978), mCheckLockRequest.mFields.exists(978));
        CheckParentalControlsLockRequestType type = (CheckParentalControlsLockRequestType) mCheckLockRequest.mFields.get(978);
        // Because Java dereferences an enum in a switch, a request whose type field is null throws
        // NullPointerException here rather than reaching the default case.
        switch (type) {
            case CHANNEL_VIOLATION:
                handleChannelViolationRequest();
                break;
            // These checks depend on the rating system data being available.
            case CLOUD_RECORDING_VIOLATION:
            case SHOWING_VIOLATION:
            case TIMESLOT_VIOLATION:
                checkRatingSystemData();
                break;
            case LOCAL_RECORDING_VIOLATION:
            case REMOTE_RECORDING_VIOLATION:
            case SUBSCRIPTION_VIOLATION:
                handleUnsupportedViolationRequest();
                break;
            // Any other type value falls through, and no response is sent from this method.
            default:
                break;
        }
        return;
    }

    /**
     * Makes sure rating system data exists before any rating-based check runs; either way control
     * ends in onCheckRatingSystemDataReady.
     */
    public void checkRatingSystemData( ) {
        String clsName = Type.getClassName(Type.getClass(this));
        String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
        // The rating data is held in the RatingSystemSettingsDataImpl singleton, so it is fetched
        // only while that holder still returns null.
        if (RatingSystemSettingsDataImpl.get().get_ratingSystemData() == null) {
            Macros.feedLogger(LogLevel.INFO, errorMessage, "checkRatingSystemData: sending request.");
            // The query is kept in mQuery so that doDestroy can destroy it if the handler is torn
            // down before the query answers.
            mQuery = createQuestionAnswer(RatingSystemDataGet.create(mBodyId), QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
            // The response signal and the error signal both lead to onCheckRatingSystemDataReady,
            // so the check goes on whether or not the fetch succeeded; that handler never reads
            // mQuery's result.
            mQuery.get_responseSignal().add(new Closure(this, "onCheckRatingSystemDataReady"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsLockRequestHandler", "CheckParentalControlsLockRequestHandler.hx", "checkRatingSystemData"}, new String[]{"lineNumber"}, new double[]{94.0}));
            mQuery.get_errorSignal().add(new Closure(this, "onCheckRatingSystemDataReady"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsLockRequestHandler", "CheckParentalControlsLockRequestHandler.hx", "checkRatingSystemData"}, new String[]{"lineNumber"}, new double[]{95.0}));
            mQuery.start(null, null);
        }
        else {
            Macros.feedLogger(LogLevel.INFO, errorMessage, "checkRatingSystemData: request is not required.");
            // With data already present, the continuation runs at once in the same call instead of
            // waiting for a signal.
            onCheckRatingSystemDataReady();
        }

        return;
    }

    /**
     * Picks the rating-based check by request type: only CLOUD_RECORDING_VIOLATION goes to the
     * cloud-recording handler. For example, a TIMESLOT_VIOLATION request reaches
     * handleShowingViolationRequest, the same as SHOWING_VIOLATION.
     */
    public void onCheckRatingSystemDataReady( ) {
        String clsName = Type.getClassName(Type.getClass(this));
        String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, errorMessage, "onCheckRatingSystemDataReady: request ready.");
        mCheckLockRequest.mDescriptor.auditGetValue(978, mCheckLockRequest.mHasCalled.exists(978), mCheckLockRequest.mFields.exists(978));
        if ((CheckParentalControlsLockRequestType) mCheckLockRequest.mFields.get(978) == CheckParentalControlsLockRequestType.CLOUD_RECORDING_VIOLATION) {
            this.handleCloudRecordingViolationRequest();
        }
        else {
            this.handleShowingViolationRequest();
        }
        return;
    }

    /**
     * Decides whether the request holds enough rating data to judge directly; if not, it falls
     * back to an offer found by the request's offer id, first in OfferCache and then through a
     * remote search.
     */
    public void handleShowingViolationRequest( ) {
        mCheckLockRequest.mHasCalled.set(220, true);
        // This read marks the field as called but has no auditGetValue before it, unlike most
        // reads in this class.
        boolean hasCollectionType = mCheckLockRequest.mFields.get(220) != null;
        boolean hasValidInternalRating = false;
        // Internal ratings count only if the array is present and has at least one entry. For
        // example, a request with no collection type and an empty ratings array gives false here
        // and takes the offer-id path.
        if (!hasCollectionType) {
            mCheckLockRequest.mDescriptor.auditGetValue(250, mCheckLockRequest.mHasCalled.exists(250), mCheckLockRequest.mFields.exists(250));
            boolean hasInternalRatings = (Array) mCheckLockRequest.mFields.get(250) != null;
            boolean ratingsNotEmpty = false;
            if (hasInternalRatings) {
                mCheckLockRequest.mDescriptor.auditGetValue(250, mCheckLockRequest.mHasCalled.exists(250), mCheckLockRequest.mFields.exists(250));
                ratingsNotEmpty = ((Array) mCheckLockRequest.mFields.get(250)).length > 0;
            }
            hasValidInternalRating = hasInternalRatings && ratingsNotEmpty;
        }
        Offer offer;
        // With enough rating information in the request an offer is built from it; otherwise it is looked up by id.
        if (hasCollectionType || hasValidInternalRating) {
            // Only fields present on the request are copied; absent ones stay unset on the new
            // Offer, and the violation helper sees them as missing.
            offer = Offer.create();
            mCheckLockRequest.mHasCalled.set(975, true);
            if (mCheckLockRequest.mFields.get(975) != null) {
                mCheckLockRequest.mDescriptor.auditGetValue(975, mCheckLockRequest.mHasCalled.exists(975), mCheckLockRequest.mFields.exists(975));
                Channel channel = (Channel) mCheckLockRequest.mFields.get(975);
                offer.mDescriptor.auditSetValue(116, channel);
                offer.mFields.set(116, channel);
            }
            mCheckLockRequest.mHasCalled.set(289, true);
            if (mCheckLockRequest.mFields.get(289) != null) {
                mCheckLockRequest.mDescriptor.auditGetValue(289, mCheckLockRequest.mHasCalled.exists(289), mCheckLockRequest.mFields.exists(289));
                // The looping value goes through Runtime.toBool before being stored, so the offer
                // receives a Boolean whatever dynamic form the request held.
                Boolean looping = haxe.lang.Runtime.toBool(mCheckLockRequest.mFields.get(289));
                offer.mDescriptor.auditSetValue(289, looping);
                offer.mFields.set(289, looping);
            }
            mCheckLockRequest.mHasCalled.set(220, true);
            if (mCheckLockRequest.mFields.get(220) != null) {
                mCheckLockRequest.mDescriptor.auditGetValue(220, mCheckLockRequest.mHasCalled.exists(220), mCheckLockRequest.mFields.exists(220));
                CollectionType collectionType = (CollectionType) mCheckLockRequest.mFields.get(220);
                offer.mDescriptor.auditSetValue(220, collectionType);
                offer.mFields.set(220, collectionType);
            }
            // Internal ratings are checked again here because this branch can also be reached with
            // only a collection type; an empty ratings array is never copied onto the offer.
            mCheckLockRequest.mDescriptor.auditGetValue(250, mCheckLockRequest.mHasCalled.exists(250), mCheckLockRequest.mFields.exists(250));
            boolean hasInternalRatings = (Array) mCheckLockRequest.mFields.get(250) != null;
            boolean internalRatingsNotEmpty = false;
            if (hasInternalRatings) {
                mCheckLockRequest.mDescriptor.auditGetValue(250, mCheckLockRequest.mHasCalled.exists(250), mCheckLockRequest.mFields.exists(250));
                internalRatingsNotEmpty = ((Array) mCheckLockRequest.mFields.get(250)).length > 0;
            }
            if (hasInternalRatings && internalRatingsNotEmpty) {
                mCheckLockRequest.mDescriptor.auditGetValue(250, mCheckLockRequest.mHasCalled.exists(250), mCheckLockRequest.mFields.exists(250));
                Array locksLimitsRatingData = (Array) mCheckLockRequest.mFields.get(250);
                offer.mDescriptor.auditSetValue(250, locksLimitsRatingData);
                offer.mFields.set(250, locksLimitsRatingData);
            }
        }
        else {
            // The lookup path needs an offer id; without one, the request is rejected with
            // BAD_ARGUMENT and no offer is searched for.
            mCheckLockRequest.mHasCalled.set(135, true);
            if (mCheckLockRequest.mFields.get(135) == null) {
                String clsName1 = Type.getClassName(Type.getClass(this));
                String errorMessage1 = haxe.lang.StringExt.substr(clsName1, (haxe.lang.StringExt.lastIndexOf(clsName1, ".", null) + 1), null);
                Macros.feedLogger(LogLevel.INFO, errorMessage1, "handleShowingViolationRequest: request lacks information");
                mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Showing violation request lacks information");
                return;
            }
            Object offerIdValue = mCheckLockRequest.mFields.get(135);
            Id offerId = offerIdValue != null ? (Id) offerIdValue : null;
            // A cache hit skips the network; on a miss the search below takes over and the answer
            // is sent later from onRequestReady or onRequestError.
            offer = OfferCache.get().getOfferForId(offerId);
            if (( offer == null )) {
                mCheckLockRequest.mDescriptor.auditGetValue(135, mCheckLockRequest.mHasCalled.exists(135), mCheckLockRequest.mFields.exists(135));
                Id offerId1 = (Id) mCheckLockRequest.mFields.get(135);
                // sendRequest replaces mQuery, so after a rating-data fetch the handler holds only
                // this newer query.
                this.sendRequest(ParentalControlsHandlerHelper.getOfferSearch(offerId1, mBodyId, false));
                return;
            }
        }
        // offerViolate writes its result into mCheckLockResponse, which is sent as the final reply
        // in the same step.
        ParentalControlsHandlerHelper.offerViolate(offer, mCheckLockResponse);
        mResponder.sendFinal(mCheckLockResponse);
        return;
    }

    /**
     * A channel check needs only the channel field; no rating data is fetched first.
     */
    public void handleChannelViolationRequest( ) {
        mCheckLockRequest.mHasCalled.set(975, true);
        if (mCheckLockRequest.mFields.get(975) != null) {
            mCheckLockRequest.mDescriptor.auditGetValue(975, mCheckLockRequest.mHasCalled.exists(975), mCheckLockRequest.mFields.exists(975));
            // channelViolate both returns the result and receives the response object; the
            // returned value is also stored in the same response field that the cloud-recording
            // path sets from its own result.
            Boolean violates = ParentalControlsHandlerHelper.channelViolate((Channel) mCheckLockRequest.mFields.get(975), mCheckLockResponse);
            mCheckLockResponse.mDescriptor.auditSetValue(985, violates);
            mCheckLockResponse.mFields.set(985, violates);
            mResponder.sendFinal(mCheckLockResponse);
        }
        else {
            mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Request doesn't have a channel spec!");
        }
        return;
    }

    /**
     * Judges a cloud recording by its channel first and then by its rating. It answers
     * BAD_ARGUMENT when the recording, or the collection type needed for an unrated or rating-less
     * recording, is missing.
     */
    public void handleCloudRecordingViolationRequest( ) {
        Object cloudRecordingValue = mCheckLockRequest.mFields.get(976);
        CloudRecording cloudRecording = cloudRecordingValue == null ? null : (CloudRecording) cloudRecordingValue;
        if (( cloudRecording == null )) {
            String clsName = Type.getClassName(Type.getClass(this));
            String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
            Macros.feedLogger(LogLevel.INFO, errorMessage, "handleCloudRecordingViolationRequest: cloud recording doesn't exist.");
            mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Cloud recording doesn't exist.");
            return;
        }
        Object channelValue = cloudRecording.mFields.get(116);
        Channel channel = channelValue == null ? null : (Channel) channelValue;
        // A recording with no channel is not treated as violating at this stage; it goes on to the
        // rating checks below.
        boolean violates = ( (( channel == null )) ? (false) : (ParentalControlsHandlerHelper.channelViolate(channel, mCheckLockResponse)) );
        // The rating checks run only when the channel did not violate, so a channel violation
        // decides the result by itself.
        if (!violates) {
            cloudRecording.mHasCalled.set(225, true);
            if (cloudRecording.mFields.get(225) != null) {
                cloudRecording.mDescriptor.auditGetValue(225, cloudRecording.mHasCalled.exists(225), cloudRecording.mFields.exists(225));
                LocksLimitsRating ratings = (LocksLimitsRating) cloudRecording.mFields.get(225);
                // An unrated recording is judged by its collection type through unratedViolate,
                // and without a collection type the request cannot be answered.
                if (ParentalControlsHandlerHelper.isUnrated(ratings)) {
                    cloudRecording.mHasCalled.set(220, true);
                    if (cloudRecording.mFields.get(220) != null) {
                        cloudRecording.mDescriptor.auditGetValue(220, cloudRecording.mHasCalled.exists(220), cloudRecording.mFields.exists(220));
                        CollectionType mediaType = (CollectionType) cloudRecording.mFields.get(220);
                        violates = ParentalControlsHandlerHelper.unratedViolate(mediaType, mCheckLockResponse);
                    }
                    else {
                        String clsName1 = Type.getClassName(Type.getClass(this));
                        String errorMessage1 = haxe.lang.StringExt.substr(clsName1, (haxe.lang.StringExt.lastIndexOf(clsName1, ".", null) + 1), null);
                        Macros.feedLogger(LogLevel.INFO, errorMessage1, "handleCloudRecordingViolationRequest: cloudRecording doesn't contain collectionType.");
                        mResponder.sendError(ErrorCode.BAD_ARGUMENT, "cloudRecording doesn't contain collectionType.");
                        return;
                    }
                }
                else {
                    // A rated recording is judged by the internal rating read from its
                    // locks-and-limits rating object.
                    cloudRecording.mDescriptor.auditGetValue(225, cloudRecording.mHasCalled.exists(225), cloudRecording.mFields.exists(225));
                    LocksLimitsRating ratings1 = (LocksLimitsRating) cloudRecording.mFields.get(225);
                    ratings1.mDescriptor.auditGetValue(250, ratings1.mHasCalled.exists(250), ratings1.mFields.exists(250));
                    InternalRating internalRating = (InternalRating) ratings1.mFields.get(250);
                    violates = ParentalControlsHandlerHelper.internalRatingViolate(internalRating, mCheckLockResponse);
                }
            }
            else {
                // A recording with no rating object at all is handled like an unrated one. For
                // example, no channel, no rating and a collection type present gives violates =
                // unratedViolate(collectionType).
                cloudRecording.mHasCalled.set(220, true);
                if (cloudRecording.mFields.get(220) != null) {
                    cloudRecording.mDescriptor.auditGetValue(220, cloudRecording.mHasCalled.exists(220), cloudRecording.mFields.exists(220));
                    CollectionType mediaType1 = (CollectionType) cloudRecording.mFields.get(220);
                    violates = ParentalControlsHandlerHelper.unratedViolate(mediaType1, mCheckLockResponse);
                }
                else {
                    String clsName2 = Type.getClassName(Type.getClass(this));
                    String errorMessage2 = haxe.lang.StringExt.substr(clsName2, (haxe.lang.StringExt.lastIndexOf(clsName2, ".", null) + 1), null);
                    Macros.feedLogger(LogLevel.INFO, errorMessage2, "handleCloudRecordingViolationRequest: cloud recording doesn't contain adequate \n                            information to process the request.");
                    mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Cloud recording doesn't contain adequate information\n                            to process the request.");
                    return;
                }
            }
        }
        // Every branch that did not return with an error reaches this point, and its violates
        // value is logged and stored before the final reply.
        String clsName3 = Type.getClassName(Type.getClass(this));
        String errorMessage3 = haxe.lang.StringExt.substr(clsName3, (haxe.lang.StringExt.lastIndexOf(clsName3, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, errorMessage3, "handleCloudRecordingViolationRequest: Violates:" + Std.string(violates));
        Boolean violatesValue = violates;
        mCheckLockResponse.mDescriptor.auditSetValue(985, violatesValue);
        mCheckLockResponse.mFields.set(985, violatesValue);
        mResponder.sendFinal(mCheckLockResponse);
        return;
    }

    /**
     * Unsupported types are not treated as errors: the caller receives the default response built
     * in onRequest, with nothing filled in by a helper.
     */
    public void handleUnsupportedViolationRequest( ) {
        String clsName = Type.getClassName(Type.getClass(this));
        String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
        mCheckLockRequest.mDescriptor.auditGetValue(978, mCheckLockRequest.mHasCalled.exists(978), mCheckLockRequest.mFields.exists(978));
        String requestType = Std.string((CheckParentalControlsLockRequestType) mCheckLockRequest.mFields.get(978));
        Macros.feedLogger(LogLevel.INFO, errorMessage, "handleUnsupportedViolationRequest: unsupported request type:" + requestType);
        mResponder.sendFinal(mCheckLockResponse);
        return;
    }

    /**
     * Runs a background remote query for trioObject; its answer goes to onRequestReady and its
     * failure to onRequestError, both of which then reply to the original caller.
     */
    public void sendRequest(ITrioObject trioObject) {
        String clsName = Type.getClassName(Type.getClass(this));
        String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, errorMessage, "sendRequest: request type is " + trioObject.get_type());
        // Any earlier query held in mQuery is overwritten without being destroyed here.
        mQuery = createQuestionAnswer(trioObject, QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_REMOTE_QUERY);
        mQuery.get_responseSignal().add(new Closure(this, "onRequestReady"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsLockRequestHandler", "CheckParentalControlsLockRequestHandler.hx", "sendRequest"}, new String[]{"lineNumber"}, new double[]{280.0}));
        mQuery.get_errorSignal().add(new Closure(this, "onRequestError"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.rpchandlers.parentalcontrols.CheckParentalControlsLockRequestHandler", "CheckParentalControlsLockRequestHandler.hx", "sendRequest"}, new String[]{"lineNumber"}, new double[]{281.0}));
        mQuery.start(null, null);
        return;
    }

    /**
     * Expects an OfferList from the offer search. Only the first offer in the list is checked, and
     * any other response type is answered with BAD_ARGUMENT.
     */
    public void onRequestReady( ) {
        String clsName = Type.getClassName(Type.getClass(this));
        String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
        Macros.feedLogger(LogLevel.INFO, errorMessage, "onRequestReady: response is " + Type.getClassName(Type.getClass(mQuery.get_response())));
        if (mQuery.get_response() instanceof OfferList) {
            OfferList offerList = (OfferList) mQuery.get_response();
            offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
            // The offer array is read without a null check, so this relies on an OfferList always
            // carrying the array.
            if (((Array) offerList.mFields.get(1262)).length > 0) {
                offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
                ParentalControlsHandlerHelper.offerViolate((Offer) ((Array) offerList.mFields.get(1262)).__get(0), mCheckLockResponse);
            }
            else {
                String clsName1 = Type.getClassName(Type.getClass(this));
                String errorMessage1 = haxe.lang.StringExt.substr(clsName1, (haxe.lang.StringExt.lastIndexOf(clsName1, ".", null) + 1), null);
                Macros.feedLogger(LogLevel.INFO, errorMessage1, "onRequestReady: Offer not found.");
                // When no offer was found, two response fields are both set to true, so the item
                // is reported as locked rather than unlocked.
                Boolean locked = true;
                mCheckLockResponse.mDescriptor.auditSetValue(985, locked);
                mCheckLockResponse.mFields.set(985, locked);
                mCheckLockResponse.mDescriptor.auditSetValue(981, locked);
                mCheckLockResponse.mFields.set(981, locked);
            }
            mResponder.sendFinal(mCheckLockResponse);
        }
        else {
            String clsName2 = Type.getClassName(Type.getClass(this));
            String errorMessage2 = haxe.lang.StringExt.substr(clsName2, (haxe.lang.StringExt.lastIndexOf(clsName2, ".", null) + 1), null);
            Macros.feedLogger(LogLevel.INFO, errorMessage2, "onRequestReady: Wrong response received:" + Type.getClassName(Type.getClass(mQuery.get_response())) + ". OfferList is expected.");
            mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Wrong response received:" + Type.getClassName(Type.getClass(mQuery.get_response())) + ". OfferList is expected.");
        }
        return;
    }

    /**
     * Forwards a remote failure to the caller, keeping its error code and message when the error
     * payload is a TrioError.
     */
    public void onRequestError( ) {
        TrioError trioError;
        try {
            // If the error payload is not a TrioError, the cast throws; the catch records the
            // exception with Exceptions.setException and leaves trioError null.
            trioError = (TrioError) mQuery.get_response();
        }
        catch (Throwable caught) {
            Exceptions.setException(caught);
            if (caught instanceof HaxeException) {
                Object obj = ((HaxeException) caught).obj;
            }
            trioError = null;
        }
        if (( trioError != null )) {
            String clsName = Type.getClassName(Type.getClass(this));
            String errorMessage = haxe.lang.StringExt.substr(clsName, (haxe.lang.StringExt.lastIndexOf(clsName, ".", null) + 1), null);
            trioError.mDescriptor.auditGetValue(956, trioError.mHasCalled.exists(956), trioError.mFields.exists(956));
            Macros.feedLogger(LogLevel.INFO, errorMessage, "onRequestError: " + haxe.lang.Runtime.toString(trioError.mFields.get(956)));
        }
        // A payload that is not a TrioError is reported as BAD_ARGUMENT, because no code or
        // message can be taken from it.
        if (( trioError == null )) {
            mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Wrong error response received. TrioError is expected.");
            return;
        }
        trioError.mDescriptor.auditGetValue(955, trioError.mHasCalled.exists(955), trioError.mFields.exists(955));
        ErrorCode code = (ErrorCode) trioError.mFields.get(955);
        Object message = trioError.mFields.get(1198);
        // A missing message is sent as an empty string, so sendError never receives a null text.
        mResponder.sendError(code, message == null ? "" : haxe.lang.Runtime.toString(message));
        return;
    }

    /**
     * Uses the current device's body id when one is registered; otherwise the id is built from the
     * literal "bodyId".
     */
    public void setBodyId( ) {
        mBodyId = (( CurrentDevice.hasCurrentDevice() ) ? (new Id(haxe.lang.Runtime.toString((CurrentDevice.get().getBodyId())))) : (new Id(haxe.lang.Runtime.toString(("bodyId")))));
        return;
    }

    /**
     * Destroys any query still held and clears the response and body id, so a later teardown finds
     * mQuery null and skips the destroy.
     */
    @Override
    public void doDestroy( ) {
        if (( mQuery != null )) {
            mQuery.destroy();
            mQuery = null;
        }
        mCheckLockResponse = null;
        mBodyId = null;
        return;
    }

    /**
     * Looks up members by name for the runtime: each method name returns a Closure bound to this
     * handler, each field name returns its value, and unknown names go to the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "onRequest":
                // Names passed to new Closure elsewhere, such as "onCheckRatingSystemDataReady" or
                // "onRequestReady", must stay listed here and in __hx_invokeField, or the signals
                // cannot reach the method after a rename.
                return new Closure(this, "onRequest");
            case "doDestroy":
                return new Closure(this, "doDestroy");
            case "handleCloudRecordingViolationRequest":
                return new Closure(this, "handleCloudRecordingViolationRequest");
            case "mQuery":
                return this.mQuery;
            case "onRequestError":
                return new Closure(this, "onRequestError");
            case "onRequestReady":
                return new Closure(this, "onRequestReady");
            case "mCheckLockRequest":
                return this.mCheckLockRequest;
            case "mBodyId":
                return this.mBodyId;
            case "handleShowingViolationRequest":
                return new Closure(this, "handleShowingViolationRequest");
            case "setBodyId":
                return new Closure(this, "setBodyId");
            case "checkRatingSystemData":
                return new Closure(this, "checkRatingSystemData");
            case "mCheckLockResponse":
                return this.mCheckLockResponse;
            case "sendRequest":
                return new Closure(this, "sendRequest");
            case "handleChannelViolationRequest":
                return new Closure(this, "handleChannelViolationRequest");
            case "onCheckRatingSystemDataReady":
                return new Closure(this, "onCheckRatingSystemDataReady");
            case "handleUnsupportedViolationRequest":
                return new Closure(this, "handleUnsupportedViolationRequest");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    /**
     * Assigns the four instance fields by name with a cast, so a value of the wrong type throws
     * ClassCastException; any other name goes to the base class.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mQuery":
                this.mQuery = (IQueryQuestionAnswer) value;
                return value;
            case "mCheckLockRequest":
                this.mCheckLockRequest = (CheckParentalControlsLockRequest) value;
                return value;
            case "mBodyId":
                this.mBodyId = (Id) value;
                return value;
            case "mCheckLockResponse":
                this.mCheckLockResponse = (CheckParentalControlsLockResponse) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Adds this class's instance field names to baseArr before the base class adds its own.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mBodyId");
        baseArr.push("mQuery");
        baseArr.push("mCheckLockResponse");
        baseArr.push("mCheckLockRequest");
        super.__hx_getFields(baseArr);
        return;
    }

    /**
     * Calls a method by name: the switch on hashCode narrows the choice and equals confirms the
     * exact name, so another string with the same hash falls through to the base class.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
        // doDestroy and onRequest share this branch and are called through Runtime.slowCallField
        // rather than directly.
        case -1862995024:case -1251342097:
            if (field.equals("doDestroy") || field.equals("onRequest")) {
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            }
            break;
        case 1133396068:
            if (field.equals("onCheckRatingSystemDataReady")) {
                this.onCheckRatingSystemDataReady();
                return null;
            }
            break;
        case -1101397682:
            if (field.equals("handleCloudRecordingViolationRequest")) {
                this.handleCloudRecordingViolationRequest();
                return null;
            }
            break;
        case -1048462280:
            if (field.equals("onRequestError")) {
                this.onRequestError();
                return null;
            }
            break;
        case -1036860461:
            if (field.equals("onRequestReady")) {
                this.onRequestReady();
                return null;
            }
            break;
        case 78945351:
            if (field.equals("handleShowingViolationRequest")) {
                this.handleShowingViolationRequest();
                return null;
            }
            break;
        case 97696095:
            if (field.equals("setBodyId")) {
                this.setBodyId();
                return null;
            }
            break;
        case 622275870:
            if (field.equals("checkRatingSystemData")) {
                this.checkRatingSystemData();
                return null;
            }
            break;
        case 832221671:
            if (field.equals("sendRequest")) {
                // sendRequest is the only method here that takes an argument, and it uses the
                // first entry of dynargs, cast to ITrioObject.
                this.sendRequest(((ITrioObject) (dynargs.__get(0)) ));
                return null;
            }
            break;
        case 990993797:
            if (field.equals("handleChannelViolationRequest")) {
                this.handleChannelViolationRequest();
                return null;
            }
            break;
        case 1316111031:
            if (field.equals("handleUnsupportedViolationRequest")) {
                this.handleUnsupportedViolationRequest();
                return null;
            }
            break;
        default:
            break;
        }
        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * The single query in flight: the rating-data fetch first, then possibly the offer search that
     * replaces it; doDestroy destroys whichever one is held.
     */
    public IQueryQuestionAnswer mQuery;

    /**
     * Set once per request by setBodyId and passed to every remote query built here.
     */
    public Id mBodyId;

    /**
     * Created in onRequest with default values; helpers and handlers write results into it before
     * it is sent.
     */
    public CheckParentalControlsLockResponse mCheckLockResponse;

    /**
     * Set in onRequest; every later step reads the request type and the other request fields from
     * it.
     */
    public CheckParentalControlsLockRequest mCheckLockRequest;

    public static DebugEnv gDebugEnv;
}
