/*
 * Defines a channel update action whose last argument to UpdateChannelActionImpl's initializer is
 * fixed at true. The caller supplies the type, enabled flag, post-execute callback and channel.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class BlockChannelActionImpl extends UpdateChannelActionImpl{
    public BlockChannelActionImpl(ActionType type, boolean enabled, ActionPostExecute execute, Channel channel){
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_BlockChannelActionImpl(this, type, enabled, execute, channel);
    }

    public BlockChannelActionImpl(EmptyObject empty){
        super(EmptyObject.EMPTY);
    }

    /**
     * Array positions are 0 for the type, 1 for the enabled flag (converted with Runtime.toBool),
     * 2 for the post-execute callback and 3 for the channel.
     */
    public static Object __hx_create(Array array){
        return new BlockChannelActionImpl((ActionType) array.__get(0), haxe.lang.Runtime.toBool(array.__get(1)),
                (ActionPostExecute) array.__get(2), (Channel) array.__get(3));
    }

    public static Object __hx_createEmpty(){
        return new BlockChannelActionImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_BlockChannelActionImpl(BlockChannelActionImpl instance,
            ActionType type, boolean enabled, ActionPostExecute execute, Channel channel){
        // Fixes the final argument to true; the parent initializer decides what that flag
        // controls.
        UpdateChannelActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl(instance, type,
                enabled, execute, channel, true);
    }

}
