package com.torvatro.uimodels.stream.setup.schema;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Reads the streaming state out of a transcoder's service info. The extended field
 * svcStreamingStateExt wins over svcStreamingState (as StreamSystemInformationModelImpl reads
 * them); the number is the position in StreamingState, and a missing or unknown number gives
 * UNKNOWN.
 */
public class StreamingStateSvcUtil extends HxObject {
	public StreamingStateSvcUtil() {
		com.torvatro.uimodels.stream.setup.schema.StreamingStateSvcUtil.__hx_ctor_com_torvatro_uimodels_stream_setup_schema_StreamingStateSvcUtil(this);
	}

	public StreamingStateSvcUtil(EmptyObject dummy) {
	}

	public static Object __hx_createEmpty() {
		return new StreamingStateSvcUtil(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr) {
		return new StreamingStateSvcUtil();
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_schema_StreamingStateSvcUtil(StreamingStateSvcUtil __hx_this) {
	}

	public static StreamingState streamingState(Object data) {
		if (data == null) {
			return StreamingState.UNKNOWN;
		}

		Object value = haxe.lang.Runtime.getField(data, "svcStreamingStateExt", false);
		if (haxe.lang.Runtime.eq(value, null)) {
			value = haxe.lang.Runtime.getField(data, "svcStreamingState", false);
		}

		if (haxe.lang.Runtime.eq(value, null)) {
			return StreamingState.UNKNOWN;
		}

		int state = haxe.lang.Runtime.toInt(value);
		StreamingState[] states = StreamingState.values();
		if (state < 0 || state >= states.length) {
			return StreamingState.UNKNOWN;
		}

		return states[state];
	}

}
