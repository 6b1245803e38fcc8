/*
 * Remote streaming peer with a single variant at index 0 that stores a peer id and a peer name in
 * that order. getTag maps index 0 back to the variant's name.
 */
package com.torvatro.platform.video;

public class VideoInputRemoteStreamingPeer extends haxe.lang.ParamEnum
{
	public   VideoInputRemoteStreamingPeer(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	public static   com.torvatro.platform.video.VideoInputRemoteStreamingPeer TIVO_DVR(java.lang.String peerId, java.lang.String peerName)
	{
		return new com.torvatro.platform.video.VideoInputRemoteStreamingPeer(0, new java.lang.Object[]{peerId, peerName});
	}
	
	
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"TIVO_DVR"};
	@Override
	public   java.lang.String getTag()
	{
		return com.torvatro.platform.video.VideoInputRemoteStreamingPeer.__hx_constructs[this.index];
	}
	
	
}
