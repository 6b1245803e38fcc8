/*
 * Stores the settings object carried by a SettingsStore request into the SettingsDataImpl
 * singleton, chosen by the request's settingGroup, then either answers locally or relays the
 * request onward. onRequest checks the request through the base class helper and keeps it in
 * mRequest, and each later step reads fields 145 and 146 back from mRequest. Monitoring requests,
 * and requests missing either field, get a BAD_ARGUMENT error. Before each field read,
 * auditGetValue is called on the descriptor with whether the field is marked in mHasCalled and
 * whether it is present in mFields. The __hx_ methods expose mRequest and onRequest to the Haxe
 * runtime's reflective field access.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.DisplaySettings;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalControlsSettings;
import com.torvatro.core.trio.RecordingSettings;
import com.torvatro.core.trio.SettingGroup;
import com.torvatro.core.trio.SettingGroupUtils;
import com.torvatro.core.trio.SettingsStore;
import com.torvatro.core.trio.Success;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.DebugEnv;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

public class SettingsStoreHandler extends BaseTrioInterceptHandler {
    /**
     * Calls the EmptyObject super constructor and then the static initialiser, which runs the base
     * class initialiser; __hx_createEmpty goes through the EmptyObject constructor only and so
     * skips both initialisers.
     */
    public  SettingsStoreHandler() {
        super(EmptyObject.EMPTY);
        SettingsStoreHandler.__hx_ctor_com_torvatro_shared_rpchandlers_SettingsStoreHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_SettingsStoreHandler(SettingsStoreHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    
    /**
     * The argument array is ignored; every reflective creation builds a fully initialised handler.
     */
    public static Object __hx_create(Array array) {
        return new SettingsStoreHandler();
    }

    public static Object __hx_createEmpty() {
        return new SettingsStoreHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public SettingsStoreHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    public static DebugEnv gDebugEnv;
    
    /**
     * Holds the request being handled, or null when the base class check rejected it; it is
     * overwritten at the start of each onRequest call.
     */
    public SettingsStore mRequest;
    
    // Field 145 holds the settingGroup, field 146 the settings object.
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // A null result ends handling here, and this method sends no reply of its own.
        this.mRequest = this.getRequestOrSendError_com_torvatro_core_trio_SettingsStore(r, SettingsStore.class);
        if (( this.mRequest ) == null) 
        {
            return;
        }
        // Monitoring is refused before any field is read, so the settings store is untouched for
        // such requests.
        if ( this.mResponder.isMonitoring()) 
        {
            this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Monitoring is not supported for this query type.");
        }
         else 
        {
            {
                SettingsStore request = this.mRequest;
                request.mDescriptor.auditGetValue(145, request.mHasCalled.exists(145), request.mFields.exists(145));
                // A missing field yields null from mFields.get, which takes the error branch
                // below.
                SettingGroup requestGroup = ((SettingGroup) (request.mFields.get(145)) );
                if ( requestGroup == null) 
                {
                    this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Request must have a settingGroup.");
                }
                 else 
                {
                    SettingsStore settingsRequest = this.mRequest;
                    settingsRequest.mDescriptor.auditGetValue(146, settingsRequest.mHasCalled.exists(146), settingsRequest.mFields.exists(146));
                    ITrioObject requestSettings = ((ITrioObject) (settingsRequest.mFields.get(146)) );
                    if ( requestSettings == null) 
                    {
                        this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Request must have settings.");
                    }
                     else 
                    {
                        // Stays null unless a case below assigns it, and a null result means no
                        // local reply is built.
                        ITrioObject result = null;
                         {
                            SettingsStore groupRequest = this.mRequest;
                            groupRequest.mDescriptor.auditGetValue(145, groupRequest.mHasCalled.exists(145), groupRequest.mFields.exists(145));
                            SettingGroup settingGroup = ((SettingGroup) (groupRequest.mFields.get(145)) );
                            // The group was checked to be non-null above, so the switch cannot hit
                            // a null enum here.
                            switch (settingGroup) 
                            {
                                // These groups build a TrioError but do not send it yet, so the
                                // local-or-relay decision below still applies to them. The group's
                                // name comes from its enum index, mapped to a wire number through
                                // gNumbers and then to a name through gNumberToName, giving a
                                // message such as "SettingStore operation is not supported with
                                // <name> SettingGroup.".
                                case AUDIO : case VIDEO : case SYSTEM_INFO : case FAVORITE_STATIONS_LIST : case BLOCKED_STATIONS_LIST : case STANDBY_MODE : 
                                {
                                     {
                                        SettingsStore errorRequest = this.mRequest;
                                        errorRequest.mDescriptor.auditGetValue(145, errorRequest.mHasCalled.exists(145), errorRequest.mFields.exists(145));
                                        result = TrioError.create(ErrorCode.BAD_ARGUMENT, ("SettingStore operation is not supported with "  + ( TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((SettingGroup) (errorRequest.mFields.get(145)) )), SettingGroupUtils.gNumbers), SettingGroupUtils.gNumberToName)  + " SettingGroup." )) );
                                        break;
                                    }
                                    
                                }
                                
                                
                                case PARENTAL_CONTROLS : 
                                {
                                    {
                                        SettingsStore parentalRequest = this.mRequest;
                                        parentalRequest.mDescriptor.auditGetValue(146, parentalRequest.mHasCalled.exists(146), parentalRequest.mFields.exists(146));
                                        // The cast below throws ClassCastException if the settings
                                        // object is of another type, and that happens before
                                        // anything is stored.
                                        ITrioObject parentalControlsSettings = ((ITrioObject) (parentalRequest.mFields.get(146)) );
                                        SettingsDataImpl.get().set_parentalControlsSettings(((ParentalControlsSettings) (parentalControlsSettings) ));
                                        result = ((ITrioObject) (Success.create()) );
                                        break;
                                    }
                                    
                                }
                                
                                
                                // Same steps as the parental-controls case, but the settings are
                                // written through set_displaySettings.
                                case DISPLAY : 
                                {
                                    {
                                        SettingsStore displayRequest = this.mRequest;
                                        displayRequest.mDescriptor.auditGetValue(146, displayRequest.mHasCalled.exists(146), displayRequest.mFields.exists(146));
                                        ITrioObject displaySettings = ((ITrioObject) (displayRequest.mFields.get(146)) );
                                        SettingsDataImpl.get().set_displaySettings(((DisplaySettings) (displaySettings) ));
                                        result = ((ITrioObject) (Success.create()) );
                                        break;
                                    }
                                    
                                }
                                
                                
                                // Stores the recording settings but leaves result null, so what
                                // happens next depends only on whether RECORDING counts as an
                                // account-level group.
                                case RECORDING : 
                                {
                                    {
                                        SettingsStore recordingRequest = this.mRequest;
                                        recordingRequest.mDescriptor.auditGetValue(146, recordingRequest.mHasCalled.exists(146), recordingRequest.mFields.exists(146));
                                        ITrioObject recordingSettings = ((ITrioObject) (recordingRequest.mFields.get(146)) );
                                        SettingsDataImpl.get().set_recordingSettings(((RecordingSettings) (recordingSettings) ));
                                        break;
                                    }
                                    
                                }
                                
                                
                                // Any other group stores nothing and leaves result null.
                                default : 
                                {
                                    break;
                                }
                                
                            }
                        }
                        // Local-only settings are answered here; account-level ones are relayed to the server.
                        boolean localSetting = false;
                        // localSetting is only computed when a result exists, so a null result
                        // always leads to the relay branch.
                        if ( result != null ) 
                        {
                            SettingsStore localRequest = this.mRequest;
                            localRequest.mDescriptor.auditGetValue(145, localRequest.mHasCalled.exists(145), localRequest.mFields.exists(145));
                            localSetting = !SettingsDataImpl.isAccountLevelSetting(((SettingGroup) (localRequest.mFields.get(145)) ));
                        }
                        
                        // Same as result != null && localSetting: only a non-account-level group
                        // with a built result gets the local reply. Example: DISPLAY, if it is not
                        // account-level, gets Success back from this handler.
                        if (    (( ( result != null )) ? ( localSetting ) : ( false ) )     ) 
                        {
                            this.mResponder.sendFinal(result);
                        }
                         else 
                        {
                            // Reached either with a null result or with a result for an
                            // account-level group. In the second case the local result is dropped,
                            // even though the settings were already stored above.
                            SettingsStore relayRequest = this.mRequest;
                            relayRequest.mDescriptor.auditGetValue(145, relayRequest.mHasCalled.exists(145), relayRequest.mFields.exists(145));
                            // A non-account-level group with a null result fails this test, and
                            // then this method sends no reply.
                            if (    SettingsDataImpl.isAccountLevelSetting(((SettingGroup) (relayRequest.mFields.get(145)) ))    ) 
                            {
                                // Passes the original incoming object r on, not the cast mRequest.
                                this.mResponder.relayRequestAndSendFinal(r);
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
    }
    
    
    /**
     * Only mRequest is settable here, and the cast throws ClassCastException for a value that is
     * not a SettingsStore. All other names go to the base class.
     */
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mRequest" : 
            {
                this.mRequest = ((SettingsStore) (value) );
                return value;
            }
            
            
            default : 
            {
                return super.__hx_setField(field, value, handleProperties);
            }
            
        }
        
    }
    
    
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // The case values are String.hashCode results for the two names; equals then confirms the
        // match, and a colliding name falls through to the base lookup.
        switch (field.hashCode()) {
            case -546855582 : 
            {
                if (field.equals("mRequest")) 
                {
                    return this.mRequest;
                }
                
                break;
            }
            
            
            case -1862995024 : 
            {
                if (field.equals("onRequest")) 
                {
                    // Returns a fresh Closure bound to this handler on each lookup.
                    return new Closure(this, "onRequest");
                }
                
                break;
            }
            
            
            default : 
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    public void __hx_getFields(Array<String> baseArr) {
        // Adds this class's only instance field before the base class adds its own names.
        baseArr.push("mRequest");
        super.__hx_getFields(baseArr);
    }
    
    
}
