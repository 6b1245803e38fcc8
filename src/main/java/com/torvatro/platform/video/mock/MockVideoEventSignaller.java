package com.torvatro.platform.video.mock;

/**
 * Listener list behind the event signallers of MockVideoPlayer and MockVideoInputsProvider.
 * Listeners are called in the order they were added, each with the one payload given to dispatch.
 * remove matches by Haxe equality, so a new Closure of the same object and field removes the one
 * that was added.
 */
public class MockVideoEventSignaller<T> extends haxe.lang.HxObject implements com.torvatro.platform.video.IVideoEventSignaller<T>
{
	public   MockVideoEventSignaller()
	{
		com.torvatro.platform.video.mock.MockVideoEventSignaller.__hx_ctor_com_torvatro_platform_video_mock_MockVideoEventSignaller(this);
	}
	
	
	public   MockVideoEventSignaller(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static  <T_c> void __hx_ctor_com_torvatro_platform_video_mock_MockVideoEventSignaller(com.torvatro.platform.video.mock.MockVideoEventSignaller<T_c> __hx_this)
	{
		__hx_this.mListeners = new haxe.root.Array<haxe.lang.Function>();
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.mock.MockVideoEventSignaller<java.lang.Object>();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.mock.MockVideoEventSignaller<java.lang.Object>(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public   haxe.root.Array<haxe.lang.Function> mListeners;
	
	public   void add(haxe.lang.Function listener)
	{
		this.mListeners.push(listener);
	}
	
	
	public   void remove(haxe.lang.Function listener)
	{
		this.mListeners.remove(listener);
	}
	
	
	/**
	 * Calls every listener with the payload. The list is copied first, so a listener that adds or
	 * removes listeners changes only later dispatches.
	 */
	public   void dispatch(java.lang.Object payload)
	{
		haxe.root.Array<haxe.lang.Function> listeners = this.mListeners.copy();
		int i = 0;
		while (( i < listeners.length ))
		{
			haxe.lang.Function listener = listeners.__get(i);
			++ i;
			listener.__hx_invoke1_o(0.0, payload);
		}
		
	}
	
	
}
