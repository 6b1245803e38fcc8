// Trio struct "clipMetadataAdjust" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClipMetadataAdjust extends TrioObject
{
	public static String STRUCT_NAME = "clipMetadataAdjust";
	// Must stay above initialized: static initializers run in order, and the register call reads
	// this value when it runs.
	public static int STRUCT_NUM = 7143;
	// An empty descriptor, so no fields are declared for this struct. Registration happens on
	// first class initialization.
	public static boolean initialized = TrioObjectRegistry.register("clipMetadataAdjust", STRUCT_NUM, ClipMetadataAdjust.class, "");
	public ClipMetadataAdjust() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClipMetadataAdjust(this); }
	// Leaves out the TrioObject setup with STRUCT_NUM. It is what __hx_createEmpty returns.
	public ClipMetadataAdjust(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClipMetadataAdjust(ClipMetadataAdjust __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClipMetadataAdjust(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused. The result matches the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ClipMetadataAdjust(); }
}
