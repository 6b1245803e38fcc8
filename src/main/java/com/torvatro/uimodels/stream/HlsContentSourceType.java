/*
 * Tagged union for what an HLS stream plays: LIVE_TV carries a key id and a channel id, and
 * RECORDING carries a recording, its content view model and a collection item id. Each factory
 * stores its arguments in order under a fixed index, which getTag looks up in __hx_constructs.
 */
package com.torvatro.uimodels.stream;

public  class HlsContentSourceType extends haxe.lang.ParamEnum
{
	public    HlsContentSourceType(int index, Object[] params)
	{
		super(index, params);
	}
	
	
	@Override public  String  getTag()
	{
		return com.torvatro.uimodels.stream.HlsContentSourceType.__hx_constructs[this.index];
	}
	
	
	public static  com.torvatro.uimodels.stream.HlsContentSourceType LIVE_TV(com.torvatro.core.trio.Id keyId, com.torvatro.core.trio.Id channelId)
	{
		return new com.torvatro.uimodels.stream.HlsContentSourceType(0, new Object[]{keyId, channelId});
	}
	
	
	public static  com.torvatro.uimodels.stream.HlsContentSourceType RECORDING(com.torvatro.core.trio.Recording recording, com.torvatro.uimodels.model.contentmodel.ContentViewModel contentModel, com.torvatro.core.trio.Id collectionItemId)
	{
		return new com.torvatro.uimodels.stream.HlsContentSourceType(1, new Object[]{recording, contentModel, collectionItemId});
	}
	
	
	/**
	 * The order must match the factories' indices: 0 is LIVE_TV and 1 is RECORDING.
	 */
	public static final String[] __hx_constructs = new String[]{"LIVE_TV", "RECORDING"};
	
}
