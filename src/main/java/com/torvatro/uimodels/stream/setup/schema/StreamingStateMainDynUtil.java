/*
 * Maps a dynamic status object to a StreamingState, letting the swUpdateStatus field override the
 * usual mapping.
 */
package com.torvatro.uimodels.stream.setup.schema;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class StreamingStateMainDynUtil extends HxObject {
	public StreamingStateMainDynUtil() {
		com.torvatro.uimodels.stream.setup.schema.StreamingStateMainDynUtil.__hx_ctor_com_torvatro_uimodels_stream_setup_schema_StreamingStateMainDynUtil(this);
	}

	public StreamingStateMainDynUtil(EmptyObject dummy) {
	}

	public static Object __hx_createEmpty() {
		return new StreamingStateMainDynUtil(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr) {
		return new StreamingStateMainDynUtil();
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_schema_StreamingStateMainDynUtil(StreamingStateMainDynUtil __hx_this) {
	}

	public static StreamingState mainState(Object data) {
		// A swUpdateStatus equal to 10 takes priority and gives REBOOT_REQUIRED. Any other value,
		// or a missing field, falls through to StreamingStateSvcUtil.streamingState on the same
		// object.
		if (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(data, "swUpdateStatus", true), 10)) {
			return StreamingState.REBOOT_REQUIRED;
		}

		return StreamingStateSvcUtil.streamingState(data);
	}

}
