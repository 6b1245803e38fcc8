/*
 * A channel update action built on UpdateChannelActionImpl. Its public constructor first creates
 * an instance without parent setup, then runs its own setup. That setup forwards the type, enabled
 * flag, callback and channel to the parent's setup along with a fixed true flag.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class AddReceivedChannelActionImpl extends UpdateChannelActionImpl {
    public  AddReceivedChannelActionImpl(ActionType actionType, boolean enabled, ActionPostExecute actionPostExecute, Channel channel) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_AddReceivedChannelActionImpl(this, actionType, enabled, actionPostExecute, channel);
	}
	
    /**
     * Makes an instance with no setup run; __hx_createEmpty returns it.
     */
    public  AddReceivedChannelActionImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
    
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_AddReceivedChannelActionImpl(AddReceivedChannelActionImpl impl, ActionType actionType, boolean enabled, ActionPostExecute actionPostExecute, Channel channel) {
		UpdateChannelActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl(impl,actionType,enabled,actionPostExecute,channel,true);
	}
	
    
	public static Object __hx_createEmpty() {
		return new AddReceivedChannelActionImpl(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr) {
		// The array is read as type, enabled flag, post-execute callback and channel, in that
		// order. Only the flag is converted through Runtime.toBool, and a wrong type in any other
		// slot makes its cast throw.
		return new AddReceivedChannelActionImpl(((ActionType) (arr.__get(0)) ),haxe.lang.Runtime.toBool(arr.__get(1)),((ActionPostExecute) (arr.__get(2)) ),((Channel) (arr.__get(3)) ));
	}
	
	
}
