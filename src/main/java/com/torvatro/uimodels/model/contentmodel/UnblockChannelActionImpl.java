/*
 * Defines a channel-unblocking action that reuses UpdateChannelActionImpl entirely and adds no
 * fields or behavior of its own. Its constructors and runtime factories only route arguments into
 * the parent's initializer, with the final flag fixed to false.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UnblockChannelActionImpl extends UpdateChannelActionImpl {
	public UnblockChannelActionImpl(ActionType type,  boolean enabled,  ActionPostExecute postExecuteAction,  Channel channel) {
		// The empty marker defers setup to the static initializer invoked on the next line.
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_UnblockChannelActionImpl(this, type, enabled, postExecuteAction, channel);
	}
	
	
	// Unblocking is an update of the channel with the blocked flag cleared.
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_UnblockChannelActionImpl(UnblockChannelActionImpl instance, ActionType type, boolean enabled, ActionPostExecute postExecuteAction, Channel channel){
		UpdateChannelActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl(instance, type, enabled, postExecuteAction, channel, false);
	}
	
	
	/**
	 * Creates an instance with no parent initialization, for use by __hx_createEmpty.
	 */
	public UnblockChannelActionImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_createEmpty() {
		return new UnblockChannelActionImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// Expects four positional entries, in order: type, enabled flag (coerced with
		// Runtime.toBool), post-execute action and channel.
		return new UnblockChannelActionImpl(((ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((Channel) (arr.__get(3)) ));
	}
	
	
}
