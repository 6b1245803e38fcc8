// Trio struct "streamingRulesInternal" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingRulesInternal extends TrioObject
{
	public static String STRUCT_NAME = "streamingRulesInternal";
	public static int STRUCT_NUM = 7808;
	// Five fields numbered from 2073 to 2078, with 2075 not listed. The entries are ordered by
	// name.
	public static boolean initialized = TrioObjectRegistry.register("streamingRulesInternal", STRUCT_NUM, StreamingRulesInternal.class, "?2073field2073 ?2074field2074 T2076field2076 ?2077field2077 T2078hasRestrictions");
	public StreamingRulesInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingRulesInternal(this); }
	public StreamingRulesInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7808. This class sets none of the five fields.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingRulesInternal(StreamingRulesInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Bare instance from the EmptyObject constructor, without tagging.
	public static Object __hx_createEmpty() { return new StreamingRulesInternal(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so no field is filled from it.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingRulesInternal(); }
}
