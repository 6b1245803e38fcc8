/*
 * A channel update action built on UpdateChannelActionImpl. The public constructor skips the
 * parent's setup by passing EmptyObject, then runs this class's setup. That setup calls the
 * parent's setup with the channel and a fixed true flag.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class AddFavoriteChannelActionImpl extends UpdateChannelActionImpl {
    public  AddFavoriteChannelActionImpl(ActionType actionType, boolean enabled, ActionPostExecute actionPostExecute, Channel channel) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_AddFavoriteChannelActionImpl(this, actionType, enabled, actionPostExecute, channel);
	}
	
    /**
     * Makes an instance with no setup run; __hx_createEmpty relies on it.
     */
    public  AddFavoriteChannelActionImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
    
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_AddFavoriteChannelActionImpl(AddFavoriteChannelActionImpl impl, ActionType actionType, boolean enabled, ActionPostExecute actionPostExecute, Channel channel) {
		UpdateChannelActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl(impl,actionType,enabled,actionPostExecute,channel,true);
	}
	
    
	public static Object __hx_createEmpty() {
		return new AddFavoriteChannelActionImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr) {
		// The array must hold, in order, the type, the enabled flag, the post-execute callback and
		// the channel. The flag goes through Runtime.toBool, while the other elements are cast and
		// throw if their types don't match.
		return new AddFavoriteChannelActionImpl(((ActionType) (arr.__get(0)) ),haxe.lang.Runtime.toBool(arr.__get(1)),((ActionPostExecute) (arr.__get(2)) ),((Channel) (arr.__get(3)) ));
	}
	
	
}
