// Trio struct "clipMetadata" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClipMetadata extends TrioObject
{
	public static String STRUCT_NAME = "clipMetadata";
	// Assigned before initialized below. Static fields initialize in textual order, so moving the
	// register call above this line would pass it 0 instead of 7142.
	public static int STRUCT_NUM = 7142;
	// Runs once, when the class is first initialized, and keeps the result. The descriptor lists
	// field 1007, adSkipClip, tagged with ClipSegmentType, and field 1004, field1004.
	public static boolean initialized = TrioObjectRegistry.register("clipMetadata", STRUCT_NUM, ClipMetadata.class, "G1007adSkipClip:ClipSegmentType K1004field1004");
	public ClipMetadata() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClipMetadata(this); }
	// Skips the TrioObject constructor that receives STRUCT_NUM. __hx_createEmpty relies on this.
	public ClipMetadata(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClipMetadata(ClipMetadata __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClipMetadata(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and builds the object exactly as the no-argument constructor does.
	public static Object __hx_create(haxe.root.Array arr) { return new ClipMetadata(); }
}
