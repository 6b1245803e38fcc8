/*
 * Resolves a device's identifiers for streaming setup: the body id, the tsn derived from it, and a
 * display name. Every value is read through get_device, which this class throws on, so a subclass
 * has to supply it. The tsn is kept in a field after the first lookup. The same values can also be
 * reached by name through the Haxe runtime's reflective get, set and invoke methods, which go
 * through the getters when handleProperties is true.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.uimodels.stream.setup.DeviceRequests;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.root.Array;

import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DeviceRequestsImpl extends HxObject implements DeviceRequests {
    
    public static int DEFAULT_TIMEOUT = 15000;
    public static int DEFAULT_PORT = 49152;
    public static int DEFAULT_SSL_PORT = 49151;
    
    // Used by __hx_createEmpty; it skips initialisation, so version stays 0 until the fields are
    // set.
    public DeviceRequestsImpl(EmptyObject v) {
    }
    
    // Runs the shared initialiser, which sets version to 1.
    public DeviceRequestsImpl() {
        __hx_ctor_com_torvatro_uimodels_stream_setup_impl_DeviceRequestsImpl(this);
    }
    
    public static void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_DeviceRequestsImpl(final DeviceRequestsImpl impl ) {
        impl.version = 1;
    }
    
    public static java.lang.Object __hx_createEmpty() {
        return new DeviceRequestsImpl( EmptyObject.EMPTY );
    }
    
    // The argument array is ignored; no constructor arguments are read from it.
    public static java.lang.Object __hx_create(Array arr) {
        return new DeviceRequestsImpl();
    }
    
    // Backing field for get_tsn; while it is null the tsn is looked up again on the next call.
    public java.lang.String tsn;
    public int version;
    public Device device;
    
    @Override
    public String get_bodyId()
    {
        // A device hosted remotely through a local mind reports its host's body id; any other
        // device reports its own.
        return get_device().isLocalMindHostRemote() ? get_device().getHostBodyId() : get_device().getBodyId();
    }
    
    @Override
    public String get_tsn()
    {
        // computed once and cached
        if (this.tsn == null) {
            // Both branches resolve to the same id that get_bodyId would return, so the tsn always
            // follows the remote-host rule above.
            if (this.get_device().isLocalMindHostRemote())
                this.tsn = DeviceTypeUtils.getTsnFromBodyId( this.get_device().getHostBodyId() );
            else
                this.tsn = DeviceTypeUtils.getTsnFromBodyId( this.get_bodyId() );
        }
        return tsn;
    }
    
    @Override
    public String get_friendlyName()
    {
        final String ffn = this.get_device().getFriendlyName();
        // A null or empty name from the device falls back to a default built from the tsn, which
        // fills the tsn cache as a side effect.
        return ((ffn == null) || (ffn.equals( "" ))) ? DeviceTypeUtils.getDefaultTranscoderFriendlyName( this.get_tsn() ) : ffn;
    }
    
    @Override
    public Device get_device()
    {
        // Abstract in practice: a subclass that does not override this makes every getter above
        // fail with a wrapped exception.
        throw HaxeException.wrap( "abstract" );
    }
    
    @Override
    public double __hx_setField_f(final java.lang.String field, final double value, final boolean handleProperties) {
        // Matches on the string hash first, then confirms with equals so that a hash collision
        // cannot set the wrong field; any other name goes to the superclass.
        switch (field.hashCode()) {
            case 351608024:
                if (field.equals("version")) { 
                    this.version = (int) value;
                    return value;
                }
                break;
        }
        return super.__hx_setField_f( field, value, handleProperties );
    }
    
    @Override
    public java.lang.Object __hx_setField(final java.lang.String field, final java.lang.Object value, final boolean handleProperties) {
        switch (field) {
            // Stores the value as given, without going through get_device.
            case "device":
                this.device = (Device) value;
                return this.device;
            
            case "version":
                this.version = (int) haxe.lang.Runtime.toInt( value );
                return value;
            
            // Overwrites the cached tsn; setting it to null makes the next get_tsn look it up
            // again.
            case "tsn":
                this.tsn = haxe.lang.Runtime.toString( value );
                return value;
        }
        return super.__hx_setField( field, value, handleProperties );
    }
    
    @Override
    public double __hx_getField_f(final java.lang.String field, final boolean throwErrors, final boolean isCheck) {
        switch (field.hashCode()) {
            case 351608024:
                if (field.equals("version")) { 
                    return this.version;
                }
                break;
        }
        return super.__hx_getField_f( field, throwErrors, isCheck );
    }
    
    @Override
    public java.lang.Object __hx_getField(final java.lang.String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        // Method names return a Closure bound to this instance, and property names return values.
        switch (field) {
            case "get_tsn":
                return new Closure( this, "get_tsn" );
            
            case "get_bodyId":
                return new Closure( this, "get_bodyId" );
            
            case "get_friendlyName":
                return new Closure( this, "get_friendlyName" );
            
            case "get_device":
                return new Closure( this, "get_device" );
            
            // With handleProperties the read goes through get_device, which may throw or refresh
            // the field; without it the raw field comes back.
            case "device":
                return handleProperties ? this.get_device() : this.device;
            
            case "version":
                return this.version;
            
            // friendlyName and bodyId have no backing field, so they always call their getter
            // whatever handleProperties says.
            case "friendlyName":
                return this.get_friendlyName();
            
            case "tsn":
                return handleProperties ? this.get_tsn() : this.tsn;
            
            case "bodyId":
                return this.get_bodyId();
        }
        return super.__hx_getField( field, throwErrors, isCheck, handleProperties );
    }
    
    @Override
    public java.lang.Object __hx_invokeField(final java.lang.String field, final Array dynargs) {
        // None of these getters takes arguments, so dynargs is not read.
        switch (field) {
            case "get_tsn":
                return this.get_tsn();
            
            case "get_bodyId":
                return this.get_bodyId();
            
            case "get_friendlyName":
                return this.get_friendlyName();
            
            case "get_device":
                return this.get_device();
        }
        return super.__hx_invokeField( field, dynargs );
    }
    
    @Override
    public void __hx_getFields(final Array<java.lang.String> baseArr) {
        // This class's names are added first, then the superclass appends its own to the same
        // array.
        baseArr.push( "friendlyName" );
        baseArr.push( "tsn" );
        baseArr.push( "bodyId" );
        baseArr.push( "device" );
        baseArr.push( "version" );
        super.__hx_getFields( baseArr );
    }
}
