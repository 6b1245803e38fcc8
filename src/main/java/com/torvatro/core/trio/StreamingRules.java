// Trio struct "streamingRules" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Field-less struct numbered 7807. Its two construction paths differ only in the STRUCT_NUM
 * tagging.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingRules extends TrioObject
{
	public static String STRUCT_NAME = "streamingRules";
	public static int STRUCT_NUM = 7807;
	// The literal "streamingRules" repeats STRUCT_NAME, so keep the two in agreement when
	// renaming.
	public static boolean initialized = TrioObjectRegistry.register("streamingRules", STRUCT_NUM, StreamingRules.class, "");
	public StreamingRules() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingRules(this); }
	public StreamingRules(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7807. Only the no-arg constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingRules(StreamingRules __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new StreamingRules(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingRules(); }
}
