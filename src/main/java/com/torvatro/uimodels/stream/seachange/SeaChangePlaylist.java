/*
 * Holds a playlist's assets, its channel and its id, and offers them through plain accessors and
 * through access by string name. The no-argument constructor calls the static initializer, which
 * starts the asset list empty. The EmptyObject constructor skips that step and leaves asset null,
 * which is why add creates the list when it is missing. __hx_setField, __hx_getField and
 * __hx_invokeField switch on a name and pass any unknown name to the superclass. A new member is
 * reachable by name only once it is added to each switch and to __hx_getFields.
 */
package com.torvatro.uimodels.stream.seachange;

public class SeaChangePlaylist extends haxe.lang.HxObject
{
    /**
     * Leaves every field unset, asset included; __hx_createEmpty builds through this constructor,
     * so such an instance has a null asset list until something fills it.
     */
    public SeaChangePlaylist(haxe.lang.EmptyObject empty)
    {
    }
    
    
    public SeaChangePlaylist()
    {
        com.torvatro.uimodels.stream.seachange.SeaChangePlaylist.__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangePlaylist(this);
    }
    
    
    /**
     * Sets only asset, to a fresh empty Array; channel and id stay null until assigned.
     */
    public static void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChangePlaylist(com.torvatro.uimodels.stream.seachange.SeaChangePlaylist playlist)
    {
        playlist.asset = new haxe.root.Array<com.torvatro.uimodels.stream.seachange.SeaChangeAsset>();
    }
    
    
    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.stream.seachange.SeaChangePlaylist(haxe.lang.EmptyObject.EMPTY);
    }
    
    
    /**
     * The argument array is not read, so the result is always a playlist with an empty asset list.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new com.torvatro.uimodels.stream.seachange.SeaChangePlaylist();
    }
    
    
    public haxe.root.Array<com.torvatro.uimodels.stream.seachange.SeaChangeAsset> asset;
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeChannel channel;
    
    public java.lang.String id;
    
    public void add(com.torvatro.uimodels.stream.seachange.SeaChangeAsset asset)
    {
        // Needed for instances made by __hx_createEmpty, where asset was never created. For
        // example, createEmpty followed by add(a) leaves asset holding one element.
        if ((this.asset == null))
        {
            this.asset = new haxe.root.Array<com.torvatro.uimodels.stream.seachange.SeaChangeAsset>();
        }
        
        // Null assets and repeated assets are pushed as given, and the order of calls is kept.
        this.asset.push(asset);
    }
    
    
    public haxe.root.Array<com.torvatro.uimodels.stream.seachange.SeaChangeAsset> getAssets()
    {
        // Returns the stored list itself, so a caller that changes it changes this playlist.
        return this.asset;
    }
    
    
    public com.torvatro.uimodels.stream.seachange.SeaChangeChannel getChannel()
    {
        return this.channel;
    }
    
    
    @Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "asset":
            {
                // The value must be an Array or null, or the cast throws; the element type is not
                // checked here.
                this.asset = ((haxe.root.Array<com.torvatro.uimodels.stream.seachange.SeaChangeAsset>) (value));
                return value;
            }
            
            
            case "id":
            {
                this.id = haxe.lang.Runtime.toString(value);
                return value;
            }
            
            
            case "channel":
            {
                this.channel = ((com.torvatro.uimodels.stream.seachange.SeaChangeChannel) (value));
                return value;
            }
            
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
        
        }
    }
    
    
    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            // Method names return a Closure bound to this instance, while field names return the
            // stored value.
            case "getAssets":
            {
                return new haxe.lang.Closure(this, "getAssets");
            }
            
            
            case "asset":
            {
                return this.asset;
            }
            
            
            case "channel":
            {
                return this.channel;
            }
            
            
            case "id":
            {
                return this.id;
            }
            
            
            case "add":
            {
                return new haxe.lang.Closure(this, "add");
            }
            
            
            case "getChannel":
            {
                return new haxe.lang.Closure(this, "getChannel");
            }
            
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        
        }
    }
    
    
    @Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynamicArgs)
    {
        switch (field)
        {
            case "add":
            {
                // Only the first dynamic argument is used, and it must be a SeaChangeAsset or null
                // for the cast to succeed.
                this.add(((com.torvatro.uimodels.stream.seachange.SeaChangeAsset) (dynamicArgs.__get(0))));
                return null;
            }
            
            
            case "getAssets":
            {
                return this.getAssets();
            }
            
            
            case "getChannel":
            {
                return this.getChannel();
            }
            
            
            default:
            {
                return super.__hx_invokeField(field, dynamicArgs);
            }
        
        }
    }
    
    
    @Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        // Lists only the three data fields, not the methods, then lets the superclass append its
        // own names.
        baseArr.push("channel");
        baseArr.push("asset");
        baseArr.push("id");
        super.__hx_getFields(baseArr);
    }
    
    
}
