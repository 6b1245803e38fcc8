// Trio struct "streamingRestrictionsInternal" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StreamingRestrictionsInternal extends TrioObject
{
	public static String STRUCT_NAME = "streamingRestrictionsInternal";
	public static int STRUCT_NUM = 7806;
	// Three of the four entries carry an enum name after a colon; 2069 startoverRestriction names
	// StreamingRestrictionType, whose numbers are in StreamingRestrictionTypeUtils.
	public static boolean initialized = TrioObjectRegistry.register("streamingRestrictionsInternal", STRUCT_NUM, StreamingRestrictionsInternal.class, "c2071sideLoadingCapabilities:SideLoadingCapability G2069startoverRestriction:StreamingRestrictionType [2070startoverTypes c2072typeList:TrickplayRestrictionType");
	public StreamingRestrictionsInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_StreamingRestrictionsInternal(this); }
	public StreamingRestrictionsInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Tags the instance with 7806 through TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_StreamingRestrictionsInternal(StreamingRestrictionsInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Behaves like the no-arg constructor: it returns a tagged instance with none of the four
	// fields set.
	public static StreamingRestrictionsInternal create() { StreamingRestrictionsInternal me = new StreamingRestrictionsInternal(); return me; }
	// Bare instance built without the tagging helper.
	public static Object __hx_createEmpty() { return new StreamingRestrictionsInternal(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr, so it matches create except for the Object return type.
	public static Object __hx_create(haxe.root.Array arr) { return new StreamingRestrictionsInternal(); }
}
