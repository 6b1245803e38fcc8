/*
 * Channel action that adds nothing of its own: its constructors and factory methods only route
 * their arguments into the UpdateChannelActionImpl initialiser with a trailing false, so all
 * behaviour comes from that parent.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RemoveReceivedChannelActionImpl extends UpdateChannelActionImpl
{
	public RemoveReceivedChannelActionImpl( ActionType actionType, boolean enabled, ActionPostExecute onPostExecute, Channel channel )
	{
		super( EmptyObject.EMPTY );
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_RemoveReceivedChannelActionImpl( this, actionType, enabled, onPostExecute, channel );
	}
	
	/**
	 * Leaves fields unset so the runtime can fill them after __hx_createEmpty.
	 */
	public RemoveReceivedChannelActionImpl( EmptyObject object )
	{
		super( EmptyObject.EMPTY );
	}
	
	public static Object __hx_create( Array array )
	{
		// Reads action type, enabled flag via Runtime.toBool, post-execute callback and channel
		// from positions 0 to 3.
		return new RemoveReceivedChannelActionImpl( (ActionType) array.__get( 0 ), haxe.lang.Runtime.toBool( array.__get( 1 ) ), (ActionPostExecute) array.__get( 2 ), (Channel) array.__get( 3 ) );
	}
	
	public static Object __hx_createEmpty()
	{
		return new RemoveReceivedChannelActionImpl( EmptyObject.EMPTY );
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RemoveReceivedChannelActionImpl( RemoveReceivedChannelActionImpl impl, ActionType actionType, boolean enabled, ActionPostExecute onPostExecute, Channel channel )
	{
		// The trailing false is the only value this class fixes; every other argument is forwarded
		// unchanged.
		UpdateChannelActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UpdateChannelActionImpl( impl, actionType, enabled, onPostExecute, channel, false );
	}
}
