/*
 * Answers every accepted SpigotMapSearch with a SpigotMap of type SPIGOT_MAP_T_I_V_O_P_V_R that
 * wraps a clone of one shared SpigotMapTIVOPVREvent. The shared event is built by the static
 * initialiser from a fixed create call plus six more boolean fields. onRequest checks only the
 * request's type and never reads its contents, so every reply carries the same values.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.SpigotMap;
import com.torvatro.core.trio.SpigotMapSearch;
import com.torvatro.core.trio.SpigotMapTIVOPVREvent;
import com.torvatro.core.trio.SpigotMapType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SpigotMapSearchHandler extends BaseTrioInterceptHandler {
    public  SpigotMapSearchHandler() {
        super(EmptyObject.EMPTY);
        SpigotMapSearchHandler.__hx_ctor_com_torvatro_shared_rpchandlers_SpigotMapSearchHandler(this);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_SpigotMapSearchHandler(SpigotMapSearchHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
        // The shared event template is built once, on first construction.
        if (( SpigotMapSearchHandler.gSpigotEvent == null )) 
        {
            // After create, each extra field is set by calling auditSetValue on the descriptor
            // first and then writing mFields, the same order used for each of the six fields
            // below.
            SpigotMapSearchHandler.gSpigotEvent = SpigotMapTIVOPVREvent.create(false, true, true, true, true, true, true, true, true, false, false, true, true, false, 103);
            {
                SpigotMapTIVOPVREvent event = SpigotMapSearchHandler.gSpigotEvent;
                event.mDescriptor.auditSetValue(2018, ((Object) (true) ));
                event.mFields.set(2018, true);
            }
            {
                SpigotMapTIVOPVREvent event = SpigotMapSearchHandler.gSpigotEvent;
                event.mDescriptor.auditSetValue(2021, ((Object) (false) ));
                event.mFields.set(2021, false);
            }
            {
                SpigotMapTIVOPVREvent event = SpigotMapSearchHandler.gSpigotEvent;
                event.mDescriptor.auditSetValue(2017, ((Object) (true) ));
                event.mFields.set(2017, true);
            }
            {
                SpigotMapTIVOPVREvent event = SpigotMapSearchHandler.gSpigotEvent;
                event.mDescriptor.auditSetValue(2020, ((Object) (true) ));
                event.mFields.set(2020, true);
            }
            {
                SpigotMapTIVOPVREvent event = SpigotMapSearchHandler.gSpigotEvent;
                event.mDescriptor.auditSetValue(2028, ((Object) (true) ));
                event.mFields.set(2028, true);
            }
            {
                SpigotMapTIVOPVREvent event = SpigotMapSearchHandler.gSpigotEvent;
                event.mDescriptor.auditSetValue(2013, ((Object) (true) ));
                event.mFields.set(2013, true);
            }
        }
        
    }

    
    /**
     * Builds through the public constructor, so reflective creation also makes sure the shared
     * event exists.
     */
    public static Object __hx_create(Array array) {
        return new SpigotMapSearchHandler();
    }

    public static Object __hx_createEmpty() {
        return new SpigotMapSearchHandler(((EmptyObject) (EmptyObject.EMPTY) ));
    }

    public SpigotMapSearchHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    
    /**
     * Shared by all instances. onRequest needs it to be non-null, which holds once any instance
     * has been built through the public no-argument constructor.
     */
    public static SpigotMapTIVOPVREvent gSpigotEvent;
    
    @SuppressWarnings(value={"hiding", "unchecked", "cast"})
    public void onRequest(ITrioObject r) {
        // On a null result the method returns without building a reply.
        if (    ( this.getRequestOrSendError_com_torvatro_core_trio_SpigotMapSearch(r, SpigotMapSearch.class) == null )    ) 
        {
            return;
        }
        // Each reply wraps the result of clone() rather than the shared template object itself.
        SpigotMap spigotMap = SpigotMap.create(SpigotMapSearchHandler.gSpigotEvent.clone(), SpigotMapType.SPIGOT_MAP_T_I_V_O_P_V_R);
        this.mResponder.sendFinal(spigotMap);
    }
    
    
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case -1862995024 : 
            {
                if (field.equals("onRequest")) 
                {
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
    
    
}
