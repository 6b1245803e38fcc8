/*
 * Decides whether the item now playing breaks the parental-control rules, and blanks the video
 * when it does. A validate call for an offer, cloud recording or live show resets the state,
 * records the item in mOnNow, builds a lock-check request and starts one background query. The
 * query's reply, or a fallback when the reply is unusable, goes into mStatus. applyValidation then
 * mutes or unmutes the video and passes mStatus to the listener. A device-wide monitoring query
 * reports changes to the parental-control state, and each change re-runs the check for mOnNow.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.ChannelServiceTheme;
import com.torvatro.core.trio.CheckParentalControlsLockRequest;
import com.torvatro.core.trio.CheckParentalControlsLockRequestType;
import com.torvatro.core.trio.CheckParentalControlsLockResponse;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.ParentalControlsState;
import com.torvatro.core.trio.ParentalControlsStateUtils;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoPlatformAndroidJava;
import com.torvatro.shared.common.VideoBlankingModelImpl;
import com.torvatro.shared.common.VideoBlankingReason;
import com.torvatro.shared.query.ParentalControlsRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlValidateListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlViolationDetailsImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Acts as the listener for the global PARENTAL_CONTROLS_STATE monitoring query and as the validate
 * model that the UI listens to through IParentalControlValidateListener.
 */
public class VideoParentalControl extends DeviceDataAccessor implements MonitoringQueryModelListener, ParentalControlValidateModel {
   /**
    * Reflection metadata: the three factory-style methods named in the static block each carry a
    * "test_overridable" entry with a null value.
    */
   public static Object __meta__;
   /**
    * Owner name passed to the query factory in getPCViolationCheckQuery.
    */
   public static String CN;
   
