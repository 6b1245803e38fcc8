package com.torvatro.shared.util;

/**
 * The UI-navigation URIs that the app sends to a box (uiNavigate) or finds in the URIs the
 * service gives (ui destinations, feed actions, known hosts).
 *
 * The scheme and the classic-UI prefix are taken from the live-TV and playback URIs of
 * uimodels.utils.WatchVideoRequestBuilder (GUIDE_WATCH_ON_TV_URI, RECORDING_WATCH_ON_TV_URI), the
 * only place in the program that spells them. The screen names after the prefixes, and the hdui,
 * hme, flash and breakaway prefixes, appear nowhere in the program: they are the app's own names
 * for those screens, built on the same scheme.
 */
public class UriConstants extends haxe.lang.HxObject
{
	public UriConstants(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * The URI scheme with its colon: GUIDE_WATCH_ON_TV_URI up to its first colon.
	 */
	public static java.lang.String SCHEME = com.torvatro.uimodels.utils.WatchVideoRequestBuilder.GUIDE_WATCH_ON_TV_URI.substring(0, ( com.torvatro.uimodels.utils.WatchVideoRequestBuilder.GUIDE_WATCH_ON_TV_URI.indexOf(':') + 1 ));
	
	/**
	 * The live-TV URI: GUIDE_WATCH_ON_TV_URI itself.
	 */
	public static java.lang.String LIVE_TV = com.torvatro.uimodels.utils.WatchVideoRequestBuilder.GUIDE_WATCH_ON_TV_URI;
	
	/**
	 * The classic-UI prefix: GUIDE_WATCH_ON_TV_URI up to its last colon.
	 */
	public static java.lang.String CLASSIC_UI_PREFIX = com.torvatro.uimodels.utils.WatchVideoRequestBuilder.GUIDE_WATCH_ON_TV_URI.substring(0, ( com.torvatro.uimodels.utils.WatchVideoRequestBuilder.GUIDE_WATCH_ON_TV_URI.lastIndexOf(':') + 1 ));
	
	/**
	 * The playback URI of a recording: RECORDING_WATCH_ON_TV_URI itself.
	 */
	public static java.lang.String PLAYBACK = com.torvatro.uimodels.utils.WatchVideoRequestBuilder.RECORDING_WATCH_ON_TV_URI;
	
	public static java.lang.String WATCHVOD = ( com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX + "watchvod" );
	
	public static java.lang.String TV_GUIDE = ( com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX + "guide" );
	
	public static java.lang.String WISHLIST = ( com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX + "wishlist" );
	
	public static java.lang.String DEMO_MODE = ( com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX + "demomode" );
	
	public static java.lang.String MUSIC = ( com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX + "music" );
	
	public static java.lang.String PHOTOS = ( com.torvatro.shared.util.UriConstants.CLASSIC_UI_PREFIX + "photos" );
	
	/**
	 * The prefix of the HD UI screens; the screen follows as "?screenName=..." (see
	 * FeedListItemModelImpl, ExploreActionImpl).
	 */
	public static java.lang.String HDUI_PREFIX = ( com.torvatro.shared.util.UriConstants.SCHEME + "hdui" );
	
	/**
	 * HME applications of a known host: by URL, or by the application's UUID (or a box's TSN).
	 */
	public static java.lang.String HME_URL_PREFIX = ( com.torvatro.shared.util.UriConstants.SCHEME + "hme:url:" );
	
	public static java.lang.String HME_UUID_PREFIX = ( com.torvatro.shared.util.UriConstants.SCHEME + "hme:uuid:" );
	
	/**
	 * Flash applications of a known host: by URL or by UUID.
	 */
	public static java.lang.String FLASH_PREFIX = ( com.torvatro.shared.util.UriConstants.SCHEME + "flash:url:" );
	
	public static java.lang.String FLASH_UUID_PREFIX = ( com.torvatro.shared.util.UriConstants.SCHEME + "flash:uuid:" );
	
	/**
	 * Marks a ui destination that breaks away to a VOD application (DirectTuneActionImpl looks
	 * for it inside the destination URI).
	 */
	public static java.lang.String BREAKAWAY_VOD = "breakawayvod";
	
}
