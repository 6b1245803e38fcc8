/*
 * Converts a VideoPlayerViewModel to its content-switch interfaces by checking
 * supportsContentSwitch and then casting the same object, so no new model is built. getInstance
 * creates one shared converter on first use. The field lookup and invocation overrides expose both
 * conversions by name and send them to the same typed methods. They pass any other name to the
 * superclass.
 */
package com.torvatro.uimodels.model.mediaplayer;

@SuppressWarnings("all")
public class VideoPlayerViewModelConverterImpl extends haxe.lang.HxObject implements VideoPlayerViewModelConverter
{
	/**
	 * Builds an instance without running the static constructor body; __hx_createEmpty uses this
	 * path.
	 */
	public    VideoPlayerViewModelConverterImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    VideoPlayerViewModelConverterImpl()
	{
		com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerViewModelConverterImpl(this);
	}
	
	
	/**
	 * Empty because the class keeps no per-instance state.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerViewModelConverterImpl(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl __hx_this)
	{
	}
	
	
	/**
	 * Holds the shared instance; it is null until getInstance first runs.
	 */
	public static  com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl gSingletonInstance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static   com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl getInstance()
	{
		if (com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl.gSingletonInstance == null)
		{
			com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl.gSingletonInstance = new com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl();
		}
		
		return com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl.gSingletonInstance;
	}
	
	
	/**
	 * Factory used by name; the argument array is ignored because the constructor takes none.
	 */
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * videoPlayerViewModel must be non-null, or the supportsContentSwitch call throws
	 * NullPointerException. When the flag is true, the result is the same object cast, so it must
	 * also implement ContentSwitchVideoPlayerViewModelInternal, or a ClassCastException is thrown.
	 */
	public  com.torvatro.uimodels.model.mediaplayer.ContentSwitchVideoPlayerViewModelInternal getContentSwitchVideoPlayerViewModelInternal(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel videoPlayerViewModel)
	{
		if (! (videoPlayerViewModel.supportsContentSwitch()))
		{
			// The assertion carries the class, file and method names for diagnostics; if it
			// returns, the caller gets null instead of a cast object.
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Should call getContentSwitchVideoPlayerViewModelInternal method only if supportsContentSwitch is true", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl", "VideoPlayerViewModelConverterImpl.hx", "getContentSwitchVideoPlayerViewModelInternal"}, new java.lang.String[]{"lineNumber"}, new double[]{27.0}));
			return null;
		}
		
		return ((com.torvatro.uimodels.model.mediaplayer.ContentSwitchVideoPlayerViewModelInternal) (videoPlayerViewModel) );
	}
	
	
	/**
	 * Uses the same check-then-cast as the internal variant but casts to the public
	 * ContentSwitchVideoPlayerViewModel; with a false flag the result after the assertion is null.
	 */
	@Override public  com.torvatro.uimodels.model.mediaplayer.ContentSwitchVideoPlayerViewModel getContentSwitchVideoPlayerViewModel(com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel videoPlayerViewModel)
	{
		if (! (videoPlayerViewModel.supportsContentSwitch()))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "Should call getContentSwitchVideoPlayerViewModel method only if supportsContentSwitch is true", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelConverterImpl", "VideoPlayerViewModelConverterImpl.hx", "getContentSwitchVideoPlayerViewModel"}, new java.lang.String[]{"lineNumber"}, new double[]{38.0}));
			return null;
		}
		
		return ((com.torvatro.uimodels.model.mediaplayer.ContentSwitchVideoPlayerViewModel) (videoPlayerViewModel) );
	}
	
	
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The switch narrows by the name's hashCode and equals then confirms the exact name; a
		// colliding name breaks out and reaches the superclass lookup at the end.
		switch (field.hashCode())
		{
			case 283341692:
			{
				if (field.equals("getContentSwitchVideoPlayerViewModelInternal"))
				{
					// Returns a closure bound to this instance and the method name instead of
					// calling the method.
					return new haxe.lang.Closure(this, "getContentSwitchVideoPlayerViewModelInternal");
				}
				
				break;
			}
			
			
			case -774940769:
			{
				if (field.equals("getContentSwitchVideoPlayerViewModel"))
				{
					return new haxe.lang.Closure(this, "getContentSwitchVideoPlayerViewModel");
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 283341692:
			{
				if (field.equals("getContentSwitchVideoPlayerViewModelInternal"))
				{
					// The single argument is taken from dynargs index 0 and cast to
					// VideoPlayerViewModel before the typed method runs.
					return this.getContentSwitchVideoPlayerViewModelInternal(((com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel) (dynargs.__get(0)) ));
				}
				
				break;
			}
			
			
			case -774940769:
			{
				if (field.equals("getContentSwitchVideoPlayerViewModel"))
				{
					return this.getContentSwitchVideoPlayerViewModel(((com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModel) (dynargs.__get(0)) ));
				}
				
				break;
			}
			
			
			default:
			{
				// Names other than the two conversions fall through to the superclass handling.
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
