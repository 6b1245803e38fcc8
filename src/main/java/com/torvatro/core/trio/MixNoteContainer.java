// Trio struct "mixNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "mixNoteContainer";
	public static int STRUCT_NUM = 7461;
	// Struct 7461 has one descriptor entry, "T1478hasContainer", at field number 1478. No
	// accessors are declared for it in this class.
	public static boolean initialized = TrioObjectRegistry.register("mixNoteContainer", STRUCT_NUM, MixNoteContainer.class, "T1478hasContainer");
	public MixNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixNoteContainer(this); }
	public MixNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixNoteContainer(MixNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the static helper, so the returned instance never passes STRUCT_NUM to TrioObject.
	// __hx_create runs the full constructor instead.
	public static Object __hx_createEmpty() { return new MixNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixNoteContainer(); }
}
