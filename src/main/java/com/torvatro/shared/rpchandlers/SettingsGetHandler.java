/*
 * Serves SettingsGet requests from local settings data where possible, and relays account-level
 * requests that have no local data. onRequest checks the request type and rejects monitoring, a
 * missing or empty bodyId in field 64, and a missing setting group in field 145. It then chooses
 * the reply data by group. The request is kept in mRequest because onRemoteResponse and
 * createAndStartSettingsStoreQuery read its group and bodyId again. When the remote side answers
 * OBJECT_NOT_FOUND for the recording group, the local recording settings are stored remotely and
 * returned, and a remote RecordingSettings answer is cached locally.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.util.DebugEnv;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SettingsGetHandler
  extends BaseTrioInterceptHandler
{
  public SettingsGetHandler(){
    super(EmptyObject.EMPTY);
    __hx_ctor_com_torvatro_shared_rpchandlers_SettingsGetHandler(this);
  }
  
  
  public SettingsGetHandler(EmptyObject empty){
    super(EmptyObject.EMPTY);
  }
  
  
  public static void __hx_ctor_com_torvatro_shared_rpchandlers_SettingsGetHandler(SettingsGetHandler handler){
    BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
  }
  
  
  public static Object __hx_createEmpty(){
    return new SettingsGetHandler(EmptyObject.EMPTY);
  }
  
  
  public static Object __hx_create(Array arr){
    return new SettingsGetHandler();
  }
  
  
  @Override public void onRequest(com.torvatro.core.trio.ITrioObject request){
    // The request goes into a field rather than a local variable, because methods that run after
    // this one returns read the group and bodyId from it.
    this.mRequest = ((com.torvatro.core.trio.SettingsGet) (this.getRequestOrSendError_com_torvatro_core_trio_SettingsGet(request, com.torvatro.core.trio.SettingsGet.class)) );
    if ((null == this.mRequest)){
      return;
    }
    // Monitoring is rejected before any field is checked, so a monitoring request with no bodyId
    // gets this message and not the bodyId one.
    if (this.mResponder.isMonitoring()){
      this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "Monitoring is not supported for this query type.");
      return;
    }
    com.torvatro.core.trio.SettingsGet x0 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
    x0.mHasCalled.set(64, true);
    // Both a null field and an Id whose string form is empty count as no bodyId and get the same
    // error.
    boolean noBodyId = (x0.mFields.get(64) == null);
    boolean emptyBodyId = false;
    if (!noBodyId){
      x0.mDescriptor.auditGetValue(64, x0.mHasCalled.exists(64), x0.mFields.exists(64));
      emptyBodyId = com.torvatro.core.util.StringExtensions.isEmpty(((com.torvatro.core.trio.Id) (x0.mFields.get(64)) ).toString());
    }
    if ((noBodyId || emptyBodyId)){
      this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "No bodyId provided.");
      return;
    }
    {
      com.torvatro.core.trio.SettingsGet x = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
      x.mDescriptor.auditGetValue(145, x.mHasCalled.exists(145), x.mFields.exists(145));
      // A null group is rejected before the switch below, because switching on a null enum throws
      // NullPointerException.
      if ((((com.torvatro.core.trio.SettingGroup) (x.mFields.get(145)) ) == null)){
        this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "No setting group provided.");
        return;
      }
    }
    com.torvatro.core.trio.ITrioObject replyData = null;
    com.torvatro.core.trio.SettingsGet x1 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
    x1.mDescriptor.auditGetValue(145, x1.mHasCalled.exists(145), x1.mFields.exists(145));
    {
      com.torvatro.core.trio.SettingGroup group = ((com.torvatro.core.trio.SettingGroup) (x1.mFields.get(145)) );
      // Each case either sets replyData, or sends an error and returns, and a group not listed
      // reaches default with replyData still null.
      switch (group){
        case DISPLAY:
        {
          // Display, parental controls and system info come straight from the shared
          // SettingsDataImpl instance.
          replyData = com.torvatro.shared.rpchandlers.SettingsDataImpl.get().get_displaySettings();
          break;
        }
        
        
        case PARENTAL_CONTROLS:
        {
          replyData = com.torvatro.shared.rpchandlers.SettingsDataImpl.get().get_parentalControlsSettings();
          break;
        }
        
        
        case SYSTEM_INFO:
        {
          replyData = com.torvatro.shared.rpchandlers.SettingsDataImpl.get().get_systemInfoSettings();
          break;
        }
        
        
        case RECORDING:
        {
          com.torvatro.core.trio.SettingsGet x3 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
          x3.mDescriptor.auditGetValue(145, x3.mHasCalled.exists(145), x3.mFields.exists(145));
          // The recording group is read through getDataForAccountLevelSetting, and if that yields
          // null the request is relayed further down.
          replyData = com.torvatro.shared.rpchandlers.SettingsDataImpl.getDataForAccountLevelSetting(((com.torvatro.core.trio.SettingGroup) (x3.mFields.get(145)) ));
          break;
        }
        
        
        case AUDIO:
        case BLOCKED_STATIONS_LIST:
        case FAVORITE_STATIONS_LIST:
        case STANDBY_MODE:
        case VIDEO:
        {
          com.torvatro.core.trio.SettingsGet x3 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
          x3.mDescriptor.auditGetValue(145, x3.mHasCalled.exists(145), x3.mFields.exists(145));
          // The group's name for the message is found by mapping the enum index to its number,
          // then that number to its name, using the SettingGroupUtils tables.
          this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, (("SettingsGet Operation is not supported with " + com.torvatro.core.trio.TrioHelpers.enumNameFromNumber(com.torvatro.core.trio.TrioHelpers.enumNumberFromIndex(haxe.root.Type.enumIndex(((com.torvatro.core.trio.SettingGroup) (x3.mFields.get(145)) )), com.torvatro.core.trio.SettingGroupUtils.gNumbers), com.torvatro.core.trio.SettingGroupUtils.gNumberToName)) + " SettingGroup."));
          return;
        }
        
        
        default:
        {
          break;
        }
        
        
      }
    }
    com.torvatro.core.trio.SettingsGet x2 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
    x2.mDescriptor.auditGetValue(145, x2.mHasCalled.exists(145), x2.mFields.exists(145));
    // This flag decides what missing replyData means: a relay for account-level groups and
    // INTERNAL_ERROR for all others.
    boolean accountLevelSetting = com.torvatro.shared.rpchandlers.SettingsDataImpl.isAccountLevelSetting(((com.torvatro.core.trio.SettingGroup) (x2.mFields.get(145)) ));
    // For example, an account-level group with null data is relayed and one with data is sent as
    // final. A non-account group with null data gets INTERNAL_ERROR, and only a non-account group
    // with data reaches the else branch.
    if (((replyData == null) || accountLevelSetting))
    {
      if (accountLevelSetting)
      {
        // Account level settings without local data are relayed to the remote side.
        if ((replyData == null)){
          // No reply is sent here. onRemoteResponse below ends every path it takes with one
          // sendFinal.
          this.mResponder.relayRequest(request, null);
          return;
        }
        this.mResponder.sendFinal(replyData);
        return;
      }
      else {
        {
          com.torvatro.core.trio.SettingsGet x4 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
          x4.mDescriptor.auditGetValue(145, x4.mHasCalled.exists(145), x4.mFields.exists(145));
          // Only a non-account group with no local data reaches this point, and the group's string
          // form is included in the message.
          this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.INTERNAL_ERROR, ("An unexpected condition has occurred while processing request for settingGroup = " + haxe.root.Std.string(((com.torvatro.core.trio.SettingGroup) (x4.mFields.get(145)) ))));
        }
      }
    }
    else {
      this.mResponder.sendFinal(replyData);
    }
  }
  
  
  @Override public void onRemoteResponse(com.torvatro.core.trio.ITrioObject trioObject, boolean isFinal){
    // Every path through this method ends in exactly one sendFinal, carrying either the stored
    // recording defaults or the remote object itself.
    if ((trioObject instanceof com.torvatro.core.trio.TrioError)){
      com.torvatro.core.trio.TrioError error = ((com.torvatro.core.trio.TrioError) (trioObject) );
      error.mDescriptor.auditGetValue(955, error.mHasCalled.exists(955), error.mFields.exists(955));
      // An error with any other code skips this block and is forwarded unchanged by the last line.
      if ((((com.torvatro.core.trio.ErrorCode) (error.mFields.get(955)) ) == com.torvatro.core.trio.ErrorCode.OBJECT_NOT_FOUND)){
        // Remote recording settings are missing: store the local ones remotely and reply with them.
        com.torvatro.core.trio.RecordingSettings defaultRecordingSettings = null;
        com.torvatro.core.trio.SettingsGet x = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
        x.mDescriptor.auditGetValue(145, x.mHasCalled.exists(145), x.mFields.exists(145));
        // Only RECORDING gets a default, so for any other group defaultRecordingSettings stays
        // null and the error is passed on.
        switch (((com.torvatro.core.trio.SettingGroup) (x.mFields.get(145)) )){
          case RECORDING:
          {
            defaultRecordingSettings = com.torvatro.shared.rpchandlers.SettingsDataImpl.get().get_recordingSettings();
            com.torvatro.core.trio.SettingsGet x1 = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
            x1.mDescriptor.auditGetValue(145, x1.mHasCalled.exists(145), x1.mFields.exists(145));
            // The store is started before the reply goes out, and its outcome is not waited for.
            this.createAndStartSettingsStoreQuery(((com.torvatro.core.trio.SettingGroup) (x1.mFields.get(145)) ), ((com.torvatro.core.trio.ITrioObject) (defaultRecordingSettings) ));
            break;
          }
          
          
          default:
          {
            break;
          }
          
          
        }
        // If get_recordingSettings returned null, this test fails and the original error is
        // forwarded below.
        if ((defaultRecordingSettings != null)){
          this.mResponder.sendFinal(((com.torvatro.core.trio.ITrioObject) (defaultRecordingSettings) ));
          return;
        }
      }
    }
    else if ((trioObject instanceof com.torvatro.core.trio.RecordingSettings)) {
      // A remote RecordingSettings answer is cached locally before being forwarded, whatever group
      // the request named.
      com.torvatro.shared.rpchandlers.SettingsDataImpl.get().set_recordingSettings(((com.torvatro.core.trio.RecordingSettings) (trioObject) ));
    }
    // Any object not returned above, including unhandled errors and cached settings, is the final
    // reply.
    this.mResponder.sendFinal(trioObject);
  }
  
  
  /** The SettingsGet request being handled. */
  public com.torvatro.core.trio.SettingsGet mRequest;
  
  /**
   * Marked test_overridable in __meta__. It uses this handler's mRequestBodyId.
   */
  public IQueryFireAndForget createFireAndForget(com.torvatro.core.trio.ITrioObject request){
    // mRequestBodyId is not declared in this class, so it is inherited, and the factory's third
    // argument is always null here.
    return com.torvatro.core.querypatterns.QueryPatterns.get_factory().createFireAndForget(request, this.mRequestBodyId, null);
  }
  
  
  /**
   * Builds a SettingsStore for group holding settings, copies the current request's bodyId onto it
   * and starts it without a callback, so mRequest must already be set.
   */
  public void createAndStartSettingsStoreQuery(com.torvatro.core.trio.SettingGroup group, com.torvatro.core.trio.ITrioObject settings){
    com.torvatro.core.trio.SettingsStore store = com.torvatro.core.trio.SettingsStore.create(group, ((com.torvatro.core.trio.ITrioObject) (settings) ));
    com.torvatro.core.trio.SettingsGet x = ((com.torvatro.core.trio.SettingsGet) (this.mRequest) );
    x.mDescriptor.auditGetValue(64, x.mHasCalled.exists(64), x.mFields.exists(64));
    com.torvatro.core.trio.Id id = ((com.torvatro.core.trio.Id) (x.mFields.get(64)) );
    // The store's field 64 is set through the descriptor audit and the field map, like the other
    // field writes in this file.
    store.mDescriptor.auditSetValue(64, id);
    store.mFields.set(64, id);
    // Going through createFireAndForget, not the factory directly, lets a replacement of that
    // method change how the store query runs.
    this.createFireAndForget(((com.torvatro.core.trio.ITrioObject) (store) )).start(null, null);
  }
  
  
  @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
    switch (field.hashCode()){
      // Each hash case is confirmed with equals, and unmatched names fall through to the base
      // class.
      case -1862995024:
      {
        if (field.equals("onRequest")){
          return new haxe.lang.Closure(this, "onRequest");
        }
        break;
      }
      
      
      case -1352132238:
      {
        if (field.equals("createFireAndForget")){
          return new haxe.lang.Closure(this, "createFireAndForget");
        }
        break;
      }
      
      
      case -1154646223:
      {
        if (field.equals("createAndStartSettingsStoreQuery")){
          return new haxe.lang.Closure(this, "createAndStartSettingsStoreQuery");
        }
        break;
      }
      
      
      case -756518298:
      {
        if (field.equals("onRemoteResponse")){
          return new haxe.lang.Closure(this, "onRemoteResponse");
        }
        break;
      }
      
      
      case -546855582:
      {
        if (field.equals("mRequest")){
          return this.mRequest;
        }
        break;
      }
      
      
    }
    return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
  }
  
  
  /**
   * Only mRequest can be written by name here, and a value that is not a SettingsGet throws
   * ClassCastException on the cast.
   */
  @Override public Object __hx_setField(String field, Object value, boolean handleProperties){
    switch (field.hashCode()){
      case -546855582:
      {
        if (field.equals("mRequest")){
          this.mRequest = ((com.torvatro.core.trio.SettingsGet) (value) );
          return value;
        }
        break;
      }
      
      
    }
    return super.__hx_setField(field, value, handleProperties);
  }
  
  
  @Override public void __hx_getFields(Array<String> baseArr){
    // This class's one field name is added before the base class appends its own names.
    baseArr.push("mRequest");
    super.__hx_getFields(baseArr);
  }
  
  
  /**
   * The two helper methods are called directly with positional arguments, while onRequest and
   * onRemoteResponse go through Runtime.slowCallField.
   */
  @Override public Object __hx_invokeField(String field, Array dynargs){
    switch (field.hashCode()){
      case -1154646223:
      {
        if (field.equals("createAndStartSettingsStoreQuery")){
          this.createAndStartSettingsStoreQuery(((com.torvatro.core.trio.SettingGroup) (dynargs.__get(0)) ), ((com.torvatro.core.trio.ITrioObject) (dynargs.__get(1)) ));
          return null;
        }
        break;
      }
      
      
      case -1352132238:
      {
        if (field.equals("createFireAndForget")){
          return this.createFireAndForget(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
        }
        break;
      }
      
      
      case -1862995024:
      {
        if (field.equals("onRequest")){
          return haxe.lang.Runtime.slowCallField(this, field, dynargs);
        }
        break;
      }
      
      
      case -756518298:
      {
        if (field.equals("onRemoteResponse")){
          return haxe.lang.Runtime.slowCallField(this, field, dynargs);
        }
        break;
      }
      
      
    }
    return super.__hx_invokeField(field, dynargs);
  }
  
  
  public static DebugEnv gDebugEnv;
  static {
    SettingsGetHandler.gDebugEnv = null;
  }
  public static Object __meta__;
  static {
    // The metadata holds a single entry, fields.createFireAndForget.test_overridable, whose value
    // is null.
    SettingsGetHandler.__meta__ = ((haxe.lang.DynamicObject) (new haxe.lang.DynamicObject(new String[]{"fields"}, new Object[]{((haxe.lang.DynamicObject) (new haxe.lang.DynamicObject(new String[]{"createFireAndForget"}, new Object[]{((haxe.lang.DynamicObject) (new haxe.lang.DynamicObject(new String[]{"test_overridable"}, new Object[]{null},new String[]{}, new double[]{}) )) },new String[]{}, new double[]{}) )) },new String[]{}, new double[]{}) ));
  }
}
