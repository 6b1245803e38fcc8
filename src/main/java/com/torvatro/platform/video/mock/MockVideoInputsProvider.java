package com.torvatro.platform.video.mock;

/**
 * The video inputs provider that VideoPlatformAndroidJava hands out on the phone. A phone has no
 * tuner inputs, so the input list stays empty and no conflict is ever signalled; conflict
 * listeners are only held.
 */
public class MockVideoInputsProvider extends haxe.lang.HxObject implements com.torvatro.platform.video.IVideoInputsProvider
{
	public   MockVideoInputsProvider()
	{
		com.torvatro.platform.video.mock.MockVideoInputsProvider.__hx_ctor_com_torvatro_platform_video_mock_MockVideoInputsProvider(this);
	}
	
	
	public   MockVideoInputsProvider(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_video_mock_MockVideoInputsProvider(com.torvatro.platform.video.mock.MockVideoInputsProvider __hx_this)
	{
		__hx_this.mInputs = new haxe.root.Array<com.torvatro.platform.video.IVideoInput>();
		__hx_this.mConflictEventListener = new com.torvatro.platform.video.mock.MockVideoEventSignaller<com.torvatro.platform.video.IVideoConflictEvent>();
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.mock.MockVideoInputsProvider();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.mock.MockVideoInputsProvider(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.IVideoInput> mInputs;
	
	public   com.torvatro.platform.video.mock.MockVideoEventSignaller<com.torvatro.platform.video.IVideoConflictEvent> mConflictEventListener;
	
	public   com.torvatro.platform.video.IVideoEventSignaller<com.torvatro.platform.video.IVideoConflictEvent> get_conflictEventListener()
	{
		return this.mConflictEventListener;
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.IVideoInput> get_inputs()
	{
		return this.mInputs;
	}
	
	
}