   static {
      DynamicObject temp1 = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[]{}, new double[]{});
      DynamicObject temp3 = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[]{}, new double[]{});
      DynamicObject temp5 = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[]{}, new double[]{});
      DynamicObject temp7 = new DynamicObject(new String[]{"createCheckParentalConrolsLockRequest", "createVideoPlayer", "getPCViolationCheckQuery"}, new Object[]{temp5, temp1, temp3}, new String[]{}, new double[]{});
      __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{temp7}, new String[]{}, new double[]{});
      CN = "VideoParentalControl";
   }
   
   
   /**
    * Single receiver of mStatus updates; null until setParentalControlListener, and cleared again
    * by destroy.
    */
   public IParentalControlValidateListener mListener;
   /**
    * Item whose check is current (Offer, CloudRecording or WatchLiveShow); reset clears it and
    * each validate method sets it after reset, so state-change restarts know what to re-check.
    */
   public ITrioObject mOnNow;
   public IVideoPlayer mPlayer;
   /**
    * The one lock-check query in flight, or null; every path that replaces or finishes it calls
    * destroy first.
    */
   public IQueryQuestionAnswer mQuery;
   /**
    * Result of the latest check; always replaced by a fresh object in reset, so a listener that
    * kept the old one does not see later updates.
    */
   public ParentalControlViolationDetailsImpl mStatus;
   
   
   /**
    * Full construction runs through the static ctor, so subclasses built through the haxe runtime
    * get the same setup.
    */
   public VideoParentalControl(){
      __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoParentalControl(this);
   }
   
   
   /**
    * Skips all setup: no player, no status, no listener registration; the haxe runtime uses this
    * path to build a bare instance.
    */
   public VideoParentalControl(EmptyObject empty){
      super(EmptyObject.EMPTY);
   }
   
   
   public static Object __hx_create(Array arr){
      return new VideoParentalControl();
   }
   
   
   public static Object __hx_createEmpty(){
      return new VideoParentalControl(EmptyObject.EMPTY);
   }
   
   
   /**
    * Order matters: mPlayer is made first, then reset gives mStatus its default response and sets
    * the initial mute, and only then is the object registered for parental-control state changes.
    * reset's isControlOn tolerates a missing device, so the device assertion comes after it.
    */
   public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoParentalControl(VideoParentalControl control){
      control.mPlayer = control.createVideoPlayer();
      control.reset();
      DeviceInternal dev = control.getDevice();
      if (( dev == null )) {
         Asserts.INTERNAL_fail(false, true, "device != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoParentalControl", "VideoParentalControl.hx", "new"}, new String[]{"lineNumber"}, new double[]{61.0}));
      }
      // From here on, updateWithMonitoringQueryResponse can be called at any time; terminate is
      // the matching removal.
      dev.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.PARENTAL_CONTROLS_STATE, control);
   }
   
   
   /**
    * Reflective read used by the haxe runtime: a method name yields a Closure bound to this
    * object, a field name yields its current value, and any other name is passed to the
    * superclass.
    */
   @Override
   public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
      switch (field) {
         case "validateAdultViolation":
            return new Closure(this, "validateAdultViolation");
         case "monitorParentalControlViolation":
            return new Closure(this, "monitorParentalControlViolation");
         case "startValidationQuery":
            return new Closure(this, "startValidationQuery");
         case "updateWithMonitoringQueryResponse":
            return new Closure(this, "updateWithMonitoringQueryResponse");
         case "getDefaultViolation":
            return new Closure(this, "getDefaultViolation");
         case "mOnNow":
            return this.mOnNow;
         case "mQuery":
            return this.mQuery;
         case "validateOffer":
            return new Closure(this, "validateOffer");
         case "getPCViolationCheckQuery":
            return new Closure(this, "getPCViolationCheckQuery");
         case "validateParentalControlViolation":
            return new Closure(this, "validateParentalControlViolation");
         case "onPcCheckResponse":
            return new Closure(this, "onPcCheckResponse");
         case "setParentalControlListener":
            return new Closure(this, "setParentalControlListener");
         case "reset":
            return new Closure(this, "reset");
         case "mPlayer":
            return this.mPlayer;
         case "createCheckParentalConrolsLockRequest":
            return new Closure(this, "createCheckParentalConrolsLockRequest");
         case "mStatus":
            return this.mStatus;
         case "validateCloudRecording":
            return new Closure(this, "validateCloudRecording");
         case "isControlOn":
            return new Closure(this, "isControlOn");
         case "validateWatchLiveShow":
            return new Closure(this, "validateWatchLiveShow");
         case "applyValidation":
            return new Closure(this, "applyValidation");
         case "destroy":
            return new Closure(this, "destroy");
         case "createVideoPlayer":
            return new Closure(this, "createVideoPlayer");
         case "mListener":
            return this.mListener;
         case "terminate":
            return new Closure(this, "terminate");
         default:
            break;
      }
      return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
   }
   
   
   /**
    * Adds the five instance fields ahead of the parent's, so reflective field listings cover both
    * levels.
    */
   @Override
   public void __hx_getFields(Array<String> baseArr){
      baseArr.push("mListener");
      baseArr.push("mQuery");
      baseArr.push("mStatus");
      baseArr.push("mOnNow");
      baseArr.push("mPlayer");
      super.__hx_getFields(baseArr);
   }
   
   
   /**
    * Reflective call: arguments are taken from dynargs by position and cast to the parameter
    * types. Methods with results return them directly; void methods fall through to the final
    * null.
    */
   @Override
   public Object __hx_invokeField(String field, Array dynargs){
      switch (field) {
         case "validateAdultViolation":
            this.validateAdultViolation();
            break;
         case "monitorParentalControlViolation":
            this.monitorParentalControlViolation();
            break;
         case "startValidationQuery":
            this.startValidationQuery(((ITrioObject)(dynargs.__get(0))));
            break;
         case "updateWithMonitoringQueryResponse":
            this.updateWithMonitoringQueryResponse(((MonitoringQueryType)(dynargs.__get(0))));
            break;
         case "getDefaultViolation":
            return this.getDefaultViolation();
         case "validateOffer":
            this.validateOffer(((Offer)(dynargs.__get(0))));
            break;
         case "getPCViolationCheckQuery":
            return this.getPCViolationCheckQuery(((ITrioObject)(dynargs.__get(0))), ((QuiesceActivityLevel)(dynargs.__get(1))));
         case "validateParentalControlViolation":
            this.validateParentalControlViolation();
            break;
         case "onPcCheckResponse":
            this.onPcCheckResponse();
            break;
         case "setParentalControlListener":
            this.setParentalControlListener(((IParentalControlValidateListener)(dynargs.__get(0))));
            break;
         case "reset":
            this.reset();
            break;
         case "createCheckParentalConrolsLockRequest":
            return this.createCheckParentalConrolsLockRequest(((CheckParentalControlsLockRequestType)(dynargs.__get(0))));
         case "validateCloudRecording":
            this.validateCloudRecording(((CloudRecording)(dynargs.__get(0))));
            break;
         case "isControlOn":
            return this.isControlOn();
         case "validateWatchLiveShow":
            this.validateWatchLiveShow(((WatchLiveShow)(dynargs.__get(0))));
            break;
         case "applyValidation":
            this.applyValidation();
            break;
         case "destroy":
            this.destroy();
            break;
         case "createVideoPlayer":
            return this.createVideoPlayer();
         case "terminate":
            this.terminate();
            break;
         default:
            return super.__hx_invokeField(field, dynargs);
      }
      return null;
   }
   
   
   /**
    * Reflective write for the five instance fields; the value is cast and returned unchanged, and
    * unknown names go to the superclass.
    */
   @Override
   public Object __hx_setField(String field, Object value, boolean handleProperties){
      switch (field) {
         case "mOnNow":
            this.mOnNow = ((ITrioObject)(value));
            return value;
         case "mQuery":
            this.mQuery = ((IQueryQuestionAnswer)(value));
            return value;
         case "mPlayer":
            this.mPlayer = ((IVideoPlayer)(value));
            return value;
         case "mStatus":
            this.mStatus = ((ParentalControlViolationDetailsImpl)(value));
            return value;
         case "mListener":
            this.mListener = ((IParentalControlValidateListener)(value));
            return value;
         default:
            break;
      }
      return super.__hx_setField(field, value, handleProperties);
   }
   
   
   /**
    * Blanks only when both conditions hold: control is ON and mStatus violates. For example, ON
    * with no violation, or OFF with a violation, both pass false to mute. The listener is notified
    * after the mute decision, so it sees a status that already matches the screen.
    */
   public void applyValidation(){
      String className = Type.getClassName(Type.getClass(this));
      // The tag is the text after the last dot of the class name, so
      // "com.torvatro.uimodels.model.watchvideo.VideoParentalControl" gives "VideoParentalControl".
      // With no dot, lastIndexOf gives -1, and the substring starts at 0, which is the whole name.
      String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
      Macros.feedLogger(LogLevel.INFO, tag, "PC violation: " + Std.string(this.mStatus.violates()));
      VideoBlankingModelImpl.get().mute(((this.isControlOn() && this.mStatus.violates())), VideoBlankingReason.PARENTAL_CONTROL, "Parental control violation check");
      this.monitorParentalControlViolation();
   }
   
   
   /**
    * Factory kept as its own method, and marked test_overridable in __meta__, so a subclass can
    * supply the request object.
    */
   public CheckParentalControlsLockRequest createCheckParentalConrolsLockRequest(CheckParentalControlsLockRequestType type){
      return CheckParentalControlsLockRequest.create(type);
   }
   
   
   /**
    * Player factory, also marked test_overridable; it is called once from the static ctor.
    */
   public IVideoPlayer createVideoPlayer(){
      return VideoPlatformAndroidJava.createVideoPlayer();
   }
   
   
   @Override
   public void destroy(){
      this.mListener = null;
   }
   
   
   /**
    * Fallback lock response, built with a zero Long and true, with two more boolean fields set to
    * true. reset installs it as the starting status, and onPcCheckResponse uses it when a reply is
    * not a CheckParentalControlsLockResponse.
    */
   public CheckParentalControlsLockResponse getDefaultViolation(){
      com.torvatro.core.ds.Long zero = Extensions.LONG_ZERO;
      Boolean flag = true;
      CheckParentalControlsLockResponse response = CheckParentalControlsLockResponse.create(zero, true);
      // Each field write is paired with an auditSetValue on the descriptor first, the same order
      // used for every trio field set in this class.
      response.mDescriptor.auditSetValue(982, flag);
      response.mFields.set(982, flag);
      response.mDescriptor.auditSetValue(981, flag);
      response.mFields.set(981, flag);
      return response;
   }
   
   
   /**
    * Wraps a request in a question/answer query owned by CN at the given activity level; it is not
    * started here, so callers can attach signals first.
    */
   public IQueryQuestionAnswer getPCViolationCheckQuery(ITrioObject request, QuiesceActivityLevel activityLevel){
      return QueryPatterns.get_factory().createQuestionAnswer(request, VideoParentalControl.CN, activityLevel, null);
   }
   
   
   /**
    * Reads the cached reply of the global monitoring query instead of sending a request. It
    * returns false when there is no device, when the cached reply is missing or of another type,
    * or when its state field is null. Otherwise it is true only for ParentalControlsState.ON.
    */
   public boolean isControlOn(){
      DeviceInternal dev = this.getDevice();
      if (( dev == null )) {
         return false;
      }
      ITrioObject tempResponse = dev.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.PARENTAL_CONTROLS_STATE);
      CheckParentalControlsPinResponse resp = ((tempResponse instanceof CheckParentalControlsPinResponse) ? ((CheckParentalControlsPinResponse)(tempResponse)) : null);
      boolean noResponse = ( resp == null );
      boolean noState = false;
      if (! (noResponse)) {
         // Audit read before the raw field is read, kept in step with every other access to that
         // field below.
         resp.mDescriptor.auditGetValue(5, resp.mHasCalled.exists(5), resp.mFields.exists(5));
         noState = ( ((ParentalControlsState)(resp.mFields.get(5))) == null );
      }
      if (( (noResponse || noState) )) {
         String className1 = Type.getClassName(Type.getClass(this));
         String tag1 = StringExt.substr(className1, (StringExt.lastIndexOf(className1, ".", null) + 1), null);
         Macros.feedLogger(LogLevel.INFO, tag1, "null pin state");
         return false;
      }
      String className2 = Type.getClassName(Type.getClass(this));
      String tag2 = StringExt.substr(className2, (StringExt.lastIndexOf(className2, ".", null) + 1), null);
      resp.mDescriptor.auditGetValue(5, resp.mHasCalled.exists(5), resp.mFields.exists(5));
      ParentalControlsState state = ((ParentalControlsState)(resp.mFields.get(5)));
      // Turns the enum into its display name in two lookups: its index is mapped to the protocol
      // number through gNumbers, and that number to a name through gNumberToName. The result is
      // used only for the log line.
      String stateName = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(state), ParentalControlsStateUtils.gNumbers), ParentalControlsStateUtils.gNumberToName);
      Macros.feedLogger(LogLevel.INFO, tag2, "PC state: " + stateName);
      resp.mDescriptor.auditGetValue(5, resp.mHasCalled.exists(5), resp.mFields.exists(5));
      return ( ((ParentalControlsState)(resp.mFields.get(5))) == ParentalControlsState.ON );
   }
   
   
   /**
    * Pushes the current mStatus to the listener; without a listener this does nothing, and the
    * status is still kept for later.
    */
   @Override
   public void monitorParentalControlViolation(){
      if (( this.mListener != null )) {
         this.mListener.onValidateModelReady(this.mStatus);
      }
   }
   
   
   /**
    * Bound to both the error and the response signal, so it has to handle a failed query as well.
    * Anything that is not a lock response, error results included, is logged and replaced by
    * getDefaultViolation.
    */
   public void onPcCheckResponse(){
      CheckParentalControlsLockResponse response = null;
      ITrioObject r = this.mQuery.get_response();
      CheckParentalControlsLockResponse resp = ((r instanceof CheckParentalControlsLockResponse) ? ((CheckParentalControlsLockResponse)(r)) : null);
      if (( resp != null )) {
         response = resp;
      }
      else {
         String className = Type.getClassName(Type.getClass(this));
         String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
         Macros.feedLogger(LogLevel.ERROR, tag, "ERROR: Query failed: " + Std.string(this.mQuery.get_response()));
         response = this.getDefaultViolation();
      }
      // The finished query is destroyed and cleared before the status is applied, so a later
      // startValidationQuery does not destroy it a second time.
      if (( this.mQuery != null )) {
         this.mQuery.destroy();
         this.mQuery = null;
      }
      // The status is updated before applyValidation, which reads mStatus.violates() for the mute
      // decision.
      this.mStatus.setResponse(response);
      this.applyValidation();
   }
   
   
   /**
    * Returns to the no-item state. Destroying the query means a reply for the previous item can no
    * longer reach onPcCheckResponse and overwrite the new status.
    */
   public void reset(){
      String className = Type.getClassName(Type.getClass(this));
      String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
      Macros.feedLogger(LogLevel.INFO, tag, "reset");
      this.mOnNow = null;
      if (( this.mQuery != null )) {
         this.mQuery.destroy();
         this.mQuery = null;
      }
      this.mStatus = new ParentalControlViolationDetailsImpl();
      this.mStatus.setResponse(this.getDefaultViolation());
      // Mutes on enablement alone: while control is ON, video stays blanked from here until a
      // check reply reaches applyValidation; with control OFF it is unmuted straight away.
      VideoBlankingModelImpl.get().mute(this.isControlOn(), VideoBlankingReason.PARENTAL_CONTROL, "Parental control enablement check");
   }
   
   
   @Override
   public void setParentalControlListener(IParentalControlValidateListener listener){
      this.mListener = listener;
   }
   
   
   /**
    * Keeps at most one query alive: any earlier one is destroyed before the new one is created.
    */
   public void startValidationQuery(ITrioObject request){
      if (( this.mQuery != null )) {
         this.mQuery.destroy();
         this.mQuery = null;
      }
      // Runs at BACKGROUND quiesce activity level.
      this.mQuery = this.getPCViolationCheckQuery(request, QuiesceActivityLevel.BACKGROUND);
      // errors and responses are both handled by onPcCheckResponse
      this.mQuery.get_errorSignal().add(new Closure(this, "onPcCheckResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoParentalControl", "VideoParentalControl.hx", "startValidationQuery"}, new String[]{"lineNumber"}, new double[]{249.0}));
      this.mQuery.get_responseSignal().add(new Closure(this, "onPcCheckResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoParentalControl", "VideoParentalControl.hx", "startValidationQuery"}, new String[]{"lineNumber"}, new double[]{250.0}));
      // Both handlers are attached before start, so a reply that comes right away is still
      // delivered.
      this.mQuery.start(null, null);
   }
   
   
   /**
    * Teardown in order: stop receiving state changes, cancel any pending check, then drop the
    * listener through destroy. mStatus and the mute state are left as they are.
    */
   public void terminate(){
      DeviceInternal dev = this.getDevice();
      if (( dev != null )) {
         dev.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.PARENTAL_CONTROLS_STATE, this);
      }
      if (( this.mQuery != null )) {
         this.mQuery.destroy();
         this.mQuery = null;
      }
      this.destroy();
   }
   
   
   @Override
   public void updateWithMonitoringQueryResponse(MonitoringQueryType queryType){
      // Registration is only for PARENTAL_CONTROLS_STATE, so any other type is reported as an
      // assertion failure; execution still goes on after it.
      if (( queryType != MonitoringQueryType.PARENTAL_CONTROLS_STATE )) {
         Asserts.INTERNAL_fail(false, false, "queryType == MonitoringQueryType.PARENTAL_CONTROLS_STATE", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.watchvideo.VideoParentalControl", "VideoParentalControl.hx", "updateWithMonitoringQueryResponse"}, new String[]{"lineNumber"}, new double[]{288.0}));
      }
      // When control turns ON, the check is re-run from the start for the stored item, chosen by
      // its runtime type. Each validate method resets first and then stores the item again, so
      // mOnNow survives the restart.
      if (( this.isControlOn() )) {
         String className = Type.getClassName(Type.getClass(this));
         String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
         Macros.feedLogger(LogLevel.INFO, tag, "PC state became ON, restart validation.");
         ITrioObject item = this.mOnNow;
         if (( (item instanceof Offer) )) {
            this.validateOffer(((Offer)(item)));
            return;
         }
         if (( (item instanceof CloudRecording) )) {
            this.validateCloudRecording(((CloudRecording)(item)));
            return;
         }
         if (( (item instanceof WatchLiveShow) )) {
            this.validateWatchLiveShow(((WatchLiveShow)(item)));
            return;
         }
      }
      // Reached when control is OFF, or when mOnNow is null or of another type. The existing
      // status is applied again: with control OFF, the video is unmuted and the listener is
      // notified.
      this.applyValidation();
   }
   
   
   @Override
   public void validateAdultViolation(){
      this.monitorParentalControlViolation();
   }
   
   
   /**
    * reset has to come first because it clears mOnNow; setting the item before it would lose it.
    */
   public void validateCloudRecording(CloudRecording cloudRecording){
      this.reset();
      this.mOnNow = cloudRecording;
      String className = Type.getClassName(Type.getClass(this));
      String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
      Macros.feedLogger(LogLevel.INFO, tag, "validating recording");
      // A cloud recording is checked by sending the recording object itself, in slot 976 of a
      // CLOUD_RECORDING_VIOLATION request.
      CheckParentalControlsLockRequest checkRequest = this.createCheckParentalConrolsLockRequest(CheckParentalControlsLockRequestType.CLOUD_RECORDING_VIOLATION);
      checkRequest.mDescriptor.auditSetValue(976, cloudRecording);
      checkRequest.mFields.set(976, cloudRecording);
      this.startValidationQuery(checkRequest);
   }
   
   
   /**
    * Fills the display fields of mStatus from the offer, then sends either a VOD violation request
    * or a SHOWING_VIOLATION lock request. Without an Id in slot 135 it stops before any query, so
    * the default status and mute from reset stay in place.
    */
   public void validateOffer(Offer offer){
      this.reset();
      this.mOnNow = offer;
      String className = Type.getClassName(Type.getClass(this));
      String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
      Macros.feedLogger(LogLevel.INFO, tag, "validating offer");
      Boolean called = true;
      Boolean notAdult = false;
      // Marks the field as read before the null check; this pattern is repeated for each optional
      // field in this method.
      offer.mHasCalled.set(135, called);
      if (( offer.mFields.get(135) == null )) {
         String className1 = Type.getClassName(Type.getClass(this));
         String tag1 = StringExt.substr(className1, (StringExt.lastIndexOf(className1, ".", null) + 1), null);
         Macros.feedLogger(LogLevel.ERROR, tag1, "ERROR: No offer ID");
         return;
      }
      offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
      String offerId = ((Id)(offer.mFields.get(135))).toString();
      Object _g = offer.mFields.get(143);
      // Title falls back to the Id text, so an offer without a title still has a readable label.
      String title = ( _g != null ) ? haxe.lang.Runtime.toString(_g) : offerId;
      this.mStatus.setTitle(title);
      Object _g1 = offer.mFields.get(289);
      // Missing values default to false for the adult flag and to 0 for the duration, so the
      // status setters always get a value.
      Object adult = ( _g1 == null ) ? notAdult : _g1;
      this.mStatus.setIsAdult(haxe.lang.Runtime.toBool(adult));
      Object _g2 = offer.mFields.get(25);
      Object duration = ( _g2 == null ) ? Integer.valueOf(0) : _g2;
      this.mStatus.setDuration(haxe.lang.Runtime.toInt(duration));
      offer.mHasCalled.set(116, called);
      if (( offer.mFields.get(116) != null )) {
         offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
         Channel channel = ((Channel)(offer.mFields.get(116)));
         Object _g3 = channel.mFields.get(153);
         // A missing call sign becomes "", and the adult-channel flag is true only when the
         // service theme is ADULT, so a missing theme counts as not adult.
         String callSign = ( _g3 == null ) ? "" : haxe.lang.Runtime.toString(_g3);
         this.mStatus.setChannelCallSign(callSign);
         Object _g4 = channel.mFields.get(158);
         ChannelServiceTheme theme = ( _g4 == null ) ? null : ((ChannelServiceTheme)(_g4));
         this.mStatus.setIsAdultChannel(( theme == ChannelServiceTheme.ADULT ));
         channel.mHasCalled.set(185, called);
         // The channel number is set only when present; otherwise mStatus keeps whatever it had
         // after reset.
         if (( channel.mFields.get(185) != null )) {
            channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
            ChannelNumber channelNum = ((ChannelNumber)(channel.mFields.get(185)));
            this.mStatus.setChannelNumber(channelNum.toString());
         }
      }
      TrioObject query = null;
      // The VOD and non-VOD branches both leave their request in query, and one
      // startValidationQuery call at the end sends it.
      if (MdoUtil.isVod(offer)) {
         this.mStatus.setIsVod(true);
         LocksLimitsRating locksLimitsRating = LocksLimitsRating.create();
         DeviceInternal dev = this.getDevice();
         boolean useInternalRating = false;
         // Internal rating is used only when the device supports it and the slot-250 Array has at
         // least one entry; an empty array falls back to the MPAA and TV ratings.
         if (( dev != null ) && dev.isInternalRatingSupported()) {
            offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
            useInternalRating = ( ((Array)(offer.mFields.get(250))).length > 0 );
         }
         if (useInternalRating) {
            String className2 = Type.getClassName(Type.getClass(this));
            String tag2 = StringExt.substr(className2, (StringExt.lastIndexOf(className2, ".", null) + 1), null);
            Macros.feedLogger(LogLevel.INFO, tag2, "with internal rating");
            offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
            // The device turns the offer's slot-250 array into one InternalRating, which then goes
            // into the same slot of the rating object.
            InternalRating internalRating = dev.getInternalRating(((Array)(offer.mFields.get(250))));
            locksLimitsRating.mDescriptor.auditSetValue(250, internalRating);
            locksLimitsRating.mFields.set(250, internalRating);
         }
         else {
            // Either rating may be null; both are still written, so the request carries whatever
            // the offer had.
            Object _g5 = offer.mFields.get(306);
            MpaaRating mpaaRating = ( _g5 == null ) ? null : ((MpaaRating)(_g5));
            locksLimitsRating.mDescriptor.auditSetValue(306, mpaaRating);
            locksLimitsRating.mFields.set(306, mpaaRating);
            Object _g6 = offer.mFields.get(144);
            TvRating tvRating = ( _g6 == null ) ? null : ((TvRating)(_g6));
            locksLimitsRating.mDescriptor.auditSetValue(144, tvRating);
            locksLimitsRating.mFields.set(144, tvRating);
         }
         offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
         String idName = ((Id)(offer.mFields.get(135))).toString();
         Object _g7 = offer.mFields.get(229);
         Date airDate = ( _g7 == null ) ? null : ((Date)(_g7));
         Object _g8 = offer.mFields.get(289);
         // The adult flag is passed raw and defaults to false, the same default used for the
         // status earlier.
         query = ParentalControlsRequestBuilder.getParentalControlsVodOfferViolationRequest(idName, locksLimitsRating, airDate, ( _g8 == null ) ? notAdult : _g8);
      }
      else {
         // For non-VOD offers, the offer's own fields are copied into a SHOWING_VIOLATION lock
         // request. The Id and the slot-250 array are always copied; the channel, adult flag and
         // collection type only when present.
         CheckParentalControlsLockRequest checkRequest = this.createCheckParentalConrolsLockRequest(CheckParentalControlsLockRequestType.SHOWING_VIOLATION);
         offer.mDescriptor.auditGetValue(135, offer.mHasCalled.exists(135), offer.mFields.exists(135));
         Id value3 = ((Id)(offer.mFields.get(135)));
         checkRequest.mDescriptor.auditSetValue(135, value3);
         checkRequest.mFields.set(135, value3);
         offer.mDescriptor.auditGetValue(250, offer.mHasCalled.exists(250), offer.mFields.exists(250));
         Array value4 = ((Array)(offer.mFields.get(250)));
         checkRequest.mDescriptor.auditSetValue(250, value4);
         checkRequest.mFields.set(250, value4);
         offer.mHasCalled.set(116, called);
         if (( offer.mFields.get(116) != null )) {
            offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
            Channel value5 = ((Channel)(offer.mFields.get(116)));
            // The channel goes in slot 975 of the request, not in the offer's slot 116;
            // validateWatchLiveShow uses the same slot 975.
            checkRequest.mDescriptor.auditSetValue(975, value5);
            checkRequest.mFields.set(975, value5);
         }
         offer.mHasCalled.set(289, called);
         if (( offer.mFields.get(289) != null )) {
            offer.mDescriptor.auditGetValue(289, offer.mHasCalled.exists(289), offer.mFields.exists(289));
            Boolean isAdult = haxe.lang.Runtime.toBool(offer.mFields.get(289));
            checkRequest.mDescriptor.auditSetValue(289, isAdult);
            checkRequest.mFields.set(289, isAdult);
         }
         offer.mHasCalled.set(220, called);
         if (( offer.mFields.get(220) != null )) {
            offer.mDescriptor.auditGetValue(220, offer.mHasCalled.exists(220), offer.mFields.exists(220));
            CollectionType value6 = ((CollectionType)(offer.mFields.get(220)));
            checkRequest.mDescriptor.auditSetValue(220, value6);
            checkRequest.mFields.set(220, value6);
         }
         query = checkRequest;
      }
      this.startValidationQuery(query);
   }
   
   
   @Override
   public void validateParentalControlViolation(){
      this.monitorParentalControlViolation();
   }
   
   
   /**
    * Follows the same steps as the non-VOD branch of validateOffer, with two differences. The Id,
    * title, adult flag, duration, slot-250 array and collection type are read without presence
    * checks. The channel is looked up through the channel model by the station Id in slot 188
    * instead of being taken from the item.
    */
   public void validateWatchLiveShow(WatchLiveShow watchLiveShow){
      this.reset();
      this.mOnNow = watchLiveShow;
      String className = Type.getClassName(Type.getClass(this));
      String tag = StringExt.substr(className, (StringExt.lastIndexOf(className, ".", null) + 1), null);
      Macros.feedLogger(LogLevel.INFO, tag, "validating watchLiveShow");
      watchLiveShow.mDescriptor.auditGetValue(135, watchLiveShow.mHasCalled.exists(135), watchLiveShow.mFields.exists(135));
      String showId = ((Id)(watchLiveShow.mFields.get(135))).toString();
      Object _g = watchLiveShow.mFields.get(143);
      // As for offers, a missing title falls back to the show's Id text.
      String title = ( _g != null ) ? haxe.lang.Runtime.toString(_g) : showId;
      this.mStatus.setTitle(title);
      watchLiveShow.mDescriptor.auditGetValue(289, watchLiveShow.mHasCalled.exists(289), watchLiveShow.mFields.exists(289));
      this.mStatus.setIsAdult(haxe.lang.Runtime.toBool(watchLiveShow.mFields.get(289)));
      watchLiveShow.mDescriptor.auditGetValue(25, watchLiveShow.mHasCalled.exists(25), watchLiveShow.mFields.exists(25));
      this.mStatus.setDuration(haxe.lang.Runtime.toInt(watchLiveShow.mFields.get(25)));
      ChannelModelInternal chanModel = this.getChannelModel();
      Channel channel = null;
      // Without a channel model, a matching item or a channel, the call-sign and channel fields of
      // mStatus keep their reset values, and the request is sent without slot 975.
      if (( chanModel != null )) {
         watchLiveShow.mDescriptor.auditGetValue(188, watchLiveShow.mHasCalled.exists(188), watchLiveShow.mFields.exists(188));
         ChannelItemModel itemModel = chanModel.getChannelItemModelByStationId(((Id)(watchLiveShow.mFields.get(188))), null);
         if (( itemModel != null )) {
            // getChannel is reached through a cast to ChannelItemModelImpl, so the lookup result
            // has to be of that concrete type.
            channel = ((ChannelItemModelImpl)(itemModel)).getChannel();
            if (( channel != null )) {
               Object _g1 = channel.mFields.get(153);
               String callSign = ( _g1 == null ) ? "" : haxe.lang.Runtime.toString(_g1);
               this.mStatus.setChannelCallSign(callSign);
               Object _g2 = channel.mFields.get(158);
               ChannelServiceTheme theme = ( _g2 == null ) ? null : ((ChannelServiceTheme)(_g2));
               this.mStatus.setIsAdultChannel(( theme == ChannelServiceTheme.ADULT ));
               channel.mHasCalled.set(185, Boolean.valueOf(true));
               if (( channel.mFields.get(185) != null )) {
                  channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
                  ChannelNumber channelNum = ((ChannelNumber)(channel.mFields.get(185)));
                  this.mStatus.setChannelNumber(channelNum.toString());
               }
            }
         }
      }
      // The request is built after the status fields are filled, and the channel found above is
      // attached only if the lookup succeeded.
      CheckParentalControlsLockRequest checkRequest = this.createCheckParentalConrolsLockRequest(CheckParentalControlsLockRequestType.SHOWING_VIOLATION);
      watchLiveShow.mDescriptor.auditGetValue(135, watchLiveShow.mHasCalled.exists(135), watchLiveShow.mFields.exists(135));
      Id value2 = ((Id)(watchLiveShow.mFields.get(135)));
      checkRequest.mDescriptor.auditSetValue(135, value2);
      checkRequest.mFields.set(135, value2);
      watchLiveShow.mDescriptor.auditGetValue(250, watchLiveShow.mHasCalled.exists(250), watchLiveShow.mFields.exists(250));
      Array value3 = ((Array)(watchLiveShow.mFields.get(250)));
      checkRequest.mDescriptor.auditSetValue(250, value3);
      checkRequest.mFields.set(250, value3);
      watchLiveShow.mDescriptor.auditGetValue(289, watchLiveShow.mHasCalled.exists(289), watchLiveShow.mFields.exists(289));
      Boolean isAdult = haxe.lang.Runtime.toBool(watchLiveShow.mFields.get(289));
      checkRequest.mDescriptor.auditSetValue(289, isAdult);
      checkRequest.mFields.set(289, isAdult);
      watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
      CollectionType value4 = ((CollectionType)(watchLiveShow.mFields.get(220)));
      checkRequest.mDescriptor.auditSetValue(220, value4);
      checkRequest.mFields.set(220, value4);
      if (( channel != null )) {
         checkRequest.mDescriptor.auditSetValue(975, channel);
         checkRequest.mFields.set(975, channel);
      }
      // Starting the query destroys any pending one; the reply is handled by onPcCheckResponse,
      // which updates mStatus and calls applyValidation.
      this.startValidationQuery(checkRequest);
   }
   
   
}
