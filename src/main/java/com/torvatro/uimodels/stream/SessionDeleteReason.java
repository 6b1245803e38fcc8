/*
 * Names the reasons a session can be deleted for, as string constants. The class holds no instance
 * state, and its constructors and factory methods only create an empty instance.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.HxObject;

public class SessionDeleteReason extends HxObject {
	public SessionDeleteReason(haxe.lang.EmptyObject empty) {
	}
	
	
	public SessionDeleteReason() {
		SessionDeleteReason.__hx_ctor_com_torvatro_uimodels_stream_SessionDeleteReason(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_SessionDeleteReason(SessionDeleteReason reason){
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new SessionDeleteReason(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr) {
		return new SessionDeleteReason();
	}
	
	
	/**
	 * The reasons are plain strings, so callers compare them by content.
	 */
	public static java.lang.String USER = "user";
	public static java.lang.String POLICY = "policy";
	public static java.lang.String PLAYBACK_INITIATION_ERROR = "playbackInitiationError";
	public static java.lang.String PLAYBACK_ABNORMALITY_ERROR = "playbackAbnormalityError";
}
