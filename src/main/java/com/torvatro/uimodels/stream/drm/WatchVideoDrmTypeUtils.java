/*
 * Converts DRM types between the core DrmType enum, WatchVideoDrmType and small integer codes. The
 * three conversion methods are static and share no state, and the constructors do no work. toInt
 * and fromInt use the same table: PLAY_READY 0, TIVO 1, VERIMATRIX 2, WIDEVINE 3, WINDOWS_MEDIA 4.
 * So any of these five encoded by toInt decodes back to itself through fromInt. Values that are
 * not recognized fall back to TIVO in fromDrmType and fromInt rather than causing an error.
 */
package com.torvatro.uimodels.stream.drm;

/**
 * Conversions between DrmType, integer codes and WatchVideoDrmType.
 * 
*/
public class WatchVideoDrmTypeUtils extends haxe.lang.HxObject
{
	
		/**
		 * Runs the static init helper, which is empty, so instances carry no fields of their own.
		 */
		public WatchVideoDrmTypeUtils()
	{
		com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils.__hx_ctor_com_torvatro_uimodels_stream_drm_WatchVideoDrmTypeUtils(this);
	}
	
	
		public WatchVideoDrmTypeUtils(haxe.lang.EmptyObject empty)
	{
		
	}
	
	
		/**
		 * Ignores arr and builds an ordinary instance, since the constructor takes no arguments.
		 */
		public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils();
	}
	
	
		public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_drm_WatchVideoDrmTypeUtils(com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils utils)
	{
		
	}
	
	
		/**
		 * Falls back to defaultDrmType, or TIVO when none is given, if type is null.
		 */
		public static com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType fromDrmType(com.torvatro.core.trio.DrmType type, com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType defaultDrmType)
	{
		if (type == null) {
			if (defaultDrmType != null) {
				return defaultDrmType;
			}
			else {
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.TIVO;
			}
			
		}
		else {
			// Each of the five listed DrmType constants maps to the WatchVideoDrmType of the same
			// name; for example, DrmType.WIDEVINE returns WatchVideoDrmType.WIDEVINE, and
			// defaultDrmType is not consulted.
			switch (type) {
				case TIVO:
				{
					return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.TIVO;
				}
				
				
				case PLAY_READY:
				{
					return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.PLAY_READY;
				}
				
				
				case WIDEVINE:
				{
					return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.WIDEVINE;
				}
				
				
				case WINDOWS_MEDIA:
				{
					return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.WINDOWS_MEDIA;
				}
				
				
				case VERIMATRIX:
				{
					return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.VERIMATRIX;
				}
				
				
				// Any other DrmType constant becomes TIVO, the same result as a null type with no
				// default given.
				default:
				{
					return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.TIVO;
				}
				
				
			}
			
		}
		
	}
	
	
		public static int toInt(com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType type)
	{
		// type must not be null, because a switch on a null enum reference throws
		// NullPointerException.
		switch (type) {
			case TIVO:
			{
				return 1;
			}
			
			
			case PLAY_READY:
			{
				return 0;
			}
			
			
			case WINDOWS_MEDIA:
			{
				return 4;
			}
			
			
			case WIDEVINE:
			{
				return 3;
			}
			
			
			case VERIMATRIX:
			{
				return 2;
			}
			
			
		}
		
		// Reached only by a WatchVideoDrmType constant outside the five cases; it encodes as 0,
		// which fromInt reads back as PLAY_READY.
		return 0;
	}
	
	
		public static com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType fromInt(int i)
	{
		// Inverse of toInt: fromInt(3) gives WIDEVINE, and toInt(WIDEVINE) gives 3.
		switch (i) {
			case 0:
			{
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.PLAY_READY;
			}
			
			
			case 1:
			{
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.TIVO;
			}
			
			
			case 2:
			{
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.VERIMATRIX;
			}
			
			
			case 3:
			{
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.WIDEVINE;
			}
			
			
			case 4:
			{
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.WINDOWS_MEDIA;
			}
			
			
			// Any code outside 0 to 4, such as -1 or 5, decodes as TIVO instead of failing.
			default:
			{
				return com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType.TIVO;
			}
			
			
		}
		
	}
	
	
}
