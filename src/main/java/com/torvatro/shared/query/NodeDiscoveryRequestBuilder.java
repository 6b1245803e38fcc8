/*
 * Produces the node-group query used for node discovery. createNodeDiscoveryQuery passes
 * VodProvider.MAGNUM_OPUS to NodeGroupGet.create and returns the result, and the class keeps no
 * state.
 */
package com.torvatro.shared.query;

import com.torvatro.core.trio.NodeGroupGet;
import com.torvatro.core.trio.VodProvider;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class NodeDiscoveryRequestBuilder extends HxObject
{
	public NodeDiscoveryRequestBuilder()
	{
		NodeDiscoveryRequestBuilder.__hx_ctor_com_torvatro_shared_query_NodeDiscoveryRequestBuilder(this);
	}


	public NodeDiscoveryRequestBuilder(EmptyObject empty)
	{
	}


	public static Object __hx_create(Array arguments)
	{
		return new NodeDiscoveryRequestBuilder();
	}


	public static Object __hx_createEmpty()
	{
		return new NodeDiscoveryRequestBuilder(EmptyObject.EMPTY);
	}


	public static void __hx_ctor_com_torvatro_shared_query_NodeDiscoveryRequestBuilder(NodeDiscoveryRequestBuilder __hx_this)
	{
	}


	/**
	 * NodeGroupGet.create is called on every invocation, and nothing is cached in this class.
	 */
	public static NodeGroupGet createNodeDiscoveryQuery()
	{
		return NodeGroupGet.create(VodProvider.MAGNUM_OPUS);
	}

}
